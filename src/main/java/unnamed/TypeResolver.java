/*
 * Contract that supplies a Factory for a Class and reports whether that Class is supported.
 */
package unnamed;

public interface TypeResolver {

    Factory findFactory(Class type);

    boolean canHandle(Class type);
}
