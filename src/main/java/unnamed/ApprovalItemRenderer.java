/*
 * Renders one row of a lazy list, choosing the row type by the kind byte given at construction.
 * Kind 0 draws an Approval through the ScopedAction held in payload. Kind 2 draws a HistoryItem
 * row whose click goes to the Function1 payload. Every other kind draws a ProjectCard summary line
 * tied to InteractionHandlers. Each row is fetched from the list by the index the lazy list passes
 * in. Every branch uses the same change-flag check, so unchanged rows are skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.Approval;

import java.util.ArrayList;
import java.util.List;

public final class ApprovalItemRenderer implements ScopedAction {
    public final byte kind;
    /**
     * Rows are fetched by index, so an index outside the list throws IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * The expected type depends on kind: ScopedAction for 0, Function1 for 2, and
     * InteractionHandlers for any other value. A different type fails with ClassCastException.
     */
    public final Object payload;

    public ApprovalItemRenderer(List list, Object obj, byte b) {
        this.kind = b;
        this.items = list;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = Slots.EMPTY;
        Unit unit = Unit.INSTANCE;
        int i = 16;
        int i2 = 2;
        Object obj5 = this.payload;
        List list = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1-2 carry the item scope (4 changed, 2 same) and bits 4-5 carry the index
                // (32 changed, 16 same). Each pair is filled from the composer only when the
                // caller left it unset.
                int i3 = (intValue2 & 6) == 0 ? intValue2 | (composer.changed(itemScope) ? 4 : i2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i3 |= composer.changed(intValue) ? 32 : i;
                }
                // The row is skipped only when the masked flags equal 146 (scope and index both
                // unchanged) and the composer allows skipping.
                if ((i3 & 147) != 146 || !composer.getSkipping()) {
                    Approval approval = (Approval) list.get(intValue);
                    composer.startReplaceGroup(396369588);
                    ((ScopedAction) obj5).invoke(approval, AnimationHolder.itemModifier(itemScope, 3), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 callback = (Function1) obj5;
                int i5 = (intValue2 & 6) == 0 ? intValue2 | (composer3.changed(itemScope3) ? 4 : i2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i5 |= composer3.changed(intValue) ? 32 : i;
                }
                if ((i5 & 147) != 146 || !composer3.getSkipping()) {
                    HistoryItem historyItem = (HistoryItem) list.get(intValue);
                    composer3.startReplaceGroup(1722069804);
                    // The click action is remembered per callback and item, so a row keeps the
                    // same action object until either of them changes.
                    boolean dirty = composer3.changed(callback) | composer3.changed(historyItem);
                    Object remembered = composer3.rememberedValue();
                    if (dirty || remembered == empty) {
                        remembered = new ItemClickAction(callback, historyItem, (byte) 8);
                        composer3.updateRememberedValue(remembered);
                    }
                    HistoryRows.historyRow(historyItem, (Function0) remembered,
                            AnimationHolder.itemModifier(itemScope3, 7), composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                InteractionHandlers interactionHandlers = (InteractionHandlers) obj5;
                int i6 = (intValue2 & 6) == 0 ? intValue2 | (composer4.changed(itemScope4) ? 4 : i2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i6 |= composer4.changed(intValue3) ? 32 : i;
                }
                if ((i6 & 147) != 146 || !composer4.getSkipping()) {
                    // This branch casts the list to ArrayList, so it needs that concrete type.
                    ProjectCard projectCard = (ProjectCard) ((ArrayList) list).get(intValue3);
                    composer4.startReplaceGroup(-1726704040);
                    boolean dirty2 = composer4.changed(interactionHandlers) | composer4.changed(projectCard);
                    Object remembered2 = composer4.rememberedValue();
                    if (dirty2 || remembered2 == empty) {
                        remembered2 = new ItemClickAction(interactionHandlers, projectCard, (byte) 9);
                        composer4.updateRememberedValue(remembered2);
                    }
                    // Each project line is padded 16 and 5 via paddingXY. Its click action is
                    // remembered per handlers and card, as in the history rows.
                    ProjectsScreensKt.ProjectSummaryLine(projectCard, (Function0) remembered2,
                            ColumnKt.paddingXY(ArrangementKeys.INSTANCE, 16.0F, 5.0F), composer4, 384);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Kind 1 (CrewDecide rows) is in ApprovalItemRenderer.2.java, out of the build.
    }
}
