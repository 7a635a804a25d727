/*
 * Maps a focus direction and a repeat flag to an Android sound effect constant through
 * SoundEffectConstants, using one shared instance.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundMapper {
    public static final FocusSoundMapper instance = new FocusSoundMapper();

    public final int toSoundEffect(int focusDirection, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(focusDirection, repeating);
    }
}
