/*
 * Key handler for a question that turns a digit shortcut into an option toggle. It acts only on
 * key events in phase 2 and only on the first question item that has any options, toggling the
 * chosen option through ApprovalUi. It returns true when the key was used; another phase, a
 * question with no options, or a key that gives no shortcut index yields false.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionItem;

import java.util.Iterator;
import java.util.List;

public final class QuestionOptionKeyHandler implements Function1 {
    public final Function1 next;
    public final boolean allowMulti;
    public final List answers;
    public final List selected;
    public final Question question;
    public final boolean wrap;

    public QuestionOptionKeyHandler(Question question, boolean allowMulti, List answers, List selected, boolean wrap, Function1 next) {
        this.question = question;
        this.allowMulti = allowMulti;
        this.answers = answers;
        this.selected = selected;
        this.wrap = wrap;
        this.next = next;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((KeyInput) object).event;
        if (KeyEventHelpers.toKeyPhase(keyEvent) != 2) {
            return Boolean.valueOf(false);
        }
        // Index of the first item that has options, or -1 if there is none.
        Iterator<QuestionItem> iterator = this.question.getItems().iterator();
        int itemIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                itemIndex = -1;
                break;
            }
            if (!iterator.next().getOptions().isEmpty()) {
                break;
            }
            itemIndex++;
        }
        // No item has options, so there is nothing a shortcut could select.
        if (itemIndex < 0) {
            return Boolean.valueOf(false);
        }
        // The first item's option count is passed so the shortcut index can be checked against it.
        // A null result means the key gave no usable index, and the event is not consumed.
        Integer optionIndex = KeyboardShortcuts.indexOfDigitShortcut(KeyboardShortcuts.toKeyPress(keyEvent), ((QuestionItem) this.question.getItems().get(itemIndex)).getOptions().size());
        if (optionIndex == null) {
            return Boolean.valueOf(false);
        }
        // Only the first item with options can be toggled from the keyboard, so later items are
        // never reached by this handler.
        ApprovalUi.toggleOptionSelection(itemIndex, optionIndex, (Function1) this.next, this.question, this.answers, this.selected, this.allowMulti, this.wrap);
        return Boolean.valueOf(true);
    }
}
