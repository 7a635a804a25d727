package unnamed;

/** Column's measure policy under another of the callers' names: the members are ColumnLayout's. */
public final class ip0 extends ColumnLayout {
}
