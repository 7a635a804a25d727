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
	// The program group panel's title card (written: the first commit lacks this form), ProgramStatusContent's second
	// card: a title, a subtitle and the group, drawn by ComposeContentLambda2 kind 28 on the same three captures.
	public final ComposeContentLambda2 titleCard;

	public SurfaceLambda(ProjectCard project, c32 onClick, Modifier modifier, int changed, byte kind) {
		this.project = project;
		this.onClick = onClick;
		this.modifier = modifier;
		this.changed = changed;
		this.titleCard = null;
	}

	public SurfaceLambda(String title, String subtitle, ProgramGroup group) {
		this.project = null;
		this.onClick = null;
		this.modifier = null;
		this.changed = 0;
		this.titleCard = new ComposeContentLambda2(title, subtitle, group);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		if (titleCard != null) {
			return titleCard.invoke(obj, obj2);
		}
		ProjectsScreensKt.ProjectSummaryLine(project, onClick, modifier, (Composer) obj, BitUtil.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
