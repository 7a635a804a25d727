package unnamed;

/** The preset the settings match (ProtocolUiKt.findMatchingEntry), as the notifications page holds it; Requirement is it. */
public interface EntryMatch {
}
