package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One function object used for several two-argument callbacks; kind selects the branch, and first
 * and second are its captured values.
 */
public final class LambdaWrapper implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LambdaWrapper(byte kind, int ignored, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Most branches treat the second argument as an integer change mask and pass updated flags
        // to the callee; the values passed (1, 49, 55) must match what each callee expects.
        switch (b) {
            case 0:
                ValueCardModel model = (ValueCardModel) obj4;
                Modifier modifier = (Modifier) obj3;
                ((Integer) obj2).getClass();
                ProtocolUiKt.ValueCard(model, modifier, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 1:
                FloatBox box = (FloatBox) obj4;
                DeltaHandler handler = (DeltaHandler) obj3;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                float current = box.value;
                // Adds the handled portion of the change to the current value; box.value stays
                // equal when the handler returns 0 for every delta.
                box.value = handler.apply(floatValue - current) + current;
                return unit;
            case 2:
                ThreadItemModel threadItem = (ThreadItemModel) obj4;
                Function1 callback = (Function1) obj3;
                ((Integer) obj2).getClass();
                ThreadItemKt.ThreadItem(threadItem, callback, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 3:
                List list = (List) obj4;
                BinaryFunction binaryFunction = (BinaryFunction) obj3;
                ((Integer) obj2).getClass();
                ListSectionViews.ListSection(list, binaryFunction, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 4:
                LineEntry line = (LineEntry) obj4;
                Function1 callback2 = (Function1) obj3;
                ((Integer) obj2).getClass();
                TestTagModifiers.LineRow(line, callback2, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 5:
                DrawableRenderer renderer = (DrawableRenderer) obj4;
                Drawable code = (Drawable) obj3;
                ((Integer) obj2).getClass();
                renderer.Render(code, (Composer) obj, BitUtil.updateChangedFlags(49));
                return unit;
            case 6:
                Function2 header = (Function2) obj4;
                Function2 body = (Function2) obj3;
                ((Integer) obj2).getClass();
                CheckoutScreensKt.SectionScaffold(header, body, (Composer) obj, BitUtil.updateChangedFlags(55));
                return unit;
            case 7:
                ArrayList list2 = (ArrayList) obj4;
                ArrayList list3 = (ArrayList) obj3;
                ((Integer) obj2).getClass();
                TournamentViews.ChipList(list2, list3, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 8:
                ArrayList list4 = (ArrayList) obj4;
                String status = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 1 of the flags forces execution; otherwise the body runs unless the low two
                // bits equal 2, and a skipped body must call skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Iterator it = list4.iterator();
                    while (it.hasNext()) {
                        WorkspaceRow row = (WorkspaceRow) it.next();
                        // Renders the badge for the first row whose status equals this one and
                        // stops; with no such row it throws NoSuchElementException.
                        if (ObjectUtils.areEqual(row.status, status)) {
                            TestTagModifiers.StatusBadge(row.badge, Attention2.None, null, 44.0f, null, composer, 3120, 20);
                            return unit;
                        }
                    }
                    Preconditions2.throwNoSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                composer.skipToGroupEnd();
                return unit;
            case 9:
                EntryInfo entry = (EntryInfo) obj4;
                GlassColors colors = (GlassColors) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (((intValue2 & 3) == 2 ? false : true) || !composer2.getSkipping()) {
                    // Joins the label and detail with a middle dot, as "label · detail".
                    String text = BuilderHelpers.joinThree(entry.label, " \u00b7 ", entry.detail);
                    TextStyle style = ((AppTheme) composer2.consume(UiLocals.theme)).typography.caption;
                    TextLabel.render(text, null, colors.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Every kind from 10 up ends here and renders a card.
            default:
                CardModel card = (CardModel) obj4;
                Function1 callback3 = (Function1) obj3;
                ((Integer) obj2).getClass();
                CardViews.Card(card, callback3, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Alternate argument order: the captured values come first and the kind last.
     */
    public LambdaWrapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
