/*
 * Holds one flag for how insistently something is announced. Any nonzero mode means assertive and
 * 0 means polite. Equality and hash depend only on that flag.
 */
package unnamed;

public final class Politeness {
  public final boolean assertive;

  public Politeness(int mode) {
    this.assertive = mode != 0;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Politeness)) {
      return false;
    } else {
      boolean otherAssertive = ((Politeness) other).assertive;
      return this.assertive == otherAssertive;
    }
  }

  @Override
  public int hashCode() {
    // Hashes to 1 when assertive and 0 when polite.
    return Integer.hashCode((this.assertive ? 1 : 0));
  }

  @Override
  public String toString() {
    if (!this.assertive) {
      return "Polite";
    } else {
      // This branch is reached only when assertive is true, so it yields "Assertive".
      return this.assertive ? "Assertive" : "Unknown";
    }
  }
}
