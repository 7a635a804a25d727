/*
 * Contract for objects that can supply their value as an instant.
 */
package unnamed;

public interface InstantProvider {

    InstantValue toInstant();
}
