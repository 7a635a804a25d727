/*
 * Builds a two-argument callback whose behaviour is chosen by the byte selector fixed at
 * construction and applied to the captured target. Most cases render a composable for the target
 * using the composer. Others save snapshot state, store a packed offset, build a popup menu from a
 * camera selection, order layout items by reading position, search for characters, queue float
 * deltas, read a label or title inside a replace group, or compare approval identities. Both
 * constructors store only the target and the selector.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.Workspace;

public final class DispatchingLambda implements BinaryFunction {
    public final byte $fileId;
    public final Object $this;

    public DispatchingLambda(Object target, int flags, byte b) {
        this.$fileId = b;
        this.$this = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Constants3 selectionExtra = null;
        Object result = null;
        boolean defaultFlag = false;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$fileId) {
            // In cases 0, 1, 2, 8, 9, 11 and 15 the second argument is only unboxed, which throws
            // on null or on a non-Integer, and the callee receives changedFlags(1).
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                IconViews.iconBadge((IconSpec) this.$this, composer, BitUtil.changedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ((PopupContent) this.$this).content(BitUtil.changedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CheckoutScreen.debugRecordRow((DebugRecord) this.$this, composer, BitUtil.changedFlags(1));
                return unit;
            }
            // A SnapshotState's value is saved with the captured saver. A non-null saved value is
            // wrapped together with the state's mutation policy, while a null one makes this case
            // return null. Any other WritableState goes to StateChecks.fail, and null is returned
            // if that call returns.
            case 3: {
                StateSaver saver = (StateSaver) this.$this;
                SaveScope scope = (SaveScope) first;
                WritableState state = (WritableState) second;
                if (state instanceof SnapshotState) {
                    SnapshotState snapshotState = (SnapshotState) state;
                    Object saved = saver.save(scope, snapshotState.getValue());
                    if (saved != null) {
                        MutationPolicy policy = snapshotState.policy();
                        policy.getClass();
                        result = new SavedEntry(saved, policy);
                    }
                } else {
                    StateChecks.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            // When shouldExecute returns false, the group is skipped with skipToGroupEnd instead
            // of rendering the chip image.
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TestTagModifiers.render(((ChipHolder) this.$this).image, ChipStatus.None, null, 36.0f, null, composer, 3120, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The writer is consumed before the offset's packed long is stored into the target's
            // packedValue.
            case 5: {
                StateWriter writer = (StateWriter) first;
                PackedOffset offset = (PackedOffset) second;
                writer.consume();
                ((FlagHolder) this.$this).packedValue = offset.packed;
                return unit;
            }
            // The current selection, if there is one, supplies both the component and the extra
            // for the menu. With no selection, both are passed as null.
            case 6: {
                CameraSource cameraSource = (CameraSource) this.$this;
                PopupScope popupScope = (PopupScope) first;
                Context context = (Context) second;
                ValuePair selection = cameraSource.currentSelection();
                ComponentRef component = selection != null ? (ComponentRef) selection.first : null;
                if (selection != null) {
                    selectionExtra = (Constants3) selection.second;
                    result = selectionExtra;
                }
                MenuBuilder.build(popupScope, context, false, component, selectionExtra, cameraSource.options, new TaggedLambda(cameraSource, context, (byte) 28));
                return unit;
            }
            case 7: {
                // Orders items left to right when they share a row, otherwise top to bottom.
                Approval2 root = (Approval2) this.$this;
                LayoutItem firstItem = (LayoutItem) first;
                LayoutItem secondItem = (LayoutItem) second;
                Approval2 firstCoords = firstItem.coordinates();
                Approval2 secondCoords = secondItem.coordinates();
                long secondTopLeft = 0L;
                long firstTopLeft;
                long firstBottomRight;
                if (firstCoords != null) {
                    // Each item's box is its top-left in root coordinates plus its size. An item
                    // without coordinates gets a zero box at the origin.
                    firstTopLeft = root.localPositionOf(firstCoords, 0L);
                    // A position packs x in the high and y in the low 32 bits as float bits, while
                    // a size packs integer width high and height low. The bottom-right corner is
                    // packed back in the float layout.
                    float right = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstCoords.size() >> 32);
                    float bottom = Float.intBitsToFloat((int) (firstTopLeft & 4294967295L)) + (int) (firstCoords.size() & 4294967295L);
                    long packedRight = Float.floatToRawIntBits(right);
                    firstBottomRight = (Float.floatToRawIntBits(bottom) & 4294967295L) | (packedRight << 32);
                } else {
                    firstTopLeft = 0L;
                    firstBottomRight = 0L;
                }
                long secondBottomRight;
                if (secondCoords != null) {
                    secondTopLeft = root.localPositionOf(secondCoords, 0L);
                    float right = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondCoords.size() >> 32);
                    float bottom = Float.intBitsToFloat((int) (secondTopLeft & 4294967295L)) + (int) (secondCoords.size() & 4294967295L);
                    long packedRight = Float.floatToRawIntBits(right);
                    secondBottomRight = (Float.floatToRawIntBits(bottom) & 4294967295L) | (packedRight << 32);
                } else {
                    secondBottomRight = 0L;
                }
                float bottom1 = Float.intBitsToFloat((int) (firstBottomRight & 4294967295L));
                float top1 = Float.intBitsToFloat((int) (firstTopLeft & 4294967295L));
                float height1 = bottom1 - top1;
                float right1 = Float.intBitsToFloat((int) (firstBottomRight >> 32));
                float left1 = Float.intBitsToFloat((int) (firstTopLeft >> 32));
                float width1 = right1 - left1;
                float bottom2 = Float.intBitsToFloat((int) (secondBottomRight & 4294967295L));
                float top2 = Float.intBitsToFloat((int) (secondTopLeft & 4294967295L));
                float height2 = bottom2 - top2;
                float right2 = Float.intBitsToFloat((int) (secondBottomRight >> 32));
                float left2 = Float.intBitsToFloat((int) (secondTopLeft >> 32));
                float width2 = right2 - left2;
                float maxTop = Math.max(top1, top2);
                float verticalOverlap = Math.max(0.0f, Math.min(bottom1, bottom2) - maxTop);
                float maxLeft = Math.max(left1, left2);
                float horizontalOverlap = Math.max(0.0f, Math.min(right1, right2) - maxLeft);
                // Example: with heights 10 and 20 and a vertical overlap of 6, 6 >= 5 puts the
                // items in one row. With widths 40 and 40 and a horizontal overlap of 10, 10 < 20
                // keeps them in separate columns, so they compare by left edge.
                boolean sameRow = verticalOverlap >= height1 * 0.5f || verticalOverlap >= height2 * 0.5f;
                boolean separateColumns = horizontalOverlap < width1 * 0.5f && horizontalOverlap < width2 * 0.5f;
                // The result is the Integer from Float.compareTo, so NaN and -0.0 order the way
                // compareTo defines them.
                return sameRow && separateColumns
                        ? Float.valueOf(left1).compareTo(Float.valueOf(left2))
                        : Float.valueOf(top1).compareTo(Float.valueOf(top2));
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ShortcutHelp.entryRow((ShortcutEntry) this.$this, composer, BitUtil.changedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ModifierUtil.holderRow((ModifierHolder) this.$this, composer, BitUtil.changedFlags(1));
                return unit;
            }
            // Searches the sequence for the first of the captured chars, starting at startIndex
            // with the final flag false. It returns the pair (index, 1), or null when no char is
            // found.
            case 10: {
                char[] chars = (char[]) this.$this;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                sequence.getClass();
                int index = StringUtils2.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ModifierUtil.payloadRow((ApprovalPayload) this.$this, composer, BitUtil.changedFlags(1));
                return unit;
            }
            // Each call queues a FloatPair onto the graph's deltas, and both arguments must be
            // boxed Floats.
            case 12: {
                ((AppGraph) this.$this).deltas.offer(new FloatPair(((Float) first).floatValue(), ((Float) second).floatValue()));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The replace group wraps the label read. String.valueOf turns a null label into
                // the text "null".
                composer.startReplaceGroup(950061013);
                String string = String.valueOf(((TextClassification) this.$this).getLabel());
                composer.endGroup(false);
                return string;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                composer.startReplaceGroup(-1376593684);
                // Here the title is converted with toString, so a null title throws instead of
                // giving "null".
                String string = ((RemoteAction) this.$this).getTitle().toString();
                composer.endGroup(false);
                return string;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ((ContentSlot) this.$this).content(BitUtil.changedFlags(1), composer);
                return unit;
            }
            // defaultFlag is always false, so the ternary reduces to (changed & 3) != 2. The panel
            // renders with default arguments when executed.
            case 16: {
                PanelState panelState = (PanelState) this.$this;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    PanelViews.panel(panelState, null, false, false, false, null, composer, 24576, 46);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any other selector treats the target as an Approval and returns a Boolean telling
            // whether the first argument has the same ApprovalUi identity. The workspace is only
            // null-checked.
            default: {
                Approval approval = (Approval) this.$this;
                Approval approval1 = (Approval) first;
                Workspace workspace = (Workspace) second;
                approval1.getClass();
                workspace.getClass();
                return ApprovalUi.identity(approval1, null).equals(ApprovalUi.identity(approval, null));
            }
        }
    }

    /**
     * Matches the three-argument constructor but takes no flags value.
     */
    public DispatchingLambda(Object target, byte b) {
        this.$fileId = b;
        this.$this = target;
    }
}
