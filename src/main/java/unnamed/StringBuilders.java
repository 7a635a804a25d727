package unnamed;

/** The end of a data class's toString, as ProgramGroup calls it: the last value, then the closing text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndFinish(StringBuilder builder, Object last, String end) {
        return TextUtil.finish(builder, last, end);
    }
}
