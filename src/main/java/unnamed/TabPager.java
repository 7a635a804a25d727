package unnamed;

/* Written for WorkspaceScreenKt.WorkspaceScreen (the first commit lacks it); see WorkspaceScreenParts.java. */

/** The pager a tab is selected on (WorkspaceScreenKt.selectTab's). */
public interface TabPager {
}
