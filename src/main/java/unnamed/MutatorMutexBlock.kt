/*
 * Runs a suspending block as the single current mutation of a co3. It installs a new yn3 as the
 * current mutator, interrupts the previous one, and takes the do3 from co3.b. It then runs block,
 * clears the mutator and releases the lock. invokeSuspend is a three-step state machine whose step
 * records where it resumes. Between suspensions the locals are kept in the fields, which hold
 * different values at different steps.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/** Runs [block] while holding the mutex of [mutatorMutex], interrupting any earlier mutation. */
class MutatorMutexBlock(
    @JvmField val mutatorMutex: co3,
    @JvmField val block: (Any?) -> Any?,
    completion: i01?
) : sm5(2, completion), (Any?, Any?) -> Any? {

    /**
     * The do3 taken in step 0; it is released with c(null) on every path after block starts.
     */
    @JvmField
    var heldMutex: do3? = null

    /**
     * Holds block while waiting for the lock (step 1), then the co3 owner while block runs (step
     * 2).
     */
    @JvmField
    var carried: Any? = null

    /**
     * Set to the owner only while waiting for the lock; cleared before block runs.
     */
    @JvmField
    var mutexOwner: co3? = null

    /**
     * 0 not started, 1 waiting for the lock, 2 block running.
     */
    @JvmField
    var step: Byte = 0

    /**
     * First the j21 passed to create, then replaced by the yn3 mutator once acquisition starts.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Each start gets a fresh instance sharing mutatorMutex and block, so the step fields of one
     * run do not leak into another.
     */
    override fun create(value: Any?, completion: i01): i01 {
        val zn = MutatorMutexBlock(mutatorMutex, block, completion)
        zn.receiver = value
        return zn
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as j21, o1 as i01) as MutatorMutexBlock).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        val label = this.step
        val k = k21.COROUTINE_SUSPENDED
        lateinit var owner: co3
        lateinit var mutex: do3
        lateinit var mutator: yn3
        lateinit var action: (Any?) -> Any?
        var result: Any? = o
        var failure: Throwable? = null
        var runBlock = true
        if (label.toInt() == 0) {
            ep2.G(o)
            // The element found under ln4.Q0 in the receiver's r() is wrapped in a new yn3 that
            // becomes this run's mutator.
            val element = (receiver as j21).r().F(ln4.Q0)
            val job = element as ls2
            mutator = yn3(job)
            owner = mutatorMutex
            val ref = owner.a as AtomicReference<Any?>
            acquire@ while (true) {
                val previous = ref.get() as yn3?
                if (previous != null) {
                    val priority = vn3.Default
                    if (priority.compareTo(priority) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                }
                // The CAS is retried while the reference still holds previous; if another mutator
                // got in first, the outer loop reads it again and interrupts that one instead.
                do {
                    if (ref.compareAndSet(previous, mutator)) {
                        if (previous != null) {
                            // The displaced mutator is notified through previous.a.h with a wn3
                            // before this run waits for the lock.
                            previous.a.h(wn3("Mutation interrupted"))
                        }
                        val b = owner.b
                        mutex = b
                        receiver = mutator
                        heldMutex = mutex
                        action = this.block
                        carried = action
                        mutexOwner = owner
                        this.step = 1
                        // Fields are filled before b.h so a resume at step 1 can restore them; a
                        // suspended marker from b.h returns control to the caller.
                        if (b.h(this) === k) {
                            return k
                        }
                        break@acquire
                    }
                } while (ref.get() === previous)
            }
        } else {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    owner = carried as co3
                    mutex = heldMutex!!
                    mutator = receiver as yn3
                    try {
                        ep2.G(o)
                    } catch (e2: Throwable) {
                        // A failure delivered on resume at step 2 is held so the cleanup below
                        // still runs.
                        failure = e2
                    }
                    runBlock = false
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                owner = mutexOwner!!
                action = carried as (Any?) -> Any?
                mutex = heldMutex!!
                mutator = receiver as yn3
                ep2.G(o)
            }
        }
        if (runBlock) {
            var blockResult: Any? = null
            try {
                receiver = mutator
                heldMutex = mutex
                carried = owner
                mutexOwner = null
                this.step = 2
                blockResult = action.invoke(this)
            } catch (e2: Throwable) {
                failure = e2
            }
            if (failure == null) {
                if (blockResult === k) {
                    return k
                }
                result = blockResult
            }
        }
        // On failure the mutator is cleared and the error rethrown; the catch releases the lock
        // and rethrows the same error, so the lock is freed on both paths.
        if (failure != null) {
            try {
                val ref = owner.a as AtomicReference<Any?>
                while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                }
                throw failure
            } catch (e: Throwable) {
                mutex.c(null)
                throw e
            }
        }
        try {
            // Clear the current mutator unless another one has already replaced it
            val ref = owner.a as AtomicReference<Any?>
            while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
            }
        } catch (e: Throwable) {
            mutex.c(null)
            throw e
        }
        // The lock is released after the mutator slot is cleared, and then the block's result is
        // returned.
        mutex.c(null)
        return result
    }
}
