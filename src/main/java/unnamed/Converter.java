package unnamed;

/**
 * Maps any object to a ConvertedValue.
 */
public interface Converter {
    ConvertedValue apply(Object obj);
}
