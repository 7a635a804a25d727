/*
 * Attach-state listener whose behaviour is chosen by the kind byte X, with Y as its target. Kind 0
 * registers owner.e with the application context on attach and unregisters it on detach, with
 * owner.d preventing repeats. Kind 1, on detach, calls f() on the e0 target unless an ancestor is
 * tagged as a pooling container. Any other kind, on detach, removes this listener and calls
 * h(null) on the pf5 target. Attach does nothing for kinds other than 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.privinix.mobile.R;

import java.util.Iterator;

public final class dh implements View.OnAttachStateChangeListener
{

    public final byte X;

    public final Object Y;

    public dh(Object target, byte kind)
    {
        X = kind;
        Y = target;
    }

    private final void a(View view) {}

    private final void b(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        switch(X)
        {
        case 0:
            {
                eh owner = (eh)Y;
                Context context = view.getContext();
                // owner.d blocks a second registration if the view attaches again before any
                // detach.
                if(!owner.d)
                {
                    context.getApplicationContext().registerComponentCallbacks(owner.e);
                    owner.d = true;
                }
                return;
            }
        default:
            return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        byte kind = X;
        Object target = Y;
        switch(kind)
        {
        case 0:
            {
                eh owner = (eh)target;
                Context context = view.getContext();
                // Unregistering only while owner.d is set keeps register and unregister calls
                // paired.
                if(owner.d)
                {
                    context.getApplicationContext().unregisterComponentCallbacks(owner.e);
                    owner.d = false;
                }
                return;
            }
        case 1:
            {
                e0 composeView = (e0)target;
                // Walks the ancestors from q05.k, skipping non-View parents. A Boolean true tag on
                // any View ends the method without calling f().
                for(Iterator iterator = q05.k(composeView).iterator(); iterator.hasNext();)
                {
                    ViewParent parent = (ViewParent)iterator.next();
                    if(!(parent instanceof View))
                    {
                        continue;
                    }
                    View ancestor = (View)parent;
                    ancestor.getClass();
                    Object tag = ancestor.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    if(tag instanceof Boolean)
                    {
                        pooling = (Boolean)tag;
                    } else
                    {
                        pooling = null;
                    }
                    // An ancestor that is a pooling container keeps the composition alive
                    if(pooling != null ? pooling.booleanValue() : false)
                    {
                        return;
                    }
                }
                composeView.f();
                return;
            }
        default:
            // Removes itself first, so this path runs once, then calls h(null).
            view.removeOnAttachStateChangeListener(this);
            ((pf5)target).h(null);
            return;
        }
    }
}
