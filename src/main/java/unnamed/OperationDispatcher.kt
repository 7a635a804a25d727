/*
 * Performs one small action on the object handed to invoke, chosen by the opcode byte fixed at
 * construction and always driven by the stored argument string. The branches fall into groups: set
 * a label or text on a PropertyReceiver and return Unit, test whether an id equals the argument
 * and return a Boolean, return a copy of a protocol object with one field replaced or filtered,
 * put keys into a builder, or run parameterised SQL on a Database. The caller must pass the type
 * that the opcode expects, because each branch casts with as and fails with an exception on a
 * mismatch.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.Workspace

/**
 * Both values are set once per instance, so one dispatcher always repeats the same action with the
 * same argument each time it is invoked.
 */
class OperationDispatcher(val argument: String, val opcode: Byte) : Callback {
    override fun invoke(o: Any?): Any? {
        // Every branch returns from invoke directly, so the when is never used as a value.
        when (opcode) {
            0x00.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x01.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setKind(scope, 1)
                ComposeHelpers.setText(scope, argument)
                return kotlin.Unit
            }
            0x02.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x03.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x04.toByte() -> {
                val draft = o as ComposerDraft
                return draft.appendText(argument)
            }
            0x05.toByte() -> {
                val scope = o as PropertyReceiver
                // An argument of "7" gives the label "Message 7".
                ComposeHelpers.setLabel(scope, "Message $argument")
                return kotlin.Unit
            }
            0x06.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x07.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x08.toByte() -> {
                val scope = o as PropertyReceiver
                // The label is "Remove " followed by whatever StringHelpers.sliceAt returns for
                // the argument and ','.
                ComposeHelpers.setLabel(scope, "Remove ${StringHelpers.sliceAt(argument, ',')}")
                return kotlin.Unit
            }
            0x09.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setText(scope, argument)
                return kotlin.Unit
            }
            0x0a.toByte() -> {
                val project = o as Project
                // The Boolean comes back as Any?, so callers can use this dispatcher as a
                // predicate that matches a Project by id.
                return ObjectUtils.isEqual(project.id, argument)
            }
            0x0b.toByte() -> {
                val ws = o as Workspace
                // Returns the value that copy produces with only customLabel changed to the
                // argument.
                return ws.copy(customLabel = argument)
            }
            0x0c.toByte() -> {
                val builder = o as unnamed.HandlerRegistry
                unnamed.JsonBuilders.put(builder, "sha", argument)
                // The base key is always "main", whatever the argument is; opcode 0x0d writes only
                // the sha.
                unnamed.JsonBuilders.put(builder, "base", "main")
                return kotlin.Unit
            }
            0x0d.toByte() -> {
                val builder = o as unnamed.HandlerRegistry
                unnamed.JsonBuilders.put(builder, "sha", argument)
                return kotlin.Unit
            }
            0x0e.toByte() -> {
                val builder = o as unnamed.HandlerRegistry
                unnamed.JsonBuilders.put(builder, "url", argument)
                return kotlin.Unit
            }
            0x0f.toByte() -> {
                val mold = o as Mold
                return ObjectUtils.isEqual(mold.id, argument)
            }
            0x10.toByte() -> {
                val line = o as Line
                return ObjectUtils.isEqual(line.id, argument)
            }
            0x11.toByte() -> {
                val db = o as unnamed.Database
                // Collects every work_spec_id whose prerequisite_id equals the argument, in the
                // order that step yields rows, and returns an empty list when none match.
                val s = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    s.bindText(1, argument)
                    val result = java.util.ArrayList<String>()
                    while (s.step()) {
                        result.add(s.getText(0))
                    }
                    return result
                } finally {
                    s.close()
                }
            }
            0x12.toByte() -> {
                val db = o as unnamed.Database
                // COUNT(*)>0 yields 1 when at least one row names the argument as a prerequisite
                // and 0 otherwise; if step yields no row, the result stays false.
                val s = db.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    var result = false
                    s.bindText(1, argument)
                    if (s.step()) {
                        result = s.getLong(0).toInt() != 0
                    }
                    return result
                } finally {
                    s.close()
                }
            }
            0x13.toByte() -> {
                val db = o as unnamed.Database
                // True when no prerequisite of this work spec has a workspec state other than 2;
                // for example, prerequisites in states 2 and 2 count 0 and give true, while one in
                // state 1 counts 1 and gives false.
                val s = db.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    var result = false
                    s.bindText(1, argument)
                    if (s.step()) {
                        result = s.getLong(0).toInt() != 0
                    }
                    return result
                } finally {
                    s.close()
                }
            }
            0x14.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x15.toByte() -> {
                val scope = o as PropertyReceiver
                // Defaults are applied before the label, so the label is written after them.
                ComposeHelpers.applyDefaults(scope)
                ComposeHelpers.setLabel(scope, argument)
                return kotlin.Unit
            }
            0x16.toByte() -> {
                val agent = o as Agent
                // Keeps the queued entries whose id differs from the argument; if no id matches,
                // the copy holds the same entries.
                return agent.copy(queued = agent.queued.filter { !ObjectUtils.isEqual(it.id, argument) })
            }
            0x17.toByte() -> {
                val agent = o as Agent
                return agent.copy(queued = agent.queued.filter { !ObjectUtils.isEqual(it.id, argument) })
            }
            0x18.toByte() -> {
                val agent = o as Agent
                return agent.copy(foregroundProcess = argument)
            }
            0x19.toByte() -> {
                val agent = o as Agent
                return agent.copy(adapterState = argument)
            }
            0x1a.toByte() -> {
                val foreman = o as ForemanRules
                // Drops every rule whose id equals the argument, so duplicate ids are all removed
                // in one call.
                val newList = foreman.rules.filter { !ObjectUtils.isEqual(it.id, argument) }
                return foreman.copy(rules = newList)
            }
            0x1b.toByte() -> {
                val scope = o as PropertyReceiver
                ComposeHelpers.setLabel(scope, "Remove $argument")
                return kotlin.Unit
            }
            0x1c.toByte() -> {
                val db = o as unnamed.Database
                // The LIKE pattern is the argument plus '%', so argument "img/" deletes keys
                // "img/" and "img/1"; any % or _ inside the argument also acts as a wildcard.
                val s = db.prepare("DELETE FROM blobs WHERE `key` LIKE ? || '%'")
                try {
                    s.bindText(1, argument)
                    // One step runs the DELETE, and its result is ignored.
                    s.step()
                } finally {
                    s.close()
                }
                return kotlin.Unit
            }
            else -> {
                // Reached by 0x1d and by every other byte not listed above, so an unexpected
                // opcode treats the object as a Database.
                val db = o as unnamed.Database
                val s = db.prepare("DELETE FROM reviewed WHERE hostId = ?")
                try {
                    s.bindText(1, argument)
                    s.step()
                } finally {
                    s.close()
                }
                return kotlin.Unit
            }
        }
    }
}
