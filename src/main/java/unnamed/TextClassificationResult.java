/*
 * A value holder for one text classification: the classified text, a selection packed into a long,
 * the platform TextClassification and a list of icons. equals, hashCode and toString all cover
 * these four fields, so two results are equal only when the text, selection, classification and
 * icons all match.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public final class TextClassificationResult {

    public final CharSequence text;

    public final long selection;

    public final TextClassification textClassification;

    public final ArrayList icons;

    public TextClassificationResult(CharSequence charsequence, long l, TextClassification textclassification, ArrayList arraylist) {
        text = charsequence;
        selection = l;
        textClassification = textclassification;
        // The list reference is stored as given, and getIcons returns that same object.
        icons = arraylist;
    }

    public final List getIcons() {
        return icons;
    }

    public final long getSelection() {
        return selection;
    }

    public final CharSequence getText() {
        return text;
    }

    public final TextClassification getTextClassification() {
        return textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textclassificationresult = (TextClassificationResult) obj;
        // Text and classification are compared through ObjectUtils.areEqual, while the icon lists
        // use ArrayList.equals, which compares their elements in order.
        if (!ObjectUtils.areEqual(text, textclassificationresult.text)) {
            return false;
        }
        // The selection longs are compared through IntConstants.longEquals.
        if (!IntConstants.longEquals(selection, textclassificationresult.selection)) {
            return false;
        }
        if (!ObjectUtils.areEqual(textClassification, textclassificationresult.textClassification)) {
            return false;
        }
        return icons.equals(textclassificationresult.icons);
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode();
        // The selection is folded into the running hash, starting from the text hash multiplied by
        // 31.
        i = HashHelpers.mixLong(selection, i * 31, 31);
        // The same 31-multiplier scheme continues with the classification hash and then the icon
        // list hash.
        return (textClassification.hashCode() + i) * 31 + icons.hashCode();
    }

    @Override
    public final String toString() {
        // The packed selection is shown through formatSelection rather than as a raw long.
        String s = IntConstants.formatSelection(selection);
        return (new StringBuilder("TextClassificationResult(text=")).append(text).append(", selection=").append(s).append(", textClassification=").append(textClassification).append(", icons=").append(icons).append(")").toString();
    }
}
