/*
 * Carries the suspended state of WorkspaceViewModel.refreshWorkspace: label records where to
 * continue and result holds the resumed value. invokeSuspend stores the result, then calls
 * refreshWorkspace again with this object so it continues from label.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkspaceViewModel viewModel;

    public SuspendContinuation6(WorkspaceViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= 0x80000000;
        return this.viewModel.refreshWorkspace(this);
    }
}
