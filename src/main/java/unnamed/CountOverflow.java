package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CountOverflow {
    private CountOverflow() {
    }

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfArray(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfValues(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }

    public static List mutableListOf(Object... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void failIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
