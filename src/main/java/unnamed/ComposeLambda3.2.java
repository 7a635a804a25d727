package unnamed;

/**
 * The rest of ComposeLambda3, out of the build: its constructor of tag 1 and its tags 1, 7, 9 and 14 with
 * their render methods, which no file of the build creates and which need names the first commit lacks
 * or holds out of the build (see build/out-of-build.txt, kind by kind).
 */
final class ComposeLambda3Rest {

    /**
     * Builds a tag 1 instance. The list goes to secondary and the integer to primary, which
     * matches the casts in case 1.
     */
    public ComposeLambda3(ArrayList list, Integer integer, PromptSender sender) {
        tag = 1;
        secondary = list;
        primary = integer;
        tertiary = sender;
    }


    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = tag;
        Object empty = ComposerEmpty.EMPTY;
        Function0 constructor = NodeFactories.layoutNode;
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = secondary;
        Object tertiaryValue = tertiary;
        Object primaryValue = primary;
        int index = 0;
        // Every case opens exactly as many groups and nodes as it closes. Adding or removing a
        // child without its matching endGroup corrupts the composition slot table.
        switch (kind) {
            case 1:
                {
                    ArrayList list = (ArrayList) secondaryValue;
                    Integer num = (Integer) primaryValue;
                    PromptSender promptSender = (PromptSender) tertiaryValue;
                    ItemScope itemScope = (ItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    // Same skip rule as case 0.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        int size = list.size();
                        int position = 0;
                        int chipIndex = 0;
                        while (position < size) {
                            Object chip = list.get(position);
                            position++;
                            int nextIndex = chipIndex + 1;
                            // A negative index can only come from integer wraparound, so the loop
                            // throws instead of drawing with a bad index.
                            if (chipIndex < 0) {
                                LayoutHelpers.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) chip;
                            // num is the index of the prompt being sent. That chip's label becomes
                            // "Sending…" while the others keep their text.
                            if (num != null && num.intValue() == chipIndex) {
                                str = "Sending\u2026";
                            }
                            // The click callback captures the chip index, so it is rebuilt when
                            // the index or the sender changes.
                            boolean zChanged = composer.changed(promptSender) | composer.changed(chipIndex);
                            Object objRememberedValue = composer.rememberedValue();
                            if (zChanged || objRememberedValue == empty) {
                                objRememberedValue = new ActionThunk(promptSender, chipIndex, (byte) 0);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            Function0 onClick = (Function0) objRememberedValue;
                            // All chips are disabled while any prompt is sending, that is,
                            // whenever num is non-null.
                            boolean enabled = num == null;
                            ComposeComponents.chipButton(str, onClick, null, Emphasis.Secondary, enabled, null, 0.0F, composer, 3072, 100);
                            chipIndex = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ApiClient api = (ApiClient) primaryValue;
                    ShortcutState agentShortcutState = (ShortcutState) tertiaryValue;
                    State settings = (State) secondaryValue;
                    ColumnScope composeScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    composeScope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        ImageVector keyboardIcon = ActionUtils.keyboardIcon();
                        boolean enterSends = ((AppSettings) settings.getValue()).enterSends;
                        // The toggle callback is keyed on the api instance's identity, not on
                        // equality.
                        boolean apiChanged = composer.changedInstance(api);
                        Object objRememberedValue = composer.rememberedValue();
                        if (apiChanged || objRememberedValue == empty) {
                            objRememberedValue = new ViewModelEventSink(api, (byte) 0);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        SettingRowKt.toggleRow(keyboardIcon, "Enter sends", "Shift+Enter starts a new line. Ctrl+Enter always sends.", enterSends, false,
                                (Function1) objRememberedValue, composer, 432);
                        SettingRowKt.sectionGap(false, composer, 0);
                        // A read-only row showing whether the shortcut feature is enabled.
                        SettingRowKt.infoRow(ApprovalKt.shortcutIcon(), "Keyboard shortcuts", "Ctrl+/ anywhere", agentShortcutState.enabled, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderRepoCard(o, o1, o2);
            case 13:
                return renderDiscardDetails(o, o1, o2);
            case 14:
                return renderLastUsed(o, o1, o2);
        }
    }

    /**
     * Tag 14. Draws the usage cells, then a section for the last duration only when one is known.
     */
    private final Object renderLastUsed(Object o, Object o1, Object o2) {
        UsageSummary summary = (UsageSummary) primary;
        Context context = (Context) tertiary;
        UsageTracker tracker = (UsageTracker) secondary;
        ContainerScope containerScope = (ContainerScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        containerScope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            CellSpec cells = LayoutSizing.cellSize(74.0F);
            ComposableLambda cardContent = ModifierUtils.composableLambda(-2052312988, new UsageCardContent(context, summary, tracker, (byte) 10), composer);
            CellRow.render(cells, CellDefaults.standard, cardContent, composer, 384, 0);
            LayoutSizing.gapSpacer(LayoutSizing.gap(12.0F), composer, 0);
            Duration lastDuration = summary.lastDuration;
            // The null branch opens and closes an empty group so that both branches keep the same
            // slot layout.
            if (lastDuration == null) {
                composer.startReplaceableGroup(824616971);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(824616972);
                CommonUi.section(null, 0, 0, ModifierUtils.composableLambda(-1871292461, new DurationContent(lastDuration, (byte) 21), composer), composer, 3072, 7);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 9. Draws a link card with an "Open" badge, a number and repo line, the title, an
     * optional detail line, the URL and the action buttons.
     */
    private final Object renderRepoCard(Object o, Object o1, Object o2) {
        PrResultInfo b2 = (PrResultInfo) primary;
        GlassColors p = (GlassColors) tertiary;
        LinkOpener client = (LinkOpener) secondary;
        ColumnScope lp = (ColumnScope) o;
        Composer aj = (Composer) o1;
        int i = (Integer) o2;
        lp.getClass();
        if ((i & 0x11) != 16 || !aj.getSkipping()) {
            Alignment.Vertical alignment = UiNodes.centerVertically;
            RowArrangement rowStart = LayoutHelpers.rowStart;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowStart, alignment, aj, 48);
            int compositeKeyHashCode = Long.hashCode(aj.getCompoundKeyHash());
            CompositionLocalMap localMap = aj.getCurrentCompositionLocalMap();
            Modifier cVar = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeOps.materialize(aj, cVar);
            UiNodeCompanion.INSTANCE.getClass();
            aj.startNode();
            boolean inserting = aj.getInserting();
            Function0 constructor = NodeFactories.layoutNode;
            if (inserting) {
                aj.createNode(constructor);
            } else {
                aj.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, aj, rowPolicy);
            Function2 setLocalMap = UiNodes.setLocalMap;
            ComposerSetters.set(setLocalMap, aj, localMap);
            Integer hashValue = compositeKeyHashCode;
            Function2 setKeyHash = UiNodes.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, aj, hashValue);
            ComposerSetters.commit(aj);
            Function2 setModifier = UiNodes.setModifier;
            ComposerSetters.set(setModifier, aj, materialized);
            Modifier badgeHeight = SizeModifiers.height(cVar, 26.0F);
            Shape shape = ShapeTokens.circle;
            Modifier badgeClip = ScrollClip.clip(badgeHeight, shape);
            long tint = Color2.copy(p.teal, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            Shape rectangle = ModifierUtils.rectangleShape;
            Modifier badgeModifier = ModifierUtils.paddingSymmetric(Backgrounds.background(badgeClip, tint, rectangle), 10.0F, 0.0F, 2);
            Alignment center = UiNodes.center;
            MeasurePolicy boxPolicy = Boxes.boxPolicy(center, false);
            int compositeKeyHashCode2 = Long.hashCode(aj.getCompoundKeyHash());
            CompositionLocalMap localMap2 = aj.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeOps.materialize(aj, badgeModifier);
            aj.startNode();
            if (aj.getInserting()) {
                aj.createNode(constructor);
            } else {
                aj.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, aj, boxPolicy);
            ComposerSetters.set(setLocalMap, aj, localMap2);
            InlineHelpers.setKeyHash(compositeKeyHashCode2, aj, setKeyHash, aj);
            ComposerSetters.set(setModifier, aj, materialized2);
            CompositionLocalRef themeLocal = UiLocals.appTheme;
            TextStyle openStyle = TextStyleSpec.copy(((AppTypographyValue) aj.consume(themeLocal)).typography.bodyStrong, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text("Open", null, p.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, openStyle, aj, 6, 0, 131066);
            aj.endNode();
            SpacerKt.spacer(aj, SizeModifiers.width(cVar, 10.0F));
            // The number and repo name are joined with " · ".
            String subtitle = CollectionUtils.joinToString(ArrayUtils.asList(new String[]{InlineHelpers.prefixed(b2.number, "#"), b2.repoName}), " \u00b7 ", null, null, null, 62);
            FontFamily fontFamily = FontTokens.fontFamily;
            long fontSize = DpKt.sp(13);
            TextStyle subtitleStyle;
            subtitleStyle = TextStyleSpec.create(0L, fontSize, null, fontFamily, 0L, 0, 0, 0L, 16777181);
            TextKt.Text(subtitle, null, p.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, aj, 0, 0, 131066);
            // Closes the header row.
            ComposeShortcuts.endWithSpacer(aj, true, cVar, 12.0F, aj);
            String title = b2.title;
            TextStyle titleStyle = TextStyleSpec.copy(((AppTypographyValue) aj.consume(themeLocal)).typography.title, 0L, DpKt.sp(18), null, null, null, 0L, DpKt.sp(23), null, null, 16646141);
            TextKt.Text(title, null, p.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, aj, 0, 0, 131066);
            // The detail row appears only when detail is set. The target, with its arrow, appears
            // only inside that row.
            if (b2.detail != null) {
                ComposeShortcuts.startGroupWithSpacer(aj, -392012553, cVar, 10.0F, aj);
                MeasurePolicy detailPolicy = RowLayouts.rowMeasurePolicy(rowStart, alignment, aj, 48);
                int compositeKeyHashCode3 = Long.hashCode(aj.getCompoundKeyHash());
                CompositionLocalMap localMap3 = aj.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposeOps.materialize(aj, cVar);
                aj.startNode();
                if (aj.getInserting()) {
                    aj.createNode(constructor);
                } else {
                    aj.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, aj, detailPolicy);
                ComposerSetters.set(setLocalMap, aj, localMap3);
                InlineHelpers.setKeyHash(compositeKeyHashCode3, aj, setKeyHash, aj);
                ComposerSetters.set(setModifier, aj, materialized3);
                String detail = b2.detail;
                long detailSize = DpKt.sp(13);
                TextStyle detailStyle;
                detailStyle = TextStyleSpec.create(0L, detailSize, null, fontFamily, 0L, 0, 0, 0L, 16777181);
                long ink = p.ink;
                // The weight is the constant 1, so this check and the clamp below always pass.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The detail text fills the rest of the row without being forced to, and is cut to
                // one line.
                TextKt.Text(detail, new WeightImpl(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), ink, 0L, null, null, 0L, null,
                        0L, 2, false, 1, 0, null, detailStyle, aj, 0, 24960, 110584);
                if (b2.target != null) {
                    aj.startReplaceableGroup(866342025);
                    ImageVector arrow = ArrowIconsKt.openIcon();
                    long inkSecondary = p.inkSecondary;
                    IconKt.icon(arrow, null, SizeModifiers.size(ModifierUtils.paddingSymmetric(cVar, 8.0F, 0.0F, 2), 14.0F), inkSecondary, aj, 432, 0);
                    String target = b2.target;
                    long targetSize = DpKt.sp(13);
                    TextStyle targetStyle;
                    targetStyle = TextStyleSpec.create(0L, targetSize, null, fontFamily, 0L, 0, 0, 0L, 16777181);
                    TextKt.Text(target, null, p.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, targetStyle, aj, 0, 0, 131066);
                    aj.endReplaceGroup();
                } else {
                    aj.startReplaceableGroup(866611105);
                    aj.endReplaceGroup();
                }
                aj.endNode();
                // The first end closes the detail row and the second closes the group that
                // startGroupWithSpacer opened.
                aj.endReplaceGroup();
            } else {
                aj.startReplaceableGroup(-391388864);
                aj.endReplaceGroup();
            }
            SpacerKt.spacer(aj, SizeModifiers.height(cVar, 10.0F));
            String url = PrefixUtils.removePrefix(b2.url, "https://");
            TextStyle urlStyle = TextStyleSpec.copy(((AppTypographyValue) aj.consume(themeLocal)).typography.body, 0L, DpKt.sp(15), null, null, null, 0L, 0L, null, null, 16773117);
            long teal = p.teal;
            ClickableState role = new ClickableState(0);
            // Each of the three actions uses its own byte tag and is keyed on the identity of the
            // client and the result.
            boolean zChanged = aj.changedInstance(client) | aj.changedInstance(b2);
            Object objRememberedValue = aj.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ItemClickAction(client, b2, (byte) 0);
                aj.updateRememberedValue(objRememberedValue);
            }
            TextKt.Text(url, Interactions.clickable(cVar, false, null, role, (Function0) objRememberedValue, 11), teal, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    urlStyle, aj, 0, 24960, 110584);
            SpacerKt.spacer(aj, SizeModifiers.height(cVar, 14.0F));
            MeasurePolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, alignment, aj, 48);
            int compositeKeyHashCode4 = Long.hashCode(aj.getCompoundKeyHash());
            CompositionLocalMap localMap4 = aj.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposeOps.materialize(aj, cVar);
            aj.startNode();
            if (aj.getInserting()) {
                aj.createNode(constructor);
            } else {
                aj.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, aj, buttonRowPolicy);
            ComposerSetters.set(setLocalMap, aj, localMap4);
            InlineHelpers.setKeyHash(compositeKeyHashCode4, aj, setKeyHash, aj);
            ComposerSetters.set(setModifier, aj, materialized4);
            boolean zChanged2 = aj.changedInstance(client) | aj.changedInstance(b2);
            Object objRememberedValue2 = aj.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ItemClickAction(client, b2, (byte) 1);
                aj.updateRememberedValue(objRememberedValue2);
            }
            Function0 onOpen = (Function0) objRememberedValue2;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The button takes the remaining width of its row, next to the 44-unit icon button.
            ButtonsKt.outlinedButton("Open on GitHub", onOpen, new WeightImpl(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, ButtonStyles.defaultPadding(),
                    44.0F, aj, 196614, 8);
            SpacerKt.spacer(aj, SizeModifiers.width(cVar, 10.0F));
            Modifier iconButton = ComposeOps.border(Backgrounds.background(ScrollClip.clip(SizeModifiers.size(cVar, 44.0F), shape), Color2.White, rectangle), 1.0F, p.panelBorder, shape);
            ClickableState role2 = new ClickableState(0);
            boolean zChanged3 = aj.changedInstance(client) | aj.changedInstance(b2);
            Object objRememberedValue3 = aj.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ItemClickAction(client, b2, (byte) 2);
                aj.updateRememberedValue(objRememberedValue3);
            }
            Modifier clickableIcon = Interactions.clickable(iconButton, false, null, role2, (Function0) objRememberedValue3, 11);
            // The semantics callback has no inputs, so it is created once and kept for as long as
            // the slot lives.
            Object objRememberedValue4 = aj.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new ClickAction((byte) 15);
                aj.updateRememberedValue(objRememberedValue4);
            }
            Modifier iconModifier = SemanticsKt.semantics(clickableIcon, false, (Function1) objRememberedValue4);
            MeasurePolicy boxPolicy2 = Boxes.boxPolicy(center, false);
            int compositeKeyHashCode5 = Long.hashCode(aj.getCompoundKeyHash());
            CompositionLocalMap localMap5 = aj.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposeOps.materialize(aj, iconModifier);
            aj.startNode();
            if (aj.getInserting()) {
                aj.createNode(constructor);
            } else {
                aj.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, aj, boxPolicy2);
            ComposerSetters.set(setLocalMap, aj, localMap5);
            InlineHelpers.setKeyHash(compositeKeyHashCode5, aj, setKeyHash, aj);
            ComposerSetters.set(setModifier, aj, materialized5);
            ImageVector defaultIcon = ComposerSetters.defaultIcon();
            long ink2 = p.ink;
            IconKt.icon(defaultIcon, null, SizeModifiers.size(cVar, 20.0F), ink2, aj, 432, 0);
            aj.endNode();
            // The first end closes the icon box and the second closes the button row.
            aj.endNode();
        } else {
            aj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
