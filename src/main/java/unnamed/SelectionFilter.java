/*
 * Predicate over SelectionItem, with a shared default ListUpdater constant.
 */
package unnamed;

public interface SelectionFilter {
    static final ListUpdater DEFAULT = new ListUpdater((byte) 23);
    boolean matches(SelectionItem gain);
}
