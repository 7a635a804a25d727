// The rest of DispatchLambda2, moved aside so that its default kind (ApprovalUi.hintText's restart, which hintText
// creates as HintTextRestart) is in the build: its kind 2 constructor and its kinds 0 to 2 replay ErrorMessages.render (over a
// ModifierHolder), ExpandableSection.show (over an ExpandableState) and TestTagModifiers.tag (over a TestTagConfig),
// which the build lacks (see build/out-of-build.txt).
package unnamed;

public final class DispatchLambda2 implements BinaryFunction {
    /**
     * Always builds the kind 2 variant, which re-invokes TestTagModifiers.tag with these three
     * arguments.
     */
    public DispatchLambda2(String tag, String text, TestTagConfig config, int flags) {
	    this.kind = 2;
        this.first = tag;
        this.second = text;
        this.third = config;
        this.flags = (byte) flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (i) {
            case 0:
                ModifierHolder text = (ModifierHolder) obj5;
                Alignment alignment = (Alignment) obj4;
                Function2 contentLambda = (Function2) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The original changed value 385 is passed through BitUtil.updateChangedFlags
                // before the replayed call.
                int changedFlags = BitUtil.updateChangedFlags(385);
                ErrorMessages.render(text, alignment, contentLambda, composer, changedFlags, (int) this.flags);
                return unit;
            case 1:
                Modifier modifier = (Modifier) obj5;
                ExpandableState expandableState = (ExpandableState) obj4;
                Function1 callback = (Function1) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ExpandableSection.show(modifier, expandableState, callback,
                        composer2, BitUtil.updateChangedFlags(1),
                        (int) this.flags);
                return unit;
            case 2:
                String tag = (String) this.first;
                String value = (String) this.second;
                TestTagConfig config = (TestTagConfig) this.third;
                Composer tagComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 forces the replayed tag call to run even if nothing else is marked
                // changed.
                int updateChangedFlags = flags | 1;
                TestTagModifiers.tag(tag, value, config, tagComposer, BitUtil.updateChangedFlags(updateChangedFlags));
                return unit;
        }
    }
}
