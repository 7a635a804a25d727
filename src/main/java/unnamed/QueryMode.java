/*
 * Two modes, PATH or QUERY, with no behaviour attached.
 */
package unnamed;

public enum QueryMode {
    PATH,
    QUERY
}
