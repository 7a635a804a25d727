package unnamed;

/** Column's measure policy under the callers' name. */
public final class ColumnLayout extends BoxMeasurePolicies {
}
