/*
 * A stateless qi1. All of its instances are equal and hash to 0, and its a method ignores the
 * converter and returns a new sx5 on each call.
 */
package unnamed;

public final class EmptyProvider implements qi1 {

    public EmptyProvider() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EmptyProvider) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public DurationSpec a(s46 converter) {
        return new sx5();
    }

    /**
     * The int argument is ignored, so this instance behaves the same as the no-argument form.
     */
    public EmptyProvider(int i) {
    }
}
