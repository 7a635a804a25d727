/*
 * Registers a window layout listener on an object known only at run time, through reflection. It
 * finds addWindowLayoutInfoListener, builds a java.util.function.Consumer proxy from the stored
 * class loader that forwards to the callback, and registers it. It returns a handle holding the
 * remove method, the target and the proxy.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutRegistrar {
    public final ClassLoader loader;

    /**
     * Both byte values store the loader the same way.
     */
    public WindowLayoutRegistrar(ClassLoader classLoader, byte b) {
        switch (b) {
            case 1:
                this.loader = classLoader;
                return;
            default:
                this.loader = classLoader;
                return;
        }
    }

    public LayoutListenerHandle registerLayoutListener(Object obj, ListenerCallback listenerCallback, Activity activity, WindowLayoutConsumerFunction windowLayoutConsumerFunction) {
        try {
            // Consumer is loaded through the stored loader, so the method lookup and the proxy use
            // that loader's class.
            final Method methodGetMethod = obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.loader.loadClass("java.util.function.Consumer"));
            final Object objNewProxyInstance = Proxy.newProxyInstance(this.loader, new Class[]{this.loader.loadClass("java.util.function.Consumer")}, new ListenerInvocationHandler(listenerCallback, windowLayoutConsumerFunction));
            methodGetMethod.invoke(obj, new Object[]{activity, objNewProxyInstance});
            // The remove method is looked up after registering, so if that lookup fails the
            // listener stays registered and the error propagates.
            final Method methodGetMethod2 = obj.getClass().getMethod("removeWindowLayoutInfoListener", this.loader.loadClass("java.util.function.Consumer"));
            return new LayoutListenerHandle(methodGetMethod2, obj, objNewProxyInstance);
        } catch (Throwable thrown) {
            throw WindowLayoutRegistrar.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
