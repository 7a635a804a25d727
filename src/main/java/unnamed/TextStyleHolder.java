package unnamed;

import java.util.Comparator;

/**
 * The order of a terminal's program status records, under the name ProgramGroup reads
 * PrivinixUiHelpers.STATUS_ORDER by: a record ordered before another is the one its card shows first.
 */
public interface TextStyleHolder extends Comparator<Object> {
}
