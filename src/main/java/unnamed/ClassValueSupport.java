/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be found; any Throwable from
 * the lookup makes hasClassValue false.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean supported;
        try {
            Class.forName("java.lang.ClassValue");
            supported = true;
        }
        catch (Throwable throwable) {
            supported = false;
        }
        hasClassValue = supported;
    }
}
