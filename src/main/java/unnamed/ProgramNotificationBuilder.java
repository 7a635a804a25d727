/*
 * Turns a "program.status" event into a NotificationSpec, or returns null when nothing should be
 * shown. buildNotification checks the settings switches and picks a workspace name, a program name
 * and a status phrase, each with a fixed fallback. It cuts texts to set lengths and attaches a
 * deep link and a per-program key built by programKey.
 */
package unnamed;

import com.privinix.mobile.protocol.DeepLink;
import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.ProgramKind;
import com.privinix.mobile.protocol.ProgramState;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Workspace;

public abstract class ProgramNotificationBuilder
{
    public static NotificationSpec buildNotification(final String hostId, final Event event, final PrivinixState privinixState, final AppSettings appSettings) {
        // hostId and appSettings throw NullPointerException when null; privinixState may be null.
        hostId.getClass();
        appSettings.getClass();
        // Null is returned for any other event type or when program notifications are switched
        // off.
        if (ObjectUtils.areEqual(event.getType(), "program.status") && appSettings.notifyPrograms) {
            final ProgramStatus program = ReducerKt.getProgram(event);
            // A missing program, a program already seen or a null state all end in null.
            if (program != null && !program.getSeen()) {
                final ProgramState state = program.getState();
                if (state != null) {
                    final int[] stateMap = ProgramWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramState;
                    boolean b;
                    // Mapped case 1 follows the blocked setting, case 2 the error setting and case
                    // 3 the done setting; any other state never notifies.
                    switch (stateMap[state.ordinal()]) {
                        case 1: {
                            b = appSettings.notifyProgramBlocked;
                            break;
                        }
                        case 2: {
                            b = appSettings.notifyProgramError;
                            break;
                        }
                        case 3: {
                            b = appSettings.notifyProgramDone;
                            break;
                        }
                        default: {
                            b = false;
                            break;
                        }
                    }
                    if (b) {
                        final String workspaceId = event.getWorkspaceId();
                        // An event without a workspace id gives no notification.
                        if (workspaceId != null) {
                            String s4;
                            // The workspace name, cut to 80 characters, starts the title. A
                            // missing state, workspace or name, or a blank result, falls back to
                            // "Terminal".
                            if (privinixState != null) {
                                final Workspace workspace = privinixState.workspace(workspaceId);
                                if (workspace != null) {
                                    final String name = workspace.getName();
                                    if (name != null) {
                                        s4 = NotifyTexts.truncateText(80, name);
                                        if (StringChecks.isBlank(s4)) {
                                            s4 = null;
                                        }
                                        if (s4 == null) {
                                            s4 = "Terminal";
                                        }
                                    }
                                    else {
                                        s4 = "Terminal";
                                    }
                                }
                                else {
                                    s4 = "Terminal";
                                }
                            }
                            else {
                                s4 = "Terminal";
                            }
                            // The program name is the capitalized app name. Without one it is the
                            // title cut to 60 characters, and if that is blank, "A program".
                            String s5 = NotifyTexts.capitalizeFirst(program.getApp());
                            if (s5 == null) {
                                s5 = NotifyTexts.truncateText(60, program.getTitle());
                                if (StringChecks.isBlank(s5)) {
                                    s5 = null;
                                }
                                if (s5 == null) {
                                    s5 = "A program";
                                }
                            }
                            String str;
                            // Only cases 1 to 3 reach this point, so the default branch is the
                            // done case.
                            switch (stateMap[state.ordinal()]) {
                                case 1: {
                                    final ProgramKind kind = program.getKind();
                                    // A null kind maps to -1 and the generic "needs attention".
                                    // Mapped kinds 1 to 3 give the permission, question and
                                    // authentication phrases.
                                    final int n2 = (kind == null) ? -1 : ProgramWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramKind[kind.ordinal()];
                                    if (n2 == -1) {
                                        str = "needs attention";
                                    }
                                    else if (n2 == 1) {
                                        str = "needs permission";
                                    }
                                    else if (n2 == 2) {
                                        str = "has a question";
                                    }
                                    else if (n2 == 3) {
                                        str = "needs authentication";
                                    }
                                    else {
                                        // Any other mapped kind reports an unmatched branch and
                                        // returns null if that call returns.
                                        ErrorUtils.noWhenBranchMatched();
                                        return null;
                                    }
                                    break;
                                }
                                case 2: {
                                    str = "failed";
                                    break;
                                }
                                default: {
                                    str = "is done";
                                    break;
                                }
                            }
                            // The body text is the message cut to 240 characters. If that is blank
                            // it is the title cut to 120, and if that is also blank it is the
                            // terminal title cut to 80, which may still be blank.
                            String body = NotifyTexts.truncateText(240, program.getMsg());
                            if (StringChecks.isBlank(body)) {
                                body = NotifyTexts.truncateText(120, program.getTitle());
                            }
                            final String text = StringChecks.isBlank(body) ? NotifyTexts.truncateText(80, program.getTerminalTitle()) : body;
                            // Only ProgramState.Done gives the done kind; the blocked and error
                            // states share the attention kind.
                            final NotificationKind notificationKind = (state == ProgramState.Done) ? NotificationKind.ProgramDone : NotificationKind.ProgramAttention;
                            // The title joins the workspace name, a middle dot, the program name
                            // and the status phrase, in that order.
                            final String title = BuilderHelpers.join(s4, " \u00b7 ", s5, " ", str);
                            // Repeated events for the same terminal and record produce the same
                            // key.
                            final String key = programKey(program.getTerminalId(), program.getRecordId());
                            final DeepLink link = DeepLink.Companion.forProgram(hostId, workspaceId, program.getTerminalId());
                            String terminalTitle = NotifyTexts.truncateText(80, program.getTerminalTitle());
                            if (StringChecks.isBlank(terminalTitle)) {
                                terminalTitle = null;
                            }
                            // The terminal title becomes the subtitle only when it is non-blank
                            // and differs from the text. So when the text itself fell back to the
                            // terminal title, no subtitle is added.
                            final String subtitle = (terminalTitle != null && !terminalTitle.equals(text)) ? terminalTitle : null;
                            return new NotificationSpec(notificationKind, title, text, key, link, "shell", subtitle, null, 128);
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Joins "program:", the terminal id, ":" and the record id in that order, using an empty
     * string when the record id is null. A null terminal id throws.
     */
    public static String programKey(final String str, final String str2) {
        str.getClass();
        String s = str2;
        if (str2 == null) {
            s = "";
        }
        return HashHelpers.join("program:", str, ":", s);
    }
}
