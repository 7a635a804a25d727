package unnamed;

/** Column's measure policy under the callers' name. */
public final class ColumnPolicies extends BoxMeasurePolicies {
}
