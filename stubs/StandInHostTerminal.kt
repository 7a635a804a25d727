/*
 * The stand-in host's terminals and files (part of the STAND-IN in StandInHost.kt, not the real host).
 * Each workspace has a small file tree in memory (files.list, file.read; a file over 512 KiB is read
 * truncated). A terminal is a line shell in memory: terminal.input is echoed back as terminal.output
 * pushes, as a shell's line discipline would, and a finished line runs one of a few commands (echo, pwd,
 * ls, clear, exit); terminal.open (a shell, or the mirror of an agent's pane by its pane_id), terminal.list,
 * terminal.resize and terminal.close (kill or not).
 */
package stubs

import java.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class StandInTerminal(
    val id: String, val workspaceId: String, val kind: String, val paneId: String?, var cols: Int, var rows: Int,
    val fit: String? = null,
) {
    val line = StringBuilder()

    fun info() = buildJsonObject {
        put("terminal_id", id); put("workspace_id", workspaceId); put("kind", kind); paneId?.let { put("pane_id", it) }
        put("title", if (kind == "agent") "agent $paneId" else "sh"); put("cols", cols); put("rows", rows); put("alive", true)
        fit?.let { put("fit", it) }
    }
}

/** Files of each workspace: path to text. */
internal val StandInHost.files: MutableMap<String, MutableMap<String, String>>
    get() = standInFiles.getOrPut(this) {
        linkedMapOf(
            "w1" to linkedMapOf(
                "README.md" to "# storefront\n\nThe shop's web front.\n",
                "package.json" to "{\n  \"name\": \"storefront\",\n  \"private\": true\n}\n",
                "src/cart.ts" to "// The cart\nexport function total(items: number[]): number {\n  return items.reduce((a, b) => a + b, 0)\n}\n",
                "src/db/migrate.sql" to "-- add the orders table\nCREATE TABLE orders (id integer primary key);\n",
                "dist/bundle.js" to "x".repeat(600 * 1024),
            ),
            "w2" to linkedMapOf("main.go" to "package main\n\nfunc main() {}\n"),
        )
    }

/** Paths changed in the working tree (files.list's status), per workspace. */
private val changed = mapOf("w1" to mapOf("src/cart.ts" to "modified"))

private val standInFiles = java.util.WeakHashMap<StandInHost, MutableMap<String, MutableMap<String, String>>>()
private val standInTerminals = java.util.WeakHashMap<StandInHost, LinkedHashMap<String, StandInTerminal>>()

internal val StandInHost.terminals: LinkedHashMap<String, StandInTerminal>
    get() = standInTerminals.getOrPut(this) { LinkedHashMap() }

internal fun StandInHost.handleTerminal(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? =
    when (method) {
        "files.list" -> {
            val workspaceId = params.need("workspace_id")
            val tree = files[workspaceId] ?: throw HostError("not_found", "No such workspace")
            val query = params.str("query")?.lowercase()
            val changedOnly = (params["changed_only"] as? JsonPrimitive)?.booleanOrNull == true
            val entries = tree.keys.filter { path ->
                (query == null || query in path.lowercase()) && (!changedOnly || changed[workspaceId]?.get(path) != null)
            }.map { path -> buildJsonObject { put("path", path); changed[workspaceId]?.get(path)?.let { put("status", it) } } }
            buildJsonObject { put("files", JsonArray(entries)) }
        }
        "file.read" -> {
            val path = params.need("path")
            val text = files[params.need("workspace_id")]?.get(path) ?: throw HostError("not_found", "No such file: $path")
            val truncated = text.length > 512 * 1024
            buildJsonObject { put("path", path); put("content", text.take(512 * 1024)); put("truncated", truncated) }
        }
        "terminal.list" -> {
            val workspaceId = params.need("workspace_id")
            buildJsonObject { put("terminals", JsonArray(terminals.values.filter { it.workspaceId == workspaceId }.map { it.info() })) }
        }
        "terminal.open" -> {
            val workspaceId = params.need("workspace_id")
            val workspace = workspaces[workspaceId] ?: throw HostError("not_found", "No such workspace")
            val kind = params.str("kind") ?: "shell"
            val paneId = params.str("pane_id")
            // An agent's pane is mirrored by its pane id, at the fit asked for.
            val panes = (workspace["agents"] as JsonArray).map { it.jsonObject.str("pane_id") }
            if (kind == "agent" && (paneId == null || paneId !in panes)) throw HostError("not_found", "No such agent pane")
            val size = { key: String, default: Int -> (params[key] as? JsonPrimitive)?.intOrNull?.takeIf { it > 0 } ?: default }
            val fit = if (kind == "agent") params.str("fit") else null
            val terminal = StandInTerminal("t${seq + 1}", workspaceId, kind, paneId, size("cols", 80), size("rows", 24), fit)
            terminals[terminal.id] = terminal
            emit("terminal.created", workspaceId, null, "Terminal opened", "terminal" to terminal.info())
            afterReply += { output(terminal, if (kind == "agent") "[mirroring $paneId]\r\n" else "${workspace.str("cwd")} \$ ") }
            buildJsonObject { put("terminal", terminal.info()) }
        }
        "terminal.input" -> {
            val terminal = terminal(params)
            val bytes = runCatching { Base64.getDecoder().decode(params.need("data")) }
                .getOrElse { throw HostError("invalid_params", "data is not base64") }
            type(terminal, String(bytes, Charsets.UTF_8))
            buildJsonObject { put("ok", true) }
        }
        "terminal.resize" -> {
            val terminal = terminal(params)
            val cols = (params["cols"] as? JsonPrimitive)?.intOrNull
            val rows = (params["rows"] as? JsonPrimitive)?.intOrNull
            if (cols == null || rows == null || cols <= 0 || rows <= 0) throw HostError("invalid_params", "cols and rows must be positive")
            terminal.cols = cols
            terminal.rows = rows
            pushTerminal("terminal.resized", buildJsonObject { put("terminal_id", terminal.id); put("cols", cols); put("rows", rows) })
            buildJsonObject { put("ok", true) }
        }
        "terminal.close" -> {
            val terminal = terminal(params)
            val kill = (params["kill"] as? JsonPrimitive)?.booleanOrNull == true
            close(terminal, if (kill) "killed" else "closed")
            buildJsonObject { put("ok", true) }
        }
        else -> null
    }

private fun StandInHost.terminal(params: JsonObject): StandInTerminal =
    terminals[params.need("terminal_id")] ?: throw HostError("not_found", "No such terminal")

private fun StandInHost.pushTerminal(kind: String, data: JsonObject) {
    val frame = push(kind, data)
    sessions.filter { it.device != null }.forEach { it.socket.send(frame) }
}

private fun StandInHost.output(terminal: StandInTerminal, text: String) = pushTerminal("terminal.output", buildJsonObject {
    put("terminal_id", terminal.id); put("data", Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8)))
})

private fun StandInHost.close(terminal: StandInTerminal, reason: String) {
    terminals.remove(terminal.id)
    pushTerminal("terminal.closed", buildJsonObject { put("terminal_id", terminal.id); put("reason", reason) })
    emit("terminal.closed", terminal.workspaceId, null, "Terminal $reason", "terminal_id" to JsonPrimitive(terminal.id))
}

/** The line discipline: echo what is typed, erase on DEL, ring the bell on Tab, run the line on Enter. */
private fun StandInHost.type(terminal: StandInTerminal, text: String) {
    val echo = StringBuilder()
    for (ch in text) {
        when (ch) {
            '\r', '\n' -> {
                echo.append("\r\n")
                val command = terminal.line.toString().trim()
                terminal.line.setLength(0)
                if (command == "exit") {
                    output(terminal, echo.toString())
                    close(terminal, "exited")
                    return
                }
                echo.append(run(terminal, command))
                echo.append("${workspaces[terminal.workspaceId]?.str("cwd")} \$ ")
            }
            '\u007f', '\b' -> if (terminal.line.isNotEmpty()) {
                terminal.line.setLength(terminal.line.length - 1)
                echo.append("\b \b")
            }
            // Nothing to complete: the line editor rings the bell, as a shell's does on a Tab it can't complete.
            '\t' -> echo.append('\u0007')
            '\u0003' -> {
                terminal.line.setLength(0)
                echo.append("^C\r\n${workspaces[terminal.workspaceId]?.str("cwd")} \$ ")
            }
            else -> if (ch >= ' ') {
                terminal.line.append(ch)
                echo.append(ch)
            }
        }
    }
    output(terminal, echo.toString())
}

private fun StandInHost.run(terminal: StandInTerminal, command: String): String {
    val name = command.substringBefore(' ')
    val argument = command.substringAfter(' ', "")
    return when (name) {
        "" -> ""
        "echo" -> "$argument\r\n"
        "seq" -> (1..(argument.toIntOrNull() ?: 0)).joinToString("") { "$it\r\n" }
        "pwd" -> "${workspaces[terminal.workspaceId]?.str("cwd")}\r\n"
        "ls" -> files[terminal.workspaceId].orEmpty().keys.map { it.substringBefore('/') }.distinct().sorted()
            .joinToString("  ", postfix = "\r\n")
        "clear" -> "\u001b[H\u001b[2J"
        else -> "sh: $name: command not found\r\n"
    }
}
