/*
 * Three-argument composable lambda whose switchId picks one of five ways to render the stored
 * AgentChatState with the StorefrontPreviews.dashboard data. Each branch follows the same steps.
 * First it folds whether the scope changed into the flags. If the composer says nothing needs to
 * run, it skips the group. Otherwise it remembers any callback providers once, across
 * recompositions, and passes them with the content to a ScreenHelpers or CardRenderer function.
 */
package unnamed;

public final class SwitchLambda implements TriFunction {
    /**
     * Values 0 to 3 select their own branches; any other value takes the default branch, which
     * builds a two-action card.
     */
    public final byte switchId;
    public final AgentChatState content;

    public SwitchLambda(AgentChatState agentChatState, byte b) {
        this.switchId = b;
        this.content = agentChatState;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        switch (switchId) {
            case 0: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // When the bits under mask 6 are clear, the flags hold no change state for the
                // scope, so composer.changed decides: 4 means changed and 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                // With flags 18, 18 & 19 is 18, so the second argument is false and the group may
                // be skipped; with flags 2, 2 & 19 is 2, so the argument is true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    NewAgentData data = StorefrontPreviews.dashboard;
                    Object remembered = composer.rememberedValue();
                    // The provider is created only when the slot holds ComposerEmpty.empty, which
                    // keeps one instance across recompositions.
                    if (remembered == ComposerEmpty.empty) {
                        remembered = new DefaultValueProvider2((byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    ApprovalRowState rowState = new ApprovalRowState(new DefaultValueProvider2((byte) 27), new UiActionFunction((byte) 16), null, callback);
                    // Passes the scope's change bits (flags & 14) combined with 432; for example,
                    // flags 4 gives 436.
                    ScreenHelpers.approvalRow(scope, content, data, rowState, composer, flags & 14 | 432);
                } else {
                    // No work is needed, so the composer jumps past the content stored for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    NewAgentData data = StorefrontPreviews.dashboard;
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.empty) {
                        remembered = new DefaultValueProvider2((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    // The same change bits, combined with 3504 here; for example, flags 2 gives
                    // 3506.
                    CardRenderer.simpleCard(scope, content, data, callback, composer, flags & 14 | 3504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    NewAgentData data = StorefrontPreviews.dashboard;
                    // Nothing is remembered in this branch: new ListConfig factories are built on
                    // every run.
                    ListConfig listConfig = new ListConfig(new ListItemFactory((byte) 26), new ListKeyFactory((byte) 25));
                    ScreenHelpers.listSection(scope, content, data, listConfig, null, composer, flags & 14 | 432, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    NewAgentData data = StorefrontPreviews.dashboard;
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.empty) {
                        remembered = new DefaultValueProvider2((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    // Supplies only one action, with the second left null and 247 passed; the
                    // default branch passes two actions and 231.
                    ActionsConfig actionsConfig = new ActionsConfig(firstAction, null, 247);
                    CardRenderer.actionsCard(scope, content, data, actionsConfig, null, composer, flags & 14 | 432, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any switchId other than 0 to 3.
            default: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    NewAgentData data = StorefrontPreviews.dashboard;
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.empty) {
                        remembered = new DefaultValueProvider2((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    // The two rememberedValue calls in a row read two separate slots, so each
                    // provider keeps its own remembered instance.
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == ComposerEmpty.empty) {
                        rememberedSecond = new DefaultValueProvider2((byte) 14);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    ActionsConfig actionsConfig = new ActionsConfig(firstAction, secondAction, 231);
                    CardRenderer.actionsCard(scope, content, data, actionsConfig, null, composer, flags & 14 | 432, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
