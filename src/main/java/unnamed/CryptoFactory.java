/*
 * Groups unrelated helpers with small interface implementations that one instance serves according
 * to its variant byte. filterHttpVersions drops HTTP_1_0 and maps the remaining protocols to their
 * values; encodeNames writes those values into a Buffer as length-prefixed entries. Several
 * interface methods return fixed answers or their input unchanged. combineFloats computes a scale
 * from two sizes, each holding two floats packed into a long. getInstance picks which JCA factory
 * is called.
 */
package unnamed;

import android.os.Bundle;

import java.io.EOFException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

// Shared implementation of several small interfaces; the behaviour of combineFloats and
// getInstance is selected by the variant passed to the constructor.
public final class CryptoFactory
    implements ScaleStrategy, OpenHelperFactory, PacketSink, ByteIndex
{
    /**
     * Set once in the constructor; combineFloats handles 1, 2 and anything else, and getInstance
     * handles 8–13 with Signature for anything else.
     */
    public final byte variant;

    public CryptoFactory(byte variant) {
        this.variant = variant;
    }

    /**
     * Runs two passes that keep the input order: the first removes HTTP_1_0, the second replaces
     * each protocol with its value field.
     */
    public static ArrayList filterHttpVersions(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object protocol : list) {
            if (((HttpProtocol) protocol) != HttpProtocol.HTTP_1_0)
                arrayList.add(protocol);
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        int size2 = arrayList.size();
        int i = 0;
        while (i < size2) {
            Object protocol = arrayList.get(i);
            i++;
            arrayList2.add(((HttpProtocol) protocol).value);
        }
        return arrayList2;
    }

    // Encodes each name as a single length byte followed by its UTF-8 bytes.
    public static byte[] encodeNames(List list) throws EOFException {
        // Names come from filterHttpVersions, so HTTP_1_0 is never written, and
        // readByteArray(buffer.size) drains everything written.
        Buffer buffer = new Buffer();
        Iterator it = filterHttpVersions(list).iterator();
        while (it.hasNext()) {
            String str = (String)it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Each call creates a new random UUID as the id. The getClass calls throw NullPointerException
     * before construction when callbacks or state is null; bundle, store and emojiInitializer are
     * not checked.
     */
    public static ListItem newSession(EmojiInitializer emojiInitializer, Callbacks callbacks, Bundle bundle, EntryState state, EntryStore store) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        callbacks.getClass();
        state.getClass();
        return new ListItem(emojiInitializer, callbacks, bundle, state, store, uuid, null);
    }

    /**
     * Builds a DatabaseOpenHelper directly from the configuration's context, name, callback,
     * no-backup flag and data-loss flag.
     */
    @Override
    public OpenHelper createTask(OpenHelperConfiguration openHelperConfiguration) {
        return new DatabaseOpenHelper(openHelperConfiguration.context, openHelperConfiguration.name, openHelperConfiguration.callback, openHelperConfiguration.noBackupDirectory, openHelperConfiguration.allowDataLoss);
    }

    @Override
    public boolean isReady(LayoutModifierNode layoutModifierNode) {
        return false;
    }

    /**
     * Returns 8 whatever the variant.
     */
    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public boolean canAttach(LayoutModifierNode layoutModifierNode) {
        return AnimationVectors.isPresent(JsonBuilders.find(ImageKt.resolve(layoutModifierNode), false));
    }

    /**
     * Converts position into the outer coordinator's local space, then hit-tests from
     * semanticsSource, always passing 1 instead of the given type.
     */
    @Override
    public void write(ComposeFunctions node, long position, HitCollector result, int type, boolean inLayer) {
        NodeChain chain = node.nodes;
        Coordinator coordinator = chain.outerCoordinator;
        CoordinatorCompanion companion = Coordinator.Companion;
        long localPosition = coordinator.fromParentPosition(position);
        chain.outerCoordinator.hitTest(Coordinator.semanticsSource, localPosition, result, 1, inLayer);
    }

    /**
     * Both mapping methods return their argument unchanged.
     */
    @Override
    public int identity(int i) {
        return i;
    }

    @Override
    public boolean accepts(HitCollector result, ComposeFunctions node) {
        return false;
    }

    @Override
    public int mapValue(int i) {
        return i;
    }

    /**
     * Returns true when the node has no semantics config, or when its config does not set
     * clearsChildren.
     */
    @Override
    public boolean isFull(ComposeFunctions node) {
        SemanticsConfig config = node.semanticsConfig();
        return !(config != null && config.clearsChildren);
    }

    /**
     * Each argument packs one float in its high 32 bits and one in its low 32 bits; the result
     * repeats the chosen scale in both halves.
     */
    public long combineFloats(long srcSize, long dstSize) {
        switch (this.variant) {
            case 1: {
                // Variant 1 takes the larger per-half ratio dst/src: src (100, 50) with dst (200,
                // 200) gives ratios 2 and 4, so (4, 4).
                float max = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L)));
                int ignored = ScaleFactors.sentinel;
                return ((long)Float.floatToRawIntBits(max)) << 32 | (Float.floatToRawIntBits(max) & 4294967295L);
            }
            case 2: {
                float scale = ComposeUtils.minScale(srcSize, dstSize);
                int ignored = ScaleFactors.sentinel;
                return ((long)Float.floatToRawIntBits(scale)) << 32 | (Float.floatToRawIntBits(scale) & 4294967295L);
            }
            default: {
                // Default variant: if src fits within dst in both halves, the scale is 1, so
                // content is never enlarged. Otherwise it uses minScale like variant 2; with the
                // same src and dst as above the result is (1, 1).
                if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32)) && Float.intBitsToFloat((int)(srcSize & 4294967295L)) <= Float.intBitsToFloat((int)(dstSize & 4294967295L))) {
                    float f = 1.0f;
                    int ignored = ScaleFactors.sentinel;
                    return ((long)Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(f) & 4294967295L);
                }
                float scale2 = ComposeUtils.minScale(srcSize, dstSize);
                int ignored = ScaleFactors.sentinel;
                return ((long)Float.floatToRawIntBits(scale2)) << 32 | (Float.floatToRawIntBits(scale2) & 4294967295L);
            }
        }
    }

    /**
     * A null provider uses the platform's default provider lookup. Lookup exceptions propagate to
     * the caller.
     */
    public Object getInstance(String algorithm, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.variant) {
            case 8:
                return provider == null
                        ? Cipher.getInstance(algorithm)
                        : Cipher.getInstance(algorithm, provider);
            case 9:
                return provider == null
                        ? KeyAgreement.getInstance(algorithm)
                        : KeyAgreement.getInstance(algorithm, provider);
            case 10:
                return provider == null
                        ? KeyFactory.getInstance(algorithm)
                        : KeyFactory.getInstance(algorithm, provider);
            case 11:
                return provider == null
                        ? KeyPairGenerator.getInstance(algorithm)
                        : KeyPairGenerator.getInstance(algorithm, provider);
            case 12:
                return provider == null
                        ? Mac.getInstance(algorithm)
                        : Mac.getInstance(algorithm, provider);
            case 13:
                return provider == null
                        ? MessageDigest.getInstance(algorithm)
                        : MessageDigest.getInstance(algorithm, provider);
        }
        // Every variant other than 8–13, including 1 and 2, creates a Signature.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }
}
