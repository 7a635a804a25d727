package com.privinix.mobile.protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ArrayUtils;
import unnamed.BuilderHelpers;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.CollectionFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlin.Pair;
import kotlin.text.Regex;
import unnamed.StringHelper;
import unnamed.TextUtils;

public final class PairingUri {
    public static final Companion Companion = new Companion(null);
    /**
     * Matches exactly 64 characters from 0-9 and a-f. parse applies it after lowercasing and
     * removing colons, so uppercase colon-separated fingerprints still pass.
     */
    private static final Regex HEX64;
    private final List<String> urls;
    private final String fingerprint;
    private final String code;
    private final String hostName;
    private final String hostId;

    
    /**
     * Does no validation. Only parse guarantees non-empty urls, a 64-hex-digit fingerprint and a
     * non-empty code.
     */
    public PairingUri(List<String> urls, String fingerprint, String code, String hostName, String hostId) {
        this.urls = urls;
        this.fingerprint = fingerprint;
        this.code = code;
        this.hostName = hostName;
        this.hostId = hostId;
    }

    /** The companion's parse, for Kotlin callers (which reach a Java companion only as a class). */
    public static PairingUri parse(String raw) {
        return Companion.parse(raw);
    }

    // Formats one query pair as "key=percent-encoded value".
    public static CharSequence toQueryPart(Pair pair) {
        return toQueryPartImpl(pair);
    }

    private static final CharSequence toQueryPartImpl(Pair pair) {
        // Only the value goes through pctEncode; the key is written unchanged, which works for the
        // fixed one-letter keys that toUri uses.
        return BuilderHelpers.joinParts((String) pair.getFirst(), "=", LinksKt.pctEncode((String) pair.getSecond()));
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final String getHostId() {
        return this.hostId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingUri)) {
            return false;
        }
        PairingUri pairingUri = (PairingUri) other;
        if (!ObjectUtils.areEqual(this.urls, pairingUri.urls)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fingerprint, pairingUri.fingerprint)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.code, pairingUri.code)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.hostName, pairingUri.hostName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.hostId, pairingUri.hostId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hostName and hostId may be null and then add 0; the other three fields are hashed
        // directly.
        int iHashCode = ((((this.urls.hashCode() * 31) + this.fingerprint.hashCode()) * 31) + this.code.hashCode()) * 31;
        String hostName = this.hostName;
        int iHashCode2 = (iHashCode + (hostName == null ? 0 : hostName.hashCode())) * 31;
        String hostId = this.hostId;
        return iHashCode2 + (hostId != null ? hostId.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "PairingUri(urls=" + this.urls + ", fingerprint=" + this.fingerprint + ", code=" + this.code + ", hostName=" + this.hostName + ", hostId=" + this.hostId + ")";
    }

    
    
    public final String toUri() {
        StringBuilder sb = new StringBuilder("herdrmobile://pair?");
        List<String> list = this.urls;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (String url : list) {
            arrayList.add(new Pair("u", url));
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("fp", this.fingerprint);
        pairs[1] = new Pair("c", this.code);
        List listPlus = CollectionUtils.plus(arrayList, CollectionFactory.listOf(pairs));
        Pair namePair = this.hostName != null ? new Pair("n", this.hostName) : null;
        Pair idPair = this.hostId != null ? new Pair("h", this.hostId) : null;
        // filterNotNull drops absent optional pairs so that no empty n or h key appears. Each
        // remaining pair is formatted by toQueryPart and joined with &.
        sb.append(CollectionUtils.joinToString(CollectionUtils.plus(listPlus, ArrayUtils.filterNotNull(new Pair[]{namePair, idPair})), "&", null, null, pair -> toQueryPart((Pair) pair), 30));
        return sb.toString();
    }


    
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Signals every rejection by returning null rather than throwing, so callers must check
         * the result.
         */
        public final PairingUri parse(String raw) {
            String fingerprintRaw;
            String code;
            String codeRaw;
            String hostName;
            String hostId;
            RawUri rawUri = LinksKt.splitUri(raw);
            // Rejects a link that splitUri cannot split, or whose authority is anything other than
            // pair, before it reads the query.
            if (rawUri == null || !ObjectUtils.areEqual(rawUri.getAuthority(), "pair")) {
                return null;
            }
            Iterable query = rawUri.getQuery();
            ArrayList arrayList = new ArrayList();
            // Keeps every u entry in query order, so several connection URLs can come through.
            for (Object obj : query) {
                if (ObjectUtils.areEqual(((Pair) obj).getFirst(), "u")) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();

            List trimmed = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
            while (it.hasNext()) {
                trimmed.add(TextUtils.trim((String) ((Pair) it.next()).getSecond()).toString());
            }
            List socketUrls = new ArrayList();
            for (Object obj2 : trimmed) {
                String url = (String) obj2;
                if (StringHelper.startsWith(url, "wss://", false) || StringHelper.startsWith(url, "ws://", false)) {
                    socketUrls.add(obj2);
                }
            }
            Iterator it2 = rawUri.getQuery().iterator();
            Object fpEntry;

            // Only the first fp entry counts and later duplicates are ignored; the same
            // first-match search is repeated for c, n and h.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (ObjectUtils.areEqual(((Pair) next).getFirst(), "fp")) {
                        fpEntry = next;
                        break;
                    }
                } else {
                    fpEntry = null;
                    break;
                }
            }
            Pair fpPair = (Pair) fpEntry;
            if (fpPair == null || (fingerprintRaw = (String) fpPair.getSecond()) == null) {
                return null;
            }
            // Locale.ROOT keeps lowercasing independent of the device locale. For example, AB:CD…
            // becomes abcd… and must still add up to 64 hex digits.
            String lowerCase = fingerprintRaw.toLowerCase(Locale.ROOT);
            String fingerprint = TextUtils.trim(StringHelper.replace(lowerCase, ":", "")).toString();
            if (fingerprint == null) {
                return null;
            }
            Iterator it3 = rawUri.getQuery().iterator();
            Object codeEntry;

            while (true) {
                if (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (ObjectUtils.areEqual(((Pair) next2).getFirst(), "c")) {
                        codeEntry = next2;
                        break;
                    }
                } else {
                    codeEntry = null;
                    break;
                }
            }
            Pair codePair = (Pair) codeEntry;
            // Rejects a missing code, a code that is only whitespace (it trims to empty), and the
            // case where no u value passed the scheme filter.
            if (codePair == null || (codeRaw = (String) codePair.getSecond()) == null || (code = TextUtils.trim(codeRaw).toString()) == null || socketUrls.isEmpty() || code.length() == 0) {
                return null;
            }
            if (!PairingUri.HEX64.matches(fingerprint)) {
                return null;
            }
            Iterator it4 = rawUri.getQuery().iterator();
            Object nameEntry;

            while (true) {
                if (it4.hasNext()) {
                    Object next3 = it4.next();
                    if (ObjectUtils.areEqual(((Pair) next3).getFirst(), "n")) {
                        nameEntry = next3;
                        break;
                    }
                } else {
                    nameEntry = null;
                    break;
                }
            }
            Pair namePair = (Pair) nameEntry;
            // An absent or blank n value leaves hostName null; a non-blank value is kept as given,
            // without trimming.
            if (namePair == null || (hostName = (String) namePair.getSecond()) == null || TextUtils.isBlank(hostName)) {
                hostName = null;
            }
            Iterator it5 = rawUri.getQuery().iterator();
            Object idEntry;

            while (true) {
                if (it5.hasNext()) {
                    Object next4 = it5.next();
                    if (ObjectUtils.areEqual(((Pair) next4).getFirst(), "h")) {
                        idEntry = next4;
                        break;
                    }
                } else {
                    idEntry = null;
                    break;
                }
            }
            Pair idPair = (Pair) idEntry;
            // Same rule for h: absent or blank gives a null hostId.
            if (idPair == null || (hostId = (String) idPair.getSecond()) == null || TextUtils.isBlank(hostId)) {
                hostId = null;
            }

            return new PairingUri(socketUrls, fingerprint, code, hostName, hostId);
        }
    }

    static {
        Regex patternWrapper = new Regex("^[0-9a-f]{64}$");
        HEX64 = patternWrapper;
    }
}
