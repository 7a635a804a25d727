package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of LambdaWrapper, out of the build: its kinds other than 2, 7 and 8 (cards, drawables
 * and value cards whose composables the first commit lacks or holds out of the build, see
 * build/out-of-build.txt). They go back into LambdaWrapper.invoke's switch as those names land.
 */
final class LambdaWrapperRest {
    public final Object invoke(Object obj, Object obj2) {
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
}
