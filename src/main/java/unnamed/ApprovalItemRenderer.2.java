package unnamed;

/**
 * The rest of ApprovalItemRenderer, out of the build: its kind 1 (CrewDecide rows), whose rows the
 * first commit lacks (see build/out-of-build.txt). It goes back into ApprovalItemRenderer.invoke's
 * switch as those land.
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
        }
    }
}
