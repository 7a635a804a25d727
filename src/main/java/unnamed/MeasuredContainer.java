/*
 * A modifier node that animates an offset and forwards drawing, input and semantics to a delegated
 * ForwardingNode. The constructor seeds the animatable from params, sizeSpec, layoutState and a
 * zero measured size, and picks an API 28 animation spec on that SDK level. Attaching calls
 * restartJob, which cancels the stored job, may start a one-off coroutine, and then launches a new
 * job that it keeps in job.
 */
package unnamed;

import android.os.Build;

public final class MeasuredContainer extends ActionBase implements ActionListener, NavigationListener, ScopeListener, Callback3 {

    public final ForwardingNode delegate;
    public final ItemHandler animatable;
    public Job3 job;
    public SizeSpec sizeSpec;
    public LayoutState layoutState;
    public MeasureParams params;
    /**
     * Starts at packed size 0 and feeds the start-offset computation.
     */
    public final MutableState2 measuredSize;
    public boolean isPaused;

    public MeasuredContainer(MeasureParams params, SizeSpec sizeSpec, LayoutState layoutState, boolean paused) {
        this.params = params;
        this.sizeSpec = sizeSpec;
        this.layoutState = layoutState;
        this.isPaused = paused;

        this.measuredSize = StateFactory.mutableStateOf(new SizeState(0L));

        // The start offset is computed with the zero size set just above, so it reflects no
        // measured content yet.
        long startPx = ResultKt.computeStartOffset(
            this.params,
            this.sizeSpec,
            this.layoutState,
            ((SizeState) this.measuredSize.getValue()).packedValue
        );
        Offset startState = new Offset(startPx);
        TwoWayConverter converter = SpringSpecs.OFFSET_CONVERTER;
        long targetPx = SpringSpecs.VISIBILITY_THRESHOLD;
        Offset targetState = new Offset(targetPx);
        this.animatable = new ItemHandler(startState, converter, targetState, 8);

        ContainerCallback forwardProvider = new ContainerCallback(this, (byte) 0);
        // Both callbacks wrap this container and are told apart by the byte 0 or 1 passed with it.
        ContainerCallback delegateNode = new ContainerCallback(this, (byte) 1);
        
        SpecBase specBase = Specs.DEFAULT;
        boolean isP = Build.VERSION.SDK_INT == 28;
        // On SDK 28 exactly, the ForwardingNode gets ApiSpecs.API_28; every other level uses
        // FallbackSpecs.INSTANCE.
        TouchAnimator configAnimation = isP ? ApiSpecs.API_28 : FallbackSpecs.INSTANCE;

        ForwardingNode nav = new ForwardingNode(forwardProvider, delegateNode, configAnimation);
        // delegateTo registers the node with this container before the field keeps a reference to
        // it.
        this.delegateTo(nav);
        this.delegate = nav;
    }

    public final void dispatchEvent(InputEvent event) {
        this.delegate.dispatchEvent(event);
    }

    @Override
    public final void onAttach() {
        this.restartJob();
    }

    @Override
    public final void draw(Canvas2 canvas) {
        // Content is drawn first, so whatever the delegate draws lands on top of it.
        canvas.drawContent();
        this.delegate.draw(canvas);
    }

    public final void restartJob() {
        if (this.job != null) {
            this.job.cancel(null);
        }
        // Clearing job before relaunching means it is never left pointing at a cancelled job.
        this.job = null;
        SpecBase specBase = Specs.DEFAULT;
        Offset offset = (Offset) this.animatable.getValue();
        // a packed NaN pair means the offset is not known yet
        boolean isUnspecified = ((offset.packedValue & 0x7fffffff7fffffffL) == 9205357640488583168L);
        // The undispatched block starts only while not paused and once the offset is known; its
        // job is not kept in the job field.
        if (!this.isPaused && !isUnspecified) {
            StateProvider2 scope = this.getCoroutineScope();
            RestartBlock block = new RestartBlock(this, null, (byte) 0);
            Coroutines.launch(
                scope,
                null,
                CoroutineStart.UNDISPATCHED,
                block,
                1
            );
        }
        // This second launch runs whether or not the first one did, and it is the job that the
        // next restartJob cancels.
        this.job = Coroutines.launch(
            this.getCoroutineScope(),
            null,
            null,
            new MultiStateSuspendLambda2(this, null, (byte) 12),
            3
        );
    }

    @Override
    public final void applySemantics(ColumnScope scope) {
        this.delegate.applySemantics(scope);
    }
}
