package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.FileEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One object serves many composable bodies: kind selects the body in apply, and first and second
 * hold that body's two captured values, whose types depend on kind. A wrong pairing of kind and
 * values fails with a ClassCastException at the casts.
 */
public final class ScreenComposable implements Function3 {
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * The arguments go in reversed order: colors ends up in second and the other value in first,
    * unlike the three-argument constructor below.
    */
   public ScreenComposable(AppColors colors, Object first, byte kind) {
      this.kind = kind;
      this.second = colors;
      this.first = first;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte which = this.kind;
      Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
      Object empty = ComposerEmpty.EMPTY;
      Modifier base = ArrangementKeys.NONE;
      String auditLabel = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object firstValue = this.first;
      boolean noForce = false;
      switch (which) {
         case 4: {
            Function0 onPaste = (Function0)firstValue;
            AppColors colors = (AppColors)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               Modifier none = ArrangementKeys.NONE;
               Buttons.outlined("or paste the pairing link", onPaste, ModifierSizing.fillMaxWidth(none, 1.0F), false, ComposerSetters.outlinedBorder(), 52.0F, composer, 196998, 8);
               TextStyle noteStyle = TextAppearance.copy(
                  ((AppTheme)composer.consume(UiLocals.theme)).typography.caption, 0L, 0L, Weights.emphasis, null, null, 0L, 0L, null, null, 16777211
               );
               long noteColor = colors.secondaryText();
               TextBlocks.text(
                  "Camera is only used to read this code.",
                  ComposeUtils.paddingEdges(none, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                  noteColor,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  noteStyle,
                  composer,
                  54,
                  0,
                  131064
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Function0 onInstalled = (Function0)firstValue;
            Function0 onSendSteps = (Function0)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               ButtonsKt.PrimaryButton("I've installed it", onInstalled, ModifierSizing.fillMaxWidth(base, 1.0F), false, null, 52.0F, composer, 196998, 24);
               InstallUi.textButton("Send these steps to my computer", onSendSteps, 0L, null, 0, composer, 6, 28);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            InstallSource platform = (InstallSource)firstValue;
            Function1 onPlatformChange = (Function1)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Spacers.spacer(composer, ModifierSizing.height(base, 6.0F));
               Buttons.segmented(
                  CollectionFactory.listOf(new LabeledOption[]{new LabeledOption(InstallSource.Homebrew, "Homebrew"), new LabeledOption(InstallSource.Npm, "npm")}),
                  platform,
                  onPlatformChange,
                  null,
                  composer,
                  6,
                  24
               );
               Spacers.spacer(composer, ModifierSizing.height(base, 8.0F));
               // Ordinal 0 shows the brew command and 1 the npm command. Any other ordinal opens
               // an empty group and calls unreachable, which returns null if that call does not
               // throw.
               int ordinal = platform.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     composer.startReplaceGroup(1360269481);
                     composer.endReplaceGroup();
                     Branches.unreachable();
                     return result;
                  }

                  composer.startReplaceGroup(1360275601);
                  InstallUi.codeBlock(6, 14, composer, null, "npm i -g @droidtty/cli\ndroidtty-cli tui", null, null);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1360271313);
                  InstallUi.codeBlock(
                     390, 10, composer, null, "brew install --cask sampleuser/tap/droidtty", "brew install --cask\n  sampleuser/tap/droidtty", null
                  );
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            return result;
         }
         case 7: {
            List records = (List)firstValue;
            Function0 onBack = (Function0)secondValue;
            LazyItemScope scope = (LazyItemScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               Debugger.topBar(
                  "Program Status Debugger",
                  records.size() + " record" + (records.size() == 1 ? "" : "s") + " \u00b7 OSC 7501",
                  onBack,
                  false,
                  null,
                  composer,
                  3078,
                  16
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
      // The other kinds (rows, headers and sections of other screens) wait in ScreenComposable.2.java.
      throw new IllegalArgumentException("ScreenComposable kind " + which);
   }

   /**
    * Here first and second are stored in the order given. The body chosen by kind decides how each
    * is cast.
    */
   public ScreenComposable(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
