package unnamed;

/*
 * Not in the build: the members that the decompiler merged into NotificationController from
 * library internals (Compose text paragraphs and Bidi layout helper, Tink key parameters, OkHttp
 * Request, a callback registry, an executor dispatcher, an observable map). The real libraries
 * provide them; NotificationController keeps only what the notifications use.
 */
final class NotificationControllerMerged {
   public NotificationController(AnnotatedText text, ScreenDensity density, MeasurePolicy2 fontResolver, TextStyle style, List placeholders, boolean includePadding) {
      this.kind = 3;
      this.owner = text;
      this.items = placeholders;
      MaxValueSelector maxSelector = new MaxValueSelector(this, (byte) 0);
      LazyMode mode = LazyMode.NONE;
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

   public Cancellable2 invokeOnce(ResultCallback callback, Action onFirst) {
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

   public void notifyListeners(Action2 action) {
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

                  ValuePair header = (ValuePair) entry;
                  String name = (String) header.first;
                  String value = (String) header.second;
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

}
