/*
 * Bundles callback functions for a screen's interactions. The first two constructors set the same
 * five callbacks but take them in different orders, so arguments must match the chosen one. The
 * later constructors leave those five null and set the project actions instead.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InteractionHandlers {
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final Function0 onClick;

    public InteractionHandlers(
        Function1 onValueChange,
        Function0 onClick,
        Function0 onLongClick,
        Function1 onValueChangeFinished,
        Function0 onDismiss
    ) {
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChangeFinished = onValueChangeFinished;
        this.onDismiss = onDismiss;
    }


    /**
     * Sets the same fields as the first constructor, but takes the click callback first and
     * onValueChange second.
     */
    public InteractionHandlers(Function0 function0, Function1 onValueChange, Function0 onLongClick, Function0 onDismiss, Function1 onValueChangeFinished) {
        this.onClick = function0;
        this.onValueChange = onValueChange;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    /** The projects screens' actions (ProjectsScreensKt.ProjectsContent's buttons): pair a computer, add a folder. */
    public Function0 onPairComputer;
    public Function0 onAddFolder;

    public InteractionHandlers(Function0 onPairComputer, Function0 onAddFolder) {
        // Delegates with all five general callbacks null, then assigns onPairComputer and
        // onAddFolder. onOpenProject stays null unless the next constructor sets it.
        this((Function1) null, (Function0) null, null, (Function1) null, null);
        this.onPairComputer = onPairComputer;
        this.onAddFolder = onAddFolder;
    }

    /** A project's card tapped (ItemClickAction kind 9, ProjectsScreensKt's cards): its screen opens. */
    public Function1 onOpenProject;

    public InteractionHandlers(Function0 onPairComputer, Function0 onAddFolder, Function1 onOpenProject) {
        this(onPairComputer, onAddFolder);
        this.onOpenProject = onOpenProject;
    }
}
