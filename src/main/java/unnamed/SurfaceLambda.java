package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SurfaceLambda implements BinaryFunction {
	// Kind 29 (written: the first commit lacks it): ProjectsScreensKt.ProjectSummaryLine's restart, a project's card
	// drawn again with the same project, tap and modifier.
	public final ProjectCard project;
	public final c32 onClick;
	public final Modifier modifier;
	public final int changed;

	public SurfaceLambda(ProjectCard project, c32 onClick, Modifier modifier, int changed, byte kind) {
		this.project = project;
		this.onClick = onClick;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ProjectsScreensKt.ProjectSummaryLine(project, onClick, modifier, (Composer) obj, BitUtil.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
