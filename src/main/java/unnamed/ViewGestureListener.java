/*
 * Turns gesture-detector callbacks into actions on a TerminalView and its session. Double tap and
 * long press start a selection at the touched cell and show a floating action mode. Drags and
 * flings scroll the view, and single taps clear a selection, open a link or focus the view and
 * show the keyboard. When bit 2 of the session's screen modes is set, taps go to the session
 * through sendTap. The methods share the view's selectionActive, dragHandle, gestureForwarding and
 * scrollRemainder fields.
 */
package unnamed;
import kotlin.Pair;

import android.os.Build;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;

public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final TerminalView view;

   public ViewGestureListener(TerminalView view) {
      super();
      this.view = view;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      TerminalView view = this.view;
      TerminalSession controller = view.getController();
      if (controller == null) {
         return false;
      }
      // Mode flag 2: taps are passed on to the session instead of selecting text.
      if ((controller.screen.modes & 2) != 0) {
         view.sendTap(event.getX(), event.getY());
         return true;
      }
      // pointToCell returns a pair read as column then row, as onSingleTapConfirmed names them.
      Pair range = view.pointToCell(event.getX(), event.getY());
      if (controller.startSelectionAt(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue())) {
         view.performHapticFeedback(0);
         view.selectionActive = true;
         ActionMode mode = view.actionMode;
         if (mode == null) {
            // Type 1 is ActionMode.TYPE_FLOATING; an existing mode is kept and only asked to
            // recompute its position for the new selection.
            view.actionMode = view.startActionMode(view.accessibilityHelper, 1);
         } else {
            mode.invalidateContentRect();
         }
         view.invalidate();
      }
      return true;
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      TerminalView view = this.view;
      OverScroller scroller = view.scroller;
      // Touching down stops a running fling and clears scrollRemainder, which onScroll checks
      // before passing on sideways drags.
      if (!scroller.isFinished()) {
         scroller.forceFinished(true);
      }
      view.scrollRemainder = 0.0F;
      return true;
   }

   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      TerminalView view = this.view;
      // While gestures are forwarded or a selection handle is dragged, flings are consumed without
      // scrolling.
      if (!view.gestureForwarding && view.dragHandle == 0) {
         // Only vertical flings scroll the view.
         if (Math.abs(velocityY) < Math.abs(velocityX)) {
            return false;
         }
         // lastScrollY matches the fling's start of 0, and the y limits of about plus and minus
         // 2^30 leave the fling effectively unbounded.
         view.lastScrollY = 0;
         view.scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -1073741824, 1073741823);
         view.postInvalidateOnAnimation();
      }
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      TerminalView view = this.view;
      TerminalSession controller = view.getController();
      // Unlike onDoubleTap, a long press is not passed to the session in tap-forwarding mode, and
      // it also records the selection range.
      if (controller != null && !view.gestureForwarding) {
         Pair range = view.pointToCell(event.getX(), event.getY());
         if (controller.startSelectionAt(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue())) {
            view.performHapticFeedback(0);
            view.selectionRange = controller.currentSelection();
            // A nonzero handle stops onScroll and onFling from scrolling while this selection is
            // dragged.
            view.dragHandle = 3;
            view.selectionActive = true;
            ActionMode mode = view.actionMode;
            if (mode == null) {
               view.actionMode = view.startActionMode(view.accessibilityHelper, 1);
            } else {
               mode.invalidateContentRect();
            }
            view.invalidate();
         }
      }
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      TerminalView view = this.view;
      if (!view.gestureForwarding && view.dragHandle == 0) {
         // A mostly sideways drag is passed on only while scrollRemainder is 0; otherwise the drag
         // keeps scrolling.
         if (Math.abs(distanceY) < Math.abs(distanceX) && view.scrollRemainder == 0.0F) {
            return false;
         }
         view.scrollByPixels(distanceY);
      }
      return true;
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent event) {
      TerminalView view = this.view;
      TerminalSession controller = view.getController();
      if (controller == null) {
         return false;
      }
      // An active selection takes priority: the tap only clears it and resets the session's
      // interaction.
      if (view.selectionActive) {
         controller.resetInteraction();
         view.clearSelection();
         return true;
      }
      // In tap-forwarding mode, onSingleTapUp has already sent the tap, so the confirmed tap is
      // just consumed.
      if ((controller.screen.modes & 2) != 0) {
         return true;
      }
      float x = event.getX();
      float y = event.getY();
      TerminalSession session = view.controller;
      if (session != null) {
         Pair cell = view.pointToCell(x, y);
         int column = ((Number) cell.getFirst()).intValue();
         int row = ((Number) cell.getSecond()).intValue();
         // Look up a link under the tapped cell while holding the session's lock.
         LinkLookup lookup = new LinkLookup(row, column, session);
         Object found;
         synchronized (session.lock) {
            found = lookup.invoke(session.screen);
         }
         String link = (String) found;
         if (link != null) {
            session.linkHandler.invoke(link);
            return true;
         }
      }
      // With no link under the tap, the view takes focus and, when enabled, the soft keyboard is
      // shown.
      if (view.getShowKeyboardOnTap()) {
         view.requestFocus();
         Object systemService = view.getContext().getSystemService("input_method");
         ((InputMethodManager) systemService).showSoftInput(view, 0);
         return true;
      }
      view.requestFocus();
      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      TerminalView view = this.view;
      TerminalSession controller = view.getController();
      if (controller == null) {
         return false;
      }
      // Returning false outside tap-forwarding mode leaves a plain tap to onSingleTapConfirmed; in
      // that mode the tap is sent at once, without waiting out the double-tap timeout.
      if (!view.selectionActive) {
         if ((controller.screen.modes & 2) == 0) {
            return false;
         }
         view.sendTap(event.getX(), event.getY());
         if (view.getShowKeyboardOnTap()) {
            // Null insets also make the condition true, so the keyboard is requested.
            WindowInsets rootWindowInsets = view.getRootWindowInsets();
            // Before API 30 the keyboard's visibility can't be read, so it is always requested.
            if (rootWindowInsets != null && Build.VERSION.SDK_INT >= 30
                  ? !rootWindowInsets.isVisible(WindowInsets.Type.ime()) : true) {
               view.requestFocus();
               Object systemService = view.getContext().getSystemService("input_method");
               ((InputMethodManager) systemService).showSoftInput(view, 0);
            }
         }
      }
      return true;
   }
}
