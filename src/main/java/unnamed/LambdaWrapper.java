/*
 * A two-argument callback that, when called with a Composer and an Integer of change flags,
 * renders one composable picked by kind. It passes the two stored objects as that composable's
 * inputs. Kind 2 draws a thread item with a callback, kind 7 draws a chip list from two lists, and
 * kind 8 draws the status badge of the workspace row whose id equals the stored string. Any other
 * kind throws IllegalArgumentException.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LambdaWrapper implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is accepted but not stored.
     */
    public LambdaWrapper(byte kind, int ignored, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // obj is the Composer and obj2 the boxed change flags. first and second are cast according
        // to the kind.
        switch (b) {
            case 2:
                ThreadItemModel threadItem = (ThreadItemModel) obj4;
                Function0 callback = (Function0) obj3;
                ((Integer) obj2).getClass();
                ThreadItemKt.ThreadItem(threadItem, callback, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 7:
                ArrayList list2 = (ArrayList) obj4;
                ArrayList list3 = (ArrayList) obj3;
                ((Integer) obj2).getClass();
                TournamentViews.ChipList(list2, list3, (Composer) obj, BitUtil.updateChangedFlags(1));
                return unit;
            case 8:
                ArrayList list4 = (ArrayList) obj4;
                String status = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Rendering runs only when the composer says it should, based on the low bits of
                // the flags. Otherwise the composer skips to the end of the group and nothing is
                // drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Iterator it = list4.iterator();
                    while (it.hasNext()) {
                        WorkspaceRow row = (WorkspaceRow) it.next();
                        // Renders the avatar of the row whose id is the kept one and stops; with no
                        // such row it throws NoSuchElementException.
                        if (ObjectUtils.areEqual(row.id, status)) {
                            TestTagModifiers.StatusBadge(row.harness, AttentionChip.None, null, 44.0f, null, composer, 3120, 20);
                            return unit;
                        }
                    }
                    Preconditions2.throwNoSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                composer.skipToGroupEnd();
                return unit;
        }
        throw new IllegalArgumentException("LambdaWrapper's kind " + b + " is not in the build");
    }

    /**
     * This constructor takes the same fields in a different order, with the kind last.
     */
    public LambdaWrapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
