/*
 * Settles the waiting requests of owner when capture results arrive: z handles a failure and h a
 * completed result. Each reads the Integer tagged under co5.b from the session and, holding
 * owner.c_2, drains owner.f from the front while the first entry's number is no greater than that
 * one. A failure completes each drained entry with a Throwable naming the reason, and a success
 * completes it with Unit. Both return at once when owner.q.a is zero or the tag is missing.
 */
package unnamed;
import kotlin.Unit;

public final class SessionCaptureListener implements to4 {
    public final y96 owner;

    public SessionCaptureListener(y96 owner) {
        this.owner = owner;
    }

    public final void z(bp4 session, long frameNumber, ap4 failure) {
        if (this.owner.q.a != 0) {
            Number requestNumber = (Integer)session.b(co5.b);
            if (requestNumber != null) {
                y96 target = this.owner;
                int requestNo = requestNumber.intValue();
                synchronized (target.c_2) {
                    os pending = target.f;
                    String message = "Failed in framework level".concat(" with CaptureFailure.reason = " + failure.G());
                    Throwable throwable = new Throwable(message);
                    // Example: pending numbers 3, 4 and 7 with a failure tagged 5 fail 3 and 4 and
                    // leave 7 waiting.
                    while (!pending.isEmpty() && ((v96)pending.first()).a <= requestNo) {
                        ((qq0)((v96)pending.first()).b).w0(throwable);
                        no0.p0(pending);
                        this.owner.q.a();
                    }
                }
            }
        }
    }

    public final void h(bp4 session, long frameNumber, ah frameInfo) {
        if (this.owner.q.a == 0) {
            return;
        }
        Number requestNumber = (Integer)session.b(co5.b);
        if (requestNumber == null) {
            return;
        }
        y96 target = this.owner;
        int requestNo = requestNumber.intValue();
        synchronized (target.c_2) {
            os pending = target.f;
            while (!pending.isEmpty() && ((v96)pending.first()).a <= requestNo) {
                pq0 signal = ((v96)pending.first()).b;
                Unit unit = Unit.INSTANCE;
                ((qq0)signal).k0(unit);
                no0.p0(pending);
                // Called once for each drained entry, as in z.
                this.owner.q.a();
            }
        }
    }
}
