package unnamed;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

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
import com.privinix.mobile.MainActivity;
import com.privinix.mobile.notify.NotifyActionReceiver;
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
public final class NotificationController implements TextIntrinsics {
   /**
    * Field meaning per kind: 0 notifications (app, settings, prefs, in-memory sequences, Metric);
    * 1 callback registry; 2 paragraph Bidi helper over a Layout; 3 paragraph list; 4 key
    * parameters; 5 request; 6 map with observable holders; 7 executor-backed dispatcher.
    */
   public final Object owner;
   public final Object store;
   public Object pending;
   public Object items;
   public Object cache;
   public final byte kind;

   public NotificationController(AnnotatedText text, ScreenDensity density, MeasurePolicy2 fontResolver, TextStyle style, List placeholders, boolean includePadding) {
      this.kind = 3;
      this.owner = text;
      this.items = placeholders;
      MaxValueSelector maxSelector = new MaxValueSelector(this, (byte) 0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.store = RangeUtils.lazy(mode, maxSelector);
      this.cache = RangeUtils.lazy(mode, new MaxValueSelector(this, (byte) 1));
      StyleRun baseStyle = style.paragraphStyle;
      AnnotatedText emptyText = ParagraphBuilder.EMPTY_TEXT;
      ArrayList styleRanges = text.styleRanges;
      String content = text.text;
      EmptyItems empty = EmptyItems.INSTANCE;
      List sorted;
      if (styleRanges != null) {
         sorted = ListOps.sortedWith(styleRanges, new TimestampComparator((byte) 5));
      } else {
         sorted = empty;
      }

      // Split the text into non-overlapping ranges, merging nested paragraph styles.
      ArrayList merged = new ArrayList<>();
      Options open = new Options();
      int count = sorted.size();
      int position = 0;
      for (int index = 0; index < count; index++) {
         StyledRange source = (StyledRange) sorted.get(index);
         // Each range's style is merged over the base paragraph style before it is stacked.
         StyledRange range = StyledRange.copy(source, baseStyle.merge((StyleRun) source.item), 0, 0, 14);
         Object item = range.item;
         int end = range.end;
         int start = range.start;
         // Before the next range opens, flush text up to its start from the innermost open range.
         // Every open range ending at the same offset is popped together.
         while (position < start && !open.isEmpty()) {
            StyledRange top = (StyledRange) open.last();
            int topEnd = top.end;
            Object topItem = top.item;
            if (start < topEnd) {
               merged.add(new StyledRange(position, start, topItem));
               position = start;
               continue;
            }
            merged.add(new StyledRange(position, topEnd, topItem));
            position = top.end;
            while (!open.isEmpty() && position == ((StyledRange) open.last()).end) {
               open.removeLast();
            }
         }
         // A gap that no range covers gets the base style.
         if (position < start) {
            merged.add(new StyledRange(position, start, baseStyle));
            position = start;
         }
         StyledRange top = (StyledRange) open.lastOrNull();
         if (top != null) {
            int topEnd = top.end;
            Object topItem = top.item;
            int topStart = top.start;
            // A range with the same bounds as the open one folds into it by merging styles instead
            // of nesting.
            if (topStart == start && topEnd == end) {
               open.removeLast();
               StyleRun combined = ((StyleRun) topItem).merge((StyleRun) item);
               open.addLast(new StyledRange(start, end, combined));
            } else if (topStart == topEnd) {
               merged.add(new StyledRange(topStart, topEnd, topItem));
               open.removeLast();
               open.addLast(new StyledRange(start, end, item));
            } else {
               // Ranges must nest. A range that starts inside the open one but ends past it is
               // rejected.
               if (topEnd < end) {
                  Failures.raise();
                  throw null;
               }
               // A nested range carries the enclosing style merged with its own.
               StyleRun combined = ((StyleRun) topItem).merge((StyleRun) item);
               open.addLast(new StyledRange(start, end, combined));
            }
         } else {
            open.addLast(new StyledRange(start, end, item));
         }
      }

      // For text of length 10 with A on [0,10) and B on [2,5), the result is [0,2) A, [2,5) A
      // merged with B, and [5,10) A. Each style is already merged over the base style.
      int rangeEnd;
      for (; position <= content.length() && !open.isEmpty(); position = rangeEnd) {
         StyledRange top = (StyledRange) open.last();
         Object topItem = top.item;
         rangeEnd = top.end;
         merged.add(new StyledRange(position, rangeEnd, topItem));
         while (!open.isEmpty() && rangeEnd == ((StyledRange) open.last()).end) {
            open.removeLast();
         }
      }
      if (position < content.length()) {
         int length = content.length();
         merged.add(new StyledRange(position, length, baseStyle));
      }
      // Empty text with no ranges still yields one empty paragraph at 0..0, so later code always
      // has at least one entry.
      if (merged.isEmpty()) {
         merged.add(new StyledRange(0, 0, baseStyle));
      }

      ArrayList paragraphs = new ArrayList<>(merged.size());
      int mergedCount = merged.size();
      for (int index = 0; index < mergedCount; index++) {
         StyledRange range = (StyledRange) merged.get(index);
         int start = range.start;
         int end = range.end;
         String paragraphText;
         if (start != end) {
            paragraphText = content.substring(start, end);
         } else {
            paragraphText = "";
         }
         List spans = ParagraphBuilder.rangesIn(text, start, end, new LineSpanFilter((byte) 9));
         if (spans == null) {
            spans = empty;
         }
         AnnotatedText paragraph = new AnnotatedText(paragraphText, spans);
         StyleRun paragraphStyle = (StyleRun) range.item;
         if (paragraphStyle.direction == 0) {
            // Fall back to the base direction when the paragraph does not set one.
            int direction = baseStyle.direction;
            int alignment = paragraphStyle.alignment;
            long lineHeight = paragraphStyle.lineHeight;
            IndentSpec indent = paragraphStyle.indent;
            PlatformStyle platformStyle = paragraphStyle.platformStyle;
            LineHeightSpec lineHeightStyle = paragraphStyle.lineHeightStyle;
            int lineBreak = paragraphStyle.lineBreak;
            int hyphens = paragraphStyle.hyphens;
            MotionSpec motion = paragraphStyle.motion;
            paragraphStyle = new StyleRun(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
         }
         TextStyle paragraphTextStyle = new TextStyleSpec(style.characterStyle, baseStyle.merge(paragraphStyle));
         List spanRanges = paragraph.spanRanges;
         List paragraphSpans = spanRanges == null ? empty : spanRanges;
         List allPlaceholders = (List) this.items;
         ArrayList paragraphPlaceholders = new ArrayList<>(allPlaceholders.size());
         int placeholderCount = allPlaceholders.size();
         for (int j = 0; j < placeholderCount; j++) {
            StyledRange placeholder = (StyledRange) allPlaceholders.get(j);
            int placeholderStart = placeholder.start;
            int placeholderEnd = placeholder.end;
            // A placeholder touching a paragraph must lie wholly inside it, and its offsets are
            // rebased to the paragraph. For example, [12,13) in a paragraph starting at 10 becomes
            // [2,3).
            if (ParagraphBuilder.intersects(start, end, placeholderStart, placeholderEnd)) {
               if (start > placeholderStart || placeholderEnd > end) {
                  ErrorUtils.illegalArgument("placeholder can not overlap with paragraph.");
               }
               Object placeholderItem = placeholder.item;
               paragraphPlaceholders.add(new StyledRange(placeholderStart - start, placeholderEnd - start, placeholderItem));
            }
         }
         ParagraphLayout layout = new ParagraphLayout(paragraphText, paragraphTextStyle, paragraphSpans, paragraphPlaceholders, fontResolver, density, includePadding);
         paragraphs.add(new ParagraphEntry(layout, start, end));
      }
      this.pending = paragraphs;
   }

   public static NotificationController create(String typeUrl, ByteData value, KeyMaterialKind materialType, KeyStatus prefixType, Integer idRequirement) throws GeneralSecurityException {
      KeyStatus raw = KeyStatus.RAW;
      // A RAW output prefix and an ID requirement exclude each other: RAW needs null, and every
      // other prefix type needs a value.
      if (idRequirement != null && prefixType.equals(raw)) {
         SecurityErrors.fail("Cannot set idRequirement for OutputPrefixType RAW");
         return null;
      }
      if (idRequirement == null && !prefixType.equals(raw)) {
         SecurityErrors.fail("Cannot have null idRequirement unless OutputPrefixType is RAW");
         return null;
      }
      // Only printable ASCII from '!' to '~' is accepted, so a space also fails.
      for (int i = 0; i < typeUrl.length(); i++) {
         char c = typeUrl.charAt(i);
         if (c < '!' || c > '~') {
            throw new GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + i);
         }
      }
      return new NotificationController(typeUrl, value, materialType, prefixType, idRequirement);
   }

   @Override
   public float getProgress() {
      return ((Number) ((ValueProvider) this.store).getValue()).floatValue();
   }

   @Override
   public boolean hasAttentionItems() {
      ArrayList paragraphs = (ArrayList) this.pending;
      int size = paragraphs.size();
      for (int i = 0; i < size; i++) {
         if (((ParagraphEntry) paragraphs.get(i)).intrinsics.hasAttentionItems()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public float getSecondaryProgress() {
      return ((Number) ((ValueProvider) this.cache).getValue()).floatValue();
   }

   public Cancellable2 invokeOnce(ResultCallback callback, Function0 onFirst) {
      IntHolder generation = new IntHolder();
      generation.value = -1;
      boolean first;
      synchronized (this.owner) {
         Throwable failure = (Throwable) this.items;
         // A stored failure is final. A new callback gets it at once and receives a no-op handle
         // without being registered.
         if (failure != null) {
            callback.onFailure(failure);
            return ColorKeys.NO_OP;
         }
         // Low 27 bits count registered callbacks, the bits above hold a generation.
         AtomicInteger counter = (AtomicCounter) this.store;
         int current;
         int next;
         do {
            current = counter.get();
            next = current + 1;
         } while (!counter.compareAndSet(current, next));
         // Only the call that takes the count from 0 to 1 runs onFirst. The generation in bits 27
         // to 30 is handed to the cancel handle together with the callback.
         first = (0x7ffffff & next) == 1;
         generation.value = next >>> 27 & 0xf;
         ((ListenerList) this.cache).add(callback);
      }
      // onFirst runs outside the lock. If it throws, only the first failure is stored in items.
      // Every registered callback receives it and the list is cleared.
      if (first && onFirst != null) {
         try {
            onFirst.invoke();
         } catch (Throwable e) {
            synchronized (this.owner) {
               if ((Throwable) this.items == null) {
                  this.items = e;
                  ListenerList listeners = (ListenerList) this.cache;
                  Object[] content = listeners.content;
                  int size = listeners.size;
                  for (int i = 0; i < size; i++) {
                     ((ResultCallback) content[i]).onFailure(e);
                  }
                  ((ListenerList) this.cache).clear();
                  AtomicInteger counter = (AtomicCounter) this.store;
                  int current;
                  do {
                     current = counter.get();
                  } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
               }
            }
         }
      }
      return new Flow3(new CancelHandle(callback, this, generation, (byte) 0));
   }

   /**
    * The result is computed once per paragraph and cached. Null means a single direction
    * throughout: either no character needs bidi processing or the analysis found only one run.
    */
   public Bidi getBidiRun(int paragraph) {
      Layout layout = (Layout) this.owner;
      ArrayList ends = (ArrayList) this.items;
      ArrayList bidis = (ArrayList) this.store;
      boolean[] computed = (boolean[]) this.cache;
      if (computed[paragraph]) {
         return (Bidi) bidis.get(paragraph);
      }
      int start = this.getRunStart(paragraph);
      int end = ((Number) ends.get(paragraph)).intValue();
      int length = end - start;
      char[] buffer = (char[]) this.pending;
      char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
      TextUtils.getChars(layout.getText(), start, end, chars, 0);
      Bidi bidi;
      if (Bidi.requiresBidi(chars, 0, length)) {
         // Layout's -1 (DIR_RIGHT_TO_LEFT) selects Bidi.DIRECTION_RIGHT_TO_LEFT (1); anything else
         // selects left-to-right (0). The paragraph's own base direction is used rather than
         // per-character detection.
         int flags = layout.getParagraphDirection(layout.getLineForOffset(this.getRunStart(paragraph))) == -1 ? 1 : 0;
         bidi = new Bidi(chars, 0, null, 0, length, flags);
         if (bidi.getRunCount() == 1) {
            bidi = null;
         }
      } else {
         bidi = null;
      }
      bidis.set(paragraph, bidi);
      computed[paragraph] = true;
      // The array handed to a Bidi that is kept is never kept as the scratch buffer. If that array
      // was the buffer, the buffer is dropped; otherwise the old buffer stays. When no Bidi is
      // kept, the array just used becomes the buffer, so the buffer only grows.
      if (bidi != null) {
         char[] current = (char[]) this.pending;
         if (chars == current) {
            chars = null;
         } else {
            chars = current;
         }
      }
      this.pending = chars;
      return bidi;
   }

   public boolean canPostNotifications() {
      // Before API 33, posting needs no runtime permission. From 33 on, POST_NOTIFICATIONS must be
      // granted (0 is PERMISSION_GRANTED).
      return Build.VERSION.SDK_INT < 33 || Permissions.checkSelf((PrivinixApp) this.owner, "android.permission.POST_NOTIFICATIONS") == 0;
   }

   public void notifyListeners(Function1 action) {
      synchronized (this.owner) {
         // Swap the active and spare lists so new callbacks go to a fresh list.
         ListenerList listeners = (ListenerList) this.cache;
         this.cache = (ListenerList) this.pending;
         this.pending = listeners;
         AtomicInteger counter = (AtomicCounter) this.store;
         int current;
         do {
            current = counter.get();
         } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
         int size = listeners.size;
         for (int i = 0; i < size; i++) {
            action.invoke(listeners.get(i));
         }
         listeners.clear();
      }
   }

   /**
    * Drops the in-memory sequence for tag, then cancels notifications with id 1 whose tag starts
    * with tag. Finally it removes the stored sequence and refreshes the summaries.
    */
   public void cancelNotificationsForTag(String tag) {
      SharedPreferences prefs = (SharedPreferences) this.store;
      ((ConcurrentHashMap) this.cache).remove(tag);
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
      try {
         StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
         active = ArrayOps.toList(activeNotifications);
      } catch (Throwable e) {
         active = new FailedResult(e);
      }
      // If the active list cannot be read, nothing is cancelled by tag. The stored sequence is
      // still cleared and the summaries are still refreshed.
      Iterable notifications = (Iterable) (active instanceof FailedResult ? EmptyItems.INSTANCE : active);
      ArrayList matching = new ArrayList<>();
      outer:
      for (Object entry : notifications) {
         StatusBarNotification notification = (StatusBarNotification) entry;
         if (notification.getId() == 1) {
            String notificationTag = notification.getTag();
            if (notificationTag != null && PrefixMatcher.startsWith(notificationTag, tag, false)) {
               int size = otherKeys.size();
               for (int i = 0; i < size; i++) {
                  // For tag "a" with another known key "ab", a notification tagged "abq" is kept
                  // while one tagged "aq" is cancelled.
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
         manager.cancel(((StatusBarNotification) matching.get(i)).getTag(), 1);
      }
      if (prefs.contains("seq_".concat(tag))) {
         prefs.edit().remove("seq_".concat(tag)).apply();
      }
      updateSummaryNotification();
   }

   /**
    * An offset past the end of its line is clamped to that end before the layout is asked.
    */
   public float getHorizontalOffset(int offset, boolean primary) {
      Layout layout = (Layout) this.owner;
      int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
      if (offset > lineEnd) {
         offset = lineEnd;
      }
      if (primary) {
         return layout.getPrimaryHorizontal(offset);
      }
      return layout.getSecondaryHorizontal(offset);
   }

   /**
    * Upstream affinity only changes the answer at a line's start or end, and never at offset 0 or
    * at the text's end. Everywhere else the plain horizontal position is used.
    */
   public float getCursorX(int offset, boolean primary, boolean upstream) {
      Layout layout = (Layout) this.owner;
      if (!upstream) {
         return this.getHorizontalOffset(offset, primary);
      }
      int line = ApprovalKt.lineForOffset(layout, offset, upstream);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      if (offset != lineStart && offset != lineEnd) {
         return this.getHorizontalOffset(offset, primary);
      }
      if (offset != 0 && offset != layout.getText().length()) {
         int paragraph = this.getRunIndex(offset, upstream);
         boolean leftSide = layout.getParagraphDirection(layout.getLineForOffset(this.getRunStart(paragraph))) == -1;
         // Trailing whitespace is left out of the line's Bidi, so the runs cover only visible
         // characters.
         int visibleEnd = this.skipTrailingSpaces(lineEnd, lineStart);
         int paragraphStart = this.getRunStart(paragraph);
         int bidiStart = lineStart - paragraphStart;
         int bidiEnd = visibleEnd - paragraphStart;
         Bidi paragraphBidi = this.getBidiRun(paragraph);
         Bidi lineBidi;
         if (paragraphBidi != null) {
            lineBidi = paragraphBidi.createLineBidi(bidiStart, bidiEnd);
         } else {
            lineBidi = null;
         }
         if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] runs = new BidiRun[runCount];
            for (int run = 0; run < runCount; run++) {
               // Run bounds are shifted back to text offsets. An odd embedding level means
               // right-to-left.
               runs[run] = new BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                       lineBidi.getRunLevel(run) % 2 == 1);
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int run = 0; run < levelCount; run++) {
               levels[run] = (byte) lineBidi.getRunLevel(run);
            }
            // After reordering, runs are in left-to-right display order, so index 0 is the
            // leftmost run on the line.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At the line start, the caret sits beside the run that begins at the offset. Which
            // neighbour edge is used depends on the paragraph direction, that run's direction and
            // primary.
            if (offset == lineStart) {
               int index = 0;
               while (true) {
                  if (index >= runCount) {
                     index = -1;
                     break;
                  }
                  if (runs[index].getStart() == offset) {
                     break;
                  }
                  index++;
               }
               BidiRun run = runs[index];
               if (primary || leftSide == run.isRtl()) {
                  leftSide = !leftSide;
               }
               if (index == 0 && leftSide) {
                  return layout.getLineLeft(line);
               }
               if (index == runCount - 1 && !leftSide) {
                  return layout.getLineRight(line);
               }
               if (leftSide) {
                  return layout.getPrimaryHorizontal(runs[index - 1].getStart());
               }
               return layout.getPrimaryHorizontal(runs[index + 1].getStart());
            }
            // At the line end, an offset inside trailing whitespace is moved back to the last
            // visible character so that it matches a run end.
            int adjusted = offset > visibleEnd ? this.skipTrailingSpaces(offset, lineStart) : offset;
            int index = 0;
            while (true) {
               if (index >= runCount) {
                  index = -1;
                  break;
               }
               if (runs[index].getEnd() == adjusted) {
                  break;
               }
               index++;
            }
            BidiRun run = runs[index];
            if (!primary && leftSide != run.isRtl()) {
               leftSide = !leftSide;
            }
            if (index == 0 && leftSide) {
               return layout.getLineLeft(line);
            }
            if (index == runCount - 1 && !leftSide) {
               return layout.getLineRight(line);
            }
            if (leftSide) {
               return layout.getPrimaryHorizontal(runs[index - 1].getEnd());
            }
            return layout.getPrimaryHorizontal(runs[index + 1].getEnd());
         }
         // With a single run, the caret goes to the line's left or right edge. The choice depends
         // on the paragraph direction, the direction of the first character and primary.
         boolean rtlAtStart = layout.isRtlCharAt(lineStart);
         if (primary || leftSide == rtlAtStart) {
            leftSide = !leftSide;
         }
         if (offset == lineStart ? leftSide : !leftSide) {
            return layout.getLineLeft(line);
         }
         return layout.getLineRight(line);
      }
      return this.getHorizontalOffset(offset, primary);
   }

   /**
    * Ends are exclusive, so an offset equal to an end belongs to the next paragraph unless
    * upstream. With ends [6, 12], offset 3 gives 0, offset 6 gives 1, and offset 6 upstream gives
    * 0.
    */
   public int getRunIndex(int offset, boolean upstream) {
      ArrayList ends = (ArrayList) this.items;
      int index = CountOverflow.binarySearch(ends, offset);
      if (index < 0) {
         index = -(index + 1);
      } else {
         ++index;
      }
      if (upstream && index > 0) {
         int previous = index - 1;
         if (offset == ((Number) ends.get(previous)).intValue()) {
            return previous;
         }
      }
      return index;
   }

   /**
    * Paragraph 0 starts at 0; every other paragraph starts at the previous paragraph's end.
    */
   public int getRunStart(int paragraph) {
      if (paragraph == 0) {
         return 0;
      }
      return ((Number) ((ArrayList) this.items).get(paragraph - 1)).intValue();
   }

   /**
    * Returns 0 when nothing is recorded. In-memory refs keep their sequence only for the life of
    * this object.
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
    * Walks back over space, newline, U+1680, U+2000 to U+200A except the figure space U+2007,
    * U+205F and U+3000. Returns lineStart if the whole span is whitespace.
    */
   public int skipTrailingSpaces(int offset, int lineStart) {
      for (; offset > lineStart; offset--) {
         char c = ((Layout) this.owner).getText().charAt(offset - 1);
         if (c != ' ' && c != '\n' && c != '\u1680'
                 && (ObjectUtils.compare(c, 8192) < 0 || ObjectUtils.compare(c, 8202) > 0 || c == '\u2007') && c != '\u205f'
                 && c != '\u3000') {
            return offset;
         }
      }
      return offset;
   }

   public RequestBuilder newBuilder() {
      RequestBuilder builder = new RequestBuilder(false);
      builder.url = (RequestUrl) this.owner;
      builder.method = (String) this.items;
      builder.tags = (ColorKeys) this.cache;
      builder.headers = HeaderUtils.toBuilder((HeaderList) this.store);
      return builder;
   }

   /**
    * There are two paths. program.status and program.cleared drive per-program notifications.
    * Every other event may cancel a resolved approval or question and then post an attention
    * notification.
    */
   public void handleEvent(SettingsRef ref, IncomingEvent incoming, PrivinixState state) {
      Object zero = 0L;
      Event event = incoming.getEvent();
      boolean programStatus = ObjectUtils.areEqual(event.getType(), "program.status");
      if (!programStatus && !ObjectUtils.areEqual(event.getType(), "program.cleared")) {
         String resolved = ReducerKt.resolvesRef(event);
         if (resolved != null) {
            String refKey = (ObjectUtils.areEqual(event.getType(), "question.answered") ? "question:" : "approval:").concat(resolved);
            // Cancelling a resolved item does not depend on the sequence check, so it also happens
            // for replayed or old events.
            NotificationPoster.from((PrivinixApp) this.owner).cancel(ref.id + refKey);
            updateSummaryNotification();
         }
         // The sequence is saved before any filter below. An event that is later suppressed is
         // therefore also skipped on any later replay.
         if (ReducerKt.isAttentionWorthy(event) && event.getSeq() > getLastSeq(ref)) {
            saveLastSeq(ref, event.getSeq());
            Object elapsed;
            try {
               elapsed = System.currentTimeMillis() - Instant.parse(event.getTimestamp()).toEpochMilli();
            } catch (Throwable e) {
               elapsed = new FailedResult(e);
            }
            // An unparsable timestamp counts as age 0, so the event is treated as fresh.
            long age = ((Number) (!(elapsed instanceof FailedResult) ? elapsed : zero)).longValue();
            // Replayed events older than a day are not shown again.
            if (!incoming.getReplayed() || age <= 86400000L) {
               if (ObjectUtils.areEqual(event.getType(), "approval.requested") && state != null) {
                  Map<String, Approval> approvals = state.getApprovals();
                  if (approvals != null) {
                     Approval approval = ReducerKt.getApproval(event);
                     Approval known = approvals.get(approval != null ? approval.getId() : null);
                     // An approval that the state already knows as no longer pending is not
                     // announced; an unknown approval is.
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
               // Suppressed only while the app is in the foreground showing this ref's workspace.
               if (ForegroundState.inForeground) {
                  String id = ref.id;
                  String workspaceId = event.getWorkspaceId();
                  if (ObjectUtils.areEqual(openWorkspace, new Pair(id, workspaceId))) {
                     return;
                  }
               }
               NotificationSpec spec = NotificationSpecs.forEvent(ref.id, event, state);
               if (spec != null) {
                  showNotification(ref, spec, event);
                  return;
               }
            }
         }
      } else {
         Event programEvent = incoming.getEvent();
         String programTerminalId = ReducerKt.getProgramTerminalId(programEvent);
         if (programTerminalId != null) {
            String tag = KeyUtils.join(ref.id, ProgramNotifications.key(programTerminalId, ReducerKt.getProgramRecordId(programEvent)));
            // program.cleared cancels the notification without a sequence check.
            if (ObjectUtils.areEqual(programEvent.getType(), "program.cleared")) {
               NotificationPoster.from((PrivinixApp) this.owner).cancel(tag);
               updateSummaryNotification();
               return;
            }
            if (programEvent.getSeq() > getLastSeq(ref)) {
               saveLastSeq(ref, programEvent.getSeq());
               ProgramStatus program = ReducerKt.getProgram(programEvent);
               if (program != null) {
                  if (incoming.getReplayed()) {
                     Object elapsed;
                     try {
                        elapsed = System.currentTimeMillis() - Instant.parse(programEvent.getTimestamp()).toEpochMilli();
                     } catch (Throwable e) {
                        elapsed = new FailedResult(e);
                     }
                     // The same 24-hour limit applies here; an unparsable timestamp again counts
                     // as fresh.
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
                  if (ForegroundState.inForeground) {
                     Object openTerminal = ForegroundState.openTerminal.getValue();
                     String id = ref.id;
                     if (ObjectUtils.areEqual(openTerminal, new Pair(id, programTerminalId))) {
                        return;
                     }
                  }
                  NotificationSpec spec = ProgramNotifications.forEvent(ref.id, programEvent, state, ((SettingsStore) this.items).current());
                  if (spec != null && ((Metric) this.pending).shouldNotify(ref.id, programTerminalId, program.getRecordId())) {
                     showNotification(ref, spec, programEvent);
                  }
               }
            }
         }
      }
   }

   /**
    * The kind ordinal selects a per-kind setting, and ordinals 4 and 5 share notifyPrograms.
    * Nothing is posted when that setting is off or the permission is missing.
    */
   public void showNotification(SettingsRef ref, NotificationSpec spec, Event event) {
      PrivinixApp app = (PrivinixApp) this.owner;
      String refId = ref.id;
      NotificationKind notificationKind = spec.getKind();
      SettingsStore settings = (SettingsStore) this.items;
      NotificationSettings current = settings.current();
      boolean enabled;
      switch (notificationKind.ordinal()) {
         case 0:
            enabled = current.notifyApprovals;
            break;
         case 1:
            enabled = current.notifyQuestions;
            break;
         case 2:
            enabled = current.notifyHelp;
            break;
         case 3:
            enabled = current.notifyFinished;
            break;
         case 4:
         case 5:
            enabled = current.notifyPrograms;
            break;
         case 6:
            enabled = current.notifyCacheCold;
            break;
         case 7:
            enabled = current.notifyHostStrain;
            break;
         case 8:
            enabled = current.notifyUpdates;
            break;
         default:
            Unreachable.fail();
            return;
      }
      if (enabled && canPostNotifications()) {
         // 805306368 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(spec.getLink().toUri()), app, MainActivity.class)
                 .addFlags(805306368);
         // The request code is the hash of the full tag, so each notification keeps its own
         // content intent. 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
         PendingIntent activity = PendingIntent.getActivity(app, (refId + spec.getKey()).hashCode(), intent, 201326592);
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
         builder.setSubText(ref.name);
         builder.setTicker(spec.getTitle() + ": " + spec.getText());
         builder.setContentIntent(activity);
         builder.setAutoCancel();
         builder.setOnlyAlertOnce();
         builder.setVisibility(NotificationPolicy.visibility(settings.current()));
         int ordinal = spec.getKind().ordinal();
         String category;
         // These strings equal Notification.CATEGORY_ERROR, CATEGORY_STATUS and CATEGORY_REMINDER.
         // Kind 2 is an error, kinds 3 and 5 are status, and the rest are reminders.
         if (ordinal != 2) {
            category = "status";
            if (ordinal != 3 && ordinal != 5) {
               category = "reminder";
            }
         } else {
            category = "err";
         }
         builder.setCategory(category);
         // A kind with priority 4 or more gets PRIORITY_HIGH (1); the others get PRIORITY_DEFAULT
         // (0).
         builder.setPriority(spec.getKind().priority >= 4 ? 1 : 0);
         Object postedAt;
         try {
            postedAt = Instant.parse(event.getTimestamp()).toEpochMilli();
         } catch (Throwable e) {
            postedAt = new FailedResult(e);
         }
         Long now = System.currentTimeMillis();
         // The shown time is the event's time, or the current time if the timestamp does not
         // parse.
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
         // This group name must match the one updateSummaryNotification looks for.
         builder.setGroup("privinix_".concat(spec.getKind().channelId));
         boolean requireUnlock = settings.current().requireUnlock;
         List actions = spec.getActions();
         // Which actions appear depends on the API level and on requireUnlock.
         for (AlertActionType type : (List<AlertActionType>) ActionFilters.visibleActions(Build.VERSION.SDK_INT, actions, requireUnlock)) {
            String key = refId + spec.getKey();
            NotificationKind actionKind = spec.getKind();
            AlertAction action;
            if (ObjectUtils.areEqual(type, OpenAction.INSTANCE)) {
               action = new ActionBuilder(ActionFilters.label(type, actionKind), activity).build();
            } else {
               if (!(type instanceof InputAction)) {
                  Unreachable.fail();
                  return;
               }
               InputAction input = (InputAction) type;
               Intent receiverIntent = new Intent(app, NotifyActionReceiver.class)
                       .setData(Uri.parse(new ReplyAction(refId, key, input).toUri()));
               // Every action shares request code 0, and each PendingIntent stays distinct through
               // its data URI. It is FLAG_MUTABLE only when the system must fill in remote input,
               // otherwise FLAG_IMMUTABLE, with FLAG_UPDATE_CURRENT in both cases.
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
               actionBuilder.setAuthenticationRequired(requireUnlock);
               action = actionBuilder.build();
            }
            builder.addAction(action);
         }
         Notification notification = builder.build();
         try {
            // The summary is refreshed only after a successful post. A SecurityException drops the
            // notification with nothing shown.
            NotificationPoster.from(app).post(refId + spec.getKey(), notification);
            updateSummaryNotification();
         } catch (SecurityException e) {
         }
      }
   }

   /**
    * Rebuilds one summary per kind from the currently active notifications. If the list cannot be
    * read, every summary is cancelled.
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
         EntryList entries = NotificationKind.entries;
         IndexedIterator kinds = new IndexedIterator(entries, (byte) 0);
         while (kinds.hasNext()) {
            NotificationKind notificationKind = (NotificationKind) kinds.next();
            String channelId = notificationKind.channelId;
            String summaryTag = "summary:".concat(channelId);
            ArrayList grouped = new ArrayList<>();
            for (Object entry : notifications) {
               StatusBarNotification notification = (StatusBarNotification) entry;
               // A child counts if it is in this kind's group, is not this summary by tag, and
               // lacks FLAG_GROUP_SUMMARY (0x200).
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
            // Inbox lines come from at most five children, in the order given by
            // TimestampComparator variant 6.
            Iterator iterator = ListOps.take(ListOps.sortedWith(grouped, new TimestampComparator((byte) 6)), 5).iterator();
            while (iterator.hasNext()) {
               Bundle extras = ((StatusBarNotification) iterator.next()).getNotification().extras;
               CharSequence title = extras.getCharSequence("android.title");
               if (title == null) {
                  title = "";
               }
               CharSequence text = extras.getCharSequence("android.text");
               if (text == null) {
                  text = "";
               }
               style.addLine(title + ": " + text);
            }
            AlertBuilder builder = new AlertBuilder(app, channelId);
            builder.applyDefaults();
            builder.setColor(notificationKind.accentColor);
            builder.setContentTitle(grouped.size() + " " + label);
            ArrayList names = new ArrayList<>();
            int size = grouped.size();
            for (int i = 0; i < size; i++) {
               CharSequence title = ((StatusBarNotification) grouped.get(i)).getNotification().extras
                       .getCharSequence("android.title");
               String titleText;
               String name;
               if (title != null && (titleText = title.toString()) != null) {
                  // The content text lists each distinct name once, sorted, where the name is the
                  // title text before " · ". Titles "alpha · x", "beta · y" and "alpha · z" give
                  // "alpha, beta".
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

   /**
    * The value is always stored. The holders in store and cache are updated only where one exists
    * for the key.
    */
   public void setValueAndNotify(Object value, String key) {
      ((LinkedHashMap) this.owner).put(key, value);
      StateHolder3 holder = (StateHolder3) ((LinkedHashMap) this.store).get(key);
      if (holder != null) {
         ((ObservableValue) holder).setValue(value);
      }
      StateHolder3 flowHolder = (StateHolder3) ((LinkedHashMap) this.cache).get(key);
      if (flowHolder != null) {
         ((ObservableValue) flowHolder).setValue(value);
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 5: {
            ColorKeys tags = (ColorKeys) this.cache;
            StringBuilder builder = new StringBuilder(32);
            builder.append("Request{method=");
            builder.append((String) this.items);
            builder.append(", url=");
            builder.append((RequestUrl) this.owner);
            HeaderList headers = (HeaderList) this.store;
            // Headers and tags are printed only when present.
            if (headers.size() != 0) {
               builder.append(", headers=[");
               int index = 0;

               for (Iterator iterator = headers.iterator(); iterator.hasNext(); ++index) {
                  Object entry = iterator.next();
                  if (index < 0) {
                     CountOverflow.throwIndexOverflow();
                     throw null;
                  }

                  Pair header = (Pair) entry;
                  String name = (String) header.getFirst();
                  String value = (String) header.getSecond();
                  if (index > 0) {
                     builder.append(", ");
                  }

                  builder.append(name);
                  builder.append(':');
                  // The value of a sensitive header is masked in the output; its name stays
                  // visible.
                  if (SensitiveKeys.isSensitive(name)) {
                     value = "\u2588\u2588";
                  }

                  builder.append(value);
               }

               builder.append(']');
            }

            if (!ObjectUtils.areEqual(tags, ColorKeys.EMPTY)) {
               builder.append(", tags=");
               builder.append(tags);
            }

            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Sequences only move forward, so an equal or lower value is ignored. Persisted values go to
    * "seq_" + id through an asynchronous apply().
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
    * Rewrites an active notification in place, matched by tag and id 1. If it is gone or the list
    * cannot be read, nothing happens.
    */
   public void updateNotificationText(ReplyAction reply, String text) {
      PrivinixApp app = (PrivinixApp) this.owner;
      if (canPostNotifications()) {
         NotificationManager manager = app.getSystemService(NotificationManager.class);
         Object found;
         try {
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            int length = activeNotifications.length;
            int i = 0;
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
         StatusBarNotification statusBarNotification = (StatusBarNotification) (found instanceof FailedResult ? null : found);
         if (statusBarNotification != null) {
            Notification original = statusBarNotification.getNotification();
            if (original != null) {
               Notification.Builder builder = Notification.Builder.recoverBuilder(app, original)
                       .setOnlyAlertOnce(true);
               // Null text means the action finished: show the done text, drop the style and
               // actions, and remove the notification after 4 seconds.
               if (text == null) {
                  builder.setContentText(ActionLabels.doneText(reply.getAction())).setStyle(null).setActions().setTimeoutAfter(4000L);
               } else {
                  // Otherwise show the reply text, keeping only an Open action that reuses the
                  // original content intent.
                  Notification.Action[] actions = new Notification.Action[1];
                  actions[0] = new Notification.Action.Builder(null, ActionLabels.title(OpenAction.INSTANCE), original.contentIntent)
                          .build();
                  builder.setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text))
                          .setActions(actions);
               }
               try {
                  NotificationPoster.from(app).post(reply.getTag(), builder.build());
               } catch (SecurityException e) {
               }
            }
         }
      }
   }

   /**
    * Callback registry: owner is the lock, the counter starts at 0, cache holds the active list
    * and pending holds the spare list.
    */
   public NotificationController() {
      kind = 1;
      owner = new Object();
      store = new AtomicCounter(0);
      cache = new ListenerList();
      pending = new ListenerList();
   }

   public NotificationController(Layout layout) {
      kind = 2;
      this.owner = layout;
      // End offsets of each paragraph, including the trailing newline.
      ArrayList paragraphEnds = new ArrayList<>();
      int i = 0;
      int end = 0;
      // Every paragraph end includes its newline, and the list is never empty. "" gives [0],
      // "ab\ncd" gives [3, 5], and "ab\n" gives [3], with no empty paragraph after the final
      // newline.
      do {
         end = StringHelpers.indexOf(((Layout) this.owner).getText(), '\n', end, 4);
         if (end < 0) {
            end = ((Layout) this.owner).getText().length();
         } else {
            end++;
         }
         paragraphEnds.add(Integer.valueOf(end));
      } while (end < ((Layout) this.owner).getText().length());
      items = paragraphEnds;
      int size = paragraphEnds.size();
      // Slots start null with computed false. A null slot marked computed means the paragraph
      // needs no reordering.
      ArrayList bidis = new ArrayList<>(size);
      for (; i < size; i++) {
         bidis.add(null);
      }
      store = bidis;
      cache = new boolean[((ArrayList) items).size()];
      ((ArrayList) items).size();
   }

   /**
    * A url is required; method, headers and tags are taken as given.
    */
   public NotificationController(RequestBuilder builder) {
      this.kind = 5;
      RequestUrl url = (RequestUrl) builder.url;
      if (url == null) {
         Checks.illegalState("url == null");
         throw null;
      }
      owner = url;
      items = (String) builder.method;
      HeaderListBuilder headers = (HeaderListBuilder) builder.headers;
      store = HeaderUtils.build(headers);
      cache = (ColorKeys) builder.tags;
   }

   public NotificationController(Executor executor) {
      kind = 7;
      cache = new Handler(Looper.getMainLooper());
      pending = new ConnectionListener(this);
      owner = new SerialExecutor2(executor);
      Coroutines dispatcher = Async.asDispatcher((Executor) owner);
      items = dispatcher;
      Async.asDispatcher(new SerialExecutor2(executor));
      store = ScopeFactory.create(dispatcher);
   }

   public NotificationController(Map map) {
      kind = 6;
      owner = new LinkedHashMap<>(map);
      items = new LinkedHashMap<>();
      store = new LinkedHashMap<>();
      cache = new LinkedHashMap<>();
      pending = new PrefixType2(this, (byte) 2);
   }

   public NotificationController(String typeUrl, ByteData value, KeyMaterialKind materialType, KeyStatus prefixType, Integer idRequirement) {
      kind = 4;
      this.owner = typeUrl;
      this.items = value;
      this.store = materialType;
      this.cache = prefixType;
      this.pending = idRequirement;
   }

   public NotificationController(PrivinixApp app, SettingsStore settings) {
      kind = 0;
      this.owner = app;
      this.items = settings;
      // Mode 0 is MODE_PRIVATE. This file holds the persisted sequences, while cache holds the
      // in-memory ones.
      store = app.getSharedPreferences("privinix_notify", 0);
      cache = new ConcurrentHashMap<>();
      pending = new Metric((byte) 11);
   }
}
