/*
 * Immutable set of annotated-text settings that builds a TextAnnotatedNode and later pushes new
 * settings into an existing one. create copies all eleven fields into a fresh node. update checks
 * whether the style differs in layout-affecting span attributes, hands the text and layout
 * parameters to the node's layout state, and lets that state invalidate according to the three
 * resulting flags. It then moves selection ownership from the node's previous controller to the
 * new one and stores the node's coordinates in the new controller's scope. equals and hashCode
 * both cover all eleven fields.
 */
package unnamed;

import java.util.List;

public final class TextAnnotatedElement extends ModifierNodeElement {
    public final AnnotatedText text;
    public final TextStyle style;
    public final MeasurePolicy2 fontResolver;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final List placeholders;
    public final Function1 onPlaceholderLayout;
    public final SelectionController selectionController;

    public TextAnnotatedElement(AnnotatedText text, TextStyle style, MeasurePolicy2 fontResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout, SelectionController selectionController) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
    }

    @Override
    public final LayoutModifierNode create() {
        return new TextAnnotatedNode(this.text, this.style, this.fontResolver, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.placeholders, this.onPlaceholderLayout, this.selectionController);
    }

    @Override
    public final void update(LayoutModifierNode layoutModifierNode) {
        // The cast assumes the node came from create on this element type; any other node type
        // throws ClassCastException.
        TextAnnotatedNode textAnnotatedNode = (TextAnnotatedNode) layoutModifierNode;
        LayoutNodeImpl layoutNodeImpl = textAnnotatedNode.layoutNode;
        TextStyle currentStyle = layoutNodeImpl.currentStyle;
        TextStyle textStyle = this.style;
        boolean styleChanged;
        // A distinct style instance counts as changed only when its span style differs in
        // layout-affecting attributes, so a new instance with equal spans gives false.
        if (textStyle != currentStyle) {
            if (!textStyle.spanStyle.hasSameLayoutAffectingAttributes(currentStyle.spanStyle)) {
                styleChanged = true;
            } else {
                styleChanged = false;
            }
        } else {
            // For the same instance, getClass only forces a NullPointerException when style is
            // null, so a null style fails here.
            textStyle.getClass();
            styleChanged = false;
        }
        // Both updates run before doInvalidations so each returned flag reflects this element's
        // values; the second call covers style, placeholders, line limits, wrapping, font resolver
        // and overflow.
        boolean updateText = layoutNodeImpl.updateText(this.text);
        boolean updateLayout = textAnnotatedNode.layoutNode.updateLayout(textStyle, this.placeholders, this.minLines, this.maxLines, this.softWrap, this.fontResolver, this.overflow);
        Function1 onTextLayout = this.onTextLayout;
        Function1 onPlaceholderLayout = this.onPlaceholderLayout;
        SelectionController selectionController = this.selectionController;
        layoutNodeImpl.doInvalidations(styleChanged, updateText, updateLayout, layoutNodeImpl.buildCallbacks(onTextLayout, onPlaceholderLayout, selectionController, null));
        // Selection hand-over runs only when the node marks selection dirty and the controller
        // differs by areEqual; an equal controller keeps its registration.
        if (textAnnotatedNode.selectionDirty && !ObjectUtils.areEqual(selectionController, textAnnotatedNode.previousSelectionController)) {
            SelectionController previous = textAnnotatedNode.previousSelectionController;
            if (previous != null) {
                // The old handle is unregistered from the old controller's registry and then
                // cleared, so a second pass finds null and skips the unregister.
                Selectable handle = previous.handle;
                if (handle != null) {
                    ((SelectionRegistry) previous.registry).unregister(handle);
                    previous.handle = null;
                }
            }
            if (selectionController != null) {
                selectionController.release();
            }
        }
        if (selectionController != null) {
            // requireCoordinates needs the node to already have coordinates, so an update with a
            // non-null controller depends on that.
            NodeCoordinates coordinates = textAnnotatedNode.requireCoordinates();
            selectionController.scope = CodeFormatReader.withScope(selectionController.scope, null, null, coordinates, 3);
        }
        textAnnotatedNode.previousSelectionController = selectionController;
        // Invalidation runs on every update, whether or not any of the three flags was set.
        JsonBuilders.invalidate(textAnnotatedNode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAnnotatedElement) {
                TextAnnotatedElement textAnnotatedElement = (TextAnnotatedElement) obj;
                // Callbacks are compared by reference, so two separately created lambdas with the
                // same body make the elements unequal.
                if (ObjectUtils.areEqual(this.text, textAnnotatedElement.text) && ObjectUtils.areEqual(this.style, textAnnotatedElement.style) && ObjectUtils.areEqual(this.placeholders, textAnnotatedElement.placeholders) && ObjectUtils.areEqual(this.fontResolver, textAnnotatedElement.fontResolver) && this.onTextLayout == textAnnotatedElement.onTextLayout && this.overflow == textAnnotatedElement.overflow && this.softWrap == textAnnotatedElement.softWrap && this.maxLines == textAnnotatedElement.maxLines && this.minLines == textAnnotatedElement.minLines && this.onPlaceholderLayout == textAnnotatedElement.onPlaceholderLayout && ObjectUtils.areEqual(this.selectionController, textAnnotatedElement.selectionController)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field joins the running value and is multiplied by 31; null callbacks, placeholders
        // and controller add 0, while text, style and fontResolver must be non-null here.
        int textHash = this.text.hashCode() * 31;
        int styleHash = FieldUtils.combineHash(this.style, textHash, 31);
        int fontHash = (this.fontResolver.hashCode() + styleHash) * 31;
        Function1 onTextLayout = this.onTextLayout;
        int layoutHash = (fontHash + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
        int linesHash = ((BuilderHelpers.mixBoolean(BuilderHelpers.mixInt(this.overflow, layoutHash, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
        List placeholders = this.placeholders;
        int placeholdersHash = (linesHash + (placeholders != null ? placeholders.hashCode() : 0)) * 31;
        Function1 onPlaceholderLayout = this.onPlaceholderLayout;
        int placeholderLayoutHash = (placeholdersHash + (onPlaceholderLayout != null ? onPlaceholderLayout.hashCode() : 0)) * 31;
        SelectionController selectionController = this.selectionController;
        // The final 961 is 31 * 31; for example a running sum of 1 yields 961.
        return (placeholderLayoutHash + (selectionController != null ? selectionController.hashCode() : 0)) * 961;
    }
}
