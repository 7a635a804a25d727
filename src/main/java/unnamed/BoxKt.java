package unnamed;

/** BoxMeasurePolicies' Box and Column forwarders under the callers' name. */
public class BoxKt extends BoxMeasurePolicies {
}
