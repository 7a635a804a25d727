/*
 * One Callback class serving several behaviours, chosen by the kind byte and fed by six untyped
 * slots that each kind casts back. Kind 0 launches a chat send, 1 handles a microphone permission
 * result, 2 launches a request with a picked model for the current session, 3 builds or reuses a
 * shared per-display session flow and returns a Cancellable, 4 starts an approval response, 5
 * records a search pick, and every other kind resolves an agent for a decide item. Each typed
 * constructor fixes the kind and slot layout, while the generic one trusts its caller to match the
 * layout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.Workspace;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchCallback implements Callback {
  public final byte kind;
  /**
   * Slot types depend on kind; e.g. first is a Channel for kind 0 but an ApiClient for kind 5, so
   * a slot's position carries no meaning on its own.
   */
  public final Object first;
  public final Object second;
  public final Object sixth;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * Kind 5 layout: recents goes to sixth and the two pick callbacks to fourth and fifth, matching
   * the casts in case 5.
   */
  public SwitchCallback(
      ApiClient client,
      String query,
      RecentSearches recent,
      MutableValueHolder recents,
      TriFunction onFullPick,
      BinaryFunction onBasicPick) {
    this.kind = 5;
    this.first = client;
    this.second = query;
    this.third = recent;
    this.sixth = recents;
    this.fourth = onFullPick;
    this.fifth = onBasicPick;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        Channel channel = (Channel) this.first;
        ComposeScope session = (ComposeScope) this.second;
        Condition queue = (Condition) this.third;
        StateProvider2 scope = (StateProvider2) this.fourth;
        TaskBody wakeQueue = (TaskBody) this.fifth;
        MutableValueHolder sending = (MutableValueHolder) this.sixth;
        String text = (String) obj;
        // The text argument is bundled with the channel, session and queue into a SendToChannel
        // task, which is handed to ChatComposer.launchTask with the scope, wake body and sending
        // flag.
        ChatComposer.launchTask(
            scope,
            wakeQueue,
            sending,
            new SendToChannel(channel, text, session, queue));
        return UnitResult.INSTANCE;
      }
      case 1: {
        VoiceInput voiceInput = (VoiceInput) this.first;
        LifecycleHolder lifecycleOwner = (LifecycleHolder) this.second;
        Context appContext = (Context) this.third;
        Intent launchIntent = (Intent) this.fourth;
        PermissionLauncher launcher = (PermissionLauncher) this.fifth;
        ValueHolder onComplete = (MutableValueHolder) this.sixth;
        boolean granted = ((Boolean) obj).booleanValue();
        boolean isAtLeast =
            lifecycleOwner
                .state
                .compareTo(LifecycleStage.STARTED)
                >= 0;
        // A launch needs all three: permission granted, a request pending and the lifecycle at
        // STARTED or later; e.g. granted while stopped skips the launch and shows no message.
        boolean shouldLaunch =
            !granted || !voiceInput.pendingPermission || !isAtLeast ? false : true;
        // The pending flag is cleared on every result, so a later grant cannot relaunch without a
        // new request setting it again.
        voiceInput.pendingPermission = false;
        // Only a denial reaches the message branch, which invokes the callback held in onComplete
        // with a microphone message; a grant that cannot launch stays silent.
        if (shouldLaunch) {
          Surface2.launch(voiceInput, appContext, launchIntent, launcher);
        } else if (!granted) {
          ((Callback)
          onComplete.getValue())
              .invoke("Droidtty needs the microphone to listen.");
        }
        return UnitResult.INSTANCE;
      }
      case 2: {
        StateProvider2 scope2 = (StateProvider2) this.fourth;
        ValueHolder sessionId = (MutableValueHolder) this.sixth;
        MutableValueHolder loading =
            (MutableValueHolder) this.first;
        MutableValueHolder error = (MutableValueHolder) this.second;
        ApiClient client = (ApiClient) this.third;
        BinaryFunction done =
            (BinaryFunction) this.fifth;
        String model = (String) obj;
        // Without a current session id nothing happens; otherwise loading is raised and any
        // earlier error cleared before the coroutine starts.
        String currentSession = (String) sessionId.getValue();
        if (currentSession != null) {
          loading.setValue(Boolean.TRUE);
          error.setValue(null);
          Coroutines.launch(
              scope2, null, null,
              new WidgetSizeUpdater(
                  client, currentSession, model, done, error, loading, null, (byte) 1),
              3);
        }
        return UnitResult.INSTANCE;
      }
      case 3: {
        Context context = (Context) this.first;
        ConfigSource source = (ConfigSource) this.second;
        MutableValueHolder holder = (MutableValueHolder) this.sixth;
        ExecutorService exec = (ExecutorService) this.third;
        AtomicBoolean stopped = (AtomicBoolean) this.fourth;
        Callback onUpdate = (Callback) this.fifth;
        EffectScope effectScope = (EffectScope) obj;
        SessionRegistry registry = SessionRegistry.instance;
        SessionConfig sessionConfig =
            SessionRegistry.instance.config;
        FlowSource sharedFlow;
        // The whole build runs under the config lock, so concurrent callers find one shared flow
        // instead of each building their own chain.
        synchronized (sessionConfig.lock) {
          Object none = Sentinel.NONE;
          // Below API 34 the display id is taken as 0, so all such devices share a single registry
          // entry.
          int displayId =
              Build.VERSION.SDK_INT
                      >= 34
                  ? Api34Impl.getDisplayId(context)
                  : 0;
          LinkedHashMap linkedHashMap =
              ActiveRegistry.entries;
          ActiveRegistryEntry entry;
          // Entries are keyed by display id and created on first use under the map's own lock;
          // e.g. display 2 seen first adds a new entry for key 2.
          synchronized (linkedHashMap) {
            Integer key = Integer.valueOf(displayId);
            Object value = linkedHashMap.get(key);
            if (value == null) {
              value =
                  new ActiveRegistryEntry();
              linkedHashMap.put(key, value);
            }
            entry = (ActiveRegistryEntry) value;
          }
          // The entry for this display becomes the config cache on every call, even when the flow
          // already exists.
          sessionConfig.cache = entry;
          sharedFlow = (SharedFlowAdapter) sessionConfig.sharedFlow;
          // Built once: the first caller maps the config source through the epoch and capture
          // steps, stores the result in sessionConfig.sharedFlow and attaches a listener, and
          // later callers read the stored flow back.
          if (sharedFlow == null) {
            HostSession hostSession = new HostSession(context, null);
            FlowSource flowSource = (FlowSource) sessionConfig.source;
            if (!(flowSource instanceof SharedFlowAdapter)) {
              flowSource = new SharedFlowAdapter(flowSource);
            }
            SharedFlowAdapter mapToSessionProjection =
                (SharedFlowAdapter) flowSource;
            ActionLambda2 closeEachEpoch =
                new ActionLambda2(hostSession, (byte) 5);
            PendingResult epochChanges =
                Flows.map(
                    mapToSessionProjection,
                    new CameraCallbackAdapter(
                        closeEachEpoch, (byte) 6),
                    Dispatchers2.get());
            CaptureLambda captureLambda =
                new CaptureLambda(sessionConfig, hostSession, context, (byte) 19);
            CameraCallbackAdapter cameraCallbackAdapter =
                new CameraCallbackAdapter(captureLambda, (byte) 7);
            SharedFlowAdapter mapLatest =
                Flows.map(
                    epochChanges,
                    new HostContext(cameraCallbackAdapter, (byte) 28),
                    Dispatchers2.get());
            sessionConfig.sharedFlow = mapLatest;
            PlatformMagnifier platformMagnifier =
                new PlatformMagnifier(sessionConfig, (byte) 8);
            mapLatest.addListener(
                new FutureRunnable(mapLatest, platformMagnifier, (byte) 0),
                Dispatchers2
                    .get());
            // The caller's copy comes from Flows.share, while the config keeps the unshared
            // mapLatest.
            sharedFlow = Flows.share(mapLatest);
          }
        }
        UiActionFunction uiActionFunction =
            new UiActionFunction((byte) 26);
        ActionWrapper actionWrapper = new ActionWrapper(uiActionFunction, (byte) 21);
        // Each call adds its own mapping and a ResultListener on the context's main executor,
        // which is given the source, holder, executor, stop flag and update callback.
        PendingResult openSessionId =
            Flows.map(
                sharedFlow,
                new HostContext(actionWrapper, (byte) 28),
                Dispatchers2.get());
        openSessionId.addListener(
            new ResultListener(openSessionId, source, holder, exec, stopped, context, onUpdate),
            context.getMainExecutor());
        return new Cancellable(effectScope, exec, openSessionId);
      }
      case 4: {
        JobHandle pulse = (JobHandle) this.first;
        CloseAction refreshPulse = (CloseAction) this.second;
        StateProvider2 scope3 = (StateProvider2) this.fourth;
        HostLink link = (HostLink) this.third;
        Approval approval = (Approval) this.fifth;
        MutableValueHolder display = (MutableValueHolder) this.sixth;
        boolean approved = ((Boolean) obj).booleanValue();
        // Both reads of pulse.state must be non-null: the first sets expanded to true and the
        // second clears the selection; a null at either point ends in Checks.throwUninitialized
        // with q.
        Object pulseState = pulse.state;
        if (pulseState != null) {
          ((ExpandableState) pulseState)
              .expanded.setValue(Boolean.TRUE);
          Object pulseStateAgain = pulse.state;
          if (pulseStateAgain != null) {
            ((ExpandableState) pulseStateAgain)
                .selected.setValue(null);
            ((IntSetter) refreshPulse).set(approved ? 16 : 17);
            // Reached after refreshPulse, which must be an IntSetter, was set to 16 for approval
            // or 17 for rejection; the coroutine then gets the pulse, decision, link, approval and
            // display holder.
            Coroutines.launch(
                scope3, null, null,
                new ApprovalRespondLambda(pulse, approved, link, approval, display, null),
                3);
            return UnitResult.INSTANCE;
          }
          Checks.throwUninitialized("q");
          throw null;
        }
        Checks.throwUninitialized("q");
        throw null;
      }
      case 5: {
        ApiClient client2 = (ApiClient) this.first;
        String query = (String) this.second;
        RecentSearches recent = (RecentSearches) this.third;
        MutableValueHolder recents = (MutableValueHolder) this.sixth;
        TriFunction onFullPick =
            (TriFunction) this.fourth;
        BinaryFunction onBasicPick =
            (BinaryFunction) this.fifth;
        SearchSelection choice = (SearchSelection) obj;
        AgentSearchUi.updateRecentSearches(query, recent, recents);
        PreferenceStore preferenceStore = client2.preferences;
        String hostId = choice.hostId;
        String agentId = choice.agentId;
        // Stores the trimmed query under a hostId/agentId key; e.g. host h1 and agent a7 give key
        // h1/a7.
        preferenceStore.setString(
            new StringBuilder(hostId).append("/").append(agentId).toString(),
            StringOps.trim(query).toString(),
            true);
        String workspaceId = choice.workspaceId;
        // The three-argument pick wins when present; otherwise the two-argument one is called,
        // must then be non-null, and receives no agent id.
        if (onFullPick != null) {
          onFullPick.apply(hostId, workspaceId, agentId);
        } else {
          onBasicPick.invoke(hostId, workspaceId);
        }
        return UnitResult.INSTANCE;
      }
      default: {
        Workspace workspace = (Workspace) this.first;
        Agent agent = (Agent) this.second;
        Action fail = (Action) this.third;
        ApiClient client3 = (ApiClient) this.fourth;
        String userId = (String) this.fifth;
        Callback resolved = (Callback) this.sixth;
        DecideItem item = (DecideItem) obj;
        // Stays null when no agent is found, which routes control to the fail action.
        String agentId = null;
        // Prefer the workspace agent that matches the approval, else the fallback agent.
        lookup:
        {
          if (workspace != null) {
            Iterable<Agent> agents = workspace.getAgents();
            if (agents != null) {
              Iterator<Agent> it = agents.iterator();
              Object next;
              // Linear scan for the first agent whose id equals the approval's agent id; an
              // exhausted iterator leaves next null.
              while (true) {
                if (it.hasNext()) {
                  next =
                      it.next();
                  if (Checks.areEqual(
                      ((Agent) next)
                          .getId(),
                      item.approval.getAgentId())) {
                    break;
                  }
                } else {
                  next = null;
                  break;
                }
              }
              Agent matching = (Agent) next;
              // A match whose id is null counts as no match and falls back to the agent argument.
              if (matching != null) {
                String id = matching.getId();
                if (id != null) {
                  agentId = id;
                  break lookup;
                }
              }
            }
          }
          if (agent != null) {
            agentId = agent.getId();
          }
        }
        // With an id, the preference under userId/agentId is removed before resolved receives the
        // id; e.g. user u1 and agent a7 remove key u1/a7.
        if (agentId == null) {
          fail.invoke();
        } else {
          PreferenceStore preferenceStore2 = client3.preferences;
          preferenceStore2.remove(
              new StringBuilder(userId).append("/").append(agentId).toString());
          resolved.invoke(agentId);
        }
        return UnitResult.INSTANCE;
      }
    }
  }

  /**
   * Kind 2 layout: scope in fourth, session id in sixth, loading, error and client in first to
   * third, and done in fifth.
   */
  public SwitchCallback(
      StateProvider2 scope,
      MutableValueHolder sessionId,
      MutableValueHolder loading,
      MutableValueHolder error,
      ApiClient client,
      BinaryFunction done) {
    this.kind = 2;
    this.fourth = scope;
    this.sixth = sessionId;
    this.first = loading;
    this.second = error;
    this.third = client;
    this.fifth = done;
  }

  public SwitchCallback(
      JobHandle pulse,
      CloseAction refreshPulse,
      StateProvider2 scope,
      HostLink link,
      Approval approval,
      MutableValueHolder display) {
    this.kind = 4;
    this.first = pulse;
    this.second = refreshPulse;
    this.fourth = scope;
    this.third = link;
    this.fifth = approval;
    this.sixth = display;
  }

  public SwitchCallback(
      Context context,
      ConfigSource source,
      MutableValueHolder holder,
      ExecutorService exec,
      AtomicBoolean stopped,
      Callback onUpdate) {
    this.kind = 3;
    this.first = context;
    this.second = source;
    this.sixth = holder;
    this.third = exec;
    this.fourth = stopped;
    this.fifth = onUpdate;
  }

  /**
   * The only way to build kinds 0, 1 and the default case; nothing ties kind to the slot types, so
   * a mismatch surfaces as a ClassCastException in invoke.
   */
  public SwitchCallback(
      Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }
}
