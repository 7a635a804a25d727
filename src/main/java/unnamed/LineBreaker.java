/*
 * A layout operation that advances a slot reader to an anchored target group and stores a count of
 * nodes in the IntHolder held in operation slot 0. It first finds the nearest enclosing node group
 * and counts nodes from there up to the current group. It then walks down to the target, pushing
 * each node group on the way onto the applier and counting the nodes in skipped groups.
 */
package unnamed;

public final class LineBreaker extends LayoutSpec {
    /**
     * A shared instance whose arguments 0, 2 and 1 go to LayoutSpec.
     */
    public static final LineBreaker DEFAULT = new LineBreaker(0, 2, 1);

    @Override
    public final void apply(OperationArgs operation, NodeApplier applier, SlotEditor slotReader, RememberTracker tracker, OperationContext context) {
        IntHolder result = (IntHolder) operation.get(0);
        int target = slotReader.anchorIndex((SourceLocation) operation.get(1));
        // The target must lie strictly after the current group.
        if (slotReader.currentGroup >= target) {
            Assertions.fail("Check failed");
        }
        ApprovalHelpers.advanceToPosition(slotReader, applier, target);
        int current = slotReader.currentGroup;
        int nodeParent = slotReader.parent;
        // Climbs parents until it reaches a node group or a negative index, which means no
        // enclosing node.
        while (true) {
            if (nodeParent < 0) {
                break;
            } else if (slotReader.isNode(nodeParent)) {
                break;
            } else {
                nodeParent = slotReader.parentOf(slotReader.groups, nodeParent);
            }
        }
        int index = nodeParent + 1;
        int count = 0;
        // A group that contains current is entered one slot at a time, and entering a node group
        // restarts the count. Every other group is jumped over whole.
        while (index < current) {
            if (slotReader.inGroup(current, index)) {
                if (slotReader.isNode(index)) {
                    count = 0;
                }
                index++;
            } else {
                // a node counts as one, any other group adds its stored node count
                if (slotReader.isNode(index)) {
                    count += 1;
                } else {
                    // Each group takes 5 ints. The low 26 bits of its second int hold the group's
                    // node count.
                    count += slotReader.groups[(slotReader.groupIndex(index) * 5) + 1] & 0x3ffffff;
                }
                index += slotReader.groupSize(index);
            }
        }
        // Groups that contain the target are entered. A node group among them is pushed onto the
        // applier and resets the count. Every other group is skipped, and its returned node count
        // is added.
        while (true) {
            int group = slotReader.currentGroup;
            if (group >= target) {
                break;
            }
            if (slotReader.inGroup(target, group)) {
                int start = slotReader.currentGroup;
                // Bit 0x40000000 of the group's second int marks a node group; the bound check
                // stops a read past the last group.
                if (start < slotReader.size && (slotReader.groups[(slotReader.groupIndex(start) * 5) + 1] & 0x40000000) != 0) {
                    applier.down(slotReader.nodeAt(slotReader.currentGroup));
                    count = 0;
                }
                slotReader.startGroup();
            } else {
                count += slotReader.skipGroup();
            }
        }
        // The walk must stop exactly on the target, not past it.
        if (slotReader.currentGroup != target) {
            Assertions.fail("Check failed");
        }
        result.value = count;
    }

    public LineBreaker(int i11, int i12, int i13) {
        super(i11, i12, i13);
    }
}
