/*
 * A composable call captured as a two-argument function. The five object slots, the flags and kind
 * are fixed at construction. invoke casts the slots and calls one of three renderers chosen by
 * kind. The first argument is the Composer and the second is ignored. Each branch passes the
 * captured flags with bit 0 set through ChangedFlags.update.
 */
package unnamed;

public final class DelegateLambda implements BinaryFunction {
    /**
     * These fields are declared in a different order from the constructor parameters. Assignment
     * is by name, so first still holds the constructor's first argument.
     */
    public final Object second, first, third, fourth, fifth;
    public final byte kind;
    public final int flags;
    
    public DelegateLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }
    
    @Override
    public Object invoke(Object composer, Object i) {
        // kind 0 renders CountOverflow and kind 1 provides AppTheme; every other value falls to
        // the pane branch.
        if (kind == 0) {
            ComposeModifier modifier1  = (ComposeModifier)first;
            ArrangementStrategy arrangement = (ArrangementStrategy)second;
            HorizontalArrangement horizontalArrangement = (HorizontalArrangement)third;
            ColorKeys colorKeys = (ColorKeys)fourth;
            ContentLambda content = (ContentLambda)fifth;
            Composer composer1 = (Composer)composer;
            CountOverflow.render(modifier1, arrangement, horizontalArrangement, colorKeys, content, composer1, ChangedFlags.update(flags | 0x1));
        } else if (kind == 1) {
            ThemeColors colors  = (ThemeColors)first;
            ThemeMotion motion = (ThemeMotion)second;
            Shapes shapes = (Shapes)third;
            Typography typography = (Typography)fourth;
            ContentLambda content = (ContentLambda)fifth;
            Composer composer1 = (Composer)composer;
            AppTheme.provide(colors, motion, shapes, typography, content, composer1, ChangedFlags.update(flags | 1));
        } else {
            PaneLayout mainContentModifier = (PaneLayout)first;
            PaneMotion mainContentAnim = (PaneMotion)second;
            PaneContent mainContentContent = (PaneContent)fifth;
            Composer composer1 = (Composer)composer;
            int changedFlags = ChangedFlags.update(flags | 0x1);
            // third and fourth are passed through uncast, as plain Objects.
            ComposeRuntime.pane(mainContentModifier, mainContentAnim, this.third, this.fourth, mainContentContent, composer1, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
