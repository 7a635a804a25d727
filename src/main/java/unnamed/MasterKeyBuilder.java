/*
 * Reuses two fields, a counter in array and an untyped tail, for three separate roles picked by
 * constructor and caller. As an edit log, addRange appends (anchor, removed, inserted) int triples
 * to tail and computeBounds maps an offset through them in either direction with transformOffset.
 * As a Scope2, tail is a NodeBinding and array a nesting count; enter, exit, label, flush and
 * reset go to the host scope and then to the delegate node's child. As a key builder, setKeyScheme
 * or a spec already in tail feeds build, which checks an AES-256-GCM spec and makes sure the
 * Android Keystore key exists.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import com.privinix.mobile.PrivinixApp;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class MasterKeyBuilder implements Scope2 {
    /**
     * Entry count for the edit log, nesting depth for the Scope2 role, or 1 when setKeyScheme
     * picked the default key scheme.
     */
    public int array;
    /**
     * An int[] of triples, a NodeBinding, an ArrayList, another builder or a KeyGenParameterSpec,
     * depending on which role this instance plays.
     */
    public Object tail;

    public MasterKeyBuilder(byte i) {
        switch (i) {
            case 6:
                this.tail = new ArrayList();
                return;
            default:
                // Any value other than 6 gives room for 10 triples before addRange has to grow the
                // array.
                this.tail = new int[30];
                return;
        }
    }

    public MasterKeyBuilder(PrivinixApp context) {
        context.getApplicationContext();
    }

    public MasterKeyBuilder(MasterKeyBuilder other) {
        // Keeps the other builder itself in tail and copies its counter.
        this.tail = other;
        int i = other.array;
        this.array = i;
    }

    public MasterKeyBuilder() {
    }

    /**
     * Maps an offset through one recorded edit (anchor, old length, new length)
     * and returns the resulting range packed into a long.
     */
    public static long transformOffset(boolean fromOriginal, int offset, int anchor, int removeCount, int insertCount) {
        // Example with anchor 5, removeCount 3, insertCount 1 and fromOriginal true: offset 4
        // gives (4,4), offset 5 gives (5,5), offset 6 gives (5,6), and offset 10 shifts to 10-3+1
        // = 8.
        int length = fromOriginal ? removeCount : insertCount;
        int replacement = fromOriginal ? insertCount : removeCount;
        if (offset < anchor) {
            return ComposerSetters.range(offset, offset);
        }
        if (offset == anchor) {
            // A zero-length span at the anchor is a pure insertion, so the offset widens to cover
            // all of the replacement text.
            if (length == 0) {
                return ComposerSetters.range(anchor, replacement + anchor);
            }
            return ComposerSetters.range(anchor, anchor);
        }
        if (offset < anchor + length) {
            if (replacement == 0) {
                return ComposerSetters.range(anchor, anchor);
            }
            return ComposerSetters.range(anchor, replacement + anchor);
        }
        int shifted = offset - length + replacement;
        return ComposerSetters.range(shifted, shifted);
    }

    @Override // unnamed.Scope2
    public final void entering() {
        NodeBinding nb = (NodeBinding) this.tail;
        SessionHost host = nb.source;
        // The depth is clamped at zero, and the host scope hears entering only on the step from a
        // positive depth down to zero.
        int previous = this.array;
        int count = previous - 1;
        if (count < 0) {
            count = 0;
        }
        this.array = count;
        if (count == 0 && previous > 0) {
            host.scope.entering();
        }
        // After the host is updated, the call is passed on to the delegate node's child builder,
        // if there is one.
        NodeBinding current = WidgetHelpers.findDelegateNode(host);
        MasterKeyBuilder manager = current != null ? current.child : null;
        if (manager != null) {
            manager.entering();
        }
    }

    @Override // unnamed.Scope2
    public final Token2 getLabel(Token2 label) {
        NodeBinding nb = (NodeBinding) this.tail;
        SessionHost host = nb.source;
        Token2 result = host.scope.getLabel(label);
        // A null label from the host stops the chain here, so the delegate never sees it.
        if (result == null) {
            return null;
        }
        NodeBinding current = WidgetHelpers.findDelegateNode(host);
        MasterKeyBuilder manager = current != null ? current.child : null;
        if (manager == null) {
            return result;
        }
        return manager.getLabel(result);
    }

    @Override // unnamed.Scope2
    public final void exiting() {
        NodeBinding nb = (NodeBinding) this.tail;
        SessionHost host = nb.source;
        int count = this.array + 1;
        this.array = count;
        // Only the step from depth 0 to 1 notifies the host, so nested exits reach it once.
        if (count == 1) {
            host.scope.exiting();
        }
        NodeBinding current = WidgetHelpers.findDelegateNode(host);
        MasterKeyBuilder manager = current != null ? current.child : null;
        if (manager != null) {
            manager.exiting();
        }
    }

    @Override // unnamed.Scope2
    public final void flush() {
        NodeBinding nb = (NodeBinding) this.tail;
        nb.source.scope.flush();
        // The host is flushed first and the depth is cleared after it, whereas reset clears the
        // depth before resetting the host.
        this.array = 0;
    }

    @Override // unnamed.Scope2
    public final void reset() {
        this.array = 0;
        NodeBinding nb = (NodeBinding) this.tail;
        nb.source.scope.reset();
    }

    /**
     * The result packs start in the high 32 bits and end in the low 32, the same layout
     * transformOffset returns.
     */
    public final long computeBounds(int start, boolean fromOriginal) {
        int[] ranges = (int[]) this.tail;
        int count = this.array;
        int end;
        if (count >= 0) {
            if (!fromOriginal) {
                // Walk the recorded edits from the newest back to the oldest.
                int currentIndex = count - 1;
                end = start;
                while (-1 < currentIndex) {
                    int factoryOffset = currentIndex * 3;
                    int anchor = ranges[factoryOffset];
                    int removeCount = ranges[factoryOffset + 1];
                    int insertCount = ranges[factoryOffset + 2];
                    long bounds1 = transformOffset(fromOriginal, start, anchor, removeCount, insertCount);
                    long bounds2 = transformOffset(fromOriginal, end, anchor, removeCount, insertCount);
                    currentIndex--;
                    int unusedValue = Constants3.value;
                    // Each edit maps both ends, and the union of the two ranges is kept, so the
                    // range can only widen. For example, with one entry (5,3,1) and fromOriginal
                    // false, start 6 is not below 5+1, so it shifts to 6-1+3 = 8.
                    start = Math.min((int) (bounds1 >> 32), (int) (bounds2 >> 32));
                    end = Math.max((int) (bounds1 & 4294967295L), (int) (bounds2 & 4294967295L));
                }
            } else {
                end = start;
                // When fromOriginal is true, the edits are applied from oldest to newest.
                for (int currentIndex2 = 0; currentIndex2 < count; currentIndex2++) {
                    int factoryOffset2 = currentIndex2 * 3;
                    int anchor2 = ranges[factoryOffset2];
                    int removeCount2 = ranges[factoryOffset2 + 1];
                    int insertCount2 = ranges[factoryOffset2 + 2];
                    long bounds12 = transformOffset(fromOriginal, start, anchor2, removeCount2, insertCount2);
                    long bounds22 = transformOffset(fromOriginal, end, anchor2, removeCount2, insertCount2);
                    int unusedValue2 = Constants3.value;
                    start = Math.min((int) (bounds12 >> 32), (int) (bounds22 >> 32));
                    end = Math.max((int) (bounds12 & 4294967295L), (int) (bounds22 & 4294967295L));
                }
            }
        } else {
            // A negative count means there are no edits to apply, so the offset comes back as an
            // empty range.
            end = start;
        }
        return ComposerSetters.range(start, end);
    }

    public final MasterKey build() throws IOException, GeneralSecurityException {
        // Either setKeyScheme must have set array to 1 or tail must already hold a spec.
        if (this.array != 0 || this.tail != null) {
            int scheme = this.array;
            if (scheme == 1) {
                // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, with the fixed default alias,
                // GCM, no padding and a 256-bit key.
                this.tail = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) this.tail;
            if (spec == null) {
                Preconditions2.fail("KeyGenParameterSpec was null after build() check");
                return null;
            }
            Object obj = Locks.lookupTable;
            if (spec.getKeySize() != 256) {
                int keySize = spec.getKeySize();
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySize + " bits");
            }
            // The block modes and paddings must equal exactly one entry each, so a spec that also
            // lists other modes is refused.
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String blockModes = Arrays.toString(spec.getBlockModes());
                Errors2.failWith(blockModes, "invalid block mode, want GCM got ");
                return null;
            }
            if (spec.getPurposes() == 3) {
                if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    String paddings = Arrays.toString(spec.getEncryptionPaddings());
                    Errors2.failWith(paddings, "invalid padding mode, want NoPadding got ");
                    return null;
                }
                // A key that needs user authentication must allow a validity window of at least
                // one second.
                if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    Errors.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    return null;
                }
                // Checking for the alias and generating the key happen under one shared lock, so
                // builds that pass through here cannot both find the alias missing and generate it
                // twice.
                synchronized (Locks.lookupTable) {
                    String keystoreAlias = spec.getKeystoreAlias();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(spec);
                            keyGenerator.generateKey();
                        } catch (ProviderException e) {
                            // Keystore provider failures are rethrown as the checked
                            // GeneralSecurityException that build declares.
                            throw new GeneralSecurityException(e.getMessage(), e);
                        }
                    }
                }
                return new MasterKey((KeyGenParameterSpec) this.tail, spec.getKeystoreAlias());
            }
            int purposes = spec.getPurposes();
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + purposes);
        }
        Errors.fail("build() called before setKeyGenParameterSpec or setKeyScheme.");
        return null;
    }

    public final long computeForwardBounds(int i) {
        return computeBounds(i, false);
    }

    public final void setKeyScheme() {
        int ordinal = EnumSwitches.ordinalOf(1);
        // Any ordinal other than 0 is reported as an unsupported scheme, and nothing is set.
        if (ordinal != 0) {
            Errors.fail("Unsupported scheme: AES256_GCM");
            return;
        }
        Object obj = this.tail;
        // The default scheme and an explicit spec exclude each other, so the scheme is only
        // recorded while tail is still null.
        if (obj == null) {
            this.array = 1;
        } else {
            Errors.fail("KeyScheme set after setting a KeyGenParamSpec");
        }
    }

    public final void addRange(int end, int endInserted, int startRemoved) {
        if (startRemoved < 0) {
            Precondition.fail("Expected newLen to be ≥ 0, was " + startRemoved);
        }
        int minVal = Math.min(end, endInserted);
        // This equals max(0, endInserted - end). For example, end 4, endInserted 7 and
        // startRemoved 2 give minVal 4, removedLength 3 and the stored triple (4,3,2).
        int removedLength = Math.max(minVal, endInserted) - minVal;
        // Edits that replace zero or one element with the same count are not recorded.
        if (removedLength < 2 && removedLength == startRemoved) {
            return;
        }
        int newEntryIndex = this.array;
        int entryCount = newEntryIndex + 1;
        Object obj = this.tail;
        int[] ranges = (int[]) obj;
        int entryCapacity = ranges.length / 3;
        if (entryCount > entryCapacity) {
            // Capacity is counted in triples and at least doubles; the 11th entry into int[30]
            // grows it to max(22,20) = 22 triples, or 66 ints.
            int len = Math.max(entryCount * 2, (ranges.length / 3) * 2);
            int[] nr = Arrays.copyOf((int[]) this.tail, len * 3);
            this.tail = nr;
        }
        int offset = newEntryIndex * 3;
        Object obj2 = this.tail;
        int[] ranges2 = (int[]) obj2;
        // Triples are stored as (anchor, removed length, inserted length), the order computeBounds
        // reads them in.
        ranges2[offset] = minVal;
        ranges2[offset + 1] = removedLength;
        ranges2[offset + 2] = startRemoved;
        this.array = entryCount;
    }
}
