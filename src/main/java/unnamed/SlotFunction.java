/*
 * Provides stateless two-argument functions chosen by a small opcode, with one preallocated
 * instance for each opcode from 0 to 27, and invoke switches on that opcode. Opcodes 0 to 2 and 15
 * take a composer and a changed-flags number. Opcodes 16, 21, 22 and 23 merge modifier elements,
 * opcode 25 returns the left argument, and every other opcode picks one of the two arguments by
 * its type. Because opcode is the only field and it is final, the same instance can be reused
 * anywhere.
 */
package unnamed;

import java.util.WeakHashMap;

public final class SlotFunction implements BinaryFunction {

    /**
     * An instance is defined by its opcode alone, so a new SlotFunction built with the same byte
     * behaves the same way.
     */
    public static final SlotFunction opSlot0 = new SlotFunction((byte) 0);
    public static final SlotFunction opSlot1 = new SlotFunction((byte) 1);
    public static final SlotFunction opSlot2 = new SlotFunction((byte) 2);
    public static final SlotFunction opSlot3 = new SlotFunction((byte) 3);
    public static final SlotFunction opSlot4 = new SlotFunction((byte) 4);
    public static final SlotFunction opSlot5 = new SlotFunction((byte) 5);
    public static final SlotFunction opSlot6 = new SlotFunction((byte) 6);
    public static final SlotFunction opSlot7 = new SlotFunction((byte) 7);
    public static final SlotFunction opSlot8 = new SlotFunction((byte) 8);
    public static final SlotFunction opSlot9 = new SlotFunction((byte) 9);
    public static final SlotFunction opSlot10 = new SlotFunction((byte) 10);
    public static final SlotFunction opSlot11 = new SlotFunction((byte) 11);
    public static final SlotFunction opSlot12 = new SlotFunction((byte) 12);
    public static final SlotFunction opSlot13 = new SlotFunction((byte) 13);
    public static final SlotFunction opSlot14 = new SlotFunction((byte) 14);
    public static final SlotFunction opSlot15 = new SlotFunction((byte) 15);
    public static final SlotFunction opSlot16 = new SlotFunction((byte) 16);
    public static final SlotFunction opSlot17 = new SlotFunction((byte) 17);
    public static final SlotFunction opSlot18 = new SlotFunction((byte) 18);
    public static final SlotFunction opSlot19 = new SlotFunction((byte) 19);
    public static final SlotFunction opSlot20 = new SlotFunction((byte) 20);
    public static final SlotFunction opSlot21 = new SlotFunction((byte) 21);
    public static final SlotFunction opSlot22 = new SlotFunction((byte) 22);
    public static final SlotFunction opSlot23 = new SlotFunction((byte) 23);
    public static final SlotFunction opSlot24 = new SlotFunction((byte) 24);
    public static final SlotFunction opSlot25 = new SlotFunction((byte) 25);
    public static final SlotFunction opSlot26 = new SlotFunction((byte) 26);
    public static final SlotFunction opSlot27 = new SlotFunction((byte) 27);

    public final byte opcode;

    public SlotFunction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        UnitValue unit = UnitValue.INSTANCE;
        // Opcode 27, and any byte above it, takes the default branch.
        switch (opcode) {
            case 0: {
                UiComposer composer = (UiComposer) left;
                int flags = ((Number) right).intValue();
                // Bit 0 of flags, and whether the low two bits differ from 2, are passed to
                // shouldExecute; flags 2 gives (0, false) and flags 3 gives (1, true). If
                // shouldExecute declines, the group is skipped and nothing is drawn.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconDefaults.INSTANCE.draw(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) left;
                int flags = ((Number) right).intValue();
                // Same as opcode 0.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconDefaults.INSTANCE.draw(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) left;
                int flags = ((Number) right).intValue();
                // Like opcode 0, but nothing is drawn when shouldExecute accepts; only the skip
                // path does any work.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Object obj = right;
                // Returns right if it is a ScopeMarker and left otherwise; applied pairwise from
                // left to right over a sequence, this gives the last ScopeMarker, or the starting
                // value if there is none.
                return obj instanceof ScopeMarker ? obj : left;
            }
            case 4: {
                Object obj4 = right;
                // Same pattern for Layer: with left null and right a Layer L the result is L, and
                // with right a plain string it stays null.
                return obj4 instanceof Layer ? obj4 : left;
            }
            case 5: {
                Object obj5 = right;
                // Same pattern for SourceAdapter; opcodes 7, 9, 11, 14, 17, 19 and the default
                // repeat it, and opcodes 6, 8, 10, 13, 18, 20 and 26 repeat the Layer form.
                return obj5 instanceof SourceAdapter ? obj5 : left;
            }
            case 6: {
                Object obj6 = right;
                return obj6 instanceof Layer ? obj6 : left;
            }
            case 7: {
                Object obj7 = right;
                return obj7 instanceof SourceAdapter ? obj7 : left;
            }
            case 8: {
                Object obj8 = right;
                return obj8 instanceof Layer ? obj8 : left;
            }
            case 9: {
                Object obj9 = right;
                return obj9 instanceof SourceAdapter ? obj9 : left;
            }
            case 10: {
                Object obj10 = right;
                return obj10 instanceof Layer ? obj10 : left;
            }
            case 11: {
                Object obj11 = right;
                return obj11 instanceof SourceAdapter ? obj11 : left;
            }
            case 12: {
                Object obj12 = right;
                // Returns right only when it is a DelegateAdapter.
                return obj12 instanceof DelegateAdapter ? obj12 : left;
            }
            case 13: {
                Object obj13 = right;
                return obj13 instanceof Layer ? obj13 : left;
            }
            case 14: {
                Object obj14 = right;
                return obj14 instanceof SourceAdapter ? obj14 : left;
            }
            case 15: {
                UiComposer composer = (UiComposer) left;
                ((Number) right).intValue();
                // Opens a replaceable group that the endGroup call below closes, so the density
                // read happens inside that group.
                composer.startReplaceableGroup(-511854661);
                IconDefaults iconDefaults = IconDefaults.INSTANCE;
                WeakHashMap views = ViewRegistry.VIEWS;
                // Reads the density from the composer's current locals and wraps it in a new
                // DensityHolder, which is returned in place of a unit value.
                DensityValue density = DensityLocals.current(composer).density;
                DensityHolder densityHolder = new DensityHolder(density);
                composer.endGroup(false);
                return densityHolder;
            }
            case 16: {
                ValuePair pair = (ValuePair) left;
                ModifierElement element = (ModifierElement) right;
                ValuePair result;
                // Splits a modifier chain in two: a RootElement becomes the new first half and
                // keeps the accumulated second half, and any other element is combined into the
                // second half. For a pair (A, B) and a plain element E the result is (A, B
                // combined with E), while for a RootElement R it is (R, B).
                if (element instanceof RootElement) {
                    result = new ValuePair(element, pair.second);
                } else {
                    result = new ValuePair(pair.first, ((ModifierHolder) pair.second).combine(element));
                }
                return result;
            }
            case 17: {
                Object obj17 = right;
                return obj17 instanceof SourceAdapter ? obj17 : left;
            }
            case 18: {
                Object obj18 = right;
                return obj18 instanceof Layer ? obj18 : left;
            }
            case 19: {
                Object obj19 = right;
                return obj19 instanceof SourceAdapter ? obj19 : left;
            }
            case 20: {
                Object obj20 = right;
                return obj20 instanceof Layer ? obj20 : left;
            }
            case 21: {
                ModifierHolder modifierHolder = (ModifierHolder) left;
                ModifierHolder modifierHolder2 = (ModifierHolder) right;
                // A RootElement on the right is ignored, and any other holder is combined into
                // left.
                ModifierHolder candidate = !(modifierHolder2 instanceof RootElement) ? modifierHolder2 : null;
                if (candidate != null) {
                    ModifierHolder modifierHolderCombine = modifierHolder.combine(modifierHolder2);
                    // If combine returns null, left is kept as it was instead of returning null.
                    if (modifierHolderCombine != null) {
                        modifierHolder = modifierHolderCombine;
                    }
                }
                return modifierHolder;
            }
            case 22: {
                ValuePair pair2 = (ValuePair) left;
                ModifierElement element2 = (ModifierElement) right;
                ValuePair result2;
                // Same split as opcode 16, but a ChildElement starts the new first half.
                if (element2 instanceof ChildElement) {
                    result2 = new ValuePair(element2, pair2.second);
                } else {
                    result2 = new ValuePair(pair2.first, ((ModifierHolder) pair2.second).combine(element2));
                }
                return result2;
            }
            case 23: {
                ValuePair pair3 = (ValuePair) left;
                ModifierElement element3 = (ModifierElement) right;
                ValuePair result3;
                // Identical to opcode 16.
                if (element3 instanceof RootElement) {
                    result3 = new ValuePair(element3, pair3.second);
                } else {
                    result3 = new ValuePair(pair3.first, ((ModifierHolder) pair3.second).combine(element3));
                }
                return result3;
            }
            case 24: {
                Object obj24 = right;
                // Returns right only when it is a RootElement.
                return obj24 instanceof RootElement ? obj24 : left;
            }
            case 25: {
                // Ignores right and returns left unchanged.
                return left;
            }
            case 26: {
                Object obj26 = right;
                return obj26 instanceof Layer ? obj26 : left;
            }
            default: {
                Object obj27 = right;
                return obj27 instanceof SourceAdapter ? obj27 : left;
            }
        }
    }
}
