/*
 * Groups ProgramStatus records under a terminal id and an optional key, and derives summaries from
 * them. The primary status is the record whose id equals the key; failing that, the earliest
 * record by STATUS_ORDER that is not seen-persistent; failing that, the earliest record of all.
 * Other methods build the group id, find the latest update time and phrase an attention message
 * from blocked or unseen failed records other than the primary. getEarliestStatus and
 * getLatestUpdatedAt call ErrorUtils.unreachable when records is empty.
 */
package unnamed;

import com.privinix.mobile.protocol.ProgramState;
import com.privinix.mobile.protocol.ProgramStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgramGroup {
    public final String terminalId;
    public final String key;
    public final List records;

    public ProgramGroup(String terminalId, String key, List records) {
        super();
        // terminalId must be non-null because getClass throws on null. The key may be null.
        terminalId.getClass();
        this.terminalId = terminalId;
        this.key = key;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProgramGroup)) {
            return false;
        }
        if(ObjectUtils.areEqual(this.terminalId, ((ProgramGroup)other).terminalId) && ObjectUtils.areEqual(this.key, ((ProgramGroup)other).key) && this.records.equals(((ProgramGroup)other).records)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first record, in list order, whose getRecordId equals the key, or null if none
     * does.
     */
    public final ProgramStatus findByRecordId() {
        Object found;
        Iterator iterator = this.records.iterator();
        while(true) {
            if(iterator.hasNext()) {
                found = iterator.next();
                if(ObjectUtils.areEqual(((ProgramStatus)found).getRecordId(), this.key)) {
                    break;
                }
                continue;
            }
            found = null;
            break;
        }
        return (ProgramStatus)found;
    }

    public final ProgramStatus getEarliestStatus() {
        Object earliest;
        // STATUS_ORDER is the comparator used here: a record that compares lower counts as
        // earlier.
        TextStyleHolder order = PrivinixUiHelpers.STATUS_ORDER;
        Iterable records = this.records;
        ArrayList pending = new ArrayList();
        for(Object record: records) {
            // Records that are not seen-persistent are preferred as candidates.
            if(!PrivinixUiHelpers.isSeenPersistent(((ProgramStatus)record))) {
                pending.add(record);
            }
        }
        Iterator iterator = pending.iterator();
        if(!iterator.hasNext()) {
            earliest = null;
        }
        else {
            Object candidate = iterator.next();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                // The strict greater-than keeps the earlier record on ties, so the first minimal
                // record in list order wins.
                if(order.compare(candidate, next) > 0) {
                    candidate = next;
                }
            }
            earliest = candidate;
        }
        ProgramStatus status = (ProgramStatus)earliest;
        // This fallback applies when every record is seen-persistent. The minimum is then taken
        // over all records.
        if(status == null) {
            Iterator allIterator = records.iterator();
            if(!allIterator.hasNext()) {
                ErrorUtils.unreachable();
                return null;
            }
            Object candidate = allIterator.next();
            while(allIterator.hasNext()) {
                Object next = allIterator.next();
                if(order.compare(candidate, next) > 0) {
                    candidate = next;
                }
            }
            return (ProgramStatus)candidate;
        }
        return status;
    }

    public final String getGroupId() {
        String key = this.key;
        if(key == null) {
            // A null key becomes an empty string, so the id is always built from terminalId, "|"
            // and a key string.
            key = "";
        }
        return BuilderHelpers.join(this.terminalId, "|", key);
    }

    public final String getLatestUpdatedAt() {
        Iterator iterator = this.records.iterator();
        if(!iterator.hasNext()) {
            ErrorUtils.unreachable();
            return null;
        }
        String latest = ((ProgramStatus)iterator.next()).getUpdatedAt();
        while(iterator.hasNext()) {
            String updatedAt = ((ProgramStatus)iterator.next()).getUpdatedAt();
            // Plain String comparison, so the lexicographically greatest updatedAt value wins.
            if(latest.compareTo(updatedAt) < 0) {
                latest = updatedAt;
            }
        }
        return latest;
    }

    public final String getAttentionMessage() {
        int errorCount;
        int blockedCount;
        Iterable records = this.records;
        ArrayList others = new ArrayList();
        for(Object record: records) {
            // The primary status is compared by identity, so only that exact record object is left
            // out of the counts.
            if(((ProgramStatus)record) != this.getPrimaryStatus()) {
                others.add(record);
            }
        }
        if(others.isEmpty()) {
            blockedCount = 0;
        }
        else {
            Iterator iterator = others.iterator();
            int count = 0;
            while(iterator.hasNext()) {
                if(((ProgramStatus)iterator.next()).getState() == ProgramState.Blocked) {
                    ++count;
                    // The count goes negative only on int overflow, which throws instead of
                    // wrapping.
                    if(count < 0) {
                        CountOverflow.throwOverflow();
                        throw null;
                    }
                }
            }
            blockedCount = count;
        }
        // Blocked records take precedence over errors. For example, two blocked records and one
        // failed one give "2 actions need attention".
        if(blockedCount > 0) {
            return blockedCount == 1 ? "1 action needs attention" : BuilderHelpers.concatInt(blockedCount, " actions need attention");
        }
        if(others.isEmpty()) {
            errorCount = 0;
        }
        else {
            Iterator iterator = others.iterator();
            errorCount = 0;
            while(iterator.hasNext()) {
                Object record = iterator.next();
                // A failed record counts only while it is unseen.
                if(((ProgramStatus)record).getState() == ProgramState.Error && !((ProgramStatus)record).getSeen()) {
                    ++errorCount;
                    if(errorCount < 0) {
                        CountOverflow.throwOverflow();
                        throw null;
                    }
                }
            }
        }
        if(errorCount > 0) {
            return errorCount == 1 ? "1 step failed" : BuilderHelpers.concatInt(errorCount, " steps failed");
        }
        // Null means there are no blocked records and no unseen failures among the non-primary
        // records.
        return null;
    }

    public final List getRecords() {
        return this.records;
    }

    public final ProgramStatus getPrimaryStatus() {
        ProgramStatus status = this.findByRecordId();
        return status == null ? this.getEarliestStatus() : status;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31: (31 × terminalId hash + key hash) × 31 +
        // records hash, with a null key counting as 0.
        int hash = this.terminalId.hashCode() * 0x1F;
        String key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        return this.records.hashCode() + (hash + keyHash) * 0x1F;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(HashHelpers.startBuilder("ProgramGroup(terminalId=", this.terminalId, ", key=", this.key, ", records="), this.records, ")");
    }
}
