/*
 * A serializable triple of title, body and base with value equality. The constructor that takes a
 * bit mask serves deserialization and requires that all three fields were seen. The plain
 * constructor is for direct creation.
 */
package unnamed;

@Serializable
public final class PullRequest2 implements Kind {
    public static final PullRequestCompanion Companion = new PullRequestCompanion();

    public final String title;

    public final String body;

    public final String base;

    public PullRequest2(int i, String title, String body, String base) {
        // 7 covers bits 0 to 2, one per field; for example, mask 5 (body missing) fails this check
        // and throwMissingFields reports it, and throw null runs only if that call returns.
        if (7 != (i & 7)) {
            IconsKt.throwMissingFields(i, 7, SerializerImpl.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.body = body;
        this.base = base;
    }

    public PullRequest2(String title, String body, String base) {
        this.title = title;
        this.body = body;
        this.base = base;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PullRequest2)) {
                return false;
            }
            PullRequest2 other = (PullRequest2) obj;
            return ObjectUtils.areEqual(this.title, other.title) && ObjectUtils.areEqual(this.body, other.body) && ObjectUtils.areEqual(this.base, other.base);
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null title, while body and base may be null, each contributing 0.
        int titleHash = this.title.hashCode() * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body == null ? 0 : body.hashCode())) * 31;
        String base = this.base;
        return bodyHash + (base != null ? base.hashCode() : 0);
    }

    public final String toString() {
        // Builds the text from the Pr( prefix, each field name and value, and a closing
        // parenthesis.
        return BuilderHelpers.concat(HashHelpers.concat("Pr(title=", this.title, ", body=", this.body, ", base="), this.base, ")");
    }
}
