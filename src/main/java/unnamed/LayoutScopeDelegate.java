/*
 * Adapts either a PlaceableScope (kind 0) or a ComposeHostView (any other kind) to TextLayoutNode.
 * Layout direction, density, line count and font scale are forwarded to whichever object scope
 * holds. For kind 0, getIntrinsicSize resolves an alignment line. A line with its own resolver is
 * answered directly. Otherwise the scope chain is walked upward, looking for a stored position or
 * a provider that can compute one. A found position is converted into the origin's coordinates.
 * Reads made through a provider are registered with the owner's snapshot observer.
 */
package unnamed;

public final class LayoutScopeDelegate extends TextLayoutNode {
    /**
     * 0 means scope is a PlaceableScope and anything else means a ComposeHostView. The casts in
     * every method depend on this pairing.
     */
    public final byte kind;

    public final Object scope;

    public LayoutScopeDelegate(Object scope, byte kind) {
        super();
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public float getIntrinsicSize(AlignmentKey line) {
        switch(this.kind) {
            case 0: {
                // A resolver on the line takes precedence over any lookup and is called with this
                // node and NaN.
                BinaryFunction resolver = line.resolver;
                float result = Float.NaN;
                if(resolver != null) {
                    result = ((Number)resolver.invoke(this, Float.NaN)).floatValue();
                } else {
                    PlaceableScope origin = (PlaceableScope)this.scope;
                    // An excluded origin skips the walk and yields NaN.
                    if(!origin.excluded) {
                        // The walk position is kept in a NodeRef, the same holder that is later
                        // handed to the observe lambda.
                        NodeRef current = new NodeRef();
                        current.value = origin;

                        // Walk up the parents until one of them knows the position of the line
                        while(true) {
                            AlignmentTable values = ((PlaceableScope)current.value).alignmentValues;
                            int index;
                            float position;
                            // keys and values are parallel arrays, so the index of line in keys
                            // picks its float. A missing table or a missing key counts as NaN.
                            if(values != null && (index = ArrayUtils.indexOf((AlignmentKey[])values.keys, line)) >= 0) {
                                position = ((float[])values.values)[index];
                            } else {
                                position = Float.NaN;
                            }

                            boolean missing = Float.isNaN(position);
                            Object currentValue = current.value;
                            if(!missing) {
                                ((PlaceableScope)currentValue).recordUsage(origin.layoutNode(), line);
                                // Usage has just been recorded on the scope that holds the value.
                                // The position is then mapped from that scope's coordinates into
                                // the origin's.
                                return line.convert(position, ((PlaceableScope)current.value).coordinates(), origin.coordinates());
                            }

                            PlaceableScope candidate = (PlaceableScope)currentValue;
                            BinaryFunction provider = candidate.alignmentProvider;
                            // This branch is for a scope with no stored value but a provider that
                            // claims the line. It sets up read observation and then looks the line
                            // up again.
                            if(provider != null) {
                                Callback providesLine = candidate.providesLine;
                                if(providesLine != null && (Boolean)providesLine.invoke(line)) {
                                    PlaceableScope target = (PlaceableScope)current.value;
                                    LineMap observed = target.observedLines;
                                    // observedLines is created on first use and keeps one
                                    // ObservedAlignment per line. The entry's scope is refreshed
                                    // on every visit.
                                    if(observed == null) {
                                        long[] emptyGroup = ScatterDefaults.emptyGroup;
                                        observed = new LineMap();
                                        target.observedLines = observed;
                                    }

                                    Object entry = observed.get(line);
                                    if(entry == null) {
                                        entry = new ObservedAlignment(target.currentScope(), target, line);
                                        observed.put(line, entry);
                                    }

                                    ObservedAlignment observedAlignment = (ObservedAlignment)entry;
                                    observedAlignment.scope = target.currentScope();
                                    NodeOwner nodeOwner = origin.layoutNode().owner;
                                    // Observation needs both an owner and its snapshot observer.
                                    // Without them no ObserveLambda is created, and the second
                                    // lookup sees only values that are already stored.
                                    if(nodeOwner != null) {
                                        SnapshotObserver snapshotObserver = ((ComposeHostView)nodeOwner).getSnapshotObserver();
                                        if(snapshotObserver != null) {
                                            ObserveLambda onRead = new ObserveLambda(provider, current, line, (byte)26);
                                            snapshotObserver.observer.observeReads(observedAlignment, PlaceableScope.onChangedCallback, onRead);
                                        }
                                    }

                                    ((PlaceableScope)current.value).recordUsage(origin.layoutNode(), line);
                                    AlignmentTable updated = ((PlaceableScope)current.value).alignmentValues;
                                    int updatedIndex;
                                    float updatedPosition;
                                    if(updated != null && (updatedIndex = ArrayUtils.indexOf((AlignmentKey[])updated.keys, line)) >= 0) {
                                        updatedPosition = ((float[])updated.values)[updatedIndex];
                                    } else {
                                        updatedPosition = Float.NaN;
                                    }

                                    // If the value is still NaN after observing, the walk falls
                                    // through to the parent.
                                    if(!Float.isNaN(updatedPosition)) {
                                        return line.convert(updatedPosition, ((PlaceableScope)current.value).coordinates(), origin.coordinates());
                                    }
                                }
                            }

                            PlaceableScope parent = ((PlaceableScope)current.value).parentScope();
                            // At the root, usage is recorded on the root and NaN is returned.
                            if(parent == null) {
                                ((PlaceableScope)current.value).recordUsage(origin.layoutNode(), line);
                                return result;
                            }

                            current.value = parent;
                        }
                    }
                }

                return result;
            }
            default:
                // Kinds other than 0 use the inherited intrinsic size.
                return super.getIntrinsicSize(line);
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch(this.kind) {
            case 0:
                return ((PlaceableScope)this.scope).getLayoutDirection();
            default:
                return ((ComposeHostView)this.scope).getHostLayoutDirection();
        }
    }

    @Override
    public final float getDensity2() {
        switch(this.kind) {
            case 0:
                return ((PlaceableScope)this.scope).density();
            default:
                return ((ComposeHostView)this.scope).getDensity().density();
        }
    }

    @Override
    public final int getMaxLines() {
        switch(this.kind) {
            case 0:
                return ((PlaceableScope)this.scope).maxLines();
            default:
                // For a host view, the value is read from the root layout node's measure delegate.
                return ((ComposeHostView)this.scope).getRoot().layoutDelegate.measureDelegate.value;
        }
    }

    @Override
    public final float getFontScale() {
        switch(this.kind) {
            case 0:
                return ((PlaceableScope)this.scope).fontScale();
            default:
                return ((ComposeHostView)this.scope).getDensity().fontScale();
        }
    }
}
