/*
 * Composable callback that takes a composer and a changed-flags integer and does one of two
 * things, set by which constructor built it. The three-argument constructor sets kind 0, which
 * wraps the item and content in a remembered composable lambda and renders it with the style, or
 * skips to the end of the group when the composer declines. The four-argument constructor sets
 * kind 1, which renders the item directly with fixed flags.
 */
package unnamed;

public final class ComposeContentLambda4 implements BinaryFunction {
    public final byte kind;
    public final Style style;
    public final ListItem item;
    public final ContentLambda content;

    public ComposeContentLambda4(ListItem item, Style style, ContentLambda content, int i) {
        this.kind = 1;
        this.item = item;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) flags;
        switch (this.kind) {
            case 0:
                int intValue = integer;
                // Bit 0 of the flags is passed through, and the second argument is false only when
                // the low two bits equal 2. For example, flags 2 gives (0, false), which lets the
                // composer skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BitUtil.renderContent(this.style, ComposeUtils.rememberComposableLambda(65670941, new ComposeLambdaDispatcher(this.item, this.content, (byte) 10), composer), composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                integer.intValue();
                BitUtil.renderItem(this.item, this.style, this.content, composer, BitUtil.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposeContentLambda4(Style style, ListItem item, ContentLambda content) {
        this.kind = 0;
        this.style = style;
        this.item = item;
        this.content = content;
    }
}
