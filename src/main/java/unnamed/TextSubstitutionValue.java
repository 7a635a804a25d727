/*
 * Mutable holder pairing a fixed original text with a replaceable substitution, a flag for which
 * one is shown, and an optional layout cache. It starts with the flag false and no cache, and
 * setters change every field but original. equals and hashCode both read all four fields, so
 * mutating an instance changes its hash and its equality.
 */
package unnamed;

public final class TextSubstitutionValue {
  public final AnnotatedText original;
  public AnnotatedText substitution;
  public boolean isShowingSubstitution;
  public LayoutCache layoutCache;

  public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
    this.original = original;
    this.substitution = substitution;
    this.isShowingSubstitution = false;
    this.layoutCache = null;
  }

  public final LayoutCache getLayoutCache() {
    return this.layoutCache;
  }

  public final AnnotatedText getOriginal() {
    return this.original;
  }

  public final AnnotatedText getSubstitution() {
    return this.substitution;
  }

  public final boolean isShowingSubstitution() {
    return this.isShowingSubstitution;
  }

  public final void setLayoutCache(LayoutCache layoutCache) {
    this.layoutCache = layoutCache;
  }

  /**
   * Equal only when originals, substitutions, the shown flag and the layout caches all match. The
   * cache counts, so identical texts with different caches are unequal.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextSubstitutionValue)) return false;
    TextSubstitutionValue that = (TextSubstitutionValue) other;
    if (!ObjectUtils.areEqual(this.original, that.original)) return false;
    if (!ObjectUtils.areEqual(this.substitution, that.substitution)) return false;
    if (this.isShowingSubstitution != that.isShowingSubstitution) return false;
    if (!ObjectUtils.areEqual(this.layoutCache, that.layoutCache)) return false;
    return true;
  }

  public final void setShowingSubstitution(boolean value) {
    this.isShowingSubstitution = value;
  }

  public final void setSubstitution(AnnotatedText substitution) {
    this.substitution = substitution;
  }

  @Override
  public final int hashCode() {
    // original and substitution are hashed directly and throw NullPointerException if null; only
    // layoutCache is guarded and adds 0 when absent.
    int result = this.original.hashCode();
    result = result * 31 + this.substitution.hashCode();
    result = Strings.hashWithFlag(result * 31, 31, this.isShowingSubstitution);
    return result + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
  }

  @Override
  public final String toString() {
    return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
  }
}
