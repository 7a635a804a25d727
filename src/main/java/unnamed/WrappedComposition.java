/*
 * Ties a composition on a host view to lifecycle events. ON_CREATE schedules the stored content to
 * be set once the container is ready for composition. ON_DESTROY, or a direct dispose, clears the
 * view tag, unregisters the observer, runs the container's owner disposer and then disposes the
 * parent composition.
 */
package unnamed;

import com.privinix.mobile.R;

public final class WrappedComposition implements CompositionHandle, StateChangeObserver {

    public final ComposeHostView container;

    public final BaseComposition parent;

    public ObserverRegistry registration;
    public ContentLambda content;
    /**
     * Makes the local teardown run only once, and stops ON_CREATE from installing content after
     * disposal.
     */
    public boolean disposed;

    public WrappedComposition(ComposeHostView container, BaseComposition original) {
        this.container = container;
        this.parent = original;
        content = CountOverflow.defaultContent;
    }


    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // Clears this composition's tag on the view, so the view no longer points to a
            // disposed wrapper.
            container.getView().setTag(R.id.wrapped_composition_tag, null);
            ObserverRegistry registration = this.registration;
            if (registration != null) {
                registration.removeObserver(this);
            }
            // Nulling the registration makes sure a later dispose cannot remove the observer
            // twice.
            this.registration = null;
            ViewOwners owners = container.owners;
            if (owners != null) {
                owners.disposer.invoke();
            }
            // The owners are dropped after their disposer has run, so the container holds no stale
            // owners.
            container.owners = null;
        }

        // The parent is disposed on every call, including repeated ones, unlike the guarded steps
        // above.
        this.parent.dispose();
    }

    public void setContentWhenReady(BinaryFunction content) {
        // The content is wrapped in a DispatchLambda with kind 18 and handed to the container,
        // which decides when it runs.
        DispatchLambda dispatchLambda = new DispatchLambda(this, (ContentLambda) content, (byte) 18);
        this.container.setOnReadyForComposition(dispatchLambda);
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            if (!disposed) {
                setContentWhenReady(this.content);
            }
        }
    }
}
