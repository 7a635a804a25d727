/*
 * Value object for a permission decision that asks, holding two rule ids, either of which may be
 * null; equality, hashing and the text form all cover both ids.
 */
package unnamed;

public final class Asking implements PermissionDecision {
  public final String askRuleId;
  public final String disabledRuleId;

  public Asking(String askRuleId, String disabledRuleId) {
    this.askRuleId = askRuleId;
    this.disabledRuleId = disabledRuleId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Asking)) return false;
    Asking that = (Asking) other;
    // A null id equals only a null id, and a null id never equals a non-null one.
    if (this.askRuleId == null ? that.askRuleId != null : !this.askRuleId.equals(that.askRuleId)) return false;
    if (this.disabledRuleId == null ? that.disabledRuleId != null : !this.disabledRuleId.equals(that.disabledRuleId)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Null ids hash to 0, so Asking(null, null) hashes to 0; with ids a and b the result is
    // hash(a)*31 + hash(b).
    int result = (this.askRuleId == null ? 0 : this.askRuleId.hashCode());
    result = result * 31 + (this.disabledRuleId == null ? 0 : this.disabledRuleId.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "Asking(askRuleId=" + this.askRuleId + ", disabledRuleId=" + this.disabledRuleId + ")";
  }
}
