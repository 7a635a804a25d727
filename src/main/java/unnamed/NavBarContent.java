package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a single shared composable lambda, made once when the class loads.
 */
public abstract class NavBarContent
{

    public static final Function2 content;

    static
    {
        SlotFunction slot = SlotFunction.INSTANCE;
        content = new ComposableLambdaImpl(-91331245, false, slot);
    }
}
