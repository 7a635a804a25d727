/*
 * Holds a keyed context as a chain of nodes, where each node pairs one element with the context
 * that came before it. findElement looks first at the outer element and then moves inward, and it
 * returns the first element that matches. fold does the reverse and combines the innermost part
 * first. removeKey rebuilds only the nodes in front of the removed element. equals compares
 * element counts and then looks up each element by its key, so two chains holding the same
 * elements in a different order are equal, and hashCode is a plain sum to match.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements ScopeContext, Serializable {
    public final ScopeContext rest;
    public final LifecycleScope element;

    public CombinedContext(LifecycleScope element, ScopeContext rest) {
        // getClass() is used here only as a null check, so a null rest throws
        // NullPointerException. element is not checked.
        rest.getClass();
        this.rest = rest;
        this.element = element;
    }

    @Override
    public final LifecycleScope findElement(ContextKey key) {
        key.getClass();

        CombinedContext current = this;
        // Walks the nested nodes in a loop rather than by recursion. Once the tail is no longer a
        // CombinedContext, the lookup is handed to that tail, whose answer becomes the final
        // result.
        while (true) {
            LifecycleScope found = current.element.findElement(key);
            if (found != null) {
                return found;
            }

            ScopeContext next = current.rest;
            if (!(next instanceof CombinedContext)) {
                return next.findElement(key);
            }

            current = (CombinedContext) next;
        }
    }

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object init) {
        // The rest is folded before this node's element is applied. For a chain holding c, then b,
        // then a innermost, the result is invoke(invoke(a folded with init, b), c).
        return binaryFunction.invoke(this.rest.fold(binaryFunction, init), this.element);
    }

    @Override
    public final ScopeContext removeKey(ContextKey key) {
        key.getClass();
        LifecycleScope element = this.element;
        LifecycleScope found = this.element.findElement(key);
        ScopeContext remaining = this.rest;
        // Only the outermost match is removed. When this node's element holds the key, the rest is
        // returned as it stands and is not searched further.
        if (found != null) {
            return remaining;
        } else {
            remaining = remaining.removeKey(key);
            // If the rest comes back as the same instance, nothing was removed below. This node is
            // then returned unchanged instead of a new node being built.
            if (remaining == this.rest) {
                return this;
            } else {
                // When removal empties the rest, the lone element is returned as the context
                // itself, not wrapped in a node.
                return (ScopeContext) (remaining == EmptyScopeContext.INSTANCE ? (ScopeContext) element : (ScopeContext) (new CombinedContext(element, remaining)));
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext otherContext = (CombinedContext) other;

                // both chains are counted from 2: the innermost node holds two elements
                int thisSize, otherSize;
                CombinedContext cursor = otherContext;
                // thisSize also starts at 2 here. Each extra nested node adds one, so a chain of
                // three nodes counts 4 elements.
                for (otherSize = 2, thisSize = otherSize; cursor.rest instanceof CombinedContext; ++otherSize) {
                    cursor = (CombinedContext) cursor.rest;
                }

                CombinedContext current = this;
                while (current.rest instanceof CombinedContext) {
                    current = (CombinedContext) current.rest;
                    ++thisSize;
                }

                if (thisSize != otherSize) {
                    return false;
                }

                current = this;
                while (true) {
                    LifecycleScope currentElement = current.element;
                    // Once the counts match, every element of this chain must be found in the
                    // other chain under its own key and must be equal to it.
                    if (!ObjectUtils.areEqual(otherContext.findElement(currentElement.getKey()), currentElement)) {
                        return false;
                    } else {
                        if (!(current.rest instanceof CombinedContext)) {
                            // The innermost tail is treated as a single element, and its key is
                            // checked the same way.
                            LifecycleScope last = (LifecycleScope) current.rest;
                            return ObjectUtils.areEqual(otherContext.findElement(last.getKey()), last);
                        }

                        current = (CombinedContext) current.rest;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A sum does not depend on order, which fits equals ignoring the order of elements.
        return this.rest.hashCode() + this.element.hashCode();
    }

    @Override
    public final String toString() {
        // Folds the elements into a string starting from "" and then wraps the result in square
        // brackets.
        String joined = (String) this.fold(new ComposeLambdaSwitch((byte) 10), "");
        return "[" + joined + "]";
    }

    @Override
    public final ScopeContext plus(ScopeContext other) {
        other.getClass();
        // Adding the empty context returns this node unchanged. Otherwise the other context's
        // elements are folded into this one, starting from this node.
        return (ScopeContext) (other == EmptyScopeContext.INSTANCE ? (ScopeContext) this : (ScopeContext) other.fold(new LinkFactory((byte) 18), this));
    }
}
