/*
 * Resolves a TextKey to its cached AnnotatedText, or on a miss to a new AnnotatedText over the
 * key's text; the map is only read here, never filled.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class AnnotatedTextCache {
    public final TextBlockMetrics metrics;
    public final IdentityHashMap cache;

    public AnnotatedTextCache(TextBlockMetrics metrics, IdentityHashMap cache) {
        this.metrics = metrics;
        this.cache = cache;
    }

    /**
     * IdentityHashMap compares keys by reference, so a TextKey equal to a cached one but a
     * different object still misses.
     */
    public final AnnotatedText lookup(TextKey key) {
        AnnotatedText result;
        AnnotatedText existing = (AnnotatedText) this.cache.get(key);
        if (existing == null) {
            result = new AnnotatedText(key.text);
        } else {
            result = existing;
        }
        return result;
    }
}
