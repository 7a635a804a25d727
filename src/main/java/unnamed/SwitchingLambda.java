/*
 * One two-argument callback class covering four composable calls, chosen by a tag fixed in the
 * constructor: 0 calls Surface2.Content, 1 calls LabeledRows.LabeledRow, 2 calls
 * SliderComposables.SliderContent, and any other tag calls PositionedLayouts.PositionedBox. Each
 * constructor stores its arguments in the shared slots first through fifth plus flag and changed,
 * in its own order, and invoke casts each slot back to the type that constructor put there. arg1
 * must be the Composer, and arg2 is cast to Integer and dereferenced, so it must be a non-null
 * Integer. Every branch returns Unit.
 */
package unnamed;

public final class SwitchingLambda implements BinaryFunction {
    /**
     * Chooses the branch in invoke. The four constructors set it to 0, 1, 2 and 3.
     */
    public final byte tag;
    public final Object first;
    /**
     * Declared as FunctionBase, unlike the other Object slots. It holds a ContentLambda or a
     * Function0 depending on the tag.
     */
    public final FunctionBase fifth;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    /**
     * The caller's changed flags. invoke sets bit 0 before passing them to updateChangedFlags; for
     * example 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    public SwitchingLambda(ComposeModifier modifier, SliderState sliderState, boolean z, ObservedSource interactionSource, ContentLambda firstContent, ContentLambda secondContent, int i) {
        // Slider variant: secondContent goes into fourth and firstContent into fifth, the order
        // that the tag 2 branch reads them back.
        this.tag = (byte) 2;
        this.first = modifier;
        this.second = sliderState;
        this.flag = z;
        this.third = interactionSource;
        this.fifth = firstContent;
        this.fourth = secondContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.tag;
        Unit unit = Unit.a;
        int i = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        FunctionBase fifth = this.fifth;
        Object first = this.first;
        // Each branch must cast the slots to exactly the types its constructor stored. Changing a
        // constructor's assignments without the matching case fails with ClassCastException here.
        switch (b) {
            case 0: {
                PositionProvider positionProvider = (PositionProvider) first;
                ResultHolder2 resultHolder = (ResultHolder2) second;
                StateProvider2 stateProvider = (StateProvider2) third;
                MutableState state = (MutableState) fourth;
                ContentLambda content = (ContentLambda) fifth;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Every branch forces bit 0 the same way before the call.
                int i2 = BitUtil.updateChangedFlags(i | 1);
                Surface2.Content(positionProvider, resultHolder, stateProvider, this.flag, state, content, composer, i2);
                return unit;
            }
            case 1: {
                String str = (String) first;
                ItemStyle style = (ItemStyle) second;
                ComposeModifier modifier = (ComposeModifier) third;
                TriFunction onEvent = (TriFunction) fourth;
                Function0 function0 = (Function0) fifth;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i3 = BitUtil.updateChangedFlags(i | 1);
                LabeledRows.LabeledRow(str, this.flag, style, modifier, onEvent, function0, composer2, i3);
                return unit;
            }
            case 2: {
                ComposeModifier modifier2 = (ComposeModifier) first;
                SliderState sliderState = (SliderState) second;
                ObservedSource interactionSource2 = (ObservedSource) third;
                ContentLambda firstContent = (ContentLambda) fifth;
                ContentLambda secondContent = (ContentLambda) fourth;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i4 = BitUtil.updateChangedFlags(i | 1);
                SliderComposables.SliderContent(modifier2, sliderState, this.flag, interactionSource2, firstContent, secondContent, composer3, i4);
                return unit;
            }
            // Reached for tag 3. Here fifth holds the first content and fourth the second content,
            // the reverse of how slot numbers might suggest.
            default: {
                PositionProvider positionProvider2 = (PositionProvider) first;
                ContentLambda firstContent2 = (ContentLambda) fifth;
                ResultHolder2 resultHolder2 = (ResultHolder2) second;
                ComposeModifier modifier3 = (ComposeModifier) third;
                ContentLambda secondContent2 = (ContentLambda) fourth;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i5 = BitUtil.updateChangedFlags(i | 1);
                PositionedLayouts.PositionedBox(positionProvider2, firstContent2, resultHolder2, modifier3, this.flag, secondContent2, composer4, i5);
                return unit;
            }
        }
    }

    public SwitchingLambda(PositionProvider positionProvider, ContentLambda firstContent, ResultHolder2 resultHolder, ComposeModifier modifier, boolean z, ContentLambda secondContent, int i) {
        // Both this overload and the tag 0 overload start with a PositionProvider, so Java tells
        // them apart by the second parameter type, ContentLambda versus ResultHolder2.
        this.tag = (byte) 3;
        this.first = positionProvider;
        this.fifth = firstContent;
        this.second = resultHolder;
        this.third = modifier;
        this.flag = z;
        this.fourth = secondContent;
        this.changed = i;
    }

    public SwitchingLambda(PositionProvider positionProvider, ResultHolder2 resultHolder, StateProvider2 stateProvider, boolean z, MutableState state, ContentLambda content, int i) {
        // Tag 0: the MutableState goes into fourth and the content into fifth.
        this.tag = (byte) 0;
        this.first = positionProvider;
        this.second = resultHolder;
        this.third = stateProvider;
        this.flag = z;
        this.fourth = state;
        this.fifth = content;
        this.changed = i;
    }

    public SwitchingLambda(String str, boolean z, ItemStyle style, ComposeModifier modifier, TriFunction onEvent, Function0 function0, int i) {
        // Tag 1: the string goes into first and the Function0 into fifth, the only constructor
        // that stores a non-ContentLambda there.
        this.tag = (byte) 1;
        this.first = str;
        this.flag = z;
        this.second = style;
        this.third = modifier;
        this.fourth = onEvent;
        this.fifth = function0;
        this.changed = i;
    }
}
