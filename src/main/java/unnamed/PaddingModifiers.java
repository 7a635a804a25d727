package unnamed;

/** The padding holder under another name: the members are ColumnKt's. */
public final class PaddingModifiers extends ColumnKt {
}
