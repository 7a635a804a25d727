package unnamed;

import kotlin.jvm.functions.Function0;

/* Written for WorkspaceScreenKt.WorkspaceScreen (the first commit lacks it); see WorkspaceScreenParts.java. */

/** The tab holder the screen remembers, at the first tab it picked with the tabs' count. */
final class TabSelection implements Function0<Object> {
    final int initialPage;
    final Function0 pageCount;

    TabSelection(int initialPage, Function0 pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new TabHolder(initialPage, 0.0f, pageCount);
    }
}
