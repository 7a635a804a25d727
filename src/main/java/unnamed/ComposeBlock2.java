/*
 * A composable lambda that holds five captured values whose meaning depends on the opcode, and
 * receives the composer and change bits in invoke. Opcode 0 remembers a callback keyed on an item
 * and a controller, registers it as an effect, and lays out the item with content backed by a
 * renderer. Any other opcode remembers a state-writing callback, attaches it to a modifier, and
 * emits a layout node. It sets that node's measure policy, locals, hash and modifier before
 * running the content lambda and the holder's content.
 */
package unnamed;
import kotlin.Unit;

public final class ComposeBlock2 implements BinaryFunction {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final byte opcode;

    public ComposeBlock2(Object first, Object second, Object third, Object fourth, Object fifth, byte b) {
        this.opcode = b;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        t54 emptyMarker = ComposerEmpty.INSTANCE;
        switch (this.opcode) {
            case 0: {
                ListItem item = (ListItem) this.arg0;
                EntryController controller = (EntryController) this.arg1;
                Style style = (Style) this.arg2;
                ErrorHandler errorHandler = (ErrorHandler) this.arg3;
                EntryRenderer renderer = (EntryRenderer) this.arg4;
                a52 composer = (a52) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.S allows it, given bit 0 of changed and whether
                // the low two bits differ from 2; otherwise V is called in its place.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes both i calls run, so item and controller are
                    // each checked by the composer even when the first already reports a change.
                    boolean invalid = composer.i(item) | composer.i(controller);
                    Object remembered = composer.P();
                    // A new CaptureLambda is built when either input changed or the slot is still
                    // empty, and m0 stores it so later passes reuse it.
                    if (invalid || remembered == emptyMarker) {
                        remembered = new CaptureLambda(errorHandler, item, controller, (byte) 11);
                        composer.m0(remembered);
                    }
                    States.effect(item, (Callback) remembered, composer);
                    BitUtil.itemLayout(item, style, bg3.z0(-497631156, new ComposeSwitchLambda(renderer, item, (byte) 23), composer), composer, 384);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                ComposeModifier composeModifier = (ComposeModifier) this.arg0;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.arg1;
                ContentLambda contentLambda = (ContentLambda) this.arg2;
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.arg3;
                Action action = (Action) this.arg4;
                a52 composer = (a52) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    // No keys are checked here, so the StateLambda is created only when the slot
                    // is empty and is reused afterwards even if state changes.
                    if (remembered == emptyMarker) {
                        remembered = new StateLambda(state, (byte) 2);
                        composer.m0(remembered);
                    }
                    ComposeModifier tracked = AnimationVectors.withCallback(composeModifier, (Callback) remembered);
                    kg3 policy = BoxMeasurePolicies.c(ColorKeys.defaultAlignment, true);
                    // The hash is read from composer.T before the node starts and is written into
                    // the node by the setters below.
                    int hash = Long.hashCode(composer.T);
                    s74 locals = composer.m();
                    ComposeModifier materialized = ModifierSizing.materialize(composer, tracked);
                    composer.g0();
                    // When composer.S is true a node is created through the node factory;
                    // otherwise p0 is called in its place.
                    if (composer.S) {
                        composer.l(ComposeFunctions.nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Setters run in this order: policy, locals, hash, then finishUpdate, then the
                    // modifier; the children follow, and q(true) comes after them.
                    ComposerSetters.update(ColorKeys.setPolicy, composer, policy);
                    ComposerSetters.update(ColorKeys.setLocals, composer, locals);
                    ComposerSetters.update(ColorKeys.setHash, composer, Integer.valueOf(hash));
                    ComposerSetters.finishUpdate(composer);
                    ComposerSetters.update(ColorKeys.setModifier, composer, materialized);
                    contentLambda.invoke(composer, 0);
                    screenStateHolder.content(action, composer, 6);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
