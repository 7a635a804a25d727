package unnamed;

/**
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. Which constructor was used sets id: 0 calls ChannelRow and 1 calls ResultList. The
 * seven shared Object fields hold different types for each id, so their casts in invoke must match
 * the constructor that filled them.
 */
public final class ScreenContentLambda5 implements BinaryFunction {
    public final byte id;
    public final ComposeModifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    public final int changed;
    /**
     * Stored as a short, so only the low 16 bits of the int passed in are kept. Worked example:
     * 0x10003 is stored as 3.
     */
    public final short defaults;

    /**
     * This constructor sets id 1. It maps listState through callback, in order, onto first through
     * seventh.
     */
    public ScreenContentLambda5(ComposeModifier modifier, ListStateHolder listState, PaddingValues padding, HorizontalArrangement arrangement, AlignmentSpec alignment, FlingSpec fling, boolean flag, OverscrollSpec overscroll, Callback callback, int changed, int defaults) {
        this.id = 1;
        this.modifier = modifier;
        this.first = listState;
        this.second = padding;
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = fling;
        this.flag = flag;
        this.sixth = overscroll;
        this.seventh = callback;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    /**
     * The second argument is unboxed only as a null check; its value is not used. The stored
     * changed value is used instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The casts must follow the field order set by the matching constructor. For id 0, first
        // is the Channel and second is the TextStyle. For id 1, the same slots hold the list state
        // and the padding.
        switch (b) {
            case 0: {
                Channel channel = (Channel) first;
                TextStyle textStyle = (TextStyle) second;
                InputOptions inputOptions = (InputOptions) third;
                ScrollBehavior scrollBehavior = (ScrollBehavior) fourth;
                ContentColors contentColors = (ContentColors) fifth;
                Drawable2 drawable2 = (Drawable2) sixth;
                DiffSummary diffSummary = (DiffSummary) seventh;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set on the stored changed flags before updateFlags, and the same flags
                // are passed in both branches.
                int flags = BitUtil.updateFlags(changed | 1);
                // ChannelRow takes modifier and flag between channel and textStyle, so their order
                // differs from ResultList's.
                ChannelRowKt.ChannelRow(channel, this.modifier, this.flag, textStyle, inputOptions, scrollBehavior, contentColors, drawable2, diffSummary, composer, flags, this.defaults);
                return unit;
            }
            default: {
                ListStateHolder listState = (ListStateHolder) first;
                PaddingValues paddingValues = (PaddingValues) second;
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) third;
                AlignmentSpec alignment = (AlignmentSpec) fourth;
                FlingSpec fling = (FlingSpec) fifth;
                OverscrollSpec overscroll = (OverscrollSpec) sixth;
                Callback callback = (Callback) seventh;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitUtil.updateFlags(changed | 1);
                ResultKt.ResultList(this.modifier, listState, paddingValues, horizontalArrangement, alignment, fling, this.flag, overscroll, callback, composer2, flags, this.defaults);
                return unit;
            }
        }
    }

    /**
     * This constructor sets id 0. It puts channel in first and the six remaining typed values in
     * second through seventh, in order.
     */
    public ScreenContentLambda5(Channel channel, ComposeModifier modifier, boolean flag, TextStyle textStyle, InputOptions inputOptions, ScrollBehavior scrollBehavior, ContentColors contentColors, Drawable2 drawable2, DiffSummary diffSummary, int changed, int defaults) {
        this.id = 0;
        this.first = channel;
        this.modifier = modifier;
        this.flag = flag;
        this.second = textStyle;
        this.third = inputOptions;
        this.fourth = scrollBehavior;
        this.fifth = contentColors;
        this.sixth = drawable2;
        this.seventh = diffSummary;
        this.changed = changed;
        this.defaults = (short) defaults;
    }
}
