/*
 * Immutable value pairing a rule id with a list of rules, with value-based equals, a matching
 * hashCode and a readable toString.
 */
package unnamed;

import java.util.ArrayList;

public final class DisableRule implements DiffRule {
    public final ArrayList rules;
    public final String ruleId;

    public DisableRule(String ruleId, ArrayList rules) {
        // A null ruleId fails at once with a NullPointerException; rules is stored without a
        // check.
        ruleId.getClass();
        this.rules = rules;
        this.ruleId = ruleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisableRule) {
                DisableRule disableRule = (DisableRule) obj;
                // Two instances are equal when both their rules lists and their ids are equal.
                if (this.rules.equals(disableRule.rules) && ObjectUtils.areEqual(this.ruleId, disableRule.ruleId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return this.ruleId.hashCode() + (this.rules.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Disable(rules=" + this.rules + ", ruleId=" + this.ruleId + ")";
    }
}
