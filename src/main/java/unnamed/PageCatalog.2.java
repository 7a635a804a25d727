package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.time.Instant;
import java.util.List;

public abstract class PageCatalog {
   public static final void PagePickerComposable(LineView line, boolean compact, Composer composer, int changed, int defaultChanged) {
      composer.startRestartGroup(2009795536);
      // Bit 4 means line changed and bit 2 means unchanged.
      int dirty = changed | (composer.changed(line) ? 4 : 2);

      // bit 2 of defaultChanged: compact was not passed and uses its default
      int compactDefault = defaultChanged & 2;
      if (compactDefault != 0) {
         // 48 marks compact as static, since its default is used.
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composer.changed(compact) ? 32 : 16;
      }

      // Mask 19 checks the force bit and both parameter slots; it skips only when nothing changed.
      if ((dirty & 19) != 18 || !composer.getSkipping()) {
         if (compactDefault != 0) {
            compact = false;
         }

         Object remembered = composer.rememberedValue();
         Object empty = ComposerDefaults.EMPTY;
         if (remembered == empty) {
            // The query state is created once per composition slot and starts empty.
            remembered = StateFactory.mutableState("");
            composer.updateRememberedValue(remembered);
         }

         MutableState queryState = (MutableState)remembered;
         Instant anchorTime = TimeDefaults.ANCHOR;
         String query = (String)queryState.getValue();
         Object onQueryChange = composer.rememberedValue();
         if (onQueryChange == empty) {
            // The change callback is remembered so the same instance is kept across
            // recompositions.
            onQueryChange = new StateLambdas(queryState, (byte)28);
            composer.updateRememberedValue(onQueryChange);
         }

         LineCards.render(line, anchorTime, query, (Function1)onQueryChange,
            new RunActions(new PreviewAction((byte)21), new PreviewAction((byte)22), new PreviewCallback((byte)1), new PreviewCallback((byte)2),
               new PreviewHandler((byte)22), new PreviewCallback((byte)3), new PreviewCallback((byte)4), new PreviewAction((byte)23), new PreviewCallback((byte)5)),
            false, null, null, null, !compact, composer, dirty & 14 | 27648, 480);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a restart with the original flags so the call can be replayed.
         scope.updateScope(new PagePickerRestart(line, compact, changed, defaultChanged, (byte)0));
      }
   }
}
