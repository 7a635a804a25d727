/*
 * Builds a composable callback that draws the snapshot with its tag using the current Instant, in
 * the compact layout for selector 0 and the expanded layout for any other selector.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.time.Instant;

public final class GlanceContent implements BinaryFunction {
    public final byte $fileId;
    public final Snapshot2 source;
    public final String tag;

    public GlanceContent(Snapshot2 snapshot2, String tag, byte b) {
        this.$fileId = b;
        this.source = snapshot2;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // The casts throw unless first is a Composer and second is a non-null Integer.
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        switch (this.$fileId) {
            case 0:
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it is skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Instant.now() is read on every executed composition, so each redraw carries
                    // a fresh time.
                    Instant instantNow = Instant.now();
                    instantNow.getClass();
                    Snapshot2Companion companion = Snapshot2.Companion;
                    GlanceViews.compact(this.source, this.tag, instantNow, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Instant instantNow = Instant.now();
                    instantNow.getClass();
                    Snapshot2Companion companion = Snapshot2.Companion;
                    GlanceViews.expanded(this.source, this.tag, instantNow, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
