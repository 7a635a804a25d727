package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Each mode handles a different text-substitution action on host. The argument type depends on
 * mode.
 */
public final class ToggleHandler implements Function1 {
    public final byte mode;
    public final LayoutNodeImpl host;
    
    public ToggleHandler(final LayoutNodeImpl host, final byte mode) {
        this.mode = mode;
        this.host = host;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final LayoutNodeImpl host = this.host;
        switch (mode) {
            default: {
                // Returns false when no substitution exists. Otherwise it toggles whether the
                // substitution is shown and invalidates the node.
                final boolean booleanValue = (Boolean)o;
                final TextSubstitutionValue substitution = host.substitution;
                boolean handled;
                if (substitution == null) {
                    handled = false;
                }
                else {
                    // The callback is notified before the showing flag changes, so it sees the
                    // earlier state.
                    final Function1 onShowTranslation = host.onShowTranslation;
                    if (onShowTranslation != null) {
                        onShowTranslation.invoke(substitution);
                    }
                    final TextSubstitutionValue current = host.substitution;
                    if (current != null) {
                        current.setShowingSubstitution(booleanValue);
                    }
                    DpKt.invalidateSemantics(host);
                    JsonBuilders.invalidateMeasurement(host);
                    Coroutines.invalidateDraw(host);
                    handled = true;
                }
                return handled;
            }
            case 1: {
                // Creates the substitution on first use. Later calls update it only when the text
                // differs.
                final AnnotatedString text = (AnnotatedString)o;
                final TextSubstitutionValue substitution = host.substitution;
                final EmptyList placeholders = EmptyList.INSTANCE;
                if (substitution == null) {
                    final TextSubstitutionValue created = new TextSubstitutionValue(host.text, text);
                    final LayoutCache layoutCache = new LayoutCache(text, host.style, host.fontResolver, host.overflow, host.softWrap, host.maxLines, host.minLines, placeholders);
                    // The new cache borrows the density from the main cache so both measure the
                    // same way.
                    layoutCache.setDensity(host.getLayoutCache().density);
                    created.setLayoutCache(layoutCache);
                    host.substitution = created;
                }
                else if (!ObjectUtils.areEqual(text, substitution.getSubstitution())) {
                    substitution.setSubstitution(text);
                    final LayoutCache layoutCache2 = substitution.getLayoutCache();
                    if (layoutCache2 != null) {
                        layoutCache2.update(text, host.style, host.fontResolver, host.overflow, host.softWrap, host.maxLines, host.minLines, placeholders);
                    }
                }
                // Invalidation happens even when the text was unchanged, and the result is always
                // true.
                DpKt.invalidateSemantics(host);
                JsonBuilders.invalidateMeasurement(host);
                Coroutines.invalidateDraw(host);
                return Boolean.TRUE;
            }
            case 0: {
                final List list = (List)o;
                // Returns false and adds nothing when no layout has been computed yet.
                final TextStore layout = host.getLayoutCache().textLayout;
                TextStore textStore;
                if (layout != null) {
                    final StyledText input = layout.input;
                    // The copy keeps the existing layout but swaps in host.style with its color
                    // cleared to Unspecified.
                    textStore = new TextStore(new StyledText(input.text, TextStyle.copyDefault(host.style, Color2.Unspecified, 0L, null, null, 0L, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints), layout.paragraphs, layout.size);
                    list.add(textStore);
                }
                else {
                    textStore = null;
                }
                return textStore != null;
            }
        }
    }
}
