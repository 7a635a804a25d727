package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Packs the arguments of one of four composable calls so the call can be replayed later; kind
 * picks the call in invoke.
 */
public final class DispatchLambda2 implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte flags;

    /**
     * Always builds the kind 2 variant, which re-invokes TestTagModifiers.tag with these three
     * arguments.
     */
    public DispatchLambda2(String tag, String text, TestTagConfig config, int flags) {
	    this.kind = 2;
        this.first = tag;
        this.second = text;
        this.third = config;
        this.flags = (byte) flags;
    }

    /**
     * The owner pid argument is not stored, and depth lands in flags truncated to a byte.
     */
    public DispatchLambda2(Object element, Object child, KCallable closeFn, int ownerPid, int depth, byte kind) {
        this.kind = kind;
        this.first = element;
        this.second = child;
        this.third = closeFn;
        this.flags = (byte) depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = third;
        Object obj4 = second;
        Object obj5 = first;
        // Each case casts first, second and third back to the types its constructor was given, so
        // kind must match what was stored or the cast throws.
        switch (i) {
            case 0:
                ModifierHolder text = (ModifierHolder) obj5;
                Alignment alignment = (Alignment) obj4;
                Function2 contentLambda = (Function2) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The original changed value 385 is passed through BitUtil.updateChangedFlags
                // before the replayed call.
                int changedFlags = BitUtil.updateChangedFlags(385);
                ErrorMessages.render(text, alignment, contentLambda, composer, changedFlags, (int) this.flags);
                return unit;
            case 1:
                Modifier modifier = (Modifier) obj5;
                ExpandableState expandableState = (ExpandableState) obj4;
                Function1 callback = (Function1) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ExpandableSection.show(modifier, expandableState, callback,
                        composer2, BitUtil.updateChangedFlags(1),
                        (int) this.flags);
                return unit;
            case 2:
                String tag = (String) this.first;
                String value = (String) this.second;
                TestTagConfig config = (TestTagConfig) this.third;
                Composer tagComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 forces the replayed tag call to run even if nothing else is marked
                // changed.
                int updateChangedFlags = flags | 1;
                TestTagModifiers.tag(tag, value, config, tagComposer, BitUtil.updateChangedFlags(updateChangedFlags));
                return unit;
            default:
                String text2 = (String) obj5;
                Modifier text3 = (Modifier) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ApprovalUi.hintText(text2, text3, function0, composer3, BitUtil.updateChangedFlags(1), (int) this.flags);
                return unit;
        }
    }
}
