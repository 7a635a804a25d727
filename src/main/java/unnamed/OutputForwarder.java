/*
 * A single coroutine body class that switches on classId among four tasks. Kind 0 observes a
 * lifecycle from a scope or cancels that scope. Kind 1 runs a captured block on the scope's
 * dispatcher and waits for it to finish. Kind 2 writes one terminal output to a store source's
 * sink, and kind 3 writes a list of byte frames to one. In every kind, create makes a fresh
 * instance of the same kind, invoke calls create and then invokeSuspend, and invokeSuspend does
 * the work.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLinkKt;
import com.privinix.mobile.protocol.TerminalOutput;

import java.util.List;

public final class OutputForwarder extends SuspendLambda implements BinaryFunction {

    /**
     * Selects the body that runs: 0 for the lifecycle task, 1 for the blocking dispatch, 2 for a
     * single output write, and any other value for the frame-list write.
     */
    public final byte classId;

    /**
     * Holds the lifecycle-bound scope for kind 0, the block to run for kind 1, the terminal output
     * for kind 2, and the store source for kind 3.
     */
    public final Object captured;

    /**
     * For kinds 0 and 1, create sets this to the coroutine scope; for kinds 2 and 3 it is the
     * store source or the frame list given to the constructor.
     */
    public Object input;

    public OutputForwarder(Object input, Object captured, Continuation continuation, byte b) {
        this.classId = b;
        this.input = input;
        this.captured = captured;
        super(2, continuation);
    }

    public OutputForwarder(Object captured, Continuation continuation, byte b) {
        this.classId = b;
        this.captured = captured;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                OutputForwarder outputForwarder = new OutputForwarder((LifecycleBoundScope) this.captured, continuation, (byte) 0);
                outputForwarder.input = obj;
                return outputForwarder;
            case 1:
                OutputForwarder outputForwarder2 = new OutputForwarder((BinaryFunction) this.captured, continuation, (byte) 1);
                outputForwarder2.input = obj;
                return outputForwarder2;
            case 2:
                // Kinds 2 and 3 ignore the scope passed as obj and copy this instance's input and
                // captured into the new one.
                return new OutputForwarder((StoreSource) this.input, (TerminalOutput) this.captured, continuation, (byte) 2);
            default:
                return new OutputForwarder((List) this.input, (StoreSource) this.captured, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                Continuation continuation = (Continuation) obj2;
                ((OutputForwarder) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((OutputForwarder) create(coroutineScope22, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) obj;
                Continuation continuation3 = (Continuation) obj2;
                ((OutputForwarder) create(coroutineScope23, continuation3)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineScope2 coroutineScope24 = (CoroutineScope2) obj;
                Continuation continuation4 = (Continuation) obj2;
                ((OutputForwarder) create(coroutineScope24, continuation4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ExceptionsH.throwOnFailure(obj);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.input;
                LifecycleBoundScope lifecycleBoundScope = (LifecycleBoundScope) this.captured;
                LifecycleRegistry lifecycleRegistry = lifecycleBoundScope.lifecycle;
                // The observer is added only when the lifecycle state is at or after INITIALIZED;
                // a state that compares below it cancels the scope's job instead.
                if (lifecycleRegistry.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycleRegistry.addObserver(lifecycleBoundScope);
                } else {
                    JobUtils.cancel(coroutineScope2.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 1: {
                ExceptionsH.throwOnFailure(obj);
                ContextElement element = ((CoroutineScope2) this.input).getCoroutineContext().get(ContextKeys.DISPATCHER);
                // Dereferencing the element makes a missing dispatcher fail here with a
                // NullPointerException.
                element.getClass();
                Dispatcher dispatcher = (Dispatcher) element;
                Object result = dispatcher;
                BlockingEventLoop blockingEventLoop = new BlockingEventLoop();
                SuspendFunction suspendFunction = new SuspendFunction(blockingEventLoop, (BinaryFunction) this.captured, null, (byte) 11);
                // The block is launched UNDISPATCHED, so it starts on the current thread and runs
                // until its first suspension.
                Coroutines.launch(DetachedScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, suspendFunction);
                // Block on the dispatcher until the launched work completes, retrying after interrupts.
                while (!blockingEventLoop.isCompleted()) {
                    try {
                        // Lets the InterruptedException handler below compile.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result = BlockingCalls.runBlocking(dispatcher, new AwaitBlock(blockingEventLoop, null, (byte) 1));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    // The result of the first uninterrupted wait is returned at once.
                    return result;
                }
                // Reached only when the launched work has already completed before any wait
                // starts.
                result = blockingEventLoop.getResult();
                return result;
            }
            case 2:
                ExceptionsH.throwOnFailure(obj);
                ((StoreSource) this.input).sink.write(HostLinkKt.bytes((TerminalOutput) this.captured));
                return Unit.INSTANCE;
            default:
                ExceptionsH.throwOnFailure(obj);
                Iterable frames = (List) this.input;
                StoreSource storeSource = (StoreSource) this.captured;
                // Frames are written in list order, and an empty list writes nothing.
                for (byte[] frame : (Iterable<byte[]>) frames) {
                    storeSource.sink.write(frame);
                }
                return Unit.INSTANCE;
        }
    }
}
