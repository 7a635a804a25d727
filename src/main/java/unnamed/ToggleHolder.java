package unnamed;

/**
 * A switch row as TaggedLambda's kind 0 holds it: item is what the row's toggle callback is told
 * about, with the switch's new value. Its one creator, ContentLambda10 (out of the build), passes
 * the row's SwitchState (checked) here: one thing, named twice.
 */
public final class ToggleHolder {
    public final Object item;

    public ToggleHolder(Object item) {
        this.item = item;
    }
}
