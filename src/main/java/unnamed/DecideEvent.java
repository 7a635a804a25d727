/*
 * Immutable value that carries an approval decision: the approval and workspace ids, two strings
 * named reviewed and shown, and whether it allows. Equality compares all five fields, and hashing
 * and toString combine them through DataHelpers.
 */
package unnamed;

public final class DecideEvent implements NotifyAction {

  public final String approvalId;
  public final boolean allow;
  public final String workspaceId;
  public final String reviewed;
  public final String shown;

  /**
   * Argument order differs from field order: allow comes last here, so positional callers must
   * pass it after shown.
   */
  public DecideEvent(
      String approvalId, String workspaceId, String reviewed, String shown, boolean allow) {
    this.approvalId = approvalId;
    this.allow = allow;
    this.workspaceId = workspaceId;
    this.reviewed = reviewed;
    this.shown = shown;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DecideEvent)) {
      return false;
    }
    DecideEvent decideEvent = (DecideEvent) obj;
    return Checks.areEqual(this.approvalId, decideEvent.approvalId)
        && this.allow == decideEvent.allow
        && Checks.areEqual(this.workspaceId, decideEvent.workspaceId)
        && Checks.areEqual(this.reviewed, decideEvent.reviewed)
        && Checks.areEqual(this.shown, decideEvent.shown);
  }

  @Override
  public final int hashCode() {
    // approvalId, allow, workspaceId and reviewed are folded in with factor 31 through
    // DataHelpers, then shown's hash is added without a further multiply.
    return this.shown.hashCode()
        + DataHelpers.hashWith(
            DataHelpers.hashWith(
                DataHelpers.hashWithBoolean(this.approvalId.hashCode() * 31, 31, this.allow),
                31,
                this.workspaceId),
            31,
            this.reviewed);
  }

  @Override
  public final String toString() {
    // The printed prefix is Decide, not the class name, so text reads Decide(approvalId=...,
    // allow=..., ...).
    StringBuilder sb = new StringBuilder("Decide(approvalId=");
    sb.append(this.approvalId);
    sb.append(", allow=");
    sb.append(this.allow);
    sb.append(", workspaceId=");
    // The remaining labels are handed over in print order, so the text continues with workspaceId,
    // reviewed and shown before the closing parenthesis.
    DataHelpers.appendFields(sb, this.workspaceId, ", reviewed=", this.reviewed, ", shown=");
    return DataHelpers.finish(sb, this.shown, ")");
  }
}
