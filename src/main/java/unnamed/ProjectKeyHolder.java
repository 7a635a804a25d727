/*
 * Wraps one gk6 key. The getClass() call throws NullPointerException when the key is null.
 */
package unnamed;

public final class ProjectKeyHolder {
    public final gk6 key;

    public ProjectKeyHolder(gk6 key) {
        key.getClass();
        this.key = key;
    }
}
