/*
 * Holds a single l74 source behind the fg5 interface.
 */
package unnamed;

public final class SourceWrapper implements fg5
{

    public final l74 source;

    public SourceWrapper(l74 source)
    {
        this.source = source;
    }
}
