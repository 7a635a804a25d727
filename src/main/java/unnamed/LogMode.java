/*
 * Three logging modes, from strict through logging to quiet, with no fields.
 */
package unnamed;

public enum LogMode {
   STRICT,
   LOG,
   QUIET;

   LogMode() {}
}
