package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** An obfuscated holder that the compiled callers share across families (the rest is called by its own names). */
public class hk3 {
    // --- draw: Modifier.drawBehind, the block drawing behind the content
    public static Modifier o(Modifier modifier, Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, scope -> {
            onDraw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        });
    }
}
