/*
 * Supplies three composable bodies that share one ThreadView and one ThreadCallbacks, chosen by
 * kind: kind 0 draws the stop button with the thread title and the onStop callback, kind 1 draws
 * the connection banner, and any other kind draws the load-earlier button driven by the
 * loadingOlder flag. Each body returns Unit, and it either emits its content or asks the composer
 * to skip to the end of its group.
 */
package unnamed;

public final class ContentLambda8 implements TriFunction {
    public final byte kind;
    public final ThreadView state;
    public final ThreadCallbacks callbacks;

    public ContentLambda8(ThreadView state, ThreadCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply(Object obj, Object arg2, Object arg3) {
        byte kind = this.kind;
        int unchanged = 2;
        Unit a = Unit.INSTANCE;
        ThreadCallbacks callbacks = this.callbacks;
        ThreadView threadView = this.state;
        boolean b = false;
        switch (kind) {
            case 0: {
                AnimationHolder animationHolder = (AnimationHolder) obj;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                animationHolder.getClass();
                // When neither bit of mask 6 is set, the caller gave no change information for the
                // holder, so the composer is asked: 4 is ORed in if the holder changed, 2 if it
                // did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(animationHolder) ? 4 : unchanged;
                }
                // The second argument is false only when the flags read exactly 18 under mask
                // 0x13, meaning the holder was reported unchanged (2), bit 16 is set and bit 0 is
                // clear. For example, flags 18 give false and flags 20 give true.
                if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18 ? true : b)) {
                    String title = threadView.getTitle();
                    AgentUiKt.StopButton(0, (Function0) callbacks.onStop, composer, AnimationHolder.create(animationHolder, 3), title, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return a;
            }
            case 1: {
                AnimationHolder animationHolder2 = (AnimationHolder) obj;
                Composer composer2 = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                animationHolder2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(animationHolder2) ? 4 : unchanged;
                }
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    AgentChatKt.ConnectionBanner(threadView, callbacks, AnimationHolder.create(animationHolder2, 3), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return a;
            }
            default: {
                AnimationHolder animationHolder4 = (AnimationHolder) obj;
                Composer composer3 = (Composer) arg2;
                int intValue3 = (Integer) arg3;
                animationHolder4.getClass();
                // The holder is not passed on to LoadEarlierButton, so no change bit is computed
                // for it and only mask 0x11 is tested: flags 16 give false and flags 17 give true.
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    boolean loadingOlder = threadView.loadingOlder;
                    AgentUiKt.LoadEarlierButton(0, (Function0) callbacks.onLoadEarlier, composer3, null, loadingOlder);
                } else {
                    composer3.skipToGroupEnd();
                }
                return a;
            }
        }
    }
}
