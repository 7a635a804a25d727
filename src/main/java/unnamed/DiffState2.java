/*
 * Holds the summary of one agent's changes and builds grouped views of its files in the
 * constructor. Files are bucketed by the category that WorkSpecs.classifyPath gives their path.
 * The buckets become (category, files) pairs sorted with a TimestampComparator, and flatFiles
 * concatenates them in that order. noteKeys gathers every path named by any RiskNote. equals,
 * hashCode and toString cover only the constructor arguments, not these derived fields.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DiffState2 {
    public final String agentName;
    public final int additions;
    public final String summary;
    public final String host;
    public final ArrayList notes;
    public final String project;
    public final AgentHarness harness;
    /**
     * Pairs of category and the files in it, in sorted order; a category with no files never
     * appears.
     */
    public final List groups;
    public final List files;
    /**
     * Every file again, ordered first by group and then by first-seen order within the group.
     */
    public final ArrayList flatFiles;
    /**
     * Union of the paths of all notes, so a path named by several notes is kept once.
     */
    public final HashSet noteKeys;
    public final Set reviewed;
    public final int deletions;

    public DiffState2(String agentName, AgentHarness harness, String project, String host, List files, int additions, int deletions, String summary, ArrayList notes, Set reviewed) {
        this.agentName = agentName;
        this.harness = harness;
        this.project = project;
        this.host = host;
        this.files = files;
        this.additions = additions;
        this.deletions = deletions;
        this.summary = summary;
        this.notes = notes;
        this.reviewed = reviewed;
        // Group the files by the category of their path, keeping first-seen order.
        Map byCategory = new LinkedHashMap();
        // For example, paths a, b and c whose categories are X, Y and X give X→[a, c] and then
        // Y→[b].
        for (Object file : files) {
            Category category = WorkSpecs.classifyPath(((DiffFile) file).getPath());
            Object group = byCategory.get(category);
            if (group == null) {
                group = new ArrayList();
                byCategory.put(category, group);
            }
            ((List) group).add(file);
        }
        // The map entries are copied into Pair objects. No entries leave the empty list, one entry
        // gives a single-element list, and more give a list presized to the map.
        List pairs = EmptyList.INSTANCE;
        if (byCategory.size() != 0) {
            Iterator it = byCategory.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry first = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    pairs = CountOverflow.mutableListOf(new Pair(first.getKey(), first.getValue()));
                } else {
                    ArrayList entries = new ArrayList(byCategory.size());
                    entries.add(new Pair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry entry = (Map.Entry) it.next();
                        entries.add(new Pair(entry.getKey(), entry.getValue()));
                    } while (it.hasNext());
                    pairs = entries;
                }
            }
        }
        // Sorting acts on the pairs, so it reorders whole groups and never moves files from one
        // group to another.
        this.groups = CollectionUtils.sortedWith(pairs, new TimestampComparator((byte) 8));
        ArrayList flat = new ArrayList();
        for (Object group : this.groups) {
            ListAppender.appendAll((Iterable) ((Pair) group).second, flat);
        }
        this.flatFiles = flat;
        HashSet keys = new HashSet();
        // notes must be non-null, and each note's paths must be iterable.
        Iterator<RiskNote> noteIterator = this.notes.iterator();
        while (noteIterator.hasNext()) {
            ListAppender.appendAll((Iterable) noteIterator.next().paths, keys);
        }
        this.noteKeys = keys;
    }

    /**
     * Joins agent name, project and a pluralised file count with " · " and drops null parts, so a
     * null project yields only two parts.
     */
    public final String describe() {
        String[] parts = new String[3];
        String fileCount = WorkSpecs.plural(this.files.size(), "file");
        parts[0] = this.agentName;
        parts[1] = this.project;
        parts[2] = fileCount;
        return CollectionUtils.joinToString(CollectionFactory.filterNotNull(parts), " · ", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffState2)) {
            return false;
        }
        DiffState2 other = (DiffState2) obj;
        // Compares the ten constructor fields; groups, flatFiles and noteKeys are left out because
        // they are derived from files and notes.
        if (!Intrinsics.areEqual(this.agentName, other.agentName) || this.harness != other.harness || !Intrinsics.areEqual(this.project, other.project) || !Intrinsics.areEqual(this.host, other.host) || !this.files.equals(other.files) || this.additions != other.additions || this.deletions != other.deletions || !Intrinsics.areEqual(this.summary, other.summary) || !this.notes.equals(other.notes) || !Intrinsics.areEqual(this.reviewed, other.reviewed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, multiplying by 31 at each step. project, host and
        // summary add 0 when null, but agentName, harness, notes and reviewed are dereferenced
        // directly and must be non-null.
        int hash = this.agentName.hashCode() * 31;
        hash = (this.harness.hashCode() + hash) * 31;
        String project = this.project;
        hash = (hash + (project == null ? 0 : project.hashCode())) * 31;
        String host = this.host;
        int combined = HashCombiner.combine((hash + (host == null ? 0 : host.hashCode())) * 31, 31, this.files);
        combined = CodegenHelpers.combine(this.additions, combined, 31);
        combined = CodegenHelpers.combine(this.deletions, combined, 31);
        String summary = this.summary;
        int withSummary = (combined + (summary != null ? summary.hashCode() : 0)) * 31;
        int withNotes = (this.notes.hashCode() + withSummary) * 31;
        return this.reviewed.hashCode() + withNotes;
    }

    @Override
    public final String toString() {
        // The text is labelled ChangesModel instead of the class name and shows only the
        // constructor fields.
        StringBuilder builder = new StringBuilder("ChangesModel(agentName=");
        builder.append(this.agentName);
        builder.append(", harness=");
        builder.append(this.harness);
        builder.append(", project=");
        CodegenHelpers.appendFields(builder, this.project, ", host=", this.host, ", files=");
        builder.append(this.files);
        builder.append(", additions=");
        builder.append(this.additions);
        builder.append(", deletions=");
        builder.append(this.deletions);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", reviewed=");
        builder.append(this.reviewed);
        builder.append(")");
        return builder.toString();
    }
}
