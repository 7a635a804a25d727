package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionAnswer;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ApprovalUi {

    public static final List denialReasons = hk3.G(
            "Not now", "Try another way", "Explain first", "Wrong place"
    );

    /**
     * Does nothing unless canAnswer is true, so an item that is disabled or pending ignores taps.
     * itemIndex indexes the question's items, selections and textStates together, so all three
     * lists must be the same length and in the same order.
     */
    public static final void toggleOptionSelection(int itemIndex, int optionIndex, e32 onSubmit, Question question, List selections, List textStates, boolean canAnswer, boolean submitImmediately) {
        if (canAnswer) {
            // A multi-select item toggles the option in and out of its selection set, and any
            // typed text is kept.
            if (((QuestionItem) question.getItems().get(itemIndex)).getMultiSelect()) {
                boolean contains = ((ge5) selections.get(itemIndex)).contains(optionIndex);
                ge5 selection = (ge5) selections.get(itemIndex);
                Integer option = optionIndex;
                if (contains) {
                    selection.remove(option);
                } else {
                    selection.add(option);
                }
            } else {
                ((ge5) selections.get(itemIndex)).clear();
                ((ge5) selections.get(itemIndex)).add(Integer.valueOf(optionIndex));

                op2.q((xv5) textStates.get(itemIndex));
            }

            // With submitImmediately set, the answers go out right after this change, using the
            // selections as they now stand.
            if (submitImmediately) {
                submitAnswers(onSubmit, question, selections, textStates);
            }
        }
    }

    /**
     * Builds one QuestionAnswer per question item, in item order. Each answer is built from that
     * item's selection set and text state.
     */
    public static final void submitAnswers(e32 onSubmit, Question question, List selections, List textStates) {
        Iterable indices = hk3.v(question.getItems());
        Collection answers = new ArrayList<>(jo0.i0(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((zo2) iterator).nextInt();
            // Selections are copied into a list. An item with no selection sends null instead of
            // an empty list.
            List chosen = io0.T0((Iterable) selections.get(index));
            String text = null;
            if (chosen.isEmpty()) {
                chosen = null;
            }
            // Typed text is trimmed, and whitespace-only input sends null. This means an item with
            // no pick and no text yields an answer whose two fields are both null.
            String typed = qj5.K0(((xv5) textStates.get(index)).c().Z.toString()).toString();
            if (typed.length() > 0) {
                text = typed;
            }
            answers.add(new QuestionAnswer(chosen, text));
        }
        onSubmit.invoke(answers);
    }
}
