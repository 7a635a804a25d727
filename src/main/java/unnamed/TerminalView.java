/*
 * An Android View that draws a terminal session's cell grid on a Canvas and turns touch, key,
 * scroll, clipboard and IME input into calls on that session. onDraw first refreshes the session's
 * RowBuffer from its native handle, holding the session monitor and the buffer read lock.
 * drawFrame then paints the cells, the cursor, any preedit text, the scrollbar and the selection
 * handles. A font change goes through updateFontMetrics, which recomputes the GridRenderer metrics
 * and calls updateLayout; that derives the grid size and scale and schedules resizeSession.
 * Selection bounds live in the session, while the handle positions and the drag state live in view
 * fields that drawFrame and onTouchEvent share.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.OverScroller;

import com.privinix.mobile.terminal.GhosttyNative;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TerminalView extends View {
   // Patterns for text that likely contains credentials or keys.
   public static final List secretPatterns = CountOverflow.listOf(new Regex[]{new Regex("-----BEGIN [A-Z ]*PRIVATE KEY-----"), new Regex("\\b(sk|pk|rk)-[A-Za-z0-9_\\-]{16,}"), new Regex("\\bgh[pousr]_[A-Za-z0-9]{20,}"), new Regex("\\bAKIA[0-9A-Z]{16}\\b"), new Regex("\\bxox[abpr]-[A-Za-z0-9-]{10,}"), new Regex("(?i)\\b(password|passwd|secret|token|api[_-]?key)\\s*[=:]\\s*\\S{6,}"), new Regex("\\beyJ[A-Za-z0-9_\\-]{10,}\\.[A-Za-z0-9_\\-]{10,}\\.")});
   public static final Regex urlPattern = new Regex("(https?|ftp|file)://[^\\s<>\"'`]+|www\\.[^\\s<>\"'`]+");
   /**
    * The session this view draws and feeds input to. When it is null, onDraw fills only the
    * background color, the key handlers return false and touches go to the superclass.
    */
   public TerminalSession controller;
   public final GridRenderer textRenderer;
   /**
    * Current size in scaled pixels (TypedValue unit 2). setFontSize keeps it between 6 and 32, and
    * it starts at 13.
    */
   public float fontSize;
   public Typeface typeface;
   /**
    * Last value passed to setFontSizeParam. It starts as NaN, and NaN compares unequal to every
    * float, so the first request always applies.
    */
   public float requestedFontSize;
   public final SessionListener dirtyListener;
   public final SessionListener stateListener;
   public final Paint scrollbarPaint;
   public final OverScroller scroller;
   /**
    * Last OverScroller Y seen by computeScroll. Each frame scrolls by the difference from this
    * value.
    */
   public int lastScrollY;
   /**
    * Pixels left over from scrollByPixels that did not make up a whole scaled row. It is signed
    * and is carried into the next call.
    */
   public float scrollRemainder;
   public final float density;
   public TerminalColors colors;
   /**
    * Debounced resize that updateLayout posts. Every repost and onDetachedFromWindow remove it
    * first, so at most one copy is pending.
    */
   public final DelayedAction2 resizeTask;
   public final Paint selectionPaint;
   public String fontAssetPath;
   /**
    * Drag state used by onTouchEvent: 0 is none, 1 the start handle, 2 the end handle, 3 extending
    * from selectionRange.
    */
   public int dragHandle;
   /**
    * Canvas scale factor. It is 1 unless the session has a pendingSize, in which case updateLayout
    * shrinks or grows the fixed grid to fit the view.
    */
   public float scale;
   /**
    * Centers of the start and end handles in unscaled view pixels, written by drawFrame on every
    * frame. Each is null while its row is off screen or no selection is drawn, and touch hit tests
    * read them.
    */
   public float[] startHandlePos;
   public float[] endHandlePos;
   public ActionMode actionMode;
   public boolean selectionActive;
   /**
    * Anchor range read while dragHandle is 3: start column, start row, end column, end row. Rows
    * are absolute, meaning screen row plus scrollOffset.
    */
   public int[] selectionRange;
   public final AccessibilityHelper accessibilityHelper;
   /**
    * Grid size chosen by updateLayout and applied later by resizeSession.
    */
   public int gridColumns;
   public int gridRows;
   /**
    * Coalesces redraw requests from resizeSession. onDraw clears it first, so a request made
    * during or after a draw posts a fresh frame.
    */
   public volatile boolean redrawPending;
   public Function1 onFontSizeChange;
   public long lastBlinkTime;
   public boolean cursorVisible;
   /**
    * IME composing text. drawFrame draws it at the cursor only while it is non-empty.
    */
   public String preeditText;
   public boolean showKeyboardOnTap;
   public final ScaleGestureDetector scaleDetector;
   public final GestureDetector gestureDetector;
   /**
    * While true, the GestureDetector receives only ACTION_DOWN events and the later events of the
    * gesture are withheld from it.
    */
   public boolean gestureForwarding;

   public TerminalView(Context context) {
      super(context);
      this.showKeyboardOnTap = true;
      this.onFontSizeChange = new FontSizeListenerImpl((byte)12);
      this.colors = new TerminalColors(0, 0, 0, 31);
      this.textRenderer = new GridRenderer();
      Resources resources = this.getResources();
      this.density = resources.getDisplayMetrics().density;
      this.fontSize = 13.0F;
      this.typeface = Typeface.MONOSPACE;
      this.scale = 1.0F;
      this.cursorVisible = true;
      this.preeditText = "";
      this.dirtyListener = new SessionListener(this, (byte)0);
      this.stateListener = new SessionListener(this, (byte)1);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.setClickable(true);
      this.setLongClickable(true);
      this.setImportantForAccessibility(1);
      this.setContentDescription("Terminal");
      // This runs before resizeTask and the other final fields are assigned. It works only because
      // controller is still null, so updateLayout returns before it touches resizeTask. Attaching
      // a session earlier in the constructor would break this.
      this.updateFontMetrics();
      // Assigned after updateFontMetrics. That call does not read it, and NaN lets the first
      // setFontSizeParam call through.
      this.requestedFontSize = Float.NaN;
      this.resizeTask = new DelayedAction2(this, (byte)0);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth round scrollbar thumbs and smooth
      // selection handles.
      this.scrollbarPaint = new Paint(1);
      this.scroller = new OverScroller(context);
      ViewGestureListener gestureListener = new ViewGestureListener(this);
      GestureDetector detector = new GestureDetector(context, gestureListener);
      detector.setIsLongpressEnabled(true);
      this.gestureDetector = detector;
      this.scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
      this.selectionPaint = new Paint(1);
      this.accessibilityHelper = new AccessibilityHelper(this);
   }

   /**
    * Static access to the private handle radius and setFontSize for code outside this class.
    */
   public static final float handleRadiusOf(TerminalView view) {
      return view.getHandleRadius();
   }

   public static final void applyFontSize(TerminalView view, float size) {
      view.setFontSize(size);
   }

   /**
    * The radius is 11 dp, so a display density of 2.75 gives 30.25 px.
    */
   private final float getHandleRadius() {
      return this.density * 11.0F;
   }

   /**
    * Paints one frame from a refreshed buffer, and the caller holds the session monitor. Grid
    * content, cursor, preedit and scrollbar are drawn inside the scaled canvas. Handles are drawn
    * after restore in view pixels, and their centers are recorded for touch hit testing. Any color
    * change increments renderer.styleKey, so state compared against that key sees new colors.
    */
   public static final void drawFrame(TerminalView view, Canvas canvas, RowBuffer buffer) {
      GridRenderer renderer = view.textRenderer;
      int background = buffer.backgroundColor;
      if (renderer.backgroundColor != background) {
         renderer.backgroundColor = background;
         ++renderer.styleKey;
      }

      int foreground = buffer.foregroundColor;
      if (renderer.foregroundColor != foreground) {
         renderer.foregroundColor = foreground;
         ++renderer.styleKey;
      }

      // The whole canvas is filled before scaling, so space the scaled grid does not cover shows
      // the buffer background.
      canvas.drawColor(background);
      canvas.save();
      float scale = view.scale;
      if (scale != 1.0F) {
         canvas.scale(scale, scale);
      }

      renderer.drawCells(canvas, buffer);
      Paint fillPaint = renderer.fillPaint;
      Paint textPaint = renderer.textPaint;
      // While the cursor blinks and the view has focus, visibility flips once 600 ms have passed
      // since the last flip, and a redraw is posted 600 ms ahead to keep flipping. Otherwise the
      // cursor stays solid.
      long now = SystemClock.uptimeMillis();
      if (buffer.cursorBlinking && view.hasFocus()) {
         if (now - view.lastBlinkTime >= 600L) {
            view.cursorVisible = !view.cursorVisible;
            view.lastBlinkTime = now;
         }

         view.postInvalidateDelayed(600L);
      } else {
         view.cursorVisible = true;
      }

      int bufferCursorColor = buffer.cursorColor;
      // A buffer cursor color of 0 counts as unset and falls back to the view's color scheme.
      int cursorColor = bufferCursorColor == 0 ? view.colors.cursor : bufferCursorColor;
      int cursorShape = buffer.cursorShape;
      boolean hasFocus = view.hasFocus();
      boolean blinkOn = view.cursorVisible;
      Paint strokePaint = renderer.strokePaint;
      if (buffer.cursorShown && buffer.cursorInView) {
         int column = buffer.cursorX;
         int row = buffer.cursorY;
         // Skips the cursor when it is outside the grid. A cursor on the second half of a wide
         // character moves back to its leading cell.
         if (column >= 0 && row >= 0 && column < buffer.columns && row < buffer.rows) {
            if (buffer.cursorOnWideTail && column > 0) {
               column--;
            }

            int attributes = buffer.cellAttributes(column, row);
            // Bits 11 and 12 of the attributes equal to 1 mark a double-width cell, which doubles
            // the cursor width. For example, attributes 0x800 give (0x800 >> 11) & 3 = 1, so the
            // span is 2.
            int cellSpan = (attributes >> 11 & 3) == 1 ? 2 : 1;
            float left = renderer.columnX(column);
            float right = renderer.columnX(cellSpan + column);
            int rowHeight = renderer.rowHeight;
            float top = row * rowHeight;
            float bottom = rowHeight + top;
            // Unfocused views always show a hollow box cursor.
            if (!hasFocus) {
               cursorShape = 3;
            }

            // Shape codes are 0 for a bar, 1 for a block, 2 for an underline, and anything else
            // for a hollow box. An unfocused view ignores the blink phase.
            if (!hasFocus || blinkOn) {
               if (cursorShape != 0) {
                  if (cursorShape != 1) {
                     if (cursorShape != 2) {
                        // Hollow box
                        strokePaint.setColor(cursorColor);
                        strokePaint.setStrokeWidth(Math.max(1.0F, renderer.lineThickness));
                        float inset = strokePaint.getStrokeWidth() / 2.0F;
                        canvas.drawRect(left + inset, top + inset, right - inset, bottom - inset, strokePaint);
                     } else {
                        // Underline
                        fillPaint.setColor(cursorColor);
                        canvas.drawRect(left, bottom - Math.max(2.0F, renderer.lineThickness * 2.0F), right, bottom, fillPaint);
                     }
                  } else {
                     // Filled block, with the character under it redrawn in a contrasting color
                     fillPaint.setColor(cursorColor);
                     canvas.drawRect(left, top, right, bottom, fillPaint);
                     // Each cell takes 4 ints in cells, and its code point comes first. With 80
                     // columns, row 2, column 5 reads index (160 + 5) * 4 = 660.
                     int codePoint = buffer.cells[(buffer.columns * row + column) * 4];
                     if (codePoint > 32) {
                        canvas.save();
                        canvas.clipRect(left, top, right, bottom);
                        canvas.translate(0.0F, top);
                        String text = buffer.cellText(column, row);
                        int rendererBackground = renderer.backgroundColor;
                        // Luma uses weights 0.299, 0.587 and 0.114. If the cursor and background
                        // lumas differ by more than 60, the covered glyph uses the background
                        // color; otherwise it uses black when the cursor luma is above 128 and
                        // white when not. For example, a white cursor (luma 255) on black (luma 0)
                        // differs by 255, so the glyph is drawn black.
                        double cursorLuma = (cursorColor & 0xff) * 0.114 + ((cursorColor >> 8 & 0xff) * 0.587 + (cursorColor >> 16 & 0xff) * 0.299);
                        renderer.applyTextStyle(Math.abs(cursorLuma
                                - ((rendererBackground & 0xff) * 0.114 + ((rendererBackground >> 8 & 0xff) * 0.587 + (rendererBackground >> 16 & 0xff) * 0.299)))
                                > 60.0 ? renderer.backgroundColor : cursorLuma > 128.0 ? -16777216 : -1, attributes & 3);
                        // Printable ASCII is drawn directly. Other code points try the custom
                        // glyph renderer first, and fall back to fitted text when the glyph is not
                        // custom or drawGlyph returns false.
                        if (33 <= codePoint && codePoint < 127) {
                           canvas.drawText(text, left, renderer.baseline, textPaint);
                        } else if (!GlyphSupport.isCustomGlyph(codePoint) || !renderer.glyphRenderer.drawGlyph(canvas, codePoint, left, right - left, renderer.rowHeight, textPaint.getColor())) {
                           renderer.drawFittedText(canvas, text, codePoint, left, right - left);
                        }

                        canvas.restore();
                     }
                  }
               } else {
                  // Vertical bar
                  fillPaint.setColor(cursorColor);
                  canvas.drawRect(left, top, Math.max(2.0F, renderer.lineThickness * 2.0F) + left, bottom, fillPaint);
               }
            }
         }
      }

      // IME composing text, drawn at the cursor with an underline
      if (view.preeditText.length() > 0) {
         String preedit = view.preeditText;
         int preeditBackground = buffer.backgroundColor;
         int preeditForeground = buffer.foregroundColor;
         if (preedit.length() != 0 && buffer.cursorInView) {
            int cursorColumn = buffer.cursorX;
            // A negative cursor column is treated as column 0. The box is as wide as the measured
            // preedit text and is not limited to the grid width.
            float left = renderer.columnX(cursorColumn < 0 ? 0 : cursorColumn);
            float top = buffer.cursorY * renderer.rowHeight;
            renderer.applyTextStyle(preeditForeground, 0);
            float textWidth = textPaint.measureText(preedit);
            fillPaint.setColor(preeditBackground);
            float right = textWidth + left;
            canvas.drawRect(left, top, right, top + renderer.rowHeight, fillPaint);
            canvas.drawText(preedit, left, renderer.baseline + top, textPaint);
            fillPaint.setColor(preeditForeground);
            // The underline sits at the renderer's decorationY and is one lineThickness tall, the
            // same placement that updateFontMetrics computes for text decorations.
            float underlineTop = top + renderer.decorationY;
            canvas.drawRect(left, underlineTop, right, renderer.lineThickness + underlineTop, fillPaint);
         }
      }

      Paint scrollbarPaint = view.scrollbarPaint;
      float density = view.density;
      // The scrollbar is drawn only when flag 0x10 is clear and the buffer holds more lines than
      // are visible.
      if ((buffer.flags & 0x10) == 0) {
         int totalLines = buffer.totalLines;
         int visibleLines = buffer.visibleLines;
         if (totalLines > visibleLines && totalLines > 0) {
            float trackHeight = (float)buffer.rows * renderer.rowHeight;
            float trackRight = buffer.columns * renderer.cellWidth;
            // The thumb is at least 24 dp tall. With 1000 total lines, 50 visible and a track of
            // 1000 px at density 2, the thumb is max(50, 48) = 50. Its top is (1000 - 50) *
            // scrollOffset / 950, so an offset of 0 puts it at the top of the track.
            float thumbHeight = Math.max(visibleLines * trackHeight / totalLines, 24.0F * density);
            float thumbTop = (trackHeight - thumbHeight) * buffer.scrollOffset / Math.max(1, buffer.totalLines - buffer.visibleLines);
            // The thumb uses the foreground RGB with alpha 0x66, about 40% opacity.
            scrollbarPaint.setColor(buffer.foregroundColor & 0xffffff | 0x66000000);
            float thumbWidth = density * 3.0F;
            float margin = 2.0F * density;
            canvas.drawRoundRect(trackRight - thumbWidth - margin, thumbTop, trackRight - margin, thumbHeight + thumbTop, thumbWidth, thumbWidth, scrollbarPaint);
         }
      }

      canvas.restore();
      Paint handlePaint = view.selectionPaint;
      // Handle positions reset every frame, so a handle that scrolls out of view can no longer be
      // grabbed.
      view.startHandlePos = null;
      view.endHandlePos = null;
      // Selection handles are drawn in view coordinates, outside the scaled canvas.
      if (view.selectionActive) {
         TerminalSession session = view.controller;
         if (session != null) {
            int[] bounds = session.selectionBounds();
            if (bounds != null) {
               // The canvas is already restored here, so cell sizes are multiplied by scale by
               // hand to reach view pixels.
               float cellWidth = renderer.cellWidth * view.scale;
               float cellHeight = renderer.rowHeight * view.scale;
               handlePaint.setColor(-11760129);
               float handleRadius = view.getHandleRadius();
               int scrollOffset = buffer.scrollOffset;
               // Selection bounds hold start column, start row, end column and end row with
               // absolute rows. Subtracting scrollOffset gives the screen row, and a handle is
               // drawn only when that row is visible.
               int startRow = bounds[1] - scrollOffset;
               int endRow = bounds[3] - scrollOffset;
               if (startRow >= 0 && startRow < buffer.rows) {
                  // The start handle hangs below and left of the start cell's bottom-left corner,
                  // 0.7 radius away on each axis. The rectangle fills the square between the
                  // circle center and the corner, which makes a teardrop.
                  float x = bounds[0] * cellWidth;
                  float y = (startRow + 1) * cellHeight;
                  float offset = handleRadius * 0.7F;
                  float centerX = x - offset;
                  float centerY = offset + y;
                  canvas.drawCircle(centerX, centerY, handleRadius, handlePaint);
                  canvas.drawRect(centerX, y, x, centerY, handlePaint);
                  view.startHandlePos = new float[]{centerX, centerY};
               }

               if (endRow >= 0 && endRow < buffer.rows) {
                  // The end handle mirrors the start handle at the bottom-right corner of the end
                  // cell. The bounds end column is inclusive, hence the + 1.
                  float x = (bounds[2] + 1) * cellWidth;
                  float y = (endRow + 1) * cellHeight;
                  float offset = 0.7F * handleRadius;
                  float centerX = x + offset;
                  float centerY = y + offset;
                  canvas.drawCircle(centerX, centerY, handleRadius, handlePaint);
                  canvas.drawRect(x, y, centerX, centerY, handlePaint);
                  view.endHandlePos = new float[]{centerX, centerY};
               }
            }
         }
      }

      // While flag 0x20 is set, the frame redraws every 50 ms.
      if ((buffer.flags & 0x20) != 0) {
         view.postInvalidateDelayed(50L);
      }
   }

   private final void setFontSize(float size) {
      // The size is clamped to 6..32, so 40 becomes 32. An unchanged result does nothing, and a
      // change recomputes metrics and layout.
      size = RangeUtils.clamp(size, 6.0F, 32.0F);
      if (size != this.fontSize) {
         this.fontSize = size;
         this.updateFontMetrics();
      }

   }

   /**
    * Rebuilds the renderer's metrics only when the typeface or the pixel text size differs from
    * the values last stored. renderer.strikeOffset is where this method keeps that text size. It
    * always ends with updateLayout(false) and invalidate, even when nothing was rebuilt.
    */
   public final void updateFontMetrics() {
      float textSize = TypedValue.applyDimension(2, this.fontSize, this.getResources().getDisplayMetrics());
      Typeface typeface = this.typeface;
      GridRenderer renderer = this.textRenderer;
      Paint textPaint = renderer.textPaint;
      if (!typeface.equals(renderer.regularTypeface) || textSize != renderer.strikeOffset) {
         renderer.regularTypeface = typeface;
         renderer.strikeOffset = textSize;
         textPaint.setTypeface(typeface);
         textPaint.setTextSize(textSize);
         // The cell width is the advance of "M", which assumes a monospace face.
         renderer.cellWidth = textPaint.measureText("M");
         Paint.FontMetrics metrics = textPaint.getFontMetrics();
         // The row height is the ceiling of descent - ascent + leading, at least 1. With ascent
         // -28.1, descent 7.4 and leading 0, the row is ceil(35.5) = 36.
         int rowHeight = (int)(float)Math.ceil(metrics.descent - metrics.ascent + metrics.leading);
         if (rowHeight < 1) {
            rowHeight = 1;
         }

         renderer.rowHeight = rowHeight;
         float ascent = metrics.ascent;
         // The baseline centers the glyph box in the row. In the example above, (36 - 35.5) / 2 +
         // 28.1 = 28.35 rounds to 28.
         renderer.baseline = MathUtils.roundToInt((rowHeight - (metrics.descent - ascent)) / 2.0F + -ascent);
         // Line thickness is the text size / 14, rounded, with a minimum of 1. A 35.75 px text
         // size gives 2.55, which rounds to 3.
         float thickness = renderer.lineThickness = Math.max(1.0F, MathUtils.roundToInt(textSize / 14.0F));
         float baseline = renderer.baseline;
         // The underline goes below the baseline by the larger of the thickness and 45% of the
         // descent, then is clamped so a full line still fits in the row. In the example, 28 +
         // 3.33 = 31.33 stays under 36 - 3 = 33.
         float underline = Math.max(thickness, metrics.descent * 0.45F) + baseline;
         float maxUnderline = renderer.rowHeight - renderer.lineThickness;
         renderer.decorationY = underline > maxUnderline ? maxUnderline : underline;
         // Styled faces that are missing or not monospace fall back to the regular face.
         Typeface bold = Typeface.create(typeface, 1);
         renderer.boldTypeface = bold;
         boolean boldFallback;
         if (!bold.equals(typeface) && GridRenderer.isMonospaceTypeface(renderer, renderer.boldTypeface)) {
            boldFallback = false;
         } else {
            boldFallback = true;
         }

         renderer.boldEnabled = boldFallback;
         if (boldFallback) {
            renderer.boldTypeface = typeface;
         }

         Typeface italic = Typeface.create(typeface, 2);
         renderer.italicTypeface = italic;
         boolean italicFallback;
         if (!italic.equals(typeface) && GridRenderer.isMonospaceTypeface(renderer, renderer.italicTypeface)) {
            italicFallback = false;
         } else {
            italicFallback = true;
         }

         renderer.italicEnabled = italicFallback;
         if (italicFallback) {
            renderer.italicTypeface = typeface;
         }

         Typeface boldItalic = Typeface.create(typeface, 3);
         renderer.boldItalicTypeface = boldItalic;
         // A bold-italic face that is not monospace is replaced by the real bold face if there is
         // one, otherwise by the real italic face, otherwise by the regular face.
         if (!GridRenderer.isMonospaceTypeface(renderer, boldItalic)) {
            Typeface fallback = typeface;
            if (!renderer.boldEnabled) {
               fallback = renderer.boldTypeface;
            } else if (!renderer.italicEnabled) {
               fallback = renderer.italicTypeface;
            }

            renderer.boldItalicTypeface = fallback;
         }

         // Cached widths were measured with the old paint, so they are dropped, and styleKey is
         // bumped.
         renderer.widthCache.clear();
         ++renderer.styleKey;
      }

      // The resize is deferred with false, so repeated font changes, such as during a pinch,
      // produce one session resize.
      this.updateLayout(false);
      this.invalidate();
   }

   @Override
   public final void computeScroll() {
      // Feeds fling motion into scrollByPixels as the change in Y since the last frame. When
      // scrolling is refused, the fling stops. postInvalidateOnAnimation keeps computeScroll
      // running each frame until the scroller finishes.
      OverScroller scroller = this.scroller;
      if (scroller.computeScrollOffset()) {
         int currY = scroller.getCurrY();
         int delta = currY - this.lastScrollY;
         this.lastScrollY = currY;
         if (!this.scrollByPixels(delta)) {
            scroller.forceFinished(true);
         }

         this.postInvalidateOnAnimation();
      }
   }

   /**
    * Maps view pixels to a screen cell by dividing by scale and the cell size, flooring, and
    * clamping into the grid. With scale 1 and cellWidth 20, x = 105 gives column 5 and x = -3
    * gives floor(-0.15) = -1, clamped to 0. The row has no scrollOffset added, and the result is
    * (0, 0) when there is no session or buffer.
    */
   public final Pair pointToCell(float x, float y) {
      Integer zero = 0;
      TerminalSession session = this.controller;
      if (session != null) {
         RowBuffer buffer = session.buffer;
         if (buffer != null) {
            float scaledX = x / this.scale;
            GridRenderer renderer = this.textRenderer;
            int column = RangeUtils.clampInt((int)(float)Math.floor(scaledX / renderer.cellWidth), 0, Math.max(0, buffer.columns - 1));
            int row = RangeUtils.clampInt((int)(float)Math.floor(y / this.scale / renderer.rowHeight), 0, Math.max(0, buffer.rows - 1));
            Integer columnValue = column;
            Integer rowValue = row;
            return new Pair(columnValue, rowValue);
         }
      }

      return new Pair(zero, zero);
   }

   public final void resizeSession() {
      TerminalSession session = this.controller;
      if (session != null) {
         int columns = this.gridColumns;
         int rows = this.gridRows;
         // Cell size is handed to the session in whole pixels, so a cellWidth of 19.6 becomes 20.
         int cellWidth = MathUtils.roundToInt(this.textRenderer.cellWidth);
         int cellHeight = this.textRenderer.rowHeight;
         session.cellWidth = cellWidth;
         session.cellHeight = cellHeight;
         Pair pendingSize = session.pendingSize;
         // There are three cases. With a pendingSize, the native grid is resized to that fixed
         // size. With an unchanged column and row count, the native resize only updates the cell
         // pixel size. Otherwise the session's resizeGrid and resizeCallback run. Native calls
         // happen under the read lock and are skipped when the handle is 0.
         if (pendingSize != null) {
            int pendingColumns = ((Number)pendingSize.getFirst()).intValue();
            int pendingRows = ((Number)pendingSize.getSecond()).intValue();
            ReentrantReadWriteLock.ReadLock lock = session.bufferLock.readLock();
            lock.lock();

            try {
               long handle = session.nativeHandle;
               if (handle != 0L) {
                  GhosttyNative.resize(handle, pendingColumns, pendingRows, cellWidth, cellHeight);
               }
            } finally {
               lock.unlock();
            }
         } else if (columns == ((Number)session.gridColsFlow.getValue()).intValue() && rows == ((Number)session.gridRowsFlow.getValue()).intValue()) {
            ReentrantReadWriteLock.ReadLock lock = session.bufferLock.readLock();
            lock.lock();

            try {
               long handle = session.nativeHandle;
               if (handle != 0L) {
                  GhosttyNative.resize(handle, columns, rows, cellWidth, cellHeight);
               }
            } finally {
               lock.unlock();
            }
         } else {
            session.resizeGrid(columns, rows);
            session.resizeCallback.invoke(columns, rows);
         }

         // Only one animation-synced redraw is posted until onDraw clears the flag.
         if (!this.redrawPending) {
            this.redrawPending = true;
            this.postInvalidateOnAnimation();
         }

      }
   }

   /**
    * Accumulates pixels into whole scaled rows and keeps the signed remainder; the int cast
    * truncates toward zero. With a 36 px row, a remainder of 10 and a delta of 70, the total of 80
    * gives 2 lines and leaves 8. A delta of -50 gives -1 line and leaves -14. It returns false
    * with no session or when the scroll is refused, and true otherwise, including when no whole
    * row has built up yet.
    */
   public final boolean scrollByPixels(float delta) {
      TerminalSession session = this.controller;
      if (session != null) {
         float rowHeight = this.textRenderer.rowHeight * this.scale;
         float accumulated = this.scrollRemainder + delta;
         this.scrollRemainder = accumulated;
         int lines = (int)(accumulated / rowHeight);
         if (lines != 0) {
            this.scrollRemainder = accumulated - lines * rowHeight;
            int flags = session.buffer.flags;
            int button = 5;
            if ((flags & 2) != 0) {
               // Mouse reporting: send wheel events at the view center
               int count = Math.min(Math.abs(lines), 5);
               if (lines <= 0) {
                  button = 4;
               }

               float centerX = (float)this.getWidth() / 2.0F / this.scale;
               float centerY = (float)this.getHeight() / 2.0F / this.scale;

               for(int i = 0; i < count; ++i) {
                  TerminalSession.sendMouse(session, 0, button, centerX, centerY);
               }
            } else if ((flags & 1) != 0 && (flags & 4) != 0) {
               // Alternate screen with alternate scroll: send arrow keys
               ScrollDirection direction;
               if (lines > 0) {
                  direction = ScrollDirection.Down;
               } else {
                  direction = ScrollDirection.Up;
               }

               int count = Math.min(Math.abs(lines), 5);

               for(int i = 0; i < count; ++i) {
                  session.sendKey(KeyCodes.toKeyCode(direction), 0, 0, 0, 1, null);
               }
            } else {
               // Returning false here and in the next check lets computeScroll end a fling that
               // cannot move anything.
               if ((flags & 1) != 0) {
                  return false;
               }

               // Positive lines are refused while flag 0x10 is set. Negative lines still scroll.
               if (lines > 0 && (flags & 0x10) != 0) {
                  return false;
               }

               if (lines != 0) {
                  ReentrantReadWriteLock.ReadLock lock = session.bufferLock.readLock();
                  lock.lock();

                  try {
                     long handle = session.nativeHandle;
                     if (handle != 0L) {
                        GhosttyNative.scroll(handle, 0, lines);
                     }
                  } finally {
                     lock.unlock();
                  }

                  // The native scroll changes which rows are visible, so the session is asked to
                  // redraw.
                  session.requestRedraw();
                  return true;
               }
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Resets only the view's selection state and toolbar. The session's own selection is untouched;
    * handleKeyDown cancels that separately, before calling this.
    */
   public final void clearSelection() {
      this.selectionActive = false;
      this.dragHandle = 0;
      this.startHandlePos = null;
      this.endHandlePos = null;
      ActionMode mode = this.actionMode;
      if (mode != null) {
         mode.finish();
      }

      this.actionMode = null;
      this.invalidate();
   }

   /**
    * Sends two sendMouse calls for button 1, first with argument 0 and then with 1, at the tap
    * position converted to unscaled grid pixels.
    */
   public final void sendTap(float x, float y) {
      TerminalSession session = this.controller;
      if (session != null) {
         float scale = this.scale;
         x /= scale;
         y /= scale;
         TerminalSession.sendMouse(session, 0, 1, x, y);
         TerminalSession.sendMouse(session, 1, 1, x, y);
      }
   }

   /**
    * Reads only the first clip item, coerced to text. When checkPaste with false returns
    * RejectedUnsafe, a dialog shows the text truncated to 400 and pastes it through
    * PasteConfirmListener only on confirmation; cancel sends nothing. Other results need no action
    * here.
    */
   public final void pasteFromClipboard() {
      TerminalSession session = this.controller;
      if (session != null) {
         Object service = this.getContext().getSystemService("clipboard");
         ClipboardManager manager = (ClipboardManager)service;
         ClipData primaryClip = manager.getPrimaryClip();
         if (primaryClip != null) {
            ClipData clip;
            if (primaryClip.getItemCount() > 0) {
               clip = primaryClip;
            } else {
               clip = null;
            }

            if (clip != null) {
               ClipData.Item item = clip.getItemAt(0);
               if (item != null) {
                  CharSequence sequence = item.coerceToText(this.getContext());
                  if (sequence != null) {
                     String text = sequence.toString();
                     if (text != null && session.checkPaste(text, false) == PasteSafety.RejectedUnsafe) {
                        (new AlertDialog.Builder(this.getContext())).setTitle("Paste multi-line text?").setMessage(TextHelpers.truncate(400, text)).setPositiveButton(android.R.string.paste, new PasteConfirmListener(session, text)).setNegativeButton(android.R.string.cancel, null).show();
                     }

                  }
               }
            }
         }
      }
   }

   /**
    * Does nothing until a session is attached and the view has a non-zero size. With a fixed
    * pendingSize, scale fits the grid to the width, or to the height when that would overflow. For
    * a 1080x1920 view and an 80x24 grid of 20x36 cells (1600x864), the scale is 0.675. Without
    * one, scale is 1 and the grid fills the view: 1080 / 20 = 54 columns and 1920 / 36 = 53 rows,
    * each at least 1.
    */
   public final void updateLayout(boolean immediate) {
      TerminalSession session = this.controller;
      if (session != null && this.getWidth() != 0 && this.getHeight() != 0) {
         float cellWidth = this.textRenderer.cellWidth;
         int rowHeight = this.textRenderer.rowHeight;
         Pair pendingSize = session.pendingSize;
         if (pendingSize != null) {
            Number columns = (Number)pendingSize.getFirst();
            Number rows = (Number)pendingSize.getSecond();
            float gridWidth = columns.floatValue() * cellWidth;
            float gridHeight = rows.floatValue() * (float)rowHeight;
            float widthScale = (float)this.getWidth() / gridWidth;
            if (gridHeight * widthScale > (float)this.getHeight()) {
               this.scale = Math.min(widthScale, (float)this.getHeight() / gridHeight);
            } else {
               this.scale = widthScale;
            }

            this.gridColumns = columns.intValue();
            this.gridRows = rows.intValue();
         } else {
            this.scale = 1.0F;
            this.gridColumns = Math.max(1, (int)(float)Math.floor((double)((float)this.getWidth() / cellWidth)));
            this.gridRows = Math.max(1, this.getHeight() / rowHeight);
         }

         DelayedAction2 task = this.resizeTask;
         // Removing the pending task before reposting collapses a burst of size or font changes
         // into one resize, 120 ms after the last change.
         this.removeCallbacks(task);
         if (immediate) {
            this.resizeSession();
         } else {
            this.postDelayed(task, 120L);
         }

         this.invalidate();
      }
   }

   /**
    * Copies the session's selected text as plain text labeled "terminal". A null selection copies
    * nothing and leaves the clipboard unchanged.
    */
   public final void copySelection() {
      TerminalSession session = this.controller;
      if (session != null) {
         String text = session.selectedText();
         if (text != null) {
            Object service = this.getContext().getSystemService("clipboard");
            ClipboardManager manager = (ClipboardManager)service;
            ClipData data = ClipData.newPlainText("terminal", text);
            if (SecretDetector.containsSecret(text)) {
               // Keep likely secrets out of clipboard previews
               ClipDescription description = data.getDescription();
               PersistableBundle bundle = new PersistableBundle();
               ((BaseBundle)bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
               description.setExtras(bundle);
            }

            manager.setPrimaryClip(data);
         }
      }
   }

   public final boolean handleKeyDown(int keyCode, KeyEvent event) {
      TerminalSession session = this.controller;
      if (session != null) {
         // System keys (home, back, media, volume, power, camera...) are left to the platform.
         if (keyCode != 3 && keyCode != 4 && keyCode != 85 && keyCode != 164 && keyCode != 187) {
            switch(keyCode) {
            case 24:
            case 25:
            case 26:
            case 27:
               break;
            default:
               int metaState = event.getMetaState();
               // Ctrl+Shift+C (key code 31) copies and Ctrl+Shift+V (key code 50) pastes, and
               // neither reaches the session.
               if (event.isCtrlPressed() && event.isShiftPressed()) {
                  if (keyCode == 31) {
                     this.copySelection();
                     return true;
                  }

                  if (keyCode == 50) {
                     this.pasteFromClipboard();
                     return true;
                  }
               }

               // Any key that KeyCodes does not mark as special ends both the session's selection
               // and the view's selection.
               if (this.selectionActive && !KeyCodes.isSpecial(keyCode)) {
                  session.cancelSelection();
                  this.clearSelection();
               }

               int modifiers = KeyCodes.modifiers(metaState);
               int unicodeChar = event.getUnicodeChar(metaState & 0x1000c1);
               // A set high bit marks a combining accent (dead key), so no text is produced.
               if ((0x80000000 & unicodeChar) != 0) {
                  unicodeChar = 0;
               }

               String text;
               // Only printable characters become text. Control characters below 32 and DEL (127)
               // leave text null and are left to sendKey.
               if (unicodeChar >= 32 && unicodeChar != 127) {
                  char[] chars = Character.toChars(unicodeChar);
                  text = new String(chars);
               } else {
                  text = null;
               }

               int baseChar = event.getUnicodeChar(0);
               int unshiftedChar = baseChar >= 32 && baseChar != 127 ? baseChar : 0;
               // Reports shift as consumed when the shifted key produced text, and the unshifted
               // character comes from an empty meta state. Action is 2 for auto-repeat and 1 for a
               // first press.
               int shiftConsumed = text != null && (modifiers & 1) != 0 ? 1 : 0;
               int action = event.getRepeatCount() > 0 ? 2 : 1;
               // Typing shows the cursor solidly and restarts the 600 ms blink timer.
               this.cursorVisible = true;
               this.lastBlinkTime = SystemClock.uptimeMillis();
               boolean handled = session.sendKey(keyCode, modifiers, shiftConsumed, unshiftedChar, action, text);
               // If sendKey does not handle the key, printable text without the 0xa modifier bits
               // is sent as plain text instead.
               if (!handled && text != null && (modifiers & 0xa) == 0) {
                  session.sendText(text);
                  return true;
               }

               return handled || KeyCodes.isSpecial(keyCode) || text != null;
            }
         }

         return false;
      }

      return false;
   }

   public final boolean handleKeyUp(int keyCode, KeyEvent event) {
      TerminalSession session = this.controller;
      if (session == null) {
         return false;
      } else if (keyCode != 3 && keyCode != 4 && keyCode != 85 && keyCode != 164 && keyCode != 187) {
         switch(keyCode) {
         case 24:
         case 25:
         case 26:
         case 27:
            return false;
         default:
            // With bit 2 of keyFlags clear, key releases are swallowed without being sent.
            if ((session.buffer.keyFlags & 2) == 0) {
               return true;
            } else {
               Map keyMap = KeyCodes.keyMap;
               int modifiers = KeyCodes.modifiers(event.getMetaState());
               int unicodeChar = event.getUnicodeChar(event.getMetaState() & 0x1000c1);
               String text;
               if (unicodeChar >= 32 && unicodeChar != 127) {
                  char[] chars = Character.toChars(unicodeChar);
                  text = new String(chars);
               } else {
                  text = null;
               }

               // The release is sent with action 0 and shift not consumed. Unlike key-down, the
               // raw unmodified character is passed without filtering.
               session.sendKey(keyCode, modifiers, 0, event.getUnicodeChar(0), 0, text);
               return true;
            }
         }
      } else {
         return false;
      }
   }

   public final TerminalSession getController() {
      return this.controller;
   }

   public final Function1 getOnFontSizeChange() {
      return this.onFontSizeChange;
   }

   public final boolean getShowKeyboardOnTap() {
      return this.showKeyboardOnTap;
   }

   /**
    * Clears the session's owner reference only when it points to this view, so a view that has
    * since taken over the session keeps it. This view's listeners are removed from the session and
    * the controller is dropped. Selection state is not cleared.
    */
   public final void releaseController() {
      TerminalSession session = this.controller;
      if (session != null) {
         TerminalView owner;
         Reference ownerRef = session.ownerRef;
         if (ownerRef != null) {
            owner = (TerminalView)ownerRef.get();
         } else {
            owner = null;
         }

         if (owner == this) {
            session.ownerRef = null;
         }

         session.dirtyListeners.remove(this.dirtyListener);
         session.stateListeners.remove(this.stateListener);
      }

      this.controller = null;
   }

   @Override
   public final boolean onCheckIsTextEditor() {
      return true;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo info) {
      info.inputType = 524433;
      info.imeOptions = 1375731713;
      info.initialSelStart = 0;
      info.initialSelEnd = 0;
      return new TerminalInputConnection(this);
   }

   @Override
   public final void onDetachedFromWindow() {
      // Cancels a pending debounced resize and closes the selection toolbar, so neither outlives
      // the window.
      super.onDetachedFromWindow();
      this.removeCallbacks(this.resizeTask);
      ActionMode mode = this.actionMode;
      if (mode != null) {
         mode.finish();
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      int row = 0;
      // Cleared before drawing, so a resize that arrives during this draw posts a new frame.
      this.redrawPending = false;
      TerminalSession session = this.controller;
      if (session == null) {
         canvas.drawColor(this.colors.background);
         return;
      }

      // The refresh takes both the monitor and the buffer read lock. The draw holds only the
      // monitor, and the monitor is released between the two steps.
      synchronized(session.monitor) {
         ReentrantReadWriteLock.ReadLock lock = session.bufferLock.readLock();
         lock.lock();

         try {
            long handle = session.nativeHandle;
            if (handle != 0L) {
               session.buffer.refresh(handle);
            }
         } finally {
            lock.unlock();
         }
      }

      synchronized(session.monitor) {
         drawFrame(this, canvas, session.buffer);
      }

      // If any visible row has a non-negative line id, the selection is kept. When every row's id
      // is negative, no handle is being dragged and the session reports no bounds, the view's
      // selection and toolbar are cleared.
      if (this.selectionActive) {
         TerminalSession current = this.controller;
         if (current != null) {
            RowBuffer buffer = current.buffer;
            if (buffer != null) {
               int rows = buffer.rows;

               for(; row < rows; ++row) {
                  if (buffer.lineIds[row] >= 0) {
                     return;
                  }
               }
            }
         }

         if (this.dragHandle == 0) {
            TerminalSession latest = this.controller;
            if ((latest != null ? latest.selectionBounds() : null) == null) {
               this.clearSelection();
            }
         }
      }

   }

   @Override
   public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      // Redraws because cursor shape and blinking depend on focus.
      this.invalidate();
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
      // Presents the terminal to accessibility services as an editable EditText holding the
      // trimmed screen text, with the window title appended to the description when it is not
      // empty.
      super.onInitializeAccessibilityNodeInfo(info);
      TerminalSession session = this.controller;
      if (session != null) {
         info.setClassName("android.widget.EditText");
         info.setText(TextHelpers.trim(session.screenText()).toString());
         String title = (String)((ObservableValue)session.titlePair.X).getValue();
         String description;
         if (title.length() > 0) {
            description = "Terminal: ".concat(title);
         } else {
            description = "Terminal";
         }

         info.setContentDescription(description);
         info.setEditable(true);
      }

   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Keys that handleKeyDown does not consume go to the default View handling.
      if (this.handleKeyDown(keyCode, event)) {
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      if (this.handleKeyUp(keyCode, event)) {
         return true;
      } else {
         return super.onKeyUp(keyCode, event);
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      boolean immediate;
      if (oldw != 0 && oldh != 0) {
         immediate = false;
      } else {
         immediate = true;
      }

      this.updateLayout(immediate);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (this.controller == null) {
         return super.onTouchEvent(event);
      }

      // A touch near a selection handle starts dragging it (1 = start, 2 = end).
      if (event.getActionMasked() == 0 && this.selectionActive) {
         float x = event.getX();
         float y = event.getY();
         float touchRange = this.getHandleRadius() * 2.2F;
         float[] endPos = this.endHandlePos;
         int handle;
         if (endPos != null && Math.abs(x - endPos[0]) < touchRange && Math.abs(y - endPos[1]) < touchRange) {
            handle = 2;
         } else {
            float[] startPos = this.startHandlePos;
            if (startPos != null && Math.abs(x - startPos[0]) < touchRange && Math.abs(y - startPos[1]) < touchRange) {
               handle = 1;
            } else {
               handle = 0;
            }
         }

         if (handle != 0) {
            this.dragHandle = handle;
            ViewParent parent = this.getParent();
            if (parent != null) {
               // Keeps the parent from intercepting later move events while a handle or the
               // terminal takes the gesture.
               parent.requestDisallowInterceptTouchEvent(true);
               return true;
            }

            return true;
         }
      }

      int currentHandle = this.dragHandle;
      if (currentHandle != 1 && currentHandle != 2) {
         this.scaleDetector.onTouchEvent(event);
         GestureDetector detector = this.gestureDetector;
         if (this.dragHandle == 3) {
            // Extending a selection from its anchor range
            int actionMasked = event.getActionMasked();
            selectionDrag: {
               if (actionMasked != 1) {
                  if (actionMasked == 2) {
                     float x = event.getX();
                     float y = event.getY();
                     TerminalSession session = this.controller;
                     if (session == null) {
                        break selectionDrag;
                     }

                     int[] anchor = this.selectionRange;
                     if (anchor == null) {
                        break selectionDrag;
                     }

                     Pair cell = this.pointToCell(x, y);
                     int column = ((Number)cell.getFirst()).intValue();
                     int row = ((Number)cell.getSecond()).intValue() + session.buffer.scrollOffset;
                     int anchorRow = anchor[1];
                     // A pointer at or after the anchor's start extends from the anchor start. A
                     // pointer before it extends from the anchor end, so the whole anchor range
                     // stays selected.
                     if (row >= anchorRow && (row != anchorRow || column >= anchor[0])) {
                        session.extendSelection(anchor[0], anchorRow, column, row);
                        break selectionDrag;
                     }

                     session.extendSelection(anchor[2], anchor[3], column, row);
                     break selectionDrag;
                  }

                  if (actionMasked != 3) {
                     break selectionDrag;
                  }
               }

               // Up (1) and cancel (3) end the drag. The toolbar's content rectangle is
               // invalidated so it moves to the new selection.
               this.dragHandle = 0;
               ActionMode mode = this.actionMode;
               if (mode != null) {
                  mode.invalidateContentRect();
               }
            }

            detector.onTouchEvent(event);
            return true;
         }

         if (!this.gestureForwarding || event.getActionMasked() == 0) {
            detector.onTouchEvent(event);
         }

         if (event.getActionMasked() == 0) {
            ViewParent parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
               return true;
            }
         }
      } else {
         int actionMasked = event.getActionMasked();
         if (actionMasked != 1) {
            if (actionMasked == 2) {
               float x = event.getX();
               float y = event.getY();
               TerminalSession session = this.controller;
               if (session == null) {
                  return true;
               }

               int[] bounds = session.selectionBounds();
               if (bounds == null) {
                  return true;
               }

               // Aim above the finger, at the row the handle points to
               Pair cell = this.pointToCell(x, y - this.getHandleRadius() - (float)this.textRenderer.rowHeight * this.scale * 0.5F);
               int column = ((Number)cell.getFirst()).intValue();
               int row = ((Number)cell.getSecond()).intValue() + session.buffer.scrollOffset;
               // Dragging the end handle keeps the start fixed. If the pointer moves before the
               // start, the drag switches to the start handle, and the start-handle branch swaps
               // back the same way, so the handles never cross.
               if (this.dragHandle == 2) {
                  session.extendSelection(bounds[0], bounds[1], column, row);
                  int startRow = bounds[1];
                  if (row <= startRow && (row != startRow || column < bounds[0])) {
                     this.dragHandle = 1;
                     return true;
                  }

                  return true;
               }

               session.extendSelection(bounds[2], bounds[3], column, row);
               int endRow = bounds[3];
               if (row >= endRow && (row != endRow || column > bounds[2])) {
                  this.dragHandle = 2;
                  return true;
               }

               return true;
            }

            if (actionMasked != 3) {
               return true;
            }
         }

         this.dragHandle = 0;
         ActionMode mode = this.actionMode;
         if (mode != null) {
            mode.invalidateContentRect();
         }
      }

      return true;
   }

   /**
    * The colors are also kept by the view, so a view with no session still draws their background.
    */
   public final void setColors(TerminalColors colors) {
      this.colors = colors;
      TerminalSession session = this.controller;
      if (session != null) {
         session.applyColors(colors);
      }

      this.invalidate();
   }

   public final void setCursorStyle(CursorStyle style) {
      TerminalSession session = this.controller;
      if (session != null) {
         // Pairing the style with false and comparing it to the session's state skips redundant
         // native calls. Style ordinals 0, 1 and 2 map to shapes 1 (block), 0 (bar) and 2
         // (underline), the codes that drawFrame uses, and the native default cursor is set with
         // false.
         Pair state = new Pair(style, Boolean.FALSE);
         if (!state.equals(session.cursorStyleState)) {
            session.cursorStyleState = state;
            int shape;
            switch(style.ordinal()) {
            case 0:
               shape = 1;
               break;
            case 1:
               shape = 0;
               break;
            case 2:
               shape = 2;
               break;
            default:
               ErrorUtils.unreachable();
               return;
            }

            ReentrantReadWriteLock.ReadLock lock = session.bufferLock.readLock();
            lock.lock();

            try {
               long handle = session.nativeHandle;
               if (handle != 0L) {
                  GhosttyNative.setDefaultCursor(handle, shape, false);
               }
            } finally {
               lock.unlock();
            }

            session.requestRedraw();
         }
      }

   }

   /**
    * A repeated path does nothing. A null path, or an asset that fails to load for any reason,
    * falls back to Typeface.MONOSPACE before metrics are rebuilt.
    */
   public final void setFontAsset(String path) {
      if (!ObjectUtils.areEqual(path, this.fontAssetPath)) {
         this.fontAssetPath = path;
         Typeface typeface;
         if (path != null) {
            Object result;
            try {
               result = Typeface.createFromAsset(this.getContext().getAssets(), path);
            } catch (Throwable e) {
               result = new ResultFailure(e);
            }

            typeface = (Typeface)(result instanceof ResultFailure ? null : result);
            if (typeface == null) {
               typeface = Typeface.MONOSPACE;
            }
         } else {
            typeface = Typeface.MONOSPACE;
         }

         this.typeface = typeface;
         this.updateFontMetrics();
      }

   }

   public final void setFontSizeParam(float size) {
      // Deduplicates on the requested value rather than on fontSize, so repeating an earlier
      // request does nothing even if the size changed another way since then.
      if (size != this.requestedFontSize) {
         this.requestedFontSize = size;
         this.setFontSize(size);
      }

   }

   public final void setOnFontSizeChange(Function1 callback) {
      this.onFontSizeChange = callback;
   }

   public final void setShowKeyboardOnTap(boolean show) {
      this.showKeyboardOnTap = show;
   }

   /** Ends the selection toolbar and the selection with it (its copy and paste items). */
   public final void stopActionMode() {
      this.clearSelection();
   }
}
