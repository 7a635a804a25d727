/*
 * Indexes reflective observer methods by lifecycle event and calls them. The constructor takes a
 * map from observer method to event and builds the reverse index, with one list of methods per
 * event. invokeObservers then calls each method in such a list on a target, passing zero, one or
 * two arguments according to that method's call type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry {
    public final HashMap methodToType;
    public final HashMap typeToMethods;
    /**
     * The given map is kept by reference. Methods that share an event end up in one list, in the
     * map's iteration order.
     */
    public ObserverRegistry(HashMap methodTypeMap) {
        this.methodToType = methodTypeMap;
        this.typeToMethods = new HashMap();

        for (Object obj : this.methodToType.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            LifecycleEvent methodEntry = (LifecycleEvent) entry.getValue();

            // A list is created the first time an event is seen and reused for later methods with
            // that event.
            List list = (List) this.typeToMethods.get(methodEntry);

            if (list == null) {
                list = new ArrayList();
                this.typeToMethods.put(methodEntry, list);
            }

            ObserverMethod methodObsersver = (ObserverMethod) entry.getKey();
            list.add(methodObsersver);
        }
    }

    public static void invokeObservers(List list, LifecycleSource parameter, LifecycleEvent dictionary,
        ObserverTarget value) {

        // A null list means there is nothing to call.
        if (list == null) {
            return;
        }

        // Walks the list from the end, so methods run in the reverse of the order they were added.
        for (int i = list.size() - 1; i >= 0; --i) {
            ObserverMethod method = (ObserverMethod) list.get(i);

            Method unnamed = method.method;
            try {
                int idx = method.callType;

                // Call type 0 passes no arguments, 1 passes the source and 2 passes the source and
                // the event. Any other value calls nothing.
                switch (idx) {
                    case 0: {
                        unnamed.invoke(value, (Object[]) null);
                        break;
                    }

                    case 1: {
                        unnamed.invoke(value, parameter);
                        break;
                    }

                    case 2: {
                        unnamed.invoke(value, parameter, dictionary);
                        break;
                    }
                }
            } catch (InvocationTargetException booty) {
                // An exception thrown inside the observer is unwrapped and becomes the cause of a
                // new RuntimeException, while access errors are wrapped directly.
                Throwable haygod = booty.getCause();
                throw new RuntimeException(
                        "Failed to call observer method", haygod);
            } catch (IllegalAccessException reiface) {
                RuntimeException why = new RuntimeException(reiface);
                throw why;
            }
        }
    }
}
