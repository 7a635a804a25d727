package unnamed;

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
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Most branches treat the second argument as an integer change mask and pass updated flags
        // to the callee; the values passed (1, 49, 55) must match what each callee expects.
        switch (b) {
            case 0:
                ValueCardModel model = (ValueCardModel) obj4;
                ComposeModifier modifier = (ComposeModifier) obj3;
                ((Integer) obj2).getClass();
                ProtocolUiKt.ValueCard(model, modifier, (UiComposer) obj, BitUtil.updateChangedFlags(1));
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
                Callback callback = (Callback) obj3;
                ((Integer) obj2).getClass();
                ThreadItemKt.ThreadItem(threadItem, callback, (UiComposer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 3:
                List list = (List) obj4;
                BinaryFunction binaryFunction = (BinaryFunction) obj3;
                ((Integer) obj2).getClass();
                ListSectionViews.ListSection(list, binaryFunction, (UiComposer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 4:
                LineEntry line = (LineEntry) obj4;
                Callback callback2 = (Callback) obj3;
                ((Integer) obj2).getClass();
                TestTagModifiers.LineRow(line, callback2, (UiComposer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 5:
                DrawableRenderer renderer = (DrawableRenderer) obj4;
                Drawable code = (Drawable) obj3;
                ((Integer) obj2).getClass();
                renderer.Render(code, (UiComposer) obj, BitUtil.updateChangedFlags(49));
                return unit;
            case 6:
                ContentLambda header = (ContentLambda) obj4;
                ContentLambda body = (ContentLambda) obj3;
                ((Integer) obj2).getClass();
                CheckoutScreensKt.SectionScaffold(header, body, (UiComposer) obj, BitUtil.updateChangedFlags(55));
                return unit;
            case 7:
                ArrayList list2 = (ArrayList) obj4;
                ArrayList list3 = (ArrayList) obj3;
                ((Integer) obj2).getClass();
                TournamentViews.ChipList(list2, list3, (UiComposer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 8:
                ArrayList list4 = (ArrayList) obj4;
                String status = (String) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Bit 1 of the flags forces execution; otherwise the body runs unless the low two
                // bits equal 2, and a skipped body must call skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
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
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) == 2 ? false : true)) {
                    // Joins the label and detail with a middle dot, as "label · detail".
                    String text = BuilderHelpers.joinThree(entry.label, " \u00b7 ", entry.detail);
                    TextStyleSpec style = ((AppTheme) composer2.consume(UiLocals.theme)).typography.caption;
                    TextLabel.render(text, null, colors.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Every kind from 10 up ends here and renders a card.
            default:
                CardModel card = (CardModel) obj4;
                Callback callback3 = (Callback) obj3;
                ((Integer) obj2).getClass();
                CardViews.Card(card, callback3, (UiComposer) obj, BitUtil.updateChangedFlags(1));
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
