/*
 * Describes an action on a notification for a host and tag, and renders it as a deep-link string.
 * toDeepLink picks an action name and a parameter list from the action's runtime type. It puts the
 * host and tag parameters first and joins them all after the scheme and a question mark.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import com.privinix.mobile.protocol.DeepLink;

public final class NotifyCommand {
    public final NotifyAction action;
    public final String hostId;
    public final String tag;

    public NotifyCommand(String str, String str2, NotifyAction commandAction) {
        // Fails with NullPointerException on a null host id; the tag is not checked.
        str.getClass();
        this.hostId = str;
        this.tag = str2;
        this.action = commandAction;
    }

    public final NotifyAction getAction() {
        return this.action;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String toDeepLink() {
        String strConcat;
        Pair pair;
        NotifyAction commandAction = this.action;
        if (commandAction instanceof DecideEvent) {
            DecideEvent decideEvent = (DecideEvent) commandAction;
            boolean allowed = decideEvent.allow;
            String str = decideEvent.approvalId;
            // An allowing decision carries the id, w, r and s parameters, while a denying one
            // carries only id.
            if (allowed) {
                pair = new Pair("allow", CountOverflow.listFrom(new Pair[]{new Pair("id", str), new Pair("w", decideEvent.workspaceId), new Pair("r", decideEvent.reviewed), new Pair("s", decideEvent.shown)}));
            } else {
                pair = new Pair("deny", CountOverflow.listOfOne(new Pair("id", str)));
            }
        } else if (commandAction instanceof ChooseAction) {
            ChooseAction chooseEvent = (ChooseAction) commandAction;
            pair = new Pair("choose", CountOverflow.listFrom(new Pair[]{new Pair("id", chooseEvent.id), new Pair("i", String.valueOf(chooseEvent.index)), new Pair("l", chooseEvent.label)}));
        } else if (commandAction instanceof AnswerAction) {
            pair = new Pair("answer", CountOverflow.listOfOne(new Pair("id", ((AnswerAction) commandAction).id)));
        } else {
            // An action of any other type ends in ErrorUtils.fail, and null is returned if that
            // call comes back.
            if (!(commandAction instanceof PromptAction)) {
                ErrorUtils.fail();
                return null;
            }
            pair = new Pair("prompt", CountOverflow.listOfOne(new Pair("id", ((PromptAction) commandAction).id)));
        }
        String actionName = (String) pair.getFirst();
        List list = (List) pair.getSecond();
        // Each pair is turned into text by DeepLink.Companion.formatParam, and the pieces are
        // joined with &.
        Function1 uiActionFunction = param -> DeepLink.Companion.formatParam((Pair<String, String>) param);
        // Host and tag lead, so every link starts with h and then t. A ChooseAction with index 2
        // yields its parameters in the order h, t, id, i, l, with i as the string "2".
        List listPlus = CollectionUtils.plus(CountOverflow.listFrom(new Pair[]{new Pair("h", this.hostId), new Pair("t", this.tag)}), list);
        strConcat = HashHelpers.concat("droidtty-action://", actionName, "?", CollectionUtils.joinToString(listPlus, "&", null, null, uiActionFunction, 30));
        return strConcat;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Host and tag are compared through ObjectUtils.areEqual, and the action through its
            // own equals.
            return (obj instanceof NotifyCommand) && ObjectUtils.areEqual(this.hostId, ((NotifyCommand) obj).hostId) && ObjectUtils.areEqual(this.tag, ((NotifyCommand) obj).tag) && this.action.equals(((NotifyCommand) obj).action);
        }
        return true;
    }

    public final int hashCode() {
        return this.action.hashCode() + HashHelpers.mixString(this.hostId.hashCode() * 31, 31, this.tag);
    }

    public final String toString() {
        return HashHelpers.builderOf("NotifyCommand(hostId=", this.hostId, ", tag=", this.tag, ", action=").append(this.action).append(")").toString();
    }
}
