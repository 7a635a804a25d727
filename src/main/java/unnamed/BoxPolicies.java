package unnamed;

/** BoxMeasurePolicies' Box measure policies under the callers' name. */
public class BoxPolicies extends BoxMeasurePolicies {
}
