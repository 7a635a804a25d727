/*
 * Packs twelve single-argument callbacks into one Function1, chosen by the kind byte captured with
 * two context objects. Any kind without its own case falls to the default branch. Most branches
 * take a UI event value, such as a toggle state, typed text or a semantics receiver, and forward
 * it to a captured setter, state holder or callback. Kind 20 instead fills a lazy list with a
 * title, an optional empty placeholder and one header-plus-items block per host. Most branches
 * null-check their argument with getClass first, and all of them return Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.privinix.mobile.protocol.TemplateVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaggedLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * No checks here; a mismatched pairing of kind and context objects surfaces only as a
     * ClassCastException inside invoke.
     */
    public TaggedLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Function2 toggle = (Function2) first;
                ToggleHolder state = (ToggleHolder) second;
                Boolean enabled = (Boolean) o;
                // Passes the inverse of the incoming flag: receiving true calls toggle with the
                // item and false.
                toggle.invoke(state.item, !enabled.booleanValue());
                return Unit.INSTANCE;
            }
            case 6: {
                VariableSetter variable = (VariableSetter) first;
                TemplateVariable templateVariable = (TemplateVariable) second;
                String value = (String) o;
                // A null value throws here before the setter sees it; the variable's name is the
                // key passed along with the value.
                value.getClass();
                variable.setter.invoke(templateVariable.getName(), value);
                return Unit.INSTANCE;
            }
            case 10: {
                MoldRunActions actions = (MoldRunActions) first;
                TemplateVariable variable2 = (TemplateVariable) second;
                String value2 = (String) o;
                // Same forwarding as kind 6, but through the run actions' onValue callback.
                value2.getClass();
                actions.onValue.invoke(variable2.getName(), value2);
                return Unit.INSTANCE;
            }
            case 13: {
                AgentChatState agentChatState = (AgentChatState) first;
                MutableState inputText = (MutableState) second;
                String text2 = (String) o;
                text2.getClass();
                // The input is cleared before the blank check, so even blank text empties the
                // field.
                inputText.setValue(null);
                // Blank text is dropped without parsing. Otherwise a non-blank agent name,
                // trimmed, is put in front with a space, so name "  bot " and text "hi" are joined
                // as bot, space, hi.
                if (!TextUtils.isBlank(text2)) {
                    if (!TextUtils.isBlank(agentChatState.getName())) {
                        String prefix = TextUtils.trimmed(agentChatState.getName()).toString();
                        text2 = BuilderHelpers.join(prefix, " ", text2);
                    }
                    agentChatState.parseInput(text2);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ApiClient staleConfig = (ApiClient) first;
                Function0 onAccept = (Function0) second;
                Boolean bool = (Boolean) o;
                // The Boolean is only null-checked; its value is ignored. The event is emitted
                // before onAccept runs, so listeners see it first.
                bool.getClass();
                staleConfig.bus.emit(new UiActionFunction((byte) 5));
                onAccept.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                AgentChatState agentId = (AgentChatState) first;
                TemplateVariable variable3 = (TemplateVariable) second;
                String value5 = (String) o;
                value5.getClass();
                // Stores the value in options under the variable's name.
                agentId.options.put(variable3.getName(), value5);
                return Unit.INSTANCE;
            }
            case 20: {
                List list = (List) first;
                Function0 label = (Function0) second;
                LazyListScope header = (LazyListScope) o;
                header.getClass();
                ScreenComposable screenComposable = new ScreenComposable(list, label, (byte) 7);
                // The title section is always added first, and the empty placeholder follows only
                // when there are no records.
                SectionBuilder.section(header, "title", new ComposableLambdaImpl(-194170296, true, screenComposable), 2);
                if (list.isEmpty()) {
                    SectionBuilder.section(header, "empty", SectionLambdas.EMPTY_SECTION, 2);
                }
                // LinkedHashMap keeps hosts in first-seen order and keeps each host's records in
                // list order. Records from hosts a, b, a yield a: [1st, 3rd] then b: [2nd].
                LinkedHashMap groups = new LinkedHashMap();
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    Object element = it4.next();
                    String key = ((DebugRecord) element).host;
                    Object listOut = groups.get(key);
                    if (listOut == null) {
                        listOut = new ArrayList();
                        groups.put(key, listOut);
                    }
                    ((List) listOut).add(element);
                }
                Iterator it5 = groups.entrySet().iterator();
                while (it5.hasNext()) {
                    Map.Entry entry = (Map.Entry) it5.next();
                    String host = (String) entry.getKey();
                    List hostRows = (List) entry.getValue();
                    // Header keys combine h_ with the host, so each host gets a distinct header
                    // key.
                    String headerKey = HashHelpers.prefixed("h_", host);
                    EmptyStateBody headerScreen = new EmptyStateBody(host, hostRows, (byte) 2);
                    SectionBuilder.section(header, headerKey, new ComposableLambdaImpl(-664440477, true, headerScreen), 2);
                    UiActionFunction lessThanRange = new UiActionFunction((byte) 28);
                    int count2 = hostRows.size();
                    SubscriptionState itemProvider = new SubscriptionState(lessThanRange, hostRows, (byte) 17);
                    ContentTypeLambda keyLambda = new ContentTypeLambda(hostRows, (byte) 10);
                    HistoryContent divergentContent = new HistoryContent(hostRows, (byte) 1);
                    // Each host's items are driven by its own sublist, so indices are local to
                    // that group.
                    header.items(count2, itemProvider, keyLambda, (Function4) new ComposableLambdaImpl(802480018, true, divergentContent));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                QuestionInfo agent2 = (QuestionInfo) first;
                String text3 = (String) second;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                scope.getClass();
                String name = agent2.agent;
                String workspace2 = agent2.location;
                // Builds the accessibility text in the form Ask agent. Puts "text" in agent's
                // message box on location, with the agent name used twice.
                String message = HashHelpers.concatAll("Ask ", name, ". Puts \"", text3, "\" in ").append(name).append("'s message box on ").append(workspace2).toString();
                ComposeHelpers.addText(scope, message);
                return Unit.INSTANCE;
            }
            case 25: {
                PhoneMessage message2 = (PhoneMessage) first;
                String value6 = (String) second;
                SemanticsPropertyReceiver column2 = (SemanticsPropertyReceiver) o;
                column2.getClass();
                String name2 = message2.name;
                String thisPhone = "";
                boolean side = message2.thisPhone;
                // Own-phone messages get a marker, so name N with value hi reads N, this phone.
                // hi.
                if (side) {
                    thisPhone = ", this phone";
                }
                String prefix2 = name2 + thisPhone + ". " + value6;
                ComposeHelpers.addText(column2, prefix2);
                return Unit.INSTANCE;
            }
            case 24: {
                RecentSearches repeat = (RecentSearches) first;
                MutableState attempts = (MutableState) second;
                String string = (String) o;
                string.getClass();
                // The list is replaced with a copy that has the new string appended, not modified
                // in place. onUpdate then receives the value read back from the state.
                List list1 = CollectionUtils.plus((List) attempts.getValue(), string);
                attempts.setValue(list1);
                repeat.onUpdate((List) attempts.getValue());
                return Unit.INSTANCE;
            }
            case 21: {
                AgentKind agentKind = (AgentKind) first;
                AgentStatus entry1 = (AgentStatus) second;
                SemanticsPropertyReceiver surface = (SemanticsPropertyReceiver) o;
                surface.getClass();
                String agent = agentKind.name();
                String status = "";
                // With no status the label is just the enum constant's name; otherwise ", " and
                // the status text follow it.
                if (entry1 != null) {
                    status = ", " + entry1.text;
                }
                String statusMsg = agent + status;
                ComposeHelpers.addText(surface, statusMsg);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onChange = (Function1) first;
                MutableState current = (MutableState) second;
                String value7 = (String) o;
                value7.getClass();
                // The state is updated before onChange, so the callback sees the new value already
                // stored.
                current.setValue(value7);
                onChange.invoke(value7);
                return Unit.INSTANCE;
            }
        }
    }
}
