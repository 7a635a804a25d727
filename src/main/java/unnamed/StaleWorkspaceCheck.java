/*
 * Three-argument suspend lambda that combines a connection flag and an optional workspace into one
 * boolean. invoke copies both values into a new instance bound to the given continuation and runs
 * its body straight away. The body yields true when disconnected, or when a workspace is present
 * and marked stale.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.privinix.mobile.protocol.Workspace;

public final class StaleWorkspaceCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean connected;
    public Workspace workspace;

    public StaleWorkspaceCheck() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        boolean booleanValue = ((Boolean) first).booleanValue();
        Workspace workspace = (Workspace) second;
        Continuation continuation = (Continuation) third;
        StaleWorkspaceCheck staleWorkspaceCheck = new StaleWorkspaceCheck(3, continuation);
        staleWorkspaceCheck.connected = booleanValue;
        staleWorkspaceCheck.workspace = workspace;
        return staleWorkspaceCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.connected;
        Workspace workspace = this.workspace;
        ResultKt.throwOnFailure(obj);
        // For example, connected with a null workspace gives false, and disconnected gives true
        // whatever the workspace.
        return Boolean.valueOf(!z || (workspace != null && workspace.getStale()));
    }

    public StaleWorkspaceCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
