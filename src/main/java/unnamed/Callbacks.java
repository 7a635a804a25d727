package unnamed;

/**
 * A navigation destination's constants as the first commit's navigation code reads them (DiffTabNavigation,
 * ModeDispatcher): ROOT_ID, the id no destination has (0, as NavDestination's id before one is given).
 */
public final class Callbacks {
    public static final int ROOT_ID = 0;

    private Callbacks() {
    }
}
