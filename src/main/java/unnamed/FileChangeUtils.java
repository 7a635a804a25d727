/*
 * Turns a coding session's raw data into review summaries. classifyPath buckets a file path as
 * Tests, Config, Docs or Logic. extractEdits scans conversation items for user messages that start
 * with a `path:line` reference and pairs each one with the first agent or result reply that
 * follows it. extractSummaryLine pulls a one-line plain-text summary from the last reply.
 * groupChanges turns diff files and approvals into risk notes. buildTestTimeline pairs test start
 * and finish events into runs. isMigrationPath, isCiPath, formatNameList and pluralize are shared
 * helpers for both classification and grouping.
 */
package unnamed;
import kotlin.text.Regex;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.TestSummary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileChangeUtils {
    /**
     * Matches test directories at any depth, a test or spec suffix before the extension, Python
     * test_ files and Test/Tests class names in kt, java, swift or cs. Examples: tests/util.py,
     * lib/foo.spec.ts and app/src/FooTest.kt all match.
     */
    public static final Regex testPattern = new Regex("(^|/)(tests?|__tests__|spec|specs|androidTest|testFixtures)/|(\\.|_|-)(test|spec)s?\\.[A-Za-z0-9]+$|(^|/)test_[^/]+\\.py$|Tests?\\.(kt|java|swift|cs)$");

    /**
     * Exact file names compared against the part of the path after the last slash, so a nested
     * web/package.json still counts as config.
     */
    public static final Set configFileNames = ArrayUtils.toSet(new String[]{"package.json", "package-lock.json", "pnpm-lock.yaml", "yarn.lock", "bun.lockb",
                                                                        "tsconfig.json", "Cargo.toml", "Cargo.lock", "go.mod", "go.sum",
                                                                        "Gemfile", "Gemfile.lock", "pyproject.toml", "requirements.txt", "Pipfile",
                                                                        "Pipfile.lock", "poetry.lock", "Dockerfile", "Makefile", "Procfile",
                                                                        "gradle.properties", "settings.gradle.kts", "build.gradle.kts",
                                                                        "build.gradle", "libs.versions.toml", "schema.prisma", ".env.example"});

    /**
     * Lowercased extensions without the dot. classifyPath lowercases before the lookup, so
     * CONFIG.YML matches yml.
     */
    public static final Set configExtensions = ArrayUtils.toSet(new String[]{"json", "yaml", "yml", "toml", "ini", "cfg", "conf", "prisma", "sql", "lock",
                                                                         "properties", "plist", "xcconfig", "env"});

    /**
     * Extensions checked only after the test and config rules, so requirements.txt ends up as
     * Config rather than Docs.
     */
    public static final Set docExtensions = ArrayUtils.toSet(new String[]{"md", "mdx", "txt", "rst", "adoc"});

    /**
     * Basenames that groupChanges reports under "Changes dependencies". The set overlaps
     * configFileNames but is kept separate, and Podfile and Package.swift appear only here.
     */
    public static final Set dependencyFiles = ArrayUtils.toSet(new String[]{"package.json", "pnpm-lock.yaml", "package-lock.json", "yarn.lock", "Cargo.toml",
                                                                        "Cargo.lock", "go.mod", "go.sum", "requirements.txt", "pyproject.toml",
                                                                        "poetry.lock", "Gemfile", "Gemfile.lock", "libs.versions.toml", "Podfile",
                                                                        "Package.swift"});

    /**
     * Anchored at the start of the text. Group 1 is the path, group 2 the first line and group 3
     * the optional last line, with an optional " (removed)" marker and a newline required at the
     * end. Example: "`src/A.kt:10-12`\n" gives src/A.kt, 10 and 12.
     */
    public static final Regex diffBlockPattern = new Regex("^`([^`\\n]+?):(\\d+)(?:-(\\d+))?`(?: \\(removed\\))?\\n");

    /**
     * Rules are tried in a fixed order (tests, config, docs, logic), so the first match wins. For
     * example, tests/fixtures/data.json is Tests even though json is a config extension.
     */
    public static final Category classifyPath(String path) {
        path.getClass();
        // A path with no slash is treated as a bare file name.
        String filename = TextUtils.substringAfterLast('/', path, path);
        // The extension is empty when the name has no dot. For a dotfile such as .env, the
        // extension is env.
        String lastDot = TextUtils.substringAfterLast('.', filename, "");
        String ext = lastDot.toLowerCase(Locale.ROOT);

        boolean isTest;
        // The test pattern is checked against the full path, not just the file name, so that
        // directory names like __tests__ or androidTest count.
        if (testPattern.containsMatchIn(path)) {
            isTest = true;
        } else {
            isTest = false;
        }
        if (isTest) {
            return Category.Tests;
        }

        // Logic to check if its config
        if (
            isMigrationPath(path) || 
            isCiPath(path) || 
            configFileNames.contains(filename) || 
            StringHelper.startsWith(filename, ".", false) || 
            configExtensions.contains(ext)
           ) {
            // Reached for migration or CI paths, listed config file names, any name starting with
            // a dot (such as .gitignore) or a config extension. For example,
            // migrations/0001_init.py is Config, not Logic.
            return Category.Config;
        }

        // Only reached when no test or config rule matched. README.md becomes Docs.
        if (docExtensions.contains(ext)) {
            return Category.Docs;
        }

        // This is the fallback, which also covers names with no extension such as README or
        // LICENSE.
        return Category.Logic;
    }

    /**
     * Prefixes are matched from the start of the path and the two file names must match the whole
     * path. As a result, only repository-root CI locations count: sub/.github/workflows/x.yml does
     * not.
     */
    public static final boolean isCiPath(String path) {
        path.getClass();
        return StringHelper.startsWith(path, ".github/workflows/", false) || path.equals(".gitlab-ci.yml") || StringHelper.startsWith(path, ".circleci/", false) || path.equals("Jenkinsfile") || StringHelper.startsWith(path, ".buildkite/", false);
    }

    /**
     * A migration directory counts at any depth, but it must be followed by a slash.
     * db/migrations/001.sql and alembic/versions/x.py match, while a lone migration.sql does not.
     */
    public static final boolean isMigrationPath(String path) {
        path.getClass();
        Pattern regex = Pattern.compile("(^|/)(migrations?|migrate|db/migrate|alembic/versions)/");
        regex.getClass();
        Matcher match = regex.matcher((CharSequence)path);
        return match.find();
    }

    /**
     * Builds one LineAsk per user item whose text opens with a diffBlockPattern reference.
     * Non-user items and user items without that reference produce nothing. The result keeps
     * conversation order.
     */
    public static final ArrayList extractEdits(List list) {
        ArrayList result = new ArrayList<>();
        Iterator it = list.iterator();
        int index = 0;

        while (it.hasNext()) {
            Object next = it.next();
            // currentIndex is the position just after this item. It is used below to drop this
            // item and everything before it when looking for replies.
            int currentIndex = index + 1;
            // Guards against the int index wrapping negative on an extremely long list.
            if (index < 0) {
                CountOverflow.throwIndexOverflow();
                throw null;
            }

            ConversationItem item = (ConversationItem)next;

            if (!ObjectUtils.areEqual(item.getKind(), "user")) {
                index = currentIndex;
            } else {
                Regex pattern = diffBlockPattern;
                String text = item.getText();
                PatternMatchState match = pattern.find(text, 0);

                if (match != null) {
                    String rawPath = (String)((MatchGroupValues)match.getGroupValues()).get(1);

                    String rawStart = (String)((MatchGroupValues)match.getGroupValues()).get(2);
                    int lineStart = Integer.parseInt(rawStart);

                    // When no range is given, group 3 is empty and toIntOrNull returns null, so
                    // the range collapses to one line. For example, "`a.kt:7`" gives 7..7.
                    String rawEnd = (String)((MatchGroupValues)match.getGroupValues()).get(3);
                    Integer endInt = StringHelper.toIntOrNull(rawEnd);
                    int lineEnd = endInt != null ? endInt : lineStart;

                    // Finds a fenced diff block whose closing fence repeats the same number of
                    // backticks, by way of the \1 backreference.
                    Pattern fenceRegex = Pattern.compile("\\n(`{3,})diff\\n[\\s\\S]*?\\n\\1");
                    fenceRegex.getClass();
                    String content = item.getText();
                    // The search starts at the end of the reference line, so a fence earlier in
                    // the text is ignored.
                    int blockStart = match.getRange().getLast();
                    String rawDiffSnippet;
                    
                    String diffSnippet;
                    content.getClass();
                    Matcher matcher = fenceRegex.matcher(content);
                    matcher.getClass();

                    PatternMatchState diffBlockMatch = RegexFinder.find(matcher, blockStart, content);
                    if (diffBlockMatch != null) {
                        diffSnippet = item.getText();
                        // The kept snippet is the text after the closing fence, trimmed. When no
                        // diff block is found it is the empty string.
                        rawDiffSnippet = diffSnippet.substring(diffBlockMatch.getRange().getLast() + 1);
                        diffSnippet = TextUtils.trim(rawDiffSnippet).toString();
                    } else {
                        diffSnippet = "";
                    }

                    // Only items between this user message and the next user message are candidate
                    // replies.
                    var following = CollectionUtils.drop(list, currentIndex);
                    ArrayList followingList = new ArrayList<>();
                    
                    for (Object followItem : following) {
                        ConversationItem followingItem = (ConversationItem)followItem;
                        if (!ObjectUtils.areEqual(followingItem.getKind(), "user")) {
                            followingList.add(followItem);
                        } else {
                            break;
                        }
                    }

                    Iterator followingIt = followingList.iterator();
                    ConversationItem followingItem;
                    
                    // The first agent or result item with non-blank text is the reply. If there is
                    // none, followingItem ends up null.
                    while (true) {
                        if (!followingIt.hasNext()) {
                            followingItem = null;
                            break;
                        }
                        Object nextItem = followingIt.next();
                        followingItem = (ConversationItem)nextItem;
                        String kind = followingItem.getKind();
                        if ((ObjectUtils.areEqual(kind, "agent") || ObjectUtils.areEqual(kind, "result")) && !TextUtils.isBlank(followingItem.getText())) {
                            break;
                        }
                    }

                    String responseText = followingItem != null ? followingItem.getText() : null;
                    String nullableInstant = followingItem != null ? followingItem.getAt() : null;

                    // A reply marks the ask as addressed when it either names the file's basename
                    // or mentions a line range that overlaps the asked range. With no reply,
                    // addressed stays false.
                    boolean addressed = false;
                    if (followingItem != null) {
                        addressed = true;
                        String summaryText = followingItem.getText();
                        summaryText.getClass();
                        rawPath.getClass();

                        boolean hasBasename;
                        String leafname = TextUtils.substringAfterLast('/', rawPath, rawPath);
                        if (TextUtils.contains(summaryText, leafname, false)) {
                            hasBasename = true;
                        } else {
                            hasBasename = false;
                        }

                        if (!hasBasename) {
                            // Recognises "line N", "lines N-M" (hyphen or en dash,
                            // case-insensitive) and ":N" forms.
                            Regex lineRegex = new Regex("(?i)\\blines?\\s+(\\d+)(?:\\s*[-\u2013]\\s*(\\d+))?|:(\\d+)\\b");
                            ActionSequence seq = lineRegex.findAll(summaryText, 0);
                            MatchIterator2 it2 = new MatchIterator2(seq);
                            boolean found = false;
                            
                            while (it2.hasNext()) {
                                Object nextItem = it2.next();
                                PatternMatchState m = (PatternMatchState)nextItem;
                                String rawStringNull = (String)((MatchGroupValues)m.getGroupValues()).get(1);
                                // When the ":N" alternative matched, group 1 is empty, so the
                                // number is read from group 3 instead.
                                if (rawStringNull.length() == 0) {
                                    rawStringNull = (String)((MatchGroupValues)m.getGroupValues()).get(3);
                                }

                                Integer parsedStart = StringHelper.toIntOrNull(rawStringNull);
                                if (parsedStart != null) {
                                    var startInt = parsedStart.intValue();
                                    rawStringNull = (String)((MatchGroupValues)m.getGroupValues()).get(2);
                                    var parsedEnd = StringHelper.toIntOrNull(rawStringNull);
                                    // With no second number, the mention is a single line.
                                    int lineTo = parsedEnd != null ? parsedEnd.intValue() : startInt;

                                    // Check whether the mentioned lines overlap the asked range
                                    if (startInt <= lineEnd && lineTo >= lineStart) {
                                        found = true;
                                        break;
                                    }
                                }
                            }

                            // A reply that neither names the file nor touches the lines leaves the
                            // ask unaddressed, even though responseText and the reply time are
                            // still recorded.
                            if (!found) {
                                addressed = false;
                            }
                        }
                    }

                    // The reply text and its time are both null when no qualifying reply was
                    // found.
                    LineAsk ask = new LineAsk(rawPath, lineStart, lineEnd, diffSnippet, responseText, nullableInstant, addressed);
                    result.add(ask);
                }
                // The index advances for every user item, matched or not, so currentIndex stays
                // aligned with the list position.
                index = currentIndex;
            }
        }

        return result;
    }

    /**
     * Shows at most two entries. Example: five files give "a, b and 3 more", while two give just
     * "a, b".
     */
    public static final String formatNameList(ArrayList list) {
        // Use elements up to index 1(2 items)
        var visible = CollectionUtils.take(list, 2);
        String mappedVisible = CollectionUtils.joinToString(visible, ", ", null, null, new JoinTransform((byte) 2), 30);
        String paddedVisible = mappedVisible;

        if (list.size() > 2) {
            int diff = list.size() - 2;

            StringBuilder paddedText = new StringBuilder();

            paddedText.append((String)mappedVisible);
            paddedText.append(" and ");
            paddedText.append(diff);
            paddedText.append(" more");

            paddedVisible = paddedText.toString();
        }

        return paddedVisible;
    }

    /**
     * Finds the last result item with non-blank text, or failing that the last such agent item,
     * and returns null when neither exists. From that item's text it returns the first paragraph,
     * cleaned of Markdown into one trimmed line.
     */
    public static final String extractSummaryLine(List list) {
        ListIterator itList = list.listIterator(list.size());
        Object item;
        ConversationItem item1;

        do {
            if (!itList.hasPrevious()) {
                item = null;
                break;
            }
            item = itList.previous();
            item1 = (ConversationItem)item;
        } while (!ObjectUtils.areEqual(item1.getKind(), "result") || TextUtils.isBlank(item1.getText()));

        ConversationItem targetedItem = (ConversationItem)item;

        // Check for item specially called "AGENT" that is not empty
        if (targetedItem == null) {
            // This fallback search runs only when no non-blank result item exists.
            ListIterator itList1 = list.listIterator(list.size());
            Object item2;
            ConversationItem item3;

            do {
                if (!itList1.hasPrevious()) {
                    item2 = null;
                    break;
                }
                item2 = itList1.previous();
                item3 = (ConversationItem)item2;
            } while (!ObjectUtils.areEqual(item3.getKind(), "agent") || TextUtils.isBlank(item3.getText()));

            targetedItem = (ConversationItem)item2;
            if (targetedItem == null) {
                return null;
            }
        }

        // The trimmed text is split into paragraphs on blank lines. For example,
        // "Intro\n\nDetails" becomes ["Intro", "Details"].
        String text = TextUtils.trim(targetedItem.getText()).toString();
        Pattern regex = java.util.regex.Pattern.compile("\\n\\s*\\n");
        regex.getClass();
        text.getClass();
        int index = 0;
        TextUtils.requireNonNegativeLimit(0);

        Matcher match = regex.matcher(text);
        Iterable splitString;
        if (!match.find()) {
            // With no blank line, the whole text is a single paragraph.
            splitString = CountOverflow.listOf(text.toString());
        } else {
            ArrayList finalList = new ArrayList<>(10);

            do {
                CharSequence subText = text.subSequence(index, match.start());
                finalList.add(subText.toString());
                index = match.end();
            } while(match.find());

            CharSequence subText = text.subSequence(index, text.length());
            finalList.add(subText.toString());
            splitString = finalList;
        }

        // Blank paragraphs are skipped. The first non-blank one is the only one cleaned; later
        // paragraphs are never tried, even if cleaning empties the first.
        Iterator expressionItList = splitString.iterator();
        while (true) {
            if (!expressionItList.hasNext()) {
                // Reached only if every paragraph is blank. It throws NoSuchElementException.
                Preconditions2.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }

            String targetedExpression = (String)expressionItList.next();
            String out;

            if (!TextUtils.isBlank((CharSequence)targetedExpression)) {
                Pattern codeTagRegex = java.util.regex.Pattern.compile("```[\\s\\S]*?```");
                codeTagRegex.getClass();
                // Remove code tag from the string
                CharSequence charTargetedExpression = targetedExpression;
                Matcher replaceCodeTag = codeTagRegex.matcher(charTargetedExpression);
                out = replaceCodeTag.replaceAll("");
                out.getClass();
                // Remove # from the string
                Pattern removeHash = java.util.regex.Pattern.compile("^#+\\s*", 8);
                removeHash.getClass();
                charTargetedExpression = (CharSequence)out;
                replaceCodeTag = removeHash.matcher(charTargetedExpression);
                out = replaceCodeTag.replaceAll("");
                out.getClass();
                // Remove - The - Fucking - List
                removeHash = java.util.regex.Pattern.compile("^\\s*[-*]\\s+", 8);
                removeHash.getClass();
                charTargetedExpression = (CharSequence)out;
                replaceCodeTag = removeHash.matcher(charTargetedExpression);
                out = replaceCodeTag.replaceAll("");
                out.getClass();


                // Bold and underscore markers and inline backticks are removed wherever they
                // occur. Fenced blocks were already dropped above.
                String boldedLetterText = StringHelper.replace(out, "**", "");
                String italicBoldedLetter = StringHelper.replace(boldedLetterText, "__", "");
                CharSequence targetTrim = StringHelper.replace(italicBoldedLetter, "`", "");
                

                // Line breaks and the whitespace around them collapse into single spaces, giving
                // one line.
                var matchNewline = java.util.regex.Pattern.compile("\\s*\\n\\s*");
                matchNewline.getClass();
                Matcher replaceNewline = matchNewline.matcher(targetTrim);
                out = replaceNewline.replaceAll(" ");
                out.getClass();

                String toPlaceRetString = TextUtils.trim(out).toString();
                // A paragraph that was only a code block or markup cleans to blank. That yields
                // null through the break below.
                if (!TextUtils.isBlank((CharSequence)toPlaceRetString)) {
                    return toPlaceRetString;
                }
                break;
            }
        }
        return null;
    }

    /**
     * Only a count of exactly 1 stays singular, so 0 gives "0 files". The noun is pluralised by
     * appending "s" only.
     */
    public static final String pluralize(int count, String noun) {
        // Return the sentence, ex: 2 birds
        int pluralAppend = count == 1 ? 0 : 1;
        String finalSentence = count + " " + noun + (pluralAppend != 0 ? "s" : "");
        return finalSentence;
    }

    /**
     * Builds risk notes in a fixed order: pending high-risk approvals, migrations, CI files,
     * dependency files, then deleted files. Each note is added only when its group is non-empty.
     * Groups are computed independently, so a deleted package.json appears in both the dependency
     * note and the deletion note.
     */
    public static final ArrayList groupChanges(List diffFiles, List approvals) {
        approvals.getClass();
        ArrayList groups = new ArrayList<>();
        ArrayList pendingApproval = new ArrayList<>();
        Iterator iterator = approvals.iterator();

        // Collect pending high-risk approvals
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Approval curr = (Approval) item;
            // An approval must be both pending and high-risk to count.
            if (curr.isPending() && curr.isHighRisk()) {
                pendingApproval.add(item);
            }
        }

        boolean isTheEmpty = !pendingApproval.isEmpty();

        if (isTheEmpty) {
            String titleString;
            
            // A single approval gets a fixed title. Otherwise, the title is built from the count
            // and the " waiting on you" suffix.
            if (pendingApproval.size() == 1) {
                titleString = "Waiting on you";
            } else {
                titleString = BuilderHelpers.numberWithSuffix(pendingApproval.size(), " waiting on you");
            }

            String detailString = CollectionUtils.joinToString(pendingApproval, ", ", (CharSequence)null, (CharSequence)null, new JoinTransform((byte) 1), 30);

            ArrayList fileArray = new ArrayList<>();
            int approvalSize = pendingApproval.size();

            var j = 0;

            while (j < approvalSize) {
                Object itemFile = pendingApproval.get(j);
                ++j;

                Approval file = (Approval)itemFile;
                ListAppender.addAll(file.getFiles(), fileArray);
            }

            // Files from all the approvals are merged into a set, so a file named by two approvals
            // appears once.
            Set riskNoteMod = CollectionUtils.toSet(fileArray);

            RiskNote finalRiskNote = new RiskNote(titleString, detailString, riskNoteMod);

            groups.add(finalRiskNote);
        }

        ArrayList migrationArrayList = new ArrayList<>();
        Iterator iterStartDiff = diffFiles.iterator();

        // MIGRATION ITERATION COLLECTION
        while(iterStartDiff.hasNext()) {
            Object diffItem = iterStartDiff.next();
            DiffFile migrationObj = (DiffFile)diffItem;
            if (isMigrationPath(migrationObj.getPath())) {
                migrationArrayList.add(diffItem);
            }
        }

        // Count added and changed migration files
        if (!migrationArrayList.isEmpty()) {
            boolean migrationEmpty = migrationArrayList.isEmpty();
            int totalInsert = 0;
            if (!migrationEmpty) {
                int migrationSize = migrationArrayList.size();
                int k = 0;

                while (k < migrationSize) {
                    Object diffItem = migrationArrayList.get(k);
                    ++k;

                    DiffFile df = (DiffFile)diffItem;
                    // Only the "added" status counts as new. Any other status counts toward the
                    // existing-file total below.
                    boolean isAdded = ObjectUtils.areEqual(df.getStatus(), "added");

                    if (isAdded) {
                        ++totalInsert;
                        if (totalInsert < 0) {
                            CountOverflow.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }

            // Example: three migration files with two added give 1 changed, producing "2 new
            // files, 1 existing file changed" and the title "Changes a migration".
            int deleteInsertStringInt = migrationArrayList.size() - totalInsert;

            Integer finalIntegerPlainStringInsert;
            if (totalInsert > 0) {
                finalIntegerPlainStringInsert = totalInsert;
            } else {
                finalIntegerPlainStringInsert = null;
            }

            String finalInsertString;
            if (finalIntegerPlainStringInsert != null) {
                finalInsertString = pluralize(finalIntegerPlainStringInsert, "new file");
            } else {
                finalInsertString = null;
            }

            Integer finalIntegerPlainDelInsert;
            if (deleteInsertStringInt > 0) {
                finalIntegerPlainDelInsert = deleteInsertStringInt;
            } else {
                finalIntegerPlainDelInsert = null;
            }

            String existingText;
            if (finalIntegerPlainDelInsert != null) {
                StringBuilder sb = new StringBuilder();
                String str = pluralize(finalIntegerPlainDelInsert, "existing file");
                sb.append(str.concat(" changed"));
                existingText = sb.toString();
            } else {
                existingText = null;
            }

            String[] summaryParts = new String[]{finalInsertString, existingText};

            // Null parts are filtered out before joining, so a group where every file is added
            // yields only "N new files".
            String delString = CollectionUtils.joinToString(ArrayUtils.filterNotNull(summaryParts), ", ", (CharSequence) null, (CharSequence) null, null, 62);
            Object migrationTitleString;

            // "Adds a migration" is used only when every migration file has the added status.
            if (deleteInsertStringInt == 0) {
                migrationTitleString = "Adds a migration";
            } else {
                migrationTitleString = "Changes a migration";
            }

            String finalDelString = delString;
            String finalTitle = (String)migrationTitleString;

            Set storedPath = new HashSet<>();
            int pathIndex = 0;

            int size = migrationArrayList.size();
            while (pathIndex < size) {
                Object value = migrationArrayList.get(pathIndex);
                ++pathIndex;

                DiffFile migrationFile = (DiffFile)value;
                String directPath = migrationFile.getPath();
                storedPath.add(directPath);
            }

            Set random = storedPath;
            RiskNote note = new RiskNote(finalTitle, finalDelString, random);
            groups.add(note);
        }

        ArrayList ciFiles = new ArrayList<>();
        Iterator diffFilesIter = diffFiles.iterator();

        while (diffFilesIter.hasNext()) {
            Object potCiObj = diffFilesIter.next();
            DiffFile ciFile = (DiffFile)potCiObj;

            // CI detection uses isCiPath, so only root-level CI locations contribute here.
            if (isCiPath(ciFile.getPath())) {
                ciFiles.add(potCiObj);
            }
        }

        if (!ciFiles.isEmpty()) {
            String ciStringSpec = formatNameList(ciFiles);
            Set curCiFiles = new HashSet<>();

            int index = 0;
            int size = ciFiles.size();

            while (index < size) {
                Object ciFilesData = ciFiles.get(index);
                ++index;

                DiffFile cici = (DiffFile)ciFilesData;
                curCiFiles.add(cici.getPath());
            }

            String curTitle = "Changes CI";

            RiskNote riskNote = new RiskNote(curTitle, ciStringSpec, curCiFiles);
            groups.add(riskNote);
        }

        ArrayList dependencyArrayType = new ArrayList<>();
        Iterator depIter = diffFiles.iterator();

        while (depIter.hasNext()) {
            Object distinctDep = depIter.next();
            DiffFile depFile = (DiffFile)distinctDep;

            String chooseType = depFile.getPath();
            chooseType.getClass();

            Character charToChoose = '/';

            // Matching is on the basename, so packages/web/package.json counts as a dependency
            // change.
            String currDepFile = TextUtils.substringAfterLast(charToChoose, chooseType, chooseType);
            boolean finalTruth = dependencyFiles.contains(currDepFile);
            
            if (finalTruth) {
                dependencyArrayType.add(distinctDep);
            }
        }

        if (!dependencyArrayType.isEmpty()) {
            String depListString = formatNameList(dependencyArrayType);
            Set etc = new HashSet<>();

            int size = dependencyArrayType.size();
            int cloneIter = 0;

            while (cloneIter < size) {
                Object itemgroot = dependencyArrayType.get(cloneIter);
                ++cloneIter;

                DiffFile destroye= (DiffFile)itemgroot;
                etc.add(destroye.getPath());
            }

            String finalCloneTitle = "Changes dependencies";
            RiskNote temporaryRiskNote = new RiskNote(finalCloneTitle, depListString, etc);
            groups.add(temporaryRiskNote);
        }

        ArrayList cloneArrayList = new ArrayList<>();
        Iterator cloneIter = diffFiles.iterator();

        while (cloneIter.hasNext()) {
            Object rawClone = cloneIter.next();
            DiffFile cloneFile = (DiffFile)rawClone;

            // Deletion is judged only by the status string "deleted".
            if (ObjectUtils.areEqual(cloneFile.getStatus(), "deleted")) {
                cloneArrayList.add(rawClone);
            }
        }

        if (!cloneArrayList.isEmpty()) {
            // Example: three deleted files give the title "Deletes 3 files", with the detail "a, b
            // and 1 more".
            String initTitle = "Deletes ".concat(pluralize(cloneArrayList.size(), "file"));
            String sameStringData = formatNameList(cloneArrayList);
            Set clonedFilesWithPath = new HashSet<>();

            int j = 0;
            int addIter = cloneArrayList.size();

            while (j < addIter) {
                Object max = cloneArrayList.get(j);
                ++j;

                DiffFile abrvitiies = (DiffFile)max;
                clonedFilesWithPath.add(abrvitiies.getPath());
            }

            RiskNote addRiskNote = new RiskNote(initTitle, sameStringData, clonedFilesWithPath);
            groups.add(addRiskNote);
        }

        return groups;
    }

    /**
     * Keeps only test start, completion and failure events, sorts them with TimestampComparator,
     * then pairs each start with the next finish event into a TestRun. Example: started(t1),
     * completed(t2), started(t3) gives a run t1–t2 and an open run from t3. When no runs come out
     * and a summary is given, that summary becomes the single run.
     */
    public static final OffsetListView buildTestTimeline(List list, TestSummary tests) {
        list.getClass();
        ArrayList tidyUpList = new ArrayList<>();
        Iterator tidyIter = list.iterator();

        // TIDY UP LIST TO GET ONLY TEST KIND AND THEN SORT IT
        while (tidyIter.hasNext()) {
            Object filterTheTypeList = tidyIter.next();
            Event filteredTidyEvent = (Event)filterTheTypeList;

            if (ObjectUtils.areEqual(filteredTidyEvent.getType(), "test.started") || ObjectUtils.areEqual(filteredTidyEvent.getType(), "test.completed") || ObjectUtils.areEqual(filteredTidyEvent.getType(), "test.failed")) {
                tidyUpList.add(filterTheTypeList);
            }
        }

        // Pairing depends on this order. Unsorted events would pair a finish with the wrong start.
        List testEvents = CollectionUtils.sortedWith(tidyUpList, new TimestampComparator((byte)9));

        ArrayList finalTestArray = new ArrayList<>();
        Iterator sortedListIter = testEvents.iterator();
        Event storedEventStart = null;

        while(sortedListIter.hasNext()) {
            Object evenObjEvent = sortedListIter.next();
            Event curEvent = (Event)evenObjEvent;

            if (ObjectUtils.areEqual(curEvent.getType(), "test.started")) {
                // Two starts in a row: the earlier start is emitted as a run with no end time
                // before the new start replaces it.
                if (storedEventStart != null) {
                    TestSummary generalTestSummary = ReducerKt.getTests(storedEventStart);
                    
                    if (generalTestSummary == null) {
                        // An empty summary is used when the start event yields none.
                        generalTestSummary = new TestSummary(null, null, null, null, null, 31, null);
                    }

                    TestRun passGeneralTestRun = new TestRun(generalTestSummary, storedEventStart.getTimestamp(), null);
                    finalTestArray.add(passGeneralTestRun);
                }

                storedEventStart = curEvent;
            } else {
                TestSummary completeSum = ReducerKt.getTests(curEvent);
                if (completeSum == null) {
                    // When the event yields no summary, one is made whose status is "failed" for
                    // test.failed and "passed" for test.completed.
                    completeSum = new TestSummary(
                            ((ObjectUtils.areEqual(curEvent.getType(), "test.failed")) ? "failed" : "passed"),
                            null,
                            null,
                            null,
                            null,
                            30,
                            null
                    );
                }

                String temporaryTimestamp = null;
                // A finish with no pending start still produces a run, with a null start time.
                if (storedEventStart != null) {
                    temporaryTimestamp = storedEventStart.getTimestamp();
                }

                TestRun testStatInfo = new TestRun(completeSum, temporaryTimestamp, curEvent.getTimestamp());

                finalTestArray.add(testStatInfo);
                // A finished run closes the pending start
                storedEventStart = null;
            }
        }

        // A start left open at the end becomes a run without an end time.
        if (storedEventStart != null) {
            TestSummary finishingTest = ReducerKt.getTests(storedEventStart);
            if (finishingTest == null) {
                finishingTest = new TestSummary(null, null, null, null, null, 31, null);
            }

            TestRun doneInCompleted = new TestRun(finishingTest, storedEventStart.getTimestamp(), null);
            finalTestArray.add(doneInCompleted);
        }

        // The passed summary is used only when the events produced no runs at all. Its getAt()
        // value becomes the end time and the start stays null.
        if (finalTestArray.isEmpty() && tests != null) {
            TestRun summarizedTestRun = new TestRun(tests, null, tests.getAt());
            finalTestArray.add(summarizedTestRun);
        }

        // RETURN THE FINAL FUCKING LIST OF EVENT
        return (OffsetListView)(new OffsetListView(finalTestArray));
    }
}
