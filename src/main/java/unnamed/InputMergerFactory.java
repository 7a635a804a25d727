/*
 * Creates an input merger by reflection from a class name: it loads the class, calls its
 * no-argument constructor and casts the new instance to OverwritingInputMerger.
 */
package unnamed;

import androidx.work.OverwritingInputMerger;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InputMergerFactory {
    public static final String TAG = WorkLogger.tag("InputMerger");

    @Nullable
    public static final OverwritingInputMerger instantiateInputMerger(@NotNull String className) {
        Intrinsics.checkNotNullParameter(className, "className");

        try {
            Class<?> klass = Class.forName(className);
            Constructor<?> constructor = klass.getDeclaredConstructor(new Class[0]);
            Object instance = constructor.newInstance(new Object[0]);
            Intrinsics.checkNotNull(instance, "null cannot be cast to non-null type androidx.work.InputMerger");
            return (OverwritingInputMerger) instance;
        } catch (Exception ex) {
            Throwable throwable = ex;
            WorkLogger log = WorkLogger.get();
            String line = "Trouble instantiating ".concat(className);
            log.error(TAG, line, throwable);
            return null;
        }
    }
}
