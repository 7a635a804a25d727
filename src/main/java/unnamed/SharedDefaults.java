package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds one shared vi1 built once at class load.
 */
public abstract class SharedDefaults {
    public static final ProvidableCompositionLocal defaultInstance;

    public static final ProvidableCompositionLocal getDefaultInstance() {
        return defaultInstance;
    }

    static {
        DefaultFactory defaultFactory = new DefaultFactory((byte)3);
        defaultInstance = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
