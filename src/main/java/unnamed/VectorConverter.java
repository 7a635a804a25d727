/*
 * Single Function1 class whose opcode, fixed at construction, selects one of 30 unrelated
 * conversions: 0 to 28 each have a case, and any other value goes to the last branch. Several
 * cases pack two floats into one long or unpack them (0, 27, 28, default), others move values
 * between Vector1D, Float, Integer and Dimension (22–26), and 6, 19 and 21 read rows from a SQLite
 * statement. The rest set semantic properties, restore a scroll position, advance an animation
 * clock, or only cast their argument and return Unit. Anything thrown inside a case is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class VectorConverter implements Function1 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 runs the PackedSize branch.
     */
    public final byte opcode;

    public VectorConverter(byte by) {
        this.opcode = by;
    }

    public final Object invoke(Object p0) {
        // The catch only rethrows, so checked exceptions from the database calls pass up without a
        // throws clause on invoke.
        try {
            byte op = this.opcode;
            Unit defaultResult = Unit.INSTANCE;

            switch (op) {
                case 0: {
                    Vector2D point = (Vector2D) p0;
                    float v1 = point.v1;
                    float v2 = point.v2;
                    // first value in the high 32 bits, second in the low 32 bits
                    long high = Float.floatToRawIntBits(v1);
                    // For example v1 = 1.0f (bits 0x3F800000) and v2 = 2.0f (bits 0x40000000) pack
                    // to 0x3F80000040000000. Masking v2 with 0xffffffffL stops a negative bit
                    // pattern from sign-extending into the high half.
                    long packed = Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
                    return new Offset(packed);
                }
                case 1:
                    // Identity: the argument is returned unchanged.
                    return p0;
                case 2: {
                    SaveScope saver = (SaveScope) p0;
                    // This case and the other cast-only cases below fail with ClassCastException
                    // on a wrong argument type and otherwise return Unit.
                    return defaultResult;
                }
                case 3: {
                    TextLayoutNode semanticsNode = (TextLayoutNode) p0;
                    return defaultResult;
                }
                case 4: {
                    PropertyReceiver receiver = (PropertyReceiver) p0;
                    PropertyRef[] properties = ComposeHelpers.properties;
                    PropertyKey key = PropertyKeys.booleanKey;
                    PropertyRef property = ComposeHelpers.properties[5];
                    Boolean value = Boolean.TRUE;
                    key.getClass();
                    // Sets PropertyKeys.booleanKey to TRUE on the receiver; key.getClass() throws
                    // first if the key is null.
                    receiver.set(key, value);
                    return defaultResult;
                }
                case 5: {
                    ((Resources) p0).getClass();
                    // Any non-null Resources yields TRUE.
                    return Boolean.TRUE;
                }
                case 6: {
                    Database db = (Database) p0;
                    // Collects each distinct work_spec_id from SystemIdInfo, reading column 0 as
                    // text for each row while step returns true.
                    String query = "SELECT DISTINCT work_spec_id FROM SystemIdInfo";
                    db.getClass();
                    SqliteStatement pattern = db.prepareStatement(query);
                    try {
                        List matches = new ArrayList();
                        while (pattern.step()) {
                            matches.add(pattern.getText(0));
                        }
                        return matches;
                    } finally {
                        // The statement is closed even when step or getText throws, and returning
                        // the list inside try still runs this first.
                        pattern.close();
                    }
                }
                case 7: {
                    ((byte[]) p0).getClass();
                    return defaultResult;
                }
                case 8: {
                    ((String) p0).getClass();
                    return defaultResult;
                }
                case 9: {
                    ((String) p0).getClass();
                    return defaultResult;
                }
                case 10: {
                    TerminalView session = (TerminalView) p0;
                    session.getClass();
                    // A null argument fails at getClass before releaseController is reached.
                    session.releaseController();
                    return defaultResult;
                }
                case 11: {
                    PropertyReceiver receiver = (PropertyReceiver) p0;
                    receiver.getClass();
                    // Sets the receiver's int value to 0 through ComposeHelpers.
                    ComposeHelpers.setIntValue(receiver, 0);
                    return defaultResult;
                }
                case 12: {
                    ((Float) p0).getClass();
                    return defaultResult;
                }
                case 13: {
                    ((Integer) p0).intValue();
                    // Any Integer maps to the NoneMarker singleton, and a null argument throws
                    // while unboxing.
                    return NoneMarker.INSTANCE;
                }
                case 14: {
                    List values = (List) p0;
                    Object saver = ScrollPosition.saver;
                    // Restores a ScrollPosition from a two-element list: index 1 is a Boolean
                    // where true means Vertical and false Horizontal, and index 0 is the Float
                    // offset. For example [12.5f, true] gives a vertical position at offset 12.5.
                    Object arrangement = values.get(1);
                    arrangement.getClass();
                    ScrollOrientation orientation = ((Boolean) arrangement).booleanValue() ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
                    Object first = values.get(0);
                    first.getClass();
                    float offset = (Float) first;
                    return new ScrollPosition(orientation, offset);
                }
                case 15: {
                    TextEditState value = (TextEditState) p0;
                    return defaultResult;
                }
                case 16: {
                    List values = (List) p0;
                    return defaultResult;
                }
                case 17: {
                    Payload values = (Payload) p0;
                    return defaultResult;
                }
                case 18: {
                    TextStore values = (TextStore) p0;
                    return defaultResult;
                }
                case 19: {
                    SqliteStatement statement = (SqliteStatement) p0;
                    statement.getClass();
                    // Runs step once and returns its result as a boxed Boolean, telling the caller
                    // whether a row was available.
                    return statement.step();
                }
                case 20: {
                    StateFlowHolder holder = (StateFlowHolder) p0;
                    // elapsed is recorded before observing, so a change made while the block runs
                    // under observation is detected below.
                    long previousElapsed = holder.elapsed;
                    StateObserver observerNode = holder.observer;
                    if (observerNode != null) {
                        observerNode.observe(holder, ComposeRuntime.onStateChanged, holder.block);
                    }

                    long newElapsed = holder.elapsed;
                    // Nothing more happens unless elapsed changed. With a controller, a newElapsed
                    // earlier than its startTime resets it, and otherwise playTime follows
                    // newElapsed; without one, a controller is created once elapsed is nonzero.
                    if (previousElapsed != newElapsed) {
                        SeekController clockController = holder.controller;
                        if (clockController != null) {
                            if (clockController.startTime > newElapsed) {
                                holder.resetController();
                            } else {
                                clockController.playTime = newElapsed;

                                if (clockController.animation == null) {
                                    // Without an animation, remainingTime is (1 − curve value at
                                    // 0) × elapsed, rounded. For example a curve value of 0.25 and
                                    // elapsed 1000 give 750.
                                    double progress = clockController.curve.valueAt(0);
                                    double rest = 1.0 - progress;
                                    double scaledProgress = rest * holder.elapsed;
                                    clockController.remainingTime = MathUtils.roundToLong(scaledProgress);
                                }
                            }
                        } else if (newElapsed != 0) {
                            holder.createController();
                        }
                    }
                    return defaultResult;
                }
                case 21: {
                    SqliteStatement statement = (SqliteStatement) p0;
                    statement.getClass();
                    IntCollection list = new IntCollection();
                    while (statement.step()) {
                        // Each row's column 0 is read as a long and narrowed to int, so values
                        // outside the int range wrap; for example 4294967297 becomes 1.
                        list.add((int) statement.getLong(0));
                    }
                    return Delimiters.freeze(list);
                }
                case 22: {
                    // Unboxes a Float, so a null argument throws NullPointerException.
                    float value = (Float) p0;
                    return new Vector1D(value);
                }
                case 23: {
                    // Widening an int to float can round; for example 16777217 becomes
                    // 16777216.0f.
                    float value = ((Integer) p0).intValue();
                    return new Vector1D(value);
                }
                case 24: {
                    Vector1D vector = (Vector1D) p0;
                    // The cast truncates toward zero: 2.9 gives 2, -2.9 gives -2 and NaN gives 0.
                    return (int) vector.value;
                }
                case 25: {
                    Dimension dimension = (Dimension) p0;
                    // Cases 25 and 26 copy the float unchanged in opposite directions, so they are
                    // inverses.
                    return new Vector1D(dimension.value);
                }
                case 26: {
                    Vector1D vector = (Vector1D) p0;
                    return new Dimension(vector.value);
                }
                case 27: {
                    SizeValue size = (SizeValue) p0;
                    // Reverses the packing in case 28: width comes from the high 32 bits and
                    // height from the low 32 bits.
                    float width = Float.intBitsToFloat((int) (size.packed >> 32));
                    float height = Float.intBitsToFloat((int) (size.packed & 0xFFFFFFFFL));
                    return new Vector2D(width, height);
                }
                case 28: {
                    Vector2D point = (Vector2D) p0;
                    float v1 = point.v1;
                    float v2 = point.v2;
                    long high = Float.floatToRawIntBits(v1);
                    long packed = Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
                    // Same packing as case 0, but producing a SizeValue for case 27 to unpack.
                    return new SizeValue(packed);
                }
                default: {
                    // Unpacks a PackedSize the same way as case 27, with width from the high half
                    // and height from the low half.
                    PackedSize packedSize = (PackedSize) p0;
                    float width = Float.intBitsToFloat((int) (packedSize.packedValue >> 32));
                    float height = Float.intBitsToFloat((int) (packedSize.packedValue & 0xFFFFFFFFL));
                    return new Vector2D(width, height);
                }
            }
        } catch (Throwable throwable) {
            // The original throwable, including checked exceptions and Errors, reaches the caller
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
