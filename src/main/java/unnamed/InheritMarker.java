/*
 * A marker type whose instances all equal each other and share one hash code built from
 * SecureFlagPolicy.Inherit and constants.
 */
package unnamed;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritMarker
{
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InheritMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = HashCodes.combine(SecureFlagPolicy.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + n;
    }
}
