package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorPair implements KeyedDefaultProvider {
    public final Function1 keySelector;
    public final Function1 valueSelector;
    public final Function2 config;

    public SelectorPair(Function1 keySelector, Function1 valueSelector, Function2 config) {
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
