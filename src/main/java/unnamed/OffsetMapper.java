/*
 * A one-argument callback that turns a Direction into an offset for a LayoutState, with the kind
 * byte choosing how. Kind 0 passes the stored offset through the binding handler of the start or
 * end handle, depending on direction, and wraps the result in ArtifactPermission. Any other kind
 * yields an OffsetResult. That result is nonzero only for the third direction, and only when both
 * alignment rules exist, they differ, and the end handle has a binding.
 */
package unnamed;

public final class OffsetMapper extends LambdaBase implements Callback {
    public final byte kind;
    public final LayoutState layoutState;
    public final long offset;

    public OffsetMapper(LayoutState layoutState, long offset, byte kind) {
        super(1);
        this.kind = kind;
        this.layoutState = layoutState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object any) {
        byte b = this.kind;
        Object result = null;
        LayoutState layoutState = this.layoutState;
        switch (b) {
            case 0: {
                // Ordinal 0 maps through the start handle, ordinal 2 through the end handle, and
                // ordinal 1 keeps the offset as given. Each handle step is skipped when its
                // binding or handler is null.
                int iOrdinal = ((Direction) any).ordinal();
                long j3 = this.offset;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            // Any other ordinal goes to ErrorUtils.unreachable(); null is returned
                            // only if that call returns.
                            ErrorUtils.unreachable();
                            return result;
                        }
                        HandleBinding handleBinding = layoutState.endHandle.state.binding;
                        if (handleBinding != null) {
                            Callback handler = handleBinding.handler;
                            if (handler != null) {
                                // The handler takes and returns the packed long wrapped in
                                // ArtifactPermission. Unwrapping packed keeps j3 a plain long.
                                j3 = ((ArtifactPermission) handler.invoke(new ArtifactPermission(j3))).packed;
                            }
                        }
                    }
                } else {
                    HandleBinding handleBinding2 = layoutState.startHandle.state.binding;
                    if (handleBinding2 != null) {
                        Callback handler2 = handleBinding2.handler;
                        if (handler2 != null) {
                            j3 = ((ArtifactPermission) handler2.invoke(new ArtifactPermission(j3))).packed;
                        }
                    }
                }
                result = new ArtifactPermission(j3);
                return result;
            }
            default: {
                Direction direction = (Direction) any;
                long j;
                // Both alignment rules must be set and unequal, otherwise the result is 0.
                // currentAlignment() is called again each time rather than cached.
                if (layoutState.alignment != null && layoutState.currentAlignment() != null && !ObjectUtils.equal(layoutState.alignment, layoutState.currentAlignment())) {
                    int iOrdinal = direction.ordinal();
                    // Only ordinal 2 computes a value; ordinals 0 and 1 give 0.
                    if (iOrdinal != 0 && iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            ErrorUtils.unreachable();
                            return result;
                        }
                        HandleBinding handleBinding = layoutState.endHandle.state.binding;
                        if (handleBinding != null) {
                            long j2 = this.offset;
                            long handled = ((ArtifactPermission) handleBinding.handler.invoke(new ArtifactPermission(j2))).packed;
                            AlignmentRule current = layoutState.currentAlignment();
                            current.getClass();
                            LayoutDirection ltr = LayoutDirection.Ltr;
                            // Both reductions use LTR direction. The result is the reduction by
                            // currentAlignment() minus the reduction by the alignment field.
                            long aligned = current.reduce(j2, handled, ltr);
                            AlignmentRule target = layoutState.alignment;
                            target.getClass();
                            j = OffsetResult.minus(aligned, target.reduce(j2, handled, ltr));
                        } else {
                            j = 0L;
                        }
                    } else {
                        j = 0L;
                    }
                } else {
                    j = 0L;
                }
                // This branch boxes its result as OffsetResult, while kind 0 uses
                // ArtifactPermission.
                result = new OffsetResult(j);
                return result;
            }
        }
    }
}
