/*
 * Captures the arguments for a question option row and renders it through
 * ApprovalUi.questionOptionRow when invoked with a Composer. The fields are fixed at construction,
 * so every invoke renders the same row.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ShowLaunchDialog implements BinaryFunction {
    public final Function0 dialog;
    public final int code;
    public final String host;
    public final String cwd;
    public final boolean isProject;
    public final boolean isDirty;
    public final boolean isNew;
    
    public ShowLaunchDialog(int code, String host, String cwd, boolean isProject, boolean isDirty, boolean isNew, Function0 dialog, int changed) {
        this.code = code;
        this.host = host;
        this.cwd = cwd;
        this.isProject = isProject;
        this.isDirty = isDirty;
        this.isNew = isNew;
        this.dialog = dialog;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        ApprovalUi.questionOptionRow(
                code,
                host,
                cwd,
                isProject,
                isDirty,
                isNew,
                dialog,
                (Composer)composer,
                ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
