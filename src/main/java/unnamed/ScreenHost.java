/*
 * A composable lambda that holds the screen's dependencies and state holders, captured at
 * creation. On each composition it remembers one ReloadAction, built from every captured value
 * except $onAction. It passes that action as the click action of a surface whose content is a
 * ScreenComposable over $navController and $onAction. The action is rebuilt only when one of the
 * nine values it is keyed on changes, or when nothing is remembered yet; otherwise the stored
 * instance is reused.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ScreenHost implements BinaryFunction {
    /**
     * Captured at construction and never reassigned. Several are MutableState or IntState holders
     * passed straight into ReloadAction rather than read here.
     */
    public final AppGraph $scope;
    public final ArrayList $items;
    public final Context $context;
    public final StateProvider2 $coroutineContext;
    public final NewAgentData $stateHolder;
    public final Function0 $content;
    public final Context $hostContext;
    public final BinaryFunction $parentContent;
    public final LaunchPlan $navController;
    public final MutableState $dataSource;
    public final AgentChatState $transitionState;
    public final ErrorHandler $scrollState;
    public final MutableState $onBack;
    public final StartController $onSelect;
    public final IntState $onDismiss;
    public final MutableState $onRetry;
    public final IntState $onLoad;
    public final MutableState $onError;
    public final GlassColors $onAction;

    public ScreenHost(AppGraph receiverObj, ArrayList receiverObj2, Context receiverObj3,
                      StateProvider2 receiverObj4, NewAgentData receiverObj5, Function0 receiverObj6,
                      Context receiverObj7, BinaryFunction receiverObj8, LaunchPlan receiverObj9,
                      MutableState receiverObj10, AgentChatState receiverObj11, ErrorHandler receiverObj12,
                      MutableState receiverObj13, StartController receiverObj14, IntState receiverObj15,
                      MutableState receiverObj16, IntState receiverObj17, MutableState receiverObj18,
                      GlassColors receiverObj19) {
        this.$scope = receiverObj;
        this.$items = receiverObj2;
        this.$context = receiverObj3;
        this.$coroutineContext = receiverObj4;
        this.$stateHolder = receiverObj5;
        this.$content = receiverObj6;
        this.$hostContext = receiverObj7;
        this.$parentContent = receiverObj8;
        this.$navController = receiverObj9;
        this.$dataSource = receiverObj10;
        this.$transitionState = receiverObj11;
        this.$scrollState = receiverObj12;
        this.$onBack = receiverObj13;
        this.$onSelect = receiverObj14;
        this.$onDismiss = receiverObj15;
        this.$onRetry = receiverObj16;
        this.$onLoad = receiverObj17;
        this.$onError = receiverObj18;
        this.$onAction = receiverObj19;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // Bit 1 of the changed value is the first argument, and the second is true unless the low
        // two bits equal 2. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Some values use changedInstance and others changed. All are combined with | rather
            // than ||, so every check runs on each pass in the same order.
            boolean n = composer.changedInstance(this.$scope) | composer.changedInstance(this.$items);
            boolean n2 = (n | composer.changedInstance(this.$context)) | composer.changedInstance(this.$coroutineContext);
            boolean g = n2 | composer.changed(this.$stateHolder) | composer.changed(this.$content) | composer.changedInstance(this.$hostContext) | composer.changed(this.$parentContent) | composer.changedInstance(this.$navController);
            Object obj = ComposerEmpty.EMPTY;
            Object rememberedValue = composer.rememberedValue();
            // Only the nine values checked above invalidate the action. The other captured values,
            // such as $dataSource or $onError, reach a new ReloadAction only when one of those
            // nine changes.
            if (g || rememberedValue == obj) {
                Object reloadAction = new ReloadAction(this.$scope, this.$coroutineContext, this.$content, this.$parentContent, this.$navController, this.$onSelect, this.$dataSource, this.$onBack, this.$onRetry, this.$onError, this.$stateHolder, this.$transitionState, this.$onDismiss, this.$onLoad, this.$scrollState, this.$context, this.$hostContext, this.$items);
                composer.updateRememberedValue(reloadAction);
                rememberedValue = reloadAction;
            }
            // The surface's content is a composable lambda wrapping ScreenComposable variant 2
            // with $navController and $onAction.
            SurfaceKt.surface((Function0) rememberedValue, null, false, null, null, null, ColumnKt.composableLambda(1059343705, new ScreenComposable(this.$navController, this.$onAction, (byte) 2), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
