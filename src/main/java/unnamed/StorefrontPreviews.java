/*
 * Holds fixed demo data and the Compose preview functions that draw it. The static block builds
 * one device, one launch run and one dashboard from constant values. createPreviewState turns a
 * bit mask into an AgentChatState, and most previews remember one such state and hand it to
 * PreviewSurface.Content through a tagged SwitchLambda. Every preview opens a restart group, runs
 * or skips its body, then registers a PreviewRecomposeBlock with the same changed value and a tag
 * unique to that preview so Compose can call it again.
 */
package unnamed;

import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchFolders;
import com.privinix.mobile.protocol.LaunchOptions;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.List;

public final class StorefrontPreviews {

   /**
    * Shared instance; the previews pass it as this to their recompose blocks.
    */
   public static final StorefrontPreviews INSTANCE;
   public static final NewAgentData dashboard;
   public static final LaunchTarget device;
   public static final LaunchRun session;

   static {
      INSTANCE = new StorefrontPreviews();
      device = new LaunchTarget("mac", "MacBook", "/Users/alex/code/storefront", "storefront", true);
      // The run's startedAt is read by PreviewSessionScreen to build a fixed display time.
      session = new LaunchRun(new LaunchPlan("demo", "mac", "MacBook", "claude", "/Users/alex/code/storefront", null, "gift-cards", "Add gift cards at checkout. Customers type a code and it comes off the total. Reuse the discounts table if it fits.", null, null, null, null, null, null, 261920), AgentHarness.Claude, "storefront", CountOverflow.listOf(new String[]{"Claude", "Own worktree", "Ask first"}), 1760000000000L, false, false, null, 480);
      // The same DemoData.fullState supplies the item list here and is passed whole as the fourth
      // argument below.
      List list1 = DemoData.fullState.items;
      List list2 = CountOverflow.listOf(new LaunchAgent[]{new LaunchAgent("claude", "Claude Code", true, null, 8, null), new LaunchAgent("codex", "Codex", true, null, 8, null), new LaunchAgent("opencode", "OpenCode", true, null, 8, null)});
      // The mold with id m-fix declares one required variable, issue, which matches the id and
      // option key that createPreviewState sets; the usage map is keyed by the same agent ids as
      // the launch agent list.
      dashboard = new NewAgentData(list1, new LaunchOptions(list2, new LaunchFolders(CountOverflow.listOf(new String[]{"/Users/alex/code/storefront", "/Users/alex/code/homepage"}), null, 2, null)), null, DemoData.fullState, CountOverflow.listOf(new Mold[]{new Mold("m-fix", "Fix issue", "bug", "Reproduce, fix, add a test, open a PR\n\nFix {issue}. Reproduce it first, add a test that fails without the fix, then open a PR.", CountOverflow.listOfSingle(new TemplateVariable("issue", "Which issue?", true, null, 8, null)), "codex", "acceptEdits", null, true, null, null, null, null, 7808, null), new Mold("m-deps", "Bump deps", "package", "Update packages, run tests", null, "codex", null, null, false, null, null, null, null, 8144, null), new Mold("m-port", "Port", "port", "Move a file or feature to another stack", null, "claude", null, null, false, null, null, null, null, 8144, null)}), MapBuilders.mapOf(new Pair[]{new Pair("claude", new UsageLimit(62, "62% of 5h limit \u00b7 resets 3:40")), new Pair("codex", new UsageLimit(18, "18% of weekly limit"))}), EmptyList.INSTANCE);
   }

   // Mask bits: 1 leaves the prompt empty, 2 leaves out the issue link, 4 leaves out the mold.
   public static AgentChatState createPreviewState(int mask) {
      // Worked cases: mask 7 gives an empty prompt, no issue link and no mold; mask 4 keeps prompt
      // and link but drops the mold; mask 1 empties only the prompt.
      String input = (mask & 1) != 0 ? "" : "Fix this. Keep the old coupon flow working.";
      String moldId = null;
      String issueUrl;
      if((mask & 2) != 0) {
         issueUrl = null;
      }
      else {
         issueUrl = "https://github.com/acme/storefront/issues/412";
      }
      if((mask & 4) == 0) {
         moldId = "m-fix";
      }
      // Model and working directory are set before parseInput, in this order, for every mask.
      AgentChatState state = new AgentChatState("demo");
      state.setModel(StorefrontPreviews.device);
      state.setWorkingDirectory("claude");
      state.parseInput(input);
      if(issueUrl != null) {
         // The link goes through LaunchSupport.parseUrl before being stored in provider.
         state.provider.setValue(LaunchSupport.parseUrl(issueUrl));
      }
      if(moldId != null) {
         // Mold id and the issue option are always set together, so the chosen mold's variable has
         // a value.
         state.lastError.setValue(moldId);
         state.options.put("issue", "storefront#412");
      }
      return state;
   }

   public final void PreviewComposer(int changed, Composer composer) {
      composer.startRestartGroup(1418588193);
      int skipBit = changed & 1;
      // The body runs when bit 0 of changed is set or when the composer chooses not to skip;
      // otherwise skipToGroupEnd jumps over the group.
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         Object value = composer.rememberedValue();
         // The state is created only on first composition and then read back from the slot, so
         // edits survive recomposition.
         if(value == ComposerEmpty.EMPTY) {
            value = StorefrontPreviews.createPreviewState(7);
            composer.updateRememberedValue(value);
         }
         AgentChatState state = (AgentChatState)value;
         // SwitchLambda tags pick the content: 0 here, 1 new session sheet, 2 template form, 3
         // launch sheet, 4 mold picker.
         PreviewSurface.Content(2, ComposableLambdaKt.rememberComposableLambda(194532917, new SwitchLambda(state, (byte)0), composer), composer, 54, 0);
      }
      else {
         composer.skipToGroupEnd();
      }
      // A null scope means nothing read here needs recomposition; otherwise the block re-runs this
      // preview with the same changed value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)2);
      }
   }

   public final void PreviewLaunchSheet(int changed, Composer composer) {
      composer.startRestartGroup(482268039);
      int skipBit = changed & 1;
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         Object value = composer.rememberedValue();
         if(value == ComposerEmpty.EMPTY) {
            // Mask 7, the same as the composer and new session sheet previews.
            value = StorefrontPreviews.createPreviewState(7);
            composer.updateRememberedValue(value);
         }
         AgentChatState state = (AgentChatState)value;
         PreviewSurface.Content(0, ComposableLambdaKt.rememberComposableLambda(24601499, new SwitchLambda(state, (byte)3), composer), composer, 48, 1);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)6);
      }
   }

   public final void PreviewMoldPicker(int changed, Composer composer) {
      composer.startRestartGroup(1026234730);
      int skipBit = changed & 1;
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         Object value = composer.rememberedValue();
         if(value == ComposerEmpty.EMPTY) {
            // Mask 4 keeps prompt and issue link but leaves out the mold.
            value = StorefrontPreviews.createPreviewState(4);
            composer.updateRememberedValue(value);
         }
         AgentChatState state = (AgentChatState)value;
         PreviewSurface.Content(0, ComposableLambdaKt.rememberComposableLambda(-704646018, new SwitchLambda(state, (byte)4), composer), composer, 48, 1);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)0);
      }
   }

   public final void PreviewNewSessionSheet(int changed, Composer composer) {
      composer.startRestartGroup(1705227025);
      int skipBit = changed & 1;
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         Object value = composer.rememberedValue();
         if(value == ComposerEmpty.EMPTY) {
            value = StorefrontPreviews.createPreviewState(7);
            composer.updateRememberedValue(value);
         }
         AgentChatState state = (AgentChatState)value;
         PreviewSurface.Content(2, ComposableLambdaKt.rememberComposableLambda(-25653723, new SwitchLambda(state, (byte)1), composer), composer, 54, 0);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)4);
      }
   }

   public final void PreviewSessionScreen(int changed, Composer composer) {
      composer.startRestartGroup(1827144042);
      // Unlike the other previews, this body also runs when the low two bits of changed are
      // anything but exactly 2.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object value = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // Each rememberedValue call reads the next slot, so these four reads must keep this order
         // on every composition or callbacks would land in the wrong parameters.
         if(value == empty) {
            value = new PreviewListener((byte)11);
            composer.updateRememberedValue(value);
         }
         Object value1 = composer.rememberedValue();
         if(value1 == empty) {
            value1 = new PreviewCallback((byte)8);
            composer.updateRememberedValue(value1);
         }
         Object value2 = composer.rememberedValue();
         if(value2 == empty) {
            value2 = new PreviewCallback((byte)9);
            composer.updateRememberedValue(value2);
         }
         Object value3 = composer.rememberedValue();
         if(value3 == empty) {
            value3 = new PreviewCallback((byte)10);
            composer.updateRememberedValue(value3);
         }
         // The time shown is startedAt plus 4000, a fixed value derived from the demo run, so the
         // output never depends on when the preview runs.
         AppUiHelpers.SessionScreen(StorefrontPreviews.session, EmptyList.INSTANCE, ((Callback)value), ((Function0)value1), ((Function0)value2), ((Function0)value3), StorefrontPreviews.session.startedAt + 4000L, null, null, composer, 224688, 384);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)1);
      }
   }

   public final void PreviewTemplateForm(int changed, Composer composer) {
      composer.startRestartGroup(1499547832);
      int skipBit = changed & 1;
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         Object value = composer.rememberedValue();
         if(value == ComposerEmpty.EMPTY) {
            // Mask 1 empties the prompt but keeps the issue link and the m-fix mold with its issue
            // option filled.
            value = StorefrontPreviews.createPreviewState(1);
            composer.updateRememberedValue(value);
         }
         AgentChatState state = (AgentChatState)value;
         PreviewSurface.Content(2, ComposableLambdaKt.rememberComposableLambda(1041881292, new SwitchLambda(state, (byte)2), composer), composer, 54, 0);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)5);
      }
   }

   public final void PreviewWorkingSession(int changed, Composer composer) {
      composer.startRestartGroup(-1982003078);
      int skipBit = changed & 1;
      if(composer.shouldExecute(skipBit, skipBit != 0)) {
         // Theme colors are read from UiLocals.theme; teal is passed directly and the whole
         // palette goes to the ScreenContent4 lambda.
         GlassColors colors = ((AppTheme)composer.consume(UiLocals.theme)).colors;
         Object value = composer.rememberedValue();
         if(value == ComposerEmpty.EMPTY) {
            // The click callback is remembered once, so WorkingSession receives the same object on
            // each recomposition.
            value = new PreviewCallback((byte)7);
            composer.updateRememberedValue(value);
         }
         // Labels, harness and attention state are fixed values, so this preview draws one working
         // session with no remembered state.
         AppUiHelpers.WorkingSession("gift-cards", "storefront \u00b7 working \u00b7 1:12", AgentHarness.Claude, Attention2.Working, ((Function0)value), colors.teal, PrivinixUiHelpers.defaultContent, ComposableLambdaKt.rememberComposableLambda(-948164126, new ScreenContent4(colors, (byte)8), composer), composer, 14183862, 0);
      }
      else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new PreviewRecomposeBlock(this, changed, (byte)3);
      }
   }
}
