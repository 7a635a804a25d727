/*
 * Keeps a newest-first chain of text field values, with the head as the latest entry. An exact
 * repeat of the head is ignored, and an entry with the same text but other annotations overwrites
 * the head in place. Any other entry is pushed as a new head, its text length is added to
 * totalLength, and the tail reference is cleared. Once the running total passes 100000 characters,
 * the oldest node is cut off the end of the chain.
 */
package unnamed;

public final class BoundedMessageList {
    public PathParser tail;
    public PathParser head;
    public int totalLength;
    public Long timestamp;
    public boolean dirty;

    public final void append(TextFieldValue entry) {
        PathParser element;
        AnnotatedText msg = entry.annotatedString;
        this.dirty = false;
        PathParser current = this.head;
        TextFieldValue v = current != null ? (TextFieldValue) current.value : null;

        // An identical entry leaves the chain as it is, but dirty has already been set to false by
        // this point.
        if(entry.equals(v)) {
            return;
        }

        String s = msg.text;
        current = this.head;
        if(ValueChecks.areEqual(s, current == null ? null : ((TextFieldValue) current.value).annotatedString.text)) {
            // Same text: replace the newest entry instead of adding one.
            if(current != null) {
                current.value = entry;
            }
            return;
        }

        // The new node is built from the previous head, which the trimming walk below then reaches
        // through next.
        this.head = new PathParser(current, entry, ((byte)29));
        this.tail = null;
        this.totalLength += msg.text.length();

        if(this.totalLength > 0x186A0) {
            // Over the limit: cut off the oldest entry of the chain.
            current = this.head;
            // Trimming needs at least two nodes. The loop stops on the node whose successor has no
            // successor: for A->B->C it moves from A to B, sees that C has no next, and sets
            // B.next to null so C is dropped.
            if((current == null ? null : current.next) != null) {
                PathParser next = null;
                for(element = current; true; element = next) {
                    PathParser afterNext = null;
                    if(element == null || (next = (PathParser) element.next) == null) {
                    }
                    else {
                        afterNext = (PathParser) next.next;
                    }

                    if(afterNext == null) {
                        break;
                    }

                    next = (PathParser) element.next;
                }

                if(element != null) {
                    element.next = null;
                }
            }
        }
    }
}
