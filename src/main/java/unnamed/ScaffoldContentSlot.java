/*
 * Content for a column scope that lays out a panel list filling the available space, with its last
 * padding value set to 32 plus bottomPadding. Eleven of the twelve captured values feed a
 * PanelListContent callback. That callback is cached in the composer and rebuilt only when one of
 * those eleven values changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScaffoldContentSlot implements TriFunction {
    public final float bottomPadding;
    public final List snackbarItems;
    public final Function0 fabContent;
    public final String title;
    public final Function0 navigationIcon;
    public final List trailingItems;
    public final androidx.compose.runtime.MutableState scrollState;
    public final GlassColors colors;
    public final List sideItems;
    public final String subtitle;
    public final ArrayList chips;
    public final String tag;

    public ScaffoldContentSlot(float bottomPadding, List snackbarItems, Function0 fabContent, String title, Function0 navigationIcon, List trailingItems, androidx.compose.runtime.MutableState scrollState, GlassColors colors, List sideItems, String subtitle, ArrayList chips, String tag) {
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
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ColumnScope2 columnScope2 = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        columnScope2.getClass();
        // For example, with i = 16, (i & 17) == 16 and bit 1 is clear, so both arguments to
        // composer.S are false.
        if (composer.S(i & 1, (i & 17) != 16)) {
            FillModifier bothFill = LayoutModifiers.bothFill;
            // Only the last padding value depends on state; for example, bottomPadding 8 gives 40.
            PaddingInsets padding = bg3.H(0.0f, 0.0f, 0.0f, 32.0f + this.bottomPadding, 7);
            String str = this.title;
            // The non-short-circuit | runs every composer.g call on each pass, even after an
            // earlier one has returned true.
            boolean zg = composer.g(str) | composer.g(this.navigationIcon) | composer.g(this.trailingItems) | composer.g(this.scrollState) | composer.g(this.snackbarItems) | composer.g(this.colors) | composer.g(this.fabContent) | composer.g(this.sideItems) | composer.g(this.subtitle) | composer.g(this.chips) | composer.g(this.tag);
            Object P = composer.P();
            // bottomPadding is not among the keys, because it only shapes the padding; the cached
            // callback otherwise keeps its identity across recompositions.
            if (zg || P == ComposerEmpty.EMPTY) {
                P = new PanelListContent(this.snackbarItems, this.sideItems, this.trailingItems, this.chips, str, this.navigationIcon, this.scrollState, this.colors, this.fabContent, this.subtitle, this.tag);
                composer.m0(P);
            }
            ep2.a(bothFill, null, padding, null, null, null, false, null, (Callback) P, composer, 6, 506);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
