package unnamed;

/** The preset picked on the notifications page, as ActionDispatcher kind 8 hands it on; Requirement is it. */
public interface DraftValue {
}
