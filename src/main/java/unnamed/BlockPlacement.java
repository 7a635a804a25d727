package unnamed;

/**
 * Which block of its parent a node is used in, if any.
 */
public enum BlockPlacement {
    /**
     * Declaration order fixes the ordinals; reordering changes any stored ordinal.
     */
    InMeasureBlock,
    InLayoutBlock,
    NotUsed,
}
