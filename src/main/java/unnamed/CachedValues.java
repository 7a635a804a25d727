/*
 * Holds one fixed ValueSource beside two volatile slots, renderer and request, so a write to
 * either slot is visible to other threads.
 */
package unnamed;

public final class CachedValues {
    public volatile EmojiRenderer renderer;
    public volatile RequestBuilder request;
    public final ValueSource source;

    public CachedValues(ValueSource source) {
        this.source = source;
    }
}
