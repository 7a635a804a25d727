/*
 * Each instance is invoked like a composable body with a Composer and a changed bit mask, runs
 * exactly one case of the switch, and returns Unit. Cases 0 through 28 each build a fixed sample
 * scene, and every other caseIndex value falls to the default checkout scene. Every case follows
 * the same steps: decide from the mask whether to run, then either skip to the group end or read
 * fixed sample data, remember callbacks in composer slots, and pass them to one UI function. The
 * only state carried between calls lives in those remembered slots.
 */
package unnamed;

import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import kotlin.jvm.functions.Function1;

/* Composable preview bodies; caseIndex selects which preview is rendered. */
public final class ScenarioPreviews implements Function2 {
   /**
    * Set once in the constructor and read at the start of every invoke. Any value outside 0 to 28,
    * including negatives, selects the default scene.
    */
   public final byte caseIndex;

   public ScenarioPreviews(byte caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte index = this.caseIndex;
      // The sentinel that rememberedValue returns for a slot that has never been written. Each
      // case compares against it so that a callback is created only once.
      t54 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      // Starts false on every invoke. A case sets it true when the changed mask says the body must
      // run.
      boolean shouldRun = false;
      switch (index) {
         case 0: {
            // Both arguments arrive as Object. The casts throw if a caller passes anything other
            // than a Composer and an Integer, and a null changedArg fails on unboxing.
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Cases 0 and 1 test only (changed & 3) != 2. This gives the same result as the
            // two-part test used elsewhere, because whenever bit 0 is set the low two bits are 1
            // or 3, never 2.
            if (composer.S(changed & 1, (changed & 3) != 2 ? true : shouldRun)) {
               // Passes null as the second argument, which in the Material Icon signature is the
               // content description.
               IconKt.Icon(JsonBuilders.icon(), null, null, 0L, composer, 48, 12);
            } else {
               // Skipping keeps the content this group emitted before, so nothing from this case
               // is rebuilt.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.S(changed & 1, (changed & 3) != 2 ? true : shouldRun)) {
               // The colour comes from the theme read through composer.consume, so this scene
               // follows whatever AppTheme the surrounding composition provides.
               qg4.a(null, ((AppTheme)composer.consume(ThemeLocals.localTheme)).palette.primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Slots are read in call order: the two rememberedValue calls return the first and
               // second slot of this group. Reordering them, or inserting another remember between
               // them, would pair each call with the wrong stored object.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)21);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)22);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalHeader(onFirst, (Function0)remembered, null, composer, 54, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // The error text is rebuilt on every run from fixed sample data rather than
               // remembered, so it always matches failure and pairingUri.
               timeoutFailure failure = SampleData2.timeoutFailure;
               String message = AppUiHelpers.describePairingError(failure, SampleData2.pairingUri);
               // Three callbacks are remembered in the order PreviewAction 26, 27, 28. They are
               // passed in that order after the machine name, failure and message.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)26);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)27);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSecond = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)28);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalRow("MacBook", failure, message, onFirst, onSecond, (Function0)remembered, composer, 224262);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // A one-element singleton list, which cannot be resized in place.
               List machines = java.util.Collections.singletonList(
                  new MachineEntry(3, "MacBook", true)
               );
               // One Function1 (JoinTransform 9) is remembered first, then three Function0
               // providers with codes 1, 2 and 3. The casts at each step rely on this slot order
               // staying fixed.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new JoinTransform((byte)9);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onSelect = (Function1)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)2);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSecond = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)3);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalList(machines, InstallMethod.Homebrew, onSelect, onFirst, onSecond, (Function0)remembered, null, null, composer, 224694, 192);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Cases 5 and 6 differ only in which sample session they pass. The ActionSet2 is
               // created anew on every run instead of being remembered.
               SwitchingExecutor session = SampleData2.macbookSession;
               ActionSet2 actions = new ActionSet2((byte)3);
               // A fixed instant and the UTC offset make the time handed to TimestampLabel
               // independent of the device clock and time zone.
               Instant instant = SampleData2.fixedInstant;
               ZoneOffset offset = ZoneOffset.UTC;
               offset.getClass();
               Banners.TimestampLabel(session, actions, null, instant, offset, composer, 3078, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               SwitchingExecutor session = SampleData2.studioSession;
               ActionSet2 actions = new ActionSet2((byte)3);
               Instant instant = SampleData2.fixedInstant;
               ZoneOffset offset = ZoneOffset.UTC;
               offset.getClass();
               Banners.TimestampLabel(session, actions, null, instant, offset, composer, 3078, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Three PreviewAction callbacks, codes 23, 24 and 25, fill three successive slots
               // and go to ApprovalFooter in the same order.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)23);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)24);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSecond = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)25);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalFooter(onFirst, onSecond, (Function0)remembered, composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Mixes a PreviewAction (29) and a ConstantProvider (0) as the two callbacks.
               // ChipStatus.Looking is passed as the third argument.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)29);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)0);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalActions(onFirst, (Function0)remembered, ChipStatus.Looking, null, null, composer, 438, 24);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Five slots are filled in a fixed order, alternating PreviewAction and
               // JoinTransform codes 18, 7, 19, 8, 20. The pairing URI string is computed between
               // them but takes no slot, so it is rebuilt on every run.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)18);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               String pairingUri = SampleData2.pairingUri.toUri();
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new JoinTransform((byte)7);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onFirstValue = (Function1)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)19);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSecond = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new JoinTransform((byte)8);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onSecondValue = (Function1)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)20);
                  composer.updateRememberedValue(remembered);
               }

               // The two Function0 and two Function1 callbacks are interleaved with literal sample
               // labels. The fifth remembered callback comes last, after the false flag.
               ApprovalKt.ApprovalMessage(onFirst, pairingUri, onFirstValue, onSecond, "MacBook", "192.168.1.20:7681", "Pixel 9", onSecondValue, false, (Function0)remembered, composer, 920350086);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               FoundModel machine = SampleData2.machineInfo;
               // Only one callback, ConstantProvider 4, is remembered. The machine data is a fixed
               // sample read on each run.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)4);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.MachineCard(machine, (Function0)remembered, composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // PreviewAction 16 and 17 are remembered and passed as the two callbacks of
               // ApprovalWithDetails.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)16);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new PreviewAction((byte)17);
                  composer.updateRememberedValue(remembered);
               }

               ApprovalKt.ApprovalWithDetails(onFirst, (Function0)remembered, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Cases 12, 17 and 18 all call HomeTabsContent. Case 12 selects HomeTab.Crew, while
               // 17 and 18 both select HomeTab.Projects and differ only in the modifier taken from
               // CheckoutScreen.
               HomeTabs.HomeTabsContent(HomeTab.Crew, TestTagModifiers.crewModifier, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Cases 13 to 15 and 20 to 23 delegate whole scenes to StorefrontPreviews.INSTANCE,
               // forwarding the composer and the same integer 6. They remember nothing themselves.
               StorefrontPreviews.INSTANCE.PreviewWorkingSession(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewTemplateForm(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewMoldPicker(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // ProjectRow gets one Function0 (ConstantProvider 8) and two Function1 values
               // (JoinTransform 10 and 11), remembered in that order, plus a literal path string.
               settings projectSettings = DemoData.settings;
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)8);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new JoinTransform((byte)10);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onFirstValue = (Function1)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new JoinTransform((byte)11);
                  composer.updateRememberedValue(remembered);
               }

               ProjectRows.ProjectRow(projectSettings, onClick, onFirstValue, (Function1)remembered, "~/code/payments-v2", composer, 28080, 32);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               HomeTabs.HomeTabsContent(HomeTab.Projects, CheckoutScreen.projectsModifier, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               HomeTabs.HomeTabsContent(HomeTab.Projects, CheckoutScreen.projectsTabModifier, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               ProjectCard project = DemoData.storefrontProject;
               // Only ConstantProvider 5 and 6 are remembered. The other five callbacks inside
               // ProjectCardActions are new instances on every run, so their identity changes each
               // time this case recomposes.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)5);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onFirst = (Function0)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ConstantProvider((byte)6);
                  composer.updateRememberedValue(remembered);
               }

               // ProjectCardActions takes seven callbacks in a fixed order, with the two
               // remembered providers in the fifth and seventh positions.
               ProtocolUiKt.GradientBackground(project, new ProjectCardActions(new DefaultValueSupplier((byte)5), new ReducerLambda((byte)7), new CardCallback((byte)18), new DefaultValueSupplier((byte)6), onFirst, new ReducerLambda((byte)8), (Function0)remembered), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewLaunchSheet(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewComposer(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewNewSessionSheet(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               StorefrontPreviews.INSTANCE.PreviewSessionScreen(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // Renders ScreenComposables.Background with 0 as its first argument and no sample
               // data.
               ScreenComposables.Background(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               Workspace workspace = DemoFixtures.refundsWorkspace;
               // The colour is read from the theme field palette.timestampMillis, a long, so the
               // scene follows the surrounding AppTheme.
               long color = ((AppTheme)composer.consume(ThemeLocals.localTheme)).palette.timestampMillis;
               // Two sample bubbles in a fixed order, whose boolean flag is true for the first and
               // false for the second. Case 26 and the default case use the same pattern.
               List bubbles = Arrangements.listOf(
                  new DemoBubble[]{
                     new DemoBubble("Don't refund twice if the webhook retries. Run the tests when you're done.", true),
                     new DemoBubble(
                        "Done. Refunds now check a saved key first, so a retry does nothing. 3 files changed. Next I want to run the tests.", false
                     )
                  }
               );
               // Cases 26 and the default pass a prebuilt content value from PrivinixUiHelpers,
               // but this case builds its content here through bg3.z0 from an IconLambda.
               bs0 content = bg3.z0(-2088925289, new IconLambda((byte)21), composer);
               ScreenComposables.DetailsSection(
                  "refunds", "storefront · Claude · needs you", color, Attention2.None, AgentHarness.Claude, bubbles, false, content, composer, 12610614, 64
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               long color = ((AppTheme)composer.consume(ThemeLocals.localTheme)).palette.timestampMillis;
               List bubbles = Arrangements.listOf(
                  new DemoBubble[]{
                     new DemoBubble("Show live status on the agent cards.", true), new DemoBubble("The cards are built. One choice before I wire up the live part.", false)
                  }
               );
               bs0 content = PrivinixUiHelpers.homepageContent;
               ScreenComposables.DetailsSection(
                  "homepage", "agent-deck · Codex · asked a question", color, Attention2.None, AgentHarness.Codex, bubbles, false, content, composer, 12610614, 64
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               List items = DemoFixtures.approvalItems;
               ApprovalRowState rowState = new ApprovalRowState((byte)6);
               // Cases 27 and 28 draw the same fixed approval items with a fresh ApprovalRowState
               // on each run. Case 28 also passes 0.85F as the sixth argument, and its trailing
               // integer arguments change with it.
               DecisionComposablesKt.drawItems(items, 1, rowState, null, null, null, composer, 48, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               List items = DemoFixtures.approvalItems;
               ApprovalRowState rowState = new ApprovalRowState((byte)6);
               DecisionComposablesKt.drawItems(items, 1, rowState, null, null, 0.85F, composer, 196656, 24);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               // The default case is reached for every caseIndex outside 0 to 28. Unlike cases 25
               // and 26, it takes palette.primary as its colour and Attention2.Working.
               long color = ((AppTheme)composer.consume(ThemeLocals.localTheme)).palette.primary;
               List bubbles = Arrangements.listOf(
                  new DemoBubble[]{
                     new DemoBubble("Run the tests, then apply the migration.", true),
                     new DemoBubble(
                        "All 218 tests pass. The migration touches the dev database, so I'm asking first.",
                        false
                     )
                  }
               );
               bs0 content = PrivinixUiHelpers.checkoutContent;
               ScreenComposables.DetailsSection(
                  "checkout", "storefront · Claude · working · 14s", color, Attention2.Working, AgentHarness.Claude, bubbles, false, content, composer, 12610614, 64
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
