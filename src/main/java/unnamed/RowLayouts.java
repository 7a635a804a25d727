package unnamed;

/** Row's measure policy under the callers' name. */
public final class RowLayouts extends BoxMeasurePolicies {
}
