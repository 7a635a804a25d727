/*
 * Holds every argument of a SummaryCard call so the card can be drawn later, when invoke supplies
 * a composer.
 */
package unnamed;

public final class ContentInvoker implements BinaryFunction {
    public final ComposeModifier modifier;
    public final SettingsHolder settings;
    public final MutableState state;
    public final DiffSummary summary;
    public final DisplayStyle style;
    public final long color;
    public final float spacing;
    public final ContentLambda content;

    public ContentInvoker(ComposeModifier modifier, SettingsHolder settings, MutableState state, DiffSummary summary, DisplayStyle style, long color, float spacing, ContentLambda content, int flags) {
        this.modifier = modifier;
        this.settings = settings;
        this.state = state;
        this.summary = summary;
        this.style = style;
        this.color = color;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming changed value is only type-checked and then ignored. The flags passed on
        // are always the fixed bits 0x181 run through updateChangedFlags.
        int flags = BitUtil.updateChangedFlags(0x181);
        SummaryCardKt.SummaryCard(this.modifier, this.settings, this.state, this.summary, this.style, this.color, this.spacing, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
