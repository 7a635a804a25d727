package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The two actions a text is handed to, as StringActionRunnable runs them: kind 0 the secondary action, any other kind the
 * primary one.
 */
public final class TextHandlers {
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public TextHandlers(Function1 primaryAction, Function1 secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
