package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/* Written for WorkspaceScreenKt.WorkspaceScreen (the first commit lacks it); see WorkspaceScreenParts.java. */

/** The pager's page count (kind 27): the number of the screen's tabs. */
final class EntryListAction implements Function0<Object> {
    final List entries;

    EntryListAction(List entries, byte kind) {
        this.entries = entries;
    }

    @Override
    public Object invoke() {
        return entries.size();
    }
}
