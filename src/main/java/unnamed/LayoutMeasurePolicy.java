/*
 * Single-method contract: measure a MeasureContext under long constraints and return a
 * LayoutResult.
 */
package unnamed;

public interface LayoutMeasurePolicy {
    public abstract LayoutResult measure(MeasureContext scope, long constraints);
}
