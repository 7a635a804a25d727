package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

/**
 * The rest of SettingsPage, out of the build: mode 1, the security screen (its constructor and its
 * body in invoke), which waits for names the first commit lacks (SessionConfig, ComposeLambda3's
 * kinds 4 and 5, ScreenComposable's kind 11, SectionCard). It goes back into SettingsPage as they come in.
 */
public final class SettingsPage implements Function3 {
    /**
     * Mode 1 is the security screen. headerSource holds a SessionConfig, state holds a
     * StateHolder, and handler holds a MutableState. Casts in apply rely on this pairing.
     */
    public SettingsPage(final float padding, final SessionConfig config, final MutableState holder, final GlassColors colors, final MutableState mutableState) {
        this.mode = 1;
        this.padding = padding;
        this.headerSource = config;
        this.state = holder;
        this.colors = colors;
        this.handler = mutableState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (mode) {
            default: {
                final ColumnScope $this$Column = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                $this$Column.getClass();
                // Bit 0 of the changed flags says whether to force execution. (flags & 0x11) ==
                // 0x10 means nothing changed and the group can be skipped.
                if (!((intValue & 0x11) != 0x10 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The bottom padding is 32 plus the caller's extra padding. With extraPadding
                    // 16, that gives 48. Mask 7 keeps the first three padding values at their
                    // defaults.
                    final Modifier scrollModifier = ColumnKt.paddingWithMask(GitPanelUtils.verticalScroll(LayoutModifiers.fillMaxSize, GitPanelUtils.rememberScrollState(composer), false, true), 0.0f, 0.0f, 0.0f, 32.0f + extraPadding, 7);
                    final MeasurePolicy columnPolicy = BoxKt.columnMeasurePolicy(CountOverflow.topArrangement, ColorKeys.startAlignment, composer, 0);
                    final int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = RowKt.materializeModifier(composer, scrollModifier);
                    Constants2.defaultDispatcher.getClass();
                    // startReusableNode must be matched by the later composer.endNode(). Removing
                    // either one unbalances the node stack.
                    composer.startReusableNode();
                    // A new node is only created while inserting. On recomposition the existing
                    // node is reused, so the setters below just update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setPolicy = ColorKeys.setMeasurePolicy;
                    ComposerSetters.set(setPolicy, composer, columnPolicy);
                    final Function2 setLocals = ColorKeys.setLocals;
                    ComposerSetters.set(setLocals, composer, locals);
                    final Integer boxedHash = keyHash;
                    final Function2 setKeyHash = ColorKeys.setKeyHash;
                    ComposerSetters.set(setKeyHash, composer, boxedHash);
                    // Runs right after the key hash is set, so the node's stored hash matches the
                    // current composition key.
                    ComposerSetters.updateKeyHash(composer);
                    final Function2 setModifier = ColorKeys.setModifier;
                    ComposerSetters.set(setModifier, composer, materialized);
                    // Unlike mode 0, the back action is read from SessionConfig.onBack rather than
                    // passed in directly.
                    SectionHeader.render("You", "Security", "Who can reach your computers from here.", (Function0)((SessionConfig)headerSource).onBack, composer, 438);
                    SectionLabel.render("PAIRED DEVICES", null, composer, 6, 2);
                    SectionCard.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, ColumnKt.rememberLambda(-1188970991, new ComposeLambda3((byte)5, (MutableState)state, this.colors, (MutableState)handler, false), composer), composer, 390, 0);
                    ResultKt.spacer(composer, LayoutModifiers.paddingVertical(companion, 12.0f));
                    Surface2.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, new PaddingValues(18.0f, 18.0f, 18.0f, 18.0f), null, ColumnKt.rememberLambda(-775896099, new ComposeLambda3((MutableState)state, (SessionConfig)headerSource, this.colors, (byte)4), composer), composer, 24966, 8);
                    ResultKt.spacer(composer, LayoutModifiers.paddingVertical(companion, 12.0f));
                    SectionCard.render(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(companion, 14.0f, 0.0f, 2), 1.0f), Shapes.card, ColumnKt.rememberLambda(164090312, new ScreenComposable((MutableState)state, (SessionConfig)headerSource, (byte)11), composer), composer, 390, 0);
                    composer.endNode();
                }
                return instance;
            }
        }
    }
}
