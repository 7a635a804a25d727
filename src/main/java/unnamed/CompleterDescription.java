/*
 * Describes a pending deferred result by reading its completer through the reference held in a
 * CompleterReference.
 */
package unnamed;

public final class CompleterDescription
extends DeferredBase {
    public final CompleterReference completerRef;

    public CompleterDescription(CompleterReference completerReference) {
        this.completerRef = completerReference;
    }

    @Override
    public final String getDescription() {
        // get can return null once the reference is cleared, and then the message warns that the
        // future will fail. Otherwise the completer's tag is shown in brackets.
        CompleterHandle completer = (CompleterHandle) this.completerRef.reference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }
}
