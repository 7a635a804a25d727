/*
 * Measure scope that resolves measurables against constraints into a list.
 */
package unnamed;

import java.util.List;

public interface ListResolver extends MeasureScope {
    List resolve(BinaryFunction measurables, Object constraints);
}
