/*
 * Four fixed categories, each carrying a short label and a one-line description, given to the
 * constructor in that order.
 */
package unnamed;

public enum Category {
    Logic("Logic", "what the app does"),
    Tests("Tests", "checks that it works"),
    Config("Config", "settings and setup"),
    Docs("Docs", "notes and docs");

    public final String description;
    public final String label;

    Category(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
