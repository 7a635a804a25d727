/*
 * Holds shared constants and static helpers for an Android Compose UI. These cover color math that
 * turns a lightness value or an 8-bit sRGB channel into colorimetric values, design-token defaults
 * such as color roles, text styles, shapes, sizes and disabled opacities, and a set of pre-built
 * composable lambdas. The static initializer assigns every constant once, in textual order, and
 * several color-role fields are aliases of fields assigned before them, so that order matters.
 * dialogContainer follows the composer protocol: it works out change bits and default arguments,
 * then hands everything to DialogRenderer and registers a restart callback. The remaining methods
 * are independent platform helpers for permissions, activity results, camera ImageWriter and
 * InputConfiguration setup, NetworkRequest capability and transport lists, a cached word
 * BreakIterator, and a serializer-not-found error.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.params.InputConfiguration;
import android.media.ImageWriter;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.ViewConfiguration;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ColorUtils {
   /**
    * The bias constants put the start and top ends at -1 and the end and bottom ends at +1, with
    * zero between them at the center.
    */
   public static final HorizontalBias horizontalStart = new HorizontalBias(-1.0F);
   public static final HorizontalBias horizontalEnd = new HorizontalBias(1.0F);
   public static final VerticalBias verticalTop = new VerticalBias(-1.0F);
   public static final VerticalBias verticalBottom = new VerticalBias(1.0F);
   /**
    * Row-major 3x3 matrix given as literals. Together with the next matrix it forms a pair that is
    * meant to be used together, so an edit to one usually needs a matching edit to the other.
    */
   public static final float[][] xyzToConeResponse = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
           {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] coneResponseToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
           {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * Reference white as X, Y, Z on a 0–100 scale. argbFromLstar multiplies each of its three XYZ
    * factors by the matching entry.
    */
   public static final float[] d65WhitePoint = {95.047f, 100f, 108.883f};

   // Pre-computed constants
   public static final float[][] srgbToXyz = {
           {0.41233894f, 0.35762063f, 0.18051042f},
           {0.2126f, 0.7152f, 0.0722f},
           {0.01932141f, 0.11916382f, 0.9503448f}
   };
   /**
    * Composable lambda singletons, each built once in the static block and shared by every caller.
    */
   public static final ComposableLambdaImpl contentLambda17;
   public static final ComposableLambdaImpl contentLambda18;
   public static final ComposableLambdaImpl contentLambda19;
   public static final ComposableLambdaImpl iconLambda6;
   public static final ComposableLambdaImpl iconLambda7;
   public static final ComposableLambdaImpl iconLambda14;
   public static final ComposableLambdaImpl contentLambda25;
   public static final ComposableLambdaImpl contentLambda26;
   public static final ComposableLambdaImpl contentLambda27;
   public static final ComposableLambdaImpl contentLambda28;
   public static final ComposableLambdaImpl contentLambda29;
   public static final ComposableLambdaImpl textLambda0;
   public static final ComposableLambdaImpl iconLambda25;
   public static final ComposableLambdaImpl spacerLambda18;
   public static final ComposableLambdaImpl iconLambda27;
   public static final ComposableLambdaImpl spacerLambda23;
   public static final ComposableLambdaImpl iconLambda28;
   public static final ComposableLambdaImpl spacerLambda24;
   public static final ComposableLambdaImpl actionLambda0;
   public static final ComposableLambdaImpl spacerLambda25;
   public static final ComposableLambdaImpl actionLambda1;
   public static final ComposableLambdaImpl spacerLambda26;
   public static final ComposableLambdaImpl iconLambda29;
   public static final ComposableLambdaImpl spacerLambda27;
   public static final ComposableLambdaImpl actionLambda2;
   public static final ComposableLambdaImpl spacerLambda28;
   public static final ComposableLambdaImpl actionLambda3;
   public static final ComposableLambdaImpl spacerLambda29;
   public static final ComposableLambdaImpl actionLambda4;
   public static final ComposableLambdaImpl sceneContentLambda0;
   public static final ComposableLambdaImpl actionLambda5;
   public static final ComposableLambdaImpl spacerLambda17;
   public static final ComposableLambdaImpl spacerLambda19;
   public static final ComposableLambdaImpl spacerLambda20;
   public static final ComposableLambdaImpl spacerLambda21;
   public static final ComposableLambdaImpl iconLambda26;
   public static final ComposableLambdaImpl spacerLambda22;
   public static final ComposableLambdaImpl actionLambda15;
   public static final ComposableLambdaImpl clickLambda1;
   public static final ComposableLambdaImpl clickLambda2;
   public static final ComposableLambdaImpl clickLambda3;
   public static final ComposableLambdaImpl clickLambda4;
   public static final ComposableLambdaImpl actionLambda16;
   public static final ComposableLambdaImpl clickLambda5;
   public static final ComposableLambdaImpl actionLambda17;
   public static final ComposableLambdaImpl clickLambda6;
   public static final ComposableLambdaImpl iconLambda0;
   public static final ComposableLambdaImpl clickLambda0;
   public static final ComposableLambdaImpl actionLambda21;
   public static final ComposableLambdaImpl clickLambda13;
   public static final ComposableLambdaImpl clickLambda14;
   public static final ListUpdater listUpdater;
   public static final ColorRole primaryColor;
   public static final TextStyleToken labelLargeStyle;
   public static final ColorRole surfaceContainerHighColor;
   public static final ShapeToken cornerExtraLargeShape;
   public static final ColorRole onSurfaceColor;
   public static final TextStyleToken headlineSmallStyle;
   public static final ColorRole onSurfaceVariantColor;
   public static final TextStyleToken bodyMediumStyle;
   public static final ColorRole secondaryColorRole;
   public static final MarkdownNodeType strikethroughType;
   public static final MarkdownNodeType tableType;
   public static final MarkdownNodeType headerType;
   public static final MarkdownNodeType rowType;
   public static final MarkdownNodeType inlineMathType;
   public static final MarkdownNodeType blockMathType;
   public static final MarkdownNodeType alertType;
   public static final MarkdownNodeType highlightType;
   public static final ColorRole disabledContentColor;
   public static final float disabledContentOpacity;
   public static final ColorRole disabledIconColor;
   public static final float disabledIconOpacity;
   public static final ColorRole disabledLabelColor;
   public static final float disabledLabelOpacity;
   public static final ColorRole disabledTextColor;
   public static final ColorRole variantContentColor;
   public static final float iconSize;
   public static final ColorRole iconColor;
   public static final int[] codeOrder;
   public static final PresetValue preset;
   public static final DefaultRegistry registry;
   public static final NanoDuration[] durationSteps;
   public static final ShapeToken sheetShape;
   public static final ColorRole dragHandleColor;
   public static final float dragHandleHeight;
   public static final float dragHandleWidth;
   public static final float dragHandleOpacity;
   public static final LeadingHandler leadingHandler;
   public static final TrailingHandler trailingHandler;
   public static final SwitchOption switchOption;
   public static final Object lock;

   static {
      // Each lambda gets a fixed int group key and tracked = false, and wraps a small dispatcher
      // chosen by a byte tag. The key and the tag together decide which content runs.
      contentLambda17 = new ComposableLambdaImpl(-1320941032, false, new ContentLambda((byte) 17));
      contentLambda18 = new ComposableLambdaImpl(272706213, false, new ContentLambda((byte) 18));
      contentLambda19 = new ComposableLambdaImpl(-1690609455, false, new ContentLambda((byte) 19));
      iconLambda6 = new ComposableLambdaImpl(-846239823, false, new IconLambda((byte) 6));
      iconLambda7 = new ComposableLambdaImpl(1315509402, false, new IconLambda((byte) 7));
      iconLambda14 = new ComposableLambdaImpl(-660424665, false, new IconLambda((byte) 14));
      contentLambda25 = new ComposableLambdaImpl(550382336, false, new ContentLambda((byte) 25));
      contentLambda26 = new ComposableLambdaImpl(784745603, false, new ContentLambda((byte) 26));
      contentLambda27 = new ComposableLambdaImpl(1321239269, false, new ContentLambda((byte) 27));
      contentLambda28 = new ComposableLambdaImpl(-1189145560, false, new ContentLambda((byte) 28));
      contentLambda29 = new ComposableLambdaImpl(344563164, false, new ContentLambda((byte) 29));
      textLambda0 = new ComposableLambdaImpl(1636362847, false, new TextLambda((byte) 0));
      iconLambda25 = new ComposableLambdaImpl(1765720466, false, new IconLambda((byte) 25));
      spacerLambda18 = new ComposableLambdaImpl(1854213610, false, new SpacerLambda((byte) 18));
      iconLambda27 = new ComposableLambdaImpl(-2043954781, false, new IconLambda((byte) 27));
      spacerLambda23 = new ComposableLambdaImpl(1325848009, false, new SpacerLambda((byte) 23));
      iconLambda28 = new ComposableLambdaImpl(1722646914, false, new IconLambda((byte) 28));
      spacerLambda24 = new ComposableLambdaImpl(797482408, false, new SpacerLambda((byte) 24));
      actionLambda0 = new ComposableLambdaImpl(1194281313, false, new ActionLambda((byte) 0));
      spacerLambda25 = new ComposableLambdaImpl(269116807, false, new SpacerLambda((byte) 25));
      actionLambda1 = new ComposableLambdaImpl(665915712, false, new ActionLambda((byte) 1));
      spacerLambda26 = new ComposableLambdaImpl(-259248794, false, new SpacerLambda((byte) 26));
      iconLambda29 = new ComposableLambdaImpl(137550111, false, new IconLambda((byte) 29));
      spacerLambda27 = new ComposableLambdaImpl(-787614395, false, new SpacerLambda((byte) 27));
      actionLambda2 = new ComposableLambdaImpl(-390815490, false, new ActionLambda((byte) 2));
      spacerLambda28 = new ComposableLambdaImpl(-1315979996, false, new SpacerLambda((byte) 28));
      actionLambda3 = new ComposableLambdaImpl(-919181091, false, new ActionLambda((byte) 3));
      spacerLambda29 = new ComposableLambdaImpl(-1844345597, false, new SpacerLambda((byte) 29));
      actionLambda4 = new ComposableLambdaImpl(-1447546692, false, new ActionLambda((byte) 4));
      sceneContentLambda0 = new ComposableLambdaImpl(1922256098, false, new SceneContentLambda((byte) 0));
      actionLambda5 = new ComposableLambdaImpl(-1975912293, false, new ActionLambda((byte) 5));
      spacerLambda17 = new ComposableLambdaImpl(1393890497, false, new SpacerLambda((byte) 17));
      spacerLambda19 = new ComposableLambdaImpl(-420638177, false, new SpacerLambda((byte) 19));
      spacerLambda20 = new ComposableLambdaImpl(1698412798, false, new SpacerLambda((byte) 20));
      spacerLambda21 = new ComposableLambdaImpl(-477503523, false, new SpacerLambda((byte) 21));
      iconLambda26 = new ComposableLambdaImpl(312619073, false, new IconLambda((byte) 26));
      spacerLambda22 = new ComposableLambdaImpl(1697290459, false, new SpacerLambda((byte) 22));
      actionLambda15 = new ComposableLambdaImpl(-1770820653, false, new ActionLambda((byte) 15));
      clickLambda1 = new ComposableLambdaImpl(445487368, false, new ClickLambda2((byte) 1));
      clickLambda2 = new ComposableLambdaImpl(-364000089, false, new ClickLambda2((byte) 2));
      clickLambda3 = new ComposableLambdaImpl(-1173487546, false, new ClickLambda2((byte) 3));
      clickLambda4 = new ComposableLambdaImpl(-1982975003, false, new ClickLambda2((byte) 4));
      actionLambda16 = new ComposableLambdaImpl(-713803185, false, new ActionLambda((byte) 16));
      clickLambda5 = new ComposableLambdaImpl(1502504836, false, new ClickLambda2((byte) 5));
      actionLambda17 = new ComposableLambdaImpl(-1523290642, false, new ActionLambda((byte) 17));
      clickLambda6 = new ComposableLambdaImpl(693017379, false, new ClickLambda2((byte) 6));
      iconLambda0 = new ComposableLambdaImpl(1743708444, false, new IconLambda((byte) 0));
      clickLambda0 = new ComposableLambdaImpl(-116470078, false, new ClickLambda2((byte) 0));
      actionLambda21 = new ComposableLambdaImpl(1963277366, false, new ActionLambda((byte) 21));
      clickLambda13 = new ComposableLambdaImpl(-1882248650, false, new ClickLambda2((byte) 13));
      clickLambda14 = new ComposableLambdaImpl(-158824035, false, new ClickLambda2((byte) 14));
      listUpdater = new ListUpdater((byte) 19);
      // The design-token fields are assigned here, before the disabled and icon aliases below read
      // them. Because static finals initialize in textual order, moving these lines later would
      // leave those aliases null.
      primaryColor = ColorRole.Primary;
      labelLargeStyle = TextStyleToken.LabelLarge;
      surfaceContainerHighColor = ColorRole.SurfaceContainerHigh;
      cornerExtraLargeShape = ShapeToken.CornerExtraLarge;
      onSurfaceColor = ColorRole.OnSurface;
      headlineSmallStyle = TextStyleToken.HeadlineSmall;
      onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
      bodyMediumStyle = TextStyleToken.BodyMedium;
      secondaryColorRole = ColorRole.Secondary;
      // Each markdown node type is a new instance named by its string, so two of these fields
      // never share an object.
      strikethroughType = new MarkdownNodeType("STRIKETHROUGH");
      tableType = new MarkdownNodeType("TABLE");
      headerType = new MarkdownNodeType("HEADER");
      rowType = new MarkdownNodeType("ROW");
      inlineMathType = new MarkdownNodeType("INLINE_MATH");
      blockMathType = new MarkdownNodeType("BLOCK_MATH");
      alertType = new MarkdownNodeType("ALERT");
      highlightType = new MarkdownNodeType("HIGHLIGHT");
      // All four disabled roles end up as the same on-surface role, and each is paired with an
      // opacity of 0.38.
      disabledContentColor = onSurfaceColor;
      disabledContentOpacity = 0.38F;
      disabledIconColor = disabledContentColor;
      disabledIconOpacity = 0.38F;
      disabledLabelColor = disabledIconColor;
      disabledLabelOpacity = 0.38F;
      disabledTextColor = disabledLabelColor;
      variantContentColor = onSurfaceVariantColor;
      // The icon color and, further down, the drag-handle color both resolve through
      // variantContentColor to the on-surface-variant role.
      iconSize = 24.0F;
      iconColor = variantContentColor;
      codeOrder = new int[]{13, 15, 14};
      preset = new PresetValue((byte) 27);
      registry = new DefaultRegistry();
      durationSteps = new NanoDuration[]{new NanoDuration(120000000000L), new NanoDuration(300000000000L)};
      sheetShape = ShapeToken.CornerExtraLargeTop;
      dragHandleColor = iconColor;
      dragHandleHeight = 4.0F;
      dragHandleWidth = 32.0F;
      dragHandleOpacity = 1.0F;
      leadingHandler = new LeadingHandler();
      trailingHandler = new TrailingHandler();
      switchOption = new SwitchOption((byte) 1);
      lock = new Object();
   }

   /**
    * The base 0.5689655… equals (50 + 16) / 116, which is the fy step of argbFromLstar for a
    * lightness of 50. Cubing it gives about 0.18419, and times 100 that is about 18.42, the Y that
    * argbFromLstar also computes for lightness 50.
    */
   public static float middleGrayY() {
      return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   // Bit flags follow the composer's changed/default parameter encoding.
   public static final void dialogContainer(
           final Function0 action,
           final ComposableLambdaImpl content,
           final Modifier modifier,
           final SlotLambda leadingIcon,
           final SlotLambda trailingIcon,
           final SlotLambda supportingText,
           final ResolvedShape shape,
           long containerColor,
           long contentColor,
           long borderColor,
           long disabledBorderColor,
           final ApprovalOptions options,
           final Composer $composer,
           final int changed,
           final int defaults) {
      // The group key opened here is closed by endRestartGroup further down. Both the render path
      // and the skip path reach that call, so the group is always balanced.
      $composer.startRestartGroup(94478519);
      int baseDirty;
      // Each parameter has a three-bit slot in changed. When the caller left a slot's two low bits
      // at zero (uncertain), the composer is asked and the slot is set to 4 if the value differs
      // or 2 if it is the same.
      if ((changed & 6) == 0) {
         baseDirty = ($composer.changed(action) ? 4 : 2) | changed;
      } else {
         baseDirty = changed;
      }
      // content uses the second slot, at bits 4–5. A changed content gives 32, an unchanged one
      // gives 16.
      if ((changed & 0x30) == 0) {
         baseDirty |= $composer.changed(content) ? 32 : 16;
      }
      // The third slot (0x180) is set to the static code without asking the composer. When the 0x8
      // defaults bit is set, the fourth slot is also marked static (0xd80), so leadingIcon is
      // never compared.
      int modifierDirty = baseDirty | 0x180;
      int leadingIconDefault = defaults & 8;
      if (leadingIconDefault != 0) {
         modifierDirty = baseDirty | 0xd80;
      } else if ((changed & 0xc00) == 0) {
         modifierDirty |= $composer.changed(leadingIcon) ? 2048 : 1024;
      }
      // 0x6000 marks the fifth slot static unconditionally. trailingIcon and supportingText are
      // compared in the sixth and seventh slots.
      int slotsDirty = modifierDirty | 0x6000;
      if ((0x30000 & changed) == 0) {
         slotsDirty |= $composer.changed(trailingIcon) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         slotsDirty |= $composer.changed(supportingText) ? 1048576 : 524288;
      }
      // When the caller left it uncertain, the eighth slot is forced to the "differs" code
      // 0x400000 without asking the composer.
      if ((0xc00000 & changed) == 0) {
         slotsDirty |= 0x400000;
      }
      // containerColor is compared only if its defaults bit 0x100 is clear. A defaulted or
      // unchanged value gives 0x2000000 (same), and only a real change gives 0x4000000 (differs).
      if ((0x6000000 & changed) == 0) {
         int containerColorDirty;
         if ((defaults & 0x100) == 0 && $composer.changed(containerColor)) {
            containerColorDirty = 67108864;
         } else {
            containerColorDirty = 33554432;
         }
         slotsDirty |= containerColorDirty;
      }
      // When left uncertain, the tenth slot is marked 0x10000000, its "same" code.
      int changedInstance = (changed & 0x30000000) == 0 ? slotsDirty | 0x10000000 : slotsDirty;
      // The second changed word covers the parameters after the tenth. borderColor and
      // disabledBorderColor take its first two slots and are compared only when defaults bits
      // 0x400 and 0x800 are clear, and 0xd80 marks the next two slots static.
      int changedInstance2 = ((defaults & 0x400) == 0 && $composer.changed(borderColor) ? 4 : 2)
              | ((defaults & 0x800) == 0 && $composer.changed(disabledBorderColor) ? 32 : 16) | 0xd80;
      SlotLambda leadingIcon2;
      ApprovalOptions options2;
      Modifier resolvedModifier;
      ResolvedShape shape2;
      // Body work is skipped only when the composer is skipping and, in both words, bit 0 is clear
      // and the lowest bit of every slot is set. Codes 2 and 6 set that bit, but "differs" (4)
      // leaves it clear. For example, if content changed, its slot holds 32, bit 4 is clear, the
      // masked value is not 0x12492492, and the dialog is rendered.
      if ((changedInstance & 0x12492493) != 306783378 || (changedInstance2 & 0x493) != 1170 || !$composer.getSkipping()) {
         $composer.startDefaults();
         int passedDirty;
         // Bit 0 of changed set while the composer still holds valid defaults means the defaults
         // group is skipped, and the caller's arguments are passed on unchanged.
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            // Dirty bits of defaulted parameters are masked out. 0xfe3fffff clears bits 22–24,
            // 0xf03fffff also clears 25–27 when containerColor is defaulted, and 0x8fffffff clears
            // bits 28–30.
            passedDirty = ((defaults & 0x100) != 0 ? changedInstance & 0xf03fffff : changedInstance & 0xfe3fffff) & 0x8fffffff;
            if ((defaults & 0x400) != 0) {
               changedInstance2 &= ~0xe;
            }
            if ((defaults & 0x800) != 0) {
               changedInstance2 &= ~0x70;
            }
            resolvedModifier = modifier;
            leadingIcon2 = leadingIcon;
            shape2 = shape;
            options2 = options;
         } else {
            // In this branch shape, contentColor, options and the modifier are always replaced by
            // resolved defaults. Only leadingIcon, containerColor, borderColor and
            // disabledBorderColor depend on their defaults bits.
            leadingIcon2 = leadingIconDefault != 0 ? null : leadingIcon;
            shape2 = ShapeResolver.resolve(cornerExtraLargeShape, $composer);
            int defaultsDirty = changedInstance & 0xfe3fffff;
            if ((defaults & 0x100) != 0) {
               containerColor = ColorResolver.resolve(surfaceContainerHighColor, $composer);
               defaultsDirty = changedInstance & 0xf03fffff;
            }
            contentColor = ColorResolver.resolve(secondaryColorRole, $composer);
            passedDirty = defaultsDirty & 0x8fffffff;
            if ((defaults & 0x400) != 0) {
               borderColor = ColorResolver.resolve(onSurfaceColor, $composer);
               changedInstance2 &= ~0xe;
            }
            if ((defaults & 0x800) != 0) {
               disabledBorderColor = ColorResolver.resolve(onSurfaceVariantColor, $composer);
               changedInstance2 &= ~0x70;
            }
            options2 = new ApprovalOptions();
            resolvedModifier = ModifierCompanion.INSTANCE;
         }
         $composer.endDefaults();
         // The mask 0x7ffffffe drops bit 0 and the sign bit from the first word, and 0x1ffe keeps
         // only bits 1–12 of the second word before they are passed down.
         DialogRenderer.render(
                 action,
                 content,
                 resolvedModifier,
                 leadingIcon2,
                 trailingIcon,
                 supportingText,
                 shape2,
                 containerColor,
                 contentColor,
                 borderColor,
                 disabledBorderColor,
                 options2,
                 $composer,
                 passedDirty & 0x7ffffffe,
                 changedInstance2 & 0x1ffe);
      } else {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
         leadingIcon2 = leadingIcon;
         shape2 = shape;
         options2 = options;
      }
      // A null scope means nothing will recompose this group. Otherwise the resolved values,
      // together with the original changed and defaults words, are stored so a later recomposition
      // calls back with the same inputs.
      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new RetryingOperation(
                 action,
                 content,
                 resolvedModifier,
                 leadingIcon2,
                 trailingIcon,
                 supportingText,
                 shape2,
                 containerColor,
                 contentColor,
                 borderColor,
                 disabledBorderColor,
                 options2,
                 changed,
                 defaults));
      }
   }

   /**
    * Appends a new WrapModifierElement after whatever the given modifier chain already holds.
    */
   public static Modifier wrapModifier(final Modifier modifier) {
      return modifier.then(new WrapModifierElement());
   }

   /**
    * Returns 0 when granted and -1 when denied, the platform's permission result codes. The check
    * is made for the current process id and uid.
    */
   public static int checkSelfPermission(Context context, String permission) {
      if (permission != null) {
         // Before API 33 the notification permission maps to the notifications-enabled setting.
         if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // This branch depends only on whether notifications are enabled, and no runtime
            // permission is queried.
            if (new NotificationsHelper(context).manager.areNotificationsEnabled()) {
               return 0;
            }
            return -1;
         }
         // On API 33 and later, and for every other permission, the answer comes straight from
         // Context.checkPermission.
         return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
      }
      Checks.fail("permission must be non-null");
      return 0;
   }

   /**
    * Builds an ImageWriter on the given surface for one input stream, wraps it with the stream id,
    * and registers the wrapper as its image-released listener on the supplied handler.
    */
   public static ImageWriterWrapper createImageWriter(Surface surface, int streamId, StreamFormat streamFormat, Handler handler) {
      int sdk = Build.VERSION.SDK_INT;
      int format = streamFormat.value;
      ImageWriter writer;
      // Only API 29 and later pass the stream format to the writer. Older releases log a warning
      // naming the format and stream, then create a writer that uses the surface's own format.
      if (sdk >= 29) {
         writer = ImageWriterApi29.newInstance(format, surface);
      } else {
         Log.w("CXCP",
                 "Ignoring format (" + StreamFormat.describe(format) + ") for " + "Input-" + streamId + ". Android " + sdk
                 + " does not support creating ImageWriters with formats. This may lead to unexpected behaviors.");
         // The second argument caps the writer at one image in flight.
         writer = ImageWriter.newInstance(surface, 1);
      }
      ImageWriterWrapper wrapper = new ImageWriterWrapper(writer, streamId);
      // Listener callbacks run on the given handler's thread, so the handler's looper must stay
      // alive for as long as the wrapper is in use.
      writer.setOnImageReleasedListener(wrapper, handler);
      return wrapper;
   }

   /**
    * Linear scan of CodeEntry.entries that returns the first entry whose code matches, or null
    * when none does. If codes are duplicated, the earlier entry wins.
    */
   public static CodeEntry findByCode(int code) {
      Iterator iterator = CodeEntry.entries.iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         if (((CodeEntry) entry).code == code) {
            return (CodeEntry) entry;
         }
      }
      return null;
   }

   /**
    * On API 31 and later the platform list is returned as is. Earlier releases get a rebuilt list.
    */
   public static final int[] getCapabilities(NetworkRequest networkRequest) {
      if (Build.VERSION.SDK_INT >= 31) {
         int[] capabilities = networkRequest.getCapabilities();
         return capabilities;
      }

      // Each value in this fixed list is probed with hasCapability. The result keeps the list's
      // order rather than numeric order, so a request holding 12 and 13 yields [12, 13] because 12
      // comes first here.
      final int[] sCapabilitiesFilter = new int[]{17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
      ArrayList<Integer> result = new ArrayList<>();

      for (int i = 0; i < sCapabilitiesFilter.length; i++) {
         int capability = sCapabilitiesFilter[i];
         if (networkRequest.hasCapability(capability)) {
            result.add(capability);
         }
      }

      // An empty array, not null, comes back when the request matches none of the probed values.
      int[] resultArray = CollectionUtils.toIntArray(result);
      return resultArray;
   }

   /**
    * Returns a process-wide WordBreaker that is created on the first call. The locale is read only
    * at that first creation, so later calls with another locale still get the first locale's word
    * iterator.
    */
   public static WordBreaker getWordBreaker(Locale locale) {
      WordBreaker wordBreaker = WordBreaker.instance;
      // The instance is stored in a static field, and nothing here ever resets it.
      if (wordBreaker == null) {
         wordBreaker = new WordBreaker((byte) 1);
         wordBreaker.iterator = BreakIterator.getWordInstance(locale);
         WordBreaker.instance = wordBreaker;
      }
      return wordBreaker;
   }

   /**
    * Plain accessors for the token fields set in the static block. Each call returns the same
    * object or value.
    */
   public static ColorRole getDisabledContentColor() {
      return disabledContentColor;
   }

   public static float getDisabledContentOpacity() {
      return disabledContentOpacity;
   }

   public static ColorRole getDisabledIconColor() {
      return disabledIconColor;
   }

   public static float getDisabledIconOpacity() {
      return disabledIconOpacity;
   }

   public static ColorRole getDisabledLabelColor() {
      return disabledLabelColor;
   }

   public static float getDisabledLabelOpacity() {
      return disabledLabelOpacity;
   }

   public static ColorRole getDisabledTextColor() {
      return disabledTextColor;
   }

   public static ColorRole getVariantContentColor() {
      return variantContentColor;
   }

   public static ColorRole getIconColor() {
      return iconColor;
   }

   /**
    * Same scheme as getCapabilities, but for transport types. API 31 and later use the platform
    * array, and older releases probe a fixed list in its order.
    */
   public static final int[] getTransportTypes(NetworkRequest networkRequest) {
      if (Build.VERSION.SDK_INT >= 31) {
         int[] transportTypes = networkRequest.getTransportTypes();
         return transportTypes;
      }

      // The output follows this list's order, so a request with transports 0 and 1 gives [0, 1]
      // only because 0 comes before 1 here.
      final int[] sTransportsFilter = new int[]{2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
      ArrayList<Integer> result = new ArrayList<>();

      for (int i = 0; i < sTransportsFilter.length; i++) {
         int transport = sTransportsFilter[i];
         if (networkRequest.hasTransport(transport)) {
            result.add(transport);
         }
      }

      int[] resultArray = CollectionUtils.toIntArray(result);
      return resultArray;
   }

   /**
    * Turns a lightness value into an opaque ARGB int through XYZ. Values below 1 clamp to opaque
    * black and values above 99 clamp to opaque white, so the conversion below only sees 1 to 99.
    */
   public static int argbFromLstar(float lstar) {
      if (lstar < 1f) {
         return 0xFF000000;
      } else if (lstar > 99f) {
         return 0xFFFFFFFF;
      } else {
         // Worked example for lightness 50: fy = 66 / 116 ≈ 0.56897 and its cube ≈ 0.18419, so X ≈
         // 17.51, Y ≈ 18.42 and Z ≈ 20.05.
         float fy = (lstar + 16f) / 116f;
         float fx = fy * fy * fy;
         // The cube of fy passes 0.008856452 at a lightness of about 8, which matches the
         // threshold that the Y line uses.
         boolean useXYZTransform = fx > 0.008856452f;

         if (!useXYZTransform) {
            // In the linear branch fy * 116 - 16 gives back the lightness, so fx becomes lightness
            // / 903.2963. At lightness 5, for example, fx ≈ 0.005535 and X ≈ 0.526.
            fx = (fy * 116f - 16f) / 903.2963f;
         }

         float xyzX = d65WhitePoint[0] * (useXYZTransform ? fy * fy * fy : fx);
         // Y tests the lightness itself against 8 instead of the cube test. Both switch at about
         // the same point.
         float xyzY = d65WhitePoint[1] * (lstar > 8f ? fy * fy * fy : lstar / 903.2963f);
         float xyzZ = d65WhitePoint[2] * ((useXYZTransform ? fy * fy * fy : (fy * 116f - 16f) / 903.2963f));

         // The three values stay on the white point's 0–100 scale when handed to the XYZ-to-ARGB
         // conversion.
         return FpHelper.argbFromXyz(xyzX, xyzY, xyzZ);
      }
   }

   /**
    * Checks a point against bounds unpacked from one long. All four edges are inclusive, so with
    * left 0 and right 10 both x = 0 and x = 10 count as inside.
    */
   public static final boolean containsPoint(long bounds, int x, int y) {
      int left = PackedBounds.left(bounds);
      if (x <= PackedBounds.right(bounds) && left <= x) {
         int top = PackedBounds.top(bounds);
         if (y <= PackedBounds.bottom(bounds) && top <= y) {
            return true;
         }
      }
      return false;
   }

   /**
    * Turns an 8-bit sRGB channel into linear light on a 0–100 scale using the standard piecewise
    * sRGB curve. Input is expected in 0–255, and the result grows monotonically with it.
    */
   public static float linearizeChannel(int channel) {
      float normalized = channel / 255f;

      // In the linear segment, channel 10 gives 0.0392 / 12.92 × 100 ≈ 0.30.
      if (normalized <= 0.04045f) {
         return normalized / 12.92f * 100f;
      } else {
         // Channel 128 gives ((0.50196 + 0.055) / 1.055)^2.4 × 100 ≈ 21.59, and channel 255 gives
         // exactly 100.
         return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100f;
      }
   }

   /**
    * Builds a camera InputConfiguration from one or more input sizes. Width, height and format
    * come from each entry, but the string format argument is used only for the per-entry stream
    * descriptions in the multi-entry case.
    */
   public static final InputConfiguration createInputConfiguration(String format, List<InputConfigData> inputConfigDataList) {
      final String formatString = format;

      final boolean isEmpty = inputConfigDataList.isEmpty();
      // An empty list is passed to Assertions.fail, and no configuration is built.
      if (isEmpty) {
         Assertions.fail("Call to create InputConfiguration but list of InputConfigData is empty.");
      } else {
         // A single entry maps directly to an InputConfiguration.
         if (inputConfigDataList.size() == 1) {
            // With exactly one entry the format argument plays no part.
            final InputConfigData inputImageConfigData = (InputConfigData) CollectionUtils.first(inputConfigDataList);
            return new InputConfiguration(inputImageConfigData.width,
                    inputImageConfigData.height, inputImageConfigData.format);
         }

         // Collect one stream description per entry.
         final int collectionSize = CollectionsMapper.collectionSizeOrDefault(inputConfigDataList, 10);
         final List<Object> streamInfos = new ArrayList<>(collectionSize);
         final Iterator<InputConfigData> iterator = inputConfigDataList.iterator();

         while (iterator.hasNext()) {
            final InputConfigData inputImagesConfigData = iterator.next();
            // The API-level check runs once per entry, before each stream description is made.
            CameraSessionFactory.checkApiLevel();
            // Every description reuses the same format string, whatever format each entry holds.
            final Object streamInfo = CameraSessionFactory.streamInfo(inputImagesConfigData.width, inputImagesConfigData.height, formatString);
            streamInfos.add(streamInfo);
         }

         // Build a multi-resolution input configuration using the first entry's format.
         return CameraSessionFactory.multiResolutionInput(((InputConfigData) CollectionUtils.first(inputConfigDataList)).format, streamInfos);
      }
      return null;
   }

   /**
    * Looks up the platform ViewConfiguration for the context of the view that owns the node and
    * wraps it with tag 4. The node must be attached to a view for requireView to succeed.
    */
   public static final CoroutineContextHolder getViewConfiguration(NodeHandle node) {
      return new CoroutineContextHolder(ViewConfiguration.get(LaunchKt.requireView(node).getContext()), (byte) 4);
   }

   /**
    * Requests runtime permissions from the activity after validation. Any null or empty entry
    * raises an error and stops before anything is requested, and below API 33 every
    * notification-permission entry is dropped.
    */
   public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
      // Decide which permissions should not be requested.
      final HashSet<Integer> ignoredIndices = new HashSet<>();
      // Validation and filtering happen in one pass, so an empty entry found late still stops the
      // method after earlier entries were recorded as ignored, and nothing is requested.
      for (int index = 0; index < permissions.length; index++) {
         if (TextUtils.isEmpty(permissions[index])) {
            final String error = "Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values";
            Errors.raise(error);
            return;
         }
         // Indices are collected rather than values, so duplicate notification entries are each
         // removed.
         if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
            ignoredIndices.add(index);
         }
      }

      // Create the final array of permissions.
      final int ignoredPermissionsSize = ignoredIndices.size();
      // A fresh, smaller array is made only when something was dropped. Otherwise the caller's
      // array is passed through directly.
      final String[] permissionsArray = ignoredPermissionsSize > 0 ?
              new String[permissions.length - ignoredPermissionsSize] : permissions;

      // If not all permissions should be ignored in pre-13 devices, add the rest to permissionsArray.
      if (ignoredPermissionsSize > 0) {
         // If every entry was dropped, requestPermissions is not called, so no permission-result
         // callback follows from this call.
         if (ignoredPermissionsSize == permissions.length) {
            // Nothing is left to request.
            return;
         }

         // Add elements not in ignored indices to permissionsArray.
         int pos = 0;
         // Copying keeps the surviving permissions in their original order. For example, on API 32
         // ["android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS"] becomes
         // ["android.permission.CAMERA"].
         for (int i = 0; i < permissions.length; i++) {
            if (!ignoredIndices.contains(i)) {
               permissionsArray[pos] = permissions[i];
               pos++;
            }
         }
      }

      // The request code passes through unchanged, so results can be matched back to this call.
      activity.requestPermissions(permissionsArray, requestCode);
   }

   /**
    * Forwards directly to Activity.startActivityForResult with the same request code and options
    * bundle.
    */
   public static void startActivityForResultCompat(
           final Activity activity,
           final Intent intent,
           final int requestCode,
           final Bundle options) {
      activity.startActivityForResult(intent, requestCode, options);
   }

   /**
    * Forwards to Activity.startIntentSenderForResult. SendIntentException from the platform call
    * propagates to the caller.
    */
   public static void startIntentSenderForResultCompat(
           final Activity activity,
           final IntentSender intentSender,
           final int requestCode,
           final Intent fillInIntent,
           final int flagsMask,
           final int flagsValues,
           final Bundle options)
           throws IntentSender.SendIntentException {
      // The extraFlags argument is always passed as 0, so only flagsMask and flagsValues change
      // the fill-in intent's flags.
      activity.startIntentSenderForResult(
              intentSender, requestCode, fillInIntent, flagsMask, flagsValues, 0, options);
   }

   /**
    * Always throws SerializerNotFoundException, and never returns normally. The message depends on
    * whether a serial name was read.
    */
   public static final void throwMissingSerializer(SerializedClass baseClass, String serialName) {
      String scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'";
      String message;
      // A null name means the class discriminator was absent. The message then says no default
      // serializer is registered in the base class's scope, ending with a period.
      if (serialName == null) {
         message = Strings.concat('.', "Class discriminator was missing and no default serializers were registered ", scope);
      } else {
         // For a known name, the message names the subclass twice and the base class once, and
         // says the subclass must be annotated and the base class sealed and annotated.
         StringBuilder builder = Strings.builderOf("Serializer for subclass '", serialName, "' is not found ", scope,
                 ".\nCheck if class with serial name '");
         Appends.appendAll(builder, serialName,
                 "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                 serialName, "' has to be '@Serializable', and the base class '");
         message = builder.append(baseClass.simpleName()).append("' has to be sealed and '@Serializable'.").toString();
      }
      // The single throw covers both message forms, so callers see one exception type.
      throw new SerializerNotFoundException(message);
   }
}
