/*
 * Immutable record of one approval waiting for a decision: the approval, host, agent and harness,
 * plus display text, tags, evidence and touched items. label and attachments are second names for
 * agentName and touches and hold the same objects, so equals, hashCode and toString leave them out
 * and lose nothing. getMeta builds a one-line subtitle from about and ago, and getValues gathers
 * most fields into one list.
 */
package unnamed;

import com.privinix.mobile.protocol.Approval;

import java.util.ArrayList;
import java.util.List;

public final class DecideItem {
    /**
     * about is read through length() and equals(), so it must not be null; an empty string counts
     * as having no about text.
     */
    public final String about;
    public final String agentName;
    /** agentName, under the name the approval queue's reason sheet reads it by. */
    public final String label;
    public final String ago;
    public final Approval approval;
    public final List evidence;
    public final String command;
    public final String detail;
    public final String hostId;
    public final AgentHarness harness;
    /**
     * tags, evidence and touches are compared and hashed through their own equals and hashCode, so
     * two items whose lists have equal contents are equal.
     */
    public final ArrayList tags;
    public final String title;
    public final ArrayList touches;
    /** touches, under the name the Decide pane's review state (UploadStateTracker) reads them by. */
    public final ArrayList attachments;
    public final String why;

    public DecideItem(Approval approval, String hostId, String agentName, AgentHarness harness, String about, String ago, String title, String command, ArrayList tags, List evidence, String why, ArrayList touches, String detail) {
        // getClass() throws a NullPointerException for a null approval, hostId or agentName, so
        // these three are never null; the other arguments are stored without a check.
        approval.getClass();
        hostId.getClass();
        agentName.getClass();
        this.approval = approval;
        this.hostId = hostId;
        this.agentName = agentName;
        this.label = agentName;
        this.harness = harness;
        this.about = about;
        this.ago = ago;
        this.title = title;
        this.command = command;
        this.tags = tags;
        this.evidence = evidence;
        this.why = why;
        this.touches = touches;
        // Both fields hold the same list, so a change made through one shows through the other.
        this.attachments = touches;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecideItem)) {
            return false;
        }
        DecideItem decideItem = (DecideItem) obj;
        // Fields that may be null go through ObjectUtils.equal. about, title, tags, evidence and
        // touches are called directly, and harness is an enum, so it is compared by identity.
        return ObjectUtils.equal((Object) this.approval, (Object) decideItem.approval)
                && ObjectUtils.equal((Object) this.hostId, (Object) decideItem.hostId)
                && ObjectUtils.equal((Object) this.agentName, (Object) decideItem.agentName)
                && this.harness == decideItem.harness
                && this.about.equals(decideItem.about)
                && ObjectUtils.equal((Object) this.ago, (Object) decideItem.ago)
                && this.title.equals(decideItem.title)
                && ObjectUtils.equal((Object) this.command, (Object) decideItem.command)
                && this.tags.equals(decideItem.tags)
                && this.evidence.equals(decideItem.evidence)
                && ObjectUtils.equal((Object) this.why, (Object) decideItem.why)
                && this.touches.equals(decideItem.touches)
                && ObjectUtils.equal((Object) this.detail, (Object) decideItem.detail);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecideItem(approval=");
        sb.append(this.approval);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", agentName=");
        sb.append(this.agentName);
        sb.append(", harness=");
        sb.append(this.harness);
        sb.append(", about=");
        BuilderHelpers.appendFields(sb, this.about, ", ago=", this.ago, ", title=");
        BuilderHelpers.appendFields(sb, this.title, ", command=", this.command, ", tags=");
        sb.append(this.tags);
        sb.append(", evidence=");
        sb.append(this.evidence);
        sb.append(", why=");
        sb.append(this.why);
        sb.append(", touches=");
        sb.append(this.touches);
        sb.append(", detail=");
        return BuilderHelpers.finish(sb, this.detail, ")");
    }

    public final Approval getApproval() {
        return this.approval;
    }

    // Joins the non-empty "about" text and the age, skipping missing parts.
    public final String getMeta() {
        String about = this.about;
        // For about "tests failing" and ago "3m" the result is "tests failing · 3m". An empty
        // about gives just "3m", and an empty about with a null ago leaves nothing to join.
        return CollectionUtils.joinToString$default(ArrayCollections.filterNotNull(new String[]{about.length() > 0 ? about : null, this.ago}), " \u00b7 ", null, null, null, 62);
    }

    public final List getValues() {
        // The list holds eleven entries: the approval's values from ApprovalKt.valuesOf, followed
        // by ten fields. hostId and ago are not included.
        return ArrayUtils.asList(new Object[]{ApprovalKt.valuesOf(this.approval), this.agentName, this.harness, this.about, this.title, this.command, this.tags, this.evidence, this.why, this.touches, this.detail});
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals, with multiplier 31. ago, command, why and detail
        // count as 0 when null, so the hash agrees with equals.
        int iMixHash = BuilderHelpers.mixHash(BuilderHelpers.mixHash(this.approval.hashCode() * 31, 31, this.hostId), 31, this.agentName);
        int iMixHash2 = BuilderHelpers.mixHash((this.harness.hashCode() + iMixHash) * 31, 31, this.about);
        String str = this.ago;
        int iMixHash3 = BuilderHelpers.mixHash((iMixHash2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.title);
        String str2 = this.command;
        int iHashCode = (iMixHash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int iCombine = HashHelpers.combine((this.tags.hashCode() + iHashCode) * 31, 31, this.evidence);
        String str3 = this.why;
        int iHashCode2 = (iCombine + (str3 == null ? 0 : str3.hashCode())) * 31;
        int iHashCode3 = (this.touches.hashCode() + iHashCode2) * 31;
        String str4 = this.detail;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }
}
