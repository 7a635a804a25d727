/*
 * Turns line runs, station runs and tournaments from the protocol model into text, cards, rows and
 * chips for display. The line helpers build on each other: toLineCard combines statusText,
 * stationChips and isMergeReady, and stationChips appends a trailing Merge chip whose phase
 * depends on isMergeReady. The tournament helpers number repeated agent labels, format change and
 * test counts, and pick out the winner and the losers still to discard. Durations come from
 * elapsedText, which measures up to the supplied now when no end time parses. The methods at the
 * end only return the result of another method here, under the names their callers use.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.Pair;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.DiscardStep;
import com.privinix.mobile.protocol.Entrant;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Tournament;
import com.privinix.mobile.protocol.Workspace;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.sequences.Sequence;

public abstract class RunSummaryKt {
    // Names written as {name} in the text.
    public static final List findPlaceholders(String str) {
        // A getClass() call at the start of a method throws NullPointerException on a null
        // argument before any other work is done, and the same holds wherever this pattern appears
        // below.
        str.getClass();
        // The pattern only matches a letter or underscore followed by letters, digits or
        // underscores inside braces, so "{1a}", "{}" and "{a-b}" are not matched.
        Sequence matches = new Regex("\\{([A-Za-z_][A-Za-z0-9_]*)\\}").findAll(str, 0);
        GroupMapper groupMapper = new GroupMapper((byte) 26);
        MapSequence names = new MapSequence(matches, groupMapper, (byte) 1);
        IdentitySelector selector = new IdentitySelector((byte) 1);
        BaseIterator iterator = new DistinctIterator(new MappingIterator(names), selector);
        // No match returns the shared EmptyItems.INSTANCE, one match returns a one-element list,
        // and two or more are copied in encounter order into a new ArrayList.
        if (!iterator.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return Arrangements.listOfOne(first);
        }
        ArrayList list = new ArrayList();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * The DiscardStep values in a fixed order, from StopAgents through Backup, RemoveWorktree and
     * DeleteBranch to CloseWorkspace.
     */
    public static final List discardSteps = Arrangements.listOf(new DiscardStep[]{DiscardStep.StopAgents, DiscardStep.Backup, DiscardStep.RemoveWorktree, DiscardStep.DeleteBranch, DiscardStep.CloseWorkspace});

    public static final String statusText(LineRun run) {
        run.getClass();
        // getOrNull yields null when the current index falls outside the stations, so an empty
        // station list or an out-of-range index reads "Starting.".
        StationRun current = (StationRun) CollectionUtils.getOrNull(run.getStations(), run.getCurrent());
        if (current == null) {
            return "Starting.";
        }
        AgentProfile.parser.getClass();
        AgentHarness profile = ListUpdater.fromKind(current.getKind());
        // The name of the next station, or "Merge" when the current station is the last one.
        StationRun next = (StationRun) CollectionUtils.getOrNull(run.getStations(), run.getCurrent() + 1);
        String name = next != null ? next.getName() : null;
        if (name == null) {
            name = "Merge";
        }
        // The order of checks matters. With 3 stations, current 2 and state Done, the text is
        // "Every station is done…". With current 2 and WaitingForYou, the run is merge-ready but
        // not Done, so it falls to the next branch and reads "<name> is done. It waits for you
        // before Merge.". With Done at current 1, no branch matches and the text is "Starting
        // <name>.".
        if (isMergeReady(run) && run.getState() == StationState.Done) {
            return "Every station is done. Merge waits for you.";
        }
        // The agent name comes from the display name of the profile parsed from the current
        // station's kind.
        if (run.getState() == StationState.Running) {
            return profile.displayName + " is working at " + current.getName() + ". Merge waits for you.";
        }
        if (run.getState() == StationState.WaitingForYou) {
            StringBuilder sb = new StringBuilder();
            sb.append(current.getName());
            sb.append(" is done. It waits for you before ");
            sb.append(name);
            sb.append(".");
            return sb.toString();
        } else if (run.getState() == StationState.Failed) {
            return BuilderHelpers.concat(current.getName(), " stopped with an error. Send it back or stop the line.");
        } else {
            if (run.getState() == StationState.Stopped) {
                return "You stopped the line at " + current.getName() + ".";
            }
            return "Starting " + current.getName() + ".";
        }
    }

    public static final TournamentCard toTournamentCard(Tournament tournament, String viewKey) {
        tournament.getClass();
        viewKey.getClass();
        String id = tournament.getId();
        String title = title(tournament);
        // listOfNotNull drops a null project, so project "api" with 2 of 3 entrants finished gives
        // "api · 2 of 3 done", and a null project gives just "2 of 3 done".
        String subtitle = CollectionUtils.joinToString(CollectionFactory.listOfNotNull(new String[]{tournament.getProject(), finishedCount(tournament) + " of " + tournament.getEntrants().size() + " done"}), " · ", null, null, null, 62);
        Iterable<Entrant> entrants = tournament.getEntrants();
        ArrayList profiles = new ArrayList(CollectionSizes.sizeOrDefault(entrants, 10));
        for (Entrant entrant : entrants) {
            AgentProfile.parser.getClass();
            profiles.add(ListUpdater.fromKind(entrant.getKind()));
        }
        // The action label is "Watch" only while the state string equals "running", and "Compare"
        // for any other state.
        return new TournamentCard(viewKey, id, title, subtitle, profiles, ObjectChecks.areEqual(tournament.getState(), "running") ? "Watch" : "Compare");
    }

    public static final LineSummary toLineCard(LineRun run, String viewKey, Instant now) {
        run.getClass();
        viewKey.getClass();
        now.getClass();
        String id = run.getId();
        String name = run.getName();
        String title = name;
        // A blank run name shows as "Line".
        if (TextUtils.isBlank(name)) {
            title = "Line";
        }
        String subtitle = CollectionUtils.joinToString(CollectionFactory.listOfNotNull(new String[]{run.getProject(), elapsedText(run.getStartedAt(), run.getEndedAt(), now)}), " · ", null, null, null, 62);
        // size counts the stations plus the Merge step. With 3 stations, size is 4, and current 1
        // at a station named "Review" gives "Review · 2 of 4". When the run is merge-ready, the
        // label is built from size twice along with the "Merge · " and " of " pieces.
        int size = run.getStations().size() + 1;
        String progress;
        if (isMergeReady(run)) {
            progress = BuilderHelpers.labeledFraction(size, size, "Merge · ", " of ");
        } else {
            StationRun current = (StationRun) CollectionUtils.getOrNull(run.getStations(), run.getCurrent());
            String currentName = current != null ? current.getName() : null;
            if (currentName == null) {
                currentName = "Station";
            }
            progress = new StringBuilder(currentName).append(" · ").append(run.getCurrent() + 1).append(" of ").append(size).toString();
        }
        String statusText = statusText(run);
        ArrayList stationChips = stationChips(run);
        boolean waiting = ObjectChecks.areEqual(run.getState(), StationState.WaitingForYou);
        // The final flag is true when the state is WaitingForYou or Failed, or when the run is
        // merge-ready.
        return new LineSummary(viewKey, id, title, subtitle, progress, statusText, stationChips, waiting || ObjectChecks.areEqual(run.getState(), StationState.Failed) || isMergeReady(run));
    }

    public static final ArrayList entrantRows(Tournament tournament, Instant now) {
        tournament.getClass();
        now.getClass();
        final List<Entrant> entrants = tournament.getEntrants();
        // Counts how many times each display name has been seen so far, so repeats get a number.
        // Kinds whose profiles are named "Agent", "Agent" and "Other" become "Agent", "Agent 2"
        // and "Other", and the first occurrence never carries a number.
        LinkedHashMap seenCounts = new LinkedHashMap();
        Iterable<Entrant> entrants2 = tournament.getEntrants();
        ArrayList labels = new ArrayList(CollectionSizes.sizeOrDefault(entrants2, 10));
        Iterator<Entrant> it = entrants2.iterator();
        while (it.hasNext()) {
            ListUpdater parser = AgentProfile.parser;
            String kind = it.next().getKind();
            parser.getClass();
            String label = ListUpdater.fromKind(kind).displayName;
            Integer count = (Integer) seenCounts.get(label);
            int number = (count != null ? count : 0) + 1;
            seenCounts.put(label, number);
            if (number != 1) {
                label = new StringBuilder(label).append(" ").append(number).toString();
            }
            labels.add(label);
        }
        // Exactly one label is added per entrant, so zip pairs each entrant with its own label in
        // the same order.
        ArrayList pairs = CollectionUtils.zip(entrants, labels);
        ArrayList rows = new ArrayList(CollectionSizes.sizeOrDefault(pairs, 10));
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            Entrant entrant = (Entrant) pair.getFirst();
            String label = (String) pair.getSecond();
            boolean isWinner = ObjectChecks.areEqual(entrant.getWorkspaceId(), tournament.getWinnerWorkspaceId());
            // A workspace counts as tournament-scoped when its id begins with the tournament id
            // plus "-", for example "t1-a" in tournament "t1".
            boolean tournamentScoped = StringHelper.startsWith(entrant.getWorkspaceId(), tournament.getId() + "-", false);
            String workspaceId = entrant.getWorkspaceId();
            ListUpdater parser2 = AgentProfile.parser;
            String kind2 = entrant.getKind();
            parser2.getClass();
            AgentHarness profile = ListUpdater.fromKind(kind2);
            Changes changes = entrant.getChanges();
            // Additions, deletions and file counts stay null when the entrant has no changes.
            Integer additions = changes != null ? Integer.valueOf(changes.getAdditions()) : null;
            Changes changes2 = entrant.getChanges();
            Integer deletions = changes2 != null ? Integer.valueOf(changes2.getDeletions()) : null;
            Changes changes3 = entrant.getChanges();
            Integer files = changes3 != null ? Integer.valueOf(changes3.getFiles()) : null;
            TestSummary tests = entrant.getTests();
            String testsText = null;
            // Status "passed" or "failed" uses the passed or failed count when present, and the
            // plain "tests pass" or "tests fail" otherwise. Any other status reads "tests
            // running", and missing tests leave the text null.
            if (tests != null) {
                if (ObjectChecks.areEqual(tests.getStatus(), "passed")) {
                    Number passed = tests.getPassed();
                    testsText = passed == null ? "tests pass" : BuilderHelpers.numberWithSuffix(passed.intValue(), " tests pass");
                } else if (ObjectChecks.areEqual(tests.getStatus(), "failed")) {
                    Number failed = tests.getFailed();
                    testsText = failed == null ? "tests fail" : BuilderHelpers.numberWithSuffix(failed.intValue(), " tests fail");
                } else {
                    testsText = "tests running";
                }
            }
            TestSummary tests2 = entrant.getTests();
            boolean testsFailed = ObjectChecks.areEqual(tests2 != null ? tests2.getStatus() : null, "failed");
            String elapsed = elapsedText(entrant.getStartedAt(), entrant.getEndedAt(), now);
            String summary = entrant.getSummary();
            String executionLabel;
            // Any execution state besides Completed, Failed, Stopped and Working is labelled
            // "Starting".
            switch (entrant.getExecution()) {
                case Completed:
                    executionLabel = "Done";
                    break;
                case Failed:
                    executionLabel = "Failed";
                    break;
                case Stopped:
                    executionLabel = "Stopped";
                    break;
                case Working:
                    executionLabel = "Working";
                    break;
                default:
                    executionLabel = "Starting";
                    break;
            }
            DiscardOutcome discard = entrant.getDiscard();
            boolean mayHaveStarted = false;
            // Only tournament-scoped workspaces are checked for a summary starting with "May have
            // started". A null summary is treated as empty, so it gives false.
            if (tournamentScoped) {
                String summary2 = entrant.getSummary();
                if (summary2 == null) {
                    summary2 = "";
                }
                mayHaveStarted = StringHelper.startsWith(summary2, "May have started", false);
            }
            // The second-to-last argument is the negation of tournamentScoped.
            rows.add(new WorkspaceRow(workspaceId, label, profile, additions, deletions, files, testsText, testsFailed, elapsed, summary, executionLabel, isWinner, discard, !tournamentScoped, mayHaveStarted));
        }
        return rows;
    }

    public static final String lastOutputLine(StationRun run) {
        run.getClass();
        String output = run.getOutput();
        String line = null;
        if (output != null) {
            Iterator iterator = new StringIterator(output);
            String trimmed;
            // Each line that is not blank overwrites the result, so the last one wins. The loop
            // ends once the iterator runs out.
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                // Trims both ends, then strips trailing '#', '-', '*' and space characters, so "##
                // Done --" becomes "## Done". Leading marks stay, and a null or all-blank output
                // leaves the result null.
                trimmed = TextUtils.trimEnd(TextUtils.trim(next).toString(), '#', '-', '*', ' ');
                if (!TextUtils.isBlank(trimmed)) {
                    line = trimmed;
                }
            }
        }
        return line;
    }

    public static final boolean isMergeReady(LineRun run) {
        run.getClass();
        // True only with at least one station, the current index on the last one, and state
        // WaitingForYou or Done. With 3 stations in WaitingForYou, current 2 gives true and
        // current 1 gives false.
        return (!run.getStations().isEmpty()) && run.getCurrent() == Arrangements.lastIndex(run.getStations()) && (ObjectChecks.areEqual(run.getState(), StationState.WaitingForYou) || ObjectChecks.areEqual(run.getState(), StationState.Done));
    }

    public static final int finishedCount(Tournament tournament) {
        List<Entrant> entrants = tournament.getEntrants();
        boolean z = false;
        if (entrants != null && entrants.isEmpty()) {
            z = true;
        }
        // An empty entrant list returns 0 at once.
        if (z) {
            return 0;
        }
        int i = 0;
        for (Entrant entrant : entrants) {
            ExecutionState execution = entrant.getExecution();
            // Completed, Failed and Stopped count as finished, and Working or any other state does
            // not.
            int finished = (execution == ExecutionState.Completed || execution == ExecutionState.Failed || execution == ExecutionState.Stopped) ? 1 : 0;
            if (finished != 0) {
                i++;
                // A counter that wraps past Integer.MAX_VALUE turns negative, which raises the
                // overflow error.
                if (i < 0) {
                    Arrangements.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    public static final List losingEntrants(final Tournament tournament) {
        // Before the state string is "decided", the result is always the empty list.
        if (!ObjectChecks.areEqual(tournament.getState(), "decided")) {
            return EmptyItems.INSTANCE;
        }
        final Iterable<Entrant> entrants = tournament.getEntrants();
        ArrayList losingEntrants = new ArrayList();
        for (Object obj : entrants) {
            Entrant entrant = (Entrant) obj;
            // Keeps, in entrant order, each non-winner whose discard is missing or not ok. With
            // winner "w1", "w2" discarded ok and "w3" whose discard failed, the result is ["w3"].
            if (!ObjectChecks.areEqual(entrant.getWorkspaceId(), tournament.getWinnerWorkspaceId())) {
                DiscardOutcome discard = entrant.getDiscard();
                if (discard == null || !discard.getOk()) {
                    losingEntrants.add(obj);
                }
            }
        }
        return losingEntrants;
    }

    public static final boolean isActive(LineRun run) {
        run.getClass();
        // Running, WaitingForYou and Pending count as active, and Done, Failed and Stopped do not.
        return ObjectChecks.areEqual(run.getState(), StationState.Running) || ObjectChecks.areEqual(run.getState(), StationState.WaitingForYou) || ObjectChecks.areEqual(run.getState(), StationState.Pending);
    }

    public static final String resolveWinner(Tournament tournament, final String preferredId) {
        tournament.getClass();
        String winnerWorkspaceId = tournament.getWinnerWorkspaceId();
        // A recorded winner is returned as is, ahead of preferredId. Without one, a null
        // preferredId gives null.
        if (winnerWorkspaceId == null) {
            if (preferredId == null) {
                return null;
            }
            List<Entrant> entrants = tournament.getEntrants();
            boolean z = false;
            if (entrants != null && entrants.isEmpty()) {
                z = true;
            }
            if (z) {
                return null;
            }
            boolean z2 = false;
            for (Entrant entrant : entrants) {
                // preferredId is returned only if some entrant has exactly that id and the id is
                // not tournament-scoped. In tournament "t1", "t1-a" gives null even when that
                // entrant exists, while a matching "ws9" is returned.
                if (ObjectChecks.areEqual(entrant.getWorkspaceId(), preferredId) && !StringHelper.startsWith(entrant.getWorkspaceId(), tournament.getId() + "-", false)) {
                    z2 = true;
                }
            }
            if (z2) {
                return preferredId;
            }
            return null;
        }
        return winnerWorkspaceId;
    }

    public static final String changesSummary(StationRun run) {
        run.getClass();
        String testsText = null;
        Changes changes = run.getChanges();
        String changesText = null;
        if (changes != null) {
            // Changes with zero or fewer files are dropped. Otherwise 1 file with 10 added and 2
            // deleted reads "1 file · +10 −2", and 3 files read "3 files · …".
            if (changes.getFiles() <= 0) {
                changes = null;
            }
            if (changes != null) {
                changesText = changes.getFiles() + " " + (changes.getFiles() != 1 ? "files" : "file") + " · +" + changes.getAdditions() + " −" + changes.getDeletions();
            }
        }
        TestSummary tests = run.getTests();
        if (tests != null) {
            String status = tests.getStatus();
            if (ObjectChecks.areEqual(status, "passed")) {
                Number passed = tests.getPassed();
                testsText = passed != null ? BuilderHelpers.numberWithSuffix(passed.intValue(), " tests pass") : "tests pass";
            } else if (ObjectChecks.areEqual(status, "failed")) {
                Number failed = tests.getFailed();
                testsText = failed != null ? BuilderHelpers.numberWithSuffix(failed.intValue(), " tests fail") : "tests fail";
            } else {
                testsText = "tests running";
            }
        }
        // The changes and tests parts are joined with " · ". When both are null the join is empty,
        // and the method returns null instead.
        String joined = CollectionUtils.joinToString(CollectionFactory.listOfNotNull(new String[]{changesText, testsText}), " · ", null, null, null, 62);
        if (joined.length() == 0) {
            return null;
        }
        return joined;
    }

    public static final String joinNames(ArrayList arrayList) {
        // Two or fewer names are joined by " and ", as in "A and B". Longer lists put commas
        // before the last name and " and " before it, as in "A, B and C".
        return arrayList.size() <= 2 ? CollectionUtils.joinToString(arrayList, " and ", null, null, null, 62) : CollectionUtils.joinToString(CollectionUtils.dropLast(arrayList), ", ", null, null, null, 62) + " and " + CollectionUtils.last(arrayList);
    }

    public static final String elapsedText(String startedAt, String endedAt, Instant now) {
        now.getClass();
        // A start time that is missing or fails to parse gives null.
        Instant start = WorkspaceUtils.parseInstant(startedAt);
        if (start == null) {
            return null;
        }
        Instant end = WorkspaceUtils.parseInstant(endedAt);
        // A missing or unparseable end measures up to now.
        if (end == null) {
            end = now;
        }
        Duration duration = Duration.between(start, end);
        duration.getClass();
        long minutes = duration.toMinutes();
        // An end before the start is clamped to zero minutes.
        if (minutes < 0) {
            minutes = 0;
        }
        // Minutes are truncated before formatting: 0 gives "<1 min", 45 gives "45 min", 120 gives
        // "2 h", 135 gives "2 h 15 min", and 3000 gives "2 d", since whole days drop the
        // remainder.
        if (minutes < 1) {
            return "<1 min";
        }
        if (minutes < 60) {
            return minutes + " min";
        }
        if (minutes < 1440) {
            long restMinutes = minutes % 60;
            long hours = minutes / 60;
            return restMinutes == 0 ? hours + " h" : hours + " h " + restMinutes + " min";
        }
        return (minutes / 1440) + " d";
    }

    public static final ArrayList stationChips(final LineRun run) {
        run.getClass();
        Iterable<StationRun> stations = run.getStations();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(stations, 10));
        for (StationRun stationRun : stations) {
            String name = stationRun.getName();
            ListUpdater parser = AgentProfile.parser;
            String kind = stationRun.getKind();
            parser.getClass();
            AgentHarness profile = ListUpdater.fromKind(kind);
            // The phase starts as Waiting, so WaitingForYou and any state not listed below keep
            // Waiting, while the other cases map to the phase of the same name.
            Phase phase = Phase.Waiting;
            switch (stationRun.getState()) {
                case Done:
                    phase = Phase.Done;
                    break;
                case Running:
                    phase = Phase.Running;
                    break;
                case WaitingForYou:
                    break;
                case Failed:
                    phase = Phase.Failed;
                    break;
                case Stopped:
                    phase = Phase.Stopped;
                    break;
                case Pending:
                    phase = Phase.Pending;
                    break;
            }
            arrayList.add(new StationChip(name, profile, phase));
        }
        // The trailing Merge chip has no profile and stays Pending until the run is merge-ready,
        // when it becomes Waiting.
        Phase mergePhase = Phase.Pending;
        if (isMergeReady(run)) {
            mergePhase = Phase.Waiting;
        }
        return CollectionUtils.plusElement(arrayList, new StationChip("Merge", null, mergePhase));
    }

    public static final String title(Tournament tournament) {
        tournament.getClass();
        String name = tournament.getName();
        String title = name;
        // A blank name falls back to the first line of the prompt, cut to 40 characters, and an
        // empty prompt gives "".
        if (TextUtils.isBlank(name)) {
            StringIterator lines = (StringIterator) TextUtils.lineSequence(tournament.getPrompt()).iterator();
            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
            if (firstLine == null) {
                firstLine = "";
            }
            title = TextUtils.take(40, firstLine);
        }
        return title;
    }

    public static final String waitingMessage(LineSummary summary) {
        ArrayList stations = summary.stations;
        int i = 0;
        int size = stations.size();
        StationChip stationChip = null;
        // Stops at the first chip in Waiting or Failed phase, in timeline order, so an earlier
        // failed station wins over a later waiting one.
        while (i < size) {
            StationChip chip = (StationChip) stations.get(i);
            i++;
            if (chip.phase == Phase.Waiting || chip.phase == Phase.Failed) {
                stationChip = chip;
                break;
            }
        }
        // With no such chip, the text is the plain "Waiting for you". A merge-ready run's Merge
        // chip is in the Waiting phase, so if no station chip is Waiting or Failed first, the text
        // is "Waiting for you at Merge".
        Phase phase = stationChip != null ? stationChip.phase : null;
        if (phase == null) {
            return "Waiting for you";
        }
        if (phase == Phase.Failed) {
            return BuilderHelpers.concat(stationChip.name, " failed");
        }
        return "Waiting for you at " + stationChip.name;
    }

    // The names TournamentViews reads the entrant rows, the losers still to discard and the winner by.
    public static final ArrayList workspaceRows(Tournament tournament, Instant now) {
        return entrantRows(tournament, now);
    }

    public static final List entrants(Tournament tournament) {
        return losingEntrants(tournament);
    }

    public static final String selectedWorkspaceId(Tournament tournament, String preferredId) {
        return resolveWinner(tournament, preferredId);
    }

    // The line run page's (LineCards) reads, under the names it calls them by.

    /** How long the times ran (elapsedText), up to now where the end is missing. */
    public static final String duration(String startedAt, String endedAt, Instant now) {
        return elapsedText(startedAt, endedAt, now);
    }

    /** Where the line stands, in a sentence (statusText). */
    public static final String describeProgress(LineRun run) {
        return statusText(run);
    }

    /** The timeline's rows: a chip each station and Merge last (stationChips). */
    public static final ArrayList timelineItems(LineRun run) {
        return stationChips(run);
    }

    /** What a station left to look over: its changes and tests (changesSummary), or null. */
    public static final String waitingSummary(StationRun run) {
        return changesSummary(run);
    }

    /** What a station handed on in words: the last line of its output (lastOutputLine), or null. */
    public static final String handedOnSummary(StationRun run) {
        return lastOutputLine(run);
    }

    /** The line is through its stations: it waits at Merge, or is done there (isMergeReady). */
    public static final boolean isRunning(LineRun run) {
        return isMergeReady(run);
    }
}
