/*
 * Callback whose kind byte picks its job. Kind 0 forwards an accessibility event to the host
 * view's parent, and any other kind sets up snapshot read observation for a scope object.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewSnapshotCallback implements Callback {

    public final byte kind;
    public final AccessibilityBridge owner;

    public ViewSnapshotCallback(AccessibilityBridge owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (kind) {
            case 0 -> {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) object;
                View hostView = owner.view;

                // Returns the parent's boolean answer on whether the event was sent.
                yield hostView.getParent().requestSendAccessibilityEvent(hostView, accessibilityEvent);
            }
            default -> {
                ObservedScope stateObject = (ObservedScope) object;
                AccessibilityBridge owner2 = owner;

                // Invalid scopes are skipped, so no reads are observed for them. Valid scopes are
                // observed with the owner's shared callback and a kind-7 NodeLambdas built from
                // the scope and owner.
                if (stateObject.isValid()) {
                    SnapshotObserverWrapper snapshotObserver = owner2.view.getSnapshotObserver();
                    ViewSnapshotCallback snapshotCallback = owner2.snapshotCallback;
                    NodeLambdas onChanged = new NodeLambdas(stateObject, owner2, (byte) 7);

                    snapshotObserver.observer.observeReads(stateObject, snapshotCallback, onChanged);
                }

                yield UnitResult.INSTANCE;
            }
        };
    }
}
