package unnamed;

/** Row's measure policy under the callers' name. */
public final class RowLayout extends BoxMeasurePolicies {
}
