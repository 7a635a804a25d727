// The rest of IconsKt: its members that need names the first commit lacks or holds out of the build
// (library copies: text selection, autofill, IME, serialization and navigation helpers; the program
// status cards and bar, which wait on ProgramGroup, StatusIconFactory, SheetStates...), moved aside so
// that its icons and the members that compile are in the build. They go back into IconsKt.kt as those names land.

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import unnamed.PackedColor as ColorFill
import unnamed.VectorIconBuilder as ImageVectorBuilder

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.ExtractedText
import com.privinix.mobile.protocol.ProgramState
import com.privinix.mobile.protocol.ProgramStatus
import java.io.Serializable
import java.time.Instant
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * Orders two shapes by distance from `point`: -1, 0 or 1. Two shapes that both contain the point
 * tie at 0.
 */
fun compareDistanceTo(point: Long, first: EventArg, second: EventArg): Int {
    val w = distanceToShape(point, first)
    val w1 = distanceToShape(point, second)
    if (w == w1) return 0
    return if (w < w1) -1 else 1
}

fun findClassForDescriptor(descriptor: TypeDescriptor): Class<*>? {
    // Every '?' is removed from the serial name before the class lookup.
    var s = StringMatchers.substitute(descriptor.serialName(), "?", "")
    try {
        return Class.forName(s)
    } catch (e: ClassNotFoundException) {
        var e2 = e
        // Retry with the last dot replaced by '$' to reach nested classes
        while (StringChecks.contains(s, ".", false)) {
            // Each retry turns the last run of dots into '$'. "a.b.C.D" tries "a.b.C$D", then
            // "a.b$C$D", then "a$b$C$D", and the loop stops once no dot is left.
            s = Pattern.compile("(\\.+)(?!.*\\.)").matcher(s).replaceAll("\\$")
            try {
                return Class.forName(s)
            } catch (e3: ClassNotFoundException) {
                e2 = e3
            }
        }
        val message = "Cannot find class with name \"" + descriptor.serialName() + "\". Ensure that the serialName for this argument is the default fully qualified name"
        // The extra advice about keeping the Enum class is added only when the descriptor's kind
        // is a TypeKind.
        ErrorUtils.illegalArgument(if (descriptor.kind() is TypeKind) "$message.\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed." else message)
        // Null is returned only if ErrorUtils.illegalArgument returns normally.
        return null
    }
}

fun describeResponseState(state: ResponseState): String? {
    return when {
        // A decision reads "Allowed" or "Denied". Both reply marker types read as "Answered".
        state is DecideEvent -> if (state.allow) "Allowed" else "Denied"
        state is ReplyAction || state is ReplyActionMarker -> "Answered"
        state is ReplyActionMarkerSent -> "Sent"
        else -> {
            // Any other state falls through to Failures.fail(). Null is returned only if that call
            // returns.
            Failures.fail()
            null
        }
    }
}

fun describeActionState(state: ActionState): String? {
    return when {
        // The default action is compared by identity with the singleton, not by type.
        state == DefaultAction.INSTANCE -> "Review"
        state is DecideEvent -> if (state.allow) "Allow once" else "Deny"
        // A reply action is labelled with its own reply text.
        state is ReplyAction -> state.replyText
        state is ReplyActionMarker || state is ReplyActionMarkerSent -> "Reply"
        else -> {
            Failures.fail()
            null
        }
    }
}

fun isReplied(state: ResponseState): Boolean {
    // Both the marker and its sent form count as replied. A ReplyAction alone does not.
    return state is ReplyActionMarker || state is ReplyActionMarkerSent
}

/**
 * Deletes start..end (in either order) and shifts any composition range to match. A composition
 * that shrinks to empty is removed.
 */
fun applyTextSelection(store: TextStore, start: Int, end: Int) {
    // The batch flag is cleared before the edit is applied.
    store.inBatch = false
    val composition = store.composition
    val min = minOf(start, end)
    val max = maxOf(start, end)
    store.replace("", min, max)
    if (composition != null) {
        val adjusted = TextOffsets.adjustRangeAfterDelete(composition.packed, min, max, 0)
        // When the deleted range swallowed the whole composition, the adjusted range is collapsed.
        // The composition is then dropped instead of being kept at zero length.
        if (TextRangeValue.isCollapsed(adjusted)) {
            store.setComposition(null)
            return
        }
        store.setCompositionRange(TextRangeValue.start(adjusted), TextRangeValue.end(adjusted), null)
    }
}

/**
 * Replaces start..end (in either order) with charSequence. Only the part that differs from the
 * buffer is edited, and the cursor always lands at min + charSequence.length.
 */
fun replaceTextRange(store: TextStore, start: Int, end: Int, charSequence: CharSequence) {
    val buffer = store.buffer
    val min = minOf(start, end)
    var max = maxOf(start, end)
    // Skip the common prefix
    var prefix = 0
    var from = min
    // This walks forward while the new text and the buffer agree, so an unchanged prefix is not
    // rewritten.
    while (from < max && prefix < charSequence.length && charSequence[prefix] == buffer.charAt(from)) {
        prefix++
        from++
    }
    // Skip the common suffix
    var length = charSequence.length
    // The suffix walk stops at `from` and `prefix`, so prefix and suffix never overlap. Buffer
    // "hello" over 0..5 replaced by "help!" keeps "hel", ends no suffix, and edits 3..5 to "p!".
    while (max > from && length > prefix && charSequence[length - 1] == buffer.charAt(max - 1)) {
        length--
        max--
    }
    // When new and old text are identical, no edit is made, but the composition and the pending
    // edit are still cleared.
    if (from == max && prefix == length) {
        store.setComposition(null)
        store.pendingEdit = null
    } else {
        // When nothing was trimmed, the original sequence is passed as is. Otherwise only the
        // differing middle is.
        TextStore.replaceDefault(store, from, max, if (prefix == 0 && length == charSequence.length) charSequence else charSequence.subSequence(prefix, length), 0, false, 24)
    }
    // The cursor is based on the untrimmed length and min, not on the trimmed range. Replacing
    // 2..4 with "xyz" puts the cursor at 5.
    val cursor = charSequence.length + min
    store.setSelection(ComposerSetters.packRange(cursor, cursor))
}

fun isIndexInRange(range: OffsetRange, index: Int): Boolean {
    val first = range.firstIndex()
    // Both ends are inclusive: for range 3..7, indices 3 and 7 are in range.
    return index <= range.lastIndex() && first <= index
}

fun toSerialNameSet(descriptor: TypeDescriptor): Set<String> {
    return ObjectUtils.cachedSerialNames(descriptor)
}

fun withMessage(exception: MissingFieldsException, message: String): MissingFieldsException {
    // The missing fields and serial name are carried over, and the original exception becomes the
    // cause.
    return MissingFieldsException(message, exception, exception.missingFields, exception.serialName)
}

fun serializerFor(descriptor: TypeDescriptor): SerializerType {
    val parcelableClass: Class<Parcelable> = Parcelable::class.java
    val type = findClassForDescriptor(descriptor)
    val bq: SerializerType?
    bq = when {
        parcelableClass.isAssignableFrom(type) -> {
            ParcelableNavType(type)
        }
        Enum::class.java.isAssignableFrom(type) -> {
            EnumConverter(type)
        }
        Serializable::class.java.isAssignableFrom(type) -> {
            SerializableNavType(type)
        }
        else -> null
    }
    // A class matching none of the three gets NavTypes.unsupported instead of null.
    return bq ?: NavTypes.unsupported
}

fun firstTypeArgumentSerializer(descriptor: TypeDescriptor): NavArgs {
    // Looks up the class of the first element descriptor only.
    return NavArgs(findClassForDescriptor(descriptor.elementDescriptor(0)))
}

fun enumSerializerFor(descriptor: TypeDescriptor): SerializerType {
    val enumClass: Class<Enum<*>> = Enum::class.java
    val type = findClassForDescriptor(descriptor)
    // Only enum classes get an EnumNavType. Any other class returns NavTypes.unsupported.
    if (enumClass.isAssignableFrom(type)) {
        val enumType = EnumNavType(type)
        return enumType
    }
    return NavTypes.unsupported
}

fun populateAutofillStructure(structure: ViewStructure, node: UiNode, id: AutofillId, packageName: String, slots: ComposeSlots) {
    val descriptionKey = PropertyKeys.contentDescription
    val layoutResultKey = ActionKeys.getTextLayoutResult
    val config = node.semanticsConfig()
    var sensitive = true
    var editable = 0
    var contentType: ImageSource? = null
    var selected: Boolean? = null
    var password = 0
    var maxLength: Number? = null
    var api34Value: Any? = null
    var dataType: ContentDataType? = null
    var toggleState: ToggleState? = null
    var editableText: AnnotatedText? = null
    var fillableData: TextFieldValueHolder? = null
    var role: UiRole? = null
    if (config != null) {
        val table = config.entries
        val keys = table.keys
        val values = table.values
        val metadata = table.metadata
        val last = metadata.size - 2
        if (last >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // Walk only the occupied slots of the hash table
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last one, since
                    // group - last is negative until then. With 3 metadata longs, last is 1: group
                    // 0 scans 8 slots, group 1 scans 7, so indices 0..14.
                    val count = 8 - ((group - last).inv() ushr 31)
                    for (slot in 0 until count) {
                        // A control byte below 128 (high bit clear) marks an occupied slot. The
                        // word is shifted right 8 bits per slot, so the low byte is always the
                        // current slot.
                        if ((word and 0xffL) < 128L) {
                            // The slot index is group * 8 + slot. Group 1, slot 3 reads keys[11]
                            // and values[11].
                            val index = (group shl 3) + slot
                            val value = values[index]
                            val key = keys[index] as SemanticsKey
                            if (Checks.areEqual(key, PropertyKeys.contentDataType)) {
                                dataType = value as ContentDataType
                            } else if (Checks.areEqual(key, PropertyKeys.contentDescription)) {
                                // Only the first description in the list reaches the structure.
                                // Later entries are dropped.
                                val description = CollectionUtils.firstOrNull(value as List<*>) as String?
                                if (description != null) {
                                    structure.setContentDescription(description)
                                }
                            } else if (Checks.areEqual(key, PropertyKeys.contentType)) {
                                contentType = value as ImageSource
                            } else if (Checks.areEqual(key, PropertyKeys.fillableData)) {
                                fillableData = value as TextFieldValueHolder
                            } else if (Checks.areEqual(key, PropertyKeys.editableText)) {
                                editableText = value as AnnotatedText
                            } else if (Checks.areEqual(key, PropertyKeys.focused)) {
                                structure.setFocused(value as Boolean)
                            } else if (Checks.areEqual(key, PropertyKeys.maxTextLength)) {
                                maxLength = value as Int
                            } else if (Checks.areEqual(key, PropertyKeys.password)) {
                                // The presence of the password key alone sets the flag. Its value
                                // is never read.
                                password = 1
                            } else if (Checks.areEqual(key, PropertyKeys.sensitiveData)) {
                                sensitive = value as Boolean
                            } else if (Checks.areEqual(key, PropertyKeys.role)) {
                                role = value as UiRole
                            } else if (Checks.areEqual(key, PropertyKeys.selected)) {
                                selected = value as Boolean
                            } else if (Checks.areEqual(key, PropertyKeys.toggleableState)) {
                                toggleState = value as ToggleState
                            } else if (Checks.areEqual(key, ActionKeys.onClick)) {
                                structure.setClickable(true)
                            } else if (Checks.areEqual(key, ActionKeys.onLongClick)) {
                                structure.setLongClickable(true)
                            } else if (Checks.areEqual(key, ActionKeys.requestFocus)) {
                                structure.setFocusable(true)
                            } else if (Checks.areEqual(key, ActionKeys.setText)) {
                                editable = 1
                            }
                            // This is checked separately from the chain above, so a key can match
                            // both an earlier branch and this one. The value is kept only on API
                            // 34 and newer.
                            if (Build.VERSION.SDK_INT >= 34 && Checks.areEqual(key, Checks.contentDataTypeKey)) {
                                api34Value = value
                            }
                        }
                        word = word shr 8
                    }
                    // Only the last group yields a count other than 8, so this ends the walk right
                    // after it. Line 525 ends it when the last group was skipped as empty.
                    if (count != 8) {
                        break
                    }
                }
                if (group == last) {
                    break
                }
                group++
            }
        }
    }
    var merged = node.semanticsConfig()
    // This second pass reads the disabled flag and text from a config that also holds the
    // descendants' entries, but only when this node merges descendants and does not clear them.
    if (merged != null && merged.isMergingDescendants && !merged.isClearing) {
        val combined = SemanticsConfig()
        combined.isMergingDescendants = merged.isMergingDescendants
        combined.isClearing = merged.isClearing
        combined.entries.putAll(merged.entries)
        val stack = NodeStack((node.children() as NodeList).vector.items)
        stack.addAll(node.children())
        while (stack.isNotEmpty()) {
            val child = stack.removeAt(stack.size - 1) as UiNode
            val childConfig = child.semanticsConfig()
            // A child that merges its own descendants is skipped along with its whole subtree. A
            // clearing child adds its own entries but its children are not pushed.
            if (childConfig != null && !childConfig.isMergingDescendants) {
                combined.mergeChild(childConfig)
                if (!childConfig.isClearing) {
                    stack.addAll(child.children())
                }
            }
        }
        merged = combined
    }
    var list: List<*>? = null
    if (merged != null) {
        val table = merged.entries
        val keys = table.keys
        val values = table.values
        val metadata = table.metadata
        val last = metadata.size - 2
        if (last >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((group - last).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val value = values[index]
                            val key = keys[index] as SemanticsKey
                            if (Checks.areEqual(key, PropertyKeys.disabled)) {
                                structure.setEnabled(false)
                            } else if (Checks.areEqual(key, PropertyKeys.text)) {
                                list = value as List<*>
                            }
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == last) {
                    break
                }
                group++
            }
        }
    }
    var virtualId: Int? = node.semanticsId
    // A node with no attached owner is reported with id -1 instead of its semantics id.
    if (node.attachedOwner() == null) {
        virtualId = null
    }
    val intValue = virtualId ?: -1
    structure.setAutofillId(id, intValue)
    structure.setId(intValue, packageName, null, null)
    // An explicit content data type wins. Otherwise an editable node is reported as 1 and a
    // toggleable one as 2, the View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE values.
    val autofillType: Number? = if (dataType != null) {
        dataType.value.toInt()
    } else if (editable != 0) {
        1
    } else if (toggleState != null) {
        2
    } else {
        null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType.toInt())
    }
    if (editableText != null) {
        structure.setAutofillValue(AutofillValue.forText(UiExtras.asText(editableText.text)))
    }
    // This runs after the editable text value is set, so when both are present the fillable data's
    // value is the one kept.
    if (fillableData != null) {
        structure.setAutofillValue(fillableData.autofillValue)
    }
    if (contentType != null) {
        val hints = ContentTypes.autofillHints(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    val semanticsId = node.semanticsId
    val slotNode = slots.nodes.get(semanticsId) as UiNode?
    if (slotNode != null && slotNode.placeState != -4) {
        val offsets = slots.offsets
        val index = slots.indexOf(slotNode)
        // Each slot stores two packed longs with x in the high 32 bits and y in the low 32 bits.
        // topLeft (10, 20) and bottomRight (110, 70) give left 10, top 20, width 100, height 50.
        val data = offsets.data as LongArray
        val topLeft = data[index]
        val bottomRight = data[index + 1]
        val left = (topLeft shr 32).toInt()
        val top = topLeft.toInt()
        structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
    }
    if (selected != null) {
        structure.setSelected(selected)
    }
    // 4 is View.INVISIBLE. It is used at line 650 when the outer coordinator is transparent, and 0
    // (View.VISIBLE) otherwise.
    val invisible = 4
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == ToggleState.On)
    } else if (selected != null && (role == null || role.value != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    val passwordHints = ContentTypes.autofillHints(TagHolder.passwordType)
    // Everything below runs only when the password content type yields at least one hint. With
    // none, the structure gets no sensitivity, visibility, text or class name, and the call ends
    // in noSuchElement.
    if (passwordHints.size != 0) {
        val passwordHint = passwordHints[0]
        val ownHints = if (contentType != null) ContentTypes.autofillHints(contentType) else null
        // A node counts as a password if it has the password key or its own content-type hints
        // include the first password hint.
        val hintedPassword = if (contentType != null && ownHints != null && ArrayUtils.contains(ownHints, passwordHint)) 1 else 0
        val isPassword = if (password == 0 && hintedPassword == 0) 0 else 1
        structure.setDataIsSensitive(isPassword != 0 || sensitive)
        structure.setVisibility(if (!node.nodeChain.outerCoordinator.isTransparent()) 0 else invisible)
        if (list != null) {
            val size = list.size
            var text = ""
            // Every line gets a trailing newline, including the last: ["a", "b"] becomes "a\nb\n".
            for (index in 0 until size) {
                val line = (list[index] as AnnotatedText).text
                text = text + line + "\n"
            }
            structure.setText(text)
            structure.setClassName("android.widget.TextView")
        }
        // The role's class name applies only to leaf nodes. It overrides the TextView name set
        // just above, and EditText at line 668 overrides both.
        if ((node.children() as NodeList).isEmpty() && role != null) {
            val className = StateFactory.roleClassName(role.value)
            if (className != null) {
                structure.setClassName(className)
            }
        }
        if (editable != 0) {
            structure.setClassName("android.widget.EditText")
            if (maxLength != null) {
                structure.setMaxTextLength(maxLength.toInt())
            }
            if (isPassword != 0) {
                // 129 is InputType TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD
                // (128).
                structure.setInputType(129)
            }
        }
        if (Build.VERSION.SDK_INT >= 35 && api34Value != null) {
            ErrorUtils.handleApi35()
        }
        return
    }
    Errors.noSuchElement("Array is empty.")
}

fun Modifier2.withAlpha(alpha: Float): Modifier2 {
    return if (alpha == 1.0f) this else Arrangements.graphicsLayer(this, 0.0f, 0.0f, 0.0f, 0.0f, alpha, 0L, null, false, 0L, 0L, 1048319)
}

fun containsTerminal(node: ModifierNode): Boolean {
    // Searches depth first and stops at the first terminal node found.
    if (node is ModifierNodeTerminal) {
        return true
    }
    if (node is ModifierNodeGroup) {
        val children = node.children
        if (children.isNotEmpty()) {
            for (element in children) {
                if (containsTerminal(element as ModifierNode)) {
                    return true
                }
            }
        }
    }
    return false
}

fun throwMissingFields(seen: Int, required: Int, descriptor: TypeDescriptor) {
    val arrayList = ArrayList<String>()
    // A field is missing when its bit is set in `required` but not in `seen`. seen 0b101 with
    // required 0b111 gives 0b010, so only element 1 is reported.
    var missing = seen.inv() and required
    // Only bits 0..31 are checked, so only the first 32 elements can be reported.
    for (index in 0..31) {
        if ((missing and 1) != 0) {
            arrayList.add(descriptor.elementName(index))
        }
        missing = missing ushr 1
    }
    val serialName = descriptor.serialName()
    // Exactly one missing field gets the singular message. Any other count, including zero, uses
    // the list form.
    val str = if (arrayList.size == 1) {
        "Field '" + arrayList[0] + "' is required for type with serial name '" + serialName + "', but it was missing"
    } else {
        "Fields $arrayList are required for type with serial name '" + serialName + "', but they were missing"
    }
    // This is reached on every call, so the function never returns normally.
    throw MissingFieldsException(str, null, arrayList, serialName)
}

fun showIconPreview(changed: Int, composer: Composer) {
    composer.startRestartGroup(1257244356)
    // A call with no changed inputs and a skippable composer skips the whole body.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var remembered = composer.rememberedValue()
        // The empty sentinel means nothing is remembered yet, so the node factory is created once
        // and reused.
        if (remembered === ComposerEmpties.empty) {
            remembered = EmptyNodeFactory.INSTANCE
            composer.updateRememberedValue(remembered)
        }
        val factory = (remembered as FunctionRef) as Action
        composer.startReplaceableGroup(-1115894518)
        composer.startReplaceableGroup(1886828752)
        // The node can only be emitted under a UiApplier. Any other applier ends in
        // invalidApplier.
        if (composer.applier !is UiApplier) {
            Arrangements.invalidApplier()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactoryWrapper(factory, 1.toByte()))
        } else {
            composer.useNode()
        }
        NodeEnds.endNode(composer, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(29.toByte(), changed))
    }
}

/**
 * Always reports the full text. Offset 0 with partialStartOffset -1 tells the input method that
 * the whole text is included, not a partial change.
 */
fun toExtractedText(value: EditorValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.annotatedText.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = value.selection
    extractedText.selectionStart = TextRangeValue.start(selection)
    extractedText.selectionEnd = TextRangeValue.end(selection)
    // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
    extractedText.flags = if (!StringChecks.containsChar(value.annotatedText.text, '\n')) 1 else 0
    return extractedText
}

fun createPickVisualMediaConfig(): MediaPickRequest {
    val sdk = Build.VERSION.SDK_INT
    // The platform pick limit is asked for only on API 33 and newer, or on API 30 and newer with
    // extension level 2 or more. Elsewhere there is no cap (Int.MAX_VALUE).
    val maxItems = if (sdk >= 33 || sdk >= 30 && ExtensionLevel.current() >= 2) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
    val option = OutputType.DEFAULT
    if (sdk >= 33 || sdk >= 30 && ExtensionLevel.current() >= 2) {
        MediaStore.getPickImagesMaxLimit()
    }
    val request = MediaPickRequest()
    request.mediaType = ImageAndVideo.INSTANCE
    if (sdk >= 33 || sdk >= 30 && ExtensionLevel.current() >= 2) {
        MediaStore.getPickImagesMaxLimit()
    }
    request.mediaType = ImageOnly.INSTANCE
    request.maxItems = maxItems
    request.defaultOption = option
    return request
}

fun TerminalProgramCard(group: ProgramGroup, name: String, location: String?, offline: Boolean, instant: Instant?, onClick: Action, modifier: Modifier2?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1648357346)
    val dirty = changed or (if (composer.changed(group)) 4 else 2) or (if (composer.changed(name)) 32 else 16) or (if (composer.changed(location)) 256 else 128) or (if (composer.changed(offline)) 2048 else 1024) or
        (if (composer.changed(instant)) 16384 else 8192) or (if (composer.changedInstance(onClick)) 131072 else 65536) or (if (composer.changed(modifier)) 1048576 else 524288)
    var blocked = true
    // 0x92493 picks the low flag bit and the unchanged bit of all seven parameters. 599186 means
    // all seven are unchanged.
    if (((dirty and 0x92493) != 599186 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val primary = group.primary()
        val current = group.current()
        // Offline forces the Offline status whatever the program state.
        val agentStatus = if (offline) AgentStatus.Offline else ProgramTexts.statusKind(current)
        val state = current.state
        val blockedState = ProgramState.Blocked
        if (state != blockedState) {
            blocked = false
        }
        val detailStatus = group.current()
        var message = ProgramTexts.truncate(600, detailStatus.msg)
        val blank = StringChecks.isBlank(message)
        var borderColor: ColorFill? = null
        if (blank) {
            val title = detailStatus.title
            // A blank message falls back to the title, except when the status has no app and is
            // the primary itself.
            message = ProgramTexts.truncate(600, if (detailStatus.app == null && detailStatus === group.primary()) null else title)
        }
        // When the current status is not the primary, its title is prefixed: "Title · message".
        // The prefix is dropped if the message already equals the title.
        if (detailStatus !== group.primary()) {
            val title = ProgramTexts.truncate(60, detailStatus.title)
            if (!StringChecks.isBlank(title) && message != title) {
                message = CommonHelpers.concat3(title, " \u00b7 ", message)
            }
        }
        var otherStatus: ProgramStatus? = group.primary()
        if (otherStatus === group.current()) {
            otherStatus = null
        }
        var otherMessage: String?
        if (otherStatus == null) {
            otherMessage = null
        } else {
            otherMessage = ProgramTexts.truncate(200, otherStatus.msg)
            if (StringChecks.isBlank(otherMessage)) {
                otherMessage = null
            }
        }
        val detail = group.detail()
        val trimmedName = ProgramTexts.truncate(60, name)
        val subtitle = CollectionUtils.joinToString(ArrayUtils.filterNotNull(arrayOf(if (StringChecks.isBlank(trimmedName)) null else trimmedName, location)), " \u00b7 ", null, null, null, 62)
        val age = WorkspaceUtils.relativeAge(group.updatedAt(), instant)
        val currentState = current.state
        val workingState = ProgramState.Working
        // Current's percent is used while it is Working or Blocked. Otherwise the primary's
        // percent is used, but only while the primary is Working.
        var percent: Int? = if (currentState != workingState && current.state != blockedState) null else current.percent
        if (percent == null) {
            percent = primary.percent
            if (primary.state != workingState) {
                percent = null
            }
        }
        // The spoken description reads "Name, terminal program. [other.] State. [detail.]
        // [message.] subtitle[. Last known state]".
        val builder = StringBuilder(programDisplayName(primary))
        builder.append(", terminal program. ")
        if (otherMessage != null) {
            builder.append(otherMessage)
            builder.append(". ")
        }
        builder.append(ProgramTexts.stateLabel(current))
        builder.append(". ")
        if (detail != null) {
            builder.append(detail)
            builder.append(". ")
        }
        if (!StringChecks.isBlank(message)) {
            builder.append(message)
            builder.append(". ")
        }
        builder.append(subtitle)
        if (offline) {
            builder.append(". Last known state")
        }
        val description = builder.toString()
        // Blocked always tints the card. The border is added only while online.
        val highlight: ColorFill? = if (blocked) ColorFill(colors.attention) else null
        if (blocked && !offline) {
            borderColor = ColorFill(colors.attention)
        }
        val descriptionChanged = composer.changed(description)
        var remembered = composer.rememberedValue()
        if (descriptionChanged || remembered === ComposerEmpties.empty) {
            remembered = DescriptionSemantics(description, 16.toByte())
            composer.updateRememberedValue(remembered)
        }
        StatusCards.statusCard(SemanticsModifiers.clearAndSetSemantics(modifier, remembered as Callback), onClick, highlight, borderColor, null, false,
            ComposeFunctions.composableLambda(650971524, Content(agentStatus, otherMessage, blocked, current, offline, colors, detail, message, percent, primary, age, subtitle, group), composer), composer,
            ((dirty shr 12) and 0x70) or 0x180000, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartBlock(group, name, location, offline, instant, onClick, modifier, changed))
    }
}

fun ProgramCard(group: ProgramGroup, offline: Boolean, onClick: Action, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1474000608)
    val dirty = changed or (if (composer.changed(group)) 4 else 2) or (if (composer.changed(offline)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val status = group.current()
        val offlineStatus = AgentStatus.Offline
        val agentStatus: AgentStatus
        if (offline) {
            val state = status.state
            // Offline shows the Offline status unless the state is persistent, in which case the
            // real status is kept.
            agentStatus = if (state == null || !state.isPersistent) {
                offlineStatus
            } else {
                ProgramTexts.statusKind(status)
            }
        } else {
            agentStatus = ProgramTexts.statusKind(status)
        }
        val primaryMessage = ProgramTexts.truncate(200, group.primary().msg)
        // The primary's message is preferred. A blank one falls back to the current status's
        // message, each at limit 200.
        val message = if (StringChecks.isBlank(primaryMessage)) ProgramTexts.truncate(200, status.msg) else primaryMessage
        val base = ModifierCompanion.INSTANCE
        val padded = ComposeFunctions.paddingSymmetric(ObjectUtils.clickable(ModifierSizing.fillMaxWidth(base, 1.0f), false, null, UiRole(0), onClick, 11), 18.0f, 12.0f)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmpties.empty) {
            remembered = SemanticsLambdas(2.toByte())
            composer.updateRememberedValue(remembered)
        }
        val modifier = SemanticsModifiers.semantics(padded, true, remembered as Callback)
        val centerVertically = ComposeNodeKeys.centerVertically
        val start = Arrangements.start
        val rowPolicy = ScopeKt.rowMeasurePolicy(start, centerVertically, composer, 48)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.nodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeNodeKeys.setLocalMap
        ComposerSetters.set(setLocalMap, composer, localMap)
        val integer = hashCode
        val setKeyHash = ComposeNodeKeys.setKeyHash
        ComposerSetters.set(setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        val setModifier = ComposeNodeKeys.setModifier
        ComposerSetters.set(setModifier, composer, materialized)
        StatusIcon(agentStatus, null, 34.0f, composer, 384, 2)
        Spacers.spacer(composer, ModifierSizing.width(base, 14.0f))
        if (!(1.0f > 0.0f)) {
            LayoutErrors.fail("invalid weight; must be greater than zero")
        }
        val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(SpacedArrangement(1.0f, true, SharedLambdas(28.toByte())), ComposeNodeKeys.alignStart, composer, 6)
        val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnModifier = ModifierOps.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, columnPolicy)
        ComposerSetters.set(setLocalMap, composer, columnLocalMap)
        CommonHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, columnModifier)
        val innerRowPolicy = ScopeKt.rowMeasurePolicy(start, centerVertically, composer, 48)
        val innerRowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val innerRowLocalMap = composer.currentCompositionLocalMap
        val innerRowModifier = ModifierOps.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, innerRowPolicy)
        ComposerSetters.set(setLocalMap, composer, innerRowLocalMap)
        CommonHelpers.setCompositeKeyHash(innerRowHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, innerRowModifier)
        val displayName = programDisplayName(group.primary())
        val typographyLocal = AppThemeLocals.typography
        val nameStyle = TextStyleSpec.copyWith((composer.consume(typographyLocal) as AppTypography).title, 0L, 0L, FontWeights.heavy, null, null, 0L, 0L, null, null, 16777211)
        val primaryColor = colors.textPrimary
        val fullWeight = 1.0f
        if (!(1.0f > 0.0f)) {
            LayoutErrors.fail("invalid weight; must be greater than zero")
        }
        TextComposable.text(displayName, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, false), primaryColor, 0L, null, null, 0L, null, 0L, 2,
            false, 1, 0, null, nameStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, ModifierSizing.width(base, 8.0f))
        val stateLabel = ProgramTexts.stateLabel(status)
        val labelStyle = (composer.consume(typographyLocal) as AppTypography).label
        val stateColor: Long
        // Offline labels use the secondary text color. Every other status uses its own status
        // color.
        if (agentStatus == offlineStatus) {
            composer.startReplaceGroup(969379015)
            composer.endReplaceGroup()
            stateColor = colors.textSecondary
        } else {
            composer.startReplaceGroup(969379653)
            stateColor = StatusCards.statusColor(agentStatus, composer)
            composer.endReplaceGroup()
        }
        TextComposable.text(stateLabel, null, stateColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682)
        composer.endNode()
        var detail = group.detail()
        var number: Number? = null
        // The detail line shows the group's detail, or the message when there is no detail. A
        // blank message shows no line.
        if (detail == null) {
            detail = if (StringChecks.isBlank(message)) null else message
        }
        if (detail == null) {
            composer.startReplaceGroup(-809515308)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-809515307)
            val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
            TextComposable.text(detail, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 24960, 110586)
            composer.endReplaceGroup()
        }
        val percent: Number? = status.percent
        // The bar appears only while Working and online. Blocked does not count here.
        if (percent != null && status.state == ProgramState.Working && !offline) {
            number = percent
        }
        if (number == null) {
            composer.startReplaceGroup(-809325619)
        } else {
            composer.startReplaceGroup(-809325618)
            val intValue = number.toInt()
            Spacers.spacer(composer, ModifierSizing.height(base, 4.0f))
            PercentIndicator(intValue, null, null, composer, 0, 6)
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgramCardFactory(group, offline, onClick, changed, 8.toByte()))
    }
}

fun ProgramStatusBar(groups: List<*>, onClick: Callback, modifier: Modifier2?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1178050539)
    // Bit 8 selects an instance comparison for groups instead of an equality comparison.
    val dirtyGroups = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(groups) else composer.changedInstance(groups)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) dirtyGroups or (if (composer.changedInstance(onClick)) 32 else 16) else dirtyGroups) or 0x180
    val resolvedModifier: Modifier2?
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val group = CollectionUtils.firstOrNull(groups) as ProgramGroup?
        if (group == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusBarEarlyRestart(groups, onClick, changed))
                return
            }
            return
        }
        val status = group.current()
        val agentStatus = ProgramTexts.statusKind(status)
        val iterator = groups.iterator()
        var total = 0
        while (iterator.hasNext()) {
            total += (iterator.next() as ProgramGroup).statuses.size
        }
        // Counts every status across all groups except the one shown. Groups holding 2 and 3
        // statuses give "+4".
        val others = total - 1
        var message = ProgramTexts.truncate(200, status.msg)
        if (StringChecks.isBlank(message)) {
            message = ProgramTexts.truncate(200, group.primary().msg)
        }
        val blocked = if (status.state == ProgramState.Blocked) 1 else 0
        val base = ModifierCompanion.INSTANCE
        val fullWidth = ModifierSizing.fillMaxWidth(base, 1.0f)
        // Blocked tints the bar with the attention color at 8% alpha. Otherwise the bar uses the
        // surface color.
        val background = if (blocked != 0) ColorFill.copyWithAlpha(colors.attention, 0.08f, 0.0f, 0.0f, 0.0f, 14) else colors.surface
        val rectangle = ComposeFunctions.rectangleShape
        val withBackground = ComposeStateUtils.background(fullWidth, background, rectangle)
        val role = UiRole(0)
        // The click handler captures both onClick and group, so a change in either rebuilds it.
        val clickChanged = ((dirty and 0x70) == 32) or composer.changedInstance(group)
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpties.empty
        if (clickChanged || remembered === empty) {
            remembered = ProgramClickHandler(onClick, group, 1.toByte())
            composer.updateRememberedValue(remembered)
        }
        val clickable = ObjectUtils.clickable(withBackground, false, "Program status", role, remembered as Action, 9)
        val semanticsChanged = composer.changed(status) or composer.changed(message) or composer.changed(others)
        var rememberedSemantics = composer.rememberedValue()
        if (semanticsChanged || rememberedSemantics === empty) {
            rememberedSemantics = StatusBarSemantics(3.toByte(), others, status, message)
            composer.updateRememberedValue(rememberedSemantics)
        }
        val padded = ComposeFunctions.paddingEach(SemanticsModifiers.clearAndSetSemantics(clickable, rememberedSemantics as Callback), 14.0f, 8.0f, 14.0f, 8.0f)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, padded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.nodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        ComposerSetters.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNodeKeys.setLocalMap
        ComposerSetters.set(setLocalMap, composer, localMap)
        val integer = hashCode
        val setKeyHash = ComposeNodeKeys.setKeyHash
        ComposerSetters.set(setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        val setModifier = ComposeNodeKeys.setModifier
        ComposerSetters.set(setModifier, composer, materialized)
        val centerVertically = ComposeNodeKeys.centerVertically
        val rowPolicy = ScopeKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = ModifierOps.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy)
        ComposerSetters.set(setLocalMap, composer, rowLocalMap)
        CommonHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, rowModifier)
        StatusDots.statusDot(agentStatus, null, 13.0f, false, 0L, null, composer, 196992, 26)
        Spacers.spacer(composer, ModifierSizing.width(base, 8.0f))
        val displayName = programDisplayName(status)
        val typographyLocal = AppThemeLocals.typography
        val labelStyle = (composer.consume(typographyLocal) as AppTypography).label
        val medium = FontWeights.medium
        val nameStyle = TextStyleSpec.copyWith(labelStyle, 0L, 0L, medium, null, null, 0L, 0L, null, null, 16777211)
        val primaryColor = colors.textPrimary
        resolvedModifier = base
        TextComposable.text(displayName, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 24576, 114682)
        Spacers.spacer(composer, ModifierSizing.width(resolvedModifier, 6.0f))
        val stateLabel = ProgramTexts.stateLabel(status)
        val stateStyle = TextStyleSpec.copyWith((composer.consume(typographyLocal) as AppTypography).label, 0L, 0L, medium, null, null, 0L, 0L, null, null, 16777211)
        TextComposable.text(stateLabel, null, StatusCards.statusColor(agentStatus, composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, stateStyle, composer, 0, 24576, 114682)
        val blank = StringChecks.isBlank(message)
        var weightValue = Float.MAX_VALUE
        if (!blank) {
            composer.startReplaceGroup(-387043452)
            val messageText = "  " + message
            val messageStyle = (composer.consume(typographyLocal) as AppTypography).label
            val secondaryColor = colors.textSecondary
            if (!(1.0f > 0.0f)) {
                LayoutErrors.fail("invalid weight; must be greater than zero")
            }
            weightValue = if (!(1.0f > Float.MAX_VALUE)) 1.0f else weightValue
            TextComposable.text(messageText, WeightModifier(weightValue, true), secondaryColor, 0L, null, null, 0L, null, 0L,
                2, false, 1, 0, null, messageStyle, composer, 0, 24960, 110584)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1397953556)
            if (!(1.0f > 0.0f)) {
                LayoutErrors.fail("invalid weight; must be greater than zero")
            }
            Spacers.spacer(composer, WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else weightValue, true))
            composer.endReplaceGroup()
        }
        if (others > 0) {
            composer.startReplaceGroup(-386824809)
            Spacers.spacer(composer, ModifierSizing.width(resolvedModifier, 8.0f))
            val countText = CommonHelpers.concatInt("+", others)
            val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
            val secondaryColor = colors.textSecondary
            TextComposable.text(countText, ComposeFunctions.paddingSymmetric(ComposeStateUtils.background(Clips.clip(resolvedModifier, Dimens.circle()), colors.subtleFill, rectangle), 7.0f, 1.0f), secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, captionStyle, composer, 0, 0, 131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-386523055)
            composer.endReplaceGroup()
        }
        composer.endNode()
        var percent: Number? = status.percent
        // The bar appears only while Working. Blocked and missing percents hide it.
        if (percent == null || status.state != ProgramState.Working) {
            percent = null
        }
        if (percent == null) {
            composer.startReplaceGroup(-1964209997)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1964209996)
            val intValue = percent.toInt()
            Spacers.spacer(composer, ModifierSizing.height(resolvedModifier, 6.0f))
            PercentIndicator(intValue, null, null, composer, 0, 6)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusBarRestart(groups, onClick, resolvedModifier, changed))
    }
}

fun ObserveLiveStatus(modifier: Modifier2?, onStatus: Callback, composer: Composer, changed: Int) {
    composer.startRestartGroup(210391228)
    val dirty = (if (composer.changedInstance(onStatus)) 32 else 16) or changed
    val callbackChanged = true
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val lifecycle = composer.consume(LifecycleLocals.owner) as LifecycleHolder
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpties.empty
        if (remembered === empty) {
            // The executor, flag and state holder are created once for this position and reused on
            // every recomposition.
            remembered = Executors.newSingleThreadExecutor()
            composer.updateRememberedValue(remembered)
        }
        val executorService = remembered as ExecutorService
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === empty) {
            rememberedFlag = AtomicBoolean(false)
            composer.updateRememberedValue(rememberedFlag)
        }
        val atomicBoolean = rememberedFlag as AtomicBoolean
        var rememberedState = composer.rememberedValue()
        if (rememberedState === empty) {
            rememberedState = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as StateHolder
        // A change in context, executor, flag, onStatus or lifecycle rebuilds the observer.
        val inputsChanged = composer.changedInstance(context) or composer.changedInstance(executorService) or composer.changedInstance(atomicBoolean) or
            (if ((dirty and 0x70) != 32) false else callbackChanged) or composer.changedInstance(lifecycle)
        var rememberedObserver = composer.rememberedValue()
        val effectKey: LifecycleHolder
        val effectState: StateHolder
        if (!inputsChanged && rememberedObserver !== empty) {
            effectKey = lifecycle
            effectState = state
        } else {
            effectKey = lifecycle
            effectState = state
            val observer = LiveStatusObserver(context, effectKey, effectState, executorService, atomicBoolean, onStatus)
            composer.updateRememberedValue(observer)
            rememberedObserver = observer
        }
        // The effect is keyed on the lifecycle owner only.
        ComposeStateUtils.disposableEffect(effectKey, rememberedObserver as Callback, composer)
        val value = effectState.value as LiveStatus?
        if (value == null) {
            composer.startReplaceGroup(1409507776)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1409507777)
            LiveStatusViews.liveStatusView(value, modifier, null, null, composer, 196656)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ObserveLiveStatusFactory(28.toByte(), changed, modifier, onStatus))
    }
}

fun buildSelectionState(offsets: SelectionOffsets, boundary: OutputType): TextSelectionRange {
    // Both ends are resolved with the same crossed flag, so they agree on which range edge each
    // takes.
    val crossed: Boolean = offsets.crossStatus() == CrossedState.CROSSED
    return TextSelectionRange(
        resolveCursorOffset(offsets.startInfo(), crossed, true, offsets.startSlot(), boundary),
        resolveCursorOffset(offsets.endInfo(), crossed, false, offsets.endSlot(), boundary),
        crossed
    )
}

fun adjustSelectionOffset(offsets: SelectionOffsets, layout: SelectionLayoutInfo, previous: SelectionPoint): SelectionPoint {
    val offset = if (offsets.isStartHandle()) layout.rawStartOffset else layout.rawEndOffset
    val slot = if (offsets.isStartHandle()) offsets.startSlot() else offsets.endSlot()
    val layoutSlot = layout.slot
    val layoutResult = layout.layoutResult
    val previousOffset = layout.rawPreviousOffset
    // A handle in a different slot than this layout is anchored at its raw offset without
    // snapping.
    if (slot != layoutSlot) {
        return layout.anchorAt(offset)
    }
    val crossedDefault = true
    val lineCalculator = AnchorLineCalculator(layout, offset, 1.toByte())
    val mode = LazyMode.NONE
    // The current line and the snapped anchor are lazy, so the layout is queried only on the paths
    // that use them.
    val currentLine = CoreUtils.lazy(mode, lineCalculator)
    val otherOffset = if (offsets.isStartHandle()) layout.rawEndOffset else layout.rawStartOffset
    val snapped = CoreUtils.lazy(mode, SnappedAnchorCalculator(layout, offset, otherOffset, offsets, currentLine))
    // A move onto a different selectable always snaps.
    if (layout.selectableId != previous.selectableId) {
        return snapped.value as SelectionPoint
    }
    if (offset == previousOffset) {
        return previous
    }
    val previousLine = layoutResult.paragraphs.lineOf(previousOffset)
    // A move onto a different line also snaps, whatever the direction.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return snapped.value as SelectionPoint
    }
    val previousAnchor = previous.offset
    val word = layoutResult.wordBoundary(previousAnchor)
    val startHandle = offsets.isStartHandle()
    // The previous offset is -1 when there was none. Otherwise this tests whether the handle moved
    // outward. A start handle moves outward when going left, an end handle when going right, and
    // crossing flips both.
    if (previousOffset == -1 || offset != previousOffset && (if (startHandle xor (if (layout.crossStatus() != CrossedState.CROSSED) false else crossedDefault)) offset < previousOffset else offset > previousOffset)) {
        val sentinel = TextRangeValue.sentinel
        // The word boundary is packed as start << 32 | end. The handle snaps only when the
        // previous anchor sat on an edge of its word. An anchor already inside a word keeps moving
        // by character.
        if (previousAnchor != (word shr 32).toInt() && previousAnchor != (word and 0xffffffffL).toInt()) {
            return layout.anchorAt(offset)
        }
        return snapped.value as SelectionPoint
    }
    // Moving inward shrinks the selection, so it follows the raw offset.
    return layout.anchorAt(offset)
}

fun resolveCursorOffset(layout: SelectionLayoutInfo, crossed: Boolean, isStart: Boolean, slot: Int, boundary: OutputType): SelectionPoint {
    val offset = if (isStart) layout.rawStartOffset else layout.rawEndOffset
    // A handle in another slot is anchored at its raw offset.
    if (slot != layout.slot) return layout.anchorAt(offset)
    // Boundary kind 23 takes its boundaries from the raw string. Every other kind uses the
    // layout's word boundary.
    val range = when (boundary.kind) {
        23 -> {
            val string = layout.layoutResult.input.text.text
            ComposerSetters.packRange(StringUtils.boundaryStart(string, offset), StringUtils.boundaryEnd(string, offset))
        }
        else -> layout.layoutResult.wordBoundary(offset)
    }
    val selected: Long
    // The range is packed as start << 32 | end. For a word at 4..9, an uncrossed start handle
    // takes 4 and an uncrossed end handle takes 9. Crossing swaps the two.
    if (crossed xor isStart) {
        val sentinel = TextRangeValue.sentinel
        selected = range shr 32
    } else {
        val sentinel = TextRangeValue.sentinel
        selected = 0xffffffffL and range
    }
    return layout.anchorAt(selected.toInt())
}

/**
 * Scrolls toward `index` in passes of at most maxDistance. An OverscrollException thrown here or
 * from inside a step jumps to a single final animation over its distance. Both paths end with
 * snapTo(index).
 */
suspend fun animateScrollToIndex(range: ScrollRange, index: Int, stepFlags: Int, density: DensityScale) {
    var state: OffsetRange = range
    try {
        // A negative index is rejected before any scrolling starts.
        if (!(index >= 0)) {
            Requirements.fail("Index should be non-negative")
        }
        val maxDistance = density.toPx(2500.0f)
        val boundDistance = density.toPx(1500.0f)
        val minDistance = density.toPx(50.0f)
        val keepGoing = MutableFlag()
        keepGoing.value = true
        val animationState = ObjectBox()
        animationState.value = UiExtras.animationState(0.0f, 0.0f, 30)
        // When the index is already in range, the loop is skipped entirely. Throwing jumps
        // straight to the final animation over the exact distance.
        if (isIndexInRange(range, index)) {
            val distance = range.distanceTo(index)
            throw OverscrollException(distance, animationState.value as ScrollSpec)
        }
        val forward = index > range.firstIndex()
        val loops = IntBox()
        loops.value = 1
        // The loop stops once a step clears keepGoing or the list has no items.
        while (keepGoing.value && state.itemCount() > 0) {
            val distance = state.distanceTo(index)
            var target: Float
            // Far targets move at most maxDistance per pass. Near ones move at least minDistance,
            // so a 30 px distance with minDistance 100 still animates 100. The sign comes from
            // `forward`, not from the distance.
            if (!(Math.abs(distance) < maxDistance)) {
                target = if (forward) maxDistance else -maxDistance
            } else {
                target = Math.max(Math.abs(distance.toFloat()), minDistance)
                if (!forward) {
                    target = -target
                }
            }
            val next = UiExtras.copyState(animationState.value as ScrollSpec, 0.0f, 0.0f, 30)
            animationState.value = next
            val previousValue = FloatBox()
            val boxedTarget: Float = target
            // The next animation runs sequentially only when the carried-over state still has
            // velocity.
            val sequential = !(((animationState.value as ScrollSpec).velocity() as Number).toFloat() == 0.0f)
            val step = ScrollStepHandler(state, index, target, previousValue, keepGoing, forward, boundDistance, loops, stepFlags, animationState)
            CoreUtils.animateTo(next, boxedTarget, sequentialAnimation = sequential, block = step)
            loops.value++
        }
        return
    } catch (found: OverscrollException) {
        val next = UiExtras.copyState(found.state, 0.0f, 0.0f, 30)
        val distance = found.distance
        val previousValue = FloatBox()
        val boxedTarget: Float = distance
        val sequential = !((next.velocity() as Number).toFloat() == 0.0f)
        val snap = ScrollSnapStep(distance, previousValue, state, 1.toByte())
        CoreUtils.animateTo(next, boxedTarget, sequentialAnimation = sequential, block = snap)
    }
    state.snapTo(index)
}

fun isPastTarget(forward: Boolean, range: OffsetRange, index: Int): Boolean {
    // Moving forward, the target is passed once the first visible item is beyond index, or is
    // index already scrolled into by a positive offset. Moving backward mirrors both tests.
    if (if (forward) range.firstIndex() > index || range.firstIndex() == index && range.firstOffset() > 0 else range.firstIndex() < index || range.firstIndex() == index && range.firstOffset() < 0) {
        return true
    }
    return false
}

fun copySelectionAt(point: SelectionPoint, layout: SelectionLayoutInfo, offset: Int): SelectionPoint {
    // The selectable id is kept, but the text direction is read again at the new offset.
    val direction = layout.layoutResult.directionAt(offset)
    val selectableId = point.selectableId
    return SelectionPoint(direction, offset, selectableId)
}

fun checkRandomRange(from: Int, until: Int) {
    // `until` must be strictly greater than `from`. An equal pair is rejected as empty.
    if (until > from) return
    Failures.throwIllegalArgument("Random range is empty: [", from, ", ", until, ").")
}

fun createMainHandlerScheduler(handler: Handler): HandlerScheduler {
    return HandlerScheduler(handler)
}

suspend fun flowScope(source: StateSource, listener: ProgressListener) {
    BuilderHelpers.coroutineScope(NavRouteContent(source, listener, null, 5.toByte()))
}

/**
 * Returns 0 for a point inside the shape. Otherwise it returns the smallest distance to one of the
 * four corners, since edges are not measured.
 */
fun distanceToShape(point: Long, rect: EventArg): Float {
    val bottom = rect.bottom
    val right = rect.right
    if (ShapeTests.contains(point, rect)) {
        return 0.0f
    }
    var best = PointMath.distance(PointMath.minus(rect.topLeft(), point))
    // A NaN or infinite first distance is clamped to Float.MAX_VALUE so the later comparisons stay
    // defined.
    if (!(best < Float.MAX_VALUE)) {
        best = Float.MAX_VALUE
    }
    val top = rect.top
    // Corners are packed like `point`, with the x float's bits in the high 32 and the y float's
    // bits in the low 32.
    val topRight = PointMath.distance(PointMath.minus((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), point))
    if (topRight < best) {
        best = topRight
    }
    val bottomLeft = PointMath.distance(PointMath.minus((rect.left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), point))
    if (bottomLeft < best) {
        best = bottomLeft
    }
    val rightBits = right.toRawBits().toLong()
    val bottomRight = PointMath.distance(PointMath.minus((bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32), point))
    if (bottomRight < best) {
        return bottomRight
    }
    return best
}

fun updateSelection(selection: TextSelectionRange?, offsets: SelectionOffsets): TextSelectionRange? {
    var result = selection
    var crossed = false
    val collapsed: Boolean
    // A selection is collapsed when it is null, when both ends share a selectable and an offset,
    // or when it runs from 0 to the end of the first text and the visitor leaves allEmpty set.
    if (result != null) {
        val start = result.start
        val startId = start.selectableId
        val end = result.end
        if (startId == end.selectableId) {
            collapsed = start.offset == end.offset
        } else {
            val handlesCrossed = result.handlesCrossed
            if ((if (handlesCrossed) start else end).offset == 0) {
                val other = if (handlesCrossed) end else start
                if (offsets.firstInfo().layoutResult.input.text.text.length == other.offset) {
                    val allEmpty = MutableFlag()
                    allEmpty.value = true
                    offsets.forEachInfo(InfoVisitor(allEmpty, 1.toByte()))
                    collapsed = allEmpty.value
                } else {
                    collapsed = false
                }
            } else {
                collapsed = false
            }
        }
    } else {
        collapsed = true
    }
    if (collapsed) {
        val text = offsets.currentInfo().layoutResult.input.text.text
        // A collapsed selection is widened only for a single selectable with a previous selection
        // and non-empty text. Otherwise it is returned unchanged.
        if (offsets.size() <= 1 && offsets.previousSelection() != null && text.length != 0) {
            val layout = offsets.currentInfo()
            val layoutText = layout.layoutResult.input.text.text
            val offset = layout.rawStartOffset
            val length = layoutText.length
            // At offset 0 the handle can only move forward. A start handle moved forward lands
            // after the end, so the result is marked crossed.
            if (offset == 0) {
                val following = TextOffsets.followingBoundary(0, layoutText)
                if (offsets.isStartHandle()) {
                    return TextSelectionRange.copyDefault(result, copySelectionAt(result!!.start, layout, following), null, true, 2)
                }
                return TextSelectionRange.copyDefault(result, null, copySelectionAt(result!!.end, layout, following), false, 1)
            }
            // At the end of the text the handle can only move back. An end handle moved back lands
            // before the start, so the result is marked crossed.
            if (offset == length) {
                val preceding = TextOffsets.precedingBoundary(length, layoutText)
                if (offsets.isStartHandle()) {
                    return TextSelectionRange.copyDefault(result, copySelectionAt(result!!.start, layout, preceding), null, false, 2)
                }
                return TextSelectionRange.copyDefault(result, null, copySelectionAt(result!!.end, layout, preceding), true, 1)
            }
            val previous = offsets.previousSelection()
            if (previous != null && previous.handlesCrossed) {
                crossed = true
            }
            // In the middle, the handle moves to the preceding boundary when exactly one of "start
            // handle" and "crossed" holds, and to the following boundary otherwise.
            val moved = if (offsets.isStartHandle() xor crossed) {
                TextOffsets.precedingBoundary(offset, layoutText)
            } else {
                TextOffsets.followingBoundary(offset, layoutText)
            }
            if (offsets.isStartHandle()) {
                return TextSelectionRange.copyDefault(result, copySelectionAt(result!!.start, layout, moved), null, crossed, 2)
            }
            result = TextSelectionRange.copyDefault(result, null, copySelectionAt(result!!.end, layout, moved), crossed, 1)
        }
    }
    return result
}
