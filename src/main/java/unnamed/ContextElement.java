/*
 * Coroutine context element that carries a Composer and exposes its trace frames and trace flag
 * for error reporting. The get, minusKey and plus operations are passed to GitPanelUtils helpers.
 * fold applies the operation once, to this single element.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ContextElement implements ErrorContext, Element {
    public final Composer scope;
    public static final ContextKey KEY = new ContextKey((byte) 28);
    
    public ContextElement(Composer scope) {
        this.scope = scope;
    }
    
    @Override
    public Element get(Key key) {
        return GitPanelUtils.getElementByKey(this, key);
    }
    
    @Override
    public Object fold(BinaryFunction operation, Object init) {
        return operation.invoke(init, this);
    }
    
    @Override
    public CoroutineContext minusKey(Key key) {
        return GitPanelUtils.removeKeyElement(this, key);
    }
    
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return GitPanelUtils.plusContext(this, context);
    }
    
    @Override
    public List getItems(Integer value) {
        return this.scope.traceFrames();
    }
    
    @Override
    public boolean isEnabled() {
        return this.scope.traceEnabled;
    }
    
    @Override
    public Key getKey() {
        return KEY;
    }
}
