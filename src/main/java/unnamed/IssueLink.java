/*
 * Immutable record of a link's url, host, path, repo and number, with value-based equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class IssueLink {
    public final String host;
    public final String number;
    public final String path;
    public final String repo;
    public final String url;

    /**
     * getClass() throws NullPointerException on a null path; repo and number may be null.
     */
    public IssueLink(String url, String host, String path, String repo, String number) {
        path.getClass();
        this.url = url;
        this.host = host;
        this.path = path;
        this.repo = repo;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueLink)) {
            return false;
        }
        IssueLink issueLink = (IssueLink) obj;
        // url and host are compared with equals, so both must be non-null; the other three fields
        // use a null-aware comparison.
        return this.url.equals(issueLink.url) && this.host.equals(issueLink.host) && ObjectUtils.areEqual(this.path, issueLink.path) && ObjectUtils.areEqual(this.repo, issueLink.repo) && ObjectUtils.areEqual(this.number, issueLink.number);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31; a null repo or number contributes 0.
        int hash = BuilderHelpers.hashString(BuilderHelpers.hashString(this.url.hashCode() * 31, 31, this.host), 31, this.path);
        String repo = this.repo;
        int hash2 = (hash + (repo == null ? 0 : repo.hashCode())) * 31;
        String number = this.number;
        return hash2 + (number != null ? number.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashHelpers.startBuilder("IssueLink(url=", this.url, ", host=", this.host, ", path=");
        BuilderHelpers.appendAll(builder, this.path, ", repo=", this.repo, ", number=");
        return BuilderHelpers.finish(builder, this.number, ")");
    }
}
