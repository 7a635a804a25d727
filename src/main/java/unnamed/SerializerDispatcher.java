/*
 * One Callback type whose behaviour is chosen by the byte given at construction, so a single class
 * serves many small callbacks. Several branches convert a RuleThen to its wire form, rebuild saved
 * values such as RawInt, RawIndex, IntHolder, ValueWithFlag, TextMotion and LongBox, or read
 * Holder and Status values. Others only null-check their argument and return Unit; two set a
 * content description, and one formats an error label.
 */
package unnamed;

import com.privinix.mobile.protocol.RuleThen;

import java.util.List;

public final class SerializerDispatcher implements Callback {
    /**
     * Fixed per instance; any value outside 0 to 28 falls to the default branch, which expects a
     * Long.
     */
    public final byte $type;

    public SerializerDispatcher(byte type) {
        this.$type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        Object unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0:
                RuleThen it0 = (RuleThen)p0;
                return RuleThen.Serializer.toWire(it0);
            case 1:
                String it1 = (String)p0;
                // Cases that only call getClass reject null with NullPointerException and
                // otherwise do nothing; case 5 skips even that check.
                it1.getClass();
                return unit;
            case 2:
                String it2 = (String)p0;
                it2.getClass();
                return unit;
            case 3:
                String it3 = (String)p0;
                it3.getClass();
                return unit;
            case 4:
                Integer it4 = (Integer)p0;
                it4.getClass();
                return unit;
            case 5:
                String it5 = (String)p0;
                return unit;
            case 6:
                // Expects a list of [flag, saved RawInt]: element 0 must be a non-null Boolean,
                // and element 1 is restored through rawIntSaver's restore callback.
                List list6 = (List)p0;
                list6.getClass();
                Boolean b6 = (Boolean)list6.get(0);
                b6.getClass();
                boolean left = b6.booleanValue();
                
                PathParser p6 = CardRenderer.rawIntSaver;
                Object a6 = list6.get(1);
                RawInt r6 = null;
                // A second element that is null or Boolean.FALSE is not restored, so r6 stays null
                // and the getClass check below throws NullPointerException.
                if (!ObjectUtils.areEqual(a6, Boolean.FALSE) && a6 != null) {
                    r6 = (RawInt) ((Callback) p6.restore).invoke(a6);
                }
                
                r6.getClass();
                int rInt = r6.value;
                // For example, [true, x] where x restores to RawInt 5 yields ValueWithFlag(5,
                // true).
                return new ValueWithFlag(rInt, left);
            case 7:
                Integer int7 = (Integer)p0;
                int7.getClass();
                return new RawInt(int7.intValue());
            case 8:
                Integer int8 = (Integer)p0;
                int8.getClass();
                return new IntHolder(int8.intValue());
            case 9:
                // The order is reversed from case 6: element 0 is the saved RawIndex and element 1
                // is the Boolean, giving TextMotion(index, flag).
                List list9 = (List)p0;
                list9.getClass();
                
                Object a9_0 = list9.get(0);
                RawIndex raw9_0 = null;
                PathParser p9 = CardRenderer.rawIndexSaver;
                if (!ObjectUtils.areEqual(a9_0, Boolean.FALSE) && a9_0 != null) {
                    raw9_0 = (RawIndex) ((Callback) p9.restore).invoke(a9_0);
                }
                raw9_0.getClass();
                int raw9i = raw9_0.value;
                
                Object a9_1 = list9.get(1);
                Boolean b9 = (Boolean)a9_1;
                b9.getClass();
                boolean left9 = b9.booleanValue();
                return new TextMotion(raw9i, left9);
            case 10:
                Integer int10 = (Integer)p0;
                int10.getClass();
                return new RawIndex(int10.intValue());
            case 11:
                Holder it11 = (Holder)p0;
                return it11.value;
            case 12:
                Holder it12 = (Holder)p0;
                // Reads the current value from the holder's source rather than the stored value
                // field used by case 11.
                return it12.source.get();
            case 13:
                MessageBody it13 = (MessageBody)p0;
                it13.getClass();
                return unit;
            case 14:
                MessageBody it14 = (MessageBody)p0;
                it14.getClass();
                return unit;
            case 15:
                ProjectHit it15 = (ProjectHit)p0;
                it15.getClass();
                return unit;
            case 16:
                FileHit it16 = (FileHit)p0;
                it16.getClass();
                return unit;
            case 17:
                GitHit it17 = (GitHit)p0;
                it17.getClass();
                return unit;
            case 18:
                String it18 = (String)p0;
                it18.getClass();
                return unit;
            case 19:
                String it19 = (String)p0;
                it19.getClass();
                return unit;
            case 20:
                ColumnScope it20 = (ColumnScope)p0;
                it20.getClass();
                // Sets the semantics description for the close-search control; case 21 sets
                // "Search" instead.
                ComposeHelpers.setContentDescription(it20, "Close search");
                return unit;
            case 21:
                ColumnScope it21 = (ColumnScope)p0;
                it21.getClass();
                ComposeHelpers.setContentDescription(it21, "Search");
                return unit;
            case 22:
                Marker it22 = (Marker)p0;
                it22.getClass();
                return unit;
            case 23:
                Boolean it23 = (Boolean)p0;
                it23.getClass();
                return unit;
            case 24:
                Boolean it24 = (Boolean)p0;
                it24.getClass();
                return unit;
            case 25:
                Boolean it25 = (Boolean)p0;
                it25.getClass();
                return unit;
            case 26:
                Boolean it26 = (Boolean)p0;
                it26.getClass();
                return unit;
            case 27:
                Pair it27 = (Pair)p0;
                it27.getClass();
                Reason r27 = (Reason) it27.first;
                Throwable t = (Throwable) it27.second;
                String error = "couldn't remove";
                // For example, a Reason labelled "Cleanup" gives "Cleanup: ", then
                // ErrorMessages.describe of "couldn't remove" and the throwable, then a period.
                return r27.label + ": " + ErrorMessages.describe(error, t) + ".";
            case 28:
                Status it28 = (Status)p0;
                return it28.value;
            default:
                // Any unlisted type value lands here, so the argument must be a Long or the cast
                // fails.
                Long it29 = (Long)p0;
                return new LongBox(it29.longValue());
        }
    }
}
