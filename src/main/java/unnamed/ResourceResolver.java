/*
 * Creates a readable config from a use case type and an int, and exposes one shared default
 * factory.
 */
package unnamed;

public interface ResourceResolver {
    public static final ResourceFactory DEFAULT_FACTORY = new ResourceFactory();

    public ReadableConfig create(UseCaseType useCaseType, int value);
}
