/*
 * An option that passes its index and Android Size unchanged to SizedOption.
 */
package unnamed;

import android.util.Size;

public final class ResolutionOption extends SizedOption {
    public ResolutionOption(final int index, final Size size) {
        super(index, size);
    }
}
