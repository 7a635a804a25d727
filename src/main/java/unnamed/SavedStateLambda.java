/*
 * A one-argument action with three behaviours, chosen by kind. Kind 0 registers a result key with
 * a ResultRegistry, assigns it a request code, and stores its callback and contract. It then
 * delivers any pending result for that key and returns a disposer for the holder's launcher. Kind
 * 1 installs a KeyInterceptor on MainActivity and returns an ActivityLambda. Any other kind draws
 * a text cursor line over the content, faded by the blink alpha.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.privinix.mobile.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateLambda implements Action2 {
    /**
     * The fields are untyped; what each holds depends on kind and is cast in the matching branch.
     */
    public final Object activity;
    public final Object scope;
    public final Object callback;
    public final Object key;
    public final Object handler;
    public final byte kind;

    /**
     * This constructor fixes kind 1, storing state in callback and handlerState in handler.
     */
    public SavedStateLambda(MainActivity activity, InputController controller, MutableState state, InputSettings settings, MutableState handlerState) {
        this.kind = 1;
        this.activity = activity;
        this.scope = controller;
        this.callback = state;
        this.key = settings;
        this.handler = handlerState;
    }

    /**
     * The arguments come in the order activity, scope, key, handler, callback, which is not the
     * field declaration order.
     */
    public SavedStateLambda(Object activity, Object scope, Object key, Object handler, Object callback, byte b) {
        this.kind = b;
        this.activity = activity;
        this.scope = scope;
        this.key = key;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        Object callbackValue = this.callback;
        Object handlerValue = this.handler;
        Object keyValue = this.key;
        Object scopeValue = this.scope;
        Object activityValue = this.activity;
        switch (this.kind) {
            case 0: {
                LauncherHolder holder = (LauncherHolder) activityValue;
                ResultRegistry registry = (ResultRegistry) scopeValue;
                String str = (String) keyValue;
                ResultContract contract = (ResultContract) handlerValue;
                MutableState callbackState = (MutableState) callbackValue;
                // Delivery reads the callback through this wrapper's state, so the latest callback
                // is invoked.
                UpdatedCallbackLambda updatedCallback = new UpdatedCallbackLambda(callbackState, (byte) 0);
                ReadableState callbackHolder = (MutableState) updatedCallback.state;
                Bundle bundle = registry.pendingResults;
                Map codeToKey = registry.requestCodeToKey;
                LinkedHashMap parsedResults = registry.parsedPendingResults;
                str.getClass();
                LinkedHashMap keyToCode = registry.keyToRequestCode;
                Integer num = (Integer) keyToCode.get(str);
                Object result = null;
                // Only a key without a code gets one; a registered key keeps its existing code.
                if (num == null) {
                    // Pick the first generated request code that is not in use yet
                    RandomCodeLambda codeSource = new RandomCodeLambda((byte) 0);
                    // Takes codes from a generated sequence until one is not yet in codeToKey; if
                    // the sequence runs out, it throws.
                    GeneratedSequence sequence = new GeneratedSequence(codeSource, new SequenceLambda(codeSource, (byte) 15));
                    Iterator iterator = new OnceSequence(sequence).iterator();
                    Number number;
                    do {
                        if (!iterator.hasNext()) {
                            Preconditions2.throwNoSuchElement("Sequence contains no element matching the predicate.");
                            return result;
                        }
                        number = (Number) iterator.next();
                    } while (codeToKey.containsKey(number.intValue()));
                    int code = number.intValue();
                    // Both maps are written together so a code and its key always point at each
                    // other.
                    codeToKey.put(code, str);
                    keyToCode.put(str, code);
                }
                // Registering the same key again replaces its callback and contract.
                registry.keyToCallback.put(str, new CallbackAndContract(updatedCallback, contract));
                // A result already parsed for this key is delivered once and then removed.
                if (parsedResults.containsKey(str)) {
                    Object pending = parsedResults.get(str);
                    parsedResults.remove(str);
                    ((Action2) callbackHolder.getValue()).invoke(pending);
                }
                // From API 34 the typed parcelable lookup is used; older versions read the value
                // and check its type.
                if (Build.VERSION.SDK_INT >= 34) {
                    result = ParcelableCompat.getParcelable(str, bundle);
                } else {
                    Class<ResultRecord> recordClass = ResultRecord.class;
                    Parcelable parcelable = bundle.getParcelable(str);
                    if (recordClass.isInstance(parcelable)) {
                        result = parcelable;
                    }
                }
                ResultRecord record = (ResultRecord) result;
                if (record != null) {
                    // The raw result is removed before parsing, so it is delivered only once.
                    bundle.remove(str);
                    int resultCode = record.resultCode;
                    Object parsed = contract.parseResult(record.data, resultCode);
                    ((Action2) callbackHolder.getValue()).invoke(parsed);
                }
                // Gives the holder a launcher bound to this key; the returned disposer is kind 0.
                holder.launcher = new RegisteredLauncher(registry, str, contract);
                result = new LauncherDisposer(holder, (byte) 0);
                return result;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) activityValue;
                InputController controller = (InputController) scopeValue;
                MutableState state = (MutableState) callbackValue;
                InputSettings settings = (InputSettings) keyValue;
                MutableState handlerState = (MutableState) handlerValue;
                // Replaces any earlier interceptor; the returned lambda is what disposal runs.
                mainActivity.keyInterceptor = new KeyInterceptor(controller, state, settings, handlerState);
                return new ActivityLambda(mainActivity, (byte) 3);
            }
            default: {
                CursorBlinkState blinkState = (CursorBlinkState) activityValue;
                OffsetMap offsetMap = (OffsetMap) scopeValue;
                TextValue textValue = (TextValue) keyValue;
                TextEditorState editorState = (TextEditorState) handlerValue;
                SolidBrush brush = (SolidBrush) callbackValue;
                DrawingScope drawScope = (DrawingScope) arg;
                // The content is drawn first so the cursor sits on top.
                drawScope.drawContent();
                float alpha = blinkState.alpha.getFloatValue();
                // An alpha of 0 is the blink's off phase, when no line is drawn.
                if (alpha != 0.0f) {
                    long selection = textValue.selection;
                    int packedFlag = TextSelection.PACKED_FLAG;
                    // The start offset from the high 32 bits is mapped into transformed-text
                    // coordinates.
                    int transformed = offsetMap.originalToTransformed((int) (selection >> 32));
                    TextLayoutData layoutData = editorState.getLayoutResult();
                    Bounds cursorRect;
                    if (layoutData != null) {
                        cursorRect = layoutData.multiParagraph.getCursorRect(transformed);
                    } else {
                        // With no layout yet, a zero rectangle puts the line at the top-left
                        // corner.
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The width is the floor of 2 dp in pixels, at least 1: at density 2.75, 5.5
                    // becomes 5.
                    float width = (float) Math.floor(drawScope.toPx(2.0f));
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    float left = cursorRect.left;
                    float halfWidth = width / 2.0f;
                    // The centre is clamped so the line stays inside the canvas: width 5 with left
                    // 0 gives x 2.5.
                    float x = left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (drawScope.drawContext.getSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // Lower bound: if x < halfWidth the centre stays at halfWidth, and otherwise
                    // the variable takes x.
                    if (!(x < halfWidth)) {
                        halfWidth = x;
                    }
                    // Odd line widths sit on half pixels so they stay sharp
                    float lineX;
                    // Odd widths are centred on a half pixel and even widths on a whole one: width
                    // 5 at 2.5 gives 2.5.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(halfWidth);
                    }
                    float top = cursorRect.top;
                    long xBits = Float.floatToRawIntBits(lineX);
                    // Packs the point as an offset, with x bits in the high 32 and y bits in the
                    // low 32.
                    long start = Float.floatToRawIntBits(top) & 0xffffffffL | xBits << 32;
                    float bottom = cursorRect.bottom;
                    DrawHelpers.drawLine(drawScope, brush, start,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, width,
                            alpha);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
