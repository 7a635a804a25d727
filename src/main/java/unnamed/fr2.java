package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Kotlin's Intrinsics and kotlinx-serialization's nullable under the callers' obfuscated names. */
public final class fr2 {
    private fr2() {
    }

    /** The code font's width of one character at the packed font size, in dp (PrivinixUiHelpers.codeView): the diff's measure. */
    public static float p0(long fontSize, androidx.compose.runtime.Composer composer, int changed) {
        return TextMeasures.charWidth(fontSize, composer, changed);
    }

    public static boolean U(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static KSerializer g0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Modifier.focusable (compose-foundation), [enabled], with [interactionSource] (null: its own). */
    public static androidx.compose.ui.Modifier d0(androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource) {
        return androidx.compose.foundation.FocusableKt.focusable(modifier, enabled, interactionSource);
    }
}
