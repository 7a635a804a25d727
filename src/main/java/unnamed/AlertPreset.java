package unnamed;

import java.util.Arrays;
import java.util.List;

/** A notification preset as the notifications page's preset list (ScreenComposable kind 3) reads it; Requirement is it. */
public interface AlertPreset {
    /** The presets in the order the list shows them. */
    List<AlertPreset> ALL = Arrays.asList(Requirement.values());

    int ordinal();
}
