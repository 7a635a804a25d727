/*
 * A restartable composable callback that holds every argument of one action button and redraws it:
 * when the runtime invokes it with a Composer and an int, it calls ComposeComponents.actionButton
 * with the held arguments and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionButtonContent implements Function2
{

	public final String text;
	public final Function0 onClick;
	public final boolean enabled;
	public final Modifier modifier;
	public final ImageVector buttonColors;
	public final byte flags;
	public final float alpha;
	public final int changed;
	public final Emphasis emphasis;

	public ActionButtonContent(String text, Function0 onClick, Modifier modifier, Emphasis emphasis, boolean enabled, ImageVector buttonColors, float alpha, int changed, int flags)
	{
		super();
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
		this.emphasis = emphasis;
		this.enabled = enabled;
		this.buttonColors = buttonColors;
		this.alpha = alpha;
		this.changed = changed;
		this.flags = (byte) flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj1)
	{
		Composer composer = (Composer) obj;
		((Integer) obj1).getClass();
		// The captured changed mask is used with bit 0 set, so the restarted call is treated as
		// forced rather than skippable.
		int i = BitUtil.updateChangedFlags(changed | 1);
		ComposeComponents.actionButton(text, onClick, modifier, emphasis, enabled, buttonColors, alpha, composer, i, flags);
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
