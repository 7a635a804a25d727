/*
 * Adds no members; it only gives BaseFunction a distinct subtype.
 */
package unnamed;

public interface ScreenContent2 extends BaseFunction {}
