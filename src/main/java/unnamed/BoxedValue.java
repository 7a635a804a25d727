package unnamed;

/**
 * A value in a box, written here from its one caller (EmptySentinel, whose shared sentinel boxes a fresh Object and
 * so matches nothing but itself): the boxed value, as the constructor takes it.
 */
public class BoxedValue {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }
}
