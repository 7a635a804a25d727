// The rest of MultiActionInvokable, moved aside so that its default kind (the workspace screen's first tab,
// which WorkspaceScreen remembers and the Workspace route opens at) and its kind 3 (the project page's place) are in
// the build: kinds 0 to 2 and 4 to 10 need names the first commit lacks or holds out of the build (see build/out-of-build.txt).
package unnamed;

import android.os.Build;
import android.util.Log;

import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One Function0 that holds several callbacks, chosen by kind; the meaning and types of first,
 * second and third depend on kind.
 */
public final class MultiActionInvokable implements Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiActionInvokable(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int noFiles = 0;
      WorkspaceTab tab = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               // Kind 0: opens a mold, clears its option values and fills one variable with the
               // provider's URL.
               AgentChatState state = (AgentChatState) first;
               Mold mold = (Mold) second;
               ErrorHandler backStack = (ErrorHandler) third;
               String id = mold.getId();
               state.lastError.setValue(id);
               VariableValues values = state.options;
               values.clear();
               // Prefer a variable named like a link; otherwise take the first required one.
               Iterator<TemplateVariable> iterator = mold.getVariables().iterator();
               Object match;
               outer: while (true) {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }
                  match = iterator.next();
                  TemplateVariable variable = (TemplateVariable) match;
                  // Names are matched ignoring case; the first variable named issue, url, link or
                  // ticket is chosen.
                  List aliases = CountOverflow.listOf(new String[]{"issue", "url", "link", "ticket"});
                  if (aliases.isEmpty()) {
                     continue;
                  }
                  Iterator aliasIterator = aliases.iterator();
                  String alias;
                  do {
                     if (!aliasIterator.hasNext()) {
                        continue outer;
                     }
                     alias = (String) aliasIterator.next();
                  } while (!TextUtils.equalsIgnoreCase(variable.getName(), alias, true));
                  break;
               }
               TemplateVariable variable = (TemplateVariable) match;
               // If no variable has a link-like name, the first required variable is used; if
               // there is none, no value is filled in.
               if (variable == null) {
                  Iterator<TemplateVariable> requiredIterator = mold.getVariables().iterator();
                  while (true) {
                     Object candidate;
                     if (requiredIterator.hasNext()) {
                        candidate = requiredIterator.next();
                        if (!((TemplateVariable) candidate).getRequired()) {
                           continue;
                        }
                     } else {
                        candidate = null;
                     }
                     variable = (TemplateVariable) candidate;
                     break;
                  }
               }
               if (variable != null) {
                  result = variable.getName();
               }
               if (result != null) {
                  IssueLink provider = state.getProvider();
                  // With no provider, the variable stays empty and the mold screen still opens.
                  if (provider != null) {
                     values.put(result, provider.url);
                  }
               }
               backStack.add(Destination.Mold);
               return unit;
            }
         case 1:
            {
               // Kind 1: scrolls to the location, then joins the lines at the anchor with the
               // chunks that follow it.
               SourceLocation location = (SourceLocation) first;
               ScrollAnchor anchor = (ScrollAnchor) second;
               ChunkProvider provider = (ChunkProvider) third;
               if (location != null) {
                  // The target is the location's offset less the anchor offset, so the location
                  // lands at the anchor; e.g. 120 - 20 scrolls to 100.
                  anchor.scrollTo(anchor.offsetOf(location) - anchor.anchorOffset);
               }
               List anchorLines = Layout.collectLines(anchor, null, anchor.anchorOffset, null);
               ComposeStackTraceFrame topFrame = (ComposeStackTraceFrame) CollectionUtils.firstOrNull(anchorLines);
               Integer offset;
               if (topFrame != null) {
                  offset = topFrame.groupOffset;
               } else {
                  offset = null;
               }
               List tailChunks = provider.chunksFor(offset);
               if (offset != null && !tailChunks.isEmpty()) {
                  // Replace the leading chunk with one that carries the anchor's offset.
                  ComposeStackTraceFrame leading = (ComposeStackTraceFrame) CollectionUtils.first(tailChunks);
                  List rest = CollectionUtils.drop(tailChunks, 1);
                  int groupKey = leading.groupKey;
                  // The first chunk keeps its groupKey but gets the anchor frame's offset, so the
                  // two lists join without a gap.
                  tailChunks = CollectionUtils.plus(CountOverflow.singleton(new ComposeStackTraceFrame(groupKey, null, offset)), rest);
               }
               return new ChunkResult(CollectionUtils.plus(anchorLines, tailChunks), provider.snapshot());
            }
         case 2:
            {
               PermissionRequester permissions = (PermissionRequester) first;
               ApiClient client = (ApiClient) second;
               Function0 onGranted = (Function0) third;
               // From API 33 notifications need the runtime permission; on older versions it is
               // granted, so the event is posted and onGranted runs at once.
               if (Build.VERSION.SDK_INT >= 33) {
                  permissions.request("android.permission.POST_NOTIFICATIONS");
               } else {
                  client.eventBus.post(new UiActionFunction((byte) 5));
                  onGranted.invoke();
               }
               return unit;
            }
         case 4:
            {
               SessionConfig config = (SessionConfig) first;
               SessionInfo info = (SessionInfo) second;
               ((MutableState) third).setValue(null);
               ((Callback) config.callback).invoke(info);
               return unit;
            }
         case 5:
            {
               Function0 c = (Function0) first;
               TerminalSession session = (TerminalSession) second;
               SnapshotHolder holder = (SnapshotHolder) third;
               // Kinds 5 and 6 run the callback first and then restore the snapshot, so the
               // restore happens after the callback's effects.
               c.invoke();
               session.restore(holder.snapshot);
               return unit;
            }
         case 6:
            {
               Function0 c = (Function0) first;
               TerminalSession session = (TerminalSession) second;
               SavedSnapshot saved = (SavedSnapshot) third;
               c.invoke();
               TerminalSession.restoreWith(session, saved.snapshot);
               return unit;
            }
         case 7:
            {
               StateFlows flows = (StateFlows) first;
               ModeResolver resolver = (ModeResolver) second;
               ResolveContext context = (ResolveContext) third;
               ModeInfo value;
               // The stored mode is only used once loading is done; before that the mode falls
               // back to 0.
               if (((LoadState) flows.loadState.getValue()).isLoaded()) {
                  value = (ModeInfo) flows.modeState.getValue();
               } else {
                  value = null;
               }
               int mode;
               if (value != null) {
                  mode = value.kind;
                  if (mode == 1) {
                     mode = 1;
                  } else if (mode != 0) {
                     if (mode == 0 || mode == 1) {
                        Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                        TypeChecks.failCast("kotlin.Unit");
                        return result;
                     }
                  } else {
                     mode = 0;
                  }
               } else {
                  mode = 0;
               }
               result = resolver.resolve(mode, value, false, context, null, (Map) flows.customModes.getValue(), (Map) flows.standardModes.getValue());
               return result;
            }
         case 8:
            {
               Callback callback = (Callback) first;
               SavedUi saved = (SavedUi) second;
               ((MutableState) third).setValue(Boolean.FALSE);
               callback.invoke(saved);
               return unit;
            }
         case 9:
            {
               WorkspaceViewModel model = (WorkspaceViewModel) first;
               CoroutineScope scope = (CoroutineScope) second;
               ViewModelRef ref = (ViewModelRef) third;
               StateFlowImpl sessionKind = model.sessionKindFlow;
               // Kind 9: sets the session kind to shell before launching the tab switch, so the
               // switcher sees the new kind.
               sessionKind.updateState(null, "shell");
               Coroutines.launch(scope, null, null, new WorkspaceTabSwitcher(ref, null, (byte) 3), 3);
               return unit;
            }
         case 10:
            {
               PairResult pairResult = (PairResult) first;
               Function0 onPairAgain = (Function0) second;
               WorkspaceViewModel model = (WorkspaceViewModel) third;
               // Kind 10: PairAgain starts pairing again; any other result removes the host.
               if (pairResult == PairResult.PairAgain) {
                  onPairAgain.invoke();
               } else {
                  model.hostRepository.remove(model.hostId);
               }
               return unit;
            }
      }
   }
}
