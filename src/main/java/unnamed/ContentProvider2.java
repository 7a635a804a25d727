/*
 * createContent takes a Continuation, so Java sees it as a Kotlin suspend function.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ContentProvider2 extends Scope {
    Object createContent(Continuation continuation);

    Object getContent();

    ActiveCall getStyle();
}
