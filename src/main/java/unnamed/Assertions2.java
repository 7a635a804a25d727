package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.UnknownFieldException;

/**
 * kotlinx-serialization's unknown-field error under the callers' name; and the workspace page's
 * actions that turn its pager to a tab (kinds 3 and 9 the preview, 4 to 6 the chat, 7 and 10 the
 * terminal, 8 and 11 the diff).
 */
public final class Assertions2 implements Function0<Object> {
    public final byte kind;
    public final Object scope;
    public final Object pager;

    private Assertions2() {
        this((byte) 0, null, null);
    }

    public Assertions2(byte kind, Object scope, Object pager) {
        this.kind = kind;
        this.scope = scope;
        this.pager = pager;
    }

    @Override
    public Object invoke() {
        WorkspaceTab tab;
        switch (kind) {
            case 3:
            case 9:
                tab = WorkspaceTab.Preview;
                break;
            case 7:
            case 10:
                tab = WorkspaceTab.Terminal;
                break;
            case 8:
            case 11:
                tab = WorkspaceTab.Diff;
                break;
            default:
                tab = WorkspaceTab.Agent;
                break;
        }
        WorkspacePages.open(scope, pager, tab);
        return Unit.INSTANCE;
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
