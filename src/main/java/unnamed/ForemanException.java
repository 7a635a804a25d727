/*
 * Value type pairing a list of rules with one ForemanRule; two instances are equal when both parts
 * are equal.
 */
package unnamed;

import com.privinix.mobile.protocol.ForemanRule;

import java.util.ArrayList;

public final class ForemanException implements DiffRule {
    public final ForemanRule ask;
    public final ArrayList rules;

    public ForemanException(ArrayList arrayList, ForemanRule foremanRule) {
        this.rules = arrayList;
        this.ask = foremanRule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForemanException) {
                ForemanException foremanException = (ForemanException) obj;
                // Both fields must be non-null here and in hashCode, or a NullPointerException is
                // thrown.
                if (this.rules.equals(foremanException.rules) && this.ask.equals(foremanException.ask)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a rules hash of 2 and an ask hash of 5 give 5 + 2 * 31 = 67.
        return this.ask.hashCode() + (this.rules.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Exception(rules=" + this.rules + ", ask=" + this.ask + ")";
    }
}
