package unnamed;

/**
 * An entry of a Settings list, written here from its one caller (Settings, which calls no member of it).
 */
public class SettingEntry {
}
