/*
 * Immutable text-editing state made of annotated text, a packed selection and an optional
 * composition. The main constructor passes both the selection and the composition through
 * ComposerSetters.coerceIndex with the text length. Every instance, copies included, therefore
 * holds positions processed against its own text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

public final class TextFieldValue {
    public final IntConstants composition;
    public final long selection;
    public final AnnotatedString text;

    public TextFieldValue(String str, long j, int i) {
        // Mask bit 1 discards str in favour of empty text, and bit 2 replaces j with
        // IntConstants.EMPTY; the composition always starts null. Mask 3 therefore gives empty
        // text with the empty selection.
        this((i & 1) != 0 ? new AnnotatedString("", Collections.emptyList()) : new AnnotatedString(str, Collections.emptyList()), (i & 2) != 0 ? IntConstants.EMPTY : j, (IntConstants) null);
    }

    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedString newText, long j, int i) {
        if ((i & 1) != 0) {
            newText = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        // Bit 4 keeps the old composition; without it the copy has none, since no new composition
        // can be passed in. Mask 7 reuses all three values.
        IntConstants composition = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(newText, j, composition);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // The selection is compared with IntConstants.same rather than with ==.
        return IntConstants.same(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        long j = this.selection;
        int stability = IntConstants.stability;
        int iMix = HashHelpers.mixLong(j, iHashCode, 31);
        IntConstants intConstants = this.composition;
        // A null composition adds 0; otherwise the hash of its packed long is added.
        return iMix + (intConstants != null ? Long.hashCode(intConstants.packed) : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + IntConstants.format(this.selection) + ", composition=" + this.composition + ")";
    }

    public TextFieldValue(AnnotatedString newText, long j, IntConstants intConstants) {
        this.text = newText;
        this.selection = ComposerSetters.coerceIndex(newText.length(), j);
        this.composition = intConstants != null ? new IntConstants(ComposerSetters.coerceIndex(newText.length(), intConstants.packed)) : null;
    }
}
