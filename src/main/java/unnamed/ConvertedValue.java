package unnamed;

/** What a Converter makes of a value (the first commit names it and lacks it): the converted value. */
public final class ConvertedValue {
    public final Object value;

    public ConvertedValue(Object value) {
        this.value = value;
    }
}
