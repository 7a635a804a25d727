/*
 * Supplies composable content for two places, chosen by kind. Kind 3 fills a column with a fixed
 * "Your crew" heading and then the stored text, each followed by a fill spacer. Any other kind
 * shows the stored text as body text inside a lazy list item.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.layout.ColumnScope;
import kotlin.jvm.functions.Function3;

import java.util.Locale;
import kotlin.Unit;

public final class TextSectionLambda implements Function3 {
    public final byte kind;
    public final String text;

    public TextSectionLambda(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        String str = this.text;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (b) {
            case 3: {
                ColumnScope column = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller left bits 1 and 2 unset, the scope's change state is computed
                // here: 4 if it changed, 2 if not. Bit 8 decides whether changedInstance or
                // changed is used.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer4.changed(column) : composer4.changedInstance(column)) ? 4 : 2;
                }
                // Drawing is skipped only when the masked flags equal 18, which marks the scope as
                // unchanged, and the composer is also skipping.
                if ((intValue & 19) != 18 || !composer4.getSkipping()) {
                    StyledTexts.StyledText("Your crew", null, new GlanceTextStyle(StatusSummaryUi.greenColors, new GlanceTextSize(UnitForwarders.sp(15)), new GlanceFontWeight(700), null, 120), 0, composer4, 6, 10);
                    ProjectIconCache.glanceSpacer(LayoutScope.fill(), composer4, 0);
                    // The heading uses green colors at 15 sp and weight 700, and the stored text
                    // uses red colors at 14 sp and weight 500.
                    StyledTexts.StyledText(this.text, null, new GlanceTextStyle(StatusSummaryUi.redColors, new GlanceTextSize(UnitForwarders.sp(14)), new GlanceFontWeight(500), null, 120), 0, composer4, 0, 10);
                    ProjectIconCache.glanceSpacer(LayoutScope.fill(), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope2 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Unlike the column case, the item scope is always compared with changed.
                if ((intValue & 6) == 0) {
                    intValue |= composer7.changed(scope2) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer7.getSkipping()) {
                    Modifier modifier = AnimationHolder.create(scope2, 7);
                    ComposeComponents.BodyText(this.text, null, null, modifier, composer7, 0, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
