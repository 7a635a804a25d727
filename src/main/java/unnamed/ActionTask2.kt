/*
 * Runs one of three small UI actions chosen by mode, each reading its inputs from the untyped
 * target, state and output fields. Mode 0 runs a nested action and then reports a status unless
 * keepSelection is set. Mode 1 adds or removes a project name on a mold and stores the copy. Any
 * other mode resets a dialog state and then either cancels or resolves a draft.
 */
package unnamed

import com.privinix.mobile.protocol.Mold

class ActionTask2(
    val mode: Byte,
    val target: Any?,
    val state: Any?,
    val output: Any?,
    val keepSelection: Boolean
) : Action {
    /**
     * This constructor fixes mode to 2, so the instance always takes the draft-holder branch.
     */
    constructor(keepSelection: Boolean, holder: DraftHolder, fields: Pair2, dialogState: MutableState<Any?>) :
        this(2, holder, fields, dialogState, keepSelection)

    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val action = target as Action
                val callback = state as Callback<PillStatus>
                val status = output as PillStatus
                action.invoke()
                // With keepSelection true the nested action still runs, but the status is not
                // reported.
                if (!keepSelection) {
                    callback.invoke(status)
                }
            }
            1 -> {
                val mold = target as Mold
                val project = state as String
                val job = output as TemplateJob
                val projects = mold.projects
                val set = CollectionUtils.toSet(if (projects == null) EmptyList else projects)
                // keepSelection chooses between adding and removing the project. Going through a
                // set means adding a name already present, or removing one that is absent, changes
                // nothing: {a, b} plus b stays {a, b}.
                val list = CollectionUtils.toList(if (keepSelection) CollectionsKt.plus(set, project) else CollectionsKt.minus(set, project))
                // An empty result is stored as null rather than as an empty list, which matches
                // how a null projects value is read above.
                MoldEditors.setMold(job, mold.copy(projects = if (list.isEmpty()) null else list))
            }
            else -> {
                val holder = target as DraftHolder
                val fields = state as Pair2
                (output as MutableState<Any?>).setValue(ConnectionState.None)
                // The dialog state is cleared before either outcome. keepSelection true cancels
                // with null; false resolves as a merge, passing the two field values read as
                // strings.
                if (keepSelection) {
                    holder.onCancel.invoke(null)
                } else {
                    holder.onResolve.handle(MergeKind.Merge, fields.first.getValue() as String, fields.second.getValue() as String)
                }
            }
        }
        return Unit
    }
}
