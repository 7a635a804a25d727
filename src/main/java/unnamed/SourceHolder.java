/*
 * Keeps one SourceItem given at construction for later reads.
 */
package unnamed;

public final class SourceHolder {
    public final SourceItem source;

    public SourceHolder(SourceItem source, int flags) {
        this.source = source;
    }
}
