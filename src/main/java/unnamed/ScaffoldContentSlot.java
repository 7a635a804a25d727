package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

/**
 * Scaffold content slot: fills the column, with bottom padding of 32 plus bottomPadding.
 */
public final class ScaffoldContentSlot implements Function3 {
    public final float bottomPadding;
    public final List snackbarItems;
    public final Function0 fabContent;
    public final String title;
    public final Function0 navigationIcon;
    public final List trailingItems;
    public final MutableState scrollState;
    public final GlassColors colors;
    public final List sideItems;
    public final String subtitle;
    public final ArrayList chips;
    public final String tag;

    public ScaffoldContentSlot(float bottomPadding, List snackbarItems, Function0 fabContent, String title, Function0 navigationIcon, List trailingItems, MutableState scrollState, GlassColors colors, List sideItems, String subtitle, ArrayList chips, String tag) {
        this.bottomPadding = bottomPadding;
        this.snackbarItems = snackbarItems;
        this.fabContent = fabContent;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.trailingItems = trailingItems;
        this.scrollState = scrollState;
        this.colors = colors;
        this.sideItems = sideItems;
        this.subtitle = subtitle;
        this.chips = chips;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope2 = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        columnScope2.getClass();
        // When (i & 17) == 16 and composer.getInserting() returns false, the body is skipped through
        // composer.V.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            Modifier bothFill = LayoutModifiers.bothFill;
            n14 padding = bg3.H(0.0f, 0.0f, 0.0f, 32.0f + this.bottomPadding, 7);
            String str = this.title;
            // The cached PanelListContent is rebuilt when composer.g flags any captured value, or
            // when the slot still holds ComposerEmpty.EMPTY. Otherwise the remembered instance is
            // reused, so any new captured field must join this check.
            boolean zg = composer.changed(str) | composer.changed(this.navigationIcon) | composer.changed(this.trailingItems) | composer.changed(this.scrollState) | composer.changed(this.snackbarItems) | composer.changed(this.colors) | composer.changed(this.fabContent) | composer.changed(this.sideItems) | composer.changed(this.subtitle) | composer.changed(this.chips) | composer.changed(this.tag);
            Object P = composer.rememberedValue();
            if (zg || P == ComposerEmpty.EMPTY) {
                P = new PanelListContent(this.snackbarItems, this.sideItems, this.trailingItems, this.chips, str, this.navigationIcon, this.scrollState, this.colors, this.fabContent, this.subtitle, this.tag);
                composer.updateRememberedValue(P);
            }
            ep2.a(bothFill, null, padding, null, null, null, false, null, (Function1) P, composer, 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
