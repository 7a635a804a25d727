/*
 * No-argument task with two behaviours chosen by kind. Kind 0 removes an attachment, sends an
 * event and rewrites the text field: it strips the removed item's "[Image #n]" or "[File #n]" tag
 * and renumbers every later tag down by one. Kind 1 records a key, a position and the entrant's
 * workspace id in a store while holding the store's monitor.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.Entrant;

import java.util.regex.Pattern;

public final class PromptAttachmentTask implements Function0 {
    public final byte kind;
    public final int index;
    public final Object source;
    public final Object value;
    public final Object target;

    public PromptAttachmentTask(int position, ObservableList attachments, Function1 onEvent, TextFieldModel field) {
        kind = 0;
        index = position;
        source = attachments;
        this.value = onEvent;
        this.target = field;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int position = index;
                ObservableList attachments = (ObservableList) source;
                Function1 onEvent = (Function1) this.value;
                TextFieldModel field = (TextFieldModel) this.target;
                attachments.remove(position);
                // The event is sent after the list shrinks but before the field text is rewritten.
                onEvent.invoke(new UiEvent(6));
                String text = field.snapshot().text.toString();
                // Tags count from 1, so position 0 matches "#1". The optional trailing space is
                // removed along with the tag.
                Pattern compile = Pattern.compile("\\[(Image|File) #" + (position + 1) + "] ?");
                compile.getClass();
                text.getClass();
                String replaceAll = compile.matcher(text).replaceAll("");
                replaceAll.getClass();
                // Tags after the removed attachment move down by one number.
                for (int number = position + 2; number <= attachments.size() + 1; number++) {
                    replaceAll = TextReplace.replace(TextReplace.replace(replaceAll, Strings.concat("[Image #", number, "]"), "[Image #" + (number - 1) + "]"), Strings.concat("[File #", number, "]"), "[File #" + (number - 1) + "]");
                }
                CryptoPrimitive.setFieldText(field, replaceAll);
                return Unit.INSTANCE;
            }

            default: {
                WorkspaceStore store = (WorkspaceStore) source;
                String key = (String) this.value;
                Entrant entrant = (Entrant) this.target;
                int position = index;
                // Synchronizing on the store serializes this record with other code that locks the
                // same store.
                synchronized (store) {
                    store.record(key, position, entrant.getWorkspaceId());
                }
                return Unit.INSTANCE;
            }
        }
    }
    public PromptAttachmentTask(WorkspaceStore store, String key, Entrant entrant, int position) {
        kind = 1;
        source = store;
        this.value = key;
        this.target = entrant;
        index = position;
    }
}
