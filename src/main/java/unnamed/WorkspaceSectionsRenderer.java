/*
 * Fills a lazy list with an inbox. It adds a title item, then an empty-state item, a pending
 * section built from groupKeys or a clear item, and then one titled section per history entry.
 * Every single item gets a string key, and each section's rows get their keys and content types
 * from lambdas built over that section's list. Pending rows receive the app graph, workspace,
 * compact flag, select callback and query state, while history rows receive only select.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkspaceSectionsRenderer implements Function1 {
    public final List groupKeys;
    public final Map history;
    public final int inboxVersion;
    public final AppGraph app;
    public final WorkspaceRoute workspace;
    public final boolean compact;
    public final Function1 select;
    public final MutableState queryState;

    public WorkspaceSectionsRenderer(List groupKeys, Map history, int inboxVersion, AppGraph app,
            WorkspaceRoute workspace, boolean compact, Function1 select, MutableState queryState) {
        this.groupKeys = groupKeys;
        this.history = history;
        this.inboxVersion = inboxVersion;
        this.app = app;
        this.workspace = workspace;
        this.compact = compact;
        this.select = select;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        int inboxVersion = this.inboxVersion;
        List groupKeys = this.groupKeys;
        // The same InboxSection type draws the title and the pending header, told apart by its
        // byte mode, and both are given the inbox version and group keys.
        InboxSection title = new InboxSection((byte) 0, inboxVersion, groupKeys);
        LazyItemsScope.item(scope, "title", new ComposableLambdaImpl(2107751438, true, title), 2);
        Map history = this.history;
        // The empty item appears only when both sources are empty, and "title" still shows above
        // it.
        if (groupKeys.isEmpty() && history.isEmpty()) {
            LazyItemsScope.item(scope, "empty", InboxLambdas.EMPTY_CONTENT, 2);
        }
        Function1 select = this.select;
        // The pending section and the clear item never both appear: clear is added only when there
        // is history but no pending group.
        if (!groupKeys.isEmpty()) {
            InboxSection pendingHeader = new InboxSection((byte) 1, inboxVersion, groupKeys);
            LazyItemsScope.item(scope, "h_pending", new ComposableLambdaImpl(-278884512, true, pendingHeader), 2);
            KeyLambda keys = new KeyLambda((byte) 1);
            int size = groupKeys.size();
            // The row keys and content types come from lambdas over the same list, so each index
            // lines up with its entry.
            ItemContentLambda itemKeys = new ItemContentLambda(keys, groupKeys, (byte) 13);
            ItemTypeLambda itemTypes = new ItemTypeLambda(groupKeys, (byte) 8);
            PendingApprovalItem content = new PendingApprovalItem(groupKeys, app, workspace, compact, select, queryState);
            scope.items(size, itemKeys, itemTypes, (Function4) new ComposableLambdaImpl(802480018, true, content));
        } else if (!history.isEmpty()) {
            LazyItemsScope.item(scope, "clear", InboxLambdas.CLEAR_CONTENT, 2);
        }
        // History sections follow the map's own iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) history.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // The section key is built by TextJoin.join from the "d_" prefix and the history key.
            String sectionKey = TextJoin.join("d_", key);
            TextSectionLambda sectionTitle = new TextSectionLambda(key, (byte) 6);
            LazyItemsScope.item(scope, sectionKey, new ComposableLambdaImpl(-1119549975, true, sectionTitle), 2);
            KeyLambda keys = new KeyLambda((byte) 2);
            int size = value.size();
            ItemContentLambda itemKeys = new ItemContentLambda(keys, value, (byte) 14);
            ItemTypeLambda itemTypes = new ItemTypeLambda(value, (byte) 9);
            // History rows get only the select callback, unlike the pending rows above.
            ListRowContent content = new ListRowContent(value, select, (byte) 2);
            scope.items(size, itemKeys, itemTypes, (Function4) new ComposableLambdaImpl(802480018, true, content));
        }
        return Unit.INSTANCE;
    }
}
