/*
 * Builds a Compose screen step that asks for a pairing link and, once a host is known, shows the
 * paired device and a field to name the phone. The constructor stores eight values as untyped
 * fields. invoke casts them back and emits a header followed by one column layout node. The
 * column's content depends on whether the host string is null. invoke takes a Composer and an
 * Integer change mask as its second and third arguments and ignores the first.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda4 implements Function3 {
    /**
     * Selects the case in invoke. The only constructor sets it to 3, and the switch has only a
     * default case, so every value takes the same path.
     */
    public final byte variant;
    /**
     * Each of these eight fields holds one constructor argument as Object. invoke casts them back
     * to String, Function1, Function0 or AppColors, so a value of another type stored here would
     * fail with ClassCastException during composition.
     */
    public final Object text;
    public final Object target;
    public final Object source;
    public final Object option;
    public final Object palette;
    public final Object items;
    public final Object detail;
    public final Object extra;

    public ScreenContentLambda4(String str, Function1 callback, String str2, Function0 function0, AppColors glassColors, String str3, Function1 callback2, String str4) {
        this.variant = 3;
        this.text = str;
        this.target = callback;
        this.source = str2;
        this.option = function0;
        this.palette = glassColors;
        this.items = str3;
        this.detail = callback2;
        this.extra = str4;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variantValue = variant;
        Modifier companion = ArrangementKeys.Companion;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeFunctions.composeNodeFactory;
        Object extraValue = this.extra;
        Object detailValue = this.detail;
        Object itemsValue = items;
        Object paletteValue = this.palette;
        Object optionValue = this.option;
        Object sourceValue = this.source;
        Object targetValue = this.target;
        Object textValue = text;
        switch (variantValue) {
            // Variants 0-2 (the search sheet, a timeline entry, a launch run card) wait in ScreenContentLambda4.2.java.
            default:
                {
                    String linkText = (String) textValue;
                    Function1 onLinkChange = (Function1) targetValue;
                    String pairedHost = (String) sourceValue;
                    Function0 onPaste = (Function0) optionValue;
                    AppColors colors = (AppColors) paletteValue;
                    String phoneName = (String) itemsValue;
                    Function1 onPhoneNameChange = (Function1) detailValue;
                    String pairedDetail = (String) extraValue;
                    Composer composer = (Composer) obj2;
                    // Unboxing means the third argument must be a non-null Integer.
                    int intValue = (Integer) obj3;
                    // The body runs unless the mask has bit 0x10 set with bit 0x1 clear and the
                    // composer allows skipping. For example, mask 16 with skipping true jumps to
                    // the group end and keeps the last output, while mask 17 always recomposes.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        StepHeaders.header(54, 4, composer, null, "Paste the pairing link",
                                "Copy the exampleapp:// link under the QR code in Terminal. A code alone can't pair: the link also says where your computer is and how to recognise it.");
                        Modifier columnModifier = Paddings.paddingSymmetric(companion, 20.0F, 0.0F, 2);
                        // Children of the column are spaced 12 apart and aligned to the start.
                        MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAligned(12.0F, true, new Logger2((byte) 28)), ColorKeys.start, composer, 6);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = RowKt.materialize(composer, columnModifier);
                        // Opens the column node, which stays open until endNode below, so every
                        // child emitted in between, from either branch, belongs to this column.
                        composer.startReusableNode();
                        // On first composition the node is created from the factory. On
                        // recomposition the existing node is reused, and the updates that follow
                        // apply only values that changed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(ColorKeys.setMeasurePolicy, composer, columnMeasurePolicy);
                        NodeUpdater.update(ColorKeys.setCompositionContext, composer, localMap);
                        Integer integer = currentCompositeKeyHash;
                        NodeUpdater.update(ColorKeys.setCompositeKeyHash, composer, integer);
                        NodeUpdater.refreshKeyHash(composer);
                        NodeUpdater.update(ColorKeys.setModifier, composer, materialize);
                        FormFields.textField(linkText, onLinkChange, "exampleapp://pair?u=\u2026", "Pairing link", true, 3, null, composer, 224640, 64);
                        // A null host means no link has been accepted yet, so the paste tools
                        // show. Otherwise the paired-device card and the name field take their
                        // place.
                        if (pairedHost == null) {
                            composer.startReplaceableGroup(-1660044744);
                            ButtonsKt.PrimaryButton("Paste from clipboard", onPaste, LayoutModifiers.fillWidth(companion, 1.0F), false, Constants2.defaultKeyboard(), 48.0F, composer, 196998, 8);
                            // The hint appears whenever the link text is not blank but the host is
                            // still null. An empty or blank field shows only the button.
                            if (!StringChecks.isBlank(linkText)) {
                                composer.startReplaceableGroup(-1659869315);
                                TextStyle errorStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.localTheme)).typography.smallStyle, 0L, 0L, FontWeights.Bold, null, null, 0L, 0L, null, null,
                                        16777211);
                                TextKt.Text("That isn't a complete pairing link yet. It needs u, fp and c.", null, colors.riskText(), 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 6, 0, 131066);
                            } else {
                                // An empty group keeps the nesting the same in both cases, so the
                                // two endReplaceGroup calls that follow close this inner group and
                                // then the outer one.
                                composer.startReplaceableGroup(-1659724204);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1659658143);
                            // The card's content lambda is keyed by a fixed number so the composer
                            // can keep its state across recompositions. It receives the colors,
                            // the host and the detail text.
                            Cards.card(LayoutModifiers.fillWidth(companion, 1.0F), RoundedShapes.rounded(26.0F), new Insets(14.0F, 14.0F, 14.0F, 14.0F), null,
                                    ColumnKt.composableLambda(-195236063, new PairedDeviceContent(colors, pairedHost, pairedDetail, (byte) 1), composer), composer, 24966, 8);
                            FormFields.textField(phoneName, onPhoneNameChange, "This phone", "Name this phone", false, 0,
                                    "Shown in your computer's device list and audit log.", composer, 1576320, 48);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit on every path, whether the body ran or was skipped.
                    return unit;
                }
        }
    }
}
