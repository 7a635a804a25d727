package unnamed;
import kotlin.jvm.functions.Function1;

public final class SelectorPair implements KeyedDefaultProvider {
    public final Function1 keySelector;
    public final Function1 valueSelector;
    public final ContentLambda config;

    public SelectorPair(Function1 keySelector, Function1 valueSelector, ContentLambda config) {
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.config = config;
    }

    @Override
    public final Function1 getDefault() {
        return this.valueSelector;
    }

    @Override
    public final Function1 getKey() {
        return this.keySelector;
    }
}
