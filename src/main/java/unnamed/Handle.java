/*
 * Adds no members to ContentProvider2, so any implementer is simply a ContentProvider2.
 */
package unnamed;

public interface Handle extends ContentProvider2 {
}
