package unnamed;

/**
 * The rest of ApprovalItemRenderer, out of the build: its kind 1 (CrewDecide rows) and its default
 * kind (project cards), whose rows the first commit lacks or holds out of the build (see
 * build/out-of-build.txt). They go back into ApprovalItemRenderer.invoke's switch as those land.
 */
final class ApprovalItemRendererRest {
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 1: {
                AnimationHolder itemScope2 = (AnimationHolder) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i4 = (intValue2 & 6) == 0 ? intValue2 | (composer2.changed(itemScope2) ? 4 : i2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i4 |= composer2.changed(intValue) ? 32 : i;
                }
                if ((i4 & 147) != 146 || !composer2.getSkipping()) {
                    CrewDecide crewDecide = (CrewDecide) list.get(intValue);
                    composer2.startReplaceGroup(700944572);
                    // The payload here is a SessionConfig, and its handler is passed to each row.
                    CrewDecideViews.row(crewDecide, (Function1) ((SessionConfig) obj5).handler, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AnimationHolder itemScope4 = (AnimationHolder) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                InteractionHandlers interactionHandlers = (InteractionHandlers) obj5;
                int i6 = (intValue2 & 6) == 0 ? intValue2 | (composer4.changed(itemScope4) ? 4 : i2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i6 |= composer4.changed(intValue3) ? 32 : i;
                }
                if ((i6 & 147) != 146 || !composer4.getSkipping()) {
                    // This kind requires items to be an ArrayList; any other List fails the cast.
                    ProjectCard projectCard = (ProjectCard) ((ArrayList) list).get(intValue3);
                    composer4.startReplaceGroup(-1726704040);
                    boolean dirty2 = composer4.changed(interactionHandlers) | composer4.changed(projectCard);
                    Object remembered2 = composer4.rememberedValue();
                    if (dirty2 || remembered2 == empty) {
                        remembered2 = new ItemClickAction(interactionHandlers, projectCard, (byte) 9);
                        composer4.updateRememberedValue(remembered2);
                    }
                    ProjectsScreensKt.ProjectSummaryLine(projectCard, (Function0) remembered2,
                            ColumnKt.paddingXY(ArrangementKeys.INSTANCE, 16.0F, 5.0F), composer4, 384);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
