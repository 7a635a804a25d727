/*
 * A STAND-IN for the desktop host, which this machine does not have. It is
 * not the real host: a small program on loopback that speaks the app's wire protocol (HMP, see
 * HmpClient and HostLink) for real, so the app's pairing, session and host calls can run against
 * it. It serves ws:// and wss:// (a certificate it makes itself at start, whose SHA-256 the
 * pairing link pins), prints a pairing code, and keeps its workspaces, agents, approvals,
 * questions, devices and events in memory, changing them as requests arrive and pushing each
 * change as an event with a rising seq. Its terminals and files are in StandInHostTerminal.kt, its
 * repositories (diffs, shipping) and previews in StandInHostDiff.kt, the Build tab's lines, molds
 * and tournaments in StandInHostBuild.kt, its projects in StandInHostProjects.kt.
 *
 * Start: mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.StandInHostKt
 */
package stubs

import com.privinix.mobile.protocol.PairingUri
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.ByteString.Companion.toByteString

class StandInHost(val name: String = "Stand-in host", val hostId: String = "standin") {
    /** The certificate served on wss://, made at start; [fingerprint] is what a pairing link pins. */
    val certificate: HeldCertificate = HeldCertificate.Builder()
        .commonName("localhost").addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build()
    val fingerprint: String = certificate.certificate.encoded.toByteString().sha256().hex()
    val pairingCode: String = (100000 + java.security.SecureRandom().nextInt(900000)).toString()

    private val plain = MockWebServer()
    private val tls = MockWebServer()
    val wsUrl: String get() = "ws://127.0.0.1:${plain.port}/"
    val wssUrl: String get() = "wss://127.0.0.1:${tls.port}/"

    internal class Device(val id: String, val name: String, var token: String, val pairedAt: String, var lastSeenAt: String)
    internal class Session(val socket: WebSocket, var device: Device? = null)

    internal val lock = Any()
    internal val devices = LinkedHashMap<String, Device>()
    internal val sessions = ArrayList<Session>()
    internal val workspaces = LinkedHashMap<String, JsonObject>()
    internal val approvals = LinkedHashMap<String, JsonObject>()
    internal val questions = LinkedHashMap<String, JsonObject>()
    internal val events = ArrayList<JsonObject>()
    /** Each events.list request's parameters, in the order they came. */
    internal val eventPagesAsked = ArrayList<JsonObject>()
    internal var seq = 0L
    internal val afterReply = ArrayList<() -> Unit>()

    init {
        workspace("w1", "storefront", "/home/demo/storefront", agent("a1", "w1", "claude", "working"))
        workspace("w2", "blob-api", "/home/demo/blob-api", agent("a2", "w2", "codex", "working"))
        requestApproval("a1", "Run the database migration?", "pnpm db:migrate")
        askQuestion("a2", "How many times should a failed upload retry?", listOf("3 times", "5 times"))
        seedWorkspace()
        seedProjects()
        seedDiff()
        seedForeman()
    }

    fun start(port: Int = 0) {
        val dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(listener())
        }
        plain.dispatcher = dispatcher
        tls.dispatcher = dispatcher
        tls.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        tls.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        plain.start(java.net.InetAddress.getByName("127.0.0.1"), if (port == 0) 0 else port + 1)
    }

    fun shutdown() {
        synchronized(lock) { sessions.forEach { it.socket.close(1001, "host stopping") } }
        plain.shutdown()
        tls.shutdown()
    }

    // --- state changes, each pushed to every signed-in session as an event ---

    /** An agent asks for approval (at [risk]): the approval is stored and `approval.requested` pushed. */
    fun requestApproval(agentId: String, title: String, command: String?, risk: String = "medium"): String = synchronized(lock) {
        val agent = findAgent(agentId) ?: error("no agent $agentId")
        val id = "ap${seq + 1}"
        val approval = buildJsonObject {
            put("id", id); put("workspace_id", agent.str("workspace_id")); put("agent_id", agentId)
            put("status", "pending"); put("action_type", "shell"); put("title", title)
            command?.let { put("command", it) }; put("risk", risk); put("source", "structured")
            put("created_at", now())
        }
        approvals[id] = approval
        if (answeredByForeman(approval, agent)) return@synchronized id
        setAgent(agentId, "waiting_for_approval", attention("approval", id, title))
        emit("approval.requested", agent.str("workspace_id"), agentId, title, "approval" to approval)
        id
    }

    /** An agent asks a question with options: stored and `question.created` pushed. */
    fun askQuestion(agentId: String, text: String, options: List<String>): String = synchronized(lock) {
        val agent = findAgent(agentId) ?: error("no agent $agentId")
        val id = "q${seq + 1}"
        val question = buildJsonObject {
            put("id", id); put("workspace_id", agent.str("workspace_id")); put("agent_id", agentId)
            put("status", "pending")
            put("items", buildJsonArray {
                add(buildJsonObject {
                    put("question", text)
                    put("options", JsonArray(options.map { buildJsonObject { put("label", it) } }))
                })
            })
            put("created_at", now())
        }
        questions[id] = question
        setAgent(agentId, "waiting_for_input", attention("question", id, text))
        emit("question.created", agent.str("workspace_id"), agentId, text, "question" to question)
        id
    }

    val lastSeq: Long get() = synchronized(lock) { seq }

    fun question(id: String): JsonObject? = synchronized(lock) { questions[id] }

    // --- the wire ---

    private fun listener() = object : WebSocketListener() {
        private lateinit var session: Session

        override fun onOpen(webSocket: WebSocket, response: Response) {
            session = Session(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String): Unit = synchronized(lock) {
            val frame = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            val id = frame.str("id") ?: return
            val method = frame.str("method").orEmpty()
            val params = frame["params"] as? JsonObject ?: JsonObject(emptyMap())
            val reply = try {
                buildJsonObject { put("id", id); put("result", handle(session, method, params)) }
            } catch (e: HostError) {
                buildJsonObject { put("id", id); put("error", buildJsonObject { put("code", e.code); put("message", e.message) }) }
            }
            webSocket.send(reply.toString())
            reply["result"]?.let { recordAudit(session.device, method, params, it) }
            // Pushes that follow a request's answer (a new terminal's first output) go after the reply.
            afterReply.forEach { it() }
            afterReply.clear()
            // Events after the client's cursor are replayed after the hello reply; then pushes follow.
            if (method == "hello" && reply["result"] != null) {
                val cursor = (params["cursor"] as? JsonPrimitive)?.longOrNull ?: 0L
                if (cursor > 0) events.filter { it.long("seq") > cursor }.forEach { webSocket.send(push("event", it)) }
                sessions += session
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(lock) { sessions.removeAll { it.socket === webSocket } }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(lock) { sessions.removeAll { it.socket === webSocket } }
        }
    }

    private fun handle(session: Session, method: String, params: JsonObject): JsonElement {
        if (method == "pair") return pair(params)
        if (method == "hello") return hello(session, params)
        val device = session.device ?: throw HostError("unauthorized", "Say hello first")
        device.lastSeenAt = now()
        return when (method) {
            "snapshot.get" -> snapshot()
            "workspace.get" -> {
                val ws = workspaces[params.need("workspace_id")] ?: throw HostError("not_found", "No such workspace")
                buildJsonObject {
                    put("workspace", ws)
                    put("approvals", JsonArray(approvals.values.filter { it.str("workspace_id") == ws.str("id") }))
                    put("questions", JsonArray(questions.values.filter { it.str("workspace_id") == ws.str("id") }))
                }
            }
            "approval.respond" -> {
                val id = params.need("approval_id")
                val approval = approvals[id] ?: throw HostError("not_found", "No such approval")
                if (approval.str("status") != "pending") throw HostError("conflict", "Already ${approval.str("status")}")
                val status = when (params.str("decision")) {
                    "approve" -> "approved"
                    "reject" -> "rejected"
                    else -> throw HostError("invalid_params", "decision must be approve or reject")
                }
                val resolved = approval.with("status" to JsonPrimitive(status), "resolved_at" to JsonPrimitive(now()),
                    "resolved_by" to JsonPrimitive(device.name), "message" to JsonPrimitive(params.str("message")))
                approvals[id] = resolved
                setAgent(approval.str("agent_id")!!, "working", null)
                emit("approval.$status", approval.str("workspace_id"), approval.str("agent_id"), approval.str("title"),
                    "approval" to resolved)
                buildJsonObject { put("approval", resolved) }
            }
            "question.answer" -> {
                val id = params.need("question_id")
                val question = questions[id] ?: throw HostError("not_found", "No such question")
                if (question.str("status") != "pending") throw HostError("conflict", "Already answered")
                val answers = params["answers"] as? JsonArray
                if (answers.isNullOrEmpty()) throw HostError("invalid_params", "answers must not be empty")
                val answered = question.with("status" to JsonPrimitive("answered"), "answered_at" to JsonPrimitive(now()),
                    "answers" to answers)
                questions[id] = answered
                setAgent(question.str("agent_id")!!, "working", null)
                emit("question.answered", question.str("workspace_id"), question.str("agent_id"), "Answered",
                    "question" to answered)
                buildJsonObject { put("question", answered) }
            }
            "agent.prompt" -> {
                val agentId = params.need("agent_id")
                findAgent(agentId) ?: throw HostError("not_found", "No such agent")
                if (params.str("text").isNullOrBlank()) throw HostError("invalid_params", "text is empty")
                queuePrompt(device, findAgent(agentId)!!, params) ?: run {
                    say(agentId, "user", params.str("text")!!, params.str("delivery"))
                    setAgent(agentId, "working", null)
                    emit("agent.status_changed", findAgent(agentId)!!.str("workspace_id"), agentId, "working", "agent" to findAgent(agentId)!!)
                    buildJsonObject { put("ok", true) }
                }
            }
            "agent.stop" -> {
                val agent = setAgent(params.need("agent_id"), "stopped", null) ?: throw HostError("not_found", "No such agent")
                emit("agent.stopped", agent.str("workspace_id"), agent.str("id"), "stopped", "agent" to agent)
                buildJsonObject { put("ok", true) }
            }
            "events.list" -> {
                val before = (params["before_seq"] as? JsonPrimitive)?.longOrNull ?: Long.MAX_VALUE
                val limit = (params["limit"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 100
                val types = (params["types"] as? JsonArray)?.map { (it as JsonPrimitive).content }
                val workspaceId = params.str("workspace_id")
                eventPagesAsked += params
                val page = events.filter {
                    it.long("seq") < before && (types == null || it.str("type") in types) && (workspaceId == null || it.str("workspace_id") == workspaceId)
                }
                    .takeLast(limit).reversed()
                buildJsonObject { put("events", JsonArray(page)) }
            }
            "device.list" -> buildJsonObject {
                put("devices", JsonArray(devices.values.map {
                    buildJsonObject {
                        put("device_id", it.id); put("name", it.name); put("paired_at", it.pairedAt)
                        put("last_seen_at", it.lastSeenAt); put("current", it === device)
                    }
                }))
            }
            "device.revoke" -> {
                val revoked = devices.remove(params.need("device_id")) ?: throw HostError("not_found", "No such device")
                // The revoked device hears of it after the answer (the phone that revokes itself gets both).
                afterReply += {
                    sessions.filter { it.device === revoked }.forEach {
                        it.socket.send(push("revoked", JsonObject(emptyMap())))
                        it.socket.close(1000, "revoked")
                    }
                }
                buildJsonObject { put("ok", true) }
            }
            "token.rotate" -> {
                device.token = UUID.randomUUID().toString()
                buildJsonObject { put("token", device.token) }
            }
            "workspace.close" -> {
                val id = params.need("workspace_id")
                workspaces.remove(id) ?: throw HostError("not_found", "No such workspace")
                approvals.values.removeAll { it.str("workspace_id") == id }
                questions.values.removeAll { it.str("workspace_id") == id }
                emit("workspace.closed", id, null, "Workspace closed", "workspace_id" to JsonPrimitive(id))
                buildJsonObject { put("ok", true) }
            }
            // Each part's requests: an extension in stubs/StandInHost<Part>.kt, chained below (null: not its method).
            else -> null
        }
            ?: handleWorkspace(device, method, params)
            ?: handleTerminal(device, method, params)
            ?: handleForeman(device, method, params)
            ?: handleSettings(device, method, params)
            ?: handleProjects(device, method, params)
            ?: handleBuild(device, method, params)
            ?: handleDiff(device, method, params)
            ?: throw HostError("not_found", "Unknown method $method")
    }

    private fun pair(params: JsonObject): JsonElement {
        if (params.str("code") != pairingCode) throw HostError("unauthorized", "Wrong pairing code")
        val device = Device("dev_" + UUID.randomUUID().toString().take(8), params.str("device_name") ?: "Phone",
            UUID.randomUUID().toString(), now(), now())
        devices[device.id] = device
        return buildJsonObject {
            put("device_id", device.id); put("token", device.token)
            put("scopes", buildJsonArray { add(JsonPrimitive("read")); add(JsonPrimitive("control")) })
            put("host", hostInfo())
        }
    }

    private fun hello(session: Session, params: JsonObject): JsonElement {
        val device = devices[params.str("device_id")]
        if (device == null || device.token != params.str("token")) throw HostError("unauthorized", "Unknown device or token")
        session.device = device
        device.lastSeenAt = now()
        val cursor = (params["cursor"] as? JsonPrimitive)?.longOrNull ?: 0L
        return buildJsonObject {
            put("protocol", 1); put("host", hostInfo()); put("snapshot", snapshot()); put("cursor", seq)
            put("replayed", cursor > 0); put("urls", buildJsonArray { add(JsonPrimitive(wssUrl)); add(JsonPrimitive(wsUrl)) })
        }
    }

    private fun hostInfo() = buildJsonObject {
        put("host_id", hostId); put("name", name); put("platform", System.getProperty("os.name"))
        put("connected_to_privinix", true); put("features", JsonArray(listOf("prompt_queue", "quick_replies", "integrations", "projects", "launch", "foreman", "lines", "molds", "tournaments", "ship", "gh").map { JsonPrimitive(it) }))
    }

    private fun snapshot() = buildJsonObject {
        put("host", hostInfo()); put("workspaces", JsonArray(workspaces.values.toList()))
        put("generated_at", now()); put("cursor", seq)
    }

    internal fun emit(type: String, workspaceId: String?, agentId: String?, summary: String?, payload: Pair<String, JsonElement>) =
        emit(type, workspaceId, agentId, summary, buildJsonObject { put(payload.first, payload.second) })

    internal fun emit(type: String, workspaceId: String?, agentId: String?, summary: String?, payload: JsonObject) {
        seq += 1
        val event = buildJsonObject {
            put("id", "evt_$seq"); put("seq", seq); workspaceId?.let { put("workspace_id", it) }
            agentId?.let { put("agent_id", it) }; put("type", type); put("timestamp", now()); put("v", 1)
            put("summary", summary.orEmpty()); put("payload", payload)
        }
        events += event
        val frame = push("event", event)
        sessions.filter { it.device != null }.forEach { it.socket.send(frame) }
    }

    internal fun workspace(id: String, name: String, cwd: String, vararg agents: JsonObject) {
        workspaces[id] = buildJsonObject {
            put("id", id); put("name", name); put("cwd", cwd); put("branch", "main")
            put("agents", JsonArray(agents.toList())); put("status", "working")
        }
    }

    internal fun agent(id: String, workspaceId: String, kind: String, execution: String) = buildJsonObject {
        put("id", id); put("workspace_id", workspaceId); put("kind", kind); put("pane_id", "$workspaceId:$id")
        put("label", kind.replaceFirstChar { it.uppercase() }); put("execution", execution); put("since", now())
    }

    internal fun attention(kind: String, refId: String, summary: String) = buildJsonObject {
        put("kind", kind); put("ref_id", refId); put("summary", summary); put("since", now())
    }

    internal fun findAgent(agentId: String): JsonObject? =
        workspaces.values.flatMap { it["agents"] as JsonArray }.map { it.jsonObject }.firstOrNull { it.str("id") == agentId }

    /** Sets an agent's execution and attention; null when there is no such agent. */
    internal fun setAgent(agentId: String, execution: String, attention: JsonObject?): JsonObject? {
        val agent = findAgent(agentId) ?: return null
        val workspaceId = agent.str("workspace_id")!!
        val changed = agent.with("execution" to JsonPrimitive(execution),
            "attention" to (attention ?: buildJsonObject { put("kind", "none") }))
        val ws = workspaces.getValue(workspaceId)
        workspaces[workspaceId] = ws.with("agents" to JsonArray((ws["agents"] as JsonArray).map {
            if (it.jsonObject.str("id") == agentId) changed else it
        }))
        return changed
    }

    internal fun push(kind: String, data: JsonElement) = buildJsonObject { put("push", kind); put("data", data) }.toString()

    internal fun now() = Instant.now().toString()
}

internal class HostError(val code: String, override val message: String) : Exception(message)

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.long(key: String): Long = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L
internal fun JsonObject.need(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw HostError("invalid_params", "$key is required")
internal fun JsonObject.with(vararg pairs: Pair<String, JsonElement>) = JsonObject(this + pairs)

fun main(args: Array<String>) {
    val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() } ?: 8765
    val host = StandInHost()
    host.start(port)
    println("Stand-in host \"${host.name}\" (not the real host) on ${host.wssUrl} and ${host.wsUrl}")
    println("Certificate fingerprint (SHA-256): ${host.fingerprint}")
    println("Pairing code: ${host.pairingCode}")
    println("Pairing link: " + PairingUri(listOf(host.wssUrl, host.wsUrl), host.fingerprint, host.pairingCode, host.name, host.hostId).toUri())
    Thread.currentThread().join()
}
