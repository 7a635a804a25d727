/*
 * Parses unified diff text into preamble lines and hunks, and formats a hunk back into text.
 * parsePatch walks the lines once, keeping the current hunk's header, ranges, section title and
 * line list in mutable holders. flushHunk turns those holders into a SourceRef and resets them.
 * Each body line gets a HunkLineType and the old-side or new-side number it occupies. formatHunk
 * prefixes each line by the ordinal of its type.
 */
package unnamed;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class UnifiedDiff {
    /**
     * Group 1 is the old start, 2 the old count, 3 the new start, 4 the new count, and 5 the text
     * after the closing @@. For "@@ -10,3 +12 @@ foo" the groups are 10, 3, 12, an empty group 4,
     * and foo.
     */
    public static final Regex HUNK_HEADER_PATTERN = new Regex("^@@ -(\\d+)(?:,(\\d+))? \\+(\\d+)(?:,(\\d+))? @@ ?(.*)$");

    /**
     * Does nothing when no header is pending, so an early or repeated call adds nothing. Otherwise
     * it appends a SourceRef built from the header, the four ranges, the section and the collected
     * lines. It then clears the header and gives the next hunk a new list, leaving the old list
     * with the SourceRef.
     */
    public static final void flushHunk(JobHandle jobHandle, ArrayList arrayList, SerializableInt serializableInt, SerializableInt serializableInt2, SerializableInt serializableInt3, SerializableInt serializableInt4, JobHandle jobHandle2, JobHandle jobHandle3) {
        SourceRef sourceRef;
        String str = (String) jobHandle.value;
        if (str == null) {
            return;
        }
        int i = serializableInt.value;
        int i2 = serializableInt2.value;
        int i3 = serializableInt3.value;
        int i4 = serializableInt4.value;
        String str2 = (String) jobHandle2.value;
        List lines = (List) jobHandle3.value;
        sourceRef = new SourceRef(str, i, i2, i3, i4, str2, lines);
        arrayList.add(sourceRef);
        jobHandle.value = null;
        jobHandle3.value = new ArrayList();
    }

    /**
     * Returns the HunkLine of the element at index i when that element is a HunkItem. An
     * out-of-range index or any other element yields null.
     */
    public static final HunkLine lineAt(int i, ArrayList arrayList) {
        HunkItem hunkItem;
        Object item = CollectionUtils.getOrNull(arrayList, i);
        if (item instanceof HunkItem) {
            hunkItem = (HunkItem) item;
        } else {
            hunkItem = null;
        }
        if (hunkItem == null) {
            return null;
        }
        return hunkItem.line;
    }

    // Splits a patch into the lines before any hunk and the parsed hunks.
    public static ParseResult parsePatch(String patch) {
        if (patch.length() == 0) {
            List empty = EmptyList.INSTANCE;
            return new ParseResult(empty, empty);
        }
        // CRLF is turned into LF before splitting, so the lines carry no trailing carriage return.
        List split = CharSequenceUtils.split(StringUtils.replace(patch, "\r\n", "\n"), new char[]{'\n'}, 6);
        // A trailing newline leaves an empty last element behind
        List lines = patch.endsWith("\n") || patch.endsWith("\r\n") ? CollectionUtils.dropLast(split) : split;
        ArrayList preamble = new ArrayList<>();
        ArrayList hunks = new ArrayList<>();
        // State of the hunk being built. header stays null until the first @@ line, and that null
        // is what sends lines to the preamble.
        JobHandle header = new JobHandle();
        SerializableInt oldStart = new SerializableInt();
        SerializableInt oldCount = new SerializableInt();
        SerializableInt newStart = new SerializableInt();
        SerializableInt newCount = new SerializableInt();
        JobHandle section = new JobHandle();
        JobHandle hunkLines = new JobHandle();
        hunkLines.value = new ArrayList<>();
        // The remaining counts drop as body lines are consumed. oldLine and newLine are the
        // numbers the next old-side and new-side lines receive.
        int oldRemaining = 0;
        int newRemaining = 0;
        int oldLine = 0;
        int newLine = 0;
        for (String line : (List<String>) lines) {
            if (StringUtils.startsWith(line, "@@", false)) {
                // A new header first flushes the previous hunk, so consecutive hunks stay
                // separate.
                flushHunk(header, hunks, oldStart, oldCount, newStart, newCount, section, hunkLines);
                MatchResult match = HUNK_HEADER_PATTERN.matchEntire(line);
                // The raw header text is kept even when it fails the pattern. In that case every
                // range is 0, so the body is read in the uncounted mode.
                header.value = line;
                if (match != null) {
                    List groups = match.getGroupValues();
                    Integer start = StringUtils.toIntOrNull((String) groups.get(1));
                    oldStart.value = start != null ? start.intValue() : 0;
                    String oldCountText = (String) groups.get(2);
                    Integer parsedOldCount = oldCountText.length() > 0 ? StringUtils.toIntOrNull(oldCountText) : null;
                    // An omitted count means a single line
                    oldCount.value = parsedOldCount != null ? parsedOldCount.intValue() : 1;
                    Integer start2 = StringUtils.toIntOrNull((String) groups.get(3));
                    newStart.value = start2 != null ? start2.intValue() : 0;
                    String newCountText = (String) groups.get(4);
                    Integer parsedNewCount = newCountText.length() > 0 ? StringUtils.toIntOrNull(newCountText) : null;
                    newCount.value = parsedNewCount != null ? parsedNewCount.intValue() : 1;
                    String title = CharSequenceUtils.trim((String) groups.get(5)).toString();
                    section.value = title.length() != 0 ? title : null;
                } else {
                    oldStart.value = 0;
                    oldCount.value = 0;
                    newStart.value = 0;
                    newCount.value = 0;
                    section.value = null;
                }
                oldLine = oldStart.value;
                newLine = newStart.value;
                oldRemaining = oldCount.value;
                newRemaining = newCount.value;
                continue;
            }
            if (header.value == null) {
                preamble.add(line);
                continue;
            }
            // While the header's line counts are not used up, lines are taken as hunk body
            boolean counted = oldRemaining > 0 || newRemaining > 0;
            Character first = line.length() != 0 ? Character.valueOf(line.charAt(0)) : null;
            // A backslash marker line is recorded whatever the counters hold, and it consumes no
            // count.
            if (first != null && first.charValue() == '\\') {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.NoNewline, line.substring(1), null, null));
                continue;
            }
            // A "-" line takes an old-side count only while old lines remain. Once oldRemaining is
            // 0, it falls through to the later checks.
            if (counted && first != null && first.charValue() == '-' && oldRemaining > 0) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Delete, line.substring(1), oldLine, null));
                oldRemaining--;
                oldLine++;
                continue;
            }
            if (counted && first != null && first.charValue() == '+' && newRemaining > 0) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Add, line.substring(1), null, newLine));
                newLine++;
                newRemaining--;
                continue;
            }
            // Context consumes one line from each side. Counts 3 and 4 become 2 and 3, and both
            // line numbers advance by one.
            if (counted && (first == null || first.charValue() == ' ')) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Context, first == null ? "" : line.substring(1), oldLine, newLine));
                oldLine++;
                newLine++;
                oldRemaining--;
                newRemaining--;
                continue;
            }
            // When the counts are used up, or the header failed the pattern, "+", "-" and space
            // lines are still taken. "--- " and "+++ " lines are excluded because in the unified
            // format they start a file header.
            if (!counted && first != null && first.charValue() == '-' && !StringUtils.startsWith(line, "--- ", false)) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Delete, line.substring(1), oldLine, null));
                oldLine++;
                continue;
            }
            if (!counted && first != null && first.charValue() == '+' && !StringUtils.startsWith(line, "+++ ", false)) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Add, line.substring(1), null, newLine));
                newLine++;
                continue;
            }
            if (!counted && first != null && first.charValue() == ' ') {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Context, line.substring(1), oldLine, newLine));
                oldLine++;
                newLine++;
                continue;
            }
            // Inside a counted hunk, a line with any other first character is kept verbatim as
            // Meta.
            if (counted) {
                ((Collection) hunkLines.value).add(new HunkLine(HunkLineType.Meta, line, null, null));
            } else {
                // Anything else ends the hunk
                flushHunk(header, hunks, oldStart, oldCount, newStart, newCount, section, hunkLines);
                preamble.add(line);
            }
        }
        // The last hunk has no following header, so it is flushed here.
        flushHunk(header, hunks, oldStart, oldCount, newStart, newCount, section, hunkLines);
        return new ParseResult(preamble, hunks);
    }

    /**
     * Starts with the stored header and writes each line on its own row, prefixed by the marker
     * for its type's ordinal. The markers are a space for 0, "+" for 1, "-" for 2, none for 3 and
     * 4, and a backslash for 5. No trailing newline is added.
     */
    public static String formatHunk(SourceRef hunk) {
        StringBuilder sb = new StringBuilder();
        sb.append(hunk.header);
        for (HunkLine line : (List<HunkLine>) hunk.lines) {
            sb.append('\n');
            String str = line.text;
            switch (line.type.ordinal()) {
                case 0:
                    sb.append(' ');
                    sb.append(str);
                    break;
                case 1:
                    sb.append('+');
                    sb.append(str);
                    break;
                case 2:
                    sb.append('-');
                    sb.append(str);
                    break;
                case 3:
                case 4:
                    sb.append(str);
                    break;
                case 5:
                    sb.append('\\');
                    sb.append(str);
                    break;
                default:
                    ErrorUtils.noWhenBranchMatched();
                    return null;
            }
        }
        return sb.toString();
    }
}
