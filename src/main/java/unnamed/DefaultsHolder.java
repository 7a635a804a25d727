package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition local whose default comes from a DefaultFactory.
 */
public abstract class DefaultsHolder {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        DefaultFactory defaultFactory = new DefaultFactory((byte) 5);
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
