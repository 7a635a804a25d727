/*
 * Wraps a URL string as a text annotation whose equality, hash and text form depend only on that
 * string; the string must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class AnnotationItem implements TextAnnotation {
    public final String url;

    public AnnotationItem(String str) {
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnnotationItem) && this.url.equals(((AnnotationItem) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtil.surround("UrlAnnotation(url=", this.url, ")");
    }
}
