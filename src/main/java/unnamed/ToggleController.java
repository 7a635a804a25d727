package unnamed;

/** What SwitchableAction's toggles (kinds 5, 6 and its default) flip: the first commit names it and lacks it. */
public interface ToggleController {
    void toggle();
}
