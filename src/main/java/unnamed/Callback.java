package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the first commit's classes implement and cast to
 * ({@code implements Callback}, {@code (Callback) value}); a Callback is handed on wherever a Function1 is taken.
 * It is an Action2, the other name of the same Function1: the first commit casts a Callback it made to Action2
 * (PanelComposables' PreviewRouter, the terminal panel's chip picks).
 */
public interface Callback extends Action2, Function1<Object, Object> {
}
