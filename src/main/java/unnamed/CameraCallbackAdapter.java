/*
 * Adapts one captured target to several camera, image, insets and layout callback interfaces, with
 * a kind byte choosing the behaviour where a method has more than one. Shutdown has three paths:
 * attaching a completer to a session callback, parking a completer in a repository under its lock,
 * or closing a whole controller. Closing a controller creates the repository's close future
 * through a second adapter of kind 2, so two shutdown branches work together. Image callbacks
 * either count and forward images, or keep a small queue of the newest frames with settled focus,
 * exposure and white balance.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;

public final class CameraCallbackAdapter implements EventSink, Measurer, ValueSetter, StateObserver, Converter, Applier, ImageListener, Shutdownable, InsetsListener {
    /**
     * Only shutdown and onImageAvailable read kind; the other callbacks cast target directly.
     */
    public final byte kind;
    public final Object target;

    public CameraCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object shutdown(FutureCompleter completer) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CameraSessionCallback) target).attach(new DispatchFunction2(completer, (byte) 15));
                return "Job.asListenableFuture";
            case 2:
                CameraRepository cameraRepository = (CameraRepository) target;
                // The completer is stored under the repository lock, the same lock the controller
                // branch holds while it inspects pending requests.
                synchronized (cameraRepository.lock) {
                    cameraRepository.callback = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraController cameraController = (CameraController) target;
                // Closes the lifecycle first. The context cache is disabled, emptied and reset to
                // version -1 only if its reference is already resolved, so an unresolved reference
                // is left alone.
                cameraController.lifecycle.close();
                if (cameraController.contextRef.isResolved()) {
                    ContextCache cache = (ContextCache) cameraController.contextRef.getValue();
                    synchronized (cache.lock) {
                        cache.listener.disable();
                        cache.entries.clear();
                        cache.version = -1;
                    }
                }
                CameraRepository repository = cameraController.repository;
                CaptureResult closeFuture;
                synchronized (repository.lock) {
                    // Chooses the future to wait on. With no pending requests, an existing close
                    // future is reused, or the completed EMPTY result is used. Otherwise the close
                    // future is created once and kept on the repository, so repeated shutdowns
                    // share it.
                    boolean empty = repository.pending.isEmpty();
                    closeFuture = repository.closeFuture;
                    if (empty) {
                        if (closeFuture == null) {
                            closeFuture = CompletedResult.EMPTY;
                        }
                    } else {
                        if (closeFuture == null) {
                            closeFuture = ComposeRuntime.futureOf(new CameraCallbackAdapter(repository, (byte) 2));
                            repository.closeFuture = closeFuture;
                        }
                        // While the lock is held, every pending request moves to closed and gets a
                        // listener on its future that runs on the direct executor; then pending is
                        // cleared.
                        repository.closed.addAll(repository.pending.values());
                        for (PendingRequest pendingRequest : (Collection<PendingRequest>) repository.pending.values()) {
                            pendingRequest.getFuture().addListener(new RepositoryAction(repository, pendingRequest, (byte) 6), ExecutorUtil.direct());
                        }
                        repository.pending.clear();
                    }
                }
                // Once the close future finishes, the controller's executor runs a step of kind 8
                // that receives the completer.
                closeFuture.addListener(new RepositoryAction(cameraController, completer, (byte) 8), cameraController.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public CaptureResult apply(Object obj) {
        // Forwards to the wrapped lambda and casts its result, so that lambda's kind must yield a
        // CaptureResult.
        return (CaptureResult) ((ActionLambda2) this.target).invoke(obj);
    }

    @Override
    public Object applyVoid(Object obj) {
        return (Void) ((CaptureLambda) this.target).invoke(obj);
    }

    @Override
    public void onEvent(CameraEvent cameraEvent) {
        ((ValueFlow) this.target).setValue(cameraEvent);
    }

    @Override
    public void onValue(LiveValue value) {
        ValueState state = (ValueState) this.target;
        value.getClass();
        state.setValue(value);
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        try {
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 8: {
                    // The counter is raised under its lock before the image is forwarded, so the
                    // count includes images still being handled.
                    CountingImageSource counter = (CountingImageSource) target;
                    synchronized (counter.lock) {
                        counter.pendingImages++;
                    }
                    counter.forward(source);
                    return;
                }
                default: {
                    ImageCollector collector = (ImageCollector) target;
                    try {
                        // An IllegalStateException while acquiring or queueing the image is caught
                        // below and only logged, at error level when that log tag is enabled.
                        CameraImage image = source.acquireLatest();
                        if (image != null) {
                            ImageQueue imageQueue = collector.imageQueue;
                            FrameInfo info = image.getInfo();
                            boolean hasMetadata = info instanceof CaptureInfo;
                            Object evicted = null;
                            CaptureMetadata metadata;
                            if (hasMetadata) {
                                metadata = ((CaptureInfo) info).metadata;
                            } else {
                                metadata = null;
                            }
                            // only frames with settled focus, exposure and white balance are queued
                            if (metadata == null || (metadata.focusState() != FocusState.LOCKED_FOCUSED && metadata.focusState() != FocusState.PASSIVE_FOCUSED
                                    || (metadata.exposureState() != ExposureState.CONVERGED || metadata.whiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                                // A frame without capture metadata, or one that is not yet
                                // settled, is closed at once and never queued.
                                image.close();
                            } else {
                                synchronized (imageQueue.lock) {
                                    // The queue holds at most three images: with three present,
                                    // the oldest is removed before the new one goes to the front.
                                    // The evicted image is closed after the lock is released.
                                    if (((ArrayDeque) imageQueue.images).size() >= 3) {
                                        evicted = imageQueue.removeOldest();
                                    }
                                    ((ArrayDeque) imageQueue.images).addFirst(image);
                                }
                                if (evicted != null) {
                                    ((CameraImage) evicted).close();
                                }
                            }
                        }
                    } catch (IllegalStateException e) {
                        if (LogUtil.isEnabled(6, "CXCP")) {
                            Log.e("CXCP", "Failed to acquire latest image");
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything escaping the switch unchanged, including checked exceptions,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStateChanged(CameraStatus cameraStatus) {
        ((ImageQueue) this.target).onStateChanged(cameraStatus);
    }

    @Override
    public int computeIndex(int i, Direction direction) {
        // Fixes the first argument of compute at 0 and passes the index and direction through.
        return ((IndexComputer) this.target).compute(0, i, direction);
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        InsetsHolder insetsHolder = (InsetsHolder) this.target;
        ArrayList listeners = insetsHolder.listeners;
        InsetsSource source = windowInsets.source;
        // Builds current and stable inset values from the same two inset types, so the two are
        // compared like for like.
        InsetValues insets = InsetValues.of(source.getInset(519), source.getInset(64));
        InsetValues stableInsets = InsetValues.of(source.getStableInset(519), source.getStableInset(64));
        // Listeners are updated only when either value changed. They are walked from last to
        // first, and each gets both values before refresh.
        if (!insets.equals(insetsHolder.minInsets) || !stableInsets.equals(insetsHolder.maxInsets)) {
            insetsHolder.minInsets = insets;
            insetsHolder.maxInsets = stableInsets;
            for (int size = listeners.size() - 1; size >= 0; size--) {
                InsetsListenerItem insetsListenerItem = (InsetsListenerItem) listeners.get(size);
                insetsListenerItem.minInsets = insets;
                insetsListenerItem.maxInsets = stableInsets;
                insetsListenerItem.refresh();
            }
        }
        // The insets are returned unchanged, so this listener does not consume them.
        return windowInsets;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
