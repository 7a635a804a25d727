/*
 * An immutable draft of the chat composer: its text plus the list of picked attachments.
 * withAttachment and appendText each return a new draft instead of changing this one.
 * withAttachment adds a numbered placeholder label to the text and the item to the list.
 * appendText adds a block of text on its own line. Equality, hashing and toString cover both
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ComposerDraft {
    public final String text;
    public final List pickedItems;

    public ComposerDraft(String str, List pickedItems) {
        // Both arguments are null-checked through getClass(), so a null text or list fails
        // immediately.
        str.getClass();
        pickedItems.getClass();
        this.text = str;
        this.pickedItems = pickedItems;
    }

    public final ComposerDraft withAttachment(AttachmentEntry item) {
        item.getClass();
        String str = this.text;
        // A space is added before the label only when the text is non-empty and does not already
        // end in a space or a newline.
        String str2 = str.length() == 0 || str.endsWith(" ") || str.endsWith("\n") ? "" : " ";
        List list = this.pickedItems;
        // Labels number from 1 using the count after the item is added; with two items already
        // picked, a new file gets "[File #3]".
        int size = list.size() + 1;
        List models = ChatComposer.models;
        // Any item with a non-null uploadState is labelled as an image; all others are labelled as
        // files.
        String label = StringConcat.concat(item.uploadState != null ? "[Image #" : "[File #", size, "]");
        // The new text is built from the old text, the separator, the label and a trailing space,
        // so "hi" plus a first file gives "hi [File #1] ". plus returns a new list, leaving this
        // draft's list untouched.
        return new ComposerDraft(ExceptionKt.concat(str, str2, label, " "), kotlin.collections.CollectionsKt.plus(list, item));
    }

    public final ComposerDraft appendText(String text) {
        text.getClass();
        String str = this.text;
        StringBuilder sb = new StringBuilder();
        // A blank draft is replaced outright; otherwise the trimmed text is kept and followed by a
        // blank line, so "hi" plus "x" gives "hi\n\nx\n".
        String str2 = StringUtils2.isBlank(str) ? "" : StringUtils2.trim(str).toString() + "\n\n";
        sb.append(str2);
        sb.append(text);
        sb.append("\n");
        String sb2 = sb.toString();
        List list = this.pickedItems;
        list.getClass();
        return new ComposerDraft(sb2, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerDraft)) {
            return false;
        }
        ComposerDraft composerDraft = (ComposerDraft) other;
        return Intrinsics.areEqual(this.text, composerDraft.text) && Intrinsics.areEqual(this.pickedItems, composerDraft.pickedItems);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, with text weighted by 31, so equal drafts
        // hash alike.
        return this.pickedItems.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ComposerDraft(text=" + this.text + ", picked=" + this.pickedItems + ")";
    }
}
