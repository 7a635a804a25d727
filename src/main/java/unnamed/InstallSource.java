/*
 * Two install sources, Homebrew with ordinal 0 and Npm with ordinal 1.
 */
package unnamed;

public enum InstallSource {
    Homebrew,
    Npm,
}
