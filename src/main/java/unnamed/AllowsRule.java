/*
 * Wraps one ForemanRule as a value object whose equality, hash code and string form all delegate
 * to that rule, so two wrappers are equal exactly when their rules are equal.
 */
package unnamed;

import com.privinix.mobile.protocol.ForemanRule;

public final class AllowsRule {
    public final ForemanRule rule;

    public AllowsRule(ForemanRule foremanRule) {
        this.rule = foremanRule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AllowsRule) {
            return this.rule.equals(((AllowsRule) obj).rule);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rule.hashCode();
    }

    @Override
    public final String toString() {
        return "Allows(rule=" + this.rule + ")";
    }
}
