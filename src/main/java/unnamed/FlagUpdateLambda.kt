/*
 * Applies one boolean to one kind of target: the byte caseIndex picks the branch, and the target
 * arrives untyped through invoke. Most branches return a copy of AppSettings, or of ForemanRules
 * in branch 3, with one field set to flag. Others write semantics (descriptions, selection, role)
 * or navigation options in place and return Unit. Branch 14 ignores its argument and returns a
 * paired fade-in and fade-out transition. Branch 5 rewraps a modifier node in a box that can also
 * hold a ripple image, returning the box or, when there is nothing to move, the node itself.
 */
package unnamed

import android.util.Log
import com.privinix.mobile.R
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.ui.nav.WorkspaceRoute

/**
 * caseIndex and flag are fixed at construction, so one instance always applies the same change.
 * The argument passed to invoke must have the type its branch casts to, or the cast throws
 * ClassCastException.
 */
class FlagUpdateLambda(
    val caseIndex: Byte,
    val flag: Boolean
) : Callback {

    override fun invoke(obj: Any?): Any? {
        // Shared by branches 2 and 4 as the content description while flag is true; each branch
        // supplies its own text for false.
        val trueLabel = "Stop dictating"

        when (caseIndex.toInt()) {
            0 -> {
                val options = obj as TrackRouteErrorState
                if (flag) {
                    // Pop up to WorkspaceRoute (inclusive) and launch single top.
                    options.popUpToRoute = WorkspaceRoute::class
                    options.popUpToId = -1
                    options.inclusive = false
                    // inclusive ends up true: the false written just above is replaced by the
                    // value read back from this ToggleState.
                    val popUpTo = ToggleState()
                    popUpTo.inclusive = true
                    options.inclusive = popUpTo.inclusive
                    options.saveState = false
                    options.launchSingleTop = true
                }
            }
            1 -> {
                val settings = obj as AppSettings
                // The change lives only in the returned copy, so callers must use the return value
                // rather than obj.
                return settings.copy(enabled = flag)
            }
            2 -> {
                val semantics = obj as SemanticsReceiver
                ComposeHelpers.setContentDescription(semantics, if (!flag) "Dictate a message" else trueLabel)
            }
            3 -> {
                val rules = obj as ForemanRules
                return rules.copy(alwaysOn = flag)
            }
            4 -> {
                val semantics = obj as SemanticsReceiver
                // Same as branch 2 except for the false text, so the two dictation controls differ
                // only while flag is false.
                ComposeHelpers.setContentDescription(semantics, if (!flag) "Dictate the task" else trueLabel)
            }
            5 -> {
                val node = obj as ModifierNode
                var targetModifier: ModifierChain = EmptyModifier
                // The modifier is rebuilt by folding with opSlot21 from the empty chain only when
                // flag is true, the node is not an ElementWrapper, and some element passes the
                // type-26 test.
                if (flag && node !is ElementWrapper && node.getModifier()
                        .any(MultiplexedFunction(26.toByte()))
                ) {
                    node.setModifier(
                        node.getModifier().foldIn(SlotFunction.opSlot21,
                        targetModifier
                    ) as ModifierChain)
                }

                // ElementWrappers, and nodes with no element passing the type-27 test, are
                // returned as they are, with no box built.
                if (node is ElementWrapper || !node.getModifier().any(MultiplexedFunction(27.toByte()))) {
                    return node
                }

                // Moves the element's action and sizing into a box that also holds a ripple image.
                val boxModifiers: MutableList<Any?> = ArrayList()
                val targetModifiers: MutableList<Any?> = ArrayList()
                val modifier = node.getModifier()
                val actionSplit: ValuePair

                // The any check skips the fold when nothing qualifies. Otherwise opSlot22 folds
                // from an empty pair, and the pair's first is taken as the action while its second
                // becomes the remaining chain.
                if (modifier.any(SurfaceErrorHandler.CASE_5)) {
                    actionSplit = modifier.foldIn(SlotFunction.opSlot22,
                        ValuePair(null, targetModifier)
                    ) as ValuePair
                } else {
                    actionSplit = ValuePair(null, modifier)
                }

                val action = actionSplit.first as ClickableAction?
                val rest = actionSplit.second as ModifierChain
                if (action != null) {
                    if (action !is ClickableAction) {
                        ErrorUtils.fail()
                        return null
                    }

                    // The action goes onto the node's own modifier list, not the box's.
                    targetModifiers.add(action)
                }

                // Folds from 0 with ModifierIdKey(9) over the rest. A result of 2 or more only
                // logs the warning; nothing is removed, and processing continues.
                val clickableCount = (rest.foldIn(ModifierIdKey(9.toByte()), 0)
                        as Number).toInt()
                if (clickableCount > 1) {
                    Log.w(
                        "GlanceAppWidget",
                        "More than one clickable defined on the same GlanceModifier, only the last one will be used."
                    )
                }

                val rippleSplit: ValuePair
                if (rest.any(SurfaceErrorHandler.CASE_6)) {
                    rippleSplit = rest.foldIn(SlotFunction.opSlot23,
                        ValuePair(null, targetModifier)
                    ) as ValuePair
                } else {
                    rippleSplit = ValuePair(null, rest)
                }

                val element = rippleSplit.first as TextElement?
                val remaining = rippleSplit.second as ModifierChain
                // The element is added even when null; the joining loop below skips null parts.
                boxModifiers.add(element)
                var image: EmittableImage? = null
                // A ripple image is made only when a TextElement was split out. It uses the
                // glance_ripple drawable and fills the box.
                if (element != null) {
                    val resourceImageProvider = DrawableImage(R.drawable.glance_ripple)
                    val image2 = EmittableImage()
                    image2.modifier = ModifierUtil.fillMaxSize(targetModifier)
                    image2.provider = resourceImageProvider
                    image = image2
                }

                val extractedModifiers: ExtractedSizeAndCornerModifiers
                // When nothing passes the type-28 test, the whole remaining chain counts as
                // non-size, non-corner, and sizeAndCornerModifiers keeps its default.
                if (remaining.any(MultiplexedFunction(28.toByte()))) {
                    extractedModifiers = remaining.foldIn(ModifierIdKey(10.toByte()),
                        ExtractedSizeAndCornerModifiers()
                    ) as ExtractedSizeAndCornerModifiers
                } else {
                    extractedModifiers = ExtractedSizeAndCornerModifiers(nonSizeOrCornerModifiers = remaining)
                }
                // Size and corner elements go to the box, while the node keeps the rest with
                // fillMaxSize applied so it fills the box it now sits in.
                boxModifiers.add(extractedModifiers.sizeAndCornerModifiers)
                targetModifiers.add(ModifierUtil.fillMaxSize(extractedModifiers.nonSizeOrCornerModifiers))
                val box = ModifierResult()
                var outerModifier: ModifierChain = targetModifier
                // Joins the box parts in list order onto the empty chain: ripple element first,
                // then size and corner. A null part, or a null result from then, leaves the chain
                // as it was.
                for (item in boxModifiers) {
                    val part = item as ModifierChain?
                    if (part != null) {
                        val joined = outerModifier.then(part)
                        if (joined != null) {
                            outerModifier = joined
                        }
                    }
                }

                box.modifier = outerModifier
                // Same joining for the node: action first, then the filled rest. targetModifier is
                // still the empty chain here, so the node's original modifier is replaced rather
                // than extended.
                for (item in targetModifiers) {
                    val part = item as ModifierChain?
                    if (part != null) {
                        val joined = targetModifier.then(part)
                        if (joined != null) {
                            targetModifier = joined
                        }
                    }
                }

                node.setModifier(targetModifier)
                val children = box.children
                // The node is added before the image, so the ripple image comes after it among the
                // box's children.
                children.add(node)
                if (image != null) {
                    children.add(image)
                }

                return box
            }
            6 -> {
                val settings = obj as AppSettings
                return settings.copy(portraitLock = flag)
            }
            7 -> {
                val settings = obj as AppSettings
                return settings.copy(liveActivity = flag)
            }
            8 -> {
                val settings = obj as AppSettings
                return settings.copy(shakeGesture = flag)
            }
            9 -> {
                val settings = obj as AppSettings
                return settings.copy(menuMode = flag)
            }
            10 -> {
                val settings = obj as AppSettings
                return settings.copy(darkMode = flag)
            }
            11 -> {
                val settings = obj as AppSettings
                return settings.copy(alwaysOn = flag)
            }
            12 -> {
                val settings = obj as AppSettings
                return settings.copy(leanMode = flag)
            }
            13 -> {
                val settings = obj as AppSettings
                return settings.copy(biometricLock = flag)
            }
            14 -> {
                val enter: Spacing
                val exitSpec: Dimension2
                if (flag) {
                    // With flag true, both tweens get 0 instead of 220, 60 for the fade-in and 90
                    // for the fade-out.
                    enter = SizeUtil.fadeIn(AnimationSpecs.tween(0))
                    exitSpec = AnimationSpecs.tween(0)
                } else {
                    enter = SizeUtil.fadeIn(AnimationSpecs.tween(220, 60))
                    exitSpec = AnimationSpecs.tween(90)
                }

                return AnimationVectors.togetherWith(enter,
                SizeUtil.fadeOut(exitSpec))
            }
            15 -> {
                val semantics = obj as SemanticsReceiver
                ComposeHelpers.setSelected(semantics, flag)
            }
            16 -> {
                val settings = obj as AppSettings
                return settings.copy(sileroVad = flag)
            }
            17 -> {
                val settings = obj as AppSettings
                return settings.copy(largeText = flag)
            }
            18 -> {
                val semantics = obj as SemanticsReceiver
                ComposeHelpers.setSelected(semantics, flag)
            }
            19 -> {
                val semantics = obj as SemanticsReceiver
                ComposeHelpers.setContentDescription(semantics, if (flag) "Arrow pad, pinned" else "Drag to move the arrow pad")
            }
            20 -> {
                val semantics = obj as SemanticsReceiver
                if (flag) {
                    // A role is written only when flag is true; with false, nothing is written, so
                    // a role set earlier is not cleared here.
                    ComposeHelpers.setRole(semantics, 0)
                }
            }
            21 -> {
                val settings = obj as AppSettings
                return settings.copy(watchSetup = flag)
            }
            22 -> {
                val settings = obj as AppSettings
                return settings.copy(autoTts = flag)
            }
            23 -> {
                val settings = obj as AppSettings
                return settings.copy(readAloud = flag)
            }
            else -> {
                // Catches every index not listed, including 24 and up and negative bytes, so an
                // unexpected index edits bulkQuiet instead of failing.
                val settings = obj as AppSettings
                return settings.copy(bulkQuiet = flag)
            }
        }
        // Only the branches that write in place (0, 2, 4, 15, 18, 19, 20) reach this line.
        return Unit
    }
}
