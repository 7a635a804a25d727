package unnamed;

import java.util.Collection;

/** Adds every element of a list to a collection (the compiled form of addAll on an Iterable). */
public final class ListAppender {
    private ListAppender() {
    }

    public static void appendAll(Iterable source, Collection target) {
        for (Object element : source) {
            target.add(element);
        }
    }

    public static void appendTo(Iterable source, Collection target) {
        appendAll(source, target);
    }

    public static void addAll(Iterable source, Collection target) {
        appendAll(source, target);
    }
}
