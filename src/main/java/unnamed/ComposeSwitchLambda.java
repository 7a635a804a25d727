/*
 * Packs several small two-argument callbacks into one class: each instance holds two captured
 * values and a kind byte, and invoke casts those values and its own two arguments to the types
 * that kind expects. Kinds 3, 4 and 12 pass the captured pair and a Composer on to another
 * composable. Kind 26 stores a new FileDiffState into a captured MutableState, and kinds 27 and 28
 * draw text with colors from a captured ArcColors. Because the casts are fixed per kind, a caller
 * must build an instance with values of the matching types, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import com.privinix.mobile.protocol.DiffFile;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import com.privinix.mobile.protocol.Rationale;
import androidx.glance.unit.ColorProvider;
import java.time.Instant;
import kotlin.Unit;

// One class shared by many small composable lambdas; `kind` selects the body to run.
public final class ComposeSwitchLambda implements BinaryFunction {
   public final Object firstArg;

   public final Object secondArg;

   /**
    * Chooses the branch of invoke; a value with no case makes invoke throw IllegalStateException.
    */
   public final byte kind;

   /**
    * The int parameter is never read; only kind and the two objects are kept.
    */
   public ComposeSwitchLambda(byte kind, int unused, Object first, Object second) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
   }

   public ComposeSwitchLambda(Object first, Object second, byte kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
   }

   /**
    * Unlike the other constructors, the colors argument comes second yet lands in firstArg, which
    * is where kinds 27 and 28 read ArcColors.
    */
   public ComposeSwitchLambda(Object second, ArcColors colors, byte kind) {
      this.kind = kind;
      this.secondArg = second;
      this.firstArg = colors;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte k = this.kind;
      Unit unit = Unit.INSTANCE;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch(k) {
         case 3:
            {
               String text = (String) first;
               ColorProvider message = (ColorProvider) second;
               Composer composer = (Composer) arg1;
               StatusSummaryUi.showMessage(text, message, composer, ChangedFlags.update(1));
               return unit;
            }
         case 4:
            {
               LinkItem fileItem = (LinkItem) first;
               Instant instant = (Instant) second;
               Composer composer = (Composer) arg1;
               StatusSummaryUi.showLinkItem(fileItem, instant, composer, ChangedFlags.update(1));
               return unit;
            }
         case 12:
            {
               String text = (String) first;
               Modifier modifier = (Modifier) second;
               Composer composer = (Composer) arg1;
               AgentComponentsKt.showLabel(text, modifier, composer, ChangedFlags.update(1));
               return unit;
            }
         case 26:
            {
               DiffFile file = (DiffFile) first;
               MutableState diffState = (MutableState) second;
               String text = (String) arg1;
               List lines = (List) arg2;
               // Runs without a Composer: arg1 is the text and arg2 the lines, paired with the
               // captured file's path, and setting the state value lets composables that read
               // diffState recompose.
               diffState.setValue(new FileDiffState(file.getPath(), text, lines));
               return unit;
            }
         case 27:
            {
               Rationale rationale = (Rationale) second;
               ArcColors colors = (ArcColors) first;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // (changed & 3) != 2 tells the composer whether inputs may have changed; with
               // changed = 2 it is false, so the composer may skip, and skipToGroupEnd keeps the
               // group balanced.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  String why = rationale.getWhy();
                  // A null reason falls back to a fixed message, and the color test below repeats
                  // the null check so that the fallback shows in mutedColor while a real reason
                  // uses valueColor.
                  String text = why == null ? "The agent didn't say anything before this edit." : why;
                  TextStyle body = ((PrivinixTypography) composer.consume(LocalAppColors.typography)).body;
                  TextKt.Text(text, null, rationale.getWhy() != null ? colors.valueColor : colors.mutedColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, body, composer, 0, 0, 131066);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 28:
            {
               ArcColors colors = (ArcColors) first;
               String text = (String) second;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // Same skip test as kind 27, but the text is the captured string, always in
               // mutedColor and the smaller body style.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextStyle bodySmall = ((PrivinixTypography) composer.consume(LocalAppColors.typography)).bodySmall;
                  TextKt.Text(text, null, colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // The other kinds (and the constructors that make them) wait in ComposeSwitchLambda.2.java, out of the build.
         default:
            // The message carries the unmatched kind, so a wrongly built instance can be traced.
            throw new IllegalStateException("ComposeSwitchLambda kind " + k);
      }
   }
}
