/*
 * The outcome of a shown snackbar: dismissed, or its action was performed.
 */
package unnamed;

public enum SnackbarResult {
  Dismissed,
  ActionPerformed,
}
