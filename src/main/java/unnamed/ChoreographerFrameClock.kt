/*
 * Supplies frame callbacks in three ways, chosen by variant. Variant 0 posts onto a Choreographer,
 * optionally through a shared wk dispatcher. Variant 1 registers with a ru keyed by a c32. Variant
 * 2 holds each request until a do1 latch opens, then forwards it to another ik3. Only c0 differs
 * between variants, since F, L, R and y run the same call in every branch. Each constructor sets
 * variant, source and state together, and c0 casts source and state by variant, so the three must
 * stay matched.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

/** Frame clocks: backed by a Choreographer (0), by a callback broadcast (1), or pausable over another clock (2). */
class ChoreographerFrameClock : ik3 {
    /**
     * Set only by the constructors to 0, 1 or 2; c0 uses it to decide how source and state are
     * cast.
     */
    @JvmField
    val variant: Byte

    /**
     * Choreographer for variant 0, c32 for variant 1, wrapped ik3 for variant 2; state is the wk
     * dispatcher, a fresh ru or a fresh do1 latch respectively.
     */
    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    constructor(ik: ik3) {
        // Pausable form: every frame request first waits on a new do1 latch before reaching ik.
        variant = 2
        source = ik
        state = do1()
    }

    override fun F(z: z11): y11? {
        return when (variant.toInt()) {
            0 -> mk6.y(this, z)
            1 -> mk6.y(this, z)
            else -> mk6.y(this, z)
        }
    }

    /**
     * Passes the initial value o and this clock to s and returns its result.
     */
    override fun L(s: (Any?, Any?) -> Any?, o: Any?): Any? {
        return when (variant.toInt()) {
            0 -> s.invoke(o, this)
            1 -> s.invoke(o, this)
            else -> s.invoke(o, this)
        }
    }

    override fun R(z: z11): a21 {
        return when (variant.toInt()) {
            0 -> mk6.N(this, z)
            1 -> mk6.N(this, z)
            else -> mk6.N(this, z)
        }
    }

    /**
     * Suspends the caller until a frame. Variants 0 and 1 build a vh from the caller's
     * continuation, register a handler with vh.v, and return vh.r(), either the suspended marker
     * or the final value. Variant 2 is a resumable state machine whose label lives in an f74.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c0(b: (Any?) -> Any?, i: i01): Any? {
        when (variant.toInt()) {
            0 -> {
                val dispatcher = state as wk
                val vh = vh0(1, AppNavValues.A(i))
                vh.t()
                val callback = yk(vh, this, b)
                // When the dispatcher drives this same Choreographer, the callback is queued in d0
                // under the b0 lock. g0 lets h0 be posted only once until something clears g0, so
                // several waiters share one posted frame callback.
                if (kotlin.jvm.internal.Intrinsics.areEqual(dispatcher.Z, source as Choreographer)) {
                    synchronized(dispatcher.b0) {
                        dispatcher.d0.add(callback)
                        if (!dispatcher.g0) {
                            dispatcher.g0 = true
                            dispatcher.Z.postFrameCallback(dispatcher.h0)
                        }
                    }
                    vh.v(xk(dispatcher, callback, 0))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    vh.v(pa(this, callback, 5))
                }
                return vh.r()
            }
            1 -> {
                val vh = vh0(1, AppNavValues.A(i))
                vh.t()
                val ru1 = state as ru
                val p = p30()
                p.a = vh
                p.b = b
                // The p30 record carries both vh and b so ru1.d can reach them for this c32; the
                // value it returns is wrapped by q30 for vh.v.
                val xh = ru1.d(p, source as c32)
                vh.v(q30(xh, 0))
                return vh.r()
            }
            else -> {
                var block = b
                // A passed-in f74 with the top bit of a0 set is reused after that bit is cleared;
                // otherwise a new f74 wraps i. Example: a0 = Int.MIN_VALUE + 1 becomes 1, which
                // resumes after the latch wait.
                val f: f74 = if (i is f74 && (i.a0 and Int.MIN_VALUE) != 0) {
                    i.a0 = i.a0 - Int.MIN_VALUE
                    i
                } else {
                    f74(this, i)
                }
                var o = f.Y
                val k = k21.COROUTINE_SUSPENDED
                val label = f.a0
                // Label 2 means the wrapped clock already produced the result, which is returned
                // as is; label 1 means the latch wait finished, so block is restored from f.X.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ep2.G(o)
                            return o
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    block = f.X
                    ep2.G(o)
                } else {
                    ep2.G(o)
                    val latch = state as do1
                    f.X = block
                    f.a0 = 1
                    // Wait until the latch is open before asking the wrapped clock for a frame
                    val open = synchronized(latch.b) { latch.a }
                    var awaited: Any?
                    if (open) {
                        awaited = Unit
                    } else {
                        val vh = vh0(1, AppNavValues.A(f))
                        vh.t()
                        // Openness is checked again under the same lock, so a latch that opened
                        // after the first check is not missed; in that case vh is not queued and
                        // the code goes on at once.
                        val added = synchronized(latch.b) {
                            if (!latch.a) (latch.c_2 as ArrayList<Any?>).add(vh) else false
                        }
                        if (added) {
                            vh.v(pa(latch, vh, 15))
                            awaited = vh.r()
                            if (awaited !== k) {
                                awaited = Unit
                            }
                        } else {
                            awaited = Unit
                        }
                    }
                    if (awaited === k) {
                        return k
                    }
                }
                // f.X is cleared before delegating so the state holder no longer keeps block;
                // whatever the wrapped clock returns, marker or value, is passed back.
                val ik = source as ik3
                f.X = null
                f.a0 = 2
                o = ik.c0(block, f)
                if (o !== k) {
                    return o
                }
                o = k
                return o
            }
        }
    }

    override fun y(a: a21): a21 {
        return when (variant.toInt()) {
            0 -> mk6.P(this, a)
            1 -> mk6.P(this, a)
            else -> mk6.P(this, a)
        }
    }

    /**
     * Direct form: source is the Choreographer and state is the wk dispatcher it may share.
     */
    constructor(choreographer: Choreographer, wk1: wk) {
        variant = 0
        source = choreographer
        state = wk1
    }

    /**
     * Broadcast form: every c0 call registers with the ru created here and owned by this clock.
     */
    constructor(c1: c32) {
        variant = 1
        source = c1
        state = ru()
    }
}
