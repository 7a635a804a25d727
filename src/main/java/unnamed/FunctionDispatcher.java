/*
 * Gives one Callback class many behaviours, chosen by the action byte. Values 0 to 28 each have
 * their own case, and any other value falls to the default case, which expects a Tab. Each case
 * casts input to the type it needs, so a mismatched action and input throws ClassCastException.
 * The cases cover building settings copies, filter tests on ActivityItem, size arithmetic,
 * decoding JSON text into protocol models, text built from workspace rows, and setting navigation
 * pop-up options.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.QuestionOption;
import com.privinix.mobile.ui.nav.DecideRoute;

import java.util.ArrayList;
import java.util.List;

public final class FunctionDispatcher implements Callback {
    public final byte action;

    public FunctionDispatcher(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.action) {
            case 0: {
                ColumnScope scope = (ColumnScope) input;
                // getClass() here, and in the cases below, serves only as a null check on the
                // input.
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder9 options = (StateHolder9) input;
                options.getClass();
                // Sets the pop-up target to the DecideRoute class with id -1. inclusive is first
                // set to false and then overwritten with the toggle's value, so it ends up true,
                // while saveState stays false.
                options.popUpToRoute = TypeUtil.classOf(DecideRoute.class);
                options.popUpToId = -1;
                options.inclusive = false;
                ToggleState toggle = new ToggleState();
                toggle.value = true;
                options.inclusive = toggle.value;
                options.saveState = false;
                return Unit.INSTANCE;
            }
            case 2: {
                AppSettings settings = (AppSettings) input;
                settings.getClass();
                // Builds a settings copy through the static copy helper. Apart from the settings
                // object, the only real value passed is NotificationLevel.Asked, and the last two
                // integers are the values this case hands to the helper.
                return AppSettings.copy(settings, null, 0.0F, false, null, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0.0F, null, 0, null, null, false, false, false, false, false, NotificationLevel.Asked, false, false, 0.0F, 0.0F, null, false, false, -536870913, 31);
            }
            case 3:
                ((ToggleState) input).value = true;
                return Unit.INSTANCE;
            case 4: {
                PackedSize size = (PackedSize) input;
                float width = PackedSize.width(size.packed);
                // Returns the area as a boxed float. For example, a packed width of 3 and height
                // of 4 gives 12.0.
                return PackedSize.height(size.packed) * width;
            }
            case 5:
                return PackedSize.width(((PackedSize) input).packed);
            case 6: {
                AppSettings settings = (AppSettings) input;
                settings.getClass();
                // The same copy call as case 7, except that the third argument is false here and
                // true there.
                return AppSettings.copy(settings, null, 0.0F, false, null, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0.0F, null, 0, null, null, false, false, false, false, false, (NotificationLevel) null, false, false, 0.0F, 0.0F, null, false, false, -5, 31);
            }
            case 7: {
                AppSettings settings = (AppSettings) input;
                settings.getClass();
                return AppSettings.copy(settings, null, 0.0F, true, null, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0.0F, null, 0, null, null, false, false, false, false, false, (NotificationLevel) null, false, false, 0.0F, 0.0F, null, false, false, -5, 31);
            }
            case 8:
                // Only casts the input and returns it as it is.
                return (Selection) input;
            case 9: {
                QuestionOption option = (QuestionOption) input;
                option.getClass();
                return option.getLabel();
            }
            case 10: {
                ((ActivityItem) input).getClass();
                // Accepts every non-null item.
                return true;
            }
            case 11: {
                ActivityItem item = (ActivityItem) input;
                item.getClass();
                // Cases 11 and 12 keep items whose permission result is Allowed or Denied. Cases
                // 13 and 14 split items by whether their details equal NoDetails.INSTANCE.
                return item.result == PermissionResult.Allowed;
            }
            case 12: {
                ActivityItem item = (ActivityItem) input;
                item.getClass();
                return item.result == PermissionResult.Denied;
            }
            case 13: {
                ActivityItem item = (ActivityItem) input;
                item.getClass();
                return item.details.equals(NoDetails.INSTANCE);
            }
            case 14: {
                ActivityItem item = (ActivityItem) input;
                item.getClass();
                return !item.details.equals(NoDetails.INSTANCE);
            }
            case 15: {
                ColumnScope scope = (ColumnScope) input;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return Unit.INSTANCE;
            }
            case 16: {
                Long value = (Long) input;
                // Unboxing makes a null input throw NullPointerException. Otherwise the same Long
                // is returned.
                value.longValue();
                return value;
            }
            case 17:
                ((Canvas2) input).perform();
                return Unit.INSTANCE;
            case 18:
                ((LineSummary) input).getClass();
                return Unit.INSTANCE;
            case 19:
                ((Payload) input).getClass();
                return Unit.INSTANCE;
            case 20:
                ((MoldEntry) input).getClass();
                return Unit.INSTANCE;
            case 21: {
                ColumnScope scope = (ColumnScope) input;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return Unit.INSTANCE;
            }
            case 22: {
                List pairs = (List) input;
                pairs.getClass();
                Callback2 result = new Callback2();
                // Reads the list as alternating keys and values. For example, [a, 1, b, 2] puts a
                // with 1 and then b with 2.
                ArrayList chunks = CollectionUtils.chunked(pairs, 2);

                for (Object chunk : chunks) {
                    List pair = (List) chunk;
                    Object key = pair.get(0);
                    Object value = pair.get(1);
                    result.put(key, value);
                }

                return result;
            }
            case 23: {
                String text = (String) input;
                text.getClass();
                // An empty string counts as no value, so null is wrapped instead of the text being
                // decoded. Case 24 does the same for Line.
                if (text.length() <= 0) {
                    text = null;
                }

                return StateFactory.wrap(text != null ? (Mold) ModelsKt.getHmpJson().decodeFromString((PayloadSerializer) Mold.Companion.serializer(), text) : null);
            }
            case 24: {
                String text = (String) input;
                text.getClass();
                if (text.length() <= 0) {
                    text = null;
                }

                return StateFactory.wrap(text != null ? (Line) ModelsKt.getHmpJson().decodeFromString((PayloadSerializer) Line.Companion.serializer(), text) : null);
            }
            case 25: {
                WorkspaceRow row = (WorkspaceRow) input;
                row.getClass();
                // Joins the row's title into the sentence and picks the closing sentence by
                // whether the row started.
                return HashHelpers.concat(" For ", row.title, ", its worktree is removed and its branch deleted.", row.started ? " It may have started in a workspace this computer doesn't know of; that workspace stays open, so look for it in Crew." : " It never started, so it has no workspace to close.");
            }
            case 26: {
                PatternMatchState match = (PatternMatchState) input;
                match.getClass();
                // Returns the string at index 1 of the match's group list.
                return (String) ((GroupList) match.getGroups()).get(1);
            }
            case 27:
                // Applies mode 0 to the column scope.
                ComposeHelpers.applyMode((ColumnScope) input, 0);
                return Unit.INSTANCE;
            case 28: {
                ((DiffFile) input).getClass();
                return Unit.INSTANCE;
            }
            default:
                ((Tab) input).getClass();
                return Unit.INSTANCE;
        }
    }
}
