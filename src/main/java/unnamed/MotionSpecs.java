package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocal;

public abstract class MotionSpecs {
	public static final CompositionLocal fastSpec;
	public static final CompositionLocal slowSpec;

	static {

		DefaultValueProvider defaultFactory = new DefaultValueProvider((byte) 20);
		// Both locals are built the same way and differ only in the default provider.
		fastSpec = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
		DefaultValueProvider defaultFactory2 = new DefaultValueProvider((byte) 21);
		slowSpec = CompositionLocalKt.staticCompositionLocalOf(defaultFactory2);

	}
}
