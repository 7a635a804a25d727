package unnamed;

/**
 * The rest of ApprovalContent, out of the build: its kind 1 (the "deny and tell why" sheet, ApprovalUi.answerCard's
 * content) with its constructor, moved aside so that the approval sheet (kind 0, ApprovalUi.approvalCard's content)
 * is in the build. It goes back into ApprovalContent as answerCard and its names land.
 */
final class ApprovalContentRest {
    /**
     * Reason-sheet constructor; it stores input, agent name, cancel, command and suggestions in
     * fields named after the approval sheet.
     */
    public ApprovalContent(GlassColors colors, Channel input, ApprovalSubtitle sendState, String agentName, Function0 onCancel, String command, List suggestions, Function1 onSubmit, boolean enabled) {
        this.kind = 1;
        this.colors = colors;
        this.approval = input;
        this.sendState = sendState;
        this.onReview = agentName;
        this.onAllow = onCancel;
        this.onDeny = command;
        this.alwaysRule = suggestions;
        this.onAlwaysRule = onSubmit;
        this.enabled = enabled;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            default:
                {
                    Channel input = (Channel) this.approval;
                    String agentName = (String) this.onReview;
                    String command = (String) this.onDeny;
                    List suggestions = (List) this.alwaysRule;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment top = ComposeNodeKeys.VERTICAL_TOP;
                        MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, top, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = CollectKt.materialize(composer, companion);
                        CompositionLocals.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposerSetters.set(setPolicy, composer, headerPolicy);
                        Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerSetters.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, hash);
                        ComposerSetters.applyKeyHash(composer);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, headerModifier);
                        String heading = "Deny and tell " + agentName + " why";
                        TextStyle headline = ((ThemeLocals) composer.consume(Locals.THEME)).typography.headline;
                        long headingSize = TextUnits.sp(23);
                        long headingLineHeight = TextUnits.sp(28);
                        TextStyle headingStyle = TextStyleSpec.copy(headline, 0L, headingSize, null, null, null, TextUnits.spDecimal(-0.5), headingLineHeight, null, null, 16646013);
                        long headingColor = colors.content;
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        Object headingSemantics = composer.rememberedValue();
                        if (headingSemantics == empty) {
                            headingSemantics = new HeadingSemantics((byte) 0);
                            composer.updateRememberedValue(headingSemantics);
                        }
                        TextKt.text(heading, ClickableKt.semantics(weight, false, (Function1) headingSemantics), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 0, 0, 131064);
                        Function0 onCancel = this.onAllow;
                        // The close button is drawn only when a cancel callback is given; with
                        // null an empty group stands in.
                        if (onCancel == null) {
                            composer.startReplaceGroup(-1389579298);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1389579297);
                            // The close button is a 32-unit pill with the accessibility label
                            // "Keep it waiting"; the icon inside is 18 units.
                            Modifier cancelModifier = ClickHelpers.clickable(ColumnKt.clip(ModifierSizing.size(companion, 32.0F), ShapeDefaults.PILL), false, "Keep it waiting", new SemanticRole(0), onCancel, 9);
                            MeasurePolicy boxPolicy = BoxKt.boxPolicy(ComposeNodeKeys.CENTER, false);
                            int cancelHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cancelMaterialized = CollectKt.materialize(composer, cancelModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setPolicy, composer, boxPolicy);
                            ComposerSetters.set(setLocals, composer, cancelLocals);
                            TextUtils.updateKeyHash(cancelHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, cancelMaterialized);
                            IconVector closeIcon = ClickHelpers.closeIcon();
                            long iconColor = colors.secondary;
                            IconKt.icon(closeIcon, "Cancel", ModifierSizing.size(companion, 18.0F), iconColor, composer, 432, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        ExceptionKt.closeAndSpace(composer, true, companion, 12.0F, composer);
                        Modifier fullWidth = ModifierSizing.fillMaxWidth(companion, 1.0F);
                        RoundedCornerShapes pill = ShapeDefaults.PILL;
                        Modifier clipped = ColumnKt.clip(fullWidth, pill);
                        long tint = Color2.copy(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangle = BackgroundKt.RECTANGLE;
                        Modifier commandModifier = BackgroundKt.padding(Backgrounds.background(clipped, tint, rectangle), 14.0F, 9.0F);
                        Alignment centerVertically = ComposeNodeKeys.VERTICAL_CENTER;
                        MeasurePolicy commandPolicy = RowMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(10.0F, true, new Assertions((byte) 28)), centerVertically, composer, 54);
                        int commandHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap commandLocals = composer.getCurrentCompositionLocalMap();
                        Modifier commandMaterialized = CollectKt.materialize(composer, commandModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, commandPolicy);
                        ComposerSetters.set(setLocals, composer, commandLocals);
                        TextUtils.updateKeyHash(commandHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, commandMaterialized);
                        BoxKt.box(Backgrounds.background(ColumnKt.clip(ModifierSizing.size(companion, 8.0F), pill), colors.indicator, rectangle), composer, 0);
                        FontFamily mono = CaptureLambda.MONO;
                        long commandSize = TextUnits.sp(13);
                        // The command is limited to one line here, so long commands are cut rather
                        // than wrapped.
                        TextKt.text(command, null, colors.content, commandSize, null, mono, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576,
                                245610);
                        ExceptionKt.closeAndSpace(composer, true, companion, 12.0F, composer);
                        // The current input text is read once per composition and handed to the
                        // suggestion chips with the input state.
                        String currentText = input.value().text.toString();
                        Arrangements.flowRow(null, new WeightedSpacer(8.0F, true, new Assertions((byte) 28)), new WeightedSpacer(8.0F, true, new Assertions((byte) 28)), null, 0,
                                0, BackgroundKt.composableLambda(1887143352, new ComposeLambda3(suggestions, currentText, input, (byte) 12), composer), composer, 1573296, 57);
                        ResultKt.spacer(composer, ModifierSizing.height(companion, 14.0F));
                        String error = sendState.error;
                        if (error == null) {
                            composer.startReplaceGroup(353628252);
                        } else {
                            composer.startReplaceGroup(353628253);
                            ApprovalUi.notice(error, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Unlike the approval sheet, the error notice comes before the unreachable
                        // notice here.
                        if (!sendState.reachable) {
                            composer.startReplaceGroup(-2066801122);
                            ApprovalUi.notice("Can't reach the computer to deny.", composer, 6);
                        } else {
                            composer.startReplaceGroup(353715983);
                        }
                        composer.endReplaceGroup();
                        // The reason is marked optional in the prompt; submit handling, including
                        // with empty text, belongs to the trailing content built from sendState,
                        // input, onSubmit and enabled.
                        ApprovalUi.inputField(input, TextUtils.concat("Tell ", agentName, " what to do instead (optional)"), null,
                                BackgroundKt.composableLambda(927431469, new ApprovalSubtitleLambda(sendState, input, onAlwaysRule, this.enabled), composer), composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
