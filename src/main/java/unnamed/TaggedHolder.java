/*
 * Keeps two values and a byte tag, and the tag decides which of several unrelated roles an
 * instance plays. Each constructor stores role-specific objects in first and second, and the
 * interface methods cast them back to those types, so a method called on an instance built for
 * another role throws ClassCastException. The roles include polynomial arithmetic over a Galois
 * field (tag 0) and over a modulus field (tag 5), with coefficients stored highest degree first.
 * Other roles are a lock-guarded listener list, a QR frame analyzer, a JSON cache backed by
 * SharedPreferences, AES-CMAC computation, camera stream-spec resolution, text boundary search and
 * future callbacks.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.WindowInsetsAnimation;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TaggedHolder implements ListenerRegistry, InstantProvider,
        ListenerSupplier, ItemSource, PermissionRegistry, MacPrimitive, BoundaryFinder, ResultCallback, FrameAnalyzer {

    /**
     * Role-dependent payload: a field, lock, key, preferences, colour stops' positions, callback
     * or config factory, depending on tag.
     */
    public final Object first;
    /**
     * Not final, but every assignment shown here happens in a constructor; its type also depends
     * on tag.
     */
    public Object second;
    /**
     * Selects the role, and the switch-based methods (getDegree, evaluateAt, toString, onFailure,
     * onSuccess, computeMac) branch on it.
     */
    public final byte tag;

    /**
     * Builds the self-contained roles from the tag alone, with no collaborators passed in.
     */
    public TaggedHolder(byte tag) {
        this.tag = tag;
        switch (tag) {
            // Tag 11 pairs a clock with a key-to-timestamp map, which markIfNew uses to drop
            // repeats within an expiry window.
            case 11: {
                ClockSource clock = ClockSource.INSTANCE;
                this.first = clock;
                this.second = new HashMap<>();
                return;
            }
            // Tag 14 looks up two camera quirks in the shared registry; either field holds
            // whatever the registry lookup returns.
            case 14:
                this.first = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.second = (PreviewGreenTintQuirk) QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                return;
            // Any other tag gets a private lock object and an empty list, which is the layout
            // addListener, clearListeners and notifyListener expect.
            default:
                this.first = new Object();
                this.second = new ArrayList<>();
                return;
        }
    }

    /**
     * Stores the values as given with no checks, so the caller must pass types that match what the
     * chosen tag's methods cast to.
     */
    public TaggedHolder(Object first, Object second, byte tag) {
        super();
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * AES-CMAC role (tag 10): first holds the key spec built from the raw key bytes and second
     * holds the Provider that computeMac asks for the Mac.
     */
    public TaggedHolder(byte[] key, Provider provider) {
        super();
        this.tag = (byte)10;
        // Construction goes on only when this availability check passes; otherwise it reports a
        // security failure and nothing is stored.
        if (BuilderHelpers.isAvailable(1)) {
            this.first = new SecretKeySpec(key, "AES");
            this.second = provider;
        } else {
            Errors.securityFailure("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
    }

    /**
     * Galois-field polynomial (tag 0): coefficients run from highest degree down, and an empty
     * array is rejected.
     */
    public TaggedHolder(GaloisField field, int[] coefficients) {
        super();
        this.tag = (byte)0;
        if (coefficients.length == 0) {
            Preconditions2.illegalArgument();
            throw null;
        } else {
            this.first = field;
            int length = coefficients.length;
            // Leading zero coefficients are dropped so the array length always gives the degree.
            // For example, [0, 0, 5, 1] becomes [5, 1] and [0, 0] becomes [0]. A single [0] is
            // kept as it is because the length check needs more than one element.
            if (length > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;

                while(firstNonZero < length && coefficients[firstNonZero] == 0) {
                    ++firstNonZero;
                }

                // All coefficients are zero, so this is the zero polynomial, kept as [0] so that
                // isZero and getDegree still work.
                if (firstNonZero == length) {
                    this.second = new int[]{0};
                } else {
                    int[] trimmed = new int[length - firstNonZero];
                    this.second = trimmed;
                    System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                }
            } else {
                // No trimming is needed, so the caller's array is stored as it is, without a copy,
                // and later writes to it show through.
                this.second = coefficients;
            }
        }
    }

    /**
     * Modulus-field polynomial (tag 5), normalised exactly like the Galois-field constructor:
     * leading zeros are trimmed and an all-zero array becomes [0].
     */
    public TaggedHolder(ModulusField field, int[] coefficients) {
        super();
        this.tag = (byte)5;
        if (coefficients.length == 0) {
            Preconditions2.illegalArgument();
            throw null;
        } else {
            this.first = field;
            int length = coefficients.length;
            if (length > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;

                while(firstNonZero < length && coefficients[firstNonZero] == 0) {
                    ++firstNonZero;
                }

                if (firstNonZero == length) {
                    this.second = new int[]{0};
                } else {
                    int[] trimmed = new int[length - firstNonZero];
                    this.second = trimmed;
                    System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                }
            } else {
                this.second = coefficients;
            }
        }
    }

    /**
     * Tag 6 pairs a producer with a callback; getClass calls make a null argument fail here rather
     * than later.
     */
    public TaggedHolder(Producer producer, Callback callback) {
        super();
        this.tag = (byte)6;
        producer.getClass();
        callback.getClass();
        this.first = producer;
        this.second = callback;
    }

    /**
     * Gradient stops (tag 1): second gets the colours as int and first gets the matching positions
     * as float. The positions list must hold at least as many elements as the colours list, and a
     * null element fails on unboxing.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        super();
        this.tag = (byte)1;
        int size = colors.size();
        this.second = new int[size];
        this.first = new float[size];

        // Stop index i pairs the colour at i with the position at i.
        for (int index = 0; index < size; ++index) {
            ((int[])this.second)[index] = (Integer)colors.get(index);
            ((float[])this.first)[index] = (Float)positions.get(index);
        }
    }

    /**
     * Two-stop gradient with the start colour at position 0 and the end colour at 1.
     */
    public TaggedHolder(int startColor, int endColor) {
        super();
        this.tag = (byte)1;
        this.second = new int[]{startColor, endColor};
        this.first = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-stop gradient with the centre colour placed halfway, at 0.5.
     */
    public TaggedHolder(int startColor, int centerColor, int endColor) {
        super();
        this.tag = (byte)1;
        this.second = new int[]{startColor, centerColor, endColor};
        this.first = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Stream-spec role (tag 15): resolveStreamSpecs reads the factory from first and a
     * CombinationRegistry from second. second starts null here, and resolveStreamSpecs fails with
     * an illegal-state error if it is still null when a registry is needed.
     */
    public TaggedHolder(ConfigFactoryRef factory) {
        super();
        this.tag = (byte)15;
        this.first = factory;
        this.second = null;
    }

    /**
     * Wraps the platform animation bounds in the tag-19 holder.
     */
    public static TaggedHolder fromBounds(WindowInsetsAnimation.Bounds bounds) {
        return new TaggedHolder(bounds);
    }

    /**
     * Tag 19 converts the platform lower and upper insets into InsetsValue so they can be compared
     * and printed without the platform type. toBounds converts them back.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.tag = (byte)19;
        this.first = InsetsValue.fromPlatform(bounds.getLowerBound());
        this.second = InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    /**
     * Tag 16: the output target goes in first, read by onFailure for its target kind, and the
     * helper goes in second, whose handler receives outputs in onSuccess.
     */
    public TaggedHolder(NodeHelper helper, OutputTarget target) {
        super();
        this.tag = (byte)16;
        this.second = helper;
        this.first = target;
    }

    /**
     * QR analyzer (tag 13): first is the callback that gets decoded text and second is a reader
     * set up once here and reused for every frame.
     */
    public TaggedHolder(CaptureLambda onDecoded) {
        super();
        this.tag = (byte)13;
        this.first = onDecoded;
        CompositeReader reader = new CompositeReader();
        HintEntry[] hints = new HintEntry[2];
        List formats = CountOverflow.listOf(BarcodeFormat.QR_CODE);
        hints[0] = new HintEntry(ScanHintKey.POSSIBLE_FORMATS, formats);
        Boolean tryHarder = Boolean.TRUE;
        hints[1] = new HintEntry(ScanHintKey.TRY_HARDER, tryHarder);
        // The hints limit decoding to QR codes and turn on the try-harder option, which trades
        // speed for more successful reads.
        reader.setHints(MapBuilders.mapOf(hints));
        this.second = reader;
    }

    /**
     * Tag 21 keeps a deque with initial capacity 3 in first and a separate lock object in second,
     * which removeLast2 synchronizes on. The owner argument is not stored.
     */
    public TaggedHolder(DequeOwner owner) {
        this.tag = (byte)21;
        this.second = new Object();
        this.first = new ArrayDeque<>(3);
    }

    /**
     * Cache role (tag 8): JSON strings are kept in the preferences under their key, and the JSON
     * format in second is created lazily on the first decode.
     */
    public TaggedHolder(SharedPreferences preferences) {
        this.tag = (byte)8;
        this.first = preferences;
        this.second = Lazies.of(new JsonSetup((byte) 22));
    }

    @Override
    public int followingEnd(int offset) {
        // Steps forward through boundaries until one ends a non-whitespace run, which means the
        // character just before it is not whitespace, and returns -1 when the iterator runs out.
        // For example, with text "ab  cd" and boundaries 2, 4 and 6 reported, starting at 2 skips
        // 4 (the character before it is a space) and returns 6.
        do {
            offset = ((SegmentIterator) this.second).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Completion is delegated to the wrapped source in first.
     */
    @Override
    public boolean isComplete() {
        return ((ItemSource)this.first).isComplete();
    }

    /**
     * Gives each registered listener a final null result and disposes it, then empties the list.
     * All of this runs under the lock in first, so an add cannot slip in between.
     */
    @Override
    public void clearListeners() {
        synchronized(this.first) {
            ArrayList entries = (ArrayList)this.second;
            int size = entries.size();
            int index = 0;

            // The size is read once before the loop, so the loop assumes no other code changes the
            // list during delivery.
            while (index < size) {
                ListenerEntry entry = (ListenerEntry) entries.get(index);
                ++index;
                // The null result goes to the entry's own sink under its id before the listener is
                // disposed.
                entry.sink.deliver(entry.id, null);
                entry.listener.dispose();
            }

            ((ArrayList)this.second).clear();
        }
    }

    /**
     * Disposes every entry whose listener equals the given one, using Equality.areEqual. The
     * entries stay in the list, and a listener that is not registered is left alone.
     */
    @Override
    public void notifyListener(Listener listener) {
        synchronized(this.first) {
            ArrayList entries = (ArrayList)this.second;
            int size = entries.size();
            int index = 0;

            while (index < size) {
                ListenerEntry entry = (ListenerEntry) entries.get(index);
                ++index;
                entry.getClass();
                // A listener registered more than once matches once per entry, so dispose runs
                // once for each matching entry.
                if (Equality.areEqual(entry.listener, listener)) {
                    listener.dispose();
                }
            }
        }
    }

    /**
     * Builds the render listener by passing the value in second to the factory in first.
     */
    @Override
    public RenderListener apply() {
        return ((ListenerFactory)this.first).create(this.second);
    }

    /**
     * Coefficients are stored highest degree first and always trimmed, so the degree is the array
     * length minus one. For example, [5, 1] has degree 1 and [0] has degree 0.
     */
    public int getDegree() {
        switch (this.tag) {
            case 0: {
                return ((int[])this.second).length - 1;
            }
            default: {
                return ((int[])this.second).length - 1;
            }
        }
    }

    /**
     * Always reports ready; this role has no pending state.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Adds an entry pairing the id, listener and result sink, under the same lock that
     * clearListeners and notifyListener take.
     */
    @Override
    public void addListener(int id, Listener listener, ResultSink sink) {
        // Fails fast on a null listener before the lock is taken.
        listener.getClass();
        synchronized(this.first) {
            ((ArrayList)this.second).add(new ListenerEntry(id, listener, sink));
        }
    }

    /**
     * Decodes one camera frame: it reads the first plane, tries a normal decode and then an
     * inverted one, and passes any decoded text to the callback in first.
     */
    @Override
    public void analyze(FrameProxy frame) {
        CompositeReader reader = (CompositeReader)this.second;

        try {
            // Only the first plane is read, and the decoder treats it as a luminance image.
            FramePlane plane = frame.image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            buffer.getClass();
            // The bytes are copied out of the plane buffer because the source needs a plain array.
            // This read moves the buffer position to its limit.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int rowStride = plane.getRowStride();
            int width = frame.width;
            // The row stride is passed alongside the frame width, so rows wider than the visible
            // image because of padding are still stepped correctly.
            YuvLuminanceSource source = new YuvLuminanceSource(data, rowStride, width, frame.height, width);
            DecodeResult result = null;
            try {
                BitmapSource bitmap = new BitmapSource(new ApprovalRowState(source), (byte) 6);
                // Hints are set lazily only when the reader has no sub-readers, so a reader that
                // is already configured keeps the hints from construction.
                if (reader.readers == null) {
                    reader.setHints(null);
                }
                result = reader.decodeInternal(bitmap);
            } catch (DecodeException notFound) {
                // Retry on the inverted image to catch light-on-dark codes
                try {
                    // The inverted source flips dark and light before the same binarizer and
                    // reader run again. Failing this second attempt too leaves result null.
                    BitmapSource inverted = new BitmapSource(new ApprovalRowState(new InvertedSource(source)), (byte) 6);
                    if (reader.readers == null) {
                        reader.setHints(null);
                    }
                    result = reader.decodeInternal(inverted);
                } catch (DecodeException ignored) {
                }
            }

            // The callback runs only when there is both a result and non-null text, so frames with
            // no code never reach it.
            if (result != null) {
                String text = result.text;
                if (text != null) {
                    ((CaptureLambda)this.first).invoke(text);
                }
            }
        } catch (Throwable error) {
            // Any other failure, including from the callback, is logged and dropped, so one bad
            // frame does not stop analysis.
            Log.w("Corral", "QR analyze: " + error);
        } finally {
            // Runs on every path: the reader is reset between frames and the frame is closed
            // whether decoding succeeded, failed or threw.
            reader.reset();
            frame.close();
        }
    }

    /**
     * Every candidate is accepted; this role does no filtering.
     */
    @Override
    public boolean accepts(Candidate candidate) {
        return true;
    }

    /**
     * Handles a failed future, and what happens depends on the tag.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.tag) {
            case 16: {
                int targets = ((OutputTarget)this.first).targets;
                // When the target value is 2 and the error is a cancellation, only a debug line is
                // logged. Other target kinds, or other errors, get a warning that includes the
                // error.
                if (targets == 2 && error instanceof CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                }

                CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + Flow4.targetName(targets), error);
                return;
            }
            case 17: {
                boolean done;
                // A cancelled request cancels the pending future in second without interrupting
                // it; any other error completes the completer in first with null. The check then
                // requires that the call succeeded.
                if (error instanceof RequestCancelledException) {
                    done = ((PendingFuture)this.second).cancel(false);
                } else {
                    done = ((Completer)this.first).set(null);
                }

                TopBarHost.checkState((String)null, done);
                return;
            }
            default: {
                boolean cancelled;
                // The default role treats request cancellation as the only acceptable failure, and
                // the check is given the error text in its message.
                if (error instanceof RequestCancelledException) {
                    cancelled = true;
                } else {
                    cancelled = false;
                }

                // After the check, the consumer receives result code 1 with the surface, where
                // onSuccess reports 0 for the same surface.
                TopBarHost.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, cancelled);
                ((SurfaceResultConsumer)this.first).accept(new SurfaceResult(1, (Surface)this.second));
            }
        }

    }

    /**
     * Evaluates the polynomial at i using field arithmetic, with special cases for 0 and 1.
     */
    public int evaluateAt(int i) {
        switch (this.tag) {
            case 0: {
                int result = 0;
                // At 0 every term except the constant vanishes, so the answer is the lowest-degree
                // coefficient.
                if (i == 0) {
                    // Just return the x^0 coefficient
                    return coefficientAt(0);
                }
                // At 1 every power is 1, so the value is the sum of the coefficients. In this
                // field addition is XOR, so [3, 5] gives 3 ^ 5 = 6.
                if (i == 1) {
                    // Just the sum of the coefficients
                    for (int j : (int[]) this.second) {
                        GaloisField shared = GaloisField.SHARED;
                        result ^= j;
                    }
                    return result;
                }
                // Horner's rule: start with the leading coefficient, then for each next one
                // multiply by i and add. This takes one multiply per coefficient after the first.
                result = ((int[]) this.second)[0];
                int size = ((int[]) this.second).length;
                for (int i2 = 1; i2 < size; i2++) {
                    result = ((GaloisField) this.first).multiply(i, result) ^ ((int[]) this.second)[i2];
                }
                return result;
            }
            default: {
                int result = 0;
                if (i == 0) {
                    // Just return the x^0 coefficient
                    return coefficientAt(0);
                }
                // The modulus case follows the same steps but uses the field's add and multiply
                // instead of XOR.
                ModulusField field = (ModulusField) this.first;
                if (i == 1) {
                    // Just the sum of the coefficients
                    for (int j : (int[]) this.second) {
                        result = field.add(result, j);
                    }
                    return result;
                }
                result = ((int[]) this.second)[0];
                int size = ((int[]) this.second).length;
                // For example, [2, 3, 4] at x = 5 computes add(multiply(5, 2), 3) = 13, then
                // add(multiply(5, 13), 4) = 69, each step reduced by the field.
                for (int i2 = 1; i2 < size; i2++) {
                    result = field.add(field.multiply(i, result), ((int[]) this.second)[i2]);
                }
                return result;
            }
        }
    }

    /**
     * Adds two polynomials over the same Galois field by XORing the aligned coefficients. It
     * rejects polynomials from different fields.
     */
    public TaggedHolder addGeneric(TaggedHolder other) {
        GaloisField ggfield = (GaloisField) this.first;
        if (ggfield.equals(other.first)) {
            // Adding zero returns the other operand itself, with no copy made.
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = ((int[]) this.second);
            int[] largerCoefficients = ((int[]) other.second);
            // After this swap the variable smallerCoefficients holds the longer array. When the
            // lengths are equal, other's array ends up there.
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            // Arrays are aligned at the low-degree end. The extra high-degree terms of the longer
            // array are copied unchanged, and the rest are XORed pairwise.
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            int[] sum = new int[smallerCoefficients.length];
            System.arraycopy(smallerCoefficients, 0, sum, 0, lengthDiff);

            // For example, this = [3, 1] and other = [1, 0, 2] give lengthDiff 1 and sum [1, 0 ^
            // 3, 2 ^ 1] = [1, 3, 3].
            for (int i = lengthDiff; i < smallerCoefficients.length; i++) {
                sum[i] = largerCoefficients[i - lengthDiff] ^ smallerCoefficients[i];
            }
            // The constructor trims leading zeros again, so cancelling high terms lowers the
            // degree. For example, [4, 1] plus [4, 2] gives [0, 3], which is trimmed to [3].
            return new TaggedHolder(ggfield, sum);
        }
        // Operands from different fields go to the error helper, and the method then returns null.
        Errors.illegalArgument("GenericGFPolys do not have same GenericGF field");
        return null;
    }

    /**
     * Turns the stored insets back into platform bounds after checking that the platform call is
     * supported.
     */
    public WindowInsetsAnimation.Bounds toBounds() {
        CheckoutScreen.ensureSupported();
        return CheckoutScreen.newBounds(((InsetsValue)this.first).toPlatform(), ((InsetsValue)this.second).toPlatform());
    }

    /**
     * Tags 0, 5 and 19 have custom text forms; every other tag uses Object's default.
     */
    @Override
    public String toString() {
        byte switchID = this.tag;
        StringBuilder result;
        int degree;
        int coefficient;
        switch (switchID) {
            case 0:
                // The zero polynomial prints as "0".
                if (isZero()) {
                    return "0";
                }
                // The capacity is only a size hint of eight characters per degree.
                result = new StringBuilder(8 * getDegree());
                for (degree = getDegree(); degree >= 0; degree--) {
                    coefficient = coefficientAt(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                result.append("-");
                            } else {
                                result.append(" - ");
                            }
                            coefficient = -coefficient;
                        } else {
                            if (result.length() > 0) {
                                result.append(" + ");
                            }
                        }
                        // A coefficient of 1 is left out except on the constant term. Galois
                        // coefficients are printed as powers of the generator taken from the
                        // field's log table.
                        if (degree == 0 || coefficient != 1) {
                            GaloisField ggfield = (GaloisField) this.first;
                            if (coefficient != 0) {
                                // A log of 0 prints "1", a log of 1 prints "a", and anything else
                                // prints "a^k". For example, if the log table maps 2 to 1, then
                                // [1, 0, 2] prints as "x^2 + a".
                                int alphaPower = ggfield.logTable[coefficient];
                                if (alphaPower == 0) {
                                    result.append('1');
                                } else if (alphaPower == 1) {
                                    result.append('a');
                                } else {
                                    result.append("a^");
                                    result.append(alphaPower);
                                }
                            } else {
                                ggfield.getClass();
                                Preconditions2.illegalArgument();
                                return null;
                            }
                        }
                        // The variable is written as x for degree 1 and as x^d for higher degrees;
                        // the constant term has no variable.
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            // Modulus polynomials print coefficients as plain numbers. There is no zero check
            // here, so [0] prints as an empty string and [3, 0, 1] prints as "3x^2 + 1".
            case 5:
                result = new StringBuilder(8 * getDegree());
                for (degree = getDegree(); degree >= 0; degree--) {
                    coefficient = coefficientAt(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else {
                            if (result.length() > 0) {
                                result.append(" + ");
                            }
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            // Bounds break out of the switch to the shared formatting below, producing
            // "Bounds{lower=... upper=...}".
            case 19:
                break;
            default:
                return super.toString();
        }
        InsetsValue lower = (InsetsValue)this.first;
        InsetsValue upper = (InsetsValue)this.second;
        StringBuilder builder = new StringBuilder("Bounds{lower=");
        builder.append(lower);
        builder.append(" upper=");
        builder.append(upper);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Gets the base items from the source in first, always passing a null position, then adds
     * entries for the selected row in second.
     */
    @Override
    public List itemsFor(Integer position) {
        List items = ((ItemSource)this.first).itemsFor((Integer)null);
        IndexedList source = (IndexedList)this.second;
        int index = source.selectedIndex;
        // A negative selected index means nothing is selected, so the base list is returned
        // unchanged.
        if (index < 0) {
            return items;
        } else {
            return CollectionUtils.plus(EntryLists.build(source, position, index, source.entryAt(source.entries, index)), items);
        }
    }

    /**
     * Steps back until a boundary starts a non-whitespace run, which means the character at the
     * boundary is not whitespace. It returns -1 when the iterator has no earlier boundary.
     */
    @Override
    public int precedingStart(int offset) {
        do {
            offset = ((SegmentIterator) this.second).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    /**
     * Removes the cached value only if the stored entry's token equals the given one. The method
     * is synchronized with put so a check and its edit cannot interleave with a write.
     */
    @Override
    public synchronized void removeIfMatches(String key, String token) {
        token.getClass();
        CacheEntry entry = get(key);
        // A missing or undecodable entry compares null with the non-null token and so is never
        // removed.
        if (Equality.areEqual(entry != null ? entry.token : null, token)) {
            PreferenceEdits.edit((SharedPreferences)this.first, new RemoveKeyAction(key, (byte) 14));
        }
    }

    /**
     * Stores the entry through a preferences edit and returns what the edit helper reports.
     */
    @Override
    public synchronized boolean put(String key, CacheEntry entry) {
        entry.getClass();
        return PreferenceEdits.edit((SharedPreferences)this.first, new CaptureLambda(this, key, entry));
    }

    /**
     * Returns null both when the key is absent and when the stored JSON cannot be decoded.
     */
    @Override
    public CacheEntry get(String key) {
        String json = ((SharedPreferences)this.first).getString(key, null);
        return json != null ? this.decodeEntry(json) : null;
    }

    /**
     * Like followingEnd, but it looks for the start of the next non-whitespace segment. A boundary
     * at the very end of the text counts as not found.
     */
    @Override
    public int followingStart(int offset) {
        CharSequence text = (CharSequence)this.first;
        do {
            offset = ((SegmentIterator) this.second).following(offset);
            // The end-of-text check comes first because charAt(text.length()) would be out of
            // range.
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Looks backward for the end of a non-whitespace segment. Offset 0 is rejected because no
     * character comes before it to test.
     */
    @Override
    public int precedingEnd(int offset) {
        do {
            offset = ((SegmentIterator) this.second).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Multiplies every coefficient by a field scalar. A scalar of 0 returns the field's shared
     * zero polynomial, and a scalar of 1 returns this instance itself.
     */
    public TaggedHolder scalarMultiply(int scalar) {
        GaloisField ggfield = (GaloisField) this.first;
        if (scalar == 0) {
            return ggfield.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) this.second).length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = ggfield.multiply(((int[]) this.second)[i], scalar);
        }
        return new TaggedHolder(ggfield, product);
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index length - 1 - d. For
     * [5, 1], degree 0 gives 1 and degree 1 gives 5; a degree above getDegree() gives a negative
     * index and throws.
     */
    public int coefficientAt(int degree) {
        switch (this.tag) {
            case 0: {
                int[] coefficients = (int[])this.second;
                return coefficients[coefficients.length - 1 - degree];
            }
            default: {
                int[] coefficients = (int[])this.second;
                return coefficients[coefficients.length - 1 - degree];
            }
        }
    }

    /**
     * Only meaningful for the tag-19 bounds role.
     */
    public InsetsValue firstValue() {
        return (InsetsValue) first;
    }

    public InsetsValue secondValue() {
        return (InsetsValue) second;
    }

    /**
     * Handles a completed future, and what happens depends on the tag.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.tag) {
            case 16: {
                // Tag 16 hands the produced output to the helper's handler after a null check.
                SurfaceOutput output = (SurfaceOutput)result;
                output.getClass();
                ((OutputHandler) ((NodeHelper) this.second).handler).handle(output);
                return;
            }
            case 17: {
                // Tag 17 completes its completer with null and requires that call to succeed.
                Void unused = (Void)result;
                TopBarHost.checkState((String)null, ((Completer) this.first).set(null));
                return;
            }
            default: {
                // The default role reports result code 0 with the stored surface.
                Void unused = (Void)result;
                ((SurfaceResultConsumer)this.first).accept(new SurfaceResult(0, (Surface)this.second));
            }

        }
    }

    /**
     * Adds two modulus-field polynomials in the same way as addGeneric, but each pair of aligned
     * coefficients is combined with field.add instead of XOR.
     */
    public TaggedHolder add(TaggedHolder other) {
        ModulusField field = (ModulusField) this.first;
        if (field.equals(other.first)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero())  {
                return this;
            }
            int[] smallerCoefficients = ((int[]) this.second);
            int[] largerCoefficients = ((int[]) other.second);
            // When the lengths are equal the arrays are swapped as well; the sum is the same
            // either way.
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            int[] sum = new int[smallerCoefficients.length];
            System.arraycopy(smallerCoefficients, 0, sum, 0, lengthDiff);
            // Aligned at the low-degree end: for [1, 2] plus [3, 4, 5], lengthDiff is 1 and the
            // result is [3, add(1, 4), add(2, 5)].
            for (int i = lengthDiff; i < smallerCoefficients.length; i++) {
                sum[i] = field.add(largerCoefficients[i - lengthDiff], smallerCoefficients[i]);
            }
            return new TaggedHolder(field, sum);
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Trimming keeps a zero polynomial as exactly [0], so checking the leading coefficient is
     * enough.
     */
    public boolean isZero() {
        switch (this.tag) {
            case 0:
                return ((int[])this.second)[0] == 0;
            default:
                return ((int[])this.second)[0] == 0;
        }
    }

    /**
     * Multiplies two polynomials over the same modulus field by convolving their coefficients.
     */
    public TaggedHolder multiply(TaggedHolder other) {
        ModulusField field = (ModulusField) this.first;
        if (field.equals(other.first)) {
            // If either factor is zero the result is the field's shared zero polynomial.
            if (isZero() || other.isZero()) {
                return field.zero;
            }
            int[] aCoefficients = ((int[]) this.second);
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) other.second;
            int bLength = bCoefficients.length;
            // The product of degrees m and n has degree m + n, which needs aLength + bLength - 1
            // coefficients.
            int[] product = new int[(aLength + bLength) - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    // Every pair i, j adds into slot i + j. For example, [1, 2] times [3, 4] fills
                    // [1·3, 1·4 + 2·3, 2·4] = [3, 10, 8], each step reduced by the field.
                    product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new TaggedHolder(field, product);
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Same shortcuts as scalarMultiply: 0 returns the field zero and 1 returns this instance,
     * otherwise each coefficient is multiplied by the scalar in the field.
     */
    public TaggedHolder scalarMultiplyModulus(int scalar) {
        ModulusField field = (ModulusField) this.first;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) this.second).length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(((int[]) this.second)[i], scalar);
        }
        return new TaggedHolder(field, product);
    }

    /**
     * Subtracts by negating each of other's coefficients and then calling add.
     */
    public TaggedHolder subtract(TaggedHolder other) {
        ModulusField field = (ModulusField) this.first;
        if (field.equals(other.first)) {
            // Subtracting zero returns this instance unchanged.
            if (other.isZero()) {
                return this;
            }
            int[] otherCoefficients = (int[]) other.second;
            int otherLength = otherCoefficients.length;
            int[] negativeOtherCoefficients = new int[otherLength];
            ModulusField otherField = (ModulusField) other.first;
            for (int i = 0; i < otherLength; i++) {
                int otherCoeff = otherCoefficients[i];
                otherField.getClass();
                // Each coefficient is negated as (929 - c) % 929. For example, 5 becomes 924 and 0
                // stays 0 because 929 % 929 is 0.
                negativeOtherCoefficients[i] = (929 - otherCoeff) % 929;
            }
            // The negated array goes through the constructor, so leading zeros are trimmed before
            // the addition.
            return add(new TaggedHolder(otherField, negativeOtherCoefficients));
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Never returns: it always throws, and the message combines the reason in first with the input
     * in second, truncated to 64 by the helper and quoted.
     */
    @Override
    public ParsedInstant toInstant() {
        throw new ArgumentException((String) this.first
                + " when parsing an Instant from \""
                + StringHelpers.truncate(64, (String) this.second)
                + '\"');
    }

    /**
     * Returns true the first time a category, name and detail triple is seen within the expiry
     * window, and false for repeats. The whole check is synchronized on this instance.
     */
    public boolean markIfNew(String category, String name, String detail) {
        synchronized (this) {
            category.getClass();
            // The time is read once and used both for expiring old keys and as the new key's
            // timestamp, so both steps agree on "now".
            long currentTime = ((Number) ((Producer) this.first).invoke()).longValue();
            Set entries = ((HashMap) this.second).entrySet();
            entries.getClass();
            // First removes every map entry that the expiry predicate matches at the current time,
            // so the map only holds keys seen recently.
            IterableUtils.removeAll((Iterable) entries, new ExpiryPredicate((byte) 2, currentTime, this));

            // A null detail becomes an empty string, so ("a", "b", null) and ("a", "b", "") give
            // the same key, "a|b|". A null name is concatenated as the text "null".
            String key = category + "|" + name + "|" + (detail == null ? "" : detail);

            // A key that is already present keeps its original timestamp, so repeats do not extend
            // its window.
            if (!((HashMap) this.second).containsKey(key)) {
                ((HashMap) this.second).put(key, currentTime);
                return true;
            }
        }
        return false;
    }

    /**
     * Works out stream specs for the use cases already attached and for the new ones. Attached use
     * cases keep their specs; new ones are resolved against the camera's supported surface
     * combinations together with the attached surfaces. The result also carries the maximum frame
     * rate.
     */
    public SpecResult resolveStreamSpecs(int cameraMode, CameraInfoRef cameraInfo, ArrayList newUseCases,
            ArrayList attachedUseCases, CameraConfig cameraConfig, Range targetRange, boolean featureCombo) {
        Integer zero = 0;
        cameraInfo.getClass();
        cameraConfig.getClass();
        targetRange.getClass();
        ArrayList attachedSurfaces = new ArrayList<>();
        String cameraId = cameraInfo.getCameraId();
        cameraId.getClass();
        Map attachedSpecs = new LinkedHashMap<>();
        Map surfaceToUseCase = new LinkedHashMap<>();
        int attachedCount = attachedUseCases.size();
        int attachedIndex = 0;
        // Each attached use case must have an attached spec, a registry, a resolution and a camera
        // entry in the registry. Otherwise an error helper is called and the method returns null.
        while (attachedIndex < attachedCount) {
            Object item = attachedUseCases.get(attachedIndex);
            attachedIndex++;
            UseCaseRef useCase = (UseCaseRef) item;
            AttachedSpec spec = useCase.attachedSpec;
            if (spec != null) {
                // The registry in second comes from outside the constructors shown, so a null
                // value ends the method with an illegal-state error.
                CombinationRegistry registry = (CombinationRegistry) this.second;
                if (registry != null) {
                    int inputFormat = useCase.config.getInputFormat();
                    Size resolution = useCase.getAttachedResolution();
                    if (resolution != null) {
                        StreamUseCaseRef streamUseCase = useCase.config.getStreamUseCase();
                        // Presence is checked before the locked lookup so a missing camera gets a
                        // clear message; the lookup is then repeated under the registry lock.
                        boolean containsKey = registry.combinations.containsKey(cameraId);
                        TopBarHost.checkArgument("No such camera id in supported combination list: ".concat(cameraId), containsKey);
                        SurfaceCombinations combinations;
                        synchronized (registry.lock) {
                            combinations = (SurfaceCombinations) registry.combinations.get(cameraId);
                        }
                        if (combinations != null) {
                            // Turns the attached use case's mode, format, resolution and stream
                            // use case into a surface config that the combination checks
                            // understand.
                            SurfaceConfigRef surfaceConfig = combinations.transformSurfaceConfig(cameraMode, inputFormat, resolution, streamUseCase);
                            int imageFormat = useCase.config.getInputFormat();
                            Size attachedSize = useCase.getAttachedResolution();
                            attachedSize.getClass();
                            DynamicRangeRef dynamicRange = spec.dynamicRange;
                            ArrayList captureTypes = new ArrayList<>();
                            // A shared use case counts the capture types of all its members, so
                            // one combined stream lists every consumer's type.
                            if (useCase instanceof SharedUseCase) {
                                for (UseCaseRef child : (HashSet<UseCaseRef>) ((SharedUseCase) useCase).group.members) {
                                    captureTypes.add(child.config.getCaptureType());
                                }
                            } else {
                                captureTypes.add(useCase.config.getCaptureType());
                            }
                            OptionsBundle options = spec.options;
                            // The session type defaults to 0 when the option is not set.
                            int sessionType = (Integer) useCase.config.retrieveOption(UseCaseConfigRef.SESSION_TYPE, zero);
                            ReadableOptions useCaseOptions = useCase.config;
                            Range unspecifiedRange = AttachedSpec.UNSPECIFIED_RANGE;
                            Range frameRateRange = (Range) useCaseOptions.retrieveOption(UseCaseConfigRef.FRAME_RATE_RANGE, unspecifiedRange);
                            // The frame-rate range defaults to the unspecified range, so it is
                            // null only when the option is explicitly set to null.
                            if (frameRateRange != null) {
                                Boolean strict = (Boolean) useCase.config.retrieveOption(UseCaseConfigRef.STRICT_FRAME_RATE, Boolean.FALSE);
                                Objects.requireNonNull(strict);
                                boolean strictFrameRate = strict;
                                UseCaseConfigRef useCaseConfig = useCase.config;
                                Size configSize = useCase.getAttachedResolution();
                                configSize.getClass();
                                int frameRate = useCaseConfig.maxFrameRateFor(configSize);
                                AttachedSurface surface = new AttachedSurface(surfaceConfig, imageFormat, attachedSize, dynamicRange,
                                        captureTypes, options, sessionType, frameRateRange, strictFrameRate, frameRate);
                                attachedSurfaces.add(surface);
                                surfaceToUseCase.put(surface, useCase);
                                attachedSpecs.put(useCase, spec);
                                continue;
                            }
                            // A null frame-rate range goes to the error helper, and the method
                            // returns null.
                            Errors.illegalArgument("Required value was null.");
                            return null;
                        }
                        Errors.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                        return null;
                    }
                    // An attached use case without a resolution is rejected.
                    Errors.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                    return null;
                }
                Checks.illegalState("Required value was null.");
                return null;
            }
            // An attached use case without an attached spec is rejected.
            Errors.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
            return null;
        }
        // Pairs the attached specs with the surface-to-use-case map; second is used to map
        // resolved attached surfaces back to their use cases.
        Pair pair = new Pair<>(attachedSpecs, surfaceToUseCase);
        Object pairSecond = pair.second;
        pairSecond.getClass();
        Map surfaceMap = (Map) pairSecond;
        // Merges each new use case's config with the camera's use-case factory and the config
        // factory in first. The target range is passed into the merge.
        HashMap configs = ConfigMerger.mergeAll(newUseCases,
                (UseCaseFactory) cameraConfig.retrieveOption(CameraConfig.FACTORY_OPTION, UseCaseFactory.EMPTY),
                (ConfigFactoryRef) this.first, targetRange);
        String resolvedCameraId = cameraInfo.getCameraId();
        resolvedCameraId.getClass();
        Map resultSpecs = new LinkedHashMap<>();
        int maxFrameRate;
        // With no new use cases, resolution is skipped and only the attached specs are returned.
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configToUseCase = new LinkedHashMap<>();
            LinkedHashMap configToSizes = new LinkedHashMap<>();
            Rect rect = null;
            // A NullPointerException from reading the sensor rect is caught, and the size helper
            // then gets no sensor size.
            try {
                rect = cameraInfo.getSensorRect();
            } catch (NullPointerException e) {}
            // The sensor rect, when known, is passed as a size so the helper can list supported
            // output sizes for each merged config.
            NodeHelper sizeHelper = new NodeHelper(cameraInfo, rect != null ? Sizes.fromRect(rect) : null);
            int newCount = newUseCases.size();
            int newIndex = 0;
            while (newIndex < newCount) {
                Object item = newUseCases.get(newIndex);
                newIndex++;
                UseCaseRef useCase = (UseCaseRef) item;
                Object pairObject = configs.get(useCase);
                if (pairObject == null) {
                    Errors.illegalArgument("Required value was null.");
                    return null;
                }
                ConfigPair configPair = (ConfigPair) pairObject;
                // Each new use case's merged config becomes the key used from here on, and
                // configToUseCase maps results back to the use cases.
                UseCaseConfigRef mergedConfig = useCase.mergeConfigs(cameraInfo, configPair.extendedConfig, configPair.defaultConfig);
                mergedConfig.getClass();
                configToUseCase.put(mergedConfig, useCase);
                configToSizes.put(mergedConfig, sizeHelper.supportedSizes(mergedConfig));
            }
            // Works out one stabilization mode for all new use cases, using their merged configs
            // and the camera info.
            StabilizationMode stabilization = UseCaseUtils.stabilizationMode(newUseCases, new StabilizationLookup(configs, cameraInfo, (byte) 3));
            CombinationRegistry registry = (CombinationRegistry) this.second;
            if (registry == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            // The attached surfaces are copied into a list so they keep a fixed order for the
            // combination checks.
            Collection existingKeys = (Collection) surfaceMap.keySet();
            ArrayList existingSurfaces = new ArrayList<>(existingKeys);
            boolean ultraHdr = UseCaseUtils.hasUltraHdr(newUseCases);
            boolean containsKey = registry.combinations.containsKey(resolvedCameraId);
            TopBarHost.checkArgument("No such camera id in supported combination list: ".concat(resolvedCameraId), containsKey);
            SurfaceCombinations combinations;
            synchronized (registry.lock) {
                combinations = (SurfaceCombinations) registry.combinations.get(resolvedCameraId);
            }
            if (combinations == null) {
                Errors.illegalArgument("No such camera id in supported combination list: ".concat(resolvedCameraId));
                return null;
            }
            DisplayInfo displayInfo = combinations.displayInfo;
            // Recomputes the display's cached size under its lock before the size definition is
            // refreshed or rebuilt.
            synchronized (displayInfo.lock) {
                displayInfo.cachedSize = displayInfo.computeSize();
            }
            // When a size definition already exists it is rebuilt with the fresh preview size,
            // keeping every other field from the old definition.
            if (combinations.sizeDefinition == null) {
                combinations.refreshSizeDefinition();
            } else {
                Size previewSize = combinations.displayInfo.getPreviewSize();
                Size analysisSize = combinations.getSizeDefinition().analysisSize;
                LinkedHashMap s720pSizes = combinations.getSizeDefinition().s720pSizes;
                LinkedHashMap s1440pSizes = combinations.getSizeDefinition().s1440pSizes;
                Size recordSize = combinations.getSizeDefinition().recordSize;
                LinkedHashMap maximumSizes = combinations.getSizeDefinition().maximumSizes;
                LinkedHashMap maximum4x3Sizes = combinations.getSizeDefinition().maximum4x3Sizes;
                LinkedHashMap ultraMaximumSizes = combinations.getSizeDefinition().ultraMaximumSizes;
                LinkedHashMap highResolutionSizes = combinations.getSizeDefinition().highResolutionSizes;
                combinations.sizeDefinition = new SizeDefinition(analysisSize, s720pSizes, previewSize, s1440pSizes, recordSize,
                        maximumSizes, maximum4x3Sizes, ultraMaximumSizes, highResolutionSizes);
            }
            Range defaultRange = HighSpeedResolver.DEFAULT_RANGE;
            Collection newConfigs = (Collection) configToSizes.keySet();
            newConfigs.getClass();
            // Collects the session type of every attached surface and every new config; the size
            // helper is given a fallback of 10.
            int existingCapacity = CollectionSizes.sizeOrDefault(existingSurfaces, 10);
            ArrayList existingSessionTypes = new ArrayList<>(existingCapacity);
            int existingCount = existingSurfaces.size();
            int existingIndex = 0;
            while (existingIndex < existingCount) {
                Object item = existingSurfaces.get(existingIndex);
                existingIndex++;
                existingSessionTypes.add(Integer.valueOf(((AttachedSurface) item).sessionType));
            }
            Iterable configIterable = (Iterable) newConfigs;
            int newCapacity = CollectionSizes.sizeOrDefault(configIterable, 10);
            ArrayList newSessionTypes = new ArrayList<>(newCapacity);
            for (UseCaseConfigRef config : (Iterable<UseCaseConfigRef>) configIterable) {
                Integer sessionType = (Integer) config.retrieveOption(UseCaseConfigRef.SESSION_TYPE, zero);
                sessionType.getClass();
                newSessionTypes.add(sessionType);
            }
            ArrayList allSessionTypes = CollectionUtils.plus(existingSessionTypes, newSessionTypes);
            boolean highSpeed;
            // The session is high-speed if any session type equals 1. An empty list, or one with
            // no 1 in it, leaves highSpeed false.
            detect: {
                scan: {
                    if (!allSessionTypes.isEmpty()) {
                        int typeCount = allSessionTypes.size();
                        int typeIndex = 0;
                        Object sessionType;
                        do {
                            if (typeIndex >= typeCount) {
                                break scan;
                            }
                            sessionType = allSessionTypes.get(typeIndex);
                            typeIndex++;
                        } while (((Number) sessionType).intValue() != 1);
                        highSpeed = true;
                        break detect;
                    }
                }
                highSpeed = false;
            }
            // High-speed is all or nothing: [1, 1] passes, but [1, 0] is rejected because every
            // session type must then be 1.
            if (highSpeed && !allSessionTypes.isEmpty()) {
                int typeCount = allSessionTypes.size();
                int typeIndex = 0;
                while (typeIndex < typeCount) {
                    Object sessionType = allSessionTypes.get(typeIndex);
                    typeIndex++;
                    if (((Number) sessionType).intValue() != 1) {
                        Errors.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            Map sizesByConfig;
            // In high-speed mode each config's sizes are cut down to those common to all configs
            // and supported by the high-speed resolver. Otherwise the candidate lists are used as
            // they are.
            if (highSpeed) {
                HighSpeedResolver resolver = combinations.highSpeedResolver;
                resolver.getClass();
                Iterable commonSizes = HighSpeedResolver.commonSizes(CollectionUtils.toList((Iterable) configToSizes.values()));
                ArrayList supported = new ArrayList<>();
                for (Object candidate : commonSizes) {
                    Size size = (Size) candidate;
                    // The resolver's supported sizes are computed lazily the first time they are
                    // read.
                    if (((List) resolver.supportedSizes.getValue()).contains(size)) {
                        supported.add(candidate);
                    }
                }
                int mapCapacity = MapBuilders.mapCapacity(configToSizes.size());
                sizesByConfig = new LinkedHashMap<>(mapCapacity);
                // Keeps each config's own order, dropping only the sizes that are not in the
                // supported common set.
                for (Map.Entry entry : (Set<Map.Entry>) configToSizes.entrySet()) {
                    Object key = entry.getKey();
                    Iterable value = (List) entry.getValue();
                    ArrayList filtered = new ArrayList<>();
                    for (Object size : value) {
                        if (supported.contains((Size) size)) {
                            filtered.add(size);
                        }
                    }
                    sizesByConfig.put(key, filtered);
                }
            } else {
                sizesByConfig = configToSizes;
            }
            List newConfigList = CollectionUtils.toList((Iterable) sizesByConfig.keySet());
            ArrayList orderedIndices = new ArrayList<>();
            ArrayList priorities = new ArrayList<>();
            // Collects the distinct surface priorities, with 0 as the default when none is set.
            for (UseCaseConfigRef config : (List<UseCaseConfigRef>) newConfigList) {
                Integer priority = (Integer) config.retrieveOption(UseCaseConfigRef.SURFACE_PRIORITY, zero);
                priority.getClass();
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            // Sorting and then reversing gives descending order. For example, priorities 0, 2, 0
            // and 1 become [0, 2, 1], then [0, 1, 2], then [2, 1, 0].
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            int priorityCount = priorities.size();
            int priorityIndex = 0;
            // Builds the config indices in order of descending priority, keeping list order inside
            // each priority, so higher-priority configs are considered first.
            while (priorityIndex < priorityCount) {
                Object item = priorities.get(priorityIndex);
                priorityIndex++;
                int priority = ((Number) item).intValue();
                Iterator configIterator = newConfigList.iterator();
                while (configIterator.hasNext()) {
                    ReadableOptions options = (UseCaseConfigRef) configIterator.next();
                    if (priority == ((Integer) options.retrieveOption(UseCaseConfigRef.SURFACE_PRIORITY, zero)).intValue()) {
                        orderedIndices.add(Integer.valueOf(newConfigList.indexOf(options)));
                    }
                }
            }
            // Works out a dynamic range for each new config, taking the attached surfaces and the
            // priority order into account.
            LinkedHashMap dynamicRanges = combinations.dynamicRangeResolver.resolve(existingSurfaces, newConfigList, orderedIndices);
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges);
            }
            int surfaceCount = existingSurfaces.size();
            int surfaceIndex = 0;
            // 4101 is the JPEG_R image format
            boolean hasJpegR;
            // Checks the attached surfaces first and then the new configs' input formats, and
            // stops at the first match.
            scanFormats: while (true) {
                if (surfaceIndex >= surfaceCount) {
                    Iterator configIterator = sizesByConfig.keySet().iterator();
                    do {
                        if (!configIterator.hasNext()) {
                            hasJpegR = false;
                            break scanFormats;
                        }
                    } while (((UseCaseConfigRef) configIterator.next()).getInputFormat() != 4101);
                } else {
                    Object item = existingSurfaces.get(surfaceIndex);
                    surfaceIndex++;
                    if (((AttachedSurface) item).imageFormat != 4101) {
                        continue;
                    }
                }
                hasJpegR = true;
                break;
            }
            // Every attached surface and new config must agree on whether a strict frame rate is
            // required. For example, an attached true and a new false is an illegal state; when
            // there are none it defaults to false.
            int strictCount = existingSurfaces.size();
            Boolean strict = null;
            int strictIndex = 0;
            while (strictIndex < strictCount) {
                Object item = existingSurfaces.get(strictIndex);
                strictIndex++;
                boolean surfaceStrict = ((AttachedSurface) item).strictFrameRate;
                if (strict != null && !strict.equals(surfaceStrict)) {
                    Checks.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strict = surfaceStrict;
            }
            for (UseCaseConfigRef config : (List<UseCaseConfigRef>) newConfigList) {
                Boolean configStrict = (Boolean) config.retrieveOption(UseCaseConfigRef.STRICT_FRAME_RATE, Boolean.FALSE);
                Objects.requireNonNull(configStrict);
                if (strict != null && !strict.equals(configStrict)) {
                    Checks.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strict = configStrict;
            }
            boolean strictFrameRate;
            if (strict != null) {
                strictFrameRate = strict;
            } else {
                strictFrameRate = false;
            }
            // Starts from the unspecified range and intersects in each attached surface's range,
            // then each new config's range in priority order.
            Range combinedRange = AttachedSpec.UNSPECIFIED_RANGE;
            combinedRange.getClass();
            int rangeCount = existingSurfaces.size();
            int rangeIndex = 0;
            while (rangeIndex < rangeCount) {
                Object item = existingSurfaces.get(rangeIndex);
                rangeIndex++;
                Range surfaceRange = ((AttachedSurface) item).frameRateRange;
                surfaceRange.getClass();
                combinedRange = SurfaceCombinations.intersectRanges(surfaceRange, combinedRange, strictFrameRate);
            }
            int orderedCount = orderedIndices.size();
            int orderedIndex = 0;
            while (orderedIndex < orderedCount) {
                Object item = orderedIndices.get(orderedIndex);
                orderedIndex++;
                ReadableOptions options = (UseCaseConfigRef) newConfigList.get(((Number) item).intValue());
                Range unspecifiedRange = AttachedSpec.UNSPECIFIED_RANGE;
                Range configRange = (Range) options.retrieveOption(UseCaseConfigRef.FRAME_RATE_RANGE, unspecifiedRange);
                configRange.getClass();
                combinedRange = SurfaceCombinations.intersectRanges(configRange, combinedRange, strictFrameRate);
            }
            boolean strictValue = Boolean.valueOf(strictFrameRate);
            int previewStabilization = stabilization == StabilizationMode.PREVIEW ? 1 : 0;
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP",
                        "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + combinations.previewStabilizationSupported
                        + ", isFeatureComboInvocation = " + featureCombo);
            }
            // When the feature-combination path is used, preview stabilization must be supported
            // by the camera, otherwise the call fails.
            if (previewStabilization != 0 && !combinations.previewStabilizationSupported && featureCombo) {
                Errors.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            combinedRange.getClass();
            Iterator rangeIterator = dynamicRanges.values().iterator();
            int bitDepth;
            int rangeBitDepth;
            // Uses a bit depth of 10 if any resolved dynamic range is 10-bit, otherwise 8. For
            // example, [8-bit, 10-bit] stops at the second with 10, and an empty map gives 8.
            do {
                if (!rangeIterator.hasNext()) {
                    bitDepth = 8;
                    break;
                }
                rangeBitDepth = ((DynamicRangeRef) rangeIterator.next()).bitDepth;
                bitDepth = 10;
            } while (rangeBitDepth != 10);
            SessionFeatures features = new SessionFeatures(cameraMode, bitDepth, ultraHdr, stabilization, hasJpegR, highSpeed,
                    featureCombo, false, combinedRange, strictValue);
            combinations.checkFeatureSettings(features);
            Collection rangeValues = dynamicRanges.values();
            CheckingMethod checkingMethod;
            // Counts the features in use: an HLG 10-bit range, an upper frame rate of 60,
            // stabilization ON or PREVIEW, and the format that hasJpegR checks for.
            if (!featureCombo) {
                checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
            } else {
                int featureCount = rangeValues.contains(DynamicRangeRef.HLG_10_BIT) ? 1 : 0;
                Integer upper = (Integer) combinedRange.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
                    featureCount++;
                }
                if (hasJpegR) {
                    featureCount++;
                }
                // Two or more features always use the combination check. Exactly one feature tries
                // without it first and then with it. None checks without it, which is also the
                // case whenever featureCombo is false.
                if (featureCount > 1) {
                    checkingMethod = CheckingMethod.WITH_FEATURE_COMBO;
                } else if (featureCount == 1) {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
                }
            }
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod);
            }
            // Ordinal 0 resolves without the combination, ordinal 1 resolves with it and the
            // combined range, and ordinal 2 tries without it and retries with it.
            int ordinal = checkingMethod.ordinal();
            ResolvedSpecs resolved;
            resolve: {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        IllegalArgumentException failure;
                        retry: {
                            SessionFeatures withoutCombo;
                            // Both the settings check and the resolution run inside the try, so a
                            // rejection from either one leads to the retry with the combination.
                            try {
                                withoutCombo = SessionFeatures.copy(features, false, null, 895);
                                combinations.checkFeatureSettings(withoutCombo);
                            } catch (IllegalArgumentException e) {
                                failure = e;
                                break retry;
                            }
                            try {
                                resolved = combinations.resolveSpecs(withoutCombo, existingSurfaces, sizesByConfig, newConfigList, orderedIndices, dynamicRanges);
                                break resolve;
                            } catch (IllegalArgumentException e) {
                                failure = e;
                            }
                        }
                        // The first failure is only logged; an exception from the second attempt
                        // propagates to the caller.
                        if (CameraLog.isLoggable(3, "CXCP")) {
                            Log.d("CXCP",
                                    "Failed to find a supported combination without feature combo, trying again with feature combo",
                                    failure);
                        }
                        SessionFeatures withCombo = SessionFeatures.copy(features, true, null, 895);
                        combinations.checkFeatureSettings(withCombo);
                        resolved = combinations.resolveSpecs(withCombo, existingSurfaces, sizesByConfig, newConfigList, orderedIndices, dynamicRanges);
                    } else {
                        if (featureCombo) {
                            Range unspecifiedRange = AttachedSpec.UNSPECIFIED_RANGE;
                        }
                        // The copy with the combination carries the combined frame-rate range,
                        // while the copies without it pass null.
                        SessionFeatures withCombo = SessionFeatures.copy(features, true, combinedRange, 639);
                        combinations.checkFeatureSettings(withCombo);
                        resolved = combinations.resolveSpecs(withCombo, existingSurfaces, sizesByConfig, newConfigList, orderedIndices, dynamicRanges);
                    }
                } else {
                    // Ordinal 0 checks and resolves once without the combination, and any failure
                    // propagates.
                    SessionFeatures withoutCombo = SessionFeatures.copy(features, false, null, 895);
                    combinations.checkFeatureSettings(withoutCombo);
                    resolved = combinations.resolveSpecs(withoutCombo, existingSurfaces, sizesByConfig, newConfigList, orderedIndices, dynamicRanges);
                }
            }
            // Spec resolution returns specs per new config, specs per attached surface, and the
            // highest frame rate the chosen combination allows.
            LinkedHashMap useCaseSpecs = resolved.useCaseSpecs;
            LinkedHashMap attachedResult = resolved.attachedSpecs;
            maxFrameRate = resolved.maxFrameRate;
            // Every new config must have a resolved spec; it is stored under its use case.
            for (Map.Entry entry : (Set<Map.Entry>) configToUseCase.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = useCaseSpecs.get(entry.getKey());
                if (spec != null) {
                    resultSpecs.put(useCase, spec);
                    continue;
                }
                Errors.illegalArgument("Required value was null.");
                return null;
            }
            // Resolved attached specs are mapped back through surfaceMap, and surfaces that are
            // not in the map are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) attachedResult.entrySet()) {
                if (surfaceMap.containsKey(entry.getKey())) {
                    Object useCase = surfaceMap.get(entry.getKey());
                    if (useCase != null) {
                        resultSpecs.put(useCase, entry.getValue());
                        continue;
                    }
                    Errors.illegalArgument("Required value was null.");
                    return null;
                }
            }
        } else {
            // Without new use cases there is nothing to limit, so the maximum frame rate is
            // Integer.MAX_VALUE.
            maxFrameRate = Integer.MAX_VALUE;
        }
        Object pairFirst = pair.first;
        pairFirst.getClass();
        // The attached use cases' original specs are combined with the newly resolved specs into
        // the returned map.
        LinkedHashMap allSpecs = MapBuilders.plus((Map) pairFirst, resultSpecs);
        return new SpecResult(allSpecs, maxFrameRate);
    }

    /**
     * Computes a MAC truncated to outputLength bytes. Tag 9 picks a delegate by input size, and
     * every other tag computes AES-CMAC with the stored key and provider.
     */
    @Override
    public byte[] computeMac(int outputLength, byte[] data) {
        try {
            switch (this.tag) {
                case 9:
                    // Inputs of at most 64 bytes go to the short-input MAC in first, and longer
                    // ones go to the holder in second.
                    return data.length <= 64
                            ? ((ShortInputMac) this.first).computeMac(outputLength, data)
                            : ((TaggedHolder) this.second).computeMac(outputLength, data);
                default:
                    // A CMAC over AES is 16 bytes, so a longer output cannot be produced and is
                    // rejected.
                    if (outputLength > 16) {
                        throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
                    } else {
                        // A new Mac is created and initialised on each call, so calls on this
                        // instance share no Mac state.
                        Mac mac = Mac.getInstance("AESCMAC", (Provider) this.second);
                        SecretKeySpec key = (SecretKeySpec) this.first;
                        mac.init(key);
                        byte[] fullMac = mac.doFinal(data);
                        // Shorter outputs keep the leading bytes: outputLength 8 returns the first
                        // 8 of the 16 bytes.
                        return outputLength == fullMac.length ? fullMac : Arrays.copyOf(fullMac, outputLength);
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing to cancel in this role.
     */
    @Override
    public void cancel() {
    }

    /**
     * Decodes one stored JSON string into a cache entry and returns null on any failure.
     */
    public CacheEntry decodeEntry(String json) {
        JsonFormat format = (JsonFormatImpl)((kotlin.Lazy)this.second).getValue();
        Object parsed;
        try {
            JsonObject object = JsonFactory.asObject((JsonElement) format.decodeFromString(ElementSerializer.INSTANCE, json));
            // Old entries with no "attempt" field get one, so they still decode into the current
            // entry shape.
            if (!object.containsKey("attempt")) {
                byte[] bytes = json.getBytes(TextCharsets.DEFAULT);
                bytes.getClass();
                // The attempt id is a name-based UUID of the raw JSON bytes, so the same stored
                // string always gets the same id.
                String uuidString = UUID.nameUUIDFromBytes(bytes).toString();
                JsonPrimitive attemptPrimitive = JsonFactory.primitive(uuidString);
                Map<String, JsonElement> attempts;
                // An empty object becomes a one-field map; otherwise the fields are copied into an
                // insertion-ordered map before "attempt" is added.
                if (object.isEmpty()) {
                    attempts = Collections.singletonMap("attempt", attemptPrimitive);
                    attempts.getClass();
                } else {
                    AbstractMap copy = new LinkedHashMap(object);
                    copy.put("attempt", attemptPrimitive);
                    attempts = copy;
                }

                object = new JsonObject(attempts);
            }

            // Any parse or decode error is caught and turned into a Failure, which is then
            // reported as null.
            parsed = (CacheEntry)format.decodeFromJsonElement((PayloadSerializer) CacheEntry.Companion.serializer(), object);
        } catch (Throwable error) {
            parsed = new Failure(error);
        }

        return (CacheEntry) (parsed instanceof Failure ? null : parsed);
    }

    /**
     * Removes the newest element of the deque under the lock in second. ArrayDeque.removeLast
     * throws NoSuchElementException when the deque is empty.
     */
    public Object removeLast2() {
        synchronized(this.second) {
            return ((ArrayDeque)this.first).removeLast();
        }
    }

    /**
     * The cast to T is erased, so any throwable is rethrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
