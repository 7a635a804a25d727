/*
 * Declares two composition locals, each created with its own DefaultValueProvider variant
 * supplying the default value.
 */
package unnamed;

public abstract class MotionSpecs {
	public static final CompositionLocal fastSpec;
	public static final CompositionLocal slowSpec;

	static {

		DefaultValueProvider defaultFactory = new DefaultValueProvider((byte) 20);
		fastSpec = new CompositionLocal(defaultFactory, (byte) 0);
		DefaultValueProvider defaultFactory2 = new DefaultValueProvider((byte) 21);
		slowSpec = new CompositionLocal(defaultFactory2, (byte) 0);

	}
}
