/*
 * Applies one pending change to a ChangeSink, with the kind of change chosen by a byte tag fixed
 * at construction. Tag 0 rebuilds a Session's result while its worker is marked busy, and tag 1
 * refreshes a StoreRefresher. Any other tag treats the target as a ChangeSet and applies each of
 * its children in turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ActionRunnable2 implements Applicable {
    public final byte variant;
    public final Object target;

    public ActionRunnable2(Object target, byte b) {
        this.variant = b;
        this.target = target;
    }

    @Override
    public final void apply(ChangeSink changeSink) {
        byte b = this.variant;
        int i = 0;
        Object obj = this.target;
        switch (b) {
            case 0: {
                // A session without a handle is skipped entirely, so the worker's busy flag is
                // never touched for it.
                Session session = (Session) obj;
                if (session.getHandle() == null) {
                    return;
                }
                Worker worker = session.worker;
                SecretDetector.check();
                // The worker stays busy from here until the value list is committed; it is cleared
                // only at the end, just before finish().
                worker.busy = true;
                session.setActive(true);
                Object[] objArr = new Object[1];
                String key = session.getKey();
                Request request = (Request) session.request;
                Context context = session.context;
                // The new result is stored on the session first, and its value becomes the single
                // element published below.
                objArr[0] = (session.result = session.createResult(key, request, context)).value();
                ArrayList arrayList = new ArrayList(1);
                Object obj2 = objArr[0];
                // A null value throws here, before setValues and commit, and the busy flag set
                // above is then never cleared.
                Objects.requireNonNull(obj2);
                arrayList.add(obj2);
                session.setValues(Collections.unmodifiableList(arrayList));
                session.commit();
                Worker worker2 = session.worker;
                SecretDetector.check();
                worker2.busy = false;
                worker2.finish();
                return;
            }
            case 1: {
                StoreRefresher storeRefresher = (StoreRefresher) obj;
                // Refresh runs only when a source exists, and afterRefresh always follows it in
                // that order.
                if (storeRefresher.getSource() != null) {
                    storeRefresher.refresh((StoreHolder) storeRefresher.mPrefServer, storeRefresher.count);
                    storeRefresher.afterRefresh();
                    return;
                }
                return;
            }
            default: {
                ArrayList children = ((ChangeSet) obj).children;
                // The size is read once, so children appended while applying are not visited in
                // this pass. A nested ChangeSet recurses through this same method with the same
                // sink.
                int size = children.size();
                while (i < size) {
                    Object child = children.get(i);
                    i++;
                    ((Applicable) child).apply(changeSink);
                }
                return;
            }
        }
    }
}
