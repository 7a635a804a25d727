/*
 * Adds text-change type flags to an accessibility event from a semantics node's config entries,
 * and zeroes the emphasis and style hints on notification action builders.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHints {
   public static void clearEmphasisHint(Notification.Action.Builder builder) {
      builder.setEmphasisHint(0);
   }

   public static final void applyTextChangeTypes(SemanticsEntry node, AccessibilityEvent event) {
      SemanticsConfig config = node.config;
      SemanticsKey changeKey = SemanticsKeys.changeInfo;
      Object changeValue = config.entries.get(changeKey);
      TextChangeInfo info = (TextChangeInfo)changeValue;
      SemanticsKey inputKey = SemanticsKeys.inputValue;
      int types;
      if (config.entries.get(inputKey) != null) {
         types = 1;
      } else {
         types = 0;
      }

      if (info != null && info.secondaryChange) {
         types |= 4;
      }

      // The flags are 1 when an input value entry exists, 4 for secondaryChange and 2 for
      // primaryChange, OR'd into the event's current types so none are cleared; an input value
      // plus primaryChange on an event holding 0 gives 3.
      event.setTextChangeTypes((info != null && info.primaryChange ? types | 2 : types) | event.getTextChangeTypes());
   }

   public static void clearStyleHint(Notification.Action.Builder builder) {
      builder.setStyleHint(0);
   }
}
