/*
 * A single Function1 that behaves in one of four ways, chosen by the tag byte, using the int tag
 * and the captured closure. Byte 0 sets an accessibility description for one line of a
 * HighlightedCode. Byte 1 runs an IndexTester on the index and copies the result into a
 * BooleanRef. Byte 2 forwards the index and a Boolean to a Function2. Any other byte inserts the
 * closure collection into the list argument at the index. The two constructors differ only in
 * argument order.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class TaggedFunction implements Function1 {
    public final byte reflectionBits;
    public final int tag;
    public final Object closure;

    public TaggedFunction(int lineIndex, Object closure, byte b) {
        this.reflectionBits = b;
        this.tag = lineIndex;
        this.closure = closure;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        byte b = this.reflectionBits;
        Object unit = Unit.INSTANCE;
        Object obj3 = this.closure;
        int lineIndex = this.tag;
        switch (b) {
            case 0:
                HighlightedCode textLines = (HighlightedCode) obj3;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                String text = ((AnnotatedString) textLines.lines.get(lineIndex)).getText();
                StringBuilder sb = new StringBuilder("Line ");
                sb.append(lineIndex + 1);
                sb.append(": ");
                // A line that StringUtils2.isBlank reports as blank is read out as the word
                // "blank" rather than as empty text.
                sb.append(StringUtils2.isBlank(text) ? "blank" : text);
                UiText.setDescription(receiver, sb.toString());
                obj2 = unit;
                break;
            case 1:
                Ref.BooleanRef rulesState = (Ref.BooleanRef) obj3;
                obj2 = Boolean.valueOf(((IndexTester) obj).test(lineIndex));
                // The test result is both stored in the shared ref and returned, so the caller and
                // the ref's owner see the same value.
                rulesState.element = ((Boolean) obj2).booleanValue();
                break;
            case 2:
                Function2 function2 = (Function2) obj3;
                Boolean flag = (Boolean) obj;
                // Unboxing rejects a null argument with a NullPointerException before the callback
                // runs.
                flag.booleanValue();
                function2.invoke(Integer.valueOf(lineIndex), flag);
                obj2 = unit;
                break;
            default:
                // The tag is the insertion index in the list argument; the result is whatever
                // addAll returns.
                obj2 = Boolean.valueOf(((List) obj).addAll(lineIndex, (Collection) obj3));
                break;
        }
        return obj2;
    }

    /**
     * Same fields as the other constructor, with closure and index given in the opposite order.
     */
    public TaggedFunction(Object closure, int lineIndex, byte b) {
        this.reflectionBits = b;
        this.closure = closure;
        this.tag = lineIndex;
    }
}
