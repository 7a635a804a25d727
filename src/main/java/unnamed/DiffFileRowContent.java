/*
 * Composable lambda for one row of the diff file list: it looks up the file at index and the file
 * after it, builds the row's actions and passes them to CheckoutScreen.render. Each action object
 * is cached in the composer and rebuilt only when the inputs it captures change, so recompositions
 * reuse the same instances. Whether the file is marked comes from the state's markedPaths set,
 * looked up by path.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;

import java.util.ArrayList;
import java.util.List;

public final class DiffFileRowContent implements BinaryFunction {
    public final DiffState2 diffState;
    public final int index;
    public final String label;
    public final AgentHarness agentHarness;
    public final Function0 onBack;
    public final Callback onOpenFile;
    public final ResultHolder resultHolder;
    public final WorkspaceViewModel viewModel;
    public final List lines;
    public final MutableState anchorMode;

    public DiffFileRowContent(DiffState2 diffState, int index, String label, AgentHarness agentHarness, Function0 onBack, Callback onOpenFile, ResultHolder resultHolder, WorkspaceViewModel viewModel, List lines, MutableState anchorMode) {
        this.diffState = diffState;
        this.index = index;
        this.label = label;
        this.agentHarness = agentHarness;
        this.onBack = onBack;
        this.onOpenFile = onOpenFile;
        this.resultHolder = resultHolder;
        this.viewModel = viewModel;
        this.lines = lines;
        this.anchorMode = anchorMode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerValues composer = (ComposerValues) o;
        int flags = (Integer) o1;
        // The body runs only when shouldExecute agrees, given bit 0 of flags and whether the low
        // two bits differ from 2; otherwise the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DiffState2 state = diffState;
            ArrayList files = state.files;
            ArrayList allFiles = state.files;
            int i = index;
            DiffFile diffFile = (DiffFile) files.get(i);
            // getOrNull yields null past the end, so with 3 files and index 2 there is no next
            // file and openNext stays null.
            DiffFile nextFile = (DiffFile) CollectionUtils.getOrNull(allFiles, i + 1);
            int size = allFiles.size();
            Callback onOpenFile = this.onOpenFile;
            Function0 openNext;
            if (nextFile == null) {
                // Both branches open a group under their own key and then close it, so the
                // remembered next-file action lives only in the group of the branch that has a
                // next file.
                composer.setDispatchCheck(731861872);
                composer.endGroup(false);
                openNext = null;
            } else {
                composer.setDispatchCheck(731861873);
                boolean changed = composer.changed(onOpenFile) | composer.changed(nextFile);
                Object remembered = composer.getGroupValue();
                // A cached value is rebuilt when a captured input changed or the slot was never
                // filled (ComposerEmpty.EMPTY); each block below follows the same rule.
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new OpenNextFileAction(onOpenFile, nextFile, (byte) 1);
                    composer.setGroupValue(remembered);
                }
                openNext = (Function0) remembered;
                composer.endGroup(false);
            }
            Function0 onBack = this.onBack;
            // The back action captures both onBack and onOpenFile, so a change to either one
            // builds a new SwitchInvoker.
            boolean backChanged = composer.changed(onBack) | composer.changed(onOpenFile);
            Object backAction = composer.getGroupValue();
            if (backChanged || backAction == ComposerEmpty.EMPTY) {
                backAction = new SwitchInvoker(onBack, onOpenFile, (byte) 10);
                composer.setGroupValue(backAction);
            }
            Function0 backFunction = (Function0) backAction;
            boolean fileChanged = composer.changed(diffFile);
            Object fileContent = composer.getGroupValue();
            if (fileChanged || fileContent == ComposerEmpty.EMPTY) {
                fileContent = new ComposeSwitchLambda(diffFile, anchorMode, (byte) 26);
                composer.setGroupValue(fileContent);
            }
            BinaryFunction content = (BinaryFunction) fileContent;
            WorkspaceViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object viewModelAction = composer.getGroupValue();
            if (viewModelChanged || viewModelAction == ComposerEmpty.EMPTY) {
                viewModelAction = new ActionRunner2(viewModel, (byte) 5);
                composer.setGroupValue(viewModelAction);
            }
            Function0 runAction = (Function0) viewModelAction;
            // The rule editor depends on both the view model and this row's file, so moving the
            // row to another file rebuilds it.
            boolean ruleChanged = composer.changedInstance(viewModel) | composer.changed(diffFile);
            Object ruleAction = composer.getGroupValue();
            if (ruleChanged || ruleAction == ComposerEmpty.EMPTY) {
                ruleAction = new RuleEditor(viewModel, diffFile, (byte) 24);
                composer.setGroupValue(ruleAction);
            }
            Callback ruleCallback = (Callback) ruleAction;
            // openNext is null for the last file and is passed on as null.
            ActionSet2 actionSet2 = new ActionSet2(backFunction, openNext, content, resultHolder, runAction, ruleCallback);
            // The marked state is checked by path, so two DiffFile objects with the same path
            // share one mark.
            boolean contains = state.markedPaths.contains(diffFile.getPath());
            // index and size together give the file's position in the list; for example, the first
            // of three files is index 0 of size 3.
            CheckoutScreen.render(diffFile, i, size, nextFile, label, agentHarness, actionSet2, lines, contains, null, false, false, null, composer, 0, 0, 13824);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
