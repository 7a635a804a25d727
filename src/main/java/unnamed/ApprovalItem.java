/*
 * A Compose content lambda for an approval list: invoked with a Composer and its changed-flags
 * integer, it wraps the list in a full-width card. It rebuilds the card's content lambda only when
 * one of its captured values changes. The constructor captures the dashboard, host, status,
 * callbacks, colors, text and choices, and invoke hands them unchanged to a remembered
 * NavGraphContent that Primitives.Card renders.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;

import java.util.ArrayList;
import java.util.List;

public final class ApprovalItem implements BinaryFunction {
  /**
   * Always 0, since the constructor sets it that way; invoke handles only this value and returns
   * Unit for any other.
   */
  public final byte kind;
  public final List choices;
  public final boolean expanded;
  public final Object host;
  public final String title;
  public final Object onRetry;
  public final Object onCopy;
  public final Object command;
  public final Object approval;
  public final Object onTap;
  public final String detail;

  public ApprovalItem(Dashboard dashboard, GroupLabel host, Status status, Function1 onRetry, Function1 onTap,
      GlassColors colors, String title, String detail, List choices, boolean expanded) {
    this.kind = 0;
    this.choices = choices;
    this.expanded = expanded;
    this.host = host;
    this.title = title;
    this.onRetry = onRetry;
    // Several fields hold arguments whose types differ from their names: onCopy stores the colors,
    // command the dashboard and approval the status, and invoke casts them back by those types.
    this.onCopy = colors;
    this.command = dashboard;
    this.approval = status;
    this.onTap = onTap;
    this.detail = detail;
  }

  /**
   * Kind 0 renders the card wrapper around the list; kind 1 renders a single approval entry:
   * agent icon, title/host, command or question, optional value card, status row and action buttons.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = kind;
    Unit unit = Unit.INSTANCE;
    Object empty = ComposerEmpty.EMPTY;
    Object obj4 = approval;
    Object obj5 = command;
    Object obj6 = onCopy;
    Object obj7 = onTap;
    Object obj8 = onRetry;
    Object obj9 = host;
    switch (b) {
      case 0 -> {
        DataSource hostLink = (DataSource) obj9;
        Function1 callback = (Function1) obj8;
        GlassColors glassColors = (GlassColors) obj6;
        Dashboard dashboard = (Dashboard) obj5;
        Status status = (Status) obj4;
        Function1 callback2 = (Function1) obj7;
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer is skipping, nothing
        // the lambda reads has changed, so the existing group is kept via skipToGroupEnd instead
        // of recomposing.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Modifier fillWidth = LayoutModifiers.fillWidth;
            PaddingSpec padding = ComposeUtils.paddingValues(0.0f, 0.0f, 0.0f, 28.0f, 5);
            boolean expanded = this.expanded;
            boolean changed = composer.changed(expanded) | composer.changed(hostLink);
            String str = title;
            // Every captured value is a key, with status compared by its ordinal; the OR of all
            // changed results decides whether the remembered content is rebuilt.
            boolean changed2 = changed | composer.changed(str) | composer.changed(callback) | composer.changed(glassColors) | composer.changed(dashboard) | composer.changed(status.ordinal()) | composer.changed(callback2) | composer.changed(4);
            List list = choices;
            boolean changedInstance = changed2 | composer.changed(list);
            String str2 = detail;
            boolean changed3 = changedInstance | composer.changed(str2);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when any key changed, or on first composition when the slot still holds the
            // empty sentinel; for example, toggling expanded from false to true forces a new
            // NavGraphContent.
            if (changed3 || rememberedValue == empty) {
                NavGraphContent navGraphContent = new NavGraphContent(dashboard, hostLink, status, callback, callback2, glassColors, str, str2, list, expanded);
                composer.updateRememberedValue(navGraphContent);
                rememberedValue = navGraphContent;
            }
            Primitives.Card(fillWidth, null, padding, null, null, null, false, null, (Function1) rememberedValue, composer, 6, 506);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      }
    }
    return unit;
  }
}
