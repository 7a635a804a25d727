/*
 * Captured call to ComposeComponents.content. The constructor stores the text, layout and style
 * arguments plus the changed and defaults flags, and invoke replays that same call with the
 * Composer it receives.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda2 implements Function2 {
  public final AnnotatedString text;
  public final Modifier modifier;
  public final TextStyle style;
  public final long color;
  public final int maxLines;
  public final boolean softWrap;
  public final String label;
  public final Function2 content;
  public final int changed;
  public final short defaults;

  public ScreenContentLambda2(AnnotatedString text, Modifier modifier, TextStyle style, long color, int maxLines, boolean softWrap, String label, Function2 content, int changed, int defaults) {
    this.text = text;
    this.modifier = modifier;
    this.style = style;
    this.color = color;
    this.maxLines = maxLines;
    this.softWrap = softWrap;
    this.label = label;
    this.content = content;
    this.changed = changed;
    // Only the low 16 bits of defaults are kept; 65537 becomes 1.
    this.defaults = (short) defaults;
  }

  @Override // unnamed.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    // The Integer second argument is cast and unboxed, but its value is not used.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // changed is ORed with 1 before BitUtil.updateChangedFlags, so a stored 4 goes in as 5. The
    // same stored values are passed on every invocation.
    ComposeComponents.content(this.text, this.modifier, this.style, this.color, this.maxLines, this.softWrap, this.label, this.content, composer, BitUtil.updateChangedFlags(this.changed | 1), this.defaults);
    return Unit.INSTANCE;
  }
}
