/*
 * Builds a chat message about the first test run and sends it to the current session. Kind 0 asks
 * for a failure to be found and fixed. The other kind asks for the tests to be rerun. The
 * constructor's argument order picks the kind: list first gives 0, and view model first gives 1.
 */
package unnamed;

import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.List;

public final class TestResultPrompt implements NoArgCallback {
        public final byte kind;

        public final List summaries;

        public final WorkspaceViewModel chat;

        public TestResultPrompt(WorkspaceViewModel workspaceViewModel, List list) {
            this.kind = 1;
            this.chat = workspaceViewModel;
            this.summaries = list;
        }


        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    // Only the first run in the list is used. Command and failure count each drop
                    // out of the text when missing.
                    TestRun run = (TestRun) ListHelpers.firstOrNull(this.summaries);
                    TestSummary summary = run != null ? run.summary : null;
                    String command;
                    String commandPart = summary != null && (command = summary.getCommand()) != null ? " (`" + command + "`)" : "";
                    Number failed;
                    String failPart = summary != null && (failed = summary.getFailed()) != null ? ": " + failed.intValue() + " failing" : "";
                    // With command ./run-tests and 3 failed, this gives "The tests fail
                    // (`./run-tests`): 3 failing. Please find the failure and fix it."
                    String text = "The tests fail" + commandPart + failPart + ". Please find the failure and fix it.";
                    WorkspaceViewModel vm = this.chat;
                    SwitchLambda2 send = new SwitchLambda2(vm, text, (byte) 19);
                    String value = (String) ((ObservableValue) vm.sessionIdHolder.state).getValue();
                    // Sends the message and switches to the Agent tab only when a session id
                    // exists. Otherwise it does nothing.
                    if (value != null) {
                        send.invoke(SessionLookup.lookup(vm.repository, value));
                        vm.uiEvents.select(WorkspaceTab.Agent);
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    TestRun run = (TestRun) ListHelpers.firstOrNull(this.summaries);
                    TestSummary summary;
                    String command;
                    // Names the command in backticks when the first run's summary has one, and
                    // falls back to "the tests" otherwise.
                    String commandPart = run != null && (summary = run.summary) != null && (command = summary.getCommand()) != null ? "`" + command + "`" : "the tests";
                    String text = "Please run " + commandPart + " again and tell me the result.";
                    WorkspaceViewModel vm = this.chat;
                    SwitchLambda2 send = new SwitchLambda2(vm, text, (byte) 19);
                    String value = (String) ((ObservableValue) vm.sessionIdHolder.state).getValue();
                    if (value != null) {
                        send.invoke(SessionLookup.lookup(vm.repository, value));
                        vm.uiEvents.select(WorkspaceTab.Agent);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        }

    public TestResultPrompt(List list, WorkspaceViewModel workspaceViewModel) {
        this.kind = 0;
        this.summaries = list;
        this.chat = workspaceViewModel;
    }
}
