/*
 * Collects static helpers for one app: JSON error messages and serializer lookups, forward and
 * backward one-dimensional focus search over a modifier node tree, lazily cached vector icons,
 * widget tree normalization, a few small math and string utilities, and Compose UI functions for
 * picking projects, folders and molds. The focus methods call one another recursively.
 * dispatchFocusEvent and dispatchFocusToParent descend into focused children, collect and sort
 * child targets, and fall back to siblings and to a beyond-bounds search. The icon getters share
 * static cache fields that are filled on first use. Each composable opens a restart group,
 * computes change bits for its parameters to decide whether it may skip, and registers a restart
 * lambda with the same arguments when the group ends.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import com.privinix.mobile.PrivinixApp;
import com.privinix.mobile.protocol.LaunchFolders;
import com.privinix.mobile.protocol.LaunchOptions;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.Mold;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public abstract class SharedHelpers {
    /**
     * Icon caches filled by the matching getters below. A null field means the icon has not been
     * built yet; once it is set, the same ImageVector is returned on every later call.
     */
    public static ImageVector keyboardArrowLeftIcon;
    public static ImageVector laptopIcon;
    public static ImageVector firstSpareIcon;
    public static ImageVector secondSpareIcon;
    public static ImageVector thirdSpareIcon;
    public static ImageVector qrCode2Icon;

    /**
     * Builds a decode error with no offset and no path, hint or input snippet. Passing -1
     * suppresses the offset prefix, so the message is exactly the given text.
     */
    public static final JsonDecodeError newJsonException(String message) {
        return new JsonDecodeError(buildJsonErrorMessage(-1, message, null, null, null));
    }

    /**
     * Resolves a polymorphic subtype serializer from its serialized class name, such as the type
     * name read from input. When the base has no registration for that name, the failure is
     * reported through MiscUtils.subtypeNotRegistered with the base class and the name, and the
     * method does not return normally.
     */
    public static final SerializerRef serializerOrFail(PolymorphicBase base, CompositeReader reader, String className) {
        SerializerRef serializer = base.findByName(reader, className);
        if (serializer == null) {
            // Reports the unknown name against the base class. The throw that follows means a null
            // serializer never reaches the caller.
            MiscUtils.subtypeNotRegistered(base.baseClass(), className);
            throw null;
        }
        return serializer;
    }

    /**
     * Writer-side counterpart of serializerOrFail. The serializer is looked up from the runtime
     * value instead of from a name, and the error names the value's actual class.
     */
    public static final SerializerRef serializerForValueOrFail(PolymorphicBase base, ValueWriter writer, Object value) {
        SerializerRef serializer = base.findForValue(writer, value);
        if (serializer == null) {
            ClassRef actualClass = ClassLookup.classOf(value.getClass());
            ClassRef baseClass = base.baseClass();
            // Classes without a simple name, such as anonymous ones, fall back to the string form
            // of the class reference in the message.
            String name = actualClass.simpleName();
            MiscUtils.subtypeNotRegistered(baseClass, name == null ? String.valueOf(actualClass) : name);
            throw null;
        }
        return serializer;
    }

    /**
     * Assembles the message piece by piece. Example: position 12, message "Expected quote", path
     * "$.a", hint null and snippet "{a:1}" give "Unexpected JSON token at offset 12: Expected
     * quote at path: $.a", then a line break and "JSON input: {a:1}".
     */
    public static final String buildJsonErrorMessage(int position, String message, String path, String hint, String inputSnippet) {
        StringBuilder builder = new StringBuilder();
        // A negative position, which the offset-less callers pass, drops the offset prefix
        // entirely. Position zero is still reported.
        if (position >= 0) {
            builder.append("Unexpected JSON token at offset " + position + ": ");
        }
        builder.append(message);
        // A null or blank path or hint is left out, so no dangling " at path: " appears. The hint
        // goes on its own line.
        if (path != null && !StringHelpers.isBlank(path)) {
            builder.append(" at path: ");
            builder.append(path);
        }
        if (hint != null && !StringHelpers.isBlank(hint)) {
            builder.append("\n".concat(hint));
        }
        // The snippet is checked only for null, so an empty snippet still adds the JSON input
        // header.
        if (inputSnippet != null) {
            builder.append("\nJSON input: ");
            builder.append(inputSnippet);
        }
        return builder.toString();
    }

    /**
     * Searches forward (direction 1) from startNode for the first node that onFound accepts,
     * returning true as soon as one does. It recurses through dispatchFocusToDescendants and
     * dispatchFocusToSibling, and both call back into this method. The walk therefore goes
     * depth-first into the currently focused branch before it moves on to later siblings.
     */
    public static final boolean dispatchFocusEvent(FocusTarget startNode, RoutedLambda onFound) {
        int ordinal = startNode.focusState().ordinal();
        // Ordinals 0 and 2 fall through to the descendant search at the end. Ordinal 1 is the
        // state that the failure message calls ActiveParent.
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTarget focusedChild = FocusKit.focusedChild(startNode);
                if (focusedChild != null) {
                    // The search continues inside the focused child first. It moves on to siblings
                    // after that child only when nothing inside the child accepts.
                    return dispatchFocusEvent(focusedChild, onFound) || dispatchFocusToSibling(startNode, focusedChild, 1, onFound);
                }
                // An ActiveParent without a focused child breaks the tree's invariant. Checks.fail
                // reports it, and false is returned if that call comes back.
                Checks.fail("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                // At ordinal 3 the node itself is offered to onFound when its properties allow
                // focus, and that answer is returned without looking at descendants. Otherwise the
                // search goes into its children.
                if (ordinal == 3) {
                    if (startNode.focusProperties().canFocus) {
                        return (Boolean) onFound.invoke(startNode);
                    }
                    return dispatchFocusToDescendants(startNode, onFound);
                }
                // Any other ordinal has no branch and is reported through WhenErrors.noBranch.
                WhenErrors.noBranch();
                return false;
            }
        }
        return dispatchFocusToDescendants(startNode, onFound);
    }

    /**
     * Returns modes unchanged unless restrict is set, the SDK level is below 31 and at least one
     * entry is a NewerOpenMode. In that case the whole list is replaced by a one-item list holding
     * DefaultOpenMode. Example: sdk 30, restrict true and [A, Newer] give [Default], which drops A
     * as well. Sdk 31, or restrict false, keeps [A, Newer].
     */
    public static List filterOpenModes(int sdkInt, List modes, boolean restrict) {
        if (restrict && sdkInt < 31 && !modes.isEmpty()) {
            Iterator iterator = modes.iterator();
            while (iterator.hasNext()) {
                // The first NewerOpenMode found ends the scan, and the remaining entries are not
                // checked.
                if ((OpenMode) iterator.next() instanceof NewerOpenMode) {
                    return ComposeKit.listOfOne(DefaultOpenMode.INSTANCE);
                }
            }
        }
        return modes;
    }

    /**
     * Tries the siblings of focusedChild in the given direction inside activeNode. If none
     * accepts, it asks FocusKit.searchBeyondBounds to carry the search past the current bounds in
     * the same direction.
     */
    public static final boolean dispatchFocusToSibling(FocusTarget activeNode, FocusTarget focusedChild, int direction, RoutedLambda onFound) {
        if (dispatchFocusAmongSiblings(activeNode, focusedChild, direction, onFound)) {
            return true;
        }
        // The owner's active focus target is read before the beyond-bounds search starts. It is
        // handed to the search lambda together with both nodes, the direction and onFound.
        FocusTarget focusedNode = ((FocusManagerImpl) ((ComposeHostView) NodeKit.requireOwner(activeNode)).getFocusOwner()).activeTarget();
        Boolean result = (Boolean) FocusKit.searchBeyondBounds(activeNode, direction,
                new SiblingSearchLambda(focusedNode, activeNode, focusedChild, direction, onFound));
        // A null result means the beyond-bounds search gave no answer, and that counts as not
        // found.
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Reading LazyStatics.INSTANCE triggers static initialization of LazyStatics the first time
     * this runs.
     */
    public static void touchStatics() {
        LazyStatics instance = LazyStatics.INSTANCE;
    }

    /**
     * Maps the Android key code to a key id through KeyCodes.toKey. Meta state and action play no
     * part.
     */
    public static final long toKeyId(KeyEvent event) {
        return KeyCodes.toKey(event.getKeyCode());
    }

    /**
     * Builds the outlined left-pointing arrow on a 24 by 24 viewport on first use and caches it in
     * keyboardArrowLeftIcon.
     */
    public static final ImageVector getKeyboardArrowLeft() {
        ImageVector cached = SharedHelpers.keyboardArrowLeftIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidPaint fill = new SolidPaint(ColorKit.black);
        ArrayList nodes = new ArrayList<>(32);
        // The path nodes are listed directly, mixing absolute moves and lines with relative lines,
        // and are closed at the end. The outline depends on this exact order.
        nodes.add(new PathMoveTo(15.41F, 16.59F));
        nodes.add(new PathLineTo(10.83F, 12.0F));
        nodes.add(new PathRelLineTo(4.58F, -4.59F));
        nodes.add(new PathLineTo(14.0F, 6.0F));
        nodes.add(new PathRelLineTo(-6.0F, 6.0F));
        nodes.add(new PathRelLineTo(6.0F, 6.0F));
        nodes.add(new PathRelLineTo(1.41F, -1.41F));
        nodes.add(PathCommand.close);
        // The fill is solid black. The IconKit.icon calls in this file pass their own tint when
        // drawing.
        VectorIconBuilder.addPath(builder, nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return SharedHelpers.keyboardArrowLeftIcon = builder.build();
    }

    /**
     * Uses the same build-and-cache pattern for the outlined laptop icon, stored in laptopIcon.
     */
    public static final ImageVector getLaptop() {
        ImageVector cached = SharedHelpers.laptopIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Laptop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidPaint fill = new SolidPaint(ColorKit.black);
        // The first subpath traces the rounded screen body and a full-width base strip from x 0 to
        // 24. The second subpath traces the inner rectangle from (4,6) to (20,16).
        PathSteps path = CodeShortcuts.startPath(20.0F, 18.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(6.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.horizontalLineTo(4.0F);
        path.curveTo(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineTo(0.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(24.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(20.0F);
        path.close();
        path.moveTo(4.0F, 6.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(10.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(6.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return SharedHelpers.laptopIcon = builder.build();
    }

    /**
     * Returns the tag stored in an item's parent data when that data is a LayoutTagData. It
     * returns null otherwise, including when the item has no parent data at all.
     */
    public static final Object layoutTagOf(MeasuredItem item) {
        Object data = item.parentData();
        LayoutTagData tagData;
        if (data instanceof LayoutTagData) {
            tagData = (LayoutTagData) data;
        } else {
            tagData = null;
        }
        if (tagData != null) {
            return tagData.tag;
        }
        return null;
    }

    /**
     * Builds the outlined QR code icon once and caches it in qrCode2Icon. Every block of the
     * pattern is its own closed subpath that begins with a move, so the subpaths do not depend on
     * each other's end points.
     */
    public static final ImageVector getQrCode2() {
        ImageVector cached = SharedHelpers.qrCode2Icon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidPaint fill = new SolidPaint(ColorKit.black);
        PathSteps path = new PathSteps((byte) 1);
        path.moveTo(15.0F, 21.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(21.0F);
        path.close();
        path.moveTo(13.0F, 14.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(5.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(14.0F);
        path.close();
        CodeShortcuts.moveThenRelHV(path, 21.0F, 12.0F, -2.0F, 4.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(12.0F);
        path.close();
        path.moveTo(19.0F, 10.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(10.0F);
        path.close();
        path.moveTo(7.0F, 12.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(12.0F);
        path.close();
        path.moveTo(5.0F, 10.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(10.0F);
        path.close();
        path.moveTo(12.0F, 5.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(5.0F);
        path.close();
        path.moveTo(4.5F, 4.5F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineTo(4.5F);
        path.close();
        path.moveTo(9.0F, 9.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(9.0F);
        path.close();
        path.moveTo(4.5F, 16.5F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineTo(4.5F);
        path.close();
        path.moveTo(9.0F, 21.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(21.0F);
        path.close();
        path.moveTo(16.5F, 4.5F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineTo(16.5F);
        path.close();
        path.moveTo(21.0F, 9.0F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(9.0F);
        path.close();
        path.moveTo(19.0F, 19.0F);
        path.verticalLineToRelative(-3.0F);
        path.lineToRelative(-4.0F, 0.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(19.0F);
        path.close();
        path.moveTo(17.0F, 12.0F);
        path.lineToRelative(-4.0F, 0.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineTo(12.0F);
        path.close();
        path.moveTo(13.0F, 10.0F);
        path.horizontalLineTo(7.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(10.0F);
        path.close();
        path.moveTo(14.0F, 9.0F);
        path.verticalLineTo(7.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(5.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(4.0F);
        MoreShortcuts.lineCloseMove(path, 14.0F, 9.0F, 6.75F, 5.25F);
        path.horizontalLineToRelative(-1.5F);
        path.verticalLineToRelative(1.5F);
        path.horizontalLineToRelative(1.5F);
        path.verticalLineTo(5.25F);
        path.close();
        CodeShortcuts.moveThenRelHV(path, 6.75F, 17.25F, -1.5F, 1.5F);
        path.horizontalLineToRelative(1.5F);
        path.verticalLineTo(17.25F);
        path.close();
        path.moveTo(18.75F, 5.25F);
        path.horizontalLineToRelative(-1.5F);
        path.verticalLineToRelative(1.5F);
        path.horizontalLineToRelative(1.5F);
        path.verticalLineTo(5.25F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return SharedHelpers.qrCode2Icon = builder.build();
    }

    /**
     * Maps a KeyEvent action to a small phase code: ACTION_DOWN gives 2, ACTION_UP gives 1, and
     * any other action gives 0.
     */
    public static final int toKeyPhase(KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            return 2;
        } else if (action == KeyEvent.ACTION_UP) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Delegates to Paint.hasGlyph, so the answer depends on the typeface currently set on
     * textPaint.
     */
    public static boolean canRenderText(TextPaint textPaint, String str) {
        return textPaint.hasGlyph(str);
    }

    /**
     * Reports the trailing comma at reader.position - 1, the offset of the comma just consumed, so
     * the error points at the comma instead of the closing bracket. The entity is appended to the
     * message; for example, "object" gives "Trailing comma before the end of JSON object".
     */
    public static final void throwTrailingComma(JsonTokenReader reader, String entity) {
        reader.fail("Trailing comma before the end of JSON ".concat(entity), reader.position - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Shortcut for objects. Like throwTrailingComma, it never returns normally.
     */
    public static void throwTrailingCommaObject(JsonTokenReader reader) {
        throwTrailingComma(reader, "object");
        throw null;
    }

    public static final boolean isCtrlDown(KeyEvent event) {
        return event.isCtrlPressed();
    }

    /**
     * Returns true when the color's relative luminance is at most 0.5. Each RGB channel goes
     * through the color space's transfer function, is weighted 0.2126, 0.7152 and 0.0722, and the
     * sum is clamped to 0..1. Example: pure red in a space whose transfer keeps 0 and 1 unchanged
     * gives 0.2126, so it counts as dark; white gives 1.0 and does not.
     */
    public static final boolean isColorDark(long color) {
        // An unspecified color never counts as dark.
        if (!PackedValues.same(color, ColorKit.unspecified)) {
            ColorSpaceInfo space = ColorKit.colorSpaceOf(color);
            // Non-RGB color spaces are rejected through ArgChecks.fail before the cast to
            // RgbSpaceInfo.
            if (!UiBits.modelEquals(space.model, 12884901888L)) {
                ArgChecks.fail("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(UiBits.modelName(space.model)));
            }
            TransferFunction transfer = ((RgbSpaceInfo) space).transfer;
            double red = transfer.apply(ColorKit.red(color));
            double green = transfer.apply(ColorKit.green(color));
            float luminance = (float) (transfer.apply(ColorKit.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            // The upper clamp is applied inline here. Exactly 0.5 still counts as dark.
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one element of the modifier chain passes the predicate that
     * PredicateLambdas builds with selector 20.
     */
    public static final boolean hasMatchingModifier(WidgetModifier modifier) {
        return modifier.any(new PredicateLambdas((byte) 20));
    }

    public static final boolean isShiftDown(KeyEvent event) {
        return event.isShiftPressed();
    }

    /**
     * Joins with a single slash and no normalization: ("a", "b") gives "a/b", while ("a/", "b")
     * gives "a//b".
     */
    public static String joinPath(String x, String y) {
        return new StringBuilder(x).append("/").append(y).toString();
    }

    /**
     * A DefaultOpenMode in the Approvals category is labeled "Open to review". Every other
     * combination uses the mode's own label and ignores the category.
     */
    public static String describeStatus(OpenMode mode, Category category) {
        if (mode.equals(DefaultOpenMode.INSTANCE) && category == Category.Approvals) {
            return "Open to review";
        }
        return OpenModeLabels.label(mode);
    }

    /**
     * Linear interpolation without clamping. lerp(10, 20, 0.25) is 12.5, and a t outside 0..1
     * extrapolates, so t = 2 gives 30.
     */
    public static float lerp(float f1, float f2, float t) {
        return f1 + t * (f2 - f1);
    }

    /**
     * Shortens long text for error output, and input shorter than 200 characters is returned as
     * is. With an index, up to 30 characters on each side are kept, and five dots mark each side
     * that was cut. Example: length 250 and index 100 give dots, characters 70 to 129, then dots.
     * Without an index (-1), the last 60 characters are kept after the dots.
     */
    public static final CharSequence abbreviateAround(CharSequence input, int index) {
        if (input.length() >= 200) {

            if (index != -1) {
                String prefix;
                String postfix;
                int radius = 30;
                int index1 = index >= radius ? index - radius : 0;
                int index2 = index + radius;
                // A window that starts at 0 gets no leading dots, and one that reaches the end
                // gets no trailing dots. The bounds are clamped to the text length before slicing.
                // Example: index 10 gives start 0 and end 40, so only the trailing dots appear.
                if (index1 <= 0) prefix = ""; else prefix = ".....";
                if (index2 >= input.length()) postfix = ""; else postfix = ".....";
                return new StringBuilder(prefix)
                    .append(input.subSequence(index1 < 0 ? 0 : index1, index2 > input.length() ? input.length() : index2).toString())
                    .append(postfix).toString();
            }
            else {
                int i = 60;
                int start = input.length() - i;
                // With at least 200 characters, start is at least 140, so the tail form is always
                // produced here.
                if (start > 0) {
                    return "....." + input.subSequence(start, input.length()).toString();
                }
            }
        }
        return input;
    }

    /**
     * Abbreviates from the end, because -1 selects the tail-only form of abbreviateAround.
     */
    public static CharSequence abbreviate(String input) {return abbreviateAround(input, -1);}

    /**
     * Shows the menu content in a Surface whose scale and alpha follow a transition on
     * expandedState. Scale moves between 0.8 and 1 on the fast spatial motion spec, and alpha
     * between 0 and 1 on the fast effects spec. transformOrigin is handed to the graphics-layer
     * lambda together with the animated values.
     */
    public static final void DropdownMenu(Modifier modifier, TransitionSource expandedState, MutableState transformOrigin,
            ScrollPosition scrollState, Shape shape, long containerColor, float shadowElevation, ComposableLambdaImpl content,
            Composer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(848986741);
        // Each parameter gets its own bit slot, where 4 marks changed and 2 unchanged. Unlike the
        // other composables here, every slot is recomputed from the composer, including the slots
        // for the fixed 0.0F and null arguments, whatever changed already says.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16)
                | (composer.changed(scrollState) ? 2048 : 1024) | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(0.0F) ? 1048576 : 524288)
                | (composer.changed(shadowElevation) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        // The body is skipped only when every slot reads unchanged and the composer allows
        // skipping. Any changed argument recomposes the whole menu.
        if ((dirty & 0x12492493) != 306783378 || !composer.getSkipping()) {
            UiTransition transition = TransitionKit.rememberTransition(expandedState, "DropDownMenu", composer, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            FiniteSpec spatialSpec = StateKit.motionSpec(MotionToken.FastSpatial, composer);
            FiniteSpec effectsSpec = StateKit.motionSpec(MotionToken.FastEffects, composer);
            SpecLambda scaleSpec = new SpecLambda(spatialSpec, (byte) 1);
            VectorConverter floatConverter = NodeKit.floatConverter;
            MutableState currentState = transition.currentStateBox;
            ObservedState targetState = transition.targetStateBox;
            boolean currentExpanded = (Boolean) currentState.value();
            composer.startReplaceGroup(143964305);
            float one = 1.0F;
            // The collapsed state maps to 0.8, so the menu grows from 80 percent to full size when
            // opening and shrinks back when closing.
            float initialScale = currentExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float initialScaleBoxed = initialScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.startReplaceGroup(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float targetScaleBoxed = targetScale;
            FiniteAnimSpec scaleAnimSpec = (FiniteAnimSpec) scaleSpec.apply(transition.segment(), composer, zero);
            boolean yes = true;
            AnimatedValue scale = TransitionKit.animateValue(transition, initialScaleBoxed, targetScaleBoxed, scaleAnimSpec, floatConverter, composer, 0);
            SpecLambda alphaSpec = new SpecLambda(effectsSpec, (byte) 0);
            boolean currentVisible = (Boolean) transition.currentStateBox.value();
            composer.startReplaceGroup(892761509);
            // Alpha mirrors the scale mapping, with 0 for hidden, so the menu fades in as it
            // grows.
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaBoxed = initialAlpha;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.startReplaceGroup(892761509);
            float targetAlpha = !targetVisible ? 0.0F : one;
            composer.endReplaceGroup();
            AnimatedValue alpha = TransitionKit.animateValue(transition, initialAlphaBoxed, targetAlpha,
                    (FiniteAnimSpec) alphaSpec.apply(transition.segment(), composer, zero), floatConverter, composer, 0);
            // The inspection flag from PreviewLocals is one of the inputs captured by the
            // remembered layer lambda.
            boolean inspecting = (Boolean) composer.consume(PreviewLocals.inspectionMode);
            // (dirty & 0x70) == 32 tests the expandedState slot for changed. The layer lambda is
            // rebuilt when that slot, the inspection flag or either animated value changes, and it
            // is reused across recompositions otherwise.
            boolean invalid = composer.changed(inspecting) | composer.changed(scale) | ((dirty & 0x70) != 32 ? false : yes) | composer.changed(alpha);
            Object remembered = composer.rememberedValue();
            // ComposerMarkers.empty marks a slot that has never been filled, so the first
            // composition always creates the lambda.
            if (invalid || remembered == ComposerMarkers.empty) {
                MenuScaleLambda layerBlock = new MenuScaleLambda(inspecting, expandedState, transformOrigin, scale, alpha);
                composer.updateRememberedValue(layerBlock);
                remembered = layerBlock;
            }
            Function1 layerCallback = (Function1) remembered;
            Modifier layered = ComposeKit.graphicsLayer(EmptyModifier.INSTANCE, layerCallback);
            // The content lambda is remembered under a fixed key and captures modifier,
            // scrollState and content. As a result, the menu's own modifier and scrolling apply
            // inside the surface rather than to the animated layer.
            ComposableLambdaImpl body = ModifierKit.rememberBlock(-1463404422, new MenuContentLambda(modifier, scrollState, content), composer);
            int shifted9 = dirty >> 9;
            int shifted6 = dirty >> 6;
            // The surface receives the animated layer as its modifier. Shape, color and elevation
            // bits are shifted from the menu's mask into the slot positions the surface uses.
            SurfaceKit.surface(layered, shape, containerColor, 0L, 0.0F, shadowElevation, body, composer,
                    shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this composition read state. Registering
        // DropdownRestart with the same arguments lets the function run again on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DropdownRestart(modifier, expandedState, transformOrigin, scrollState, shape, containerColor,
                    shadowElevation, content, changed));
        }
    }

    /**
     * Returns the first non-blank line of the mold's template, trimmed. It returns an empty string
     * when every line is blank or there are no lines. Example: lines "", "   ", "  Fix login  "
     * and "more" give "Fix login".
     */
    public static final String firstTemplateLine(Mold mold) {
        Iterator lines = StringHelpers.lines(mold.getTemplate()).iterator();
        String trimmed;
        Object line;
        do {
            LineIterator iterator = (LineIterator) lines;
            boolean hasNext = iterator.hasNext();
            trimmed = null;
            if (!hasNext) {
                line = null;
                break;
            }
            line = iterator.next();
        } while (StringHelpers.isBlank((String) line));
        String first = (String) line;
        if (first != null) {
            trimmed = StringHelpers.trim(first).toString();
        }
        if (trimmed == null) {
            return "";
        }
        return trimmed;
    }

    /**
     * Draws one clickable menu row. The modifier gets a ripple click, full width, size bounds 112,
     * 48 and 280, and contentPadding, and the row centers its children vertically. MenuItemContent
     * draws the text and the leading icon with labelLarge from the type scale provided as the text
     * style.
     */
    public static final void DropdownItem(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, ComposableSlot leadingIcon,
            boolean enabled, MenuColors colors, InnerPadding contentPadding, Composer composer, int changed) {
        composer.startRestartGroup(-1325192924);
        int dirty;
        // Slots for which the caller already supplied bits (changed & mask non-zero) are trusted,
        // and only the unknown slots are asked of the composer. Lambdas are compared with
        // changedInstance, and other values with changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // Skipping requires every slot to be unchanged, so a changed value in any slot forces a
        // redraw.
        if ((0x2492493 & dirty) != 38347922 || !composer.getSkipping()) {
            Modifier itemModifier = ModifierKit.paddingValues(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(
                    NodeKit.clickableWithIndication(modifier, null, RippleKit.ripple(0.0F, 6, 0L, true), enabled, null, onClick, 24), 1.0F),
                    112.0F, 48.0F, 280.0F, 8), contentPadding);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.of(ComposeKit.arrangeStart, centerVertically, composer, 48);
            int keyHash = ComposeKit.currentKeyHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, itemModifier);
            composer.startReusableNode();
            // On first composition a new layout node is created from TreeNode.FACTORY. Later
            // compositions reuse the existing node and only update it through the setters below.
            if (composer.getInserting()) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localValues);
            Function2 setKeyHash = LayoutConstants.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which saves an update on ordinary recompositions.
            if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                MoreShortcuts.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            TextKit.provideTextStyle(((TypeScale) composer.consume(TypeScaleLocal.current)).labelLarge,
                    ModifierKit.rememberBlock(865999929, new MenuItemContent(leadingIcon, colors, enabled, text), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MenuItemRestart(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, changed));
        }
    }

    /**
     * Runs the builder block against a fresh NavOptionsDsl and copies its choices into the draft.
     * singleTop and restoreState are always copied, and inclusive and saveState are copied in both
     * branches.
     */
    public static final NavOptionsResult buildNavOptions(Function1 block) {
        NavOptionsDsl dsl = new NavOptionsDsl();
        block.invoke(dsl);
        boolean singleTop = dsl.singleTop;
        NavOptionsDraft draft = dsl.builder;
        draft.singleTop = singleTop;
        draft.restoreState = dsl.restoreState;
        ClassRef popUpToClass = dsl.popUpToClass;
        // A popUpTo class takes precedence over a popUpTo id. When a class is set, the id is
        // forced to -1; otherwise the DSL's id is used as is.
        if (popUpToClass != null) {
            boolean inclusive = dsl.inclusive;
            boolean saveState = dsl.saveState;
            draft.popUpToClass = popUpToClass;
            draft.popUpToId = -1;
            draft.inclusive = inclusive;
            draft.saveState = saveState;
        } else {
            int popUpToId = dsl.popUpToId;
            boolean inclusive = dsl.inclusive;
            boolean saveState = dsl.saveState;
            draft.popUpToId = popUpToId;
            draft.inclusive = inclusive;
            draft.saveState = saveState;
        }
        return draft.build();
    }

    /**
     * Draws icon at size 18, centered in a 36 square box with corners rounded by 11. The box
     * background comes from ColorKit.copy of secondaryText with 0.06, and the icon is tinted
     * secondaryText.
     */
    public static final void IconBadge(ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(1697591058);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        // A set low bit in dirty forces recomposition. Otherwise the body is skipped when the icon
        // is unchanged and the composer allows it.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Palette palette = ((AppThemeData) composer.consume(ThemeLocals.current)).colors;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier boxModifier = EffectKit.background(ShapeScrollKit.clip(SizeModifiers.size(base, 36.0F), Corners.rounded(11.0F)),
                    ColorKit.copy(palette.secondaryText, 0.06F, 0.0F, 0.0F, 0.0F, 14), ModifierKit.rectangleShape);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localValues);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            long tint = palette.secondaryText;
            IconKit.icon(icon, null, SizeModifiers.size(base, 18.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconBadgeRestart(icon, changed, (byte) 0));
        }
    }

    /**
     * Builds the message for NaN or infinite numbers. Example: NaN with key "price" gives
     * "Unexpected special floating-point value NaN with key price. " followed by the fixed
     * explanation. A null key puts just ". " after the value.
     */
    public static final String specialFloatMessage(Number value, String key) {
        return MoreShortcuts.appendAll(new StringBuilder("Unexpected special floating-point value ").append(value),
                key != null ? MoreShortcuts.concat3(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Draws a full-width line of height 1 in the theme's divider color. It has no value
     * parameters, so the body is skipped only when changed is 0 and the composer allows skipping.
     */
    public static final void DividerLine(int changed, Composer composer) {
        composer.startRestartGroup(-639470186);
        if (changed != 0 || !composer.getSkipping()) {
            BoxKit.box(EffectKit.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F),
                    ((AppThemeData) composer.consume(ThemeLocals.current)).colors.divider, ModifierKit.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DividerRestart((byte) 17, changed));
        }
    }

    // Gives every lazy item (or else the root) exactly one child by wrapping several children in a box.
    public static final void normalizeRoot(WidgetRoot root, boolean flag) {
        // An empty root is not skipped: it falls through to the final check and receives one empty
        // WidgetBox. Example: root [Text, Image] becomes [Box[Text, Image]], while root [Lazy[a,
        // b], Lazy[c]] keeps its children and becomes [Lazy[Box[a, b]], Lazy[c]].
        ArrayList children = root.children;
        done: {
            wrapRoot: {
                if (!children.isEmpty()) {
                    boolean empty = children.isEmpty();
                    int index = 0;
                    allLazy: {
                        if (!empty) {
                            int size = children.size();
                            int scan = 0;
                            Object child;
                            // The scan looks for a child that is not a LazyWidgetItem. Finding one
                            // jumps to the root-wrapping step, so a root that mixes lazy items
                            // with other children is wrapped as a whole.
                            do {
                                if (scan >= size) {
                                    break allLazy;
                                }
                                child = children.get(scan);
                                scan++;
                            } while ((WidgetElement) child instanceof LazyWidgetItem);
                            break wrapRoot;
                        }
                    }
                    // Every child is now known to be a LazyWidgetItem, which keeps the cast below
                    // valid.
                    int size = children.size();
                    while (index < size) {
                        Object child = children.get(index);
                        index++;
                        WidgetElement element = (WidgetElement) child;
                        ArrayList itemChildren = ((LazyWidgetItem) element).children;
                        if (itemChildren.size() != 1) {
                            WidgetContainer box = new WidgetBox();
                            // Children are moved, not copied. They are added to the new box before
                            // the item's list is cleared, and the box then becomes the item's only
                            // child.
                            CollectionKit.addAll(itemChildren, box.children);
                            itemChildren.clear();
                            itemChildren.add(box);
                        }
                    }
                    break done;
                }
            }
            if (children.size() != 1) {
                WidgetContainer box = new WidgetBox();
                CollectionKit.addAll(children, box.children);
                children.clear();
                children.add(box);
            }
        }
        // Fill sizes are propagated after wrapping, so the new boxes take fill size from the
        // children they received. Only then does the element transform with selector 5 run over
        // the whole tree with flag.
        propagateFillSizes(root);
        transformElements(root, new ElementTransform((byte) 5, flag));
    }

    /**
     * Pairs the special-float message with a hint that names the allowSpecialFloatingPointValues
     * setting.
     */
    public static final JsonFormatError specialFloatError(Number value, String key) {
        return new JsonFormatError(specialFloatMessage(value, key),
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
    }

    // A wrapping container takes the fill width or height of any filling child.
    public static final void propagateFillSizes(WidgetContainer container) {
        // Children are processed first, so fill sizes move upward through several levels in one
        // call. A filling grandchild makes its parent fill, and that parent then makes this
        // container fill.
        ArrayList children = container.children;
        int size = children.size();
        int heightIndex = 0;
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            WidgetElement element = (WidgetElement) child;
            if (element instanceof WidgetContainer) {
                propagateFillSizes((WidgetContainer) element);
            }
        }
        // A container with no width spec is treated as wrapping, while a child with no spec is
        // treated as not filling.
        WidthSpec width = (WidthSpec) container.modifier().fold(FoldLambdas.findWidth, null);
        Dimension wrap = WrapDimension.INSTANCE;
        widthCheck: {
            if ((width != null ? width.dimension : wrap) instanceof WrapDimension && !children.isEmpty()) {
                int count = children.size();
                int widthIndex = 0;
                WidthSpec childWidth;
                do {
                    if (widthIndex >= count) {
                        break widthCheck;
                    }
                    Object child = children.get(widthIndex);
                    widthIndex++;
                    childWidth = (WidthSpec) ((WidgetElement) child).modifier().fold(FoldLambdas.findChildWidth, null);
                } while (!((childWidth != null ? childWidth.dimension : null) instanceof FillDimension));
                // The fill width spec is appended with then, so the existing modifier elements
                // stay in the chain ahead of it.
                container.setModifier(container.modifier().then(new WidthSpec(FillDimension.INSTANCE)));
            }
        }
        HeightSpec height = (HeightSpec) container.modifier().fold(FoldLambdas.findHeight, null);
        // Height follows the same rule, except that the fill spec is added through
        // MixedKit.fillHeight. The return inside the loop means no filling child was found.
        if ((height != null ? height.dimension : wrap) instanceof WrapDimension && !children.isEmpty()) {
            int count = children.size();
            HeightSpec childHeight;
            do {
                if (heightIndex >= count) {
                    return;
                }
                Object child = children.get(heightIndex);
                heightIndex++;
                childHeight = (HeightSpec) ((WidgetElement) child).modifier().fold(FoldLambdas.findChildHeight, null);
            } while (!((childHeight != null ? childHeight.dimension : null) instanceof FillDimension));
            container.setModifier(MixedKit.fillHeight(container.modifier()));
        }
    }

    /**
     * Shortcut for the message without a key.
     */
    public static JsonFormatError specialFloatErrorNoKey(Number value) {
        return specialFloatError(value, null);
    }

    /**
     * Backward counterpart of dispatchFocusToDescendants. It collects the same first-level focus
     * targets under startNode, sorts them in FocusOrder and offers them from last to first through
     * dispatchFocusToParent, stopping at the first one that accepts.
     */
    public static final boolean dispatchToChildrenBackward(FocusTarget startNode, RoutedLambda onFound) {
        Object[] found = new FocusTarget[16];
        // An unattached start node is reported through NodeErrors.report, and the traversal then
        // still proceeds from selfNode.
        if (!startNode.selfNode.attached) {
            NodeErrors.report("visitChildren called on an unattached node");
        }
        NodeStack stack = new NodeStack(0, new UiNode[16]);
        UiNode self = startNode.selfNode;
        // The stack starts with the node's own first child, or with the children that
        // NodeKit.addChildNodes finds when selfNode has none.
        UiNode firstChild = self.child;
        if (firstChild == null) {
            NodeKit.addChildNodes(stack, self);
        } else {
            stack.add(firstChild);
        }
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            UiNode current = (UiNode) stack.removeAt(size);
            // A subtree whose aggregateKindSet lacks bit 0x400 has no node with that bit, so only
            // its child nodes are pushed and its chain is not walked.
            if ((current.aggregateKindSet & 0x400) == 0) {
                NodeKit.addChildNodes(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                // Walking down the child chain, the first node with bit 0x400 is expanded, and the
                // break after it stops there. Targets nested below a collected FocusTarget are
                // therefore not collected in this pass.
                if ((current.kindSet & 0x400) != 0) {
                    NodeStack pending = null;
                    while (current != null) {
                        // Each FocusTarget is appended to found, which starts with 16 slots. It
                        // grows to the larger of the needed size and double its length, so the
                        // 17th target grows it from 16 to 32.
                        if (current instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) current;
                            int next = count + 1;
                            if (found.length < next) {
                                int length = found.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(found, 0, grown, 0, length);
                                found = grown;
                            }
                            found[count] = target;
                            count = next;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatorNode) {
                            UiNode delegate = ((DelegatorNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeStack(0, new UiNode[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // popOrNull gives null when pending is null or empty, and that ends the
                        // walk for this chain node.
                        current = NodeKit.popOrNull(pending);
                    }
                    break;
                }
            }
        }
        // Only the first count entries are sorted; the rest of the array holds the nulls left
        // after growth.
        Arrays.sort(found, 0, count, FocusOrder.COMPARATOR);
        int last = count - 1;
        if (last < found.length) {
            for (; last >= 0; last--) {
                FocusTarget target = (FocusTarget) found[last];
                // A target is offered only when FocusKit.isFocusable accepts it, and the recursion
                // then searches backward inside that target.
                if (FocusKit.isFocusable(target) && dispatchFocusToParent(target, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the error for a map key whose descriptor is neither primitive nor enum kind. The
     * message quotes its serialName and kind, and the hint names allowStructuredMapKeys.
     */
    public static final JsonFormatError structuredKeyError(SerialDescriptor descriptor) {
        String message = "Value of type '" + descriptor.serialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.kind() + "'";
        descriptor.serialName();
        return new JsonFormatError(message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Collects the nearest FocusTarget descendants of startNode in each branch and sorts them by
     * FocusOrder.COMPARATOR. They are offered first to last through dispatchFocusEvent; the first
     * to accept ends the search with true, and false means no descendant accepted.
     */
    public static final boolean dispatchFocusToDescendants(FocusTarget startNode, RoutedLambda onFound) {
        Object[] found = new FocusTarget[16];
        if (!startNode.selfNode.attached) {
            NodeErrors.report("visitChildren called on an unattached node");
        }
        NodeStack stack = new NodeStack(0, new UiNode[16]);
        UiNode self = startNode.selfNode;
        UiNode firstChild = self.child;
        if (firstChild == null) {
            NodeKit.addChildNodes(stack, self);
        } else {
            stack.add(firstChild);
        }
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            UiNode current = (UiNode) stack.removeAt(size);
            if ((current.aggregateKindSet & 0x400) == 0) {
                NodeKit.addChildNodes(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeStack pending = null;
                    while (current != null) {
                        // Collection works as in dispatchToChildrenBackward; only the order in
                        // which the targets are offered differs.
                        if (current instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) current;
                            int next = count + 1;
                            if (found.length < next) {
                                int length = found.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(found, 0, grown, 0, length);
                                found = grown;
                            }
                            found[count] = target;
                            count = next;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatorNode) {
                            UiNode delegate = ((DelegatorNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeStack(0, new UiNode[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeKit.popOrNull(pending);
                    }
                    break;
                }
            }
        }
        Arrays.sort(found, 0, count, FocusOrder.COMPARATOR);
        // Ascending order makes this a forward search, so the earliest target in FocusOrder gets
        // the first chance.
        for (int index = 0; index < count; index++) {
            FocusTarget target = (FocusTarget) found[index];
            if (FocusKit.isFocusable(target) && dispatchFocusEvent(target, onFound)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hosts content in a popup tied to the current View. A PopupHost is created once per view and
     * density, and content is composed into the host's own composition with this composition as
     * its parent. On later recompositions the host's dismiss callback, properties, offset and
     * layout direction are kept in step.
     */
    public static final void ComposeViewHost(Function0 onDismissRequest, long offset, PopupProps properties, PopupPositioner positioner,
            ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The 0x1000 bit in changed selects changedInstance instead of changed for positioner.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(positioner) : composer.changedInstance(positioner)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            View view = (View) composer.consume(AndroidLocals.view);
            Density density = (Density) composer.consume(UiLocals.density);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.layoutDirection);
            // The parent context obtained here is set on the popup content below, which ties the
            // popup's composition to this one.
            ParentComposition parentComposition = ComposeKit.rememberParentContext(composer);
            // rememberLatest keeps a state that always holds the newest content lambda. The popup
            // body reads through it, so new content appears without rebuilding the host.
            MutableState currentContent = StateKit.rememberLatest(content, composer);
            Object[] noInputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            if (remembered == empty) {
                remembered = new UuidFactory((byte) 22);
                composer.updateRememberedValue(remembered);
            }
            // The popup id comes from the remembered UuidFactory and is kept through
            // rememberSaved, so it survives recreation from saved state as well as recompositions.
            UUID popupId = (UUID) StateKit.rememberSaved(noInputs, (Function0) remembered, composer, 48);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectKit.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope coroutineScope = (TaskScope) rememberedScope;
            // A new host is built only on first composition or when view or density change.
            // Changes to other arguments reach the existing host through the PopupUpdater side
            // effect.
            boolean hostInvalid = composer.changed(view) | composer.changed(density);
            Object rememberedHost = composer.rememberedValue();
            LayoutDir direction;
            if (!hostInvalid && rememberedHost != empty) {
                direction = layoutDirection;
            } else {
                PopupHost newHost = new PopupHost(onDismissRequest, properties, offset, view, direction = layoutDirection, density, popupId,
                        positioner, coroutineScope);
                rememberedHost = newHost;
                PopupBodyLambda bodyLambda = new PopupBodyLambda(currentContent, (byte) 1);
                ComposableLambdaImpl body = new ComposableLambdaImpl(-1051373467, true, bodyLambda);
                PopupContent popupContent = newHost.popupContent;
                // The host's content composition is created once, here, right after its parent
                // context and content are set. Later content changes arrive through
                // currentContent.
                popupContent.setParentCompositionContext(parentComposition);
                popupContent.content.setValue(body);
                popupContent.created = true;
                popupContent.createComposition();
                composer.updateRememberedValue(rememberedHost);
            }
            PopupHost host = (PopupHost) rememberedHost;
            boolean hostChanged = composer.changedInstance(host);
            Object rememberedDisposer = composer.rememberedValue();
            if (hostChanged || rememberedDisposer == empty) {
                rememberedDisposer = new PopupDisposer(host, (byte) 8);
                composer.updateRememberedValue(rememberedDisposer);
            }
            // The disposer is keyed on the host, so replacing the host disposes of the old one.
            EffectKit.disposableEffect(host, (Function1) rememberedDisposer, composer);
            // The updater is rebuilt when the host changes, when the onDismissRequest, properties
            // or offset slots are flagged changed, or when the layout direction ordinal changes.
            // sideEffect runs it after each successful composition.
            boolean updateInvalid = composer.changedInstance(host) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32
                    | composer.changed(direction.ordinal());
            Object rememberedUpdate = composer.rememberedValue();
            if (updateInvalid || rememberedUpdate == empty) {
                rememberedUpdate = new PopupUpdater(host, onDismissRequest, properties, offset, direction);
                composer.updateRememberedValue(rememberedUpdate);
            }
            EffectKit.sideEffect((Function0) rememberedUpdate, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PopupRestart(onDismissRequest, offset, properties, positioner, content, changed));
        }
    }

    /**
     * Copies source into batches of at most 999 entries and passes each batch to consumer.
     * Example: 2000 entries give calls with 999, 999 and 2 entries, and an empty source gives no
     * call. The same batch map is reused and cleared after each full batch, so a consumer must
     * copy anything it keeps.
     */
    public static final void putAllBatched(ArrayMapLite source, Function1 consumer) {
        MapLite batch = new ArrayMapLite(999);
        int size = source.size;
        int index = 0;
        int pending = 0;
        while (index < size) {
            batch.put(source.keyAt(index), source.valueAt(index));
            index++;
            if (++pending == 999) {
                consumer.invoke(batch);
                batch.clear();
                pending = 0;
            }
        }
        // The final partial batch is sent without clearing. A source whose size is an exact
        // multiple of 999 ends with pending at 0 and sends nothing extra.
        if (pending > 0) {
            consumer.invoke(batch);
        }
    }

    /**
     * Renders the selected mold inside a section whose body is drawn by SectionContentLambda with
     * selector 17 from mold, palette, state and data.
     */
    public static final void SelectedMoldCard(Mold mold, LaunchState state, LaunchData data, Composer composer, int changed) {
        composer.startRestartGroup(-1388215198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mold) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(data) ? 256 : 128;
        }
        // The body is skipped when mold, state and data are all unchanged and skipping is allowed.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Palette palette = ((AppThemeData) composer.consume(ThemeLocals.current)).colors;
            PanelKit.section(null, true, null,
                    ModifierKit.rememberBlock(141222163, new SectionContentLambda(mold, palette, state, data, (byte) 17), composer), composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectedMoldRestart(mold, state, data, changed, (byte) 12));
        }
    }

    /**
     * Moves focus among the children of currentNode relative to previouslyFocusedChild. Direction
     * 1 offers the targets after it in FocusOrder, and direction 2 offers the targets before it,
     * nearest first. Example: with sorted [A, B, C] and B focused before, forward tries only C and
     * backward only A. currentNode must be in the ActiveParent state.
     */
    public static final boolean dispatchFocusAmongSiblings(FocusTarget currentNode, FocusTarget previouslyFocusedChild, int direction,
            RoutedLambda onFound) {
        if (currentNode.focusState() == FocusStateKind.ActiveParent) {
            Object[] found = new FocusTarget[16];
            if (!currentNode.selfNode.attached) {
                NodeErrors.report("visitChildren called on an unattached node");
            }
            NodeStack stack = new NodeStack(0, new UiNode[16]);
            UiNode self = currentNode.selfNode;
            UiNode firstChild = self.child;
            if (firstChild == null) {
                NodeKit.addChildNodes(stack, self);
            } else {
                stack.add(firstChild);
            }
            int count = 0;
            UiNode focusedAncestor;
            while (true) {
                int size = stack.size;
                focusedAncestor = null;
                if (size == 0) {
                    break;
                }
                size--;
                UiNode current = (UiNode) stack.removeAt(size);
                if ((current.aggregateKindSet & 0x400) == 0) {
                    NodeKit.addChildNodes(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        NodeStack pending = null;
                        while (current != null) {
                            if (current instanceof FocusTarget) {
                                FocusTarget target = (FocusTarget) current;
                                int next = count + 1;
                                if (found.length < next) {
                                    int length = found.length;
                                    Object[] grown = new Object[Math.max(next, length * 2)];
                                    System.arraycopy(found, 0, grown, 0, length);
                                    found = grown;
                                }
                                found[count] = target;
                                count = next;
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatorNode) {
                                UiNode delegate = ((DelegatorNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeStack(0, new UiNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeKit.popOrNull(pending);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(found, 0, count, FocusOrder.COMPARATOR);
            // Only directions 1 and 2 are supported; any other value is reported through
            // Checks.fail.
            if (direction != 1) {
                if (direction != 2) {
                    Checks.fail("This function should only be used for 1-D focus search");
                    return false;
                }
                // Backward walks from the last index down. The visited flag turns on once the
                // previously focused child is passed, so only earlier siblings are offered, each
                // through dispatchFocusToParent.
                IndexRange range = RangeIcons.until(0, count);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    int visited = 0;
                    while (true) {
                        if (visited != 0) {
                            FocusTarget target = (FocusTarget) found[last];
                            if (FocusKit.isFocusable(target) && dispatchFocusToParent(target, onFound)) {
                                return true;
                            }
                        }
                        if (CoreUtils.areEqual(found[last], previouslyFocusedChild)) {
                            visited = 1;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                // Forward walks from the first index up and offers, through dispatchFocusEvent,
                // only the siblings after the previously focused child. If that child is not in
                // the list, nothing is offered.
                IndexRange range = RangeIcons.until(0, count);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    int visited = 0;
                    while (true) {
                        if (visited != 0) {
                            FocusTarget target = (FocusTarget) found[first];
                            if (FocusKit.isFocusable(target) && dispatchFocusEvent(target, onFound)) {
                                return true;
                            }
                        }
                        if (CoreUtils.areEqual(found[first], previouslyFocusedChild)) {
                            visited = 1;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // When no earlier sibling accepts a backward move, currentNode itself may take the
            // move, provided it can focus and some FocusTarget exists among its ancestors. Without
            // such an ancestor, the result is false.
            if (direction != 1 && currentNode.focusProperties().canFocus) {
                if (!currentNode.selfNode.attached) {
                    NodeErrors.report("visitAncestors called on an unattached node");
                }
                UiNode ancestor = currentNode.selfNode.parent;
                TreeNode layoutNode = NodeKit.requireLayoutNode(currentNode);
                // Ancestors are searched through each layout node's chain, moving upward. Within a
                // chain only nodes with bit 0x400 are examined, and delegators are expanded as in
                // the descendant walk.
                search: while (layoutNode != null) {
                    if ((layoutNode.chain.head.aggregateKindSet & 0x400) != 0) {
                        for (; ancestor != null; ancestor = ancestor.parent) {
                            if ((ancestor.kindSet & 0x400) != 0) {
                                UiNode current = ancestor;
                                NodeStack pending = null;
                                while (current != null) {
                                    if (current instanceof FocusTarget) {
                                        focusedAncestor = current;
                                        break search;
                                    }
                                    if ((current.kindSet & 0x400) != 0 && current instanceof DelegatorNode) {
                                        UiNode delegate = ((DelegatorNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeStack(0, new UiNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeKit.popOrNull(pending);
                                }
                            }
                        }
                    }
                    // Moving to the parent layout node restarts the search at the tail of its
                    // chain. A layout node without a chain ends the search.
                    layoutNode = layoutNode.parent();
                    if (layoutNode != null) {
                        NodeChainInfo chain = layoutNode.chain;
                        if (chain != null) {
                            ancestor = chain.tail;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                if (focusedAncestor == null) {
                    return false;
                }
                // The ancestor that was found is not offered itself; onFound receives currentNode.
                return (Boolean) onFound.invoke(currentNode);
            }
            return false;
        }
        // When called on a node that is not an ActiveParent, the misuse is reported and the result
        // is false.
        Checks.fail("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Draws a 38 square rounded badge showing the first letter of the mold name, upper-cased with
     * Locale.ROOT. The tint follows the mold's icon name: package and deps use secondaryText,
     * wrench and bug use accent, and any other name uses highlight. The background is
     * ColorKit.copy of the tint with 0.13.
     */
    public static final void MoldBadge(Mold mold, Composer composer, int changed) {
        composer.startRestartGroup(-1964374701);
        int dirty = changed | (composer.changed(mold) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            Palette palette = ((AppThemeData) composer.consume(themeLocal)).colors;
            String icon = mold.getIcon();
            long tint;
            switch (icon) {
                case "package":
                    tint = palette.secondaryText;
                    break;
                case "wrench":
                    tint = palette.accent;
                    break;
                case "bug":
                    tint = palette.accent;
                    break;
                case "deps":
                    tint = palette.secondaryText;
                    break;
                default:
                    tint = palette.highlight;
                    break;
            }
            Modifier boxModifier = EffectKit.background(ShapeScrollKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 38.0F), Corners.rounded(11.0F)),
                    ColorKit.copy(tint, 0.13F, 0.0F, 0.0F, 0.0F, 14), ModifierKit.rectangleShape);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localValues);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            // take(1) keeps at most the first character, so an empty name gives empty badge text.
            String initial = StringHelpers.take(1, mold.getName()).toUpperCase(Locale.ROOT);
            TextKit.text(initial, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextLook.copy(((AppThemeData) composer.consume(themeLocal)).type.bodyStrong, 0L, Units.sp(16), null, null, null, 0L, 0L,
                            null, null, 16777213), composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MoldBadgeRestart(mold, changed));
        }
    }

    /**
     * Subtracts b from a but never returns a value below 0, and returns Integer.MAX_VALUE
     * unchanged. Example: (5, 8) gives 0, (10, 3) gives 7, and (MAX_VALUE, 100) gives MAX_VALUE.
     */
    public static final int subtractSaturated(int a, int b) {
        if (a == Integer.MAX_VALUE) {
            return a;
        }
        int newValue = a - b;
        return newValue < 0 ?  0 : newValue;
    }

    /**
     * Lists the molds for the chosen folder. The selected mold sits on top, the others follow in a
     * second section, then come a hint row, an optional footnote and a bottom start button.
     * Filtering, selection and the button label are all worked out from state and data during
     * composition.
     */
    public static final void MoldPanel(ColumnArea column, LaunchState state, LaunchData data, SheetNav nav, String footnote,
            Composer composer, int changed, int defaults) {
        Function2 setModifier = LayoutConstants.setModifier;
        Function2 setKeyHash = LayoutConstants.setKeyHash;
        Function2 setLocalMap = LayoutConstants.setLocalMap;
        Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        ValueMap variableValues = state.variableValues;
        ObservedState selectedMoldId = state.selectedMoldId;
        Iterable molds = data.molds;
        composer.startRestartGroup(-718219701);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(column) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(data) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.changed(nav) ? 2048 : 1024;
        }
        // The 0x6000 bits are set without a composer check. When bit 0x10 of defaults says
        // footnote was omitted, its slot bits are fixed as well and the body uses null for it.
        int dirty = dirty0 | 0x6000;
        int footnoteDefault = defaults & 0x10;
        String footnoteValue;
        if (footnoteDefault != 0) {
            dirty = 0x36000 | dirty0;
            footnoteValue = footnote;
        } else if ((0x30000 & changed) == 0) {
            footnoteValue = footnote;
            dirty |= composer.changed(footnote) ? 131072 : 65536;
        } else {
            footnoteValue = footnote;
        }
        if ((dirty & 0x12493) != 74898 || !composer.getSkipping()) {
            if (footnoteDefault != 0) {
                footnoteValue = null;
            }
            Palette palette = ((AppThemeData) composer.consume(ThemeLocals.current)).colors;
            // Only a confirmed folder supplies a label, so an unconfirmed pick filters like no
            // folder at all.
            FolderPick folder = state.selectedFolder();
            String folderLabel;
            if (folder != null) {
                if (!folder.confirmed) {
                    folder = null;
                }
                if (folder != null) {
                    folderLabel = folder.label;
                } else {
                    folderLabel = null;
                }
            } else {
                folderLabel = null;
            }
            NoItems none = NoItems.INSTANCE;
            Iterable source = molds == null ? none : molds;
            ArrayList visible = new ArrayList<>();
            // A mold without a projects list is always shown. A mold with one is shown only when a
            // confirmed folder label matches one of its names through
            // TextCompare.equalsIgnoreCase; an empty list or a missing folder hides it. Example:
            // label "api" against projects ["API", "web"].
            moldLoop: for (Object item : source) {
                Mold mold = (Mold) item;
                if (mold.getProjects() != null) {
                    if (folderLabel == null) {
                        continue;
                    }
                    List<String> projects = mold.getProjects();
                    if (projects.isEmpty()) {
                        continue;
                    }
                    Iterator<String> names = projects.iterator();
                    do {
                        if (!names.hasNext()) {
                            continue moldLoop;
                        }
                    } while (!TextCompare.equalsIgnoreCase(names.next(), folderLabel, true));
                }
                visible.add(item);
            }
            int size = visible.size();
            int index = 0;
            Object match;
            // The selected mold is the first visible mold whose id equals selectedMoldId. A
            // selected mold that the filter hid counts as no selection.
            do {
                if (index >= size) {
                    match = null;
                    break;
                }
                match = visible.get(index);
                index++;
            } while (!CoreUtils.areEqual(((Mold) match).getId(), (String) selectedMoldId.getValue()));
            Mold selected = (Mold) match;
            Function0 onBack = (Function0) nav.onBack;
            boolean no = false;
            PanelKit.header(390, 8, onBack, composer, "Use a Mold", "Saved recipes. Fill a blank, then start.", null);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierKit.paddingSymmetric(ShapeScrollKit.verticalScroll(ColumnArea.weightFill(column, base),
                    ShapeScrollKit.rememberScroll(composer), false, true), 16.0F, 0.0F, 2);
            // Children are spaced 12 apart vertically.
            MeasurePolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(12.0F, true, new Checks((byte) 28)), LayoutConstants.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = TreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localValues);
            MoreShortcuts.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            // A null molds list means the data has not arrived yet, and that message takes
            // precedence over the empty-list text.
            if (molds == null) {
                composer.startReplaceGroup(1280488087);
                TextStyle body = ((AppThemeData) composer.consume(ThemeLocals.current)).type.body;
                long muted = palette.secondaryText;
                TextKit.text("Reading molds\u2026", ModifierKit.paddingAll(base, 8.0F), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        body, composer, 54, 0, 131064);
                composer.endReplaceGroup();
            } else if (visible.isEmpty()) {
                composer.startReplaceGroup(1280625944);
                // Without a confirmed folder, the text says "this folder".
                String emptyText = MoreShortcuts.concat3("No molds for ", folderLabel == null ? "this folder" : folderLabel, " yet.");
                TextStyle body = ((AppThemeData) composer.consume(ThemeLocals.current)).type.body;
                long muted = palette.secondaryText;
                TextKit.text(emptyText, ModifierKit.paddingAll(base, 8.0F), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body,
                        composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1280767521);
                composer.endReplaceGroup();
            }
            if (selected == null) {
                composer.startReplaceGroup(1280787360);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1280787361);
                SelectedMoldCard(selected, state, data, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            }
            // Every visible mold except the selected id goes to the second list, in filter order.
            ArrayList others = new ArrayList<>();
            int visibleCount = visible.size();
            int otherIndex = 0;
            while (otherIndex < visibleCount) {
                Object item = visible.get(otherIndex);
                otherIndex++;
                if (!CoreUtils.areEqual(((Mold) item).getId(), (String) selectedMoldId.getValue())) {
                    others.add(item);
                }
            }
            if (!others.isEmpty()) {
                composer.startReplaceGroup(-235774150);
                PanelKit.section(null, false, null,
                        ModifierKit.rememberBlock(1324096141, new MoldListLambda(others, state, palette, (byte) 29), composer), composer, 3072, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1281851777);
                composer.endReplaceGroup();
            }
            Modifier hintModifier = ModifierKit.paddingEdges(base, 6.0F, 4.0F, 0.0F, 0.0F, 12);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.of(ComposeKit.arrangeStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiBits.materializeModifier(composer, hintModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            MoreShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            ImageVector buildIcon = ExtraIcons.buildToolIcon();
            long hintTint = palette.secondaryText;
            IconKit.icon(buildIcon, null, SizeModifiers.size(base, 17.0F), hintTint, composer, 432, 0);
            SpacerKit.spacer(composer, SizeModifiers.width(base, 10.0F));
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            TextStyle hintStyle = ((AppThemeData) composer.consume(themeLocal)).type.body;
            TextKit.text("Make and edit Molds in Build", null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    hintStyle, composer, 6, 0, 131066);
            composer.endNode();
            if (footnoteValue == null) {
                composer.startReplaceGroup(1282227000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1282227001);
                TextStyle footStyle = ((AppThemeData) composer.consume(themeLocal)).type.body;
                long warning = palette.warning;
                TextKit.text(footnoteValue, ModifierKit.paddingEdges(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), warning, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, footStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Modifier footerModifier = ModifierKit.paddingXY(ComposeKit.insetsPadding(SizeModifiers.fillMaxWidth(base, 1.0F),
                    ComposeKit.bottomInsets), 16.0F, 12.0F);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(LayoutConstants.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = UiBits.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            MoreShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            List missing;
            if (selected != null) {
                // The missing variables are the ones expandTemplate reports as unfilled by
                // variableValues. With no selection, the list is empty.
                missing = ModelsKt.expandTemplate(selected.getTemplate(), selected.getVariables(), variableValues).getMissing();
            } else {
                missing = null;
            }
            if (missing == null) {
                missing = none;
            }
            IssueLink issue = state.linkedIssue();
            String issueNumber;
            if (issue != null) {
                issueNumber = issue.number;
            } else {
                issueNumber = null;
            }
            Object empty = ComposerMarkers.empty;
            String label;
            // No selection gives "Pick a mold". Missing values give "Fill in " followed by their
            // names joined with commas through VariableNameLambda. Otherwise the label is "Start
            // <name> on #<number>" when a linked issue exists and some variable key contains its
            // number, and plain "Start <name>" if not. Example: issue 42, key "issue42" and mold
            // Fix give "Start Fix on #42".
            labelDone: {
                if (selected == null) {
                    composer.startReplaceGroup(620926650);
                    composer.endReplaceGroup();
                    label = "Pick a mold";
                } else if (!missing.isEmpty()) {
                    composer.startReplaceGroup(-1469046819);
                    boolean moldChanged = composer.changed(selected);
                    Object remembered = composer.rememberedValue();
                    if (moldChanged || remembered == empty) {
                        remembered = new VariableNameLambda(selected, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    label = "Fill in ".concat(ListKit.join(missing, ", ", null, null, (Function1) remembered, 30));
                    composer.endReplaceGroup();
                } else {
                    plainStart: {
                        if (issueNumber != null) {
                            KeySet keys = variableValues.keys;
                            if (!keys.isEmpty()) {
                                Iterator keyIterator = keys.iterator();
                                do {
                                    if (!((KeyIterator) keyIterator).hasNext()) {
                                        break plainStart;
                                    }
                                } while (!StringHelpers.contains((String) ((KeyIterator) keyIterator).next(), issueNumber, false));
                                composer.startReplaceGroup(-1469040780);
                                composer.endReplaceGroup();
                                label = CodeShortcuts.concat4("Start ", selected.getName(), " on #", issueNumber);
                                break labelDone;
                            }
                        }
                    }
                    composer.startReplaceGroup(-1469038871);
                    composer.endReplaceGroup();
                    label = CodeShortcuts.concat2("Start ", selected.getName());
                }
            }
            // The start action is rebuilt when the selected mold changes or the nav slot is
            // flagged changed.
            boolean actionInvalid = composer.changed(selected) | (dirty & 0x1c00) == 2048;
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid || rememberedAction == empty) {
                rememberedAction = new StartMoldAction(selected, nav, (byte) 9);
                composer.updateRememberedValue(rememberedAction);
            }
            // The button is enabled only with a selected mold, no missing values, any selected
            // folder and no block reason from state.blockReason(data).
            Buttons.primary(label, (Function0) rememberedAction, SizeModifiers.fillMaxWidth(base, 1.0F),
                    selected != null && missing.isEmpty() && state.selectedFolder() != null && state.blockReason(data) == null ? true : no,
                    null, 52.0F, composer, 196992, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MoldPanelRestart(column, state, data, nav, footnoteValue, changed, defaults, (byte) 4));
        }
    }

    /**
     * Returns one Pair per workspace folder that belongs to projectId, made of a confirmed
     * FolderPick and a detail line. An unknown project id gives an empty list. Results follow
     * workspace entry order, and folder order within each entry.
     */
    public static final List foldersForProject(LaunchData data, String projectId) {
        Iterator projectIterator = data.projects.iterator();
        Object match;
        do {
            if (!projectIterator.hasNext()) {
                match = null;
                break;
            }
            match = projectIterator.next();
        } while (!CoreUtils.areEqual(((ProjectInfo) match).id, projectId));
        ProjectInfo project = (ProjectInfo) match;
        if (project == null) {
            return NoItems.INSTANCE;
        }
        Iterable entries = data.workspace.entries;
        ArrayList result = new ArrayList<>();
        for (WorkspaceEntry entry : (Iterable<WorkspaceEntry>) entries) {
            Iterable folders = entry.folders;
            ArrayList matching = new ArrayList<>();
            for (Object item : folders) {
                if (CoreUtils.areEqual(((FolderEntry) item).projectId, projectId)) {
                    matching.add(item);
                }
            }
            ArrayList picks = new ArrayList<>(SizeHint.of(matching, 10));
            int size = matching.size();
            int index = 0;
            while (index < size) {
                Object item = matching.get(index);
                index++;
                FolderEntry folder = (FolderEntry) item;
                List agents = entry.agents;
                int agentCount;
                // Agents are counted per workspace entry, counting only those whose projectId
                // matches. The same count is used for every folder of that entry.
                if (agents != null && agents.isEmpty()) {
                    agentCount = 0;
                } else {
                    Iterator agentIterator = agents.iterator();
                    agentCount = 0;
                    while (agentIterator.hasNext()) {
                        // Overflow of the count is reported through ComposeKit.countOverflow.
                        if (CoreUtils.areEqual(((AgentEntry) agentIterator.next()).projectId, projectId) && ++agentCount < 0) {
                            ComposeKit.countOverflow();
                            throw null;
                        }
                    }
                }
                String path;
                // A null folder path becomes an empty string in the pick, which also records the
                // project name and the entry name.
                FolderPick pick = new FolderPick(projectId, project.name, path = (path = folder.path) == null ? "" : path, entry.name, true);
                // The detail joins the shortened path and the agent text with a middle dot, and
                // ArrayKit.nonNull drops a null shortened path. Example: 0 agents gives "no
                // agents", 1 gives "1 agent", and 3 gives "3 agents".
                String detail = ListKit.join(ArrayKit.nonNull(new String[]{PathText.shorten(folder.path),
                        agentCount != 0 ? agentCount != 1 ? MoreShortcuts.intConcat(agentCount, " agents") : "1 agent" : "no agents"}), " \u00b7 ",
                        null, null, null, 62);
                picks.add(new Pair(pick, detail));
            }
            CollectionKit.addAll(picks, result);
        }
        return result;
    }

    /**
     * Shows a "Type a path" label above a section whose content, SectionContentLambda with
     * selector 18, works with a text state, the given string and onPick. The text state is kept
     * with rememberSaved, so typed text survives recreation from saved state.
     */
    public static final void PathEntrySection(String path, Function1 onPick, Composer composer, int changed) {
        composer.startRestartGroup(-1349680807);
        int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changedInstance(onPick) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            Palette palette = ((AppThemeData) composer.consume(themeLocal)).colors;
            Object[] noInputs = new Object[0];
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerMarkers.empty) {
                remembered = new SavedTextFactory((byte) 28);
                composer.updateRememberedValue(remembered);
            }
            MutableState typedPath = (MutableState) StateKit.rememberSaved(noInputs, (Function0) remembered, composer, 48);
            TextStyle labelStyle = TextLook.copy(((AppThemeData) composer.consume(themeLocal)).type.label, 0L, Units.sp(14), null, null, null, 0L, 0L,
                    null, null, 16777213);
            long muted = palette.secondaryText;
            TextKit.text("Type a path", ModifierKit.paddingEdges(EmptyModifier.INSTANCE, 4.0F, 18.0F, 0.0F, 10.0F, 4), muted, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 131064);
            PanelKit.section(null, false, null,
                    ModifierKit.rememberBlock(72767752, new SectionContentLambda(palette, onPick, typedPath, path, (byte) 18), composer), composer,
                    3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextInputRestart(path, onPick, changed, (byte) 1));
        }
    }

    /**
     * Fails the reader with the keyless special-float message and the
     * allowSpecialFloatingPointValues hint. The method never returns normally.
     */
    public static final void throwSpecialFloat(JsonTokenReader reader, Number value) {
        JsonTokenReader.failDefault(reader, specialFloatMessage(value, null), 0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    /**
     * Lists every project with its workspace folders, plus the favourite and recent folder paths
     * for the project that owns the selected folder, all narrowed by a saved search query. An
     * online selected project also gets a path entry section, and an add-folder button appears
     * when actions.onAddFolder is set.
     */
    public static final void ProjectPicker(ColumnArea column, LaunchState state, LaunchData data, PickerActions actions, Composer composer,
            int changed) {
        Shape rectangle = ModifierKit.rectangleShape;
        Function2 setModifier = LayoutConstants.setModifier;
        Function2 setKeyHash = LayoutConstants.setKeyHash;
        Function2 setLocalMap = LayoutConstants.setLocalMap;
        Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
        Iterable projects = data.projects;
        composer.startRestartGroup(1581445461);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(column) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.changed(state) ? 32 : 16) : dirty0;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(data) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        // The body is skipped only when column, state, data and actions are all unchanged and
        // skipping is allowed.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Palette palette = ((AppThemeData) composer.consume(ThemeLocals.current)).colors;
            Object[] noInputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            if (remembered == empty) {
                remembered = new SavedTextFactory((byte) 29);
                composer.updateRememberedValue(remembered);
            }
            // The query survives recreation through rememberSaved, and SearchBar writes to it
            // through the remembered QueryUpdater.
            MutableState query = (MutableState) StateKit.rememberSaved(noInputs, (Function0) remembered, composer, 48);
            PanelKit.header(6, 12, (Function0) actions.onBack, composer, "Pick project", null, null);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierKit.paddingSymmetric(ShapeScrollKit.verticalScroll(ColumnArea.weightFill(column, base),
                    ShapeScrollKit.rememberScroll(composer), false, true), 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnPolicies.of(ComposeKit.arrangeTop, LayoutConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = TreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localValues);
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            String queryText = (String) query.getValue();
            boolean queryChanged = composer.changed(query);
            Object rememberedUpdater = composer.rememberedValue();
            if (queryChanged || rememberedUpdater == empty) {
                rememberedUpdater = new QueryUpdater(query, (byte) 15);
                composer.updateRememberedValue(rememberedUpdater);
            }
            SearchBar(queryText, (Function1) rememberedUpdater, composer, 0);
            composer.startReplaceGroup(-851146209);
            Iterator projectIterator = projects.iterator();
            int projectIndex = 0;
            Object holder;
            while (true) {
                boolean hasNext = projectIterator.hasNext();
                Iterable folderRows = null;
                holder = null;
                if (!hasNext) {
                    break;
                }
                Object item = projectIterator.next();
                int nextIndex = projectIndex + 1;
                // Index overflow past Integer.MAX_VALUE is reported through
                // ComposeKit.indexOverflow.
                if (projectIndex < 0) {
                    ComposeKit.indexOverflow();
                    throw null;
                }
                ProjectInfo project = (ProjectInfo) item;
                String projectId = project.id;
                boolean online = project.online;
                Iterable folders = foldersForProject(data, projectId);
                ArrayList matchingFolders = new ArrayList<>();
                Iterator folderIterator = folders.iterator();
                while (folderIterator.hasNext()) {
                    String[] fields = new String[2];
                    Object folderItem = folderIterator.next();
                    Pair pair = (Pair) folderItem;
                    FolderPick pick = (FolderPick) pair.getFirst();
                    String detail = (String) pair.getSecond();
                    fields[0] = pick.label;
                    fields[1] = detail;
                    // A workspace folder stays when either its label or its detail line matches
                    // the query.
                    if (matchesQuery(query, fields)) {
                        matchingFolders.add(folderItem);
                    }
                }
                ArrayList paths = new ArrayList<>(SizeHint.of(matchingFolders, 10));
                int size = matchingFolders.size();
                int index = 0;
                while (index < size) {
                    Object folderItem = matchingFolders.get(index);
                    index++;
                    paths.add(((FolderPick) ((Pair) folderItem).getFirst()).path);
                }
                // These are the paths of the shown workspace folders. Favourites and recents with
                // the same path are left out below, so no folder is listed twice.
                Set shownPaths = ListKit.toSet(paths);
                String id = project.id;
                FolderPick selectedFolder = state.selectedFolder();
                LaunchOptions options;
                LaunchFolders launchFolders;
                // Favourites and recents come from data.options, and only for the project that
                // owns the selected folder. Other projects show only their workspace folders.
                if (CoreUtils.areEqual(id, selectedFolder != null ? selectedFolder.projectId : null) && (options = data.options) != null) {
                    launchFolders = options.getFolders();
                } else {
                    launchFolders = null;
                }
                if (launchFolders != null) {
                    Iterable favourites = launchFolders.getFavourites();
                    ArrayList favouriteRows = new ArrayList<>(SizeHint.of(favourites, 10));
                    for (String favourite : (Iterable<String>) favourites) {
                        Boolean starred = Boolean.TRUE;
                        favouriteRows.add(new Pair(favourite, starred));
                    }
                    Iterable recent = launchFolders.getRecent();
                    ArrayList recentOnly = new ArrayList<>();
                    // Recents exclude paths that are already favourites. Favourites are marked
                    // true and listed first, and recents are marked false and come after them.
                    for (Object recentItem : recent) {
                        String recentPath = (String) recentItem;
                        if (!launchFolders.getFavourites().contains(recentPath)) {
                            recentOnly.add(recentItem);
                        }
                    }
                    ArrayList recentRows = new ArrayList<>(SizeHint.of(recentOnly, 10));
                    int recentSize = recentOnly.size();
                    int recentIndex = 0;
                    while (recentIndex < recentSize) {
                        Object recentItem = recentOnly.get(recentIndex);
                        recentIndex++;
                        String recentPath = (String) recentItem;
                        Boolean starred = Boolean.FALSE;
                        recentRows.add(new Pair(recentPath, starred));
                    }
                    folderRows = ListKit.plus(favouriteRows, recentRows);
                    holder = folderRows;
                }
                // Without options there are no extra rows.
                if (holder == null) {
                    folderRows = NoItems.INSTANCE;
                    holder = folderRows;
                }
                ArrayList visibleRows = new ArrayList<>();
                for (Object row : folderRows) {
                    String rowPath = (String) ((Pair) row).getFirst();
                    // A row stays when its path is not already shown and it matches the query.
                    if (!shownPaths.contains(rowPath) && matchesQuery(query, rowPath)) {
                        visibleRows.add(row);
                    }
                }
                Modifier headerModifier = ModifierKit.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0F), 4.0F, 18.0F, 4.0F, 10.0F);
                MeasurePolicy rowPolicy = RowPolicies.of(ComposeKit.arrangeStart, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = UiBits.materializeModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The first project gets the laptop icon, and every later one gets a folder icon.
                ImageVector projectIcon = projectIndex == 0 ? getLaptop() : FolderIcons.folder();
                long iconTint = palette.secondaryText;
                IconKit.icon(projectIcon, null, SizeModifiers.size(base, 18.0F), iconTint, composer, 432, 0);
                SpacerKit.spacer(composer, SizeModifiers.width(base, 10.0F));
                String name = project.name;
                ProvidableCompositionLocal themeLocal = ThemeLocals.current;
                TextStyle nameStyle = TextLook.copy(((AppThemeData) composer.consume(themeLocal)).type.bodyStrong, 0L, Units.sp(15), null, null, null,
                        0L, 0L, null, null, 16777213);
                long nameColor = palette.secondaryText;
                TextKit.text(name, new WeightModifier(1.0F, true), nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                        composer, 0, 0, 131064);
                // A 7-unit pill dot shows the status, accent when online and faintText otherwise,
                // next to the matching Online or Offline label.
                BoxKit.box(EffectKit.background(ShapeScrollKit.clip(SizeModifiers.size(base, 7.0F), ShapePresets.pill),
                        online ? palette.accent : palette.faintText, rectangle), composer, 0);
                SpacerKit.spacer(composer, SizeModifiers.width(base, 8.0F));
                String status = online ? "Online" : "Offline";
                TextStyle labelStyle = ((AppThemeData) composer.consume(themeLocal)).type.label;
                FontWeightSpec medium = Weights.medium;
                TextStyle statusStyle = TextLook.copy(labelStyle, 0L, Units.sp(14), medium, null, null, 0L, 0L, null, null, 16777209);
                TextKit.text(status, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0,
                        131066);
                composer.endNode();
                // Offline projects are drawn at half alpha. ProjectSectionLambda draws the
                // matching folders and the extra rows.
                PanelKit.section(AlphaKit.alpha(base, online ? 1.0F : 0.5F), false, null,
                        ModifierKit.rememberBlock(389276504, new ProjectSectionLambda(matchingFolders, visibleRows, project, state, actions, query),
                                composer), composer, 3072, 6);
                projectIndex = nextIndex;
            }
            composer.endReplaceGroup();
            // holder is null at this point and is reused to find the project that owns the
            // selected folder, but only if that project is online.
            for (Object item : projects) {
                ProjectInfo project = (ProjectInfo) item;
                String projectId = project.id;
                FolderPick selectedFolder = state.selectedFolder();
                if (CoreUtils.areEqual(projectId, selectedFolder != null ? selectedFolder.projectId : null) && project.online) {
                    holder = item;
                    break;
                }
            }
            ProjectInfo onlineSelected = (ProjectInfo) holder;
            if (onlineSelected == null) {
                composer.startReplaceGroup(-612882685);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-612882684);
                String name = onlineSelected.name;
                // The pick callback is rebuilt when the data or actions slots are flagged changed,
                // or when the project changes.
                boolean pickInvalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | composer.changed(onlineSelected);
                Object rememberedPick = composer.rememberedValue();
                if (pickInvalid || rememberedPick == empty) {
                    rememberedPick = new RoutedLambda(actions, data, onlineSelected, (byte) 26);
                    composer.updateRememberedValue(rememberedPick);
                }
                // The project's name is passed as the section's string argument.
                PathEntrySection(name, (Function1) rememberedPick, composer, 0);
                composer.endReplaceGroup();
            }
            SpacerKit.spacer(composer, SizeModifiers.height(base, 12.0F));
            composer.endNode();
            Function0 onAddFolder = (Function0) actions.onAddFolder;
            if (onAddFolder == null) {
                composer.startReplaceGroup(1349105296);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1349105297);
                Modifier footer = SizeModifiers.height(ModifierKit.paddingXY(ComposeKit.insetsPadding(SizeModifiers.fillMaxWidth(base, 1.0F),
                        ComposeKit.bottomInsets), 16.0F, 12.0F), 52.0F);
                PillShape pill = ShapePresets.pill;
                // The footer pill calls onAddFolder when clicked. Its background is ColorKit.copy
                // of white with 0.06 in dark palettes and 0.62 otherwise, inside a border of width
                // 1.
                Modifier button = NodeKit.clickableWithRole(UiBits.border(EffectKit.background(ShapeScrollKit.clip(footer, pill),
                        ColorKit.copy(ColorKit.white, palette.dark ? 0.06F : 0.62F, 0.0F, 0.0F, 0.0F, 14), rectangle), 1.0F, palette.border, pill),
                        false, null, new RoleSpec(0), onAddFolder, 11);
                MeasurePolicy centeredPolicy = RowPolicies.of(ComposeKit.arrangeCenter, centerVertically, composer, 54);
                int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = UiBits.materializeModifier(composer, button);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, centeredPolicy);
                NodeUpdater.set(setLocalMap, composer, buttonLocals);
                NodeUpdater.set(setKeyHash, composer, buttonKeyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, buttonMaterialized);
                ImageVector addIcon = AddIcons.add();
                long primary = palette.primaryText;
                IconKit.icon(addIcon, null, SizeModifiers.size(base, 20.0F), primary, composer, 432, 0);
                SpacerKit.spacer(composer, SizeModifiers.width(base, 10.0F));
                TextStyle addStyle = TextLook.copy(((AppThemeData) composer.consume(ThemeLocals.current)).type.bodyStrong, 0L, Units.sp(16), null, null,
                        null, 0L, 0L, null, null, 16777213);
                TextKit.text("Add a folder as a project", null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, addStyle,
                        composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PickerRestart((byte) 8, changed, column, state, data, actions));
        }
    }

    /**
     * Returns the same object when it is already an ArrayList, so later changes to the result also
     * change the caller's list. Any other collection is copied.
     */
    public static final ArrayList asArrayList(Collection collection) {
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        return new ArrayList<>(collection);
    }

    /**
     * A blank query matches everything. Otherwise the query is trimmed, and a candidate matches
     * when it contains the trimmed query. Null candidates are skipped, and no candidates means no
     * match. Example: query "  api " matches "my-api-server".
     */
    public static final boolean matchesQuery(MutableState query, String... candidates) {
        if (!StringHelpers.isBlank((String) query.getValue())) {
            for (String candidate : candidates) {
                if (candidate != null && StringHelpers.contains(candidate, StringHelpers.trim((String) query.getValue()).toString(), true)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Converts an IconCompat to a platform Icon according to its stored type. -1 returns the
     * wrapped Icon as is, with no tint applied. 1 is a bitmap, 2 a resource, 3 byte data with
     * offset and length, 4 a content URI, 5 an adaptive bitmap, and 6 an adaptive bitmap from a
     * URI. Unknown types are reported through IconErrors.illegalArgument.
     */
    public static Icon toPlatformIcon(IconCompat icon, PrivinixApp context) {
        Icon platformIcon;
        switch (icon.mType) {
            case -1:
                return (Icon) icon.mObj1;
            case 1:
                platformIcon = Icon.createWithBitmap((Bitmap) icon.mObj1);
                break;
            case 2:
                String resPackage;
                if (icon.mType == -1) {
                    resPackage = ((Icon) icon.mObj1).getResPackage();
                } else if (icon.mType == 2) {
                    String str = icon.mString1;
                    // A resource icon with a null or empty stored package takes the text before
                    // the first colon of the stored resource name. For example, "app:drawable/ic"
                    // gives "app".
                    resPackage = (str == null || TextUtils.isEmpty(str)) ? ((String) icon.mObj1).split(":", -1)[0] : icon.mString1;
                } else {
                    IconErrors.illegalState(icon, "called getResPackage() on ");
                    return null;
                }
                platformIcon = Icon.createWithResource(resPackage, icon.mInt1);
                break;
            case 3:
                platformIcon = Icon.createWithData((byte[]) icon.mObj1, icon.mInt1, icon.mInt2);
                break;
            case 4:
                platformIcon = Icon.createWithContentUri((String) icon.mObj1);
                break;
            case 5:
                platformIcon = Icon.createWithAdaptiveBitmap((Bitmap) icon.mObj1);
                break;
            case 6:
                // From API 30 the platform builds the adaptive icon from the URI directly. Earlier
                // levels need a context to read the bytes.
                if (Build.VERSION.SDK_INT >= 30) {
                    platformIcon = IconApi30.adaptiveFromUri(icon.getUri());
                    break;
                } else if (context != null) {
                    Uri uri = icon.getUri();
                    String scheme = uri.getScheme();
                    InputStream is = null;
                    // content and file URIs are opened through the content resolver, and any other
                    // scheme is read as a file path taken from the stored string. Open failures
                    // are logged, and the null stream then leads to the load error.
                    if ("content".equals(scheme) || "file".equals(scheme)) {
                        try {
                            is = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            Log.w("IconCompat", "Unable to load image from URI: " + uri, e);
                        }
                    } else {
                        try {
                            is = new FileInputStream(new File((String) icon.mObj1));
                        } catch (FileNotFoundException e2) {
                            Log.w("IconCompat", "Unable to load image from path: " + uri, e2);
                        }
                    }
                    if (is != null) {
                        // A successfully opened stream is decoded into a bitmap and wrapped as an
                        // adaptive icon. A stream that could not be opened reaches
                        // IconErrors.illegalStateUri.
                        platformIcon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(is));
                        break;
                    } else {
                        IconErrors.illegalStateUri(icon.getUri(), "Cannot load adaptive icon from uri: ");
                        return null;
                    }
                } else {
                    UriErrors.missingContext(icon.getUri(), "Context is required to resolve the file uri of the icon: ");
                    return null;
                }
            default:
                IconErrors.illegalArgument("Unknown type");
                return null;
        }
        // The tint list is copied only when it is set. The tint mode is applied only when it
        // differs from IconCompat.DEFAULT_TINT_MODE.
        ColorStateList colorStateList = icon.mTintList;
        if (colorStateList != null) {
            platformIcon.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = icon.mTintMode;
        if (mode != IconCompat.DEFAULT_TINT_MODE) {
            platformIcon.setTintMode(mode);
        }
        return platformIcon;
    }

    /**
     * Draws a full-width pill 48 high holding a search icon and a weighted box that contains the
     * text field. The caller owns the query, and edits go to onValueChange.
     */
    public static final void SearchBar(String query, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-1236645548);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            Palette palette = ((AppThemeData) composer.consume(themeLocal)).colors;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier barModifier = ModifierKit.paddingSymmetric(EffectKit.background(ShapeScrollKit.clip(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F), ShapePresets.pill),
                    ColorKit.copy(ColorKit.white, palette.dark ? 0.08F : 0.9F, 0.0F, 0.0F, 0.0F, 14), ModifierKit.rectangleShape), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.of(ComposeKit.arrangeStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = TreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = LayoutConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ImageVector searchIcon = RangeIcons.searchIcon();
            long iconTint = palette.secondaryText;
            IconKit.icon(searchIcon, null, SizeModifiers.size(base, 19.0F), iconTint, composer, 432, 0);
            SpacerKit.spacer(composer, SizeModifiers.width(base, 10.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(LayoutConstants.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = UiBits.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            MoreShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // The placeholder is composed only for an empty query, in the same box and before the
            // field. Typing the first character removes it.
            if (query.length() == 0) {
                composer.startReplaceGroup(-1852930364);
                TextStyle placeholderStyle = TextLook.copy(((AppThemeData) composer.consume(themeLocal)).type.body, 0L, Units.sp(16), null, null, null,
                        0L, 0L, null, null, 16777213);
                TextKit.text("Search projects or folders", null, palette.faintText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        placeholderStyle, composer, 6, 24576, 114682);
            } else {
                composer.startReplaceGroup(-1852818888);
            }
            composer.endReplaceGroup();
            TextStyle bodyStyle = ((AppThemeData) composer.consume(themeLocal)).type.body;
            long fontSize = Units.sp(16);
            TextStyle fieldStyle = TextLook.copy(bodyStyle, palette.primaryText, fontSize, null, null, null, 0L, 0L, null, null, 16777212);
            SolidPaint cursor = new SolidPaint(palette.accent);
            KeyboardSpec keyboard = new KeyboardSpec(0, 3, 119);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object remembered = composer.rememberedValue();
            // The semantics block is built from a selector alone, so it is created once and reused
            // on every recomposition.
            if (remembered == ComposerMarkers.empty) {
                remembered = new SearchSemantics((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            FieldKit.textField(query, onValueChange, SemanticsKit.semantics(fieldModifier, false, (Function1) remembered), false, fieldStyle, keyboard,
                    null, true, 0, 0, null, null, null, cursor, null, composer, dirty & 0xe | 0x6180000 | dirty & 0x70, 0, 48792);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextInputRestart(query, onValueChange, changed, (byte) 2));
        }
    }

    /**
     * Replaces each child of container with the transform's result, writes it back at the same
     * index, and descends into the replacement when it is a container. Parents are therefore
     * transformed before their children, and the children visited are those of the replacement,
     * not of the original element.
     */
    public static final void transformElements(WidgetContainer container, ElementTransform transform) {
        ArrayList children = container.children;
        int size = children.size();
        int position = 0;
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            int next = position + 1;
            // Position overflow is reported through ComposeKit.indexOverflow.
            if (position < 0) {
                ComposeKit.indexOverflow();
                throw null;
            }
            WidgetElement replaced = (WidgetElement) transform.invoke((WidgetElement) child);
            container.children.set(position, replaced);
            if (replaced instanceof WidgetContainer) {
                transformElements((WidgetContainer) replaced, transform);
            }
            position = next;
        }
    }

    /**
     * Draws a clickable 36 pill holding a star. It is filled and tinted highlight when favourite,
     * and outlined and tinted faintText otherwise. The content description names what a click
     * does. Both star icons are built once and cached in FilledStarCache and OutlinedStarCache.
     */
    public static final void FavouriteToggle(int changed, Function0 onToggle, Composer composer, boolean favourite) {
        composer.startRestartGroup(-509377232);
        int dirty = (composer.changed(favourite) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Palette palette = ((AppThemeData) composer.consume(ThemeLocals.current)).colors;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier toggleModifier = NodeKit.clickableWithRole(ShapeScrollKit.clip(SizeModifiers.size(base, 36.0F), ShapePresets.pill), false,
                    null, new RoleSpec(0), onToggle, 11);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localValues);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            ImageVector starIcon;
            if (favourite) {
                starIcon = FilledStarCache.icon;
                if (starIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidPaint fill = new SolidPaint(ColorKit.black);
                    PathSteps path = CodeShortcuts.startPathWithLine(12.0F, 17.27F, 18.18F, 21.0F);
                    path.lineToRelative(-1.64F, -7.03F);
                    path.lineTo(22.0F, 9.24F);
                    path.lineToRelative(-7.19F, -0.61F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(9.19F, 8.63F);
                    path.lineTo(2.0F, 9.24F);
                    CodeShortcuts.relLineLineClose(path, 5.46F, 4.73F, 5.82F, 21.0F);
                    VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    starIcon = builder.build();
                    FilledStarCache.icon = starIcon;
                }
            } else {
                starIcon = OutlinedStarCache.icon;
                if (starIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidPaint fill = new SolidPaint(ColorKit.black);
                    PathSteps path = CodeShortcuts.startPathWithRelLine(22.0F, 9.24F, -7.19F, -0.62F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(9.19F, 8.63F);
                    path.lineTo(2.0F, 9.24F);
                    path.lineToRelative(5.46F, 4.73F);
                    path.lineTo(5.82F, 21.0F);
                    path.lineTo(12.0F, 17.27F);
                    path.lineTo(18.18F, 21.0F);
                    CodeShortcuts.relLineLineClose(path, -1.63F, -7.03F, 22.0F, 9.24F);
                    path.moveTo(12.0F, 15.4F);
                    path.lineToRelative(-3.76F, 2.27F);
                    path.lineToRelative(1.0F, -4.28F);
                    path.lineToRelative(-3.32F, -2.88F);
                    path.lineToRelative(4.38F, -0.38F);
                    path.lineTo(12.0F, 6.1F);
                    path.lineToRelative(1.71F, 4.04F);
                    path.lineToRelative(4.38F, 0.38F);
                    path.lineToRelative(-3.32F, 2.88F);
                    CodeShortcuts.relLineLineClose(path, 1.0F, 4.28F, 12.0F, 15.4F);
                    VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    starIcon = OutlinedStarCache.icon = builder.build();
                }
            }
            String description = favourite ? "Remove from favourites" : "Add to favourites";
            long tint = favourite ? palette.highlight : palette.faintText;
            IconKit.icon(starIcon, description, SizeModifiers.size(base, 19.0F), tint, composer, 384, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FavouriteRestart(favourite, onToggle, changed, (byte) 4));
        }
    }

    /**
     * Walks container's children and merges the maps returned for nested containers. Lists under
     * the same key are joined in child order, and the LinkedHashMap keeps keys in the order they
     * were first seen. A child's run-callback action is keyed by its own key, "+" and the child's
     * index, put under that key and set back on the child.
     */
    public static final LinkedHashMap mergeDescriptorLists(WidgetContainer container) {
        ArrayList children = container.children;
        LinkedHashMap merged = new LinkedHashMap<>();
        int size = children.size();
        int position = 0;
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            int next = position + 1;
            if (position < 0) {
                ComposeKit.indexOverflow();
                throw null;
            }
            WidgetElement element = (WidgetElement) child;
            WidgetModifier modifier = element.modifier();
            Pair split;
            // The action is pulled out of the modifier only when some element is an action.
            // extractAction folds the chain into a pair of the action modifier and the rest of the
            // chain.
            if (modifier.any(ModifierChecks.isAction)) {
                Pair initial = new Pair(null, EmptyWidgetModifier.INSTANCE);
                split = (Pair) modifier.fold(FoldLambdas.extractAction, initial);
            } else {
                split = new Pair(null, modifier);
            }
            ActionModifier actionModifier = (ActionModifier) split.getFirst();
            WidgetModifier rest = (WidgetModifier) split.getSecond();
            WidgetAction action;
            if (actionModifier != null) {
                action = actionModifier.action;
            } else {
                action = null;
            }
            Pair callbackSplit;
            // Only run-callback actions are rekeyed. Other actions stay in the modifier and are
            // not added to the map.
            if (action instanceof RunCallbackAction) {
                callbackSplit = new Pair(action, rest);
            } else {
                callbackSplit = new Pair(null, rest);
            }
            RunCallbackAction callbackAction = (RunCallbackAction) callbackSplit.getFirst();
            WidgetModifier remaining = (WidgetModifier) callbackSplit.getSecond();
            if (callbackAction != null) {
                // Example: a child at index 2 whose action key is "save" gets "save+2". Two
                // children share a list only when their key and index produce the same string.
                String newKey = callbackAction.key + "+" + position;
                RunCallbackAction keyed = new RunCallbackAction(newKey, callbackAction.block);
                Object actions = merged.get(newKey);
                if (actions == null) {
                    actions = new ArrayList<>();
                    merged.put(newKey, actions);
                }
                ((List) actions).add(keyed);
                // The rekeyed action modifier is appended after the rest of the chain.
                element.setModifier(remaining.then(new ActionModifier(keyed)));
            }
            if (element instanceof WidgetContainer) {
                // Recursion rekeys the children of a nested container with their indexes inside
                // that container. Their lists are appended after any list this level already holds
                // under the same key.
                for (Map.Entry entry : (Set<Map.Entry>) mergeDescriptorLists((WidgetContainer) element).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Object existing = merged.get(key);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        merged.put(key, existing);
                    }
                    ((List) existing).addAll(value);
                }
            }
            position = next;
        }
        return merged;
    }

    /**
     * Draws a selectable full-width row: the leading slot, then a weighted column with title and
     * subtitle, then an optional trailing slot and, while active, a spacer and a spinner. active
     * is the row's selected state, enabled controls clicking, and onClick runs on selection.
     */
    public static final void SectionHeader(String title, String subtitle, boolean active, boolean enabled, ComposableLambdaImpl leading,
            ComposableSlot trailing, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1094291853);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty0 | (composer.changed(subtitle) ? 32 : 16) : dirty0) | (composer.changed(active) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024);
        // Bit 0x20 in defaults marks trailing as not supplied. Its slot is then fixed, and the
        // body uses null for trailing.
        int trailingDefault = defaults & 0x20;
        int dirty = (trailingDefault != 0 ? dirty1 | 0x30000 : dirty1 | (composer.changedInstance(trailing) ? 131072 : 65536))
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        ComposableSlot trailingValue;
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            trailingValue = trailingDefault != 0 ? null : trailing;
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            Palette palette = ((AppThemeData) composer.consume(themeLocal)).colors;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = ModifierKit.paddingXY(ClickKit.selectable(SizeModifiers.fillMaxWidth(base, 1.0F), active, enabled, new RoleSpec(3),
                    onClick, 8), 14.0F, 11.0F);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.of(ComposeKit.arrangeStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiBits.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = TreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = LayoutConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            leading.invoke(composer, 6);
            SpacerKit.spacer(composer, SizeModifiers.width(base, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.of(ComposeKit.arrangeTop, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiBits.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            MoreShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = ((AppThemeData) composer.consume(themeLocal)).type.title;
            TextKit.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty & 0xe,
                    24960, 110586);
            TextStyle subtitleStyle = TextLook.copy(((AppThemeData) composer.consume(themeLocal)).type.caption, 0L, Units.sp(12), null, null, null,
                    0L, 0L, null, null, 16777213);
            TextKit.text(subtitle, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 5, false, 1, 0, null, subtitleStyle, composer,
                    dirty >> 3 & 0xe, 24960, 110586);
            composer.endNode();
            if (trailingValue == null) {
                composer.startReplaceGroup(-1334074750);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(372607327);
                // For the groups to balance, invokeAndEnd closes this replace group. The
                // endReplaceGroup after the active check belongs to the spinner branch.
                CodeShortcuts.invokeAndEnd(dirty >> 15 & 0xe, trailingValue, composer, false);
            }
            if (active) {
                CodeShortcuts.groupWithSpacer(composer, -1334042757, base, 8.0F, composer);
                PanelKit.spinner(true, composer, 6);
            } else {
                composer.startReplaceGroup(-1333996629);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the supplied trailing value is kept for the restart scope.
            trailingValue = trailing;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RowItemRestart(title, subtitle, active, enabled, leading, trailingValue, onClick, changed, defaults));
        }
    }

    /**
     * Builds a message without an offset prefix.
     */
    public static final String jsonErrorMessage(String message, String path, String hint, String inputSnippet) {
        return buildJsonErrorMessage(-1, message, path, hint, inputSnippet);
    }

    public static final String specialFloatMessageFor(Number value, String key) {
        return specialFloatMessage(value, key);
    }

    /**
     * Adds the system's text-processing activities to the menu, but only for a non-collapsed
     * selection in non-empty text. Items are keyed by index and labeled with each activity's
     * label, and the group is wrapped in separators. Nothing is added, not even a separator, when
     * no activity is found.
     */
    public static final void addTextProcessingItems(MenuBuilderScope menu, Context context, boolean editable, CharSequence text, long selection) {
        if (!TextRanges.collapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) MiscUtils.textProcessorsQuery.invoke(context);
            if (!activities.isEmpty()) {
                menu.separator();
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) activities.get(index);
                    MixedKit.addMenuItem(menu, new ProcessTextKey(index), info.loadLabel(packageManager).toString(), 0,
                            new ProcessTextAction(context, info, editable, text, selection));
                }
                menu.separator();
            }
        }
    }

    /**
     * Returns the future's value at once if it is already done. Otherwise it suspends on a
     * Suspension that the future's listener resumes through InlineExecutor, and it cancels the
     * future when the suspension is cancelled.
     */
    public static final Object awaitFuture(FutureLike future, ResumePoint continuation) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureKit.doneValue(future);
                }
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so the caller sees the original cause. One
                // without a cause is replaced by a NullResultError whose stack is trimmed by
                // CoreUtils.sanitizeStack.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                NullResultError error = new NullResultError();
                CoreUtils.sanitizeStack(error, CoreUtils.class.getName());
                throw error;
            }
            Suspension suspension = new Suspension(1, NodeUpdater.intercepted(continuation));
            future.addListener(new FutureResume(future, suspension, (byte) 6), InlineExecutor.INSTANCE);
            suspension.onCancel(new FutureCancel(future, (byte) 1));
            return suspension.result();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Backward counterpart of dispatchFocusEvent. Inside an active parent it searches the focused
     * child's subtree, then earlier siblings, and only then the focused child itself, so in
     * backward order a parent comes after its descendants.
     */
    public static final boolean dispatchFocusToParent(FocusTarget startNode, RoutedLambda onFound) {
        int ordinal = startNode.focusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTarget focusedChild = FocusKit.focusedChild(startNode);
                if (focusedChild != null) {
                    int ordinal1 = focusedChild.focusState().ordinal();
                    if (ordinal1 != 0) {
                        if (ordinal1 == 1) {
                            // A focused child that is itself an ActiveParent is searched
                            // recursively first. Failing that, earlier siblings are tried, and
                            // finally the child itself if it can focus.
                            return dispatchFocusToParent(focusedChild, onFound) || dispatchFocusToSibling(startNode, focusedChild, 2, onFound)
                                    || focusedChild.focusProperties().canFocus && (Boolean) onFound.invoke(focusedChild);
                        }
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                WhenErrors.noBranch();
                                return false;
                            }
                            Checks.fail("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // For child ordinals 0 and 2, the child is passed over and the search goes
                    // straight to earlier siblings.
                    return dispatchFocusToSibling(startNode, focusedChild, 2, onFound);
                }
                Checks.fail("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    WhenErrors.noBranch();
                    return false;
                }
                // At ordinal 3, children are tried from last to first before the node itself,
                // which mirrors the forward order.
                return dispatchToChildrenBackward(startNode, onFound)
                        || (startNode.focusProperties().canFocus ? ((Boolean) onFound.invoke(startNode)).booleanValue() : false);
            }
        }
        return dispatchToChildrenBackward(startNode, onFound);
    }

    /**
     * Maps f4 from the range f2..f3 to a fraction clamped to 0..1, then interpolates between f0
     * and f1. Example: f2 100, f3 200 and f4 150 give 0.5, so f0 0 and f1 10 return 5; f4 250
     * clamps to 1 and returns 10. Equal f2 and f3 give a fraction of 0, so f0 is returned.
     */
    public static float inverseLerpClamped(float f0, float f1, float f2, float f3, float f4) {
        float lim = Math.min(1f, f3 == f2 ? 0f : (f4 - f2) / (f3 - f2));
        return lerp(f0, f1, Math.max(0f, lim));
    }

    /**
     * Builds the statement that stores identityHash in the row with id 42 of room_master_table.
     * INSERT OR REPLACE overwrites that row on repeat runs instead of adding another.
     */
    public static final String roomIdentityHashSql(String identityHash) {
        return MoreShortcuts.concat3("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '", identityHash, "')");
    }

    /**
     * Wraps ImageReader.newInstance with the given width, height, pixel format and maximum number
     * of images held at once.
     */
    public static ImageReaderHolder newImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderHolder(reader);
    }

    /**
     * Builds a decode error at offset. The input is abbreviated around that offset when the
     * reader's JsonSettings has includeInputInErrors set, and there is no snippet otherwise.
     */
    public static final JsonDecodeError newJsonDecodeError(JsonTokenReader reader, String message, int offset, String path, String hint,
            CharSequence input) {
        String snippet = ((JsonSettings) reader.settings).includeInputInErrors ? abbreviateAround(input, offset).toString() : null;
        return new JsonDecodeError(buildJsonErrorMessage(offset, message, path, hint, snippet));
    }

    // Lets a checked throwable escape a method without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
