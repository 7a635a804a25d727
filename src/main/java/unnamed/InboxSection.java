/*
 * Acts as one of three lambdas chosen by variant. Variant 0 draws the Inbox section header, with a
 * title based on index and the list. Variant 1 draws a status chip counting either waiting items
 * or last-known entries. Variant 2 measures a child, lays it out at its own size, and records that
 * size and index in a ScrollSnapshot. The first constructor takes a variant and a list, while the
 * second is fixed to variant 2 with a snapshot as payload.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class InboxSection implements Function3 {
    public final byte variant;
    /**
     * Variants 0 and 1 read it as the number of waiting items; variant 2 stores it as the snapshot
     * position.
     */
    public final int index;
    public final Object payload;

    public InboxSection(byte variant, int index, List list) {
        this.variant = variant;
        this.index = index;
        this.payload = list;
    }

    public InboxSection(ScrollSnapshot snapshot, int index) {
        this.variant = 2;
        this.payload = snapshot;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 1: {
                List list = (List) this.payload;
                LazyItemScope decoding = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // When the caller left the change bits for the scope unset, they are filled in
                // from composer.changed: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(decoding) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Flags 2 | 16 = 18 skip, while 4 | 16 = 20 masks to 16 and recomposes.
                if ((flags & 0x13) != 18 || !composer.getSkipping()) {
                    // A positive index shows a "Waiting on you" chip with that count; zero or less
                    // shows "Last known" with the list size.
                    if (this.index > 0) {
                        composer.startReplaceGroup(-1720042478);
                        Integer count = Integer.valueOf(this.index);
                        Modifier modifier = AnimationHolder.create(decoding, 7);
                        ComposeComponents.statusChip("Waiting on you", count, AgentStatus.Needs, modifier, composer, 390, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1720039147);
                        Integer count = Integer.valueOf(list.size());
                        Modifier modifier = AnimationHolder.create(decoding, 7);
                        ComposeComponents.statusChip("Last known", count, AgentStatus.Offline, modifier, composer, 390, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                List list = (List) this.payload;
                LazyItemScope decoding = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // Skips only when the masked flags equal 16 and the composer allows skipping.
                if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                    String title;
                    // Titles by count: 0 with an empty list says nothing is waiting, 0 with
                    // entries reports an offline host, and 1 uses the singular form. Any other
                    // count, such as 3, goes through the plural helper.
                    if (this.index == 0) {
                        if (list.isEmpty()) {
                            title = "Nothing is waiting on you";
                        } else {
                            title = "Nothing live — a host is offline";
                        }
                    } else if (this.index == 1) {
                        title = "1 thing is waiting on you";
                    } else {
                        title = CodegenHelpers.plural(this.index, " things are waiting on you");
                    }
                    SectionHeaders.header("Inbox", title, null, false, null, composer, 3078, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScrollSnapshot snapshot = (ScrollSnapshot) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                Converter2 converter2 = (Converter2) obj2;
                Constraints constraints = (Constraints) obj3;
                // The child is measured with the packed constraints passed in.
                Placeable sized = converter2.toSize(constraints.packed);
                int width = sized.getWidth();
                int height = sized.getHeight();
                // Width goes into the high 32 bits and height into the low 32, and masking the
                // height stops its sign bit from spilling into the width. Width 100 and height 40
                // pack to (100 << 32) | 40.
                snapshot.packedSize = ((long) width << 32) | (height & 4294967295L);
                snapshot.position = this.index;
                // The layout is exactly the child's size and carries no alignment lines.
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlacementBlock(sized, (byte) 2));
            }
        }
    }
}
