package unnamed;

/**
 * What SettingsCallbacks refreshes when a run is cancelled or stopped, written here from that caller: refresh alone.
 */
public interface SettingsHost {
    void refresh();
}
