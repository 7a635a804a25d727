/*
 * Runs the floating action mode for a terminal view's text selection, offering copy, paste and
 * select-all. It also tells the system where the selection sits so the toolbar can be placed near
 * it. Item clicks act through the view's TerminalSession, and copy and paste end the mode.
 * Destroying a mode clears the view's reference only while that reference still points at it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.privinix.mobile.terminal.GhosttyNative;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SelectionActionModeCallback extends ActionMode.Callback2 {
    public final TerminalView editor;

    public SelectionActionModeCallback(TerminalView terminalView) {
        this.editor = terminalView;
    }

    @Override // android.view.ActionMode.Callback
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Without a session no item is handled and false is returned.
        TerminalSession controller = this.editor.getController();
        if (controller != null) {
            int itemId = menuItem.getItemId();
            if (itemId == 1) {
                this.editor.copySelection();
                controller.clearSelection();
                this.editor.stopActionMode();
                return true;
            }
            // Paste clears the selection and closes the mode before inserting the clipboard text.
            if (itemId == 2) {
                controller.clearSelection();
                this.editor.stopActionMode();
                this.editor.pasteFromClipboard();
                return true;
            }
            if (itemId == 3) {
                // The native select-all runs under the session's read lock and is skipped when the
                // handle is 0; listeners are notified only after the unlock.
                ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
                readLock.lock();
                try {
                    long handle = controller.nativeHandle;
                    if (handle != 0) {
                        GhosttyNative.selectAll(handle);
                    }
                } finally {
                    readLock.unlock();
                }
                controller.notifySelectionChanged();
                // Select-all keeps the mode open and asks the system to query onGetContentRect
                // again, because the selection bounds changed.
                actionMode.invalidateContentRect();
                return true;
            }
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Item ids: 1 copy, 2 paste, 3 select all.
        menu.add(0, 1, 0, android.R.string.copy);
        menu.add(0, 2, 1, android.R.string.paste);
        menu.add(0, 3, 2, android.R.string.selectAll);
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public void onDestroyActionMode(ActionMode actionMode) {
        // A newer mode may already have replaced this one, so the field is cleared only on a
        // match.
        if (this.editor.actionMode == actionMode) {
            this.editor.actionMode = null;
        }
    }

    @Override // android.view.ActionMode.Callback2
    public void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        TerminalView terminalView = this.editor;
        float[] start = terminalView.startHandlePos;
        float[] end = terminalView.endHandlePos;
        // Cell height in pixels after applying the view's scale.
        int cellH = (int) (terminalView.textRenderer.cellHeight * this.editor.scale);
        // With one handle known, the rect is a 1-pixel-wide column one cell tall that ends at that
        // handle's y; with no handle, it is a full-width strip one cell high at the top.
        if (start == null || end == null) {
            if (start != null) {
                rect.set((int) start[0], (int) (start[1] - cellH), ((int) start[0]) + 1, (int) start[1]);
                return;
            } else if (end != null) {
                rect.set((int) end[0], (int) (end[1] - cellH), ((int) end[0]) + 1, (int) end[1]);
                return;
            } else {
                rect.set(0, 0, this.editor.getWidth(), cellH);
                return;
            }
        }
        // With both handles, the rect spans their x range and runs from one cell plus 0.7 handle
        // radius above the start handle down to the end handle's y.
        rect.set((int) Math.min(start[0], end[0]), (int) ((start[1] - (TerminalView.handleRadiusOf(terminalView) * 0.7f)) - cellH), (int) Math.max(start[0], end[0]), (int) end[1]);
    }

    @Override // android.view.ActionMode.Callback
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false reports that the menu was not changed on prepare.
        return false;
    }
}
