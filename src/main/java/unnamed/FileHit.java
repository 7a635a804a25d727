/*
 * Immutable search result for a file, identified by host, workspace, path and project, with an
 * optional changedBy. The constructor also copies path, project and changedBy into title, summary
 * and author, so those fields always mirror the first ones.
 */
package unnamed;

public final class FileHit {
  public final String hostId;
  public final String workspaceId;
  public final String path;
  public final String project;
  public final String changedBy;
  /** The same under the names a found file's row reads (ScreenComposable kind 10): the path, its project, who changed it. */
  public final String title;
  public final String summary;
  public final String author;

  public FileHit(String hostId, String workspaceId, String path, String project, String changedBy) {
    // The first four arguments must be non-null: getClass on null throws NullPointerException, so
    // construction fails before any field is set. changedBy may be null.
    if (hostId == null) {
      hostId.getClass();
    }
    if (workspaceId == null) {
      workspaceId.getClass();
    }
    if (path == null) {
      path.getClass();
    }
    if (project == null) {
      project.getClass();
    }
    this.hostId = hostId;
    this.workspaceId = workspaceId;
    this.path = path;
    this.project = project;
    this.changedBy = changedBy;
    this.title = path;
    this.summary = project;
    this.author = changedBy;
  }

  /**
   * Compares only the five constructor fields; title, summary and author are copies of them, so
   * they need no separate check.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FileHit)) return false;
    FileHit that = (FileHit) other;
    if (!ObjectUtils.areEqual(this.hostId, that.hostId)) return false;
    if (!ObjectUtils.areEqual(this.workspaceId, that.workspaceId)) return false;
    if (!ObjectUtils.areEqual(this.path, that.path)) return false;
    if (!ObjectUtils.areEqual(this.project, that.project)) return false;
    if (!ObjectUtils.areEqual(this.changedBy, that.changedBy)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The four required fields are hashed without null guards, relying on the constructor's
    // checks; only changedBy adds 0 when null.
    int result = this.hostId.hashCode();
    result = result * 31 + this.workspaceId.hashCode();
    result = result * 31 + this.path.hashCode();
    result = result * 31 + this.project.hashCode();
    return result * 31 + (this.changedBy == null ? 0 : this.changedBy.hashCode());
  }

  @Override
  public final String toString() {
    return "FileHit(hostId=" + this.hostId + ", workspaceId=" + this.workspaceId + ", path=" + this.path + ", project=" + this.project + ", changedBy=" + this.changedBy + ")";
  }
}
