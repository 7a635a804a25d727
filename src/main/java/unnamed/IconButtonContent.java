/*
 * Captures every argument of an IconButtonComposables.iconButton call, so the composer can re-run
 * it later as a two-argument function. invoke takes the composer from its first argument, ignores
 * the second, and forwards the stored values plus recomputed change flags.
 */
package unnamed;
import androidx.compose.material3.ButtonColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class IconButtonContent implements BinaryFunction {
   public final Function0 content;
   public final Modifier modifier;
   public final Shape shape;
   public final float alpha;
   public final boolean enabled;
   public final ButtonColors colors;
   public final long backgroundColor;
   public final long contentColor;
   public final long borderColor;
   public final BinaryFunction leadingIcon;
   public final BinaryFunction trailingIcon;
   public final InheritMarker interactionSource;
   public final Function2 contentPadding;
   public final int changed;
   /**
    * The int passed in is cut to its low 16 bits when stored as a short; for example, 0x10003
    * becomes 3.
    */
   public final short forbiddenMask;

   public IconButtonContent(Function0 content, Modifier modifier, Shape shape, float alpha, boolean enabled, ButtonColors colors, long backgroundColor, long contentColor, long borderColor, BinaryFunction leadingIcon, BinaryFunction trailingIcon, InheritMarker interactionSource, Function2 contentPadding, int changed, int forbiddenMask) {
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.alpha = alpha;
      this.enabled = enabled;
      this.colors = colors;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.interactionSource = interactionSource;
      this.contentPadding = contentPadding;
      this.changed = changed;
      this.forbiddenMask = (short) forbiddenMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Bit 0 is always forced on before updateChangedFlags, so a stored changed of 6 goes in as
      // 7. The result reaches iconButton together with the stored forbiddenMask.
      int changedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
      short forbiddenMask = this.forbiddenMask;
      Function0 content = this.content;
      Modifier modifier = this.modifier;
      Shape shape = this.shape;
      float alpha = this.alpha;
      boolean enabled = this.enabled;
      ButtonColors colors = this.colors;
      long backgroundColor = this.backgroundColor;
      long contentColor = this.contentColor;
      long borderColor = this.borderColor;
      BinaryFunction leadingIcon = this.leadingIcon;
      BinaryFunction trailingIcon = this.trailingIcon;
      InheritMarker interactionSource = this.interactionSource;
      Function2 contentPadding = this.contentPadding;
      // The first argument must be a Composer, or the cast throws ClassCastException.
      IconButtonComposables.iconButton(content, modifier, shape, alpha, enabled, colors, backgroundColor, contentColor, borderColor, leadingIcon, trailingIcon, interactionSource, contentPadding, (Composer) composerArg, changedFlags, forbiddenMask);
      return Unit.INSTANCE;
   }
}
