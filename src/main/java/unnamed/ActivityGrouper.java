/*
 * Turns a turn's tool-call items into labelled summary groups for display. categoryOf sorts each
 * ConversationItem by tool name or command text, and toolStatus maps its status string and exit
 * code to a ToolStatus. buildGroups buckets items by category in first-seen order, then builds one
 * ActivityGroup per bucket with a label, the lowest-comparing status and, for edits, line totals
 * drawn from the turn's FileChange list. findLastTestKey walks a timeline backward to find the
 * entry whose test run a TestSummary describes, and countToolsSinceUser counts tool items after
 * the newest user message. formatElapsed renders a start timestamp as running time.
 */
package unnamed;
import kotlin.text.Regex;

import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so callers use it without an instance.
 */
public abstract class ActivityGrouper {

    // -------------------------------------------------------------------------
    // compiled patterns
    // -------------------------------------------------------------------------

    public static final Regex TEST_PATTERN = new Regex(
        "\\b(test|tests|vitest|jest|pytest|rspec|mocha|phpunit|ctest)\\b"
    );

    /**
     * Tool names categoryOf treats as edits; membership is checked against the exact tool name, so
     * ApplyPatch and apply_patch each need their own entry.
     */
    public static final Set EDIT_TOOLS = CollectionFactory.setOf(new String[]{"Edit", "MultiEdit", "Write", "NotebookEdit", "ApplyPatch", "apply_patch"});

    // -------------------------------------------------------------------------
    // public API
    // -------------------------------------------------------------------------

    public static final ToolStatus toolStatus(ConversationItem conversationItem) {
        // Checks run in order. "running" wins outright; then "error" or a non-zero exit code gives
        // Failed even if the status says ok; only then does the status string pick Rejected, Ok or
        // Unknown. A null exit code counts as 0, so status "ok" with no exit code is Ok, while
        // status "ok" with exit code 2 is Failed.
        if (ObjectUtils.equal(conversationItem.getStatus(), "running")) {
            return ToolStatus.Running;
        } else if (!ObjectUtils.equal(conversationItem.getStatus(), "error")) {
            Integer exitCode = conversationItem.getExitCode();
            if ((exitCode != null ? exitCode.intValue() : 0) == 0) {
                if (ObjectUtils.equal(conversationItem.getStatus(), "rejected")) {
                    return ToolStatus.Rejected;
                } else {
                    if (ObjectUtils.equal(conversationItem.getStatus(), "ok")) {
                        return ToolStatus.Ok;
                    } else {
                        return ToolStatus.Unknown;
                    }
                }
            }
        }
        // Reached for status "error" or for any non-zero exit code.
        return ToolStatus.Failed;
    }

    /**
     * Returns null when WorkspaceUtils.parseInstant yields null for the start string. Otherwise it
     * takes the whole seconds from start to now, clamped at zero so a start in the future shows
     * 0:00. Under an hour it prints minutes:seconds, so 125 s gives "2:05"; from an hour up it
     * prints hours:minutes:seconds, so 3725 s gives "1:02:05".
     */
    public static final String formatElapsed(String start, Instant now) {
        Instant t = WorkspaceUtils.parseInstant(start);
        if (t == null) {
            return null;
        } else {
            long secs = Duration.between(t, now).getSeconds();
            if (secs < 0) {
                secs = 0;
            }
            if (secs >= 3600) {
                return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{secs / ((long) 3600), (secs % ((long) 3600)) / ((long) 60), secs % ((long) 60)}, 3));
            } else {
                return String.format("%d:%02d", Arrays.copyOf(new Object[]{secs / ((long) 60), secs % ((long) 60)}, 2));
            }
        }
    }

    /**
     * Same formatting, measured against the current system clock; formatElapsed with an explicit
     * instant gives repeatable results.
     */
    public static String formatElapsedNow(String start) {
        Instant t = Instant.now();
        return formatElapsed(start, t);
    }

    /**
     * Prefers the item's explicit command. Without one, the displayed text is used with a leading
     * "$ " removed, so text "$ npm test" gives "npm test".
     */
    public static final String commandOf(ConversationItem conversationItem) {
        String command = conversationItem.getCommand();
        if (command == null) {
            return TextUtils.removePrefix(conversationItem.getText(), "$ ");
        } else {
            return command;
        }
    }

    /**
     * Returns the key of the newest timeline entry holding the test run that a finished summary
     * refers to. It returns null if the summary is null or still running, or if no entry
     * qualifies. An item in a TurnEntry qualifies if it is a non-running Test item whose command
     * equals the summary's command (any command when the summary has none) and whose time is not
     * after the summary's; other entry types are skipped.
     */
    public static final String findLastTestKey(List items, TestSummary testSummary) {
        if (testSummary != null && !testSummary.isRunning()) {
            Instant summaryInstant = WorkspaceUtils.parseInstant(testSummary.getAt());
            // Starting the iterator at size lets previous() walk from the last entry toward the
            // first.
            ListIterator it = items.listIterator(items.size());
            Object previous;
            outer: do {
                if (!it.hasPrevious()) {
                    // Running out of entries leaves previous null, so the method returns null.
                    previous = null;
                    break;
                }
                previous = it.previous();
                TimelineEntry timelineEntry = (TimelineEntry) previous;
                if (timelineEntry instanceof TurnEntry) {
                    List<ConversationItem> items2 = ((TurnEntry) timelineEntry).items;
                    if (items2.isEmpty()) {
                        // Goes to the always-true loop condition, so the scan moves on to the next
                        // older entry.
                        continue;
                    }
                    for (ConversationItem conversationItem : items2) {
                        if (categoryOf(conversationItem) == ToolCategory.Test && !ObjectUtils.equal(conversationItem.getStatus(), "running")) {
                            // A summary without a command matches any finished test run.
                            if (testSummary.getCommand() == null || commandOf(conversationItem).equals(testSummary.getCommand())) {
                                // The time filter applies only when both timestamps parse; an item
                                // whose time does not parse is accepted.
                                if (summaryInstant != null) {
                                    Instant itemInstant = WorkspaceUtils.parseInstant(conversationItem.getAt());
                                    // runs newer than the summary don't belong to it
                                    if (itemInstant != null && itemInstant.isAfter(summaryInstant)) {
                                        // This continue belongs to the inner for loop, so later
                                        // items in the same turn are still examined.
                                        continue;
                                    }
                                }
                                // Leaves both loops with previous still holding this entry, whose
                                // key is returned below.
                                break outer;
                            }
                        }
                    }
                }
            } while (true);
            TimelineEntry entry = (TimelineEntry) previous;
            if (entry != null) {
                return entry.getKey();
            }
            return null;
        }
        return null;
    }

    /**
     * The order of checks settles overlaps: tool names for Read, Search, Edit and Web are tested
     * before anything command-like, so an Edit item that also carries a command is Edit. Remaining
     * items are commands if they have a command, use Bash, or have text starting with "$ ".
     * TEST_PATTERN then splits them on whole words only, so "npm test" and "pytest -q" are Test
     * while "npm run testing" is Command.
     */
    public static final ToolCategory categoryOf(ConversationItem conversationItem) {
        if (ObjectUtils.equal(conversationItem.getTool(), "Read") || ObjectUtils.equal(conversationItem.getTool(), "NotebookRead") || ObjectUtils.equal(conversationItem.getTool(), "LS")) {
            return ToolCategory.Read;
        } else {
            if (ObjectUtils.equal(conversationItem.getTool(), "Grep") || ObjectUtils.equal(conversationItem.getTool(), "Glob") || ObjectUtils.equal(conversationItem.getTool(), "ToolSearch")) {
                return ToolCategory.Search;
            } else {
                if (CollectionUtils.contains((Iterable) EDIT_TOOLS, conversationItem.getTool())) {
                    return ToolCategory.Edit;
                } else {
                    if (ObjectUtils.equal(conversationItem.getTool(), "WebFetch") || ObjectUtils.equal(conversationItem.getTool(), "WebSearch")) {
                        return ToolCategory.Web;
                    } else {
                        if (conversationItem.getCommand() != null || ObjectUtils.equal(conversationItem.getTool(), "Bash") || StringHelper.startsWith(conversationItem.getText(), "$ ", false)) {
                            String command = commandOf(conversationItem);
                            if (TEST_PATTERN.containsMatchIn(command)) {
                                return ToolCategory.Test;
                            } else {
                                return ToolCategory.Command;
                            }
                        } else {
                            return ToolCategory.Other;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a plain "s" for any count other than 1: pluralize(1, "file") is "1 file", and
     * pluralize(0, "file") is "0 files".
     */
    public static String pluralize(int n, String word) {
        return n + " " + (n == 1 ? word : word + "s");
    }

    /**
     * Returns one ActivityGroup per category present in toolItems. turnFiles supplies FileChange
     * line counts only for Edit groups. testSummary supplies pass and fail counts only for Test
     * groups; a null summary just leaves Test labels without counts.
     */
    public static final ArrayList buildGroups(List toolItems, List turnFiles, TestSummary testSummary) {
        // LinkedHashMap keeps insertion order, and that order is the order of the result list.
        LinkedHashMap buckets = new LinkedHashMap();
        for (ConversationItem conversationItem : (List<ConversationItem>) toolItems) {
            ToolCategory category = categoryOf(conversationItem);
            Object obj = buckets.get(category);
            if (obj == null) {
                ArrayList arrayList = new ArrayList();
                buckets.put(category, arrayList);
                obj = arrayList;
            }
            ((Collection) obj).add(conversationItem);
        }
        ArrayList result = new ArrayList(buckets.size());
        for (Map.Entry bucket : (Set<Map.Entry>) buckets.entrySet()) {
            ToolCategory category = (ToolCategory) bucket.getKey();
            List items = (List) bucket.getValue();
            // lowest-ordered status across the bucket
            Iterator statusIterator = items.iterator();
            // Each bucket was created when its first item was added, so it holds at least one item
            // here.
            if (!statusIterator.hasNext()) {
                ErrorHelper.emptyCollection();
                return null;
            }
            // Reduces to the status that compares lowest among the bucket's items, so ToolStatus's
            // ordering decides which status represents a mixed group.
            ToolStatus status = toolStatus((ConversationItem) statusIterator.next());
            while (statusIterator.hasNext()) {
                ToolStatus candidate = toolStatus((ConversationItem) statusIterator.next());
                if (((Comparable) status).compareTo(candidate) > 0) {
                    status = candidate;
                }
            }
            ArrayList fileList = new ArrayList();
            for (ConversationItem item : (List<ConversationItem>) items) {
                List files = item.getFiles();
                // Items without a file list contribute no paths instead of failing.
                if (files == null) {
                    files = EmptyList.INSTANCE;
                }
                ListAppender.addAll(files, fileList);
            }
            Collection allFiles = fileList;
            // Duplicate paths collapse, so reading the same file three times gives "Read 1 file".
            List distinct = CollectionUtils.toList(CollectionUtils.distinct(allFiles));
            ActivityGroup activityGroup;
            switch (category) {
                case Read: {
                    Integer distinctCount = distinct.size();
                    // With no file paths, the count falls back to the number of items, so two
                    // reads that list no files give "Read 2 files".
                    if (distinctCount <= 0) {
                        distinctCount = null;
                    }
                    String label = "Read " + pluralize(distinctCount != null ? distinctCount.intValue() : items.size(), "file");
                    activityGroup = new ActivityGroup(category, label, status, items, 0, 0);
                    break;
                }
                case Edit: {
                    List editedFiles = new ArrayList();
                    // Keeps each turn FileChange whose path matches any edited path exactly, or as
                    // a suffix after a slash in either direction, so "src/a.kt" matches
                    // "/repo/src/a.kt". The break adds each change at most once even when several
                    // paths match.
                    for (Object element : turnFiles) {
                        FileChange fc = (FileChange) element;
                        for (String filePath : (List<String>) distinct) {
                            if (ObjectUtils.equal(filePath, fc.getPath()) || StringHelper.endsWith(filePath, "/" + fc.getPath()) || StringHelper.endsWith(fc.getPath(), "/" + filePath)) {
                                editedFiles.add(element);
                                break;
                            }
                        }
                    }
                    // Same fallback as Read: with no paths, the label counts items instead of
                    // files.
                    Integer distinctCount2 = distinct.size();
                    if (distinctCount2 <= 0) {
                        distinctCount2 = null;
                    }
                    String label2 = "Edited " + pluralize(distinctCount2 != null ? distinctCount2.intValue() : items.size(), "file");

                    // The added and deleted line totals cover only the matched changes; if none
                    // match, both stay 0.
                    int totalAdds = 0;
                    Iterator addIterator = editedFiles.iterator();
                    while (addIterator.hasNext()) {
                        totalAdds += ((FileChange) addIterator.next()).getAdditions();
                    }

                    int totalDels = 0;
                    Iterator delIterator = editedFiles.iterator();
                    while (delIterator.hasNext()) {
                        totalDels += ((FileChange) delIterator.next()).getDeletions();
                    }

                    activityGroup = new ActivityGroup(category, label2, status, items, totalAdds, totalDels);
                    break;
                }
                case Search: {
                    ConversationItem firstItem = (ConversationItem) CollectionUtils.firstOrNull(items);
                    String pattern = firstItem != null ? firstItem.getText() : null;
                    // The first item's text, minus a leading "Search: ", becomes the quoted
                    // pattern. If that remainder is blank or just the tool name, such as text
                    // "Grep", the label counts searches instead, like "Searched 3 times".
                    if (pattern != null) {
                        String removedPrefix = TextUtils.removePrefix(pattern, "Search: ");
                        if (!TextUtils.isBlank(removedPrefix) && !removedPrefix.equals(firstItem.getTool())) {
                            pattern = removedPrefix;
                        } else {
                            pattern = null;
                        }
                    }
                    String label = pattern != null ? BuilderHelpers.concat3("Searched for \u201c", pattern, "\u201d") : "Searched " + pluralize(items.size(), "time");
                    activityGroup = new ActivityGroup(category, label, status, items, 0, 0);
                    break;
                }
                case Test: {
                    ConversationItem firstItem2 = (ConversationItem) CollectionUtils.first(items);
                    String cmd = commandOf(firstItem2);
                    // The summary applies only if it exists and either has no command or names the
                    // same command as the group's first item.
                    TestSummary matched = testSummary == null || testSummary.getCommand() != null && !ObjectUtils.equal(testSummary.getCommand(), cmd) ? null : testSummary;
                    Boolean hasFailures = matched != null ? matched.isFailed() : null;
                    String failTag = "";
                    // The failed tag needs both a failing summary and a failed count, giving a
                    // label like "Tests failed · 3 failed".
                    if (hasFailures == Boolean.TRUE) {
                        Number failedCount = matched != null ? matched.getFailed() : null;
                        if (failedCount != null) {
                            int failedInt = failedCount.intValue();
                            failTag = BuilderHelpers.concatNumber(" \u00b7 ", failedInt, " failed");
                        }
                    }

                    String label;
                    // A running status beats everything, then a Failed status or failing summary,
                    // then an Ok status with a passing summary (such as "Ran tests · 12 passed");
                    // anything else is plain "Ran tests".
                    if (status == ToolStatus.Running) {
                        label = "Running tests";
                    } else if (status == ToolStatus.Failed || hasFailures == Boolean.TRUE) {
                        label = "Tests failed" + (failTag != null ? failTag : "");
                    } else if (status == ToolStatus.Ok && matched != null && matched.isPassed()) {
                        String passTag = "";
                        Number totalCount = matched.getPassed();
                        if (totalCount != null) {
                            int totalInt = totalCount.intValue();
                            passTag = BuilderHelpers.concatNumber(" \u00b7 ", totalInt, " passed");
                        }
                        label = "Ran tests" + passTag;
                    } else {
                        label = "Ran tests";
                    }
                    activityGroup = new ActivityGroup(category, label, status, items, 0, 0);
                    break;
                }
                case Command: {
                    ConversationItem firstItem3 = (ConversationItem) CollectionUtils.firstOrNull(items);
                    String cmdLabel;
                    if (firstItem3 != null) {
                        String cmd = commandOf(firstItem3);
                        // The label shows only the first element StringIterator yields from the
                        // command, cut with a limit of 60.
                        StringIterator lines = new StringIterator(cmd);
                        if (!lines.hasNext()) {
                            ElementErrors.noSuchElement("Sequence is empty.");
                            return null;
                        }
                        cmdLabel = TextUtils.truncate(60, (String) lines.next());
                    } else {
                        cmdLabel = pluralize(items.size(), "command");
                    }
                    String label = "Ran " + cmdLabel;
                    activityGroup = new ActivityGroup(category, label, status, items, 0, 0);
                    break;
                }
                case Web:
                    activityGroup = new ActivityGroup(category, "Looked up " + pluralize(items.size(), "page"), status, items, 0, 0);
                    break;
                case Other:
                    ConversationItem otherFirst = (ConversationItem) CollectionUtils.firstOrNull(items);
                    String otherLabel;
                    if (otherFirst != null) {
                        String t = otherFirst.getTool();
                        // Labelled by tool name, or, when the tool is null, by the item's text
                        // truncated with a limit of 40.
                        otherLabel = t != null ? t : TextUtils.truncate(40, otherFirst.getText());
                    } else {
                        otherLabel = "Used " + pluralize(items.size(), "tool");
                    }
                    activityGroup = new ActivityGroup(category, otherLabel, status, items, 0, 0);
                    break;
                default:
                    ErrorHelper.noWhenBranchMatched();
                    return null;
            }
            // Rejected items add a suffix to whatever label was built. If all items were rejected
            // it reads "Looked up 2 pages · rejected"; if one of three was, it reads "Looked up 3
            // pages · 1 rejected".
            int rejectedCount = 0;
            for (Object element : items) {
                if (ObjectUtils.equal(((ConversationItem) element).getStatus(), "rejected") && ++rejectedCount < 0) {
                    CountOverflow.throwOverflow();
                }
            }
            if (rejectedCount != 0) {
                int total = items.size();
                String baseLabel = activityGroup.label;
                ActivityGroup activityGroup2;
                if (rejectedCount == total) {
                    activityGroup2 = ActivityGroup.withLabel(activityGroup, baseLabel + " \u00b7 rejected");
                } else {
                    activityGroup2 = ActivityGroup.withLabel(activityGroup, baseLabel + " \u00b7 " + rejectedCount + " rejected");
                }
                activityGroup = activityGroup2;
            }
            result.add(activityGroup);
        }
        return result;
    }

    /**
     * Counts items of kind "tool" after the newest "user" item, or across the whole list when no
     * user item exists. For [tool, user, tool, assistant, tool], the tail after the user item is
     * [tool, assistant, tool], giving 2. A user item at the very end, or an empty list, gives 0.
     */
    public static final int countToolsSinceUser(List list) {
        List itemsAfterLastUser = EmptyList.INSTANCE;
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator(list.size());
            boolean foundUser = false;
            while (iterator.hasPrevious()) {
                Object element = iterator.previous();
                ConversationItem item = (ConversationItem) element;
                if (ObjectUtils.equal(item.getKind(), "user")) {
                    foundUser = true;
                    // previous() left the cursor before the user item, and one next() steps past
                    // it. nextIndex is then the first index after that item, and taken is the
                    // length of the tail.
                    iterator.next();
                    int taken = list.size() - iterator.nextIndex();
                    if (taken != 0) {
                        ArrayList lastUserItems = new ArrayList(taken);
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            lastUserItems.add(next);
                        }
                        itemsAfterLastUser = lastUserItems;
                    }
                    break;
                }
            }
            // no user message at all: every item counts
            if (!foundUser) {
                itemsAfterLastUser = CollectionUtils.toList(list);
            }
        }
        Collection candidates = itemsAfterLastUser;
        boolean isEmpty = candidates.isEmpty();
        int count = 0;
        if (isEmpty) {
            return 0;
        } else {
            for (Object obj : candidates) {
                // Only kind "tool" is counted; other kinds in the tail, such as assistant
                // messages, are ignored.
                if (ObjectUtils.equal(((ConversationItem) obj).getKind(), "tool")) {
                    if (++count < 0) {
                        CountOverflow.throwOverflow();
                    }
                }
            }
            return count;
        }
    }

}
