package unnamed;
import androidx.compose.ui.graphics.Brush;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.PreconditionsKt;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOption;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the inputs of one of five panel bodies; variant picks the body, and the meaning of first,
 * second, third, flag and extra depends on it.
 */
public final class AgentPanelBlock implements Function3 {
   // Selects which composable body apply() renders.
   public final byte variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   public final Object extra;

   /**
    * Variant 2 renders a limit window card; showHost decides whether the host label is passed, and
    * now supplies the current instant.
    */
   public AgentPanelBlock(PlanLimits limits, LimitWindow window, HostEntry host, boolean showHost, MutableState now) {
      this.variant = 2;
      this.first = limits;
      this.second = window;
      this.third = host;
      this.flag = showHost;
      this.extra = now;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Object empty = ComposerEmpty.empty;
      Function0 nodeFactory = ComposeFunctions.createNode;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      FontFamily noFontFamily = null;
      Object third = this.third;
      Object extra = this.extra;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 2: {
            PlanLimits limits = (PlanLimits)first;
            LimitWindow window = (LimitWindow)second;
            HostEntry host = (HostEntry)third;
            State now = (MutableState)extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               String label = host.label;
               // The host label is passed only when flag is set; with null the card shows no host
               // label.
               String shownLabel = flag ? label : null;
               // Reading the state value here subscribes this body, so the card recomposes
               // whenever now changes.
               Instant value = (Instant)now.getValue();
               // The card gets the current instant, so time-dependent text is worked out from this
               // value on each recomposition.
               ProtocolUiKt.LimitWindowCard(limits, window, shownLabel, value, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
      return unit;
   }

   /**
    * The general constructor is used for variants 0 and 1; the caller must pass objects of the
    * types that variant casts to, or apply fails with a ClassCastException.
    */
   public AgentPanelBlock(boolean flag, Object first, Object second, Object third, GlassColors colors, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.extra = colors;
   }
}
