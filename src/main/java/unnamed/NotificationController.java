/*
 * Turns events from connected hosts into system notifications and tracks a last-seen sequence
 * number per host, so an event whose sequence is not above the stored one is not shown again.
 * handleEvent is the entry point. It cancels notifications the event resolves, filters by
 * sequence, replay age, current state and the screen in the foreground, then builds a spec and
 * passes it to showNotification. showNotification checks the per-kind setting and permission,
 * builds the full and lock-screen versions with their actions, and posts them under a tag made of
 * the host id plus the spec key. Every post or cancel is followed by updateSummaryNotification,
 * which rebuilds one group summary per channel from the active notifications.
 * updateNotificationText rewrites a posted notification after one of its actions has run.
 */
package unnamed;
import com.privinix.mobile.notify.NotifyActionReceiver;
import androidx.core.app.NotificationCompat;
import kotlin.Pair;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Layout;
import android.text.TextUtils;

import com.privinix.mobile.PrivinixApp;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.IncomingEvent;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Workspace;

import java.security.GeneralSecurityException;
import java.text.Bidi;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds several unrelated roles; {@link #kind} tells which constructor built the
 * instance and therefore what the generic fields contain.
 */
public final class NotificationController {
   /**
    * Application object used for system services, preferences and posting; each method casts it
    * back to the app type.
    */
   public final Object owner;
   /**
    * Shared preferences opened by the constructor; they hold the persisted last sequence of each
    * host as a long under "seq_" plus the ref id.
    */
   public final Object store;
   /**
    * Consulted through shouldNotify as the last gate before a program-status notification is
    * shown; handleEvent asks it only after a spec was built.
    */
   public Object pending;
   /**
    * Settings source; current() is read on each call for the per-kind toggles, the lock-screen
    * visibility and the biometric-lock flag.
    */
   public Object items;
   /**
    * Map from ref id to boxed Long sequence, used instead of preferences for refs marked inMemory,
    * so their sequences are lost when the process ends.
    */
   public Object cache;
   public final byte kind;

   /** Called at start: creates one channel per kind. */
   public void start() {
      // Channels must exist before anything is posted, because every builder in this class is
      // created with a channel id.
      NotificationKind.createChannels((PrivinixApp) this.owner);
   }

   /**
    * Below API 33 posting needs no runtime grant; from API 33 the notification permission must be
    * held, and a check result of 0 counts as granted.
    */
   public boolean canPostNotifications() {
      return Build.VERSION.SDK_INT < 33 || Permissions.checkSelf((PrivinixApp) this.owner, "android.permission.POST_NOTIFICATIONS") == 0;
   }

   /**
    * Cancels every notification of one host, whose tag starts with the host id, and forgets that
    * host's sequence. Example: with tag "a" and another known key "ab", a notification tagged
    * "abquestion:1" is kept because it also matches the longer key, while "aquestion:1" is
    * cancelled. The summaries are then rebuilt, since a group may have fallen below two entries.
    */
   public void cancelNotificationsForTag(String tag) {
      SharedPreferences prefs = (SharedPreferences) this.store;
      ((ConcurrentHashMap) this.cache).remove(tag);
      // Each key that extends the tag, such as "ab" for tag "a", goes into the exclusion list
      // built below.
      Iterable keys = (Iterable) KnownKeys.all();
      // Longer keys sharing this prefix belong to other entries; their notifications stay.
      ArrayList otherKeys = new ArrayList<>();
      Iterator iterator = keys.iterator();
      while (iterator.hasNext()) {
         Object key = iterator.next();
         String keyText = (String) key;
         if (!ObjectUtils.areEqual(keyText, tag) && PrefixMatcher.startsWith(keyText, tag, false)) {
            otherKeys.add(key);
         }
      }
      NotificationManager manager = ((PrivinixApp) this.owner).getSystemService(NotificationManager.class);
      Object active;
      // If reading the active notifications throws, the failure is turned into an empty list, so
      // the stored sequence is still removed.
      try {
         StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
         active = ArrayOps.toList(activeNotifications);
      } catch (Throwable e) {
         active = new FailedResult(e);
      }
      Iterable notifications = (Iterable) (active instanceof FailedResult ? EmptyItems.INSTANCE : active);
      ArrayList matching = new ArrayList<>();
      outer:
      for (Object entry : notifications) {
         StatusBarNotification notification = (StatusBarNotification) entry;
         // This code tells its notifications apart by tag and always cancels them with id 1, so
         // any other id is ignored here.
         if (notification.getId() == 1) {
            String notificationTag = notification.getTag();
            if (notificationTag != null && PrefixMatcher.startsWith(notificationTag, tag, false)) {
               int size = otherKeys.size();
               for (int i = 0; i < size; i++) {
                  // A tag that also starts with a longer known key belongs to that other entry and
                  // is skipped.
                  if (PrefixMatcher.startsWith(notificationTag, (String) otherKeys.get(i), false)) {
                     continue outer;
                  }
               }
               matching.add(entry);
            }
         }
      }
      int size = matching.size();
      for (int i = 0; i < size; i++) {
         // Cancelling happens after the scan, so the active list is not read while it changes.
         manager.cancel(((StatusBarNotification) matching.get(i)).getTag(), 1);
      }
      // The check skips a preferences write when nothing is stored for this tag.
      if (prefs.contains("seq_".concat(tag))) {
         prefs.edit().remove("seq_".concat(tag)).apply();
      }
      updateSummaryNotification();
   }

   /**
    * Returns 0 when nothing is stored, from either the map or preferences. Because the callers
    * need a strictly greater sequence, an event with sequence 0 never passes, while a new host's
    * first event with sequence 1 does.
    */
   public long getLastSeq(SettingsRef ref) {
      boolean inMemory = ref.inMemory;
      String id = ref.id;
      if (inMemory) {
         Long seq = (Long) ((ConcurrentHashMap) this.cache).get(id);
         if (seq != null) {
            return seq;
         }
         return 0L;
      }
      return ((SharedPreferences) this.store).getLong("seq_" + id, 0L);
   }

   /**
    * Handles one incoming event in two branches: program status or clear events, and all other
    * events. The sequence is saved before the later filters run, so an event dropped as already
    * answered, in the foreground or too old is not considered again.
    */
   public void handleEvent(SettingsRef ref, IncomingEvent incoming, PrivinixState state) {
      // Fallback age used when the timestamp does not parse, so such an event counts as brand new
      // and is never dropped as stale.
      Object zero = 0L;
      Event event = incoming.getEvent();
      boolean programStatus = ObjectUtils.areEqual(event.getType(), "program.status");
      if (!programStatus && !ObjectUtils.areEqual(event.getType(), "program.cleared")) {
         // When the event resolves an approval or question, its notification is cancelled before
         // the sequence check runs, so a resolution still clears the alert even if its sequence is
         // old. Only "question.answered" maps to the question tag; every other resolving event
         // maps to the approval tag.
         String resolved = ReducerKt.resolvesRef(event);
         if (resolved != null) {
            String refKey = (ObjectUtils.areEqual(event.getType(), "question.answered") ? "question:" : "approval:").concat(resolved);
            NotificationPoster.from((PrivinixApp) this.owner).cancel(ref.id + refKey);
            updateSummaryNotification();
         }
         if (ReducerKt.isAttentionWorthy(event) && event.getSeq() > getLastSeq(ref)) {
            saveLastSeq(ref, event.getSeq());
            Object elapsed;
            try {
               // Age in milliseconds between now and the event time; 86400000 is 24 × 60 × 60 ×
               // 1000, one day.
               elapsed = System.currentTimeMillis() - Instant.parse(event.getTimestamp()).toEpochMilli();
            } catch (Throwable e) {
               elapsed = new FailedResult(e);
            }
            long age = ((Number) (!(elapsed instanceof FailedResult) ? elapsed : zero)).longValue();
            // Replayed events older than a day are not shown again.
            if (!incoming.getReplayed() || age <= 86400000L) {
               if (ObjectUtils.areEqual(event.getType(), "approval.requested") && state != null) {
                  Map<String, Approval> approvals = state.getApprovals();
                  if (approvals != null) {
                     Approval approval = ReducerKt.getApproval(event);
                     Approval known = approvals.get(approval != null ? approval.getId() : null);
                     // The request is skipped only when the current state knows it and it is no
                     // longer pending; one not yet in the state is still shown.
                     if (known != null && !known.isPending()) {
                        return;
                     }
                  }
               }
               if (ObjectUtils.areEqual(event.getType(), "question.created") && state != null) {
                  Map<String, Question> questions = state.getQuestions();
                  if (questions != null) {
                     Question question = ReducerKt.getQuestion(event);
                     Question known = questions.get(question != null ? question.getId() : null);
                     if (known != null && !known.isPending()) {
                        return;
                     }
                  }
               }
               Pair openWorkspace = (Pair) ForegroundState.openWorkspace.getValue();
               // While the app is in the foreground with this host's workspace open, the user
               // already sees the event, so no notification is posted.
               if (ForegroundState.inForeground) {
                  String id = ref.id;
                  String workspaceId = event.getWorkspaceId();
                  if (ObjectUtils.areEqual(openWorkspace, new Pair(id, workspaceId))) {
                     return;
                  }
               }
               // A null spec means this event has no notification, and nothing is posted.
               NotificationSpec spec = NotificationBuilder.createNotification(ref.id, event, state);
               if (spec != null) {
                  showNotification(ref, spec, event);
                  return;
               }
            }
         }
      } else {
         Event programEvent = incoming.getEvent();
         String programTerminalId = ReducerKt.getProgramTerminalId(programEvent);
         // An event without a terminal id is ignored entirely, and its sequence is not saved.
         if (programTerminalId != null) {
            // The tag is built from the host id plus the program key of terminal and record, so a
            // later status or clear for the same program replaces or cancels that notification.
            String tag = KeyUtils.join(ref.id, ProgramNotificationBuilder.programKey(programTerminalId, ReducerKt.getProgramRecordId(programEvent)));
            // A clear cancels the notification without the sequence check, so it works even for an
            // event already seen.
            if (ObjectUtils.areEqual(programEvent.getType(), "program.cleared")) {
               NotificationPoster.from((PrivinixApp) this.owner).cancel(tag);
               updateSummaryNotification();
               return;
            }
            if (programEvent.getSeq() > getLastSeq(ref)) {
               saveLastSeq(ref, programEvent.getSeq());
               ProgramStatus program = ReducerKt.getProgram(programEvent);
               if (program != null) {
                  // A replayed status must be at most a day old and must match a program in the
                  // current workspace with the same terminal and record, the same state and not
                  // yet seen. With no state or workspace, nothing is found and the status is
                  // dropped.
                  if (incoming.getReplayed()) {
                     Object elapsed;
                     try {
                        elapsed = System.currentTimeMillis() - Instant.parse(programEvent.getTimestamp()).toEpochMilli();
                     } catch (Throwable e) {
                        elapsed = new FailedResult(e);
                     }
                     if (((Number) (!(elapsed instanceof FailedResult) ? elapsed : zero)).longValue() > 86400000L) {
                        return;
                     }
                     // A replayed status is only shown while it still matches the current, unseen state.
                     ProgramStatus existing = null;
                     String workspaceId = programEvent.getWorkspaceId();
                     if (workspaceId != null) {
                        Workspace workspace;
                        if (state != null) {
                           workspace = state.workspace(workspaceId);
                        } else {
                           workspace = null;
                        }
                        if (workspace != null) {
                           Iterable programs = workspace.getPrograms();
                           if (programs != null) {
                              for (Object entry : programs) {
                                 ProgramStatus candidate = (ProgramStatus) entry;
                                 if (ObjectUtils.areEqual(candidate.getTerminalId(), program.getTerminalId())
                                         && ObjectUtils.areEqual(candidate.getRecordId(), program.getRecordId())) {
                                    existing = candidate;
                                    break;
                                 }
                              }
                           }
                        }
                     }
                     if (existing == null || existing.getState() != program.getState() || existing.getSeen()) {
                        return;
                     }
                  }
                  boolean foreground = ForegroundState.inForeground;
                  // The program's own terminal being open in the foreground makes the notification
                  // redundant.
                  if (ForegroundState.inForeground) {
                     Object openTerminal = ForegroundState.openTerminal.getValue();
                     String id = ref.id;
                     if (ObjectUtils.areEqual(openTerminal, new Pair(id, programTerminalId))) {
                        return;
                     }
                  }
                  NotificationSpec spec = ProgramNotificationBuilder.buildNotification(ref.id, programEvent, state, ((SettingsStore) this.items).current());
                  // Short-circuit order matters: shouldNotify runs only when a spec exists, and a
                  // false result drops the notification even though the sequence was already
                  // saved.
                  if (spec != null && ((Metric) this.pending).shouldNotify(ref.id, programTerminalId, program.getRecordId())) {
                     showNotification(ref, spec, programEvent);
                  }
               }
            }
         }
      }
   }

   /**
    * Posts one notification for a spec, unless the user turned that kind off or posting is not
    * permitted; in both cases it is dropped without notice. Kinds 4 and 5 share the programs
    * setting, and any other ordinal ends in Unreachable.fail.
    */
   public void showNotification(SettingsRef ref, NotificationSpec spec, Event event) {
      PrivinixApp app = (PrivinixApp) this.owner;
      String refId = ref.id;
      NotificationKind notificationKind = spec.getKind();
      SettingsStore settings = (SettingsStore) this.items;
      AppSettings current = settings.current();
      boolean enabled;
      switch (notificationKind.ordinal()) {
         case 0:
            enabled = current.notifyApprovals;
            break;
         case 1:
            enabled = current.notifyQuestions;
            break;
         case 2:
            enabled = current.notifyFailures;
            break;
         case 3:
            enabled = current.notifyCompletions;
            break;
         case 4:
         case 5:
            enabled = current.notifyPrograms;
            break;
         case 6:
            enabled = current.notifyCache;
            break;
         case 7:
            enabled = current.notifyMachine;
            break;
         case 8:
            enabled = current.notifyUpdates;
            break;
         default:
            Unreachable.fail();
            return;
      }
      if (enabled && canPostNotifications()) {
         // Tapping opens the main activity at the spec's link.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(spec.getLink().toUri())).setClassName(app, "com.privinix.mobile.MainActivity")
                 .addFlags(805306368);
         // The request code comes from the full tag, so separate notifications keep separate
         // content intents.
         PendingIntent activity = PendingIntent.getActivity(app, (refId + spec.getKey()).hashCode(), intent, 201326592);
         // Text and detail are joined by a newline with nulls dropped. For example, text "Run
         // tests?" with a null detail gives just "Run tests?".
         String bigText = ListOps.joinToString(ArrayOps.filterNotNull(new String[]{spec.getText(), spec.getDetail()}), "\n", null, null, null, 62);
         AlertBuilder builder = new AlertBuilder(app, spec.getKind().channelId);
         builder.applyDefaults();
         ConcurrentHashMap iconCache = IconCache.CACHE;
         builder.setLargeIcon(IconCache.load(app, spec.getIcon()));
         builder.setColor(spec.getKind().accentColor);
         builder.setContentTitle(spec.getTitle());
         builder.setContentText(spec.getText());
         ExpandedStyle style = new ExpandedStyle((byte) 0);
         style.bigText(bigText);
         builder.setStyle(style);
         // The sub-text names the host, since notifications from several hosts share a channel.
         builder.setSubText(ref.name);
         builder.setTicker(spec.getTitle() + ": " + spec.getText());
         builder.setContentIntent(activity);
         builder.setAutoCancel();
         // Re-posting under the same tag then updates silently rather than alerting again.
         builder.setOnlyAlertOnce();
         builder.setVisibility(NotificationPolicy.visibility(settings.current()));
         // Ordinal 2 gets "err", ordinals 3 and 5 get "status", and every other kind gets
         // "reminder".
         int ordinal = spec.getKind().ordinal();
         String category;
         if (ordinal != 2) {
            category = "status";
            if (ordinal != 3 && ordinal != 5) {
               category = "reminder";
            }
         } else {
            category = "err";
         }
         builder.setCategory(category);
         // Kinds with a priority of 4 or more get raised priority 1; the rest get 0.
         builder.setPriority(spec.getKind().priority >= 4 ? 1 : 0);
         Object postedAt;
         try {
            postedAt = Instant.parse(event.getTimestamp()).toEpochMilli();
         } catch (Throwable e) {
            postedAt = new FailedResult(e);
         }
         Long now = System.currentTimeMillis();
         // The shown time is the event's own timestamp, or the current time when that timestamp
         // does not parse.
         builder.setWhen(((Number) (postedAt instanceof FailedResult ? now : postedAt)).longValue());

         // Lock-screen version that hides the details.
         AlertBuilder publicBuilder = new AlertBuilder(app, spec.getKind().channelId);
         publicBuilder.applyDefaults();
         publicBuilder.setColor(spec.getKind().accentColor);
         String publicTitle;
         switch (spec.getKind().ordinal()) {
            case 0:
               publicTitle = "An agent needs approval";
               break;
            case 1:
               publicTitle = "An agent has a question";
               break;
            case 2:
               publicTitle = "An agent needs help";
               break;
            case 3:
               publicTitle = "An agent finished";
               break;
            case 4:
               publicTitle = "A terminal program needs you";
               break;
            case 5:
               publicTitle = "A terminal program finished";
               break;
            case 6:
               publicTitle = "A prompt cache is going cold";
               break;
            case 7:
               publicTitle = "A host is under strain";
               break;
            case 8:
               publicTitle = "A bridge update is available";
               break;
            default:
               Unreachable.fail();
               return;
         }
         publicBuilder.setContentTitle(publicTitle);
         publicBuilder.setContentText("Open Droidtty to review");
         builder.setPublicVersion(publicBuilder.build());
         // The group key is the fixed prefix plus the channel id; updateSummaryNotification finds
         // a kind's members by this same string.
         builder.setGroup("privinix_".concat(spec.getKind().channelId));
         boolean requireUnlock = settings.current().biometricLock;
         List actions = spec.getActions();
         // The actions are filtered by SDK level and by the biometric-lock setting before buttons
         // are built.
         for (NotifyAction type : (List<NotifyAction>) ActionFilters.visibleActions(Build.VERSION.SDK_INT, actions, requireUnlock)) {
            // The command carries the same tag the notification is posted under;
            // updateNotificationText later finds the notification by that tag.
            String key = refId + spec.getKey();
            NotificationKind actionKind = spec.getKind();
            NotificationCompat.Action action;
            // Open reuses the content intent, so it behaves like tapping the notification.
            if (ObjectUtils.areEqual(type, OpenAction.INSTANCE)) {
               action = new ActionBuilder(ActionFilters.label(type, actionKind), activity).build();
            } else {
               if (!(type instanceof NotifyAction)) {
                  Unreachable.fail();
                  return;
               }
               NotifyAction input = (NotifyAction) type;
               Intent receiverIntent = new Intent(app, NotifyActionReceiver.class)
                       .setData(Uri.parse(new NotifyCommand(refId, key, input).toDeepLink()));
               // Every broadcast uses request code 0; they stay distinct because each intent
               // carries a different data URI, and Intent equality includes the data. The flags
               // differ by whether the action takes text input.
               PendingIntent broadcast = PendingIntent.getBroadcast(app, 0, receiverIntent,
                       (ActionLabels.needsInput(input) ? 33554432 : 67108864) | 0x8000000);
               ActionBuilder actionBuilder = new ActionBuilder(ActionLabels.title(type), broadcast);
               if (ActionLabels.needsInput(input)) {
                  InputBuilder inputBuilder = new InputBuilder((byte) 19);
                  inputBuilder.setLabel(type instanceof AnswerAction ? "Your answer" : "Message");
                  actionBuilder.addRemoteInput(inputBuilder.build());
                  actionBuilder.setAllowReplies();
               }
               actionBuilder.setSemanticAction();
               actionBuilder.setNoUserInterface();
               // With the biometric lock on, the device must be unlocked before the action runs.
               actionBuilder.setAuthenticationRequired(requireUnlock);
               action = actionBuilder.build();
            }
            builder.addAction(action);
         }
         Notification notification = builder.build();
         try {
            // A SecurityException from posting is swallowed, so the notification is simply not
            // shown.
            NotificationPoster.from(app).post(refId + spec.getKey(), notification);
            updateSummaryNotification();
         } catch (SecurityException e) {
         }
      }
   }

   /**
    * Rebuilds the group summary of each channel from the notifications now active. For each kind
    * it counts the active notifications in that kind's group, leaving out the summary's own tag
    * and any notification whose flags carry bit 0x200. It needs the posting permission and does
    * nothing without it.
    */
   public void updateSummaryNotification() {
      PrivinixApp app = (PrivinixApp) this.owner;
      if (canPostNotifications()) {
         NotificationManager manager = app.getSystemService(NotificationManager.class);
         Object active;
         try {
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            active = ArrayOps.toList(activeNotifications);
         } catch (Throwable e) {
            active = new FailedResult(e);
         }
         Iterable notifications = (List) (active instanceof FailedResult ? EmptyItems.INSTANCE : active);
         for (NotificationKind notificationKind : NotificationKind.values()) {
            String channelId = notificationKind.channelId;
            String summaryTag = "summary:".concat(channelId);
            ArrayList grouped = new ArrayList<>();
            for (Object entry : notifications) {
               StatusBarNotification notification = (StatusBarNotification) entry;
               if (ObjectUtils.areEqual(notification.getNotification().getGroup(), "privinix_".concat(channelId))
                       && !ObjectUtils.areEqual(notification.getTag(), summaryTag) && (notification.getNotification().flags & 0x200) == 0) {
                  grouped.add(entry);
               }
            }
            // A summary is only shown for two or more grouped notifications.
            if (grouped.size() < 2) {
               manager.cancel(summaryTag, 1);
               continue;
            }
            String label;
            switch (notificationKind.ordinal()) {
               case 0:
                  label = "approvals waiting";
                  break;
               case 1:
                  label = "questions waiting";
                  break;
               case 2:
                  label = "agents need help";
                  break;
               case 3:
                  label = "tasks finished";
                  break;
               case 4:
                  label = "programs need you";
                  break;
               case 5:
                  label = "programs finished";
                  break;
               case 6:
                  label = "caches going cold";
                  break;
               case 7:
                  label = "load alerts";
                  break;
               case 8:
                  label = "updates";
                  break;
               default:
                  Unreachable.fail();
                  return;
            }
            ExpandedStyle style = new ExpandedStyle((byte) 1);
            style.setTitle(grouped.size() + " " + label);
            // The expanded view lists the grouped notifications in the comparator's order, taking
            // at most five as "title: text" lines.
            Iterator iterator = ListOps.take(ListOps.sortedWith(grouped, new TimestampComparator((byte) 6)), 5).iterator();
            while (iterator.hasNext()) {
               Bundle extras = ((StatusBarNotification) iterator.next()).getNotification().extras;
               CharSequence title = extras.getCharSequence("android.title");
               if (title == null) {
                  title = "";
               }
               CharSequence text = extras.getCharSequence("android.text");
               // A missing title or text becomes an empty string, so a line reads like ": text"
               // rather than containing "null".
               if (text == null) {
                  text = "";
               }
               style.addLine(title + ": " + text);
            }
            AlertBuilder builder = new AlertBuilder(app, channelId);
            builder.applyDefaults();
            builder.setColor(notificationKind.accentColor);
            builder.setContentTitle(grouped.size() + " " + label);
            // The collapsed text names the hosts: each title up to " · ", with duplicates removed
            // and sorted. Example: "alpha · Approve", "beta · Ask" and "alpha · Run" give "alpha,
            // beta".
            ArrayList names = new ArrayList<>();
            int size = grouped.size();
            for (int i = 0; i < size; i++) {
               CharSequence title = ((StatusBarNotification) grouped.get(i)).getNotification().extras
                       .getCharSequence("android.title");
               String titleText;
               String name;
               if (title != null && (titleText = title.toString()) != null) {
                  name = StringHelpers.substringBefore(titleText, " \u00b7 ");
               } else {
                  name = null;
               }
               if (name != null) {
                  names.add(name);
               }
            }
            builder.setContentText(ListOps.joinToString(ListOps.sorted(ListOps.toSet(names)), ", ", null, null, null, 62));
            builder.setStyle(style);
            builder.setGroup("privinix_".concat(channelId));
            builder.setGroupSummary();
            // Only the members alert, so posting or refreshing the summary makes no sound of its
            // own.
            builder.setGroupAlertChildren();
            builder.setAutoCancel();
            Notification notification = builder.build();
            try {
               NotificationPoster.from(app).post(summaryTag, notification);
            } catch (SecurityException e) {
            }
         }
      }
   }

   /** Removes a host's notifications (and its stored sequence), as when the host is removed. */
   public void dismiss(String hostId) {
      // The host id acts as the tag prefix, so notifications of hosts with longer ids starting
      // with it are kept.
      cancelNotificationsForTag(hostId);
   }

   /** Shows the message on the action's notification, keeping only its Open action. */
   public void reportError(NotifyCommand command, String message) {
      // A non-null message selects the error branch of updateNotificationText.
      updateNotificationText(command, message);
   }

   /**
    * Stores the sequence only when it is higher, so the value never goes down. Example: with 7
    * stored, 5 is ignored and 9 replaces it. The preferences write uses apply, which is
    * asynchronous.
    */
   public void saveLastSeq(SettingsRef ref, long seq) {
      long last = getLastSeq(ref);
      String id = ref.id;
      if (seq <= last) {
         return;
      }
      if (ref.inMemory) {
         ((ConcurrentHashMap) this.cache).put(id, seq);
         return;
      }
      ((SharedPreferences) this.store).edit().putLong("seq_" + id, seq).apply();
   }

   /**
    * Rewrites the active notification posted under the command's tag with id 1. A null text means
    * success: the done text replaces the body, style and actions are removed, and the notification
    * times out after 4 seconds. Non-null text is an error, shown in full with only an Open action.
    */
   public void updateNotificationText(NotifyCommand reply, String text) {
      PrivinixApp app = (PrivinixApp) this.owner;
      if (canPostNotifications()) {
         NotificationManager manager = app.getSystemService(NotificationManager.class);
         Object found;
         try {
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            int length = activeNotifications.length;
            int i = 0;
            // Each candidate is held in found as the loop runs; running past the end resets it to
            // null, so only a matching tag with id 1 survives.
            while (true) {
               if (i >= length) {
                  found = null;
                  break;
               }
               StatusBarNotification candidate = activeNotifications[i];
               found = candidate;
               if (ObjectUtils.areEqual(candidate.getTag(), reply.getTag()) && candidate.getId() == 1) {
                  break;
               }
               i++;
            }
         } catch (Throwable e) {
            found = new FailedResult(e);
         }
         // A failed lookup is treated like no match, and nothing is changed.
         StatusBarNotification statusBarNotification = (StatusBarNotification) (found instanceof FailedResult ? null : found);
         if (statusBarNotification != null) {
            Notification original = statusBarNotification.getNotification();
            if (original != null) {
               // The builder starts from the posted notification, so title, icon, group and
               // intents carry over; only-alert-once keeps the update silent.
               Notification.Builder builder = Notification.Builder.recoverBuilder(app, original)
                       .setOnlyAlertOnce(true);
               if (text == null) {
                  builder.setContentText(ActionLabels.doneText(reply.getAction())).setStyle(null).setActions().setTimeoutAfter(4000L);
                  // The recovered builder writes its own notification back and keeps the old
                  // actions when none are set, so they are cleared there too.
                  original.actions = null;
               } else {
                  Notification.Action[] actions = new Notification.Action[1];
                  // The single Open action reuses the original content intent, so it still opens
                  // the same link.
                  actions[0] = new Notification.Action.Builder(null, ActionLabels.title(OpenAction.INSTANCE), original.contentIntent)
                          .build();
                  builder.setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text))
                          .setActions(actions);
               }
               try {
                  // Posting under the same tag replaces the notification in place.
                  NotificationPoster.from(app).post(reply.getTag(), builder.build());
               } catch (SecurityException e) {
               }
            }
         }
      }
   }

   /**
    * Sets up the collaborators the other methods cast from the generic fields: the app, the
    * settings source, the preferences file for persisted sequences, the in-memory sequence map and
    * the program-notification gate.
    */
   public NotificationController(PrivinixApp app, SettingsStore settings) {
      kind = 0;
      this.owner = app;
      this.items = settings;
      store = app.getSharedPreferences("privinix_notify", 0);
      cache = new ConcurrentHashMap<>();
      pending = new Metric((byte) 11);
   }
}
