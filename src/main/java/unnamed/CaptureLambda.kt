/*
 * Packs many unrelated one-argument callbacks into a single function type. Each instance stores a
 * byte opcode and up to three captured values, and invoke casts those captures and its argument to
 * the types that opcode's branch expects before running it. A capture of the wrong type or in the
 * wrong slot only fails as a ClassCastException when the lambda is invoked, so the constructors
 * and the casts in each branch must stay in step. The branches cover preference writes, Compose
 * list building and layout placement, launch and deep-link dispatch, a database delete, widget
 * action encoding and input-event handling. Several branches return Unit, while others return a
 * value the caller consumes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceTab
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several single-argument lambdas merged into one class; [opcode] selects the body that runs.
 */
class CaptureLambda : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; values with no branch of their own fall through to the else
     * branch, which does pointer hit handling.
     */
    val opcode: Byte
    /**
     * The three captures have no fixed meaning; each branch gives them its own types, so the same
     * slot holds a store in one opcode and a list in another.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(store: PreferenceStore?, key: String?, value: PersistedState?) {
        // The key goes into arg3 and the value into arg2, matching the casts that opcode 27
        // performs in invoke.
        opcode = 27
        arg1 = store
        arg3 = key
        arg2 = value
    }

    /**
     * Fixes opcode 7 and keeps only the node, continuation and scope, which is all the scroll
     * branch reads.
     */
    constructor(node: oz0?, ignored: l86?, continuation: ls2?, scope: mx4?) {
        opcode = 7
        arg3 = node
        arg1 = continuation
        arg2 = scope
    }

    /**
     * General form for callers that supply the opcode first; arg3 is typed as String here, so it
     * suits only branches that read arg3 as a string.
     */
    constructor(opcode: Byte, arg1: Any?, arg2: Any?, arg3: String?) {
        this.opcode = opcode
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Same as the previous form with arg3 first and the opcode last, for branches whose arg3 is
     * not a string.
     */
    constructor(arg3: Any?, arg1: Any?, arg2: Any?, opcode: Byte) {
        this.opcode = opcode
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Every branch casts p1 to its own expected type, so the caller must pass the argument type
     * that matches this instance's opcode.
     */
    override fun invoke(p1: Any?): Any? {
        return when (opcode.toInt()) {
            27 -> {
                val store = arg1 as PreferenceStore
                val str = arg3 as String
                val value = arg2 as PersistedState
                val editor = p1 as SharedPreferences.Editor
                // Reads the committed value from the store's preferences, not from the editor, so
                // pending edits in this editor are not seen.
                val str2 = (store.preferences as SharedPreferences).getString(str, null)
                if (str2 != null) {
                    // A stored value that no longer decodes is kept aside before it is overwritten.
                    var legacy: String? = null
                    // Only a value that is present yet fails tryDecode gets backed up, so a
                    // missing key and a readable value both go straight to the overwrite.
                    if (store.tryDecode(str2) == null) {
                        legacy = str2
                    }
                    if (legacy != null) {
                        PreferenceBackup.save(editor, str, legacy)
                    }
                }
                // The new state is always written as JSON after the backup step, so the key holds
                // the current state whether or not a backup was made.
                editor.putString(str, (store.json as du2).d(PersistedState.serializer(), value))
                Unit
            }
            // Records the rule choice for one target in a snapshot map keyed by the target's id,
            // replacing any earlier choice for that id.
            16 -> {
                val selections = arg3 as androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
                val h = arg1 as Rules
                val ref = arg2 as cn4
                val rules = p1 as ForemanRules
                val id = h.target.id
                val diffRule = ref.X as DiffRule
                val selection = if (diffRule is ForemanException) {
                    // When selected is not among the options, indexOf yields -1 and getOrNull(-1)
                    // yields null, so the stored choice becomes SelectedRule(null, null).
                    val rule = rules.rules.getOrNull(
                        diffRule.options.indexOf(diffRule.selected)
                    )
                    SelectedRule(rule?.id, null)
                } else if (diffRule is DisableRule) {
                    SelectedRule(null, diffRule.text)
                } else if (diffRule == Empty) {
                    ClearedRule
                } else {
                    throw NoWhenBranchMatchedException()
                }
                selections.put(id, selection)
                Unit
            }
            // Passes the incoming float together with the captured animatable into the call chain;
            // the float is not stored anywhere else.
            22 -> {
                val j = arg3 as j21
                val animatable = arg1 as c65
                val c2 = arg2 as c32
                val floatValue = p1 as Float
                y10.z(
                    j, null, null,
                    xz5(animatable, floatValue, null, 2.toByte()), 3
                ).P(vi3(animatable, c2, 1.toByte()))
                Unit
            }
            13 -> {
                val state: wq2 = arg3 as mg3
                val node = arg1 as lh1
                val placeable = arg2 as z84
                val scope = p1 as y84
                val reversed = state.A()
                val l0 = node.l0
                // When the state reports reversed, the offset is derived from node.l0.d() and the
                // value of node.l0.j; otherwise l0.f() is used directly.
                val fVar = if (reversed) {
                    l0.d().d((node.l0.j as ta1).value)
                } else {
                    l0.f()
                }
                val orientation = node.n0
                // The offset lands on one axis only: horizontal gives (fVar, 0), vertical gives
                // (0, fVar), and any other orientation gives (0, 0).
                val f = if (orientation == iz3.Horizontal) fVar else 0.0f
                val f2 = if (orientation != iz3.Vertical) 0.0f else fVar
                // scope.X is set only around this single placement call and reset immediately
                // after, so later placements through the same scope see it false.
                scope.X = true
                y84.g(
                    scope, placeable, bg3.C0(f),
                    bg3.C0(f2)
                )
                scope.X = false
                Unit
            }
            // Registers list.size lazy items, with the key and content type functions computed per
            // index from the same list that supplies the item content.
            9 -> {
                val list = arg3 as List<*>
                val e = arg1 as (Any?) -> Any?
                val p = arg2 as p72
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keyFunction = ItemKeyFunction(19.toByte())
                val size = list.size
                val key = IndexedKey(keyFunction, list, 7.toByte())
                val contentType = IndexedContentType(list, 3.toByte())
                val content = ListItemContent(list, e, p, 0.toByte())
                scope.J(
                    size,
                    key,
                    contentType,
                    bs0(802480018, true, content)
                )
                Unit
            }
            // Replaces the station's prompt through the editor's change callback and keeps the
            // captured suffix text when the current prompt already contains it.
            21 -> {
                val editor = arg1 as StationEditor
                val station = arg2 as Station
                val str3 = arg3 as String
                val str4 = p1 as String
                editor.onChange.invoke(
                    station.copy(
                        prompt = if (TextFunctions.contains(station.prompt, str3, false)) {
                            // Example: prompt "do it\n\nSIGN", str3 "SIGN", new text "fix" yields
                            // "fix\n\nSIGN"; if the prompt lacks "SIGN" the result is just "fix".
                            str4 + "\n\n" + str3
                        } else {
                            str4
                        }
                    )
                )
                Unit
            }
            // Order matters: the queued prompt is reported first, then the text field is filled
            // with its text, then Event3(6) is sent.
            6 -> {
                val e = arg3 as (Any?) -> Any?
                val textState = arg1 as TextFieldStateBox
                val e1 = arg2 as (Any?) -> Any?
                val action = p1 as QueuedPrompt
                e.invoke(action)
                TextFieldStateFunctions.G(textState, action.text)
                e1.invoke(Event3(6))
                Unit
            }
            // Selects the chosen launch target before closing, so the selection is already in
            // place when onDone runs.
            24 -> {
                val selection = arg3 as LaunchTargetSelection
                val entries = arg1 as SnapshotSet
                val onDone = arg2 as c32
                val target = p1 as LaunchTarget
                selection.select(target)
                LaunchActions.close(entries, onDone)
                Unit
            }
            // Gathers the j25 values stored under p1 into the list held by ref.X, but only when p1
            // is one of the keys in the captured set.
            23 -> {
                val set = arg3 as Set<*>
                val scopeMap = arg1 as rl3
                val ref = arg2 as cn4
                if (set.contains(p1)) {
                    val mt = scopeMap.b.g(p1)
                    if (mt != null) {
                        // A key can map to a single j25 or to a dn3 collection of them; both paths
                        // append to the same lazily created list.
                        if (mt is dn3) {
                            val elements = mt.b
                            val lArr = mt.a
                            // Each long in mt.a covers eight slots; lastGroup is the index of the
                            // final group scanned, and a negative value means nothing is scanned.
                            val lastGroup = lArr.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Walks the control bytes eight slots at a time and collects every occupied slot.
                                while (true) {
                                    var word = lArr[group]
                                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        // For groups before lastGroup the expression yields 8
                                        // slots; for group == lastGroup, (0).inv() ushr 31 is 1,
                                        // so only 7 slots are read and the loop then returns.
                                        val i2 = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (i3 in 0 until i2) {
                                            // A slot counts as occupied when its low control byte
                                            // is below 128; the word is shifted right eight bits
                                            // after each slot to expose the next byte.
                                            if ((word and 0xffL) < 128L) {
                                                val j3 = elements[(group shl 3) + i3] as j25
                                                var collected = ref.X
                                                if (collected == null) {
                                                    collected = ArrayList<Any?>()
                                                    ref.X = collected
                                                }
                                                (collected as MutableList<Any?>).add(j3)
                                            }
                                            word = word shr 8
                                        }
                                        if (i2 != 8) {
                                            return Unit
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return Unit
                                    }
                                    group++
                                }
                            }
                        } else {
                            // With a single value there is no scan: the value is cast and appended
                            // directly.
                            val j = mt as j25
                            var collected = ref.X
                            if (collected == null) {
                                collected = ArrayList<Any?>()
                                ref.X = collected
                            }
                            (collected as MutableList<Any?>).add(j)
                        }
                    }
                }
                Unit
            }
            // Turns a typed directory into a launch target for the chosen host, reusing a known
            // target when one has the same path.
            26 -> {
                val host = arg3 as ActionHost
                val data = arg1 as NewAgentData
                val entry = arg2 as HostEntry
                val input = p1 as String
                val onSelect = host.onSelect as (Any?) -> Any?
                val hostId = entry.id
                // Whitespace and trailing slashes are removed for comparison; example: " /srv/app/
                // " becomes "/srv/app".
                var path = TextFunctions.trimEndChars(TextFunctions.trim(input).toString(), '/')
                // A bare "/" trims to the empty string, so the whitespace-trimmed input "/" is
                // used instead, keeping the root path addressable.
                if (path.length == 0) {
                    path = TextFunctions.trim(input).toString()
                }
                // Candidates' cwd values get the same trailing-slash trim, so "/srv/app/" and
                // "/srv/app" are treated as one path.
                val match = NewAgentTargets.forHost(data, hostId).firstOrNull { pair ->
                    TextFunctions.trimEndChars(((pair as Pair<*, *>).first as LaunchTarget).cwd, '/') == path
                } as Pair<*, *>?
                val target = if (match == null) {
                    // With no match, a new target is built; the host's display name is used when
                    // the host is listed, otherwise the raw host id.
                    val hostEntry = data.hosts.firstOrNull { (it as HostEntry).id == hostId } as HostEntry?
                    val name = hostEntry?.name ?: hostId
                    val title = TextFunctions.E0('/', path, path)
                    // The title falls back to the whole path whenever E0 returns an empty string.
                    LaunchTarget(
                        hostId,
                        name,
                        path,
                        if (title.length == 0) path else title,
                        false
                    )
                } else {
                    match.first as LaunchTarget
                }
                onSelect.invoke(target)
                Unit
            }
            20 -> {
                val owner = arg3 as a73
                val j = arg1 as j63
                val state = arg2 as androidx.compose.runtime.MutableState<Any?>
                // The observer wraps the captured j and state, is added through owner.g().a, and
                // the same owner and observer are passed on to the returned iq value.
                val observer = v63(j, state)
                owner.g().a(observer)
                iq(owner, observer, 3.toByte())
            }
            // Returns its own argument unchanged after calling fg.d with hh and the value from
            // h01.a for the captured context.
            19 -> {
                val fg = arg3 as fg0
                val hh = arg1 as hh0
                val context = arg2 as Context
                val v = p1 as Void?
                fg.d(hh, h01.a(context))
                v
            }
            // Deletes the reviewed row that matches host, workspace and path; with no match
            // nothing is removed.
            17 -> {
                val hostId = arg3 as String
                val workspaceId = arg1 as String
                val path = arg2 as String
                val connection = p1 as mt4
                // Placeholders are bound in the same order as the WHERE clause: hostId, then
                // workspaceId, then path.
                val statement = connection.b0("DELETE FROM reviewed WHERE hostId = ? AND workspaceId = ? AND path = ?")
                try {
                    statement.K(1, hostId)
                    statement.K(2, workspaceId)
                    statement.K(3, path)
                    statement.V()
                } finally {
                    // The statement is closed in finally so it is released even when a bind or the
                    // step throws.
                    statement.close()
                }
                Unit
            }
            // Focus-search visitor: the start node yields false, reaching owner.c_2 reports a
            // message and returns null, and any other node is decided by e.
            15 -> {
                val start = arg3 as ly1
                val owner = arg1 as yx1
                val e = arg2 as (Any?) -> Any?
                val candidate = p1 as ly1
                if (candidate == start) {
                    false
                } else if (candidate == owner.c_2) {
                    c.d("Focus search landed at the root.")
                    return null
                } else {
                    e.invoke(candidate) as Boolean
                }
            }
            // Builds the factory list: a title first, then either a single placeholder panel or
            // one section per enabled feature.
            2 -> {
                val state = arg3 as FactoryState
                val p = arg1 as p72
                val t = arg2 as FactoryActions
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val p2 = TitleItemContent(state, p)
                LazyItems.item(scope, "title", bs0(641505864, true, p2), 2)
                val warpFeatures = state.features
                val tours = state.tours
                val lineDeliveries = state.lines
                // With no features enabled only "nofactory" follows the title; the emptiness check
                // after it is reached only when some feature is on.
                if (!warpFeatures.hasAny()) {
                    val content = FactoryPanelContent(state, t, 2.toByte())
                    LazyItems.item(scope, "nofactory", bs0(-483045040, true, content), 2)
                } else if (lineDeliveries.isEmpty() && tours.isEmpty() && state.molds.isEmpty()) {
                    val content = FactoryPanelContent(state, t, 3.toByte())
                    LazyItems.item(scope, "empty", bs0(620143623, true, content), 2)
                } else {
                    if (warpFeatures.lines) {
                        val header = SectionHeaderContent(t, 2.toByte())
                        LazyItems.item(scope, "lines", bs0(-1069197524, true, header), 2)
                        // Lines are split into non-waiting (list) and waiting (list2) and emitted
                        // in that order, preserving input order inside each group.
                        val list = ArrayList<Any?>()
                        val list2 = ArrayList<Any?>()
                        for (o in lineDeliveries) {
                            if (!(o as FactoryLine).waiting) {
                                list.add(o)
                            } else {
                                list2.add(o)
                            }
                        }
                        // Keys carry an "r/" or "w/" prefix plus host and id, so the same line
                        // gets a new key when it moves between the running and waiting groups.
                        for (o in list) {
                            val s = o as FactoryLine
                            LazyItems.item(
                                scope,
                                "r/" + s.hostId + "/" + s.id, bs0(
                                    2069568712, true,
                                    LineItemContent(0.toByte(), t, s)
                                ), 2
                            )
                        }
                        for (o in list2) {
                            val s = o as FactoryLine
                            LazyItems.item(
                                scope,
                                "w/" + s.hostId + "/" + s.id, bs0(
                                    -14807567, true,
                                    LineItemContent(1.toByte(), t, s)
                                ), 2
                            )
                        }
                        // Checks the unsplit collection, so "nolines" shows only when there are no
                        // lines at all.
                        if (lineDeliveries.isEmpty()) {
                            LazyItems.item(scope, "nolines", FactoryScreenSingletons.noLines, 2)
                        }
                    }
                    // Tour keys use a "t/" prefix, keeping them apart from line keys that share
                    // host and id values.
                    if (warpFeatures.tours) {
                        val header = SectionHeaderContent(t, 0.toByte())
                        LazyItems.item(scope, "tours", bs0(1801523541, true, header), 2)
                        for (o in tours) {
                            val tour = o as FactoryTour
                            val content = TourItemContent(tour, t, 6.toByte())
                            LazyItems.item(scope, "t/" + tour.hostId + "/" + tour.id, bs0(1668958920, true, content), 2)
                        }
                        if (tours.isEmpty()) {
                            LazyItems.item(scope, "notours", FactoryScreenSingletons.noTours, 2)
                        }
                    }
                    // The molds section is always two fixed items, a header and one row panel,
                    // whatever the number of molds.
                    if (warpFeatures.molds) {
                        LazyItems.item(scope, "molds", bs0(1630684084, true, SectionHeaderContent(t, 1.toByte())), 2)
                        LazyItems.item(scope, "moldrow", bs0(1131857309, true, FactoryPanelContent(state, t, 0.toByte())), 2)
                    }
                    // The floor panel is added in the sectioned layout even when no feature
                    // section was emitted.
                    LazyItems.item(scope, "floor", bs0(-1415687065, true, FactoryPanelContent(state, t, 1.toByte())), 2)
                }
                Unit
            }
            // Adds one entry under l15.c on the receiver, pairing the captured label with an
            // action built from j and r.
            1 -> {
                val label = arg3 as String
                val j = arg1 as j21
                val r = arg2 as r16
                val receiver = p1 as a25
                val action = k3(j, r, 14.toByte())
                val delegatedProperties = y15.a
                receiver.c(l15.c, u1(label, action))
                Unit
            }
            // Fills a widget action callback: the captured string, key.a and a serialized
            // parameter bundle are set on the action, which is then attached to the builder.
            0 -> {
                val s = arg3 as String
                val key = arg1 as zq
                val parameters = arg2 as vl3
                val builder: l52 = p1 as z03
                val receiverConstant = ActionCallbackBroadcastReceiver.a
                val actionBuilder = j13.p()
                actionBuilder.d()
                (actionBuilder.Y as j13).s(s)
                val code = key.a
                actionBuilder.d()
                (actionBuilder.Y as j13).r(code)
                // Each parameter key is replaced by its a name, so the bundle keys are plain
                // strings; an empty map gives an empty inner bundle.
                val map = Collections.unmodifiableMap(parameters.a)
                val list = ArrayList<Pair<String, Any?>>(map.size)
                for (entry in map.entries) {
                    val entryKey = entry.key as f3
                    list.add(Pair(entryKey.a, entry.value))
                }
                val entries = list.toTypedArray()
                val parametersBundle = bg3.P(*entries)
                // The parameters are nested in an outer bundle under the fixed key
                // "ActionCallbackBroadcastReceiver:parameters".
                val bundle = bg3.P(Pair("ActionCallbackBroadcastReceiver:parameters", parametersBundle))
                // The bundle is flattened to bytes with a Parcel, and the parcel is recycled right
                // after marshall once the bytes are held.
                val obtain = Parcel.obtain()
                bundle.writeToParcel(obtain, 0)
                val bytes = obtain.marshall()
                obtain.recycle()
                val byteString = i90.f(bytes, 0, bytes.size)
                actionBuilder.d()
                (actionBuilder.Y as j13).q(byteString)
                // The action is finished only after the string, code and bytes are all set, since
                // each setter call is preceded by actionBuilder.d().
                val action = actionBuilder.b() as j13
                builder.d()
                (builder.Y as m13).D(action)
                Unit
            }
            // Performs one scroll step and reports to the continuation when the scroll state took
            // less than the requested distance.
            7 -> {
                val node = arg3 as oz0
                val continuation = arg1 as ls2
                val scope = arg2 as mx4
                val f = p1 as Float
                // node.n0 chooses the direction: true keeps the sign and false flips it, and the
                // consumed amount is multiplied by the same sign to return to the caller's
                // direction.
                val sign = if (node.n0) 1.0f else -1.0f
                val f3 = sign * f
                val spec = node.m0
                // The delta passes through spec.i and then spec.f before it reaches the scroll
                // state.
                val delta = spec.f(spec.i(f3))
                val state = scope.a
                val consumed = spec.h(spec.f(state.d(state.k, delta, 1))) * sign
                // Only magnitudes are compared; example: a request of 10.0 with 4.0 consumed
                // produces the message ending "(4.0 < 10.0)".
                if (Math.abs(consumed) < Math.abs(f)) {
                    continuation.h(
                        dt.b(
                            "Scroll animation cancelled because scroll was not consumed (" +
                                    consumed + " < " + f + ")", null
                        )
                    )
                }
                Unit
            }
            // Starts the launch with the plan's request, then adds one to the counter through
            // launchCount.i; if launch throws, the counter is not increased.
            25 -> {
                val context = arg3 as Context
                val list = arg1 as ArrayList<*>
                val launchCount = arg2 as l54
                val plan = p1 as LaunchPlan
                LaunchActions.launcher(context, list, plan.mode).launch(plan.request)
                launchCount.i(launchCount.h() + 1)
                Unit
            }
            5 -> {
                val p = arg3 as LineRun
                val state = arg1 as androidx.compose.runtime.MutableState<Any?>
                val e = arg2 as TaskLauncher
                val text = p1 as String
                // Starts a LineRunTask on the launcher's scope with the run, the submitted text
                // and the state, so the work runs outside this callback.
                e.launch(e.scope, LineRunTask(p, text, state, null, 8.toByte()))
                Unit
            }
            // Adds one menu entry per text-classification component, in component order.
            10 -> {
                val menuData = arg3 as tr5
                val context = arg1 as Context?
                val callbacks = arg2 as qy
                val builder = p1 as a01
                val components = menuData.a
                val size = components.size
                for (i4 in 0 until size) {
                    val item = components[i4] as sr5
                    if (item is as5) {
                        val label = s9(item, 10.toByte())
                        // Items of type as5 get an icon only when item.c is non-zero.
                        val icon = if (item.c == 0) {
                            null
                        } else {
                            bs0(-1930700965, true, k81(item, 0.toByte()))
                        }
                        a01.b(builder, label, icon, aw0(item, callbacks, 5.toByte()), 6)
                    } else if (item is gs5) {
                        // Items of type gs5 are skipped entirely when no context was captured,
                        // since their click handler needs one.
                        if (context != null) {
                            val index = item.c
                            val classification = item.b
                            val drawable = item.d
                            // A negative index stands for the classification as a whole; otherwise
                            // the action at that index is used, and an index out of range throws.
                            if (index < 0) {
                                val label = n84(classification, 13.toByte())
                                val icon = if (drawable != null) {
                                    bs0(-1123224187, true, zr5(drawable, 0.toByte()))
                                } else {
                                    null
                                }
                                a01.b(builder, label, icon, cl5(context, classification, 2.toByte()), 6)
                            } else {
                                val action = classification.actions[index]
                                val label = n84(action, 14.toByte())
                                val icon = if (drawable != null) {
                                    bs0(1106162332, true, zr5(drawable, 1.toByte()))
                                } else {
                                    null
                                }
                                a01.b(builder, label, icon, vp2(action, 17.toByte()), 6)
                            }
                        }
                    } else if (item is es5) {
                        // es5 items add jo3.i directly to the builder's list without a label or
                        // handler.
                        builder.a.add(jo3.i)
                    }
                }
                Unit
            }
            // Writes a description of the form "name, label, idle", plus ", detail" only when
            // detail is non-empty.
            18 -> {
                val workspace = arg1 as Workspace
                val kind = arg2 as AgentKind
                val detail = arg3 as String
                val receiver = p1 as a25
                // Example: workspace "api", kind label "Agent" and detail "" give "api, Agent,
                // idle"; detail "2 tabs" gives "api, Agent, idle, 2 tabs".
                y15.g(
                    receiver,
                    workspace.name + ", " + kind.label + ", idle" + (if (detail.length > 0) ", " + detail else "")
                )
                y15.m(receiver, 0)
                Unit
            }
            // Turns a packed two-float offset into one float on the node's axis and passes it to
            // the handler chosen by handler.a.
            14 -> {
                val handler = arg3 as dd
                val node = arg1 as qh1
                val orientation = arg2 as iz3
                val offset = (p1 as mg1).a
                // When node.K0 is set the offset is scaled by -1 before the axis is picked.
                val delta = if (node.K0) {
                    OffsetBox.g(-1.0f, offset)
                } else {
                    OffsetBox.g(1.0f, offset)
                }
                val defaults = ph1.a
                // The delta packs two 32-bit floats in one long: vertical reads the low 32 bits
                // and every other orientation reads the high 32 bits.
                val bits = if (orientation == iz3.Vertical) {
                    delta and 4294967295L
                } else {
                    delta shr 32
                }
                val bitsToFloat = java.lang.Float.intBitsToFloat(bits.toInt())
                // handler.a picks how handler.b is cast and called; any value other than 0 or 1
                // takes the last path.
                when (handler.a) {
                    0 -> {
                        val state = handler.b as fd
                        cd.a(state.m as cd, state.e(bitsToFloat))
                    }
                    1 -> {
                        (handler.b as f71).a.invoke(bitsToFloat)
                    }
                    else -> {
                        (handler.b as dc5).b(bitsToFloat)
                    }
                }
                Unit
            }
            // Completes the captured deferred from a completion result: null means success, any
            // throwable means failure.
            8 -> {
                val q = arg3 as q81
                val deferred = arg1 as qq0
                val callback = arg2 as cy5
                val th = p1 as Throwable?
                if (th != null) {
                    // Cancellation is routed separately from other errors, so cancellation is not
                    // treated as an ordinary failure.
                    if (th is CancellationException) {
                        deferred.C(th)
                    } else {
                        deferred.w0(th)
                    }
                } else {
                    // On success the callback runs with q.m() before the deferred is completed
                    // with Unit, so anything awaiting the deferred resumes after the callback.
                    callback.invoke(q.m())
                    deferred.k0(Unit)
                }
                Unit
            }
            // Replaces the station at the captured index and stores a copy of the line with that
            // change in the state.
            3 -> {
                val line = arg3 as Line
                val integer = arg1 as Int?
                val state = arg2 as androidx.compose.runtime.MutableState<Any?>
                val station = p1 as Station
                // The index is unwrapped inside the mapping lambda, so a null index throws only
                // when the line has at least one station; with an out-of-range index the copy
                // equals the original.
                state.value = line.copy(
                    stations = line.stations.mapIndexed { i2, station2 ->
                        if (i2 == integer!!) station else station2
                    }
                )
                Unit
            }
            // Opens the terminal tab of the run's workspace on the captured host, for the session
            // id passed in.
            4 -> {
                val actions = arg3 as ActionSet
                val x = arg1 as HostContext
                val run = arg2 as LineRun
                val id = p1 as String
                (actions.openDeepLink as (Any?) -> Any?).invoke(
                    DeepLink(
                        x.hostId, run.workspaceId,
                        id, WorkspaceTab.Terminal
                    )
                )
                Unit
            }
            // Drag-and-drop start visitor: each eligible node is asked for a target, and every
            // node that returns one is registered with the drag manager.
            12 -> {
                val event = arg3 as wf1
                val root = arg1 as dg1
                val accepted = arg2 as ym4
                val node = p1 as dg1
                // Nodes with k0 unset are skipped together with their whole subtree.
                if (!node.k0) {
                    s36.SkipSubtreeAndContinueTraversal
                } else {
                    // n0 must still be null from the previous session; if not, zm2.b is called
                    // with the message before the value is overwritten.
                    if (node.n0 != null) {
                        zm2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val l0 = node.l0
                    var target: eg1? = null
                    if (l0 != null) {
                        target = l0.invoke(event) as eg1?
                    }
                    node.n0 = target
                    val interested = target != null
                    // Only interested nodes are added, so the manager's collection holds just the
                    // nodes that returned a target.
                    if (interested) {
                        ((of.V(root) as ye).dragAndDropManager as mg).b.add(node)
                    }
                    // accepted is OR-ed across the traversal, so once one node accepts it stays
                    // true for the rest of the walk.
                    accepted.X = accepted.X || interested
                    s36.ContinueTraversal
                }
            }
            // Adds the item to the snapshot set first, then returns pb1 built from the owner, the
            // item and the same set.
            11 -> {
                val list = arg3 as SnapshotSet
                val item = arg1 as oo3
                val owner = arg2 as tb1
                list.add(item)
                pb1(owner, item, list)
            }
            // Forwards the first URL with the exampleapp scheme, matched case-insensitively, to
            // the callback on the main thread.
            28 -> {
                val started = arg3 as AtomicBoolean
                val context = arg1 as Context
                val callback = arg2 as (Any?) -> Any?
                val url = p1 as String
                // The scheme test runs before compareAndSet, so URLs with other schemes never use
                // up the flag; after the first match every later URL is ignored.
                if (url.startsWith("exampleapp://", true) && started.compareAndSet(false, true)) {
                    // Dispatch is posted to the context's main executor rather than run inline, so
                    // the callback runs on the main thread after this call returns.
                    context.mainExecutor.execute(DeepLinkDispatch(callback, url, 24.toByte()))
                }
                Unit
            }
            else -> {
                // Handles every opcode without a branch of its own: when area.d accepts the
                // change's c within bounds, change.a() is called and the shared flag is set.
                val area = arg3 as uk3
                val bounds = arg1 as uz4
                val handled = arg2 as ym4
                val change = p1 as sa4
                // The flag is only ever set to true here, never cleared, so a single matching
                // change leaves it true for the caller.
                if (area.d(change.c, bounds)) {
                    change.a()
                    handled.X = true
                }
                Unit
            }
        }
    }
}
