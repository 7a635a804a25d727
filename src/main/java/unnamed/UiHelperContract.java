package unnamed;

/** The contract AppUiHelpers implements; nothing of the first commit gives it members. */
public interface UiHelperContract {
}
