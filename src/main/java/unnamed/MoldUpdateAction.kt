/*
 * Applies one edit to a Mold and emits the edited copy through MoldEditors.emitMold with the held
 * MoldEditorState. variant picks the edit: cycle icon (0), run the state's iconAction or else
 * cycle icon (1), append a fresh placeholder to the template (2), cycle kind (3), cycle permission
 * mode (4), or toggle worktree (any other value). The Mold itself is never changed in place; each
 * edit emits a copy.
 */
package unnamed

import com.privinix.mobile.protocol.Mold

/** Editor actions on a [Mold]; [variant] selects which field is changed. */
class MoldUpdateAction : c32 {
    @JvmField
    val variant: Byte

    @JvmField
    val mold: Mold

    @JvmField
    val state: MoldEditorState

    /**
     * The two-argument form always builds the icon action, variant 1.
     */
    constructor(state: MoldEditorState, mold: Mold) {
        variant = 1
        this.state = state
        this.mold = mold
    }

    override fun invoke(): Any? {
        val b = variant
        var a: Any? = Unit
        val tj = state
        when (b.toInt()) {
            0 -> {
                val mold = this.mold
                MoldEditors.emitMold(tj, mold.copy(icon = MoldEditors.nextIcon(mold.icon)))
                return a
            }
            1 -> {
                // A custom icon handler replaces cycling to the next icon
                val e = tj.iconAction
                if (e != null) {
                    e.invoke()
                } else {
                    val mold = this.mold
                    MoldEditors.emitMold(tj, mold.copy(icon = MoldEditors.nextIcon(mold.icon)))
                }
                return a
            }
            2 -> {
                val mold = this.mold
                val template = mold.template
                val s: String
                // The separator is empty for an empty template, empty when xj5.S reports true for
                // a space or a newline, and one space otherwise.
                if (mold.template.length != 0) {
                    val template1 = mold.template
                    s = if (xj5.S(template1, " ") || xj5.S(mold.template, "\n")) "" else " "
                } else {
                    s = ""
                }
                val template1 = mold.template
                // Names already in the template form the taken set, and the first candidate not in
                // it wins. Example: template "a {blank}" takes "blank", so the loop moves to 2 and
                // appends the name built by Texts.suffixed("blank", 2).
                val set = CollectionFunctions.g1(Placeholders.names(template1))
                // Append the first placeholder name not yet used: blank, blank2, blank3, ...
                val iterator = n25.a0(LambdaGroup(29), 1).iterator()
                while (iterator.hasNext()) {
                    val intValue = iterator.next() as Int
                    var s1 = "blank"
                    if (intValue != 1) {
                        s1 = Texts.suffixed("blank", intValue)
                    }
                    if (!set.contains(s1)) {
                        MoldEditors.emitMold(tj, mold.copy(template = template + s + "{" + s1 + "}"))
                        return a
                    }
                }
                // Reached only if the candidate sequence runs out; null is then returned after
                // Failures.noSuchElement.
                Failures.noSuchElement("Sequence contains no element matching the predicate.")
                a = null
                return a
            }
            3 -> {
                val kinds = MoldEditors.kinds
                val mold = this.mold
                // A kind not in kinds gives indexOf -1, so the next index is 0 and the first kind
                // is chosen. Example: 3 kinds with the current one at index 2 gives 3 mod 3 = 0.
                // mode is reset to null on every kind change.
                val i = kinds.indexOf(mold.kind) + 1
                val size = kinds.size
                MoldEditors.emitMold(
                    tj,
                    mold.copy(kind = kinds.get(i.mod(size)) as String, mode = null)
                )
                return a
            }
            4 -> {
                val options = MoldEditors.permissionModes
                val iterator = options.iterator()
                var i = 0
                val mold = this.mold
                while (true) {
                    if (!iterator.hasNext()) {
                        // When no option matches, i ends at -1 and the next option is index 0.
                        i = -1
                        break
                    }
                    val o = (iterator.next() as ValuePair).X
                    var mode = mold.mode
                    // A null mode is compared as "default".
                    if (mode == null) {
                        mode = "default"
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(o, mode)) {
                        break
                    }
                    i++
                }
                val size = options.size
                // Example: with 4 options and a match at index 3, (3 + 1) mod 4 = 0 wraps to the
                // first option.
                val next = (i + 1).mod(size)
                MoldEditors.emitMold(tj, mold.copy(mode = (options.get(next) as ValuePair).X as String))
                return a
            }
            else -> {
                val mold = this.mold
                MoldEditors.emitMold(tj, mold.copy(worktree = !mold.worktree))
                return a
            }
        }
    }

    /**
     * Lets the caller choose any variant; values above 4 fall to the worktree toggle.
     */
    constructor(mold: Mold, state: MoldEditorState, variant: Byte) {
        this.variant = variant
        this.mold = mold
        this.state = state
    }
}
