/*
 * Holds six small suspend bodies in one class, picked by variant. They wait on ae3.S for an fd and
 * t32 (0), show a floating action mode for an fk until its dk completes (1), publish a qy in an ry
 * while awaiting it (2), revoke a device over a HostLink (3), submit trimmed search text through a
 * ShipViewModel (4), or rewrite the camera request parameters held by a t96 (5). invoke builds a
 * fresh instance per start, and invokeSuspend uses started to tell a first entry from a resume.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.View
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostLinkKt
import com.privinix.mobile.protocol.ShipStatus
import java.util.LinkedHashMap

/** Several single-argument suspend blocks sharing one class; [variant] selects the block. */
class SuspendBlock3(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    completion: i01?,
    @JvmField val variant: Byte
) : sm5(1, completion), (Any?) -> Any? {

    /**
     * False on first entry; set just before the body's suspending call, so a later call of
     * invokeSuspend is treated as a resume.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies receiver and argument into a new instance with the same variant, casting each to the
     * type that body expects, and starts it with Unit; o is the completion.
     */
    override fun invoke(o: Any?): Any? {
        val b = variant
        val a = Unit
        val second = argument
        val first = receiver
        val i = o as i01
        return when (b.toInt()) {
            0 -> SuspendBlock3(first as fd, second as t32, i, 0).invokeSuspend(a)
            1 -> SuspendBlock3(first as fk, second as ur5, i, 1).invokeSuspend(a)
            2 -> SuspendBlock3(first as ry, second as qy, i, 2).invokeSuspend(a)
            3 -> SuspendBlock3(first as HostLink, second as DeviceItem, i, 3).invokeSuspend(a)
            4 -> SuspendBlock3(first as ShipViewModel, second as String, i, 4).invokeSuspend(a)
            else -> SuspendBlock3(first as t96, second as List<*>, i, 5).invokeSuspend(a)
        }
    }

    /**
     * Each branch reads started. On a resume it passes the incoming value to ep2.G and continues
     * after the suspension point; otherwise it runs the body up to that point. It returns the
     * suspended marker when suspending, else Unit or the body's value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        val b = variant
        var a: Any? = Unit
        val k = k21.COROUTINE_SUSPENDED
        val second = argument
        val first = receiver
        when (b.toInt()) {
            0 -> {
                val z = started
                if (z) {
                    if (z) {
                        ep2.G(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ep2.G(o)
                    val fd1 = first as fd
                    val xc1 = xc(fd1, 2)
                    val r1 = r(second as t32, fd1, null, 4)
                    started = true
                    // When the call returns the suspended marker, that marker is returned so the
                    // caller waits. Otherwise the block finishes with Unit.
                    if (ae3.S(xc1, r1, this) === k) {
                        a = k
                    }
                }
                return a
            }
            1 -> {
                val toolbar = first as fk
                val e = toolbar.e
                val view: View = toolbar.a
                val z = started
                var failure: Throwable? = null
                if (z) {
                    if (!z) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ep2.G(o)
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                } else {
                    ep2.G(o)
                    // ck1 combines dk1 with two zj callbacks for this toolbar and ur5 (variants 0
                    // and 1) and the view; toolbar.b may swap it for another ck, and a null from
                    // toolbar.b keeps the original.
                    val dk1 = dk()
                    val ur = second as ur5
                    var ck1 = ck(dk1, zj(toolbar, ur, 0), zj(toolbar, ur, 1), view)
                    val b1 = toolbar.b
                    if (b1 != null) {
                        val ck2 = b1.invoke(ck1) as ck?
                        if (ck2 != null) {
                            ck1 = ck2
                        }
                    }
                    // A view with no handler gives null on the right side; on a thread without a
                    // Looper both sides are then null and the mode is started directly.
                    val looper: Looper? = Looper.myLooper()
                    val handler: Handler? = view.handler
                    // Start the action mode on the view's own thread
                    if (looper !== handler?.looper) {
                        // The start runnable is stored in toolbar.i. The cleanup below can then
                        // remove that same instance with removeCallbacks if it is still queued.
                        val i = l(toolbar, ck1, dk1, 1)
                        toolbar.i = i
                        view.post(i)
                    } else {
                        // Type 1 is ActionMode.TYPE_FLOATING. A null mode ends the block at once
                        // with Unit, skipping the wait and the cleanup.
                        val mode: ActionMode = view.startActionMode(tu1(ck1), 1) ?: return a
                        toolbar.h = mode
                    }
                    try {
                        started = true
                        // The block stays suspended until dk1.a.n completes, and the action mode
                        // stays up for that long.
                        val o2 = dk1.a.n(this)
                        if ((if (o2 !== k) a else o2) === k) {
                            return k
                        }
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                }
                // Cleanup runs before rethrowing. It calls e.a() and finishes the mode on the
                // view's thread, posting the ek runnable cached in toolbar.j when off that thread.
                // It then removes a start runnable that is still queued and clears toolbar.h.
                if (failure != null) {
                    e.a()
                    val looper: Looper? = Looper.myLooper()
                    val handler: Handler? = view.handler
                    if (looper !== handler?.looper) {
                        var j = toolbar.j
                        if (j == null) {
                            j = ek(toolbar, 0)
                            toolbar.j = j
                        }
                        view.post(j)
                    } else {
                        val h = toolbar.h
                        h?.finish()
                    }
                    val i = toolbar.i
                    if (i != null) {
                        view.removeCallbacks(i)
                    }
                    toolbar.h = null
                    throw failure
                }
                // Normal completion runs the same cleanup steps as the failure path and returns
                // Unit.
                e.a()
                val looper: Looper? = Looper.myLooper()
                val handler: Handler? = view.handler
                if (looper !== handler?.looper) {
                    var j = toolbar.j
                    if (j == null) {
                        j = ek(toolbar, 0)
                        toolbar.j = j
                    }
                    view.post(j)
                } else {
                    val h = toolbar.h
                    h?.finish()
                }
                val i = toolbar.i
                if (i != null) {
                    view.removeCallbacks(i)
                }
                toolbar.h = null
                return a
            }
            2 -> {
                val qy1 = second as qy
                val c1 = (first as ry).c
                val z = started
                var failure: Throwable? = null
                if (z) {
                    if (!z) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ep2.G(o)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ep2.G(o)
                    try {
                        // qy1 is visible in ry.c only while its b is awaited; the value is reset
                        // to null on success, on failure and on a failure delivered on resume.
                        c1.setValue(qy1)
                        started = true
                        val o2 = qy1.b.n(this)
                        if ((if (o2 !== k) a else o2) === k) {
                            return k
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                if (failure != null) {
                    c1.setValue(null)
                    throw failure
                }
                c1.setValue(null)
                return a
            }
            3 -> {
                val z = started
                if (z) {
                    if (z) {
                        ep2.G(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ep2.G(o)
                    val link = first as HostLink
                    // Only the device id is sent; whether deviceRevoke returns the suspended
                    // marker decides between suspending and returning Unit.
                    val e = (second as DeviceItem).device.id
                    started = true
                    if (HostLinkKt.deviceRevoke(link, e, this) === k) {
                        a = k
                    }
                }
                return a
            }
            4 -> {
                val j = first as ShipViewModel
                val z = started
                if (z) {
                    if (z) {
                        ep2.G(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ep2.G(o)
                    // The search text is trimmed before SetSearch is built, and the status is read
                    // from state at this moment, before submit may suspend.
                    val o2 = ShipViewModel.buildRequest(j, SetSearch(TextFunctions.trim(second as String).toString()))
                    val a1: ShipStatus = (j.state.getValue() as SessionState2).status
                    started = true
                    if (j.submit(o2, a1, null, false, this) === k) {
                        a = k
                    }
                }
                return a
            }
            else -> {
                var result = o
                val t = first as t96
                val k1 = t.k as LinkedHashMap<Any?, Any?>
                val iterable = second as List<*>
                val z = started
                if (z) {
                    if (z) {
                        ep2.G(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ep2.G(result)
                    // The debug log is written only when hh2.M(3, "CXCP") returns true; 3 is the
                    // value of Log.DEBUG.
                    val z1 = hh2.M(3, "CXCP")
                    val l1 = l96.DEFAULT
                    if (z1) {
                        Log.d(
                            "CXCP",
                            "UseCaseCameraRequestControlImpl#removeParametersAsync: [" + l1 + "] keys = " +
                                iterable
                        )
                    }
                    // A missing entry for l96.DEFAULT is first filled with an o96 built from nulls
                    // and 15, so the code below always has an entry to read.
                    var o2 = k1.get(l1)
                    if (o2 == null) {
                        o2 = o96(null, null, null, 15)
                        k1.put(l1, o2)
                    }
                    val o3 = o2 as o96
                    // A new ub starts from the old entry's a.b, and each listed key, converted by
                    // al1.s, is passed to ub.b.v; the log text names this as removing those keys.
                    val ub = ub0(0)
                    ub.d(o3.a.b)
                    for (key in iterable as Iterable<CaptureRequest.Key<*>>) {
                        val tv = al1.s(key)
                        ub.b.v(tv)
                    }
                    // The entry is replaced by a new o96 holding the new ub, the results of gf3.j0
                    // on the old b and CollectionFunctions.f1 on the old c, and the old d.
                    val map = gf3.j0(o3.b)
                    val set = CollectionFunctions.f1(o3.c as Iterable<*>)
                    val d = o3.d
                    k1.put(l1, o96(ub, map, set, d))
                    // The value from t96.j(t.k) is handed to t.m, and its result, suspended marker
                    // or final value, is returned.
                    val o5 = t96.j(t.k)
                    started = true
                    result = t.m(o5, null, this)
                    if (result === k) {
                        result = k
                    }
                }
                return result
            }
        }
    }
}
