/*
 * The three theme choices: follow the system, dark, or light.
 */
package unnamed;

public enum ThemeMode {
    System,
    Dark,
    Light
}
