package unnamed;

/* Written for WorkspaceScreenKt.WorkspaceScreen (the first commit lacks it); see WorkspaceScreenParts.java. */

/** The workspace screen's pager as its tab shortcut (ActionHandler's default kind) holds it: the TabHolder. */
public interface ViewModelRef {
}
