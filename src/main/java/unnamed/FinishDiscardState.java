/*
 * Singleton discard-step state giving a fixed title and description for a discard that only partly
 * completed.
 */
package unnamed;

public final class FinishDiscardState implements DiscardStep2 {
    public static final FinishDiscardState INSTANCE = new FinishDiscardState();

    @Override
    public final String getDescription() {
        return "Some steps are done. The rest are waiting.";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any FinishDiscardState equals any other, matching the constant hashCode below.
        if (this == obj) return true;
        if (!(obj instanceof FinishDiscardState)) return false;
        return true;
    }

    @Override
    public final String getTitle() {
        return "Discard didn’t finish";
    }

    @Override
    public final int hashCode() {
        return 1461473672;
    }

    @Override
    public final String toString() {
        return "FinishDiscard";
    }
}
