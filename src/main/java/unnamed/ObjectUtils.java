/*
 * Offers static wrappers that let Java callers reach Kotlin and kotlinx-serialization helpers,
 * plus a few Compose pass-throughs. The class holds no state and cannot be created. Most equality
 * methods are aliases that hand both arguments to Intrinsics.areEqual. Only equals and safeEquals
 * do the null check themselves.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Kotlin's Intrinsics and kotlinx-serialization's builtins under the callers' names. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality under the name the floor's line rows call it (AgentStatusKt.AgentListItems). */
    public static boolean equals(Object first, Object second) {
        // Two nulls count as equal, and a null first with a non-null second gives false. Otherwise
        // first's own equals decides, so equals(null, null) is true and equals(null, "a") is
        // false.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * getNullable, makeNullable and nullable all return the same nullable wrapper, so a null value
     * can be encoded and decoded as well as a value.
     */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer makeNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Returns a serializer for lists whose items are encoded one by one with element.
     */
    public static KSerializer listOf(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException naming
     * propertyName. throwUninitialized and requireNotNull do exactly the same.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean U(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 rather than the difference, so compare(3, 7) gives -1 and compare(7, 7)
     * gives 0.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Always throws IllegalStateException carrying message; it never returns.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The digit in the name sets no count of parts. concat2, concat3 and concat5 all return the
     * text of the builder BuilderHelpers.startBuilder makes from every part given.
     */
    public static String concat2(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat3(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat5(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    // --- interaction: Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickableState role,
            Function0<kotlin.Unit> onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    /** Kotlin's `==` on two strings, as the discard details find a row by its name. */
    public static boolean safeEquals(String first, String second) {
        // Case counts: safeEquals("Log", "log") is false, and two nulls match.
        return first == null ? second == null : first.equals(second);
    }
}
