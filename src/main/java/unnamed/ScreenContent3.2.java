/*
 * Dispatches on the instance's kind to one of many composable slot bodies that draw previews, list
 * headers, button labels, empty states and status banners. Each branch casts the three untyped
 * arguments to a scope or item holder, a UiComposer and boxed change flags, then asks the composer
 * whether to render. It either emits its content or calls skipRest, and then returns unit. The
 * item slots (6, 7, 15, 16) first work out whether their item changed and shift those bits into
 * the callee's flags. Cases 0, 4 and the default keep their callbacks in composer slots, so the
 * same instance survives later passes.
 */
package unnamed;

/**
 * The rest of ScreenContent3, out of the build: its kinds (and the default) that draw the preview
 * and list slots whose composables or sample data the first commit lacks or holds out of the build
 * (see build/out-of-build.txt). They go back into ScreenContent3.apply's switch as those land.
 */
final class ScreenContent3Rest {
    /**
     * The type of obj depends on kind: ContainerScope, ItemScope, ButtonScope, LayoutScope or
     * ItemHolder2. A mismatched type throws ClassCastException at the first cast. obj3 must be a
     * non-null Integer, since unboxing null throws NullPointerException.
     */
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The marker is read once before the switch, so each remembered check below compares slot
        // contents by reference against this one object.
        ComposerEmpty empty = ComposerSlots.EMPTY;
        // Kinds with no case of their own, among them 8, 17 to 19, 23, 26 and 27, fall to the
        // default branch, which casts obj to LayoutScope.
        switch (kind) {
            case 0: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The result is discarded. The call only throws NullPointerException when the
                // scope is null, before anything is emitted.
                scope.getClass();
                // Bit 0 of changed is passed on its own. When bits 0x11 equal exactly 16, nothing
                // changed and the slot may skip.
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // In the last int, a clear bit marks a supplied argument. 30 is 11110 in
                    // binary, so only argument 0, the range, is supplied, and the four later
                    // arguments take FileDiffScreen's defaults.
                    PreviewSamples2.FileDiffScreen(new NumberRange(39, 41, 1), false, false, null, false, composer, 0, 30);
                    // The theme is touched only so that an unset theme throws here. Its value is
                    // not read on this line.
                    PreviewSamples2.theme.getClass();
                    // The path and the comment list are read fresh from the sample data on every
                    // rendering pass. Only the two callbacks below are remembered.
                    String path = SampleCheckoutData.mainDiff.getPath();
                    ArrayList comments = SampleCheckoutData.inlineComments;
                    // A slot holds either the empty marker or a value stored earlier, so the
                    // callback is built only once and reused on later passes. The two
                    // rememberedValue reads must stay in this order so each one gets its own slot.
                    Object remembered = composer.rememberedValue();
                    // A new slot holds the marker object itself. Any value stored on an earlier
                    // pass fails this reference test and is reused as it is.
                    if (remembered == empty) {
                        remembered = new PreviewCallback((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onSelect = (Callback) remembered;
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new PreviewAction((byte) 18);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    NoArgFunction onDismiss = (NoArgFunction) rememberedAction;
                    // The two trailing ints are change and default flags for CheckoutScreen.
                    // Changing the argument list means recomputing them.
                    CheckoutScreen.render("checkout", AgentHarness.Claude, "Claude \u00b7 storefront \u00b7 answers in the diff", path, comments, onSelect,
                            onDismiss,
                            "What happens if the cart changes after the payment is made? Same key, different total?",
                            false, composer, 1769910, 256);
                } else {
                    // Taken when shouldRender returns false. No content call and no remembered
                    // read runs on this path.
                    composer.skipRest();
                }
                return unit;
            }
            case 1: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The default mask 27 is 11011 in binary, which leaves only argument 2
                    // supplied, so the true in third place is the one argument that takes effect.
                    // Case 3 uses 29 (11101) to supply the second argument instead.
                    PreviewSamples2.FileDiffScreen(null, false, true, null, false, composer, 384, 27);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 2: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Same test as the other slots, written without the fallback ternary.
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    PreviewSamples2.theme.getClass();
                    ShipStatus shipStatus = SampleCheckoutData.shipStatus;
                    PullRequest pullRequest = SampleCheckoutData.pullRequest;
                    // The number and URL come straight from the sample pull request, so the badge
                    // shows the same PR as the rest of the checkout sample.
                    long number = pullRequest.getNumber();
                    String url = pullRequest.getUrl();
                    // Only the PR number and URL come from the sample data. The title, branches
                    // and repo are fixed strings.
                    PrResultInfo prResultInfo = new PrResultInfo(number, url, "Stop double charges when checkout retries",
                            "checkout/no-double-charge", "main", "storefront");
                    // The default mask 2 sets bit 1, so StatusBadge uses its default for the
                    // second argument and the null passed there is not read. Case 5 passes 0 and
                    // supplies ShipChoice.Discard instead.
                    PreviewSamples2.StatusBadge(new SessionState2(shipStatus, prResultInfo, null, null, 1006), null, composer, 0, 2);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 3: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Same screen as case 1, but with the second boolean set. Its flags 48 and 29
                    // differ from case 1's to match.
                    PreviewSamples2.FileDiffScreen(null, true, false, null, false, composer, 48, 29);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 4: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    PreviewSamples2.theme.getClass();
                    DiffState2 diffState2 = SampleCheckoutData.checkoutReview;
                    List testRuns = SampleCheckoutData.testRuns;
                    // Remembered the same way as in case 0, so onClose keeps its identity across
                    // passes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Only onClose is remembered. The three FormatCallback objects and the
                        // CodeFormatReader below are built anew on every pass that renders.
                        remembered = new PreviewAction((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    NoArgFunction onClose = (NoArgFunction) remembered;
                    // The default mask 64 is bit 6, the seventh argument, so the false passed in
                    // that position is replaced by render's default. The base time is converted to
                    // epoch milliseconds with java.time.Instant.toEpochMilli.
                    TestTagModifiers.render(diffState2, testRuns, "MacBook", new InteractionHandlers(onClose, null, 30),
                            new CodeFormatReader(new FormatCallback((byte) 26), new FormatCallback((byte) 27), new FormatCallback((byte) 28)), PreviewSamples2.tabs, false,
                            SampleCheckoutData.baseTime.toEpochMilli(), composer, 196992, 64);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 5: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    PreviewSamples2.theme.getClass();
                    ShipStatus shipStatus = SampleCheckoutData.shipStatus;
                    // No PR result is passed to the session state here, unlike case 2, and the
                    // default mask 0 means both StatusBadge arguments are supplied.
                    PreviewSamples2.StatusBadge(new SessionState2(shipStatus, null, null, null, 1022), ShipChoice.Discard, composer, 48, 0);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 6: {
                // The item holder takes the place of a scope. Its item is handed to the banner as
                // the third argument, so the item's own change state has to be carried into the
                // banner's flags.
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // When the caller has not yet settled bits 1-2 for the item, this decides them
                // here: 4 if the item changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    // A worked example: if the caller passes 16 and the item is unchanged, changed
                    // becomes 18. The masked value then equals 18 and fallback decides, and the
                    // banner would receive 2<<6&0x380|0x30 = 0xB0.
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                // The mask widens to 0x13, so a changed item (bit 4) stops the skip, since 0x13
                // then no longer equals 18.
                if (composer.shouldRender(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                    // Shifting by 6 moves the item's change bits from 1-2 up to 7-9 (mask 0x380),
                    // where the banner expects its third parameter. 0x30 marks the second
                    // parameter as fixed. For example, changed=4 gives 256|0x30=0x130.
                    BannerViews.renderStatusBanner(DemoData2.primaryBanner, new BuildHomeActions(), itemHolder2.item, composer, changed << 6 & 0x380 | 0x30);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 7: {
                // Identical to case 6, except that it draws secondaryBanner.
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                if (composer.shouldRender(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                    BannerViews.renderStatusBanner(DemoData2.secondaryBanner, new BuildHomeActions(), itemHolder2.item, composer, changed << 6 & 0x380 | 0x30);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 9: {
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The default mask 30 supplies only the label text. The three nulls and 0.0F
                    // are replaced by sectionLabel's defaults.
                    AgentComponentsKt.sectionLabel("Lines", null, null, null, 0.0F, composer, 6, 30);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 10: {
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    AgentComponentsKt.sectionLabel("Needs you", null, null, null, 0.0F, composer, 6, 30);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The default mask 262142 is 2 to the 18th minus 2, with every bit from 1 to
                    // 17 set. So only the label string is supplied, and every later argument takes
                    // TextViews.text's default.
                    TextViews.text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Cases 12 and 14 make identical "Cancel" calls. Editing one label leaves the
                    // other unchanged.
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextViews.text("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 15: {
                // The default mask 4 sets bit 2, so the null third argument gives way to
                // SessionConfig.render's default. ConfigDefaults.DEFAULT and a fresh RequestConfig
                // fill the first two arguments.
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                if (composer.shouldRender(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                    // Here the item sits one parameter further along, so the shift is 9 and the
                    // mask is 0x1c00, and 0x6000 marks the fixed parameter. For example, changed=2
                    // gives 0x400|0x6000=0x6400.
                    SessionConfig.render(ConfigDefaults.DEFAULT, new RequestConfig((byte) 2), null, itemHolder2.item, false, composer, 0x6000 | changed << 9 & 0x1c00, 4);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 16: {
                // Case 16 repeats case 6 exactly. It draws primaryBanner with the same flag
                // arithmetic.
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                if (composer.shouldRender(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                    BannerViews.renderStatusBanner(DemoData2.primaryBanner, new BuildHomeActions(), itemHolder2.item, composer, changed << 6 & 0x380 | 0x30);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 20: {
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // These slots have no content. They only skip when allowed, and otherwise emit
                // nothing.
                if (!composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    composer.skipRest();
                }
                return unit;
            }
            case 21: {
                // Identical to case 20: a scope check and a skip decision, with no content call.
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    composer.skipRest();
                }
                return unit;
            }
            case 22: {
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The default mask 24 sets bits 3 and 4, so the two trailing nulls are left to
                    // emptyState's defaults. The icon, title and body are supplied.
                    ComposeComponents.emptyState(AppIcons.previews, "No previews yet",
                            "When Paddock spots a dev server \u2014 Vite, Storybook, API docs \u2014 it shows up here, reachable from your phone.",
                            null, null, composer, 432, 24);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 24: {
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // sectionTitle takes no default mask, only the changed value 6 after the
                    // composer.
                    ProtocolUiKt.sectionTitle("Worktrees", composer, 6);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 25: {
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    ProtocolUiKt.sectionTitle("Recent changes", composer, 6);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 28: {
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Same flags as case 22, 432 and 24, so again only the icon, title and body
                    // are supplied.
                    ComposeComponents.emptyState(AppIcons.workspaces, "No workspaces", "Workspaces you open in Paddock on this host show up here.", null,
                            null, composer, 432, 24);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Kinds 29 and above land here. The spacer comes before the command list, so
                    // it renders above it.
                    AgentPaneKt.spacer(composer, Sizing.height(ArrangementKeys.BASE, 8.0F));
                    // The command list is read from the demo fixtures on each rendering pass and
                    // is not remembered.
                    List slashCommands = DemoFixtures2.slashCommands;
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // This branch fills its own remembered slot, separate from case 0's,
                        // because each branch runs in its own part of the composition.
                        remembered = new PreviewCallback((byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    // The default mask 0 means every argument before the composer is supplied as
                    // passed, including the remembered callback.
                    AgentScreensKt.render(slashCommands, "Claude", "MacBook", "storefront", (Callback) remembered, composer, 28080, 0);
                } else {
                    composer.skipRest();
                }
                // Every branch returns the same unit value, so the caller gets no signal of
                // whether content was drawn or skipped.
                return unit;
            }
        }
    }
}
