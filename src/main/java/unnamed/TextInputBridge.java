/*
 * Connects a text field to the platform input method through an InputSession and a coroutine Job.
 * startInput and stopInput both go through launchSession, which starts a SessionBlock in the
 * layout node's scope. updateState, updateInputState and updateCursorRect push field changes into
 * the live session, its connections and its cursor-anchor monitor, and do nothing while no session
 * is set.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputBridge extends TextInputAdapter {
   public InputSession session;
   public Job job;
   public ObservableSource eventChannel;

   public final EventStream getEventChannel() {
      ObservableSource channel = this.eventChannel;
      if (channel != null) {
         return channel;
      } else {
         // The channel is created lazily and cached, passing 0, 2 and DROP_LATEST to
         // SharedFlowFactory.create. While InputFeatureFlags.eventsEnabled is false and none
         // exists yet, null is returned.
         return !InputFeatureFlags.eventsEnabled ? null : (this.eventChannel = SharedFlowFactory.create(0, 2, BufferOverflow.DROP_LATEST));
      }
   }

   public final void launchSession(CaseDispatcher starter) {
      LayoutModifierNode node = this.node;
      // Without a node nothing is launched, and job keeps its earlier value.
      if (node == null) {
         return;
      }

      Job launched = null;
      SessionBlock block = new SessionBlock(starter, this, node, null, (byte) 1);
      // A detached node yields no launch, so job becomes null.
      if (node.isAttached) {
         CoroutineScope scope = node.getCoroutineScope();
         ScopedLaunchBlock launchBlock = new ScopedLaunchBlock(node, block, null, (byte) 14);
         // UNDISPATCHED starts the block at once on the calling thread and runs it up to its first
         // suspension.
         launched = Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, launchBlock, 1);
      }

      this.job = launched;
   }

   @Override
   public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
      InputSession session = this.session;
      if (session != null) {
         // Compares against the session's previous value, so it must run before session.value is
         // overwritten below.
         boolean selectionChanged = !(TextRange.areEqual(session.value.selection, newValue.selection)
               && Intrinsics.areEqual(session.value.composition, newValue.composition));

         session.value = newValue;
         int size = session.connections.size();
         for (int i = 0; i < size; i++) {
            // Connections are held weakly, and cleared references are skipped.
            RecordingInputConnection connection = (RecordingInputConnection) ((WeakReference) session.connections.get(i)).get();
            if (connection != null) {
               connection.value = newValue;
            }
         }

         CursorAnchorMonitor monitor = session.cursorAnchorMonitor;
         // Cached layout data describes the old value, so it is dropped under the monitor's lock;
         // updateInputState refills it later.
         synchronized (monitor.lock) {
            monitor.value = null;
            monitor.offsetMapping = null;
            monitor.layoutResult = null;
            monitor.innerBounds = null;
            monitor.outerBounds = null;
         }

         // There are three cases. An unchanged value only reports selection or composition moves;
         // changed text, or a changed composition over the same selection, restarts input;
         // anything else refreshes every active connection. A null oldValue that differs from
         // newValue takes the last path.
         if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
               BackoffPolicy imm = session.inputMethodManager;
               int selectionStart = TextRange.start(newValue.selection);
               int selectionEnd = TextRange.end(newValue.selection);
               TextRange composition = session.value.composition;
               // -1 marks the absence of a composition on both ends.
               int compositionStart = composition != null ? TextRange.start(composition.packedValue) : -1;
               composition = session.value.composition;
               int compositionEnd = composition != null ? TextRange.end(composition.packedValue) : -1;
               imm.getInputMethodManager().updateSelection((View) imm.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
         } else if (oldValue != null
               && (!Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text)
                     || TextRange.areEqual(oldValue.selection, newValue.selection)
                           && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
            // The text changed, or only the composition changed: the IME has to start over.
            BackoffPolicy imm = session.inputMethodManager;
            imm.getInputMethodManager().restartInput((View) imm.view);
         } else {
            // Example: text "ab" stays the same but the cursor moves from 1 to 2. Each active
            // connection then gets the new value, extracted text if it monitors it, and a
            // selection update.
            int count = session.connections.size();
            for (int i = 0; i < count; i++) {
               RecordingInputConnection connection = (RecordingInputConnection) ((WeakReference) session.connections.get(i)).get();
               if (connection != null) {
                  TextFieldValue current = session.value;
                  BackoffPolicy imm = session.inputMethodManager;
                  if (connection.active) {
                     connection.value = current;
                     if (connection.monitorExtractedText) {
                        int token = connection.extractedTextToken;
                        ExtractedText extractedText = ExtractedTextUtils.toExtractedText(current);
                        imm.getInputMethodManager().updateExtractedText((View) imm.view, token, extractedText);
                     }

                     TextRange composition = current.composition;
                     long selection = current.selection;
                     int compositionStart = composition != null ? TextRange.start(composition.packedValue) : -1;
                     composition = current.composition;
                     int compositionEnd = composition != null ? TextRange.end(composition.packedValue) : -1;
                     int selectionStart = TextRange.start(selection);
                     int selectionEnd = TextRange.end(selection);
                     imm.getInputMethodManager().updateSelection((View) imm.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void startInput(TextFieldValue value, ImeOptions imeOptions, ActionHandler onValueChange, ImeActionCallback onImeAction) {
      this.launchSession(new CaseDispatcher(value, this, imeOptions, onValueChange, onImeAction, (byte) 0));
   }

   @Override
   public final void stopInput() {
      // Goes through the same launch path as startInput, with a null starter in place of a
      // dispatcher.
      this.launchSession(null);
   }

   @Override
   public final void updateInputState(TextFieldValue value, ByteIndex offsetMapping, TextStore layoutResult, LayoutGeometry layoutGeometry, Measurement innerBounds, Measurement outerBounds) {
      InputSession session = this.session;
      if (session != null) {
         CursorAnchorMonitor monitor = session.cursorAnchorMonitor;
         synchronized (monitor.lock) {
            monitor.value = value;
            monitor.offsetMapping = offsetMapping;
            monitor.layoutResult = layoutResult;
            monitor.innerBounds = innerBounds;
            monitor.outerBounds = outerBounds;
            // The monitor recomputes only when monitoring is enabled or an immediate update is
            // pending; otherwise the stored values wait.
            if (monitor.monitorEnabled || monitor.immediateUpdate) {
               monitor.update();
            }
         }
      }
   }

   @Override
   public final void dispose() {
      Job job = this.job;
      if (job != null) {
         job.cancel(null);
      }

      this.job = null;
      // This call creates the channel if events are enabled and none exists yet, and then resets
      // it.
      EventStream channel = this.getEventChannel();
      if (channel != null) {
         ((ObservableSource) channel).reset();
      }
   }

   @Override
   public final void updateCursorRect(Measurement bounds) {
      InputSession session = this.session;
      if (session != null) {
         session.focusedRect = new Rect(UiUtils.roundToInt(bounds.left), UiUtils.roundToInt(bounds.top), UiUtils.roundToInt(bounds.right), UiUtils.roundToInt(bounds.bottom));
         // The screen rectangle is requested only while no connections are recorded. A new Rect
         // copy is passed, so the stored focusedRect itself is not handed to the view.
         if (session.connections.isEmpty()) {
            Rect rect = session.focusedRect;
            if (rect != null) {
               session.view.requestRectangleOnScreen(new Rect(rect));
            }
         }
      }
   }
}
