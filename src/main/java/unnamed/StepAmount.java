package unnamed;

/**
 * The step of a StepRange, written here from that one caller, which prints its integer value.
 */
public class StepAmount {
    public final int value;

    public StepAmount(int value) {
        this.value = value;
    }
}
