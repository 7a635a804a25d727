package unnamed;

import java.util.concurrent.Executor;

/**
 * An [Executor] that dispatches tasks through its scope when a dispatch is needed,
 * and otherwise runs them directly.
 */
public final class ScopedExecutor implements Executor {
  public final ExecutionScope scope;

  public ScopedExecutor(ExecutionScope scope) {
    this.scope = scope;
  }

  @Override
  public final void execute(Runnable command) {
    // Runs inline when the scope reports no dispatch is needed, so a task may run on the caller's
    // thread.
    if (ScopeDispatch.isDispatchNeeded(scope, EmptyContext.INSTANCE)) {
      ScopeDispatch.dispatch(scope, EmptyContext.INSTANCE, command);
    } else {
      command.run();
    }
  }

  @Override
  public final String toString() {
    return scope.toString();
  }
}
