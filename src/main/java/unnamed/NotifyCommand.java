package unnamed;

import java.util.List;

/**
 * A notification action bound to a host and tag that can be rendered as a droidtty-action deep
 * link.
 */
public final class NotifyCommand {
    public final CommandAction action;
    public final String hostId;
    public final String tag;

    public NotifyCommand(String str, String str2, CommandAction commandAction) {
        // Rejects a null host id up front; the tag and action are stored as given.
        str.getClass();
        this.hostId = str;
        this.tag = str2;
        this.action = commandAction;
    }

    public final CommandAction getAction() {
        return this.action;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String toDeepLink() {
        String strConcat;
        x24 pair;
        CommandAction commandAction = this.action;
        if (commandAction instanceof DecideEvent) {
            DecideEvent decideEvent = (DecideEvent) commandAction;
            boolean allowed = decideEvent.allow;
            String str = decideEvent.approvalId;
            if (allowed) {
                // Only allow links carry the extra w, r and s parameters; deny needs just the id.
                pair = new x24("allow", CountOverflow.listFrom(new x24[]{new x24("id", str), new x24("w", decideEvent.workspaceId), new x24("r", decideEvent.reviewed), new x24("s", decideEvent.shown)}));
            } else {
                pair = new x24("deny", CountOverflow.listOfOne(new x24("id", str)));
            }
        } else if (commandAction instanceof ChooseEvent) {
            ChooseEvent chooseEvent = (ChooseEvent) commandAction;
            pair = new x24("choose", CountOverflow.listFrom(new x24[]{new x24("id", chooseEvent.id), new x24("i", String.valueOf(chooseEvent.index)), new x24("l", chooseEvent.label)}));
        } else if (commandAction instanceof AnswerEvent) {
            pair = new x24("answer", CountOverflow.listOfOne(new x24("id", ((AnswerEvent) commandAction).id)));
        } else {
            if (!(commandAction instanceof PromptEvent)) {
                // Any action type besides the four handled here is treated as an error and yields
                // null.
                ErrorUtils.fail();
                return null;
            }
            pair = new x24("prompt", CountOverflow.listOfOne(new x24("id", ((PromptEvent) commandAction).id)));
        }
        String actionName = (String) pair.X;
        List list = (List) pair.Y;
        UiActionFunction uiActionFunction = new UiActionFunction((byte) 0);
        List listPlus = io0.M0(CountOverflow.listFrom(new x24[]{new x24("h", this.hostId), new x24("t", this.tag)}), list);
        strConcat = HashHelpers.concat("droidtty-action://", actionName, "?", io0.F0(listPlus, "&", null, null, uiActionFunction, 30));
        return strConcat;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotifyCommand) && fr2.U(this.hostId, ((NotifyCommand) obj).hostId) && this.tag.equals(((NotifyCommand) obj).tag) && this.action.equals(((NotifyCommand) obj).action);
        }
        return true;
    }

    public final int hashCode() {
        // Combines host and tag with factor 31 and then adds the action hash, matching the fields
        // compared in equals.
        return this.action.hashCode() + d01.e(this.hostId.hashCode() * 31, 31, this.tag);
    }

    public final String toString() {
        return HashHelpers.builderOf("NotifyCommand(hostId=", this.hostId, ", tag=", this.tag, ", action=").append(this.action).append(")").toString();
    }
}
