/*
 * Single shared instance of RuleBase with no members of its own.
 */
package unnamed;

public final class EmptyRules extends RuleBase {
    public static final EmptyRules instance = new EmptyRules();
}
