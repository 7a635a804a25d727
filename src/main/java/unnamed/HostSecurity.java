/*
 * Value holder bundling a host's id, name and this device's id with its devices, audit entries,
 * approvals and workspace names; equals, hashCode and toString all cover the same seven fields in
 * the same order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.AuditEntry;
import com.privinix.mobile.protocol.DeviceInfo;

public final class HostSecurity {
    public final String hostId;
    public final String hostName;
    public final String thisDeviceId;
    public final List<DeviceInfo> devices;
    public final List<AuditEntry> audit;
    public final Map<String, Approval> approvals;
    public final Map<String, String> workspaceNames;

    /**
     * hostId, hostName, thisDeviceId and approvals are rejected at once with a
     * NullPointerException through getClass(); devices and audit are not checked and may be null,
     * which hashCode treats as 0.
     */
    public HostSecurity(String hostId, String hostName, String thisDeviceId, List<DeviceInfo> devices, List<AuditEntry> audit, Map<String, Approval> approvals, Map<String, String> workspaceNames) {
        hostId.getClass();
        hostName.getClass();
        thisDeviceId.getClass();
        approvals.getClass();
        this.hostId = hostId;
        this.hostName = hostName;
        this.thisDeviceId = thisDeviceId;
        this.devices = devices;
        this.audit = audit;
        this.approvals = approvals;
        this.workspaceNames = workspaceNames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostSecurity)) {
            return false;
        }
        HostSecurity hostSecurity = (HostSecurity) obj;
        return ObjectUtils.areEqual(this.hostId, hostSecurity.hostId) && ObjectUtils.areEqual(this.hostName, hostSecurity.hostName) && ObjectUtils.areEqual(this.thisDeviceId, hostSecurity.thisDeviceId) && ObjectUtils.areEqual(this.devices, hostSecurity.devices) && ObjectUtils.areEqual(this.audit, hostSecurity.audit) && ObjectUtils.areEqual(this.approvals, hostSecurity.approvals) && this.workspaceNames.equals(hostSecurity.workspaceNames);
    }

    @Override
    public final int hashCode() {
        // The hash starts from hostId times 31 and folds in hostName and thisDeviceId through
        // BuilderHelpers.hashStep with factor 31, giving the prefix for the remaining fields.
        int prefixHash = BuilderHelpers.hashStep(BuilderHelpers.hashStep(this.hostId.hashCode() * 31, 31, this.hostName), 31, this.thisDeviceId);
        List list = this.devices;
        // A null list adds 0 while an empty list adds 1, per the List.hashCode contract, so the
        // two hash differently.
        int hash = (prefixHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.audit;
        // Each later field is added after multiplying the running value by 31: audit, then
        // approvals, then workspaceNames, the same order in which equals compares them.
        return this.workspaceNames.hashCode() + ((this.approvals.hashCode() + ((hash + (list2 != null ? list2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashHelpers.builderOf("HostSecurity(hostId=", this.hostId, ", hostName=", this.hostName, ", thisDeviceId=");
        sb.append(this.thisDeviceId);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", audit=");
        sb.append(this.audit);
        sb.append(", approvals=");
        sb.append(this.approvals);
        sb.append(", workspaceNames=");
        sb.append(this.workspaceNames);
        sb.append(")");
        return sb.toString();
    }
}
