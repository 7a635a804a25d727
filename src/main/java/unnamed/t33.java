/*
 * Submits a prefetch request for an index and constraints through the scheduler of the current
 * composition object c. When c is null, nothing is scheduled and ni1.a is returned.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class t33 {
    public final Function1 a;
    public do1 c;
    public int d;
    public final ap b = new ap((byte) 18);
    public int e;
    public int f;

    public t33(Function1 a) {
        this.a = a;
        // d and e start at -1 rather than 0.
        this.d = -1;
        this.e = -1;
    }

    public final s33 a(int index, long constraints, boolean urgent, Function1 callback) {
        do1 composition = this.c;
        if (composition != null) {
            bd4 scheduler = (bd4) composition.d;
            // The request shares the single ap instance created with this object, along with the
            // callback.
            ad4 request = new ad4(composition, index, this.b, callback);
            request.d = new ConstraintSizes(constraints);
            // For this scheduler type, the request is wrapped with priority 1 when urgent and 0
            // otherwise, then appended to the Y list.
            if (scheduler instanceof jj) {
                if (urgent) {
                    jj androidScheduler = (jj) scheduler;
                    ze4 prioritized = new ze4(1, request);
                    androidScheduler.Y.add(prioritized);
                    // The Z flag makes a burst of calls post the scheduler only once, until it
                    // runs.
                    if (!androidScheduler.Z) {
                        androidScheduler.Z = true;
                        androidScheduler.X.post(androidScheduler);
                    }
                } else {
                    jj androidScheduler2 = (jj) scheduler;
                    ze4 task = new ze4(0, request);
                    androidScheduler2.Y.add(task);
                    if (!androidScheduler2.Z) {
                        androidScheduler2.Z = true;
                        androidScheduler2.X.post(androidScheduler2);
                    }
                }
            } else {
                // Other schedulers receive the request directly, with no priority wrapper.
                scheduler.a(request);
            }
            mk6.Y(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }
        // Returned whenever no composition object is set.
        return ni1.a;
    }
}
