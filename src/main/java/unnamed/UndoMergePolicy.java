/*
 * Lists three undo-history policies: merge if possible, clear history, or never merge.
 */
package unnamed;

public enum UndoMergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge

}
