package unnamed;
import kotlin.jvm.functions.Function2;

public final class SelectorPair implements KeyedDefaultProvider {
    public final Callback keySelector;
    public final Callback valueSelector;
    public final Function2 config;

    public SelectorPair(Callback keySelector, Callback valueSelector, Function2 config) {
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.config = config;
    }

    @Override
    public final Callback getDefault() {
        return this.valueSelector;
    }

    @Override
    public final Callback getKey() {
        return this.keySelector;
    }
}
