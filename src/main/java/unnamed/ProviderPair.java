/*
 * Mutable holder for two ValueSource references, first and second, with no behaviour of its own.
 */
package unnamed;

public final class ProviderPair
{
    public ValueSource first;
    public ValueSource second;
}
