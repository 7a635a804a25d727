/*
 * Abstract base whose subclasses supply a ProvidedSource through getSource().
 */
package unnamed;

public abstract class SourceProvider {
    public abstract ProvidedSource getSource();
}
