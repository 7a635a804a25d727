/*
 * Hosts content that is drawn only once a screen state exists. transform wraps the given scope in
 * a ScreenState and runs a ScreenFlow under the shared mutex inside coroutineScope. RenderContent
 * reads stateValue, which starts as null, and renders the content lambda with it.
 */
package unnamed;

public final class ScreenStateHolder implements PairTransform {
    public final ContentLambda content;

    public final SessionOwner mutex = new SessionOwner();

    public final MutableState2 stateValue = StateFactory.mutableStateOf(null);

    public ScreenStateHolder(ContentLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object transform(TransformScope transformScope, SuspendLambda suspendLambda) {
        ScreenState screenState = new ScreenState(transformScope);
        ScreenTransform screenTransform = new ScreenTransform(this, screenState, null, (byte) 2);
        UserInputSource source = UserInputSource.Default;
        Object r = AnimationVectors.coroutineScope(new ScreenFlow(source, this.mutex, screenTransform, null, (byte) 2), suspendLambda);
        // The suspension marker is passed through so the caller suspends; a completed run yields
        // Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    public final void RenderContent(Function0 lambda, Composer composer, int i) {
        composer.startGroup(723898654);
        int changed = (composer.changed(this) ? 32 : 16) | i;
        // Skipping is possible only when this holder is unchanged (16) and i has bit 1 set with
        // bit 0 clear; for example, i = 2 gives 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ScreenState screenState = (ScreenState) this.stateValue.getValue();
            // With no state yet, nothing is drawn, but a restart updater is still registered
            // before the early return.
            if (screenState == null) {
                Slot slotEndRestartGroup = composer.endRestartGroup();
                if (slotEndRestartGroup != null) {
                    slotEndRestartGroup.updater = new ScreenUpdate(this, lambda, i, (byte) 0);
                    return;
                }
                return;
            }
            this.content.render(screenState, screenState.scope(), lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        Slot slotEndRestartGroup2 = composer.endRestartGroup();
        if (slotEndRestartGroup2 != null) {
            slotEndRestartGroup2.updater = new ScreenUpdate(this, lambda, i, (byte) 1);
        }
    }
}
