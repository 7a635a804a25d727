package unnamed;

/**
 * A bound of a StepRange, written here from that one caller, which prints it and compares it by equals; its callers
 * call no other member of it.
 */
public class RangeBound {
}
