package unnamed;

/** Kotlin's Triple under the name StatusChip holds an emphasis' background, content and border colours in. */
public final class ColorSet {
    public final Object first;
    public final Object second;
    public final Object third;

    public ColorSet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
