/*
 * Lets a node look up the value for ModifierLocals.KEY by scanning, from this node outward, the
 * nodes whose mask carries bit 0x20. It returns the first value offered by a reader that holds the
 * key, and otherwise the key's default factory supplies the value. A reader holds nothing unless
 * it overrides getDefaultModifierLocal.
 */
package unnamed;

public interface ModifierLocalReader extends RenderNode2 {

    default Object readModifierLocal() {
        LocalKey local = ModifierLocals.KEY;
        kj3 node = (kj3) this;
        if (!node.X.k0) {
            Failures2.throwIllegalArgument("ModifierLocal accessed from an unattached node");
        }
        if (!node.X.k0) {
            Failures2.throwIllegalState("visitAncestors called on an unattached node");
        }
        kj3 ancestor = node.X.b0;
        ComposeFunctions layoutNode = of.U(this);

        // Walk up the ancestors carrying the modifier-local kind (0x20) until one provides the key
        while (layoutNode != null) {
            // When the head's a0 mask lacks bit 0x20, this chain is not scanned and the loop moves
            // straight on to the parent.
            if ((layoutNode.nodes.head.a0 & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.b0) {
                    if ((ancestor.Z & 0x20) != 0) {
                        kj3 current = ancestor;
                        NodeVector stack = null;
                        // Visits the matching node and the nodes it delegates to. The first reader
                        // whose map contains the key ends the whole search.
                        while (current != null) {
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                if (reader.getDefaultModifierLocal().contains(local)) {
                                    return reader.getDefaultModifierLocal().get(local);
                                }
                            } else if ((current.Z & 0x20) != 0 && current instanceof ActionBase) {
                                kj3 delegate = ((ActionBase) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.c0) {
                                    if ((delegate.Z & 0x20) != 0) {
                                        // A single matching delegate replaces current and the loop
                                        // resumes with it, without allocating the stack. From the
                                        // second match on, current and each further match go onto
                                        // a 16-slot NodeVector.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new kj3[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for readers without the key, for nodes that do not delegate,
                            // and for delegating nodes with zero or several matches. current then
                            // comes from of.N(stack), which is given null when no stack was
                            // created.
                            current = of.N(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                ModifierNodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    ancestor = chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached once no provider was found on any visited layout node.
        return local.defaultFactory.invoke();
    }

    default JsonBuilders getDefaultModifierLocal() {
        return ModifierLocalMaps.EMPTY;
    }
}
