/*
 * Throw helpers: every method throws unconditionally and none returns normally. Five raise
 * IllegalStateException, two IllegalArgumentException, four Kotlin's NoWhenBranchMatchedException
 * and two NoSuchElementException, so several names are interchangeable.
 */
package unnamed;

public abstract class Failures {
   /**
    * Declared to return Void only so it can stand where a value is expected; it never returns one.
    */
   public static final Void failStateNullable(String str) {
      throw new IllegalStateException(str);
   }

   public static final void failState(String str) {
      throw new IllegalStateException(str);
   }

   public static final void failArgument(String str) {
      throw new IllegalArgumentException(str);
   }

  public static final void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final void noWhenBranch() {
    // Takes no message, as do the three other NoWhenBranchMatchedException helpers.
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static final void noWhenBranchMatched() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static final void throwNoWhenBranch() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static final void unreachable() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /**
   * Always carries the fixed message "Collection is empty."; noSuchElement takes its message from
   * the caller.
   */
  public static final void throwNoSuchElement() {
    throw new java.util.NoSuchElementException("Collection is empty.");
  }

  public static final void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final void noSuchElement(String message) {
    throw new java.util.NoSuchElementException(message);
  }

   /** kotlin's error(): the workspace screen's missing view model owner. */
   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }
}
