package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a synthetic back stack of Activity intents, or iterates two lists together.
 * Use {@link #create(Context)} to obtain a back stack builder.
 */
public final class TaskStack implements Iterable {
  /** 1 for a back stack builder, 0 for a pair of lists. */
  public final byte mKind;
  /**
   * Holds built intents in builder mode, or the first list in pair mode.
   */
  public final List mIntents;
  /** The Context, or the second list when {@link #mKind} is 0. */
  public final Object mContext;

  /**
   * Builder mode; the context is later used to resolve parents and start activities.
   */
  public TaskStack(Context context) {
    mKind = 1;
    mIntents = new ArrayList<>();
    mContext = context;
  }

  public static TaskStack create(Context context) {
    return new TaskStack(context);
  }

  /**
   * Adds the given Intent, preceded by Intents for the resolved parent activities of its
   * target. The caller should set the action on the provided intent before calling this method.
   */
  public void addNextIntent(Intent nextIntent) {
    final ArrayList intents = (ArrayList) mIntents;
    Context context = (Context) mContext;
    Intent intent = nextIntent;

    ComponentName target = intent.getComponent();
    if (target == null) {
      target = intent.resolveActivity(context.getPackageManager());
    }
    if (target != null) {
      // Parents are inserted at this fixed index, so each newly resolved ancestor lands before its
      // child, giving root-first order.
      int insertAt = intents.size();
      try {
        Intent parent = ProtocolUiKt.resolveParentIntent(context, target);
        // Walks up parent metadata until no parent resolves; each step resolves from the previous
        // parent's component.
        while (parent != null) {
          intents.add(insertAt, parent);
          parent = ProtocolUiKt.resolveParentIntent(context, parent.getComponent());
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("TaskStackBuilder", "Bad ComponentName while traversing"
            + " activity parent metadata");
        // A bad component aborts the call; intents already inserted for this chain stay in the
        // list.
        throw new IllegalArgumentException(e);
      }
    }

    // The given intent is appended last even when no target resolves, so it always ends the stack.
    intents.add(intent);
  }

  /**
   * Start the task stack constructed by this builder. The Intents contained in this
   * builder will be started as a new task.
   */
  public void startActivities2() {
    final ArrayList intents = (ArrayList) mIntents;
    // With nothing added this only logs; no activity is started.
    if (intents.isEmpty()) {
      Logger2.d("No intents added to TaskStackBuilder; cannot startActivities");
    } else {
      // Index 0 exists here because the list is non-empty.
      Intent[] intentArray = (Intent[]) intents.toArray(new Intent[intents.size()]);

      // Start the first intent as a new, cleared task. Flags already set by the caller are kept.
      intentArray[0] = new Intent(intentArray[0]).addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      ((Context) mContext).startActivities(intentArray, null);
    }
  }

  @Override
  public final Iterator iterator() {
    switch (mKind) {
      case 0:
        // Pair mode walks both lists together through CombinedIterator.
        return new CombinedIterator(mIntents.iterator(), ((List) mContext).iterator());
      default:
        return ((ArrayList) mIntents).iterator();
    }
  }

  /**
   * Pair mode; the second list is stored in mContext, so builder methods must not be called on
   * this instance.
   */
  public TaskStack(List first, List second) {
    mKind = 0;
    mIntents = first;
    mContext = second;
  }
}
