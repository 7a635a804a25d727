/*
 * Packs one composable call into a two-argument function. The kind byte picks which call runs when
 * the composer hands in its composer and change mask, using the item and handlers captured at
 * construction.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privinix.mobile.protocol.Approval;

import java.util.List;

public final class ComposeLambda5 implements Function2 {
    public final byte $r8$classId;
    public final boolean f$2;
    public final Object f$0;
    public final Object f$1;


    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.f$0;
        boolean flag = this.f$2;
        Object primary = this.f$1;
        // Kind 2 draws a decide item row and kind 9 draws the projects content. Any other kind
        // returns Unit without composing anything.
        switch (b) {
            case 2: {
                DecideItem decideItem = (DecideItem) primary;
                ActionHost actionHost = (ActionHost) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passing updateChangedFlags(1) sets the force bit, so the row recomposes instead
                // of skipping on unchanged arguments. The incoming mask is only cast and checked
                // for null; its bits are not used.
                DecideHelper.DecideItemRow(decideItem, flag, actionHost, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                CatalogData catalogData = (CatalogData) primary;
                InteractionHandlers handlers = (InteractionHandlers) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProjectsScreensKt.ProjectsContent(catalogData, flag, handlers, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
        }
        return unit;
    }

    /**
     * target is stored in f$1 and extra in f$0, so the argument order is the reverse of the field
     * order. The int argument is not stored.
     */
    public ComposeLambda5(Object target, boolean flag, Object extra, int i, byte classId) {
        this.$r8$classId = classId;
        this.f$1 = target;
        this.f$2 = flag;
        this.f$0 = extra;
    }
}
