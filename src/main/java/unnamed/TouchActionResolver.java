/*
 * Classifies a pointer event into an action kind and captures its classification, button state and
 * meta state. All of these are read from the MotionEvent held by the optional TimedEntryTracker.
 * With no event, classification, buttons and modifiers stay 0 and the kind is inferred from the
 * list of pointer changes. Everything is computed in the constructor, and only actionKind can
 * change afterwards.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchActionResolver {
    public int actionKind;
    public final int buttons;
    public final int classification;
    public final TimedEntryTracker eventSource;
    public final int modifiers;
    public final List pointers;

    public TouchActionResolver(List list, TimedEntryTracker timedEntryTracker) {
        int kind;
        this.pointers = list;
        this.eventSource = timedEntryTracker;
        int sdk = Build.VERSION.SDK_INT;
        int eventClassification = 0;
        // getClassification exists only from API 29, so older devices keep classification 0.
        if (sdk >= 29) {
            MotionEvent currentEvent = currentEvent();
            eventClassification = currentEvent != null ? currentEvent.getClassification() : 0;
        }
        this.classification = eventClassification;
        // currentEvent is read again for each value, so each read reflects whatever event the
        // tracker holds at that moment.
        MotionEvent buttonEvent = currentEvent();
        this.buttons = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = currentEvent();
        this.modifiers = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent event = currentEvent();
        if (event != null) {
            // These checks apply only on API 34 and later, where classification 3 is the
            // two-finger swipe constant and 5 is the pinch constant of MotionEvent.
            boolean swipe = sdk >= 34 && event.getClassification() == 3;
            boolean pinch = sdk >= 34 && event.getClassification() == 5;
            // Masked actions are MotionEvent constants: 0 down, 1 up, 2 move, 5 pointer down, 6
            // pointer up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit; anything else,
            // such as cancel, gives kind 0.
            switch (event.getActionMasked()) {
                case 0:
                    kind = swipe ? 10 : 1;
                    break;
                case 1:
                    kind = swipe ? 12 : 2;
                    break;
                // Move and hover move share a case, giving 11 for a swipe, 8 for a pinch and 3
                // otherwise.
                case 2:
                case 7:
                    if (swipe) {
                        kind = 11;
                    } else if (pinch) {
                        kind = 8;
                    } else {
                        kind = 3;
                    }
                    break;
                // A secondary pointer going down maps like a first down (1) unless it belongs to a
                // swipe (10) or a pinch (7).
                case 5:
                    if (swipe) {
                        kind = 10;
                    } else if (pinch) {
                        kind = 7;
                    } else {
                        kind = 1;
                    }
                    break;
                case 6:
                    if (swipe) {
                        kind = 12;
                    } else if (pinch) {
                        kind = 9;
                    } else {
                        kind = 2;
                    }
                    break;
                case 8:
                    kind = 6;
                    break;
                case 9:
                    kind = 4;
                    break;
                case 10:
                    kind = 5;
                    break;
                default:
                    kind = 0;
                    break;
            }
        } else {
            // without a platform event, derive the kind from the pointer changes
            kind = 3;
            List changes = this.pointers;
            int size = changes.size();
            // The first change that is released or pressed decides the kind, with release tested
            // before press on each change; with neither, the kind stays 3. Example: the changes
            // moved then pressed give 1.
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) changes.get(index);
                if (RegexFinder.isReleased(change)) {
                    kind = 2;
                    break;
                }
                if (RegexFinder.isPressed(change)) {
                    kind = 1;
                    break;
                }
            }
        }
        this.actionKind = kind;
    }

    /**
     * Returns the tracker's current schedule entry cast to MotionEvent, or null when no tracker
     * was given.
     */
    public final MotionEvent currentEvent() {
        TimedEntryTracker timedEntryTracker = this.eventSource;
        if (timedEntryTracker != null) {
            return (MotionEvent) timedEntryTracker.schedule.current;
        }
        return null;
    }
}
