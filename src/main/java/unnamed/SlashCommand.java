/*
 * Value type for a slash command with its text, description, source and optional hint, compared
 * and hashed over all four fields.
 */
package unnamed;

public final class SlashCommand {
    public final String text;
    public final String blurb;
    public final String source;
    public final String hint;

    public SlashCommand(String text, String blurb, String source, String hint) {
        // source must be non-null; a null source throws during construction.
        source.getClass();
        this.text = text;
        this.blurb = blurb;
        this.source = source;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SlashCommand)) {
            return false;
        }
        SlashCommand other = (SlashCommand) o;
        if (!ObjectUtils.areEqual(text, other.text)) {
            return false;
        }
        if (!ObjectUtils.areEqual(blurb, other.blurb)) {
            return false;
        }
        if (!ObjectUtils.areEqual(source, other.source)) {
            return false;
        }
        if (!ObjectUtils.areEqual(hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null for hashCode; hint is the only field allowed to be null here, and
        // then it adds 0.
        int hash = BuilderHelpers.mixHash(BuilderHelpers.mixHash(text.hashCode() * 31, 31, blurb), 31, source);
        String hint = this.hint;
        return hash + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public final String toString() {
        return BuilderHelpers.finish(HashHelpers.startBuilder("SlashCommand(text=", text, ", blurb=", blurb, ", source="), source, ", hint=", hint, ")");
    }

    public SlashCommand(String text, int flags, String blurb) {
        // Bit 4 of flags picks the source. Flags 6 gives 6 & 4 = 4, so the source is "builtin";
        // flags 2 gives 0, so it is "project". The hint is left null.
        this(text, blurb, (flags & 4) != 0 ? "builtin" : "project", null);
    }
}
