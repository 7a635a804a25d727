package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the second name the first commit's handlers implement and cast to. */
public interface Action2 extends Function1<Object, Object> {
}
