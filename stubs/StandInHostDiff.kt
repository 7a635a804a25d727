/*
 * The stand-in host's diffs, shipping and previews (a part of the STAND-IN in StandInHost.kt, not the
 * real host). Each workspace has a small repository in memory: its branch and base, whether it is a
 * worktree, the files changed in its checkout (each with its unified patch, and the agent's rationale for its lines), its commits, whether the
 * branch is pushed and its pull request. diff.get reads it; ship.status, ship.commit, ship.branch,
 * ship.push, ship.pr, ship.merge and ship.discard change it as a git host would (push, pr and merge
 * act only at the expected_sha they are sent, else answer `conflict` with the branch's sha), and push
 * `ship.done` for each step, `diff.updated` when the checkout's changes move and `workspace.closed`
 * when a discarded worktree goes. A workspace's web previews are pushed as `preview.available`;
 * preview.open answers a preview's path on its origin.
 */
package stubs

import java.security.MessageDigest
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One workspace's repository: [changed] holds the checkout's edits, path to (status, patch). */
internal class StandInRepo(var branch: String, val base: String, val worktree: Boolean) {
    val changed = LinkedHashMap<String, Pair<String, String>>()
    /** The agents' rationale for a changed file's lines (why a change was made), by path. */
    val rationale = LinkedHashMap<String, JsonArray>()
    val commits = mutableListOf<JsonObject>()
    var ahead = 0
    var pushed = false
    var pr: JsonObject? = null

    val head: String get() = commits.lastOrNull()?.str("sha") ?: sha("base $branch")
}

private val repos = WeakHashMap<StandInHost, LinkedHashMap<String, StandInRepo>>()

internal val StandInHost.repositories: LinkedHashMap<String, StandInRepo>
    get() = synchronized(repos) {
        repos.getOrPut(this) {
            linkedMapOf(
                "w1" to StandInRepo("fix/cart-total", "main", true).apply {
                    changed["src/cart.ts"] = "modified" to "@@ -1,4 +1,4 @@\n // The cart\n export function total(items: number[]): number {\n" +
                        "-  return items.length\n+  return items.reduce((a, b) => a + b, 0)\n }\n\\ No newline at end of file\n"
                    rationale["src/cart.ts"] = JsonArray(listOf(buildJsonObject {
                        put("start_line", 3); put("end_line", 3); put("why", "The total adds the prices; it counted the items")
                        put("prompt", "The cart total is wrong"); put("agent_id", "a1"); put("at", "2026-12-01T10:00:00Z")
                    }))
                    changed["src/cart.test.ts"] = "added" to "@@ -0,0 +1,5 @@\n+import { total } from \"./cart\"\n+\n" +
                        "+test(\"total adds the prices\", () => {\n+  expect(total([2, 3])).toBe(5)\n+})\n"
                },
                "w2" to StandInRepo("main", "main", false).apply {
                    changed["main.go"] = "modified" to "@@ -1,3 +1,5 @@\n package main\n \n-func main() {}\n+func main() {\n+\tserve()\n+}\n"
                },
            )
        }
    }

private fun sha(text: String) = MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun count(patch: String, sign: Char) = patch.lines().count { it.startsWith(sign) }

private fun StandInRepo.changes() = buildJsonObject {
    put("files", changed.size)
    put("additions", changed.values.sumOf { count(it.second, '+') })
    put("deletions", changed.values.sumOf { count(it.second, '-') })
}

/** The previews each workspace serves: (id, url, title). */
private val previewsOf = mapOf("w1" to listOf(Triple("web", "http://127.0.0.1:5173/cart", "Storefront dev server")))

/** Puts each repository's branch, worktree and changes, and each preview, on its workspace. */
internal fun StandInHost.seedDiff() {
    repositories.forEach { (id, repo) ->
        val ws = workspaces[id] ?: return@forEach
        workspaces[id] = ws.with("branch" to JsonPrimitive(repo.branch), "changes" to repo.changes(),
            "previews" to JsonArray(previewsOf[id].orEmpty().map { preview(it) }),
            *(if (repo.worktree) arrayOf("worktree" to JsonPrimitive("${ws.str("cwd")}.worktrees/${repo.branch}")) else emptyArray()))
    }
}

private fun preview(p: Triple<String, String, String>) = buildJsonObject {
    put("id", p.first); put("url", p.second); put("title", p.third); put("kind", "web")
}

/** Pushes a preview that starts serving, as a dev server coming up would. */
fun StandInHost.startPreview(workspaceId: String, id: String, url: String, title: String) = synchronized(lock) {
    val ws = workspaces[workspaceId] ?: error("no workspace $workspaceId")
    val preview = preview(Triple(id, url, title))
    workspaces[workspaceId] = ws.with("previews" to JsonArray((ws["previews"] as? JsonArray).orEmpty().filter { (it as JsonObject).str("id") != id } + preview))
    emit("preview.available", workspaceId, null, "Preview $title", "preview" to preview)
}

private fun StandInHost.repoOf(params: JsonObject): Pair<String, StandInRepo> {
    val id = params.need("workspace_id")
    if (workspaces[id] == null) throw HostError("not_found", "No such workspace")
    return id to (repositories[id] ?: throw HostError("invalid_params", "${workspaces[id]?.str("name")} isn't in a git repository"))
}

private fun StandInRepo.status() = buildJsonObject {
    put("branch", branch); if (worktree) put("base", base); put("worktree", worktree); put("dirty", changed.isNotEmpty())
    put("changes", changes()); put("ahead", ahead); put("behind", 0); put("remote", "origin"); put("pushed", pushed)
    pr?.let { put("pr", it) }; put("gh", true)
    put("last_commit", commits.lastOrNull() ?: buildJsonObject { put("sha", head); put("title", "Start of $branch") })
}

private fun StandInRepo.checkExpected(params: JsonObject) {
    val expected = params.need("expected_sha")
    if (expected != head) throw HostError("conflict", "The branch is at another commit than the one confirmed, so nothing was sent")
}

/** Pushes ship.done for a finished step and, when the checkout's changes moved, diff.updated. */
private fun StandInHost.shipped(workspaceId: String, repo: StandInRepo, action: String, changesMoved: Boolean) {
    emit("ship.done", workspaceId, null, "${workspaces[workspaceId]?.str("name")}: $action", "action" to JsonPrimitive(action))
    if (changesMoved) {
        workspaces[workspaceId]?.let { workspaces[workspaceId] = it.with("changes" to repo.changes()) }
        emit("diff.updated", workspaceId, null, null, "changes" to repo.changes())
    }
}

internal fun StandInHost.handleDiff(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? =
    when (method) {
        "diff.get" -> {
            val (_, repo) = repoOf(params)
            val path = params.str("path")
            buildJsonObject {
                put("files", buildJsonArray {
                    repo.changed.filterKeys { path == null || it == path }.forEach { (file, change) ->
                        add(buildJsonObject {
                            put("path", file); put("status", change.first); put("additions", count(change.second, '+'))
                            put("deletions", count(change.second, '-')); put("patch", change.second)
                            put("language", file.substringAfterLast('.'))
                            repo.rationale[file]?.let { put("rationale", it) }
                        })
                    }
                })
                put("changes", repo.changes())
            }
        }
        "ship.status" -> repoOf(params).second.status()
        "ship.commit" -> {
            val (id, repo) = repoOf(params)
            val message = params.str("message").orEmpty().trim()
            if (message.isEmpty()) throw HostError("invalid_params", "A commit needs a message")
            if (repo.changed.isEmpty()) throw HostError("conflict", "Nothing to commit")
            val files = repo.changed.size
            val commit = buildJsonObject {
                put("sha", sha("$id $message ${repo.commits.size}")); put("title", message.lineSequence().first()); put("at", now())
            }
            repo.commits += commit; repo.ahead += 1; repo.pushed = false; repo.changed.clear()
            shipped(id, repo, "commit", true)
            buildJsonObject { put("sha", commit.str("sha")); put("files", files) }
        }
        "ship.branch" -> {
            val (id, repo) = repoOf(params)
            val name = params.str("name").orEmpty().trim()
            if (name.isEmpty() || name.contains(' ')) throw HostError("invalid_params", "A branch needs a name without spaces")
            if (repo.pushed) throw HostError("conflict", "${repo.branch} is already pushed, so it keeps its name")
            repo.branch = name
            workspaces[id]?.let { workspaces[id] = it.with("branch" to JsonPrimitive(name)) }
            emit("workspace.updated", id, null, null, "workspace" to workspaces.getValue(id))
            buildJsonObject { put("branch", name) }
        }
        "ship.push" -> {
            val (id, repo) = repoOf(params)
            repo.checkExpected(params)
            repo.pushed = true
            shipped(id, repo, "push", false)
            buildJsonObject { put("branch", repo.branch); put("remote", "origin"); put("url", "https://git.example/${workspaces[id]?.str("name")}/tree/${repo.branch}") }
        }
        "ship.pr" -> {
            val (id, repo) = repoOf(params)
            repo.checkExpected(params)
            repo.pr?.let { throw HostError("conflict", "A pull request for ${repo.branch} is open: ${it.str("url")}") }
            val number = 100L + repo.commits.size
            val url = "https://git.example/${workspaces[id]?.str("name")}/pull/$number"
            repo.pr = buildJsonObject { put("number", number); put("url", url); put("state", "open") }
            repo.pushed = true
            shipped(id, repo, "pr", false)
            buildJsonObject { put("number", number); put("url", url) }
        }
        "ship.merge" -> {
            val (id, repo) = repoOf(params)
            if (!repo.worktree) throw HostError("invalid_params", "${workspaces[id]?.str("name")} isn't a worktree, so there is nothing to merge it into")
            repo.checkExpected(params)
            if (repo.changed.isNotEmpty()) throw HostError("conflict", "There are changes that aren't committed. Commit or discard them first.")
            val merged = sha("merge $id ${repo.head}")
            repo.ahead = 0
            shipped(id, repo, "merge", false)
            buildJsonObject { put("base", repo.base); put("sha", merged) }
        }
        "ship.discard" -> {
            val (id, repo) = repoOf(params)
            val backup = (params["backup"] as? JsonPrimitive)?.booleanOrNull ?: true
            val done = mutableListOf("stop_agents")
            var backupRef: String? = null
            if (backup) { backupRef = "refs/privinix/backup/${repo.branch}"; done += "backup" }
            repo.changed.clear()
            if (repo.worktree) {
                done += listOf("remove_worktree", "delete_branch", "close_workspace")
                shipped(id, repo, "discard", false)
                workspaces.remove(id); repositories.remove(id)
                emit("workspace.closed", id, null, "Discarded", "workspace_id" to JsonPrimitive(id))
            } else {
                done += "reset"
                shipped(id, repo, "discard", true)
            }
            buildJsonObject {
                put("ok", true); put("done", JsonArray(done.map { JsonPrimitive(it) })); backupRef?.let { put("backup_ref", it) }
            }
        }
        "preview.open" -> {
            val ws = workspaces[params.need("workspace_id")] ?: throw HostError("not_found", "No such workspace")
            val id = params.need("preview_id")
            val preview = (ws["previews"] as? JsonArray).orEmpty().map { it as JsonObject }.firstOrNull { it.str("id") == id }
                ?: throw HostError("not_found", "No such preview")
            buildJsonObject { put("path", java.net.URI(preview.str("url")).rawPath.ifEmpty { "/" }) }
        }
        else -> null
    }
