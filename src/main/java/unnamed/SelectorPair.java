/*
 * Bundles a key selector, a value selector and a config. getKey returns the key selector, and
 * getDefault returns the value selector.
 */
package unnamed;

public final class SelectorPair implements KeyedDefaultProvider {
    public final Callback keySelector;
    public final Callback valueSelector;
    public final ContentLambda config;

    public SelectorPair(Callback keySelector, Callback valueSelector, ContentLambda config) {
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.config = config;
    }

    @Override
    public final Callback getDefault() {
        // The default is the value selector itself, not a value computed from it.
        return this.valueSelector;
    }

    @Override
    public final Callback getKey() {
        return this.keySelector;
    }
}
