/*
 * Renders one of several screen fragments for a Compose UI as a three-argument lambda. The byte
 * kind picks a branch in invoke, and the two payload fields are cast to whatever that branch
 * expects, such as a preset and its pick callback, a project and its colours, or a settings
 * snapshot and its handlers. invoke receives the layout scope, the Composer and the changed-flags
 * integer. Each drawing branch first checks whether it may skip, then either emits its rows, text,
 * buttons and dividers or calls skipToGroupEnd. Three kinds go to private helpers that follow the
 * same skip pattern, and two branches lazily build vector icons and keep them in static holders.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.FileEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fields are final and set only by the constructors. A kind paired with payloads of other
 * types fails with ClassCastException when invoke casts them.
 */
public final class ScreenComposable implements Function3 {
   /**
    * Branch selector read by invoke. The values 0 to 18 each have an explicit case, and some of
    * those cases throw; any other byte value falls through to the settings-overview branch.
    */
   public final byte kind;
   /**
    * Primary payload, whose type depends on kind: for example the current AlertPreset for kind 3,
    * or a DeviceInfo that may be null for kind 0.
    */
   public final Object first;
   /**
    * Secondary payload, usually a callback, a colour set or a handler holder. The AppColors
    * constructor puts its colours here.
    */
   public final Object second;

   /**
    * Used where a branch reads the callback from first and AppColors from second, as kind 4 does.
    * The colours come first in the argument list but are stored in second.
    */
   public ScreenComposable(AppColors colors, Object first, byte kind) {
      this.kind = kind;
      this.second = colors;
      this.first = first;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte which = this.kind;
      Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
      Object empty = ComposerEmpty.EMPTY;
      Modifier base = ArrangementKeys.NONE;
      String auditLabel = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object firstValue = this.first;
      boolean noForce = false;
      switch (which) {
         case 3: {
            AlertPreset current = (AlertPreset)firstValue;
            Function1 onPick = (Function1)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass only forces a NullPointerException when the scope is null; the scope is
            // otherwise unused in the branch.
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               // Walks the fixed preset list with a manual index. The index < 0 test catches the
               // int wrapping past Integer.MAX_VALUE, where throwIndexOverflow raises and the
               // throw null after it is never reached.
               Iterator iterator = AlertPreset.ALL.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionFactory.throwIndexOverflow();
                     throw null;
                  }

                  AlertPreset preset = (AlertPreset)next;
                  // A divider goes before every preset except the first, so three presets produce
                  // two dividers. Each branch opens a replace group with its own key, and the next
                  // line closes it, so the group structure stays aligned whichever branch ran.
                  if (index > 0) {
                     composer.startReplaceGroup(-642309722);
                     NotificationSpacer.divider(0, composer);
                  } else {
                     composer.startReplaceGroup(1563247593);
                  }

                  composer.endReplaceGroup();
                  // Selection compares by identity with the current preset, so a null current
                  // leaves every row unselected.
                  boolean selected = preset == current;
                  // The bitwise or evaluates both changed calls, so each input is recorded. The
                  // click lambda is rebuilt only when onPick or the preset's ordinal changed, or
                  // when the slot still holds the empty marker on first composition. Otherwise the
                  // remembered instance is reused.
                  boolean inputsChanged = composer.changed(onPick) | composer.changed(preset.ordinal());
                  Object onSelect = composer.rememberedValue();
                  if (inputsChanged || onSelect == empty) {
                     onSelect = new ActionDispatcher(onPick, preset, (byte)8);
                     composer.updateRememberedValue(onSelect);
                  }

                  // The row receives the remembered ActionDispatcher built from onPick and this
                  // preset, together with the computed selection flag.
                  AlertOptionRow.show(preset, selected, (Function0)onSelect, composer, 0);
                  index = nextIndex;
               }
            } else {
               // When skipping, skipToGroupEnd keeps this group's previous output. Nothing in the
               // branch runs, so remembered lambdas stay as they were.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Function0 onPaste = (Function0)firstValue;
            AppColors colors = (AppColors)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // noForce stays false, so this ternary reduces to the same changed-flags test that the
            // other branches write directly.
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               Modifier none = ArrangementKeys.NONE;
               // Full-width outlined button with a fixed 52 height. The caption under it copies
               // the theme's caption style with the emphasis weight, is coloured with the
               // secondary text colour and gets a small padding above the text call.
               Buttons.outlined("or paste the pairing link", onPaste, ModifierSizing.fillMaxWidth(none, 1.0F), false, ComposerSetters.outlinedBorder(), 52.0F, composer, 196998, 8);
               TextStyle noteStyle = TextAppearance.copy(
                  ((AppTheme)composer.consume(UiLocals.theme)).typography.caption, 0L, 0L, Weights.emphasis, null, null, 0L, 0L, null, null, 16777211
               );
               long noteColor = colors.secondaryText();
               TextBlocks.text(
                  "Camera is only used to read this code.",
                  ComposeUtils.paddingEdges(none, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                  noteColor,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  noteStyle,
                  composer,
                  54,
                  0,
                  131064
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Function0 onInstalled = (Function0)firstValue;
            Function0 onSendSteps = (Function0)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               // Full-width primary button at 52 height, followed by a text button. Both only
               // forward their callbacks, so the effect of a tap is defined by whoever built this
               // instance.
               ButtonsKt.PrimaryButton("I've installed it", onInstalled, ModifierSizing.fillMaxWidth(base, 1.0F), false, null, 52.0F, composer, 196998, 24);
               InstallUi.textButton("Send these steps to my computer", onSendSteps, 0L, null, 0, composer, 6, 28);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            InstallSource platform = (InstallSource)firstValue;
            Function1 onPlatformChange = (Function1)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               Spacers.spacer(composer, ModifierSizing.height(base, 6.0F));
               // Segmented picker over the two install sources, with onPlatformChange as the
               // change callback. The command block below is chosen from the platform passed in,
               // so it only changes once the caller passes an updated value.
               Buttons.segmented(
                  CollectionFactory.listOf(new LabeledOption[]{new LabeledOption(InstallSource.Homebrew, "Homebrew"), new LabeledOption(InstallSource.Npm, "npm")}),
                  platform,
                  onPlatformChange,
                  null,
                  composer,
                  6,
                  24
               );
               Spacers.spacer(composer, ModifierSizing.height(base, 8.0F));
               // Branch by ordinal. Ordinal 0 shows the first command block, given one single-line
               // form and one form broken over two lines. Ordinal 1 shows the two-line
               // install-and-run block. Any other ordinal opens and closes an empty group before
               // calling Branches.unreachable. Each branch uses its own replace-group key.
               int ordinal = platform.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     composer.startReplaceGroup(1360269481);
                     composer.endReplaceGroup();
                     Branches.unreachable();
                     return result;
                  }

                  composer.startReplaceGroup(1360275601);
                  InstallUi.codeBlock(6, 14, composer, null, "npm i -g @droidtty/cli\ndroidtty-cli tui", null, null);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1360271313);
                  InstallUi.codeBlock(
                     390, 10, composer, null, "brew install --cask sampleuser/tap/droidtty", "brew install --cask\n  sampleuser/tap/droidtty", null
                  );
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            return result;
         }
         case 7: {
            List records = (List)firstValue;
            Function0 onBack = (Function0)secondValue;
            LazyItemScope scope = (LazyItemScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (((changed & 0x11) != 16 ? true : noForce) || !composer.getSkipping()) {
               // The subtitle pluralises the count: a list of 1 gives "1 record", while 0 or 3
               // give "0 records" and "3 records". A middle dot and a fixed tag follow the count.
               Debugger.topBar(
                  "Program Status Debugger",
                  records.size() + " record" + (records.size() == 1 ? "" : "s") + " \u00b7 OSC 7501",
                  onBack,
                  false,
                  null,
                  composer,
                  3078,
                  16
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            FileHit hit = (FileHit)firstValue;
            GlassColors colors = (GlassColors)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               String hitTitle = hit.title;
               // The title copies the theme's mono style at 14 sp and uses the primary text colour
               // of the passed GlassColors.
               TextStyle titleStyle = TextAppearance.copy(
                  ((AppTheme)composer.consume(UiLocals.theme)).typography.mono, 0L, Units.sp(14), null, null, null, 0L, 0L, null, null, 16777213
               );
               TextBlocks.text(hitTitle, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 4, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
               String summary = hit.summary;
               String author = hit.author;
               // The author part is null when no author is set. The array goes through nonNulls
               // before being joined with a middle dot, so a hit with summary "fix build" and
               // author "ci" gives "fix build · changed by ci".
               AgentSearchUi.metaLine(
                  CollectionUtils.joinToString(
                     ArrayUtils.nonNulls(new String[]{summary, author != null ? "changed by ".concat(author) : null}), " \u00b7 ", null, null, null, 62
                  ),
                  null,
                  composer,
                  0,
                  2
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            PrivacySettings settings = (PrivacySettings)firstValue;
            FlagsHolder handlers = (FlagsHolder)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               ImageVector auditIcon = Glyphs.auditIcon();
               // The audit count is optional. When present, the label is built by
               // ComposeHelpers.suffixed from the count and " today"; when null, the Audit log row
               // gets no trailing text.
               Number auditCount = settings.auditCountToday;
               if (auditCount != null) {
                  auditLabel = ComposeHelpers.suffixed(auditCount.intValue(), " today");
                  result = auditLabel;
               }

               SwitchRow.navRow(48, (Function0)handlers.onAudit, composer, auditIcon, null, "Audit log", auditLabel);
               NotificationSpacer.divider(0, composer);
               SwitchRow.switchRow(
                  Spacers.bugIcon(),
                  "Send crash reports",
                  "Sent to your computers, never anywhere else.",
                  settings.crashReports,
                  (Function1)handlers.onCrashReports,
                  null,
                  false,
                  composer,
                  432,
                  96
               );
               NotificationSpacer.divider(0, composer);
               ImageVector lockIcon = Glyphs.lockIcon();
               // The lock row's summary and the flag passed after the modifier slot both follow
               // screenLockAvailable. The high-risk row below passes the same flag in that slot,
               // so the two rows change together when a screen lock is set up or removed.
               boolean lockAvailable = settings.screenLockAvailable;
               String lockSummary = lockAvailable ? "Unlock with fingerprint, face or PIN" : "Set up a screen lock first";
               SwitchRow.switchRow(lockIcon, "Lock the app", lockSummary, settings.appLock, (Function1)handlers.onAppLock, null, lockAvailable, composer, 48, 32);
               NotificationSpacer.divider(0, composer);
               SwitchRow.switchRow(
                  IconGlyphs.shieldIcon(),
                  "Confirm high risk",
                  "Ask for biometrics before a high-risk allow",
                  settings.confirmHighRisk,
                  (Function1)handlers.onConfirmHighRisk,
                  null,
                  settings.screenLockAvailable,
                  composer,
                  432,
                  32
               );
               NotificationSpacer.divider(0, composer);
               // built once and cached
               ImageVector privacyIcon = ImageHolder.visibilityOff;
               // The holder is null on first use. The path is then built from fixed coordinates
               // with a black solid fill on a 24 by 24 viewport, and stored in the static field,
               // so later compositions reuse that ImageVector.
               if (privacyIcon == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFill = ResourceIds.DEFAULT_FILL;
                  SolidColor fill = SolidColorBrush.of(Color2.BLACK);
                  PathSteps path = PathRuns.start(new PathSteps(), 12.0F, 6.0F);
                  path.curveBy(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
                  path.curveBy(-0.59F, 1.22F, -1.42F, 2.27F, -2.41F, 3.12F);
                  path.lineBy(1.41F, 1.41F);
                  path.curveBy(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                  path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                  path.curveBy(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                  path.lineBy(1.65F, 1.65F);
                  path.curveTo(10.66F, 6.09F, 11.32F, 6.0F, 12.0F, 6.0F);
                  PathRuns.closeMoveAndLine(path, 10.93F, 7.14F, 13.0F, 9.21F);
                  path.curveBy(0.57F, 0.25F, 1.03F, 0.71F, 1.28F, 1.28F);
                  path.lineBy(2.07F, 2.07F);
                  path.curveBy(0.08F, -0.34F, 0.14F, -0.7F, 0.14F, -1.07F);
                  path.curveTo(16.5F, 9.01F, 14.48F, 7.0F, 12.0F, 7.0F);
                  path.curveBy(-0.37F, 0.0F, -0.72F, 0.05F, -1.07F, 0.14F);
                  path.close();
                  path.moveTo(2.01F, 3.87F);
                  path.lineBy(2.68F, 2.68F);
                  path.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                  path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                  path.curveBy(1.52F, 0.0F, 2.98F, -0.29F, 4.32F, -0.82F);
                  path.lineBy(3.42F, 3.42F);
                  path.lineBy(1.41F, -1.41F);
                  PathRuns.twoLinesAndClose(path, 3.42F, 2.45F, 2.01F, 3.87F);
                  path.moveTo(9.51F, 11.37F);
                  path.lineBy(2.61F, 2.61F);
                  path.curveBy(-0.04F, 0.01F, -0.08F, 0.02F, -0.12F, 0.02F);
                  path.curveBy(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                  path.curveBy(0.0F, -0.05F, 0.01F, -0.08F, 0.01F, -0.13F);
                  path.close();
                  path.moveTo(6.11F, 7.97F);
                  path.lineBy(1.75F, 1.75F);
                  path.curveBy(-0.23F, 0.55F, -0.36F, 1.15F, -0.36F, 1.78F);
                  path.curveBy(0.0F, 2.48F, 2.02F, 4.5F, 4.5F, 4.5F);
                  path.curveBy(0.63F, 0.0F, 1.23F, -0.13F, 1.77F, -0.36F);
                  path.lineBy(0.98F, 0.98F);
                  path.curveBy(-0.88F, 0.24F, -1.8F, 0.38F, -2.75F, 0.38F);
                  path.curveBy(-3.79F, 0.0F, -7.17F, -2.13F, -8.82F, -5.5F);
                  path.curveBy(0.7F, -1.43F, 1.72F, -2.61F, 2.93F, -3.53F);
                  path.close();
                  VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                  privacyIcon = builder.build();
                  ImageHolder.visibilityOff = privacyIcon;
               }

               SwitchRow.switchRow(
                  privacyIcon,
                  "Screen privacy",
                  "Hide content in Recents and block screenshots",
                  settings.screenPrivacy,
                  (Function1)handlers.onScreenPrivacy,
                  null,
                  false,
                  composer,
                  432,
                  96
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            GlassHolder message = (GlassHolder)firstValue;
            GlassColors colors = (GlassColors)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               // The quote is wrapped in curly quotation marks and drawn with the body style
               // copied at 16 sp.
               String quoted = ComposeHelpers.surrounded("\u201c", message.quote, "\u201d");
               TextStyle quoteStyle = TextAppearance.copy(
                  ((AppTheme)composer.consume(UiLocals.theme)).typography.body, 0L, Units.sp(16), null, null, null, 0L, 0L, null, null, 16777213
               );
               TextBlocks.text(quoted, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, quoteStyle, composer, 0, 24960, 110586);
               boolean fromYou = message.fromYou;
               String recipient = message.recipient;
               // The meta line starts with "You to " plus the recipient when fromYou is set, and
               // with the bare recipient otherwise. Age gains " ago" when present, giving for
               // example "You to laptop · 5m ago", and a null age drops that part.
               String recipientLabel = fromYou ? HashHelpers.concat("You to ", recipient) : recipient;
               String age = message.age;
               AgentSearchUi.metaLine(
                  CollectionUtils.joinToString(
                     ArrayUtils.nonNulls(new String[]{recipientLabel, age != null ? age.concat(" ago") : null}), " \u00b7 ", null, null, null, 62
                  ),
                  null,
                  composer,
                  0,
                  2
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14:
            // Handled by a helper that draws the project row: title, subtitle and a trailing
            // chevron.
            return this.renderProjectHeader(scopeArg, composerArg, changedArg);
         case 0: {
            DeviceInfo device = (DeviceInfo)firstValue;
            GlassColors colors = (GlassColors)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               // Emits a row by hand. The node is opened with startNode, created on first
               // insertion and reused afterwards. The measure policy, composition locals, compound
               // key hash and materialized modifier are then set in that order. The last endNode
               // of the branch closes it.
               Modifier rowModifier = ComposeUtils.paddingSymmetric(base, 14.0F, 12.0F);
               Alignment.Vertical centerAlignment = ComposeNodeKeys.centerVerticalAlignment;
               MeasurePolicy rowPolicy = BoxMeasurePolicies.forRow(CollectionFactory.rowStart, centerAlignment, composer, 48);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               Constants2.defaults.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
               Function2 setLocals = ComposeNodeKeys.setLocals;
               ComposerSetters.set(setLocals, composer, locals);
               Integer boxedHash = keyHash;
               Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
               ComposerSetters.set(setCompositeKeyHash, composer, boxedHash);
               ComposerSetters.applyKeyHash(composer);
               Function2 setModifier = ComposeNodeKeys.setModifier;
               ComposerSetters.set(setModifier, composer, rowMaterialized);
               String iconName;
               // The icon name falls back to "home" when there is no device or the device has no
               // project name.
               if (device == null || (iconName = device.projectName) == null) {
                  iconName = "home";
               }

               ProjectIcon.draw(iconName, 40.0F, 12.0F, composer, 432, 0);
               Spacers.spacer(composer, ModifierSizing.width(base, 12.0F));
               // The inner column takes the row's leftover width through weight 1 with fill true,
               // between the icon with its spacer and the Change label.
               WeightModifier weighted = new WeightModifier(1.0F, true);
               MeasurePolicy columnPolicy = ColumnMeasurePolicies.forColumn(CollectionFactory.columnTop, ComposeNodeKeys.startAlignment, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weighted);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
               ComposerSetters.set(setLocals, composer, columnLocals);
               // The column sets its key hash through ComposeHelpers.setKeyHash, with the same
               // setter, where the row used set followed by applyKeyHash.
               ComposeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
               ComposerSetters.set(setModifier, composer, columnMaterialized);
               String title;
               // The title falls back to "Pick a project" under the same null conditions as the
               // icon name.
               if (device == null || (title = device.projectName) == null) {
                  title = "Pick a project";
               }

               ProvidableCompositionLocal themeKey = UiLocals.theme;
               TextStyle titleStyle = ((AppTheme)composer.consume(themeKey)).typography.title;
               TextBlocks.text(title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
               // The host line appears only when a device exists. Both branches open replace
               // groups with different keys and share the endReplaceGroup below, so the composer
               // sees matching groups either way.
               if (device == null) {
                  composer.startReplaceGroup(144257492);
               } else {
                  composer.startReplaceGroup(144257493);
                  String hostLine = HashHelpers.concat("on ", device.hostName);
                  TextStyle hostStyle = TextAppearance.copy(
                     ((AppTheme)composer.consume(themeKey)).typography.body, 0L, Units.sp(14), null, null, null, 0L, 0L, null, null, 16777213
                  );
                  TextBlocks.text(hostLine, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, hostStyle, composer, 0, 24576, 114682);
               }

               composer.endReplaceGroup();
               // The first endNode closes the column. The Change label in accent colour is
               // therefore a sibling of the column inside the row, and the second endNode closes
               // the row.
               composer.endNode();
               TextStyle actionStyle = ((AppTheme)composer.consume(themeKey)).typography.label;
               TextBlocks.text("Change", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 6, 0, 131066);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // These kinds have no branch in this method and fail at once with the kind in the
         // message; kind 8, for example, yields "ScreenComposable kind 8".
         case 1: case 2: case 8: case 12: case 13: case 16: case 17:
            // The other kinds (rows, headers and sections of other screens) wait in ScreenComposable.2.java.
            throw new IllegalArgumentException("ScreenComposable kind " + which);
         case 15:
            return this.renderSpacesSection(scopeArg, composerArg, changedArg);
         case 18:
            return this.renderNoComputers(scopeArg, composerArg, changedArg);
         // The default covers every kind outside 0 to 18. It draws the settings overview as four
         // navigation rows with three dividers between them.
         default: {
            SettingsOverview overview = (SettingsOverview)firstValue;
            CardRenderer actions = (CardRenderer)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               ImageVector bellIcon = GlassPanel.bellIcon();
               AlertPreset preset = overview.alertPreset;
               Lever token = overview.tokenInfo;
               // With no preset the Notifications label reads "Custom". Otherwise the preset's
               // label is read through a cast to Requirement.
               String presetLabel = preset != null ? ((Requirement) preset).label : "Custom";
               SwitchRow.navRow(48, (Function0)actions.onNotifications, composer, bellIcon, null, "Notifications", presetLabel);
               NotificationSpacer.divider(0, composer);
               ImageVector securityIcon = ProtocolUiKt.securityIcon();
               Number ageDays;
               String tokenAge;
               // Token age text: 0 days gives "Token made today" and 1 gives "Token 1 day old". A
               // value such as 5 goes to surroundedInt with "Token " and " days old". A missing
               // token or a missing age leaves the Security row without trailing text.
               if (token != null && (ageDays = token.ageDays) != null) {
                  int days = ageDays.intValue();
                  tokenAge = days != 0
                     ? days != 1 ? ComposeHelpers.surroundedInt("Token ", days, " days old") : "Token 1 day old"
                     : "Token made today";
               } else {
                  tokenAge = null;
               }

               SwitchRow.navRow(48, (Function0)actions.onSecurity, composer, securityIcon, null, "Security", tokenAge);
               NotificationSpacer.divider(0, composer);
               ImageVector auditIcon = Glyphs.auditIcon();
               // The audit label here comes from the token's auditToday count, so without a token
               // the Audit log row shows no count.
               if (token != null) {
                  auditLabel = ComposeHelpers.suffixed(token.auditToday, " today");
                  result = auditLabel;
               }

               SwitchRow.navRow(48, (Function0)actions.onAudit, composer, auditIcon, null, "Audit log", auditLabel);
               NotificationSpacer.divider(0, composer);
               // built once and cached
               ImageVector contrastIcon = ContrastIconCache.contrast;
               // Same lazy caching as the privacy icon. When the static holder is empty, the path
               // is built with a black fill on a 24 by 24 viewport, then stored for reuse.
               if (contrastIcon == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Outlined.Contrast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFill = ResourceIds.DEFAULT_FILL;
                  SolidColor fill = SolidColorBrush.of(Color2.BLACK);
                  PathSteps path = PathRuns.start(new PathSteps(), 12.0F, 22.0F);
                  path.curveBy(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
                  path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                  path.smoothCurveTo(2.0F, 6.48F, 2.0F, 12.0F);
                  path.smoothCurveTo(6.48F, 22.0F, 12.0F, 22.0F);
                  path.close();
                  path.moveTo(13.0F, 4.07F);
                  path.curveBy(3.94F, 0.49F, 7.0F, 3.85F, 7.0F, 7.93F);
                  path.smoothCurveBy(-3.05F, 7.44F, -7.0F, 7.93F);
                  path.verticalLineBy(4.07F);
                  path.close();
                  VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                  contrastIcon = builder.build();
                  ContrastIconCache.contrast = contrastIcon;
               }

               // ThemeNames.label turns the overview's theme value into the Appearance row's
               // trailing text.
               String themeLabel = ThemeNames.label(overview.theme);
               SwitchRow.navRow(48, (Function0)actions.onAppearance, composer, contrastIcon, null, "Appearance", themeLabel);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Draws a top bar titled "Spaces" whose subtitle is the host's pass label, or null when no host
    * is set. Unlike the other branches, the scope is cast to InfoLambda, so the caller must pass
    * that scope type.
    */
   private final Object renderSpacesSection(Object scopeArg, Object composerArg, Object changedArg) {
      HostRef host = (HostRef)this.first;
      Function0 onBack = (Function0)this.second;
      InfoLambda scope = (InfoLambda)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         Debugger.topBar("Spaces", host != null ? host.pass.label : null, onBack, false, null, composer, 3078, 16);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Generic constructor. The arguments map to first and second in the same order, with no type
    * checks until invoke casts them.
    */
   public ScreenComposable(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Empty state for the computer list: title, 6 of vertical space, explanation text in the
    * secondary colour, 14 of space, then a primary button. That button is wired to the onPair
    * action of the CardRenderer held in first.
    */
   private final Object renderNoComputers(Object scopeArg, Object composerArg, Object changedArg) {
      GlassColors colors = (GlassColors)this.second;
      CardRenderer actions = (CardRenderer)this.first;
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         ProvidableCompositionLocal themeKey = UiLocals.theme;
         TextStyle titleStyle = ((AppTheme)composer.consume(themeKey)).typography.title;
         TextBlocks.text("No computers yet", null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
         Modifier base = ArrangementKeys.NONE;
         Spacers.spacer(composer, ModifierSizing.height(base, 6.0F));
         TextStyle bodyStyle = ((AppTheme)composer.consume(themeKey)).typography.body;
         TextBlocks.text(
            "Pair a computer running the droidtty bridge to see it here.",
            null,
            colors.secondaryText,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composer,
            6,
            0,
            131066
         );
         Spacers.spacer(composer, ModifierSizing.height(base, 14.0F));
         Buttons.primary("Pair a computer", (Function0)actions.onPair, null, false, null, 0.0F, composer, 6, 60);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws a row whose weighted column holds the project title in the header colour, 2 of space
    * and the subtitle at 14 sp. After the column come 12 of horizontal space and a 20-size chevron
    * tinted with the secondary text colour. Node setup follows the same order as the device row of
    * kind 0.
    */
   private final Object renderProjectHeader(Object scopeArg, Object composerArg, Object changedArg) {
      GlassColors colors = (GlassColors)this.second;
      ProjectInfo project = (ProjectInfo)this.first;
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 0x11) != 16 || !composer.getSkipping()) {
         Alignment.Vertical centerAlignment = ComposeNodeKeys.centerVerticalAlignment;
         MeasurePolicy rowPolicy = BoxMeasurePolicies.forRow(CollectionFactory.rowStart, centerAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier base = ArrangementKeys.NONE;
         // The row modifier is the bare base modifier, so this row gets no padding, while the
         // device row of kind 0 pads with 14 and 12.
         Modifier materialized = ModifierMaterializer.materialize(composer, base);
         Constants2.defaults.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = ComposeNodeKeys.setLocals;
         ComposerSetters.set(setLocals, composer, locals);
         Integer boxedHash = keyHash;
         Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         ComposerSetters.set(setCompositeKeyHash, composer, boxedHash);
         ComposerSetters.applyKeyHash(composer);
         Function2 setModifier = ComposeNodeKeys.setModifier;
         ComposerSetters.set(setModifier, composer, materialized);
         WeightModifier weighted = new WeightModifier(1.0F, true);
         MeasurePolicy columnPolicy = ColumnMeasurePolicies.forColumn(CollectionFactory.columnTop, ComposeNodeKeys.startAlignment, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weighted);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
         ComposerSetters.set(setLocals, composer, columnLocals);
         ComposeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(setModifier, composer, columnMaterialized);
         String title = project.getTitle();
         ProvidableCompositionLocal themeKey = UiLocals.theme;
         TextStyle titleStyle = ((AppTheme)composer.consume(themeKey)).typography.title;
         TextBlocks.text(title, null, colors.headerText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         Spacers.spacer(composer, ModifierSizing.height(base, 2.0F));
         String subtitle = project.subtitle();
         TextStyle subtitleStyle = TextAppearance.copy(
            ((AppTheme)composer.consume(themeKey)).typography.body, 0L, Units.sp(14), null, null, null, 0L, 0L, null, null, 16777213
         );
         TextBlocks.text(subtitle, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
         // This endNode closes the title column before the spacer and chevron are added to the
         // row; the final endNode closes the row itself.
         composer.endNode();
         Spacers.spacer(composer, ModifierSizing.width(base, 12.0F));
         ImageVector chevron = ComposerSetters.chevronIcon();
         long tint = colors.secondaryText;
         IconDrawer.draw(chevron, null, ModifierSizing.size(base, 20.0F), tint, composer, 432, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
