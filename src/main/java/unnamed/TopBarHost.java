package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.TransformOriginKt;
import android.os.Bundle;
import androidx.navigation.NavArgument;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteDeserializerKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

/** A holder that the compiled callers share across families, one section per family. */
public class TopBarHost {
    // --- animation: TransformOrigin(pivotFractionX, pivotFractionY), packed as the callers keep it
    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    // --- text input: the field's text becomes [text], with the cursor at its end
    public static void send(TextFieldState state, String text) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(state, text);
    }

    // --- text input: a text field's state remembered in the composition, seeded with [initial] (empty when null)
    // the first time only; the low bit of [defaults] leaves the initial text out, as rememberTextFieldState's callers pass it
    public static TextFieldState rememberChannel(String initial, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new TextFieldStateBox((defaults & 1) != 0 ? null : initial, defaults).state;
            composer.updateRememberedValue(value);
        }
        return (TextFieldState) value;
    }

    // --- navigation: the entry's typed route, decoded from its arguments as NavBackStackEntry.toRoute does
    public static Object toRoute(ListItem item, KClass route) {
        Map<String, NavType<?>> types = new LinkedHashMap<>();
        for (Map.Entry<String, NavArgument> argument : item.entry.getDestination().getArguments().entrySet()) {
            types.put(argument.getKey(), argument.getValue().getType());
        }
        return RouteDeserializerKt.decodeArguments(SerializersKt.serializer(route), item.data != null ? item.data : new Bundle(), types);
    }

    /** toRoute under the name the route contents call it by (NavRouteContent). */
    public static Object L(ListItem item, KClass route) {
        return toRoute(item, route);
    }

    /** toRoute under the name NavRouteFunction (the Decide dialog's content) calls it by. */
    public static Object resolve(ListItem item, KClass route) {
        return toRoute(item, route);
    }
}
