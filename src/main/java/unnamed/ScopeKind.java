package unnamed;

/** What an approval's prompt says it touches: a file, the network or the place it runs in. */
public enum ScopeKind {
    File,
    Network,
    Place
}
