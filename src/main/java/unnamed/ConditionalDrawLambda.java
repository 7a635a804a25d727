/*
 * Lambda whose behaviour depends on which constructor built it. Kind 0 draws a ContentBox, either
 * inside a sized, centred layout node when value holds a size or directly on the modifier
 * otherwise. Kind 1 draws a divider and kind 2 draws a spacer, each using value and modifier.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ConditionalDrawLambda implements BinaryFunction
{
    public final byte kind;
    public final long value;
    public final Modifier modifier;
    
    public ConditionalDrawLambda(final long value, final Modifier modifier) {
        this.kind = 0;
        this.value = value;
        this.modifier = modifier;
    }
    
    /**
     * The trailing int only selects this overload, which sets kind 1; the int itself is not
     * stored.
     */
    public ConditionalDrawLambda(final long value, final Modifier modifier, final int n) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
    }
    
    /**
     * Putting the modifier first selects kind 2; the trailing int is again unused.
     */
    public ConditionalDrawLambda(final Modifier modifier, final long value, final int n) {
        this.kind = 2;
        this.modifier = modifier;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)p0;
                final int intValue = (Integer)p1;
                // The body is skipped only when the low two flag bits equal 2, meaning the inputs
                // are unchanged, and the composer permits skipping.
                if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                    final Modifier lj1 = this.modifier;
                    // this packed value marks a size that was not given
                    if (this.value != 9205357640488583168L) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between sized and unsized output does not reuse the other
                        // branch's slots.
                        composer.startReplaceGroup(-1244013944);
                        // The packed value is split into a width and a height for centerAlign
                        // before the node is emitted.
                        final Modifier sized = LayoutModifiers.centerAlign(lj1, PackedSize.width(this.value), PackedSize.height(this.value), 0.0f, 0.0f, 12);
                        final NodeMeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.START_ALIGNMENT, false);
                        final int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        final Modifier materialized = ModifierMaterializer.materialize(composer, sized);
                        composer.startNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(NodeConstructors.CONSTRUCTOR);
                        }
                        else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are written to the node before its child is drawn and the node
                        // is closed.
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        final Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        ContentBox.draw(0, 1, composer, null);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1243644858);
                        ContentBox.draw(0, 0, composer, lj1);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)p1).getClass();
                AgentComponentsKt.showDivider(BitUtil.updateFlags(49), this.value, (Composer)p0, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)p1).getClass();
                RegexFinder.drawSpacer(BitUtil.updateFlags(1), this.value, (Composer)p0, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
