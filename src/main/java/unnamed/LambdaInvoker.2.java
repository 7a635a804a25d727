package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.TestSummary;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * The rest of LambdaInvoker, out of the build: its kinds 0, 1, 3 and the default (the crew's agent panel, a timeline
 * row, the checkout screen and a card) and the constructor of kind 0, which need TimelineEntryKt,
 * CheckoutScreen.CheckoutContent, CardRenderer.RenderCard, LineSummary.content, CardState and MutableStateLambda (which
 * the build lacks); kind 0 hands the built AgentStatusKt.AgentPanel a NamedDeviceLabel (DeviceLabel's) for its GroupLabel.
 * They go back into LambdaInvoker's constructors and invoke's switch as those land.
 */
final class LambdaInvoker {
    public final Object invoke(Object obj, Object obj2) {
        switch (b) {
            case 0:
                Dashboard dashboard = (Dashboard) obj8;
                MutableState mutableState = (MutableState) obj7;
                MutableState mutableState2 = (MutableState) obj6;
                NamedDeviceLabel namedDeviceLabel = (NamedDeviceLabel) obj5;
                ArrayList arrayList = (ArrayList) obj4;
                LineSummary lineSummary = (LineSummary) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips the body when the composer reports nothing to redraw and instead calls V
                // to skip this group.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Status status = (Status) mutableState.getValue();
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty remembered slot, which forces a fresh setter on first
                    // run.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Reuse the remembered setter unless the state changed
                    if (changed || remembered == empty) {
                        remembered = new MutableStateLambda(mutableState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onStatusChange = (Function1) remembered;
                    String text = (String) mutableState2.getValue();
                    boolean changed2 = composer.changed(mutableState2);
                    Object remembered2 = composer.rememberedValue();
                    // Same remember pattern for the text state, using kind 9 instead of 8.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new MutableStateLambda(mutableState2, (byte) 9);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The line summary is optional; its content is passed only when one was given.
                    AgentStatusKt.AgentPanel(dashboard, status, onStatusChange, text, (Function1) remembered2, namedDeviceLabel, arrayList, lineSummary != null ? lineSummary.content : null, 0, composer, 0, 768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                TimelineEntry entry = (TimelineEntry) obj8;
                AgentKind agentKind = (AgentKind) obj7;
                String str = (String) obj6;
                List list = (List) obj5;
                TestSummary testStats = (TestSummary) obj4;
                Function2 binaryFunction = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                // The last argument packs the change flags for the call; the other cases pass
                // their own constants.
                TimelineEntryKt.TimelineEntryRow(entry, agentKind, str, list, testStats, binaryFunction, composer2, BitUtil.updateChangedFlags(1));
                return unit;
            case 3:
                String uiState = (String) obj8;
                String str3 = (String) obj7;
                String str4 = (String) obj6;
                String str5 = (String) obj5;
                c32 function02 = (c32) obj4;
                c32 function03 = (c32) obj3;
                Composer composer4 = (Composer) obj;
                // The first string here is named uiState but is passed as a plain string.
                CheckoutScreen.CheckoutContent(uiState, str3, str4, str5, function02, function03, composer4, BitUtil.updateChangedFlags(1));
                return unit;
            default:
                String str6 = (String) obj8;
                String str7 = (String) obj7;
                CardState cardState = (CardState) obj6;
                c32 function04 = (c32) obj5;
                c32 function05 = (c32) obj4;
                c32 function06 = (c32) obj3;
                Composer composer5 = (Composer) obj;
                // Default covers every byte other than 0 through 3 and renders a card.
                CardRenderer.RenderCard(str6, str7, cardState, function04, function05, function06, composer5, BitUtil.updateChangedFlags(55));
                return unit;
        }
    }

    /**
     * Builds case 0 directly; the sixth object is the line summary, which may be null.
     */
    public LambdaInvoker(Dashboard dashboard, MutableState mutableState, MutableState mutableState2, NamedDeviceLabel namedDeviceLabel, ArrayList arrayList, LineSummary lineSummary) {
        this.switchingField = 0;
        this.first = dashboard;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = namedDeviceLabel;
        this.fifth = arrayList;
        this.sixth = lineSummary;
    }
}
