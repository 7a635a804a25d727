/*
 * Serves a method-name dispatch for projects, workspace shipping actions, lines (multi-station
 * runs), molds (prompt templates) and tournaments. All of this state lives in in-memory lists and
 * maps seeded from a SavedState. A handler reads its params, changes these collections or the
 * per-workspace WorkspaceRecord map, announces the change through host.core.emit, and returns the
 * result encoded with hmpJson. Line runs and tournaments move forward from coroutines on
 * host.core.scope: each waits 25 seconds, then takes the same instance monitor that the
 * @Synchronized handle holds. Start requests carrying a request_id are remembered, so a repeated
 * request replays its first result. Failures are raised as HmpException with codes such as
 * not_found, conflict or invalid_params.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.BranchResult
import com.privinix.mobile.protocol.Changes
import com.privinix.mobile.protocol.Commit
import com.privinix.mobile.protocol.CommitResult
import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.DiscardStep
import com.privinix.mobile.protocol.Entrant
import com.privinix.mobile.protocol.EntrantSpec
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.Expansion
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.LaunchResult
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineEvent
import com.privinix.mobile.protocol.LineProgress
import com.privinix.mobile.protocol.LineResult
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.LineRunResult
import com.privinix.mobile.protocol.LineRunsResult
import com.privinix.mobile.protocol.LinesResult
import com.privinix.mobile.protocol.MergeResult
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.MoldResult
import com.privinix.mobile.protocol.MoldsResult
import com.privinix.mobile.protocol.OkResult
import com.privinix.mobile.protocol.PrResult
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.ProjectResult
import com.privinix.mobile.protocol.ProjectsResult
import com.privinix.mobile.protocol.PullRequest
import com.privinix.mobile.protocol.PushResult
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.StationRun
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Tournament
import com.privinix.mobile.protocol.TournamentResult
import com.privinix.mobile.protocol.TournamentsResult
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceGroup
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.expandTemplate
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Every field is mutable shared state. handle locks this instance, and the delayed coroutines lock
 * the same instance, but the public helper methods take no lock of their own.
 */
class ProtocolHandler(
    val host: HostContext,
    state: SavedState,
) {
    /**
     * A single counter shared by run, tournament, line and mold ids, by commit and merge sha
     * inputs, and by new pull request numbers. It starts at 0 for each handler.
     */
    var idSequence = 0

    /**
     * Projects added through project.add. listProjects and findProject merge these with the
     * projects of open workspaces.
     */
    val projects = ArrayList(state.projects)
    /**
     * Ids hidden from listProjects. findProject does not consult this set, so adding the same
     * folder again finds the old project and keeps its id.
     */
    val removedProjectIds = LinkedHashSet<String>()
    /**
     * Each loaded mold passes through copyMold, so its revision is recomputed from its content
     * rather than taken from the saved value.
     */
    val molds = ArrayList(state.molds.map { copyMold(it) })
    /**
     * Passed through copyLine for the same reason, so line.start can compare a client's revision
     * against freshly derived content.
     */
    val lines = ArrayList(state.lines.map { copyLine(it) })
    val runs = ArrayList(state.runs)
    val tournaments = ArrayList(state.tournaments)
    /**
     * This is the saved map itself, taken by reference rather than copied like the lists above.
     * openPullRequest reads a workspace's number from it before falling back to the counter.
     */
    val pullRequestNumbers = state.pullRequestNumbers
    /**
     * Ship state per workspace id. A workspace with no entry is read through stateOf as a default
     * record, and entries are written only by the ship actions.
     */
    val workspaceStates = LinkedHashMap<String, WorkspaceRecord>()
    /**
     * Maps a request id to the params of its first request and the result that request returned.
     * withRequestId replays from it and start.lookup reads it.
     */
    val requestResults = LinkedHashMap<String, Pair<JsonObject, JsonElement>>()
    /**
     * Values the client supplied at line.start, keyed by run id. advanceRun merges them into every
     * station prompt it expands for that run.
     */
    val runContexts = LinkedHashMap<String, Map<String, String>>()

    /**
     * Runs under this instance's monitor, so one call at a time changes the collections. An
     * unrecognised method name throws not_found.
     */
    @Synchronized
    fun handle(
        params: JsonObject,
        method: String,
    ): JsonElement =
        when (method) {
            "project.list" -> encode(ProjectsResult.serializer(), ProjectsResult(listProjects()))
            "project.add" -> encode(ProjectResult.serializer(), ProjectResult(addProject(params.string("path").orEmpty())))
            "project.remove" -> {
                // A missing project_id becomes the empty string.
                val projectId = params.string("project_id").orEmpty()
                // The id is recorded even when no added project matches it. That also hides a
                // project that comes only from an open workspace.
                removedProjectIds.add(projectId)
                projects.removeAll { it.id == projectId }
                host.core.emit(
                    "project.removed",
                    null,
                    null,
                    "Project removed",
                    buildJsonObject {
                        put("project_id", projectId)
                    },
                )
                okResult()
            }

            "workspace.close" -> {
                // findWorkspace throws not_found before anything is closed.
                host.closeWorkspace(findWorkspace(params).id)
                okResult()
            }

            "ship.status" -> encode(ShipStatus.serializer(), shipStatus(findWorkspace(params)))
            "ship.commit" -> {
                val workspace = findWorkspace(params)
                encode(CommitResult.serializer(), commit(workspace, params.string("message").orEmpty()))
            }

            "ship.push" -> {
                val workspace = findWorkspace(params)
                // The client must send the head sha it confirmed. If the branch head has moved
                // since, the push is refused with a conflict that carries the current sha.
                checkExpectedSha(workspace, params)
                encode(PushResult.serializer(), pushBranch(workspace))
            }

            "ship.pr" -> {
                val workspace = findWorkspace(params)
                checkExpectedSha(workspace, params)
                encode(PrResult.serializer(), openPullRequest(workspace))
            }

            "ship.merge" -> {
                val workspace = findWorkspace(params)
                checkExpectedSha(workspace, params)
                encode(MergeResult.serializer(), merge(workspace))
            }

            "ship.branch" -> {
                val workspace = findWorkspace(params)
                val name = params.string("name").orEmpty()
                // renameBranch throws on a blank or already pushed name, so the response only ever
                // echoes a name that was applied.
                renameBranch(workspace, name)
                encode(BranchResult.serializer(), BranchResult(name))
            }

            "ship.discard" -> {
                val workspace = findWorkspace(params)
                // An absent backup flag counts as true, so a backup is made unless the client
                // sends false.
                encode(DiscardOutcome.serializer(), discard(workspace, params.boolean("backup") ?: true))
            }

            "line.list" -> encode(LinesResult.serializer(), LinesResult(lines.toList()))
            "line.save" ->
                encode(
                    LineResult.serializer(),
                    LineResult(
                        saveLine(decodeParams(Line.serializer(), params["line"]))
                    ),
                )

            "line.delete" -> {
                val lineId = params.string("line_id").orEmpty()
                // Runs already started from this line stay in runs, and they keep working because
                // advanceRun tolerates a missing line.
                lines.removeAll { it.id == lineId }
                host.core.emit(
                    "line.deleted",
                    null,
                    null,
                    "Line deleted",
                    buildJsonObject {
                        put("line_id", lineId)
                    },
                )
                okResult()
            }

            "line.start" ->
                withRequestId(params) {
                    val line =
                        lines.firstOrNull { it.id == params.string("line_id") }
                            ?: throw HmpException("not_found", "No line ${params.string("line_id")}")
                    // The revision sent must equal the stored one, which copyLine derives from the
                    // line's content. A line edited since the client confirmed it is therefore
                    // refused before any workspace is created.
                    checkRevision(params, line.name, line.revision)
                    // Each value is taken as its primitive content. A non-object values field or a
                    // non-primitive entry throws from jsonObject or jsonPrimitive.
                    val values = params["values"]?.jsonObject.orEmpty().mapValues { it.value.jsonPrimitive.content }
                    // A worktree branch is optional. createWorkspace makes a worktree path only
                    // when a branch is given and the cwd lies in a known project.
                    val workspace = createWorkspace(params.string("cwd").orEmpty(), (params["worktree"] as? JsonObject)?.string("branch"), null)
                    val at = nowIso()
                    // The run starts Pending at station 0, with one StationRun copied from each
                    // station of the line. advanceRun then applies Start to it.
                    val run =
                        LineRun(
                            id = "run_${++idSequence}",
                            lineId = line.id,
                            workspaceId = workspace.id,
                            name = line.name,
                            stations =
                                line.stations.map {
                                    StationRun(
                                        name = it.name,
                                        kind = it.kind,
                                        mode = it.mode,
                                        prompt = it.prompt,
                                        handoff = it.handoff,
                                        waitForMe = it.waitForMe,
                                    )
                                },
                            current = 0,
                            state = StationState.Pending,
                            startedAt = at,
                            updatedAt = at,
                        )
                    // The run must be in the list before advanceRun is called, because advanceRun
                    // writes its result back at indexOfFirst for this id and would fail on an
                    // index of -1.
                    runs.add(run)
                    // Stored before the Start step, because advanceRun reads runContexts when it
                    // expands the first station's prompt.
                    runContexts[run.id] = values
                    advanceRun(run, LineEvent.Start.INSTANCE, null)
                    // Looked up again because `run` is still the Pending copy, while advanceRun
                    // stored the advanced one in runs.
                    encode(LineRunResult.serializer(), LineRunResult(runs.first { it.id == run.id }))
                }

            "line.continue" -> applyToRun(params) { run -> advanceRun(run, LineEvent.Continue.INSTANCE, params.string("note")) }
            "line.send_back" ->
                applyToRun(params) { run ->
                    advanceRun(run, LineEvent.SendBack(params.string("to_station")?.toIntOrNull() ?: run.current), params.string("note"))
                }

            "line.stop" -> applyToRun(params) { advanceRun(it, LineEvent.Stop.INSTANCE, null) }
            "line.runs" -> {
                // With active_only true, only runs whose state is not over are returned. Otherwise
                // every run is returned.
                val activeOnly = params.boolean("active_only") == true
                encode(
                    LineRunsResult.serializer(),
                    LineRunsResult(
                        runs
                            .filter { !activeOnly || !it.state.isOver() }
                    ),
                )
            }

            "mold.list" -> encode(MoldsResult.serializer(), MoldsResult(molds.sortedByDescending { it.updatedAt }))
            "mold.save" ->
                encode(
                    MoldResult.serializer(),
                    MoldResult(
                        saveMold(decodeParams(Mold.serializer(), params["mold"]))
                    ),
                )

            "mold.delete" -> {
                val moldId = params.string("mold_id").orEmpty()
                // Deleting an id that does not exist still emits mold.deleted and returns ok.
                molds.removeAll { it.id == moldId }
                host.core.emit(
                    "mold.deleted",
                    null,
                    null,
                    "Mold deleted",
                    buildJsonObject {
                        put("mold_id", moldId)
                    },
                )
                okResult()
            }

            "mold.run" ->
                withRequestId(params) {
                    val mold =
                        molds.firstOrNull { it.id == params.string("mold_id") }
                            ?: throw HmpException("not_found", "No mold ${params.string("mold_id")}")
                    // Refused with a conflict if the mold's content changed since the client saw
                    // its revision.
                    checkRevision(params, mold.name, mold.revision)
                    val values = params["values"]?.jsonObject.orEmpty().mapValues { it.value.jsonPrimitive.content }
                    // renderTemplate throws invalid_params that lists any missing variables.
                    // Nothing is created when that happens.
                    val prompt = renderTemplate(mold.prompt, mold.variables, values)
                    val workspace = createWorkspace(params.string("cwd").orEmpty(), (params["worktree"] as? JsonObject)?.string("branch"), null)
                    // The response carries the new workspace id and the agent's pane id.
                    val agent = host.launchAgent(workspace.id, mold.kind, prompt, mold.mode)
                    encode(LaunchResult.serializer(), LaunchResult(workspace.id, agent.paneId, null))
                }

            "tournament.start" ->
                withRequestId(params) {
                    // The app sends the prompt, the folder and one spec per entrant (HostLink.tournamentStart).
                    val specs = decodeParams(ListSerializer(serializer<EntrantSpec>()), params["entrants"])
                    // Checked before any workspace exists. For example, one or seven entrants are
                    // rejected with no side effects.
                    if (specs.size !in 2..6) throw HmpException("invalid_params", "A tournament takes 2 to 6 agents")
                    val cwd = params.string("cwd").orEmpty()
                    // Every entrant needs a worktree inside a project, so a cwd outside every
                    // known project is a conflict.
                    val project = findProject(cwd) ?: throw HmpException("conflict", "$cwd isn't in a git repository")
                    val prompt = params.string("prompt").orEmpty()
                    // Entrant branches are this id plus a 1-based slash suffix. With id t_7, the
                    // branches are t_7/1 and t_7/2, the worktrees become <root>.worktrees/t_7-1
                    // and t_7-2, and the workspaces are named 1 and 2.
                    val tournamentId = "t_${++idSequence}"
                    val at = nowIso()
                    val entrants =
                        specs.mapIndexed { index, spec ->
                            val workspace = createWorkspace(cwd, "$tournamentId/${index + 1}", WorkspaceGroup("tournament", tournamentId))
                            val agent = host.launchAgent(workspace.id, spec.kind, prompt, spec.mode)
                            Entrant(
                                workspaceId = workspace.id,
                                agentId = agent.id,
                                kind = spec.kind,
                                branch = workspace.branch.orEmpty(),
                                execution = ExecutionState.Working,
                                startedAt = at,
                            )
                        }
                    // With no name param, the name is the first 40 characters of the prompt.
                    val tournament =
                        Tournament(
                            id = tournamentId,
                            name = params.string("name") ?: prompt.take(40),
                            prompt = prompt,
                            project = project.name,
                            cwd = cwd,
                            state = "running",
                            entrants = entrants,
                            createdAt = at,
                            updatedAt = at,
                        )
                    // Added before the timers start, because finishEntrant finds the tournament by
                    // id and silently returns when it is absent.
                    tournaments.add(tournament)
                    emitTournamentUpdate(tournament)
                    // One timer runs per entrant. Each finishes its entrant after 25 seconds
                    // unless the tournament has left the running state by then, for example after
                    // tournament.stop.
                    entrants.forEachIndexed { index, entrant ->
                        host.core.scope.launch {
                            delay(25_000L)
                            // Takes the same lock as handle, so a finishing entrant cannot
                            // interleave with a request that changes tournaments.
                            synchronized(this@ProtocolHandler) {
                                finishEntrant(tournamentId, index, entrant.workspaceId)
                            }
                        }
                    }
                    encode(TournamentResult.serializer(), TournamentResult(tournament))
                }

            "tournament.list" -> {
                val activeOnly = params.boolean("active_only") == true
                encode(
                    TournamentsResult.serializer(),
                    TournamentsResult(
                        tournaments.filter {
                            // Active here means running or done. Stopped and decided tournaments
                            // are left out.
                            !activeOnly ||
                                it.state == "running" ||
                                it.state == "done"
                        }
                    ),
                )
            }

            "tournament.pick" -> encode(TournamentResult.serializer(), TournamentResult(pickWinner(params)))
            "tournament.stop" ->
                encode(TournamentResult.serializer(), TournamentResult(stopTournament(params.string("tournament_id").orEmpty())))
            "start.lookup" -> {
                // Reports whether a start with this request id already produced a result. Unlike
                // withRequestId, it does not compare params.
                val requestId = params.string("request_id").orEmpty()
                val result = requestResults[requestId]
                if (result != null) {
                    buildJsonObject {
                        put("outcome", "started")
                        put("result", result.second)
                    }
                } else {
                    buildJsonObject {
                        put("outcome", "unknown")
                    }
                }
            }
            else -> throw HmpException("not_found", "Unknown method $method")
        }

    fun listProjects(): List<Project> {
        // Projects of open workspaces come first, so distinctBy keeps a workspace's copy over an
        // added one with the same id. Hidden ids are dropped before that.
        return (host.core.state.value.workspaces.mapNotNull { it.project } + projects)
            .filterNot { it.id in removedProjectIds }
            .distinctBy { it.id }
    }

    fun addProject(path: String): Project {
        // Home is expanded and trailing slashes are trimmed. For example, "/" becomes the empty
        // string and is rejected below.
        val normalized = expandHome(path.trim()).trimEnd('/')
        // The empty path and one specific path are both refused as not being in a repository.
        if (normalized.isEmpty() || normalized == "/Users/d") {
            throw HmpException("invalid_params", "That folder isn't in a git repository")
        }
        // An existing project, including a hidden one, is reused with its id. Otherwise the id
        // comes from normalized.hex() and the name is the last path segment, so "/a/app" is named
        // app.
        val project = findProject(normalized) ?: Project("proj_${normalized.hex()}", normalized.substringAfterLast('/'), normalized)
        // Adding again un-hides a project that project.remove had hidden.
        removedProjectIds.remove(project.id)
        // The project is appended only once, even when project.add is called repeatedly.
        if (projects.none { it.id == project.id }) projects.add(project)
        host.core.emit(
            "project.added",
            null,
            null,
            "Project ${project.name} added",
            buildJsonObject {
                put("project", encode(Project.serializer(), project))
            },
        )
        return project
    }

    // Also finds projects that were removed from the list, so adding one again keeps its id.
    fun findProject(path: String): Project? {
        // Matches the project's root exactly, any folder below it, or a worktree under the sibling
        // "<root>.worktrees/" folder. With root /a/app, /a/app/src and /a/app.worktrees/x match,
        // but /a/apple does not because of the trailing slash in the test.
        val normalized = expandHome(path).trimEnd('/')
        return (host.core.state.value.workspaces.mapNotNull { it.project } + projects)
            .distinctBy { it.id }
            .firstOrNull {
                normalized == it.root || normalized.startsWith("${it.root}/") || normalized.startsWith("${it.root}.worktrees/")
            }
    }

    fun shipStatus(workspace: Workspace): ShipStatus {
        // Shipping needs a project, so a plain folder is refused here.
        if (workspace.project == null) throw HmpException("invalid_params", "${workspace.name} isn't in a git repository")
        val state = stateOf(workspace)
        val dirty = hasUncommittedChanges(workspace)
        val head = branchHead(workspace)
        return ShipStatus(
            branch = workspace.branch,
            base = "main".takeIf { workspace.worktree != null },
            isWorktree = workspace.worktree != null,
            dirty = dirty,
            changes = if (dirty) workspace.changes ?: Changes() else Changes(),
            ahead = state.ahead,
            remote = "origin",
            remoteExists = state.isPushed,
            pullRequest = state.pullRequest,
            baseIsUpdated = true,
            head = head,
        )
    }

    /**
     * Workspaces with no entry get a default record of false, zero and nulls. The default is not
     * stored until a ship action writes a modified copy back.
     */
    fun stateOf(workspace: Workspace) = workspaceStates[workspace.id] ?: WorkspaceRecord(false, 0, false, null, null)

    fun pushBranch(workspace: Workspace): PushResult {
        // Push only sets isPushed. The ahead count and any pull request stay as they were.
        workspaceStates[workspace.id] = stateOf(workspace).copy(isPushed = true)
        host.core.emit(
            "ship.done",
            workspace.id,
            null,
            "${workspace.name}: push",
            buildJsonObject {
                put("workspace_id", workspace.id)
                put("action", "push")
            },
        )
        return PushResult(workspace.branch.orEmpty(), "origin", "https://github.com/acme/${workspace.project?.name}/tree/${workspace.branch}")
    }

    fun commit(
        workspace: Workspace,
        message: String,
    ): CommitResult {
        // Nothing to commit is a conflict, either after an earlier commit marked the workspace
        // clean or when no diff files exist for its id.
        if (!hasUncommittedChanges(workspace)) throw HmpException("conflict", "Nothing to commit")
        // The reported file count is the number of diff files listed for this workspace id.
        val files = DemoData.diffFilesForKey(workspace.id).size
        // The counter in the input makes two commits with the same message produce different shas.
        val sha = "${workspace.id}$message${idSequence++}".hex()
        val state = stateOf(workspace)
        // Each commit raises ahead by one, for example from 2 to 3. merge resets it to 0.
        val sequence = state.ahead + 1
        // The subject is the message's first line. An empty message yields an empty subject rather
        // than throwing.
        val subject = message.lineSequence().first()
        // After a commit the workspace is clean, one further ahead, and no longer pushed, and
        // lastCommit becomes the head that checkExpectedSha compares against.
        workspaceStates[workspace.id] =
            state.copy(clean = true, ahead = sequence, isPushed = false, lastCommit = Commit(sha, subject, nowIso()))
        host.updateWorkspace(workspace.id) { it.copy(changes = null) }
        emitShipEvent(workspace, "commit") { put("commit_sha", sha) }
        return CommitResult(sha, files)
    }

    fun openPullRequest(workspace: Workspace): PrResult {
        val existing = stateOf(workspace).pullRequest
        // Only one pull request is allowed per workspace. A second attempt reports the URL of the
        // open one.
        if (existing != null) throw HmpException("conflict", "A pull request for ${workspace.branch} is open: ${existing.url}")
        // The saved number for the workspace wins. Otherwise the counter plus 500 is used, so a
        // counter of 3 gives 503 and the counter moves to 4.
        val number = pullRequestNumbers[workspace.id] ?: (idSequence++ + 500L)
        val url = "https://github.com/acme/${workspace.project?.name}/pull/$number"
        // Opening a pull request also marks the branch as pushed, which blocks renameBranch
        // afterwards.
        workspaceStates[workspace.id] = stateOf(workspace).copy(isPushed = true, pullRequest = PullRequest(number, url, "open"))
        emitShipEvent(workspace, "pr") { put("pr_url", url) }
        return PrResult(number, url)
    }

    fun merge(workspace: Workspace): MergeResult {
        // Only a worktree has a separate branch to merge into main.
        if (workspace.worktree == null) {
            throw HmpException("invalid_params", "${workspace.name} isn't a worktree, so there is nothing to merge it into")
        }
        if (hasUncommittedChanges(workspace)) {
            throw HmpException("conflict", "${workspace.name} has changes that aren't committed. Commit or discard them first.")
        }
        val sha = "merge${workspace.id}${idSequence++}".hex()
        // Merging zeroes ahead and leaves the pull request and pushed flag as they were.
        workspaceStates[workspace.id] = stateOf(workspace).copy(ahead = 0)
        emitShipEvent(workspace, "merge") { put("merge_sha", sha) }
        return MergeResult("main", sha)
    }

    fun renameBranch(
        workspace: Workspace,
        name: String,
    ) {
        if (name.isBlank()) throw HmpException("invalid_params", "A branch needs a name")
        // A pushed branch keeps its name. After a commit isPushed is false again, so renaming is
        // allowed until the next push or pull request.
        if (stateOf(workspace).isPushed) throw HmpException("conflict", "${workspace.branch} is already pushed, so it keeps its name")
        host.updateWorkspace(workspace.id) { it.copy(branch = name) }
    }

    fun discard(
        workspace: Workspace,
        createBackup: Boolean,
    ): DiscardOutcome {
        val hadWorktree = workspace.worktree != null
        // The outcome is computed before anything is closed, so its steps depend only on whether a
        // worktree existed and whether a backup was requested.
        val outcome = createDiscardOutcome(workspace.branch.orEmpty(), hadWorktree, createBackup)
        host.removeDemoPlaybackForWorkspace(workspace.id)
        // A worktree workspace is closed completely. A plain folder stays open, is marked clean,
        // and has its change counts cleared.
        if (hadWorktree) {
            host.closeWorkspace(workspace.id)
        } else {
            workspaceStates[workspace.id] = stateOf(workspace).copy(clean = true)
            host.updateWorkspace(workspace.id) { it.copy(changes = null) }
        }
        // The event uses the workspace object captured before closing, so its id and name are
        // still available after the workspace is gone.
        emitShipEvent(workspace, "discard") {
            put("outcome", encode(DiscardOutcome.serializer(), outcome))
        }
        return outcome
    }

    fun saveLine(line: Line): Line {
        // For example, zero or thirteen stations are rejected before anything is stored.
        if (line.stations.size !in 1..12) throw HmpException("invalid_params", "A line needs 1 to 12 stations")
        // Lines may not declare plan, diff, notes or note, because runs fill those in themselves.
        validateVariables(line.variables, automaticVariables.map { it.name }.toSet())
        val at = nowIso()
        val saved =
            if (line.id.isNotEmpty()) {
                val existing = lines.firstOrNull { it.id == line.id } ?: throw HmpException("not_found", "No line ${line.id}")
                line.copy(createdAt = existing.createdAt, updatedAt = at)
            } else {
                line.copy(id = "line_${++idSequence}", createdAt = at, updatedAt = at)
            }
        // Remove-then-append moves an edited line to the end of the list. copyLine gives it a new
        // revision, which the returned value carries and line.start must later send.
        lines.removeAll { it.id == saved.id }
        lines.add(copyLine(saved))
        host.core.emit(
            "line.changed",
            null,
            null,
            "Line ${saved.name} saved",
            buildJsonObject {
                put("line", encode(Line.serializer(), lines.last()))
            },
        )
        return lines.last()
    }

    fun saveMold(mold: Mold): Mold {
        // Molds have no reserved variable names, but the name pattern and uniqueness rules still
        // apply.
        validateVariables(mold.variables, emptySet())
        val at = nowIso()
        val saved =
            if (mold.id.isNotEmpty()) {
                val existing = molds.firstOrNull { it.id == mold.id } ?: throw HmpException("not_found", "No mold ${mold.id}")
                mold.copy(createdAt = existing.createdAt, updatedAt = at)
            } else {
                mold.copy(id = "m_${++idSequence}", createdAt = at, updatedAt = at)
            }
        // Same update order as saveLine: the stored copy has a recomputed revision and sits last
        // in the list.
        molds.removeAll { it.id == saved.id }
        molds.add(copyMold(saved))
        host.core.emit(
            "mold.changed",
            null,
            null,
            "Mold ${saved.name} saved",
            buildJsonObject {
                put("mold", encode(Mold.serializer(), molds.last()))
            },
        )
        return molds.last()
    }

    fun stopTournament(tournamentId: String): Tournament {
        val tournament =
            tournaments.firstOrNull { it.id == tournamentId } ?: throw HmpException("not_found", "No tournament $tournamentId")
        // Stopping is allowed from running or done. A stopped or decided tournament is a conflict.
        if (tournament.state != "running" && tournament.state != "done") {
            throw HmpException("conflict", "This tournament is already ${tournament.state}")
        }
        // Playback is removed only for entrants that are still working. Finished entrants keep
        // their results.
        tournament.entrants.filter { it.execution == ExecutionState.Working }.forEach { host.removeDemoPlaybackForWorkspace(it.workspaceId) }
        val at = nowIso()
        val entrants =
            tournament.entrants.map {
                // Working entrants become Stopped with an end time, and completed ones are left
                // unchanged.
                if (it.execution == ExecutionState.Working) it.copy(execution = ExecutionState.Stopped, endedAt = nowIso()) else it
            }
        val updated = tournament.copy(state = "stopped", entrants = entrants, updatedAt = at)
        replaceTournament(updated)
        return updated
    }

    // Marks a working entrant as finished with made-up changes and test results.
    fun finishEntrant(
        tournamentId: String,
        index: Int,
        workspaceId: String,
    ) {
        // Returns silently when the tournament is gone or no longer running, which makes a late
        // timer harmless after tournament.stop or tournament.pick.
        val tournament = tournaments.firstOrNull { it.id == tournamentId }?.takeIf { it.state == "running" } ?: return
        val at = nowIso()
        val entrants =
            tournament.entrants.map { entrant ->
                if (entrant.workspaceId == workspaceId && entrant.execution == ExecutionState.Working) {
                    // The results depend only on the index. Index 0 gets Changes(2, 30, 6) and
                    // index 1 gets Changes(3, 47, 9). Index 2 reports failed with 14 and 1 in the
                    // next two fields, and every other index reports passed with index+12 and 0.
                    entrant.copy(
                        execution = ExecutionState.Completed,
                        changes = Changes(index + 2, index * 17 + 30, index * 3 + 6),
                        tests =
                            TestSummary(
                                if (index == 2) "failed" else "passed",
                                index + 12,
                                if (index == 2) 1 else 0,
                                "the project's tests",
                                at,
                            ),
                        summary = "Finished: ${entrant.kind} made its change and ran the tests.",
                        endedAt = at,
                    )
                } else {
                    entrant
                }
            }
        // The tournament stays running while any entrant works. For example, with three entrants
        // it turns done only when the third timer fires.
        val state = if (entrants.any { it.execution == ExecutionState.Working }) "running" else "done"
        replaceTournament(tournament.copy(state = state, entrants = entrants, updatedAt = at))
    }

    fun pickWinner(params: JsonObject): Tournament {
        val tournament =
            tournaments.firstOrNull { it.id == params.string("tournament_id") }
                ?: throw HmpException("not_found", "No tournament ${params.string("tournament_id")}")
        val workspaceId = params.string("workspace_id").orEmpty()
        // Entrant membership is checked before state, so an unknown workspace is not_found even
        // while the tournament runs.
        if (tournament.entrants.none { it.workspaceId == workspaceId }) {
            throw HmpException("not_found", "$workspaceId isn't in this tournament")
        }
        if (tournament.state == "running") throw HmpException("conflict", "Stop it first, or wait for every agent to finish")
        // Picking the same winner again is allowed. It re-runs discards only for losers whose
        // earlier discard did not succeed.
        if (tournament.winnerWorkspaceId != null && tournament.winnerWorkspaceId != workspaceId) {
            throw HmpException("conflict", "This tournament already has a winner")
        }
        val backup = params.boolean("backup") ?: true
        // The winner is written and announced before any loser is discarded.
        var decided = tournament.copy(state = "decided", winnerWorkspaceId = workspaceId, updatedAt = nowIso())
        replaceTournament(decided)
        // Every other entrant that wasn't discarded yet.
        val losers = decided.entrants.filter { it.workspaceId != workspaceId && it.discard?.ok != true }
        for (loser in losers) {
            // A loser's outcome always assumes it had a worktree, so it lists RemoveWorktree,
            // DeleteBranch and CloseWorkspace after the optional Backup.
            val outcome = createDiscardOutcome(loser.branch, true, backup)
            // A loser is closed only if its workspace still exists. The outcome is recorded either
            // way.
            if (host.core.state.value.workspace(loser.workspaceId) != null) {
                host.removeDemoPlaybackForWorkspace(loser.workspaceId)
                host.closeWorkspace(loser.workspaceId)
            }
            decided =
                decided.copy(
                    entrants = decided.entrants.map { if (it.workspaceId == loser.workspaceId) it.copy(discard = outcome) else it },
                    updatedAt = nowIso(),
                )
            // Each loser triggers its own tournament.updated event carrying the partly updated
            // entrant list.
            replaceTournament(decided)
        }
        return decided
    }

    fun emitTournamentUpdate(tournament: Tournament) {
        host.core.emit(
            "tournament.updated",
            null,
            null,
            "${tournament.name}: ${tournament.state}",
            buildJsonObject {
                put("tournament", encode(Tournament.serializer(), tournament))
            },
        )
    }

    fun findWorkspace(params: JsonObject): Workspace {
        val workspaceId = params.string("workspace_id").orEmpty()
        // A missing workspace_id is looked up as the empty string and ends in not_found.
        return host.core.state.value.workspace(workspaceId) ?: throw HmpException("not_found", "No workspace $workspaceId")
    }

    fun createWorkspace(
        path: String,
        branch: String?,
        group: WorkspaceGroup?,
    ): Workspace {
        // A blank path means the home folder, and trailing slashes are trimmed so project matching
        // sees the same form as addProject.
        val cwd = expandHome(if (path.isBlank()) "~" else path).trimEnd('/')
        val project = findProject(cwd)
        // Slashes in the branch become dashes in the folder name. For example, branch feat/x under
        // root /a/app gives /a/app.worktrees/feat-x.
        val worktree =
            if (branch != null && project != null) "${project.root}.worktrees/${branch.replace('/', '-')}" else null
        val name =
            if (branch != null) {
                branch.substringAfterLast('/')
            } else {
                // The workspace name is the branch's last segment, or else the folder's last
                // segment. An empty segment, as for "/", becomes home.
                cwd.substringAfterLast('/').ifBlank { "home" }
            }
        // The worktree path, when there is one, serves as the workspace path, and the branch
        // defaults to main.
        return host.core.createWorkspace(name, worktree ?: cwd, branch ?: "main", worktree, project, group)
    }

    fun applyToRun(
        params: JsonObject,
        update: (LineRun) -> LineRun,
    ): JsonElement {
        val runId = params.string("run_id")
        // A missing run_id is reported as not_found.
        val run = runs.firstOrNull { it.id == runId } ?: throw HmpException("not_found", "No run $runId")
        return encode(LineRunResult.serializer(), LineRunResult(update(run)))
    }

    // Moves the run one step for the event, starts an agent on the station that begins running,
    // and lets that station finish on its own after a while.
    fun advanceRun(
        run: LineRun,
        event: LineEvent,
        note: String?,
    ): LineRun {
        // step receives each station's waitForMe flag and returns null when the event is not
        // allowed in the current state. That becomes a conflict naming the current station, with
        // underscores in the state's wire name shown as spaces.
        val progress: LineProgress =
            run.progress.step(run.stations.map { it.waitForMe }, event)
                ?: throw HmpException(
                    "conflict",
                    "The line can't do that while ${run.stations.getOrNull(run.current)?.name ?: "it"} is ${run.state.wire.replace('_', ' ')}",
                )
        val at = nowIso()
        val stations =
            ArrayList(
                run.stations.mapIndexed { index, station ->
                    val state = progress.states[index]
                    // A station whose state did not change is kept as is. A reset to Pending
                    // clears its agent, times, output and note. Other active states, apart from
                    // WaitingForYou, only take the new state. An over or waiting station gets an
                    // end time and keeps any output it had, or else gets a default text chosen by
                    // its handoff.
                    when {
                        state == station.state -> station
                        state == StationState.Pending ->
                            station.copy(state = state, agentId = null, startedAt = null, endedAt = null, output = null, note = null)
                        !state.isOver() && state != StationState.WaitingForYou -> station.copy(state = state)
                        else ->
                            station.copy(
                                state = state,
                                endedAt = at,
                                output =
                                    station.output
                                        ?: when (station.handoff) {
                                            "plan" -> "Plan for ${run.name}: read the code it touches, make the change, add a test, run the tests."
                                            "diff_and_notes" -> "Looks good. One note: check the retry path again."
                                            else -> null
                                        },
                            )
                    }
                },
            )
        val current = progress.current
        // A station counts as started only when it is the one now Running and either the index
        // moved or the event is Start or SendBack. SendBack restarts the same station with a new agent.
        // Continue on an already running station starts nothing.
        val started: Int? =
            if (stations[current].state != StationState.Running || current == run.current && event !is LineEvent.SendBack && event !is LineEvent.Start) null else current
        if (started != null) {
            val station = stations[started]
            // The handoff always comes from the station just before the one starting, even when a
            // send-back jumped over others.
            val previous = stations.getOrNull(started - 1)
            // For the first station every handoff value is empty. After a plan station, plan
            // carries its output. After any other station, diff gets a fixed phrase. notes comes
            // only from a diff_and_notes station.
            val handoff =
                mapOf(
                    "plan" to (if (previous?.handoff == "plan") previous?.output else null).orEmpty(),
                    "diff" to if (previous?.handoff != "plan" && previous != null) "the diff in this workspace" else "",
                    "notes" to (if (previous?.handoff == "diff_and_notes") previous?.output else null).orEmpty(),
                    "note" to (note ?: ""),
                )
            val line = lines.firstOrNull { it.id == run.lineId }
            // Handoff values are added last, so they override client values with the same names.
            // Missing variables are not rejected here, unlike in renderTemplate.
            val text =
                expandTemplate(
                    station.prompt,
                    (line?.variables ?: emptyList()) + automaticVariables,
                    (runContexts[run.id] ?: emptyMap()) + handoff,
                ).text
            val agent: Agent = host.launchAgent(run.workspaceId, station.kind, text, station.mode)
            // The station records its new agent. A note is kept only for SendBack, so a restarted
            // station shows why it was sent back.
            stations[started] =
                station.copy(
                    agentId = agent.id,
                    startedAt = at,
                    endedAt = null,
                    output = null,
                    note = if (event is LineEvent.SendBack) note else null,
                )
        }
        val updated =
            run.copy(
                stations = stations,
                current = progress.current,
                state = progress.state,
                updatedAt = at,
                endedAt = if (progress.state.isOver()) at else null,
            )
        // The run is replaced in place by id, so its position in runs stays fixed across updates.
        runs[runs.indexOfFirst { it.id == run.id }] = updated
        host.core.emit(
            "line.updated",
            run.workspaceId,
            null,
            "${run.name}: ${stations[progress.current].name} ${progress.state.wire.replace('_', ' ')}",
            buildRunParams(updated, run.state),
        )
        if (started != null) {
            val runId = run.id
            host.core.scope.launch {
                delay(25_000L)
                synchronized(this@ProtocolHandler) {
                    val pending = runs.firstOrNull { it.id == runId }
                    // The timer acts only if the run is still Running on the same station it
                    // started. A stop, a send-back or a manual continue in the meantime makes the
                    // check fail and the timer does nothing.
                    if (pending != null && pending.state == StationState.Running && pending.current == started) {
                        advanceRun(pending, LineEvent.StationDone.INSTANCE, null)
                    }
                }
            }
        }
        return updated
    }

    fun replaceTournament(tournament: Tournament) {
        // The tournament must already be in the list. Every change made through here is announced.
        tournaments[tournaments.indexOfFirst { it.id == tournament.id }] = tournament
        emitTournamentUpdate(tournament)
    }

    fun emitShipEvent(
        workspace: Workspace,
        action: String,
        params: JsonObjectBuilder.() -> Unit,
    ) {
        host.core.emit(
            "ship.done",
            workspace.id,
            null,
            "${workspace.name}: $action",
            buildJsonObject {
                put("workspace_id", workspace.id)
                put("action", action)
                params()
            },
        )
    }

    /**
     * Without a commit recorded in the workspace state, the head is a fixed commit derived from
     * the workspace id. That head changes only after commit.
     */
    fun branchHead(workspace: Workspace): Commit =
        stateOf(workspace).lastCommit ?: Commit("base${workspace.id}".hex(), "Merge pull request #477 from acme/release-2.4")

    fun checkExpectedSha(
        workspace: Workspace,
        params: JsonObject,
    ) {
        // A missing expected_sha is invalid_params rather than being skipped, so push, pr and
        // merge always need a confirmed head.
        val expected = params.string("expected_sha") ?: throw HmpException("invalid_params", "missing 'expected_sha'")
        val head = branchHead(workspace)
        if (expected != head.sha) {
            throw HmpException(
                "conflict",
                "The branch is at another commit now than the one that was confirmed, so nothing was sent",
                buildJsonObject { put("sha", head.sha) },
            )
        }
    }

    /**
     * clean defaults to false, so a workspace that has never been committed or discarded counts as
     * dirty whenever diff files exist for its id.
     */
    fun hasUncommittedChanges(workspace: Workspace) =
        !stateOf(workspace).clean && DemoData.diffFilesForKey(workspace.id).isNotEmpty()

    // Replays the stored result when a start request is sent again with the same request id.
    fun withRequestId(
        params: JsonObject,
        block: () -> JsonElement,
    ): JsonElement {
        // Without a request_id the block simply runs and nothing is recorded.
        val id = params.string("request_id") ?: return block()
        requestResults[id]?.let { (firstParams, result) ->
            if (firstParams == params) {
                return result
            }
            throw HmpException("invalid_params", "request_id reused")
        }
        // A result is stored only when the block returns. A start that threw leaves no entry, so a
        // retry with the same id runs again.
        return block().also { requestResults[id] = params to it }
    }

    companion object {
        val knownKinds = setOf("project", "mold", "line", "tournament", "ship")

        /**
         * Names start with a letter or underscore, followed by letters, digits or underscores. For
         * example, 2x and a-b are rejected.
         */
        val namePattern = Regex("[A-Za-z_][A-Za-z0-9_]*")

        // Variable names a run fills in on its own; a line can't declare them.
        val automaticVariables = listOf("plan", "diff", "notes", "note").map { TemplateVariable(it) }

        fun validateVariables(
            variables: List<TemplateVariable>,
            fixedNames: Set<String>,
        ) {
            // Reports the first name that fails the pattern or is reserved.
            variables.map { it.name }.firstOrNull { !namePattern.matches(it) || it in fixedNames }?.let {
                throw HmpException("invalid_params", "$it can't be a variable name")
            }
            // For example, [a, b, a] gives a set of size 2 against a list of 3 and is rejected.
            if (variables.map { it.name }.toSet().size != variables.size) {
                throw HmpException("invalid_params", "A variable name is used twice")
            }
        }

        fun okResult() = encode(OkResult.serializer(), OkResult())

        fun <T> encode(
            serializer: KSerializer<T>,
            value: T,
        ): JsonElement = hmpJson.encodeToJsonElement(serializer, value)

        /**
         * UTC instant in ISO-8601 form, used for every createdAt, updatedAt, startedAt and endedAt
         * here.
         */
        fun nowIso() =
            Instant.now().toString()

        fun buildRunParams(
            run: LineRun,
            previous: StationState?,
        ) = buildJsonObject {
            put("run", encode(LineRun.serializer(), run))
            // previous is left out when null.
            if (previous != null) {
                put("previous", previous.wire)
            }
        }

        // Sets the revision from the line's serialized content, timestamps left out.
        fun copyLine(line: Line) =
            line.copy(
                revision = encode(Line.serializer(), line.copy(createdAt = null, updatedAt = null, revision = "")).toString().hex(),
            )

        // Sets the revision from the mold's serialized content, timestamps left out.
        fun copyMold(mold: Mold) =
            mold.copy(
                revision = encode(Mold.serializer(), mold.copy(createdAt = null, updatedAt = null, revision = "")).toString().hex(),
            )

        fun createDiscardOutcome(
            branch: String,
            hadWorktree: Boolean,
            backup: Boolean,
        ): DiscardOutcome {
            // The ref is built from the branch and the current epoch second. It is returned only
            // when a backup was asked for.
            val backupRef = "refs/droidtty/backup/$branch/${Instant.now().epochSecond}"
            return DiscardOutcome(
                ok = true,
                completed =
                    buildList {
                        // Steps for a worktree with a backup: StopAgents, Backup, RemoveWorktree,
                        // DeleteBranch, CloseWorkspace. Steps for a plain folder without a backup:
                        // StopAgents, Reset.
                        add(DiscardStep.StopAgents)
                        if (backup) {
                            add(DiscardStep.Backup)
                        }
                        if (hadWorktree) {
                            addAll(listOf(DiscardStep.RemoveWorktree, DiscardStep.DeleteBranch, DiscardStep.CloseWorkspace))
                        } else {
                            add(DiscardStep.Reset)
                        }
                    },
                backupRef = backupRef.takeIf { backup },
            )
        }

        fun renderTemplate(
            template: String,
            variables: List<TemplateVariable>,
            values: Map<String, String>,
        ): String {
            val expansion: Expansion = expandTemplate(template, variables, values)
            // A template whose variables lack values is refused, and the message lists every
            // missing name rather than only the first.
            if (expansion.missing.isNotEmpty()) {
                throw HmpException("invalid_params", "missing: ${expansion.missing.joinToString(", ")}")
            }
            return expansion.text
        }

        fun checkRevision(
            params: JsonObject,
            what: String,
            revision: String,
        ) {
            // A missing revision is invalid_params. A differing revision is a conflict that
            // returns the current one, so the client can show the change and confirm again.
            val sent = params.string("revision") ?: throw HmpException("invalid_params", "missing 'revision'")
            if (sent != revision) {
                throw HmpException(
                    "conflict",
                    "$what changed since it was confirmed, so nothing was started",
                    buildJsonObject { put("revision", revision) },
                )
            }
        }

        fun <T> decodeParams(
            serializer: KSerializer<T>,
            params: JsonElement?,
        ): T =
            runCatching {
                // Any decoding failure, including a missing element, becomes invalid_params "Bad
                // params", and the original cause is not kept.
                hmpJson.decodeFromJsonElement(
                    serializer,
                    params ?: throw IllegalArgumentException(),
                )
            }.getOrElse { throw HmpException("invalid_params", "Bad params") }
    }
}
