/*
 * Runs one protocol request against a ProtocolHandler, chosen by the id byte. A value of 0 spawns
 * an agent from a stored mold, 1 starts a line run at its first station, and any other value
 * starts a tournament of 2 to 6 agents in separate worktrees. Each branch reads its inputs from
 * the JSON params and creates workspaces and agents through the handler's host. It updates the
 * handler's shared lists and id counter, then returns the result encoded with that result type's
 * serializer. Line runs and tournaments also schedule delayed follow-up work on the backend scope,
 * and any throwable propagates unchanged through rethrow.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Entrant;
import com.privinix.mobile.protocol.EntrantSpec;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.HmpException;
import com.privinix.mobile.protocol.LaunchResult;
import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.LineRunResult;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;
import com.privinix.mobile.protocol.Tournament;
import com.privinix.mobile.protocol.TournamentResult;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceGroup;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ProtocolRequestTask implements Action {

   /**
    * Selects the request: 0 is a mold launch, 1 is a line run, and any other byte is a tournament.
    */
   public final byte $id;
   public final ProtocolHandler service;
   public final JsonObject params;


   public ProtocolRequestTask(ProtocolHandler service, JsonObject params, byte id) {
      this.$id = id;
      this.service = service;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      try {
         byte which = this.$id;
         JsonElement result = null;
         // Default used for the working directory in cases 0 and 1, and for the prompt in the
         // tournament case, when the params lack those keys.
         String fallback = "";
         JsonObject args = this.params;
         ProtocolHandler handler = this.service;
         switch (which) {
            case 0: {
               // launch a single agent from a mold
               SerializerAdapter serializer = LaunchResult.Companion.serializer();
               Set knownKinds = ProtocolHandler.knownKinds;
               ArrayList molds = handler.molds;
               int size = molds.size();
               int index = 0;
               Object candidate;
               // Linear search for the first mold whose id equals the mold_id param; reaching the
               // end without a match leaves candidate null.
               do {
                  if (index >= size) {
                     candidate = null;
                     break;
                  }
                  candidate = molds.get(index);
                  index++;
               } while (!StringUtils.equal(((Mold) candidate).getId(), ButtonKt.stringOf(args, "mold_id")));
               Mold mold = (Mold) candidate;
               // An unknown mold id fails with a not_found HmpException before anything is
               // created.
               if (mold == null) {
                  String message = ExceptionKt.concat("No mold ", ButtonKt.stringOf(args, "mold_id"));
                  throw new HmpException("not_found", message, null, 4, null);
               }
               // The revision check comes before the workspace and agent are created, so if it
               // throws, nothing has been created yet.
               ProtocolHandler.checkRevision(args, ExceptionKt.concat("The mold ", mold.getName()), mold.getRevision());
               // Fills the mold template from the mold's declared variables and the params
               // flattened to a string map.
               String prompt = ProtocolHandler.renderTemplate(mold.getTemplate(), mold.getVariables(), ButtonKt.toStringMap(args));
               JsonElement worktree = (JsonElement) args.get("worktree");
               String branch;
               // Branch choice: with no worktree key, a mold that asks for a worktree gets a
               // generated branch; a worktree object supplies its own branch; and any other
               // worktree value means no branch.
               if (worktree == null) {
                  if (mold.getWorktree()) {
                     String name = mold.getName();
                     name.getClass();
                     String lowered = name.toLowerCase(Locale.ROOT);
                     lowered.getClass();
                     // Slug example: the name "Fix Bugs!" lowers to "fix bugs!", each run of other
                     // characters becomes "-" to give "fix-bugs-", and trimming dashes leaves
                     // "fix-bugs".
                     Pattern pattern = Pattern.compile("[^a-z0-9]+");
                     pattern.getClass();
                     String dashed = pattern.matcher(lowered).replaceAll("-");
                     dashed.getClass();
                     String slug = StringUtils2.trim(dashed, '-');
                     // Adds a month-day-hour-minute stamp in the system zone, so the branch reads
                     // fix-bugs followed by the MMdd-HHmm stamp, and two launches of the same mold
                     // in one minute get the same name.
                     String stamp = DateTimeFormatter.ofPattern("MMdd-HHmm").withZone(ZoneId.systemDefault())
                           .format(Instant.now());
                     stamp.getClass();
                     branch = Strings.concat(slug, "-", stamp);
                  } else {
                     branch = null;
                  }
               } else if (worktree instanceof JsonObject) {
                  branch = ButtonKt.stringOf((JsonObject) worktree, "branch");
               } else {
                  branch = null;
               }
               String cwd = ButtonKt.stringOf(args, "cwd");
               // A missing cwd becomes the empty string.
               Workspace workspace = handler.createWorkspace(cwd != null ? cwd : fallback, branch, null);
               Agent agent = handler.host.spawnAgent(workspace.getId(), mold.getKind(), prompt, mold.getMode());
               String id = workspace.getId();
               String paneId = agent.getPaneId();
               // The result carries the new workspace id and the spawned agent's pane id.
               return ProtocolHandler.encodeValue(serializer, new LaunchResult(id, paneId, null, null, 12, null));
            }
            case 1: {
               // start a line run with its first station
               SerializerAdapter serializer = LineRunResult.Companion.serializer();
               AgentHost host = handler.host;
               Set knownKinds = ProtocolHandler.knownKinds;
               ArrayList lines = handler.lines;
               int size = lines.size();
               int index = 0;
               Object candidate;
               do {
                  if (index >= size) {
                     candidate = null;
                     break;
                  }
                  candidate = lines.get(index);
                  index++;
               } while (!StringUtils.equal(((Line) candidate).getId(), ButtonKt.stringOf(args, "line_id")));
               Line line = (Line) candidate;
               if (line == null) {
                  String message = ExceptionKt.concat("No line ", ButtonKt.stringOf(args, "line_id"));
                  throw new HmpException("not_found", message, null, 4, null);
               }
               ProtocolHandler.checkRevision(args, ExceptionKt.concat("The line ", line.getName()), line.getRevision());
               Map values = ButtonKt.toStringMap(args);
               // The first station drives the initial agent; its prompt template sees the line's
               // variables plus the built-in ones.
               Station station = (Station) CollectionUtils.first(line.getStations());
               String prompt = ProtocolHandler.renderTemplate(station.getPrompt(), CollectionUtils.plus(line.getVariables(), ProtocolHandler.builtinVariables), values);
               // Run ids share the handler counter with tournaments: with nextId at 4, this run
               // becomes run_5 and the counter stays at 5.
               String runId = Strings.withNumber("run_", ++handler.nextId);
               String cwd = ButtonKt.stringOf(args, "cwd");
               if (cwd != null) {
                  fallback = cwd;
               }
               Object worktreeValue = args.get("worktree");
               JsonObject worktree;
               if (worktreeValue instanceof JsonObject) {
                  worktree = (JsonObject) worktreeValue;
               } else {
                  worktree = null;
               }
               // Unlike a mold launch, no branch is generated here; only a worktree object's
               // branch is used.
               String branch = worktree != null ? ButtonKt.stringOf(worktree, "branch") : null;
               Integer order = 0;
               // The workspace joins a "line" group keyed by the run id, with order 0.
               Workspace workspace = handler.createWorkspace(fallback, branch, new WorkspaceGroup("line", runId, order));
               Agent agent = host.spawnAgent(workspace.getId(), station.getKind(), prompt, station.getMode());
               String startedAt = ProtocolHandler.timestamp();
               Iterable stations = line.getStations();
               int capacity = Iterables.collectionSizeOrDefault(stations, 10);
               ArrayList stationRuns = new ArrayList<>(capacity);
               int stationIndex = 0;
               // One StationRun per station: index 0 is Running and holds the spawned agent id and
               // start time, while later ones are Pending with neither, so a three-station line
               // yields Running, Pending, Pending.
               for (Object item : stations) {
                  int next = stationIndex + 1;
                  // Guards against the index wrapping negative after int overflow.
                  if (stationIndex < 0) {
                     IndexErrors.throwIndexOverflow();
                     throw null;
                  }
                  Station current = (Station) item;
                  String name = current.getName();
                  String kind = current.getKind();
                  String mode = current.getMode();
                  String stationPrompt = current.getPrompt();
                  String handoff = current.getHandoff();
                  boolean waitForMe = current.getWaitForMe();
                  StationState state = stationIndex == 0 ? StationState.Running : StationState.Pending;
                  String agentId = agent.getId();
                  String runAgentId = stationIndex == 0 ? agentId : null;
                  String runStartedAt = stationIndex == 0 ? startedAt : null;
                  stationRuns.add(new StationRun(name, kind, mode, stationPrompt, handoff, waitForMe, state, runAgentId, runStartedAt, null,
                        null, null, null, null, 15872, null));
                  stationIndex = next;
               }
               Project project;
               // The run starts at station index 0 in Running state, with the same timestamp
               // passed for both time fields.
               LineRun run = new LineRun(runId, line.getId(), line.getName(), workspace.getId(),
                     (project = workspace.getProject()) != null ? project.getName() : null, stationRuns, 0,
                     StationState.Running, startedAt, startedAt, null, 1024, null);
               // Inserted at index 0 so the newest run comes first.
               handler.lineRuns.add(0, run);
               // Keeps the flattened param values under the run id.
               handler.lineValues.put(runId, values);
               String workspaceId = workspace.getId();
               String message = line.getName() + ": " + station.getName() + " started";
               JsonObject runJson = ProtocolHandler.toJson(run, null);
               // Publishes a line.updated event for the workspace, for example "Deploy: Plan
               // started", with the run attached as JSON.
               HostBackend.publish((HostBackend) host.backend, "line.updated", workspaceId, null, message, runJson);
               AgentHost launcherHost = handler.host;
               DelayedLineAction followUp = new DelayedLineAction((byte) 0, 0, handler, runId);
               // Schedules a DelayedLineAction for this run after 25000 ms on the backend scope,
               // once the run has been stored and published.
               Coroutines.launch(((HostBackend) launcherHost.backend).scope, null, null, new DelayedCall(25000L, followUp, null, (byte) 2), 3);
               return ProtocolHandler.encodeValue(serializer, new LineRunResult(run));
            }
            default: {
               // start a tournament with one worktree per entrant
               SerializerAdapter serializer = TournamentResult.Companion.serializer();
               AgentHost host = handler.host;
               Set knownKinds = ProtocolHandler.knownKinds;
               // Decodes the entrants param into a list of EntrantSpec objects.
               List specs = (List) ProtocolHandler.decodeParams(StringUtils.listSerializer(EntrantSpec.Companion.serializer()), (JsonElement) args.get("entrants"));
               int size = specs.size();
               // Only 2 to 6 entrants are accepted; any other count goes to Errors.fail with
               // invalid_params, and result is set only in this accepted branch.
               if (2 <= size && size < 7) {
                  String cwd = ButtonKt.stringOf(args, "cwd");
                  if (cwd == null) {
                     cwd = "";
                  }
                  // The cwd must resolve to a project; otherwise a conflict error is thrown before
                  // any workspace exists.
                  Project project = handler.findProject(cwd);
                  if (project == null) {
                     String message = cwd.concat(" isn't in a git repository");
                     throw new HmpException("conflict", message, null, 4, null);
                  }
                  String tournamentId = Strings.withNumber("t_", ++handler.nextId);
                  Instant now = Instant.now();
                  // A four-character tag, taken from a hash of the tournament id joined with the
                  // current instant, separates this tournament's worktree paths and branches from
                  // others.
                  String tag = StringUtils2.take(4, ButtonKt.hashString(new StringBuilder(tournamentId).append(now).toString()));
                  String prompt = ButtonKt.stringOf(args, "prompt");
                  if (prompt != null) {
                     fallback = prompt;
                  }
                  String startedAt = ProtocolHandler.timestamp();
                  int capacity = Iterables.collectionSizeOrDefault(specs, 10);
                  ArrayList entrants = new ArrayList<>(capacity);
                  Iterator iterator = specs.iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     int next = index + 1;
                     if (index < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw null;
                     }
                     EntrantSpec spec = (EntrantSpec) item;
                     // Labels use a 1-based index: the second entrant of kind x becomes x-2, with
                     // worktree path root + .worktrees/tournament-TAG-x-2 and branch
                     // tournament/TAG/x-2.
                     String label = spec.getKind() + "-" + next;
                     String path = project.getRoot() + ".worktrees/tournament-" + tag + "-" + label;
                     AgentHost workspaceHost = handler.host;
                     String branch = ExceptionKt.join("tournament/", tag, "/", label);
                     WorkspaceGroup group = new WorkspaceGroup("tournament", tournamentId, null, 4, null);
                     Workspace workspace = ((HostBackend) workspaceHost.backend).openWorkspace(label, path, branch, path, project, group);
                     // Every entrant gets the same prompt: the prompt param, or the empty string.
                     Agent agent = host.spawnAgent(workspace.getId(), spec.getKind(), fallback, spec.getMode());
                     String id = workspace.getId();
                     String agentId = agent.getId();
                     String kind = spec.getKind();
                     String entrantBranch = ExceptionKt.join("tournament/", tag, "/", label);
                     ExecutionState state = ExecutionState.Working;
                     entrants.add(new Entrant(id, agentId, kind, entrantBranch, state, null, null, null, startedAt, null, null, 1760,
                           null));
                     index = next;
                  }
                  String name;
                  // The display name is the name param, or else the prompt cut to 40 characters;
                  // the state starts as "running".
                  Tournament tournament = new Tournament(tournamentId,
                        (name = ButtonKt.stringOf(args, "name")) == null ? StringUtils2.take(40, fallback) : name, fallback, project.getName(), cwd,
                        "running", entrants, null, startedAt, startedAt, 128, null);
                  // Stored newest first, before the entrant checks are scheduled.
                  handler.tournaments.add(0, tournament);
                  int count = entrants.size();
                  int position = 0;
                  int entrantIndex = 0;
                  while (position < count) {
                     Object item = entrants.get(position);
                     position++;
                     int next = entrantIndex + 1;
                     if (entrantIndex < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw null;
                     }
                     Entrant entrant = (Entrant) item;
                     // The delay is 20000 ms plus 6000 ms per index, so the first entrant is
                     // checked after 20 s and the sixth after 50 s.
                     EntrantTask task = new EntrantTask(handler, tournamentId, entrant, entrantIndex);
                     // entrants are checked on a staggered schedule
                     Coroutines.launch(((HostBackend) host.backend).scope, null, null, new DelayedCall(entrantIndex * 6000L + 20000L, task, null, (byte) 2), 3);
                     entrantIndex = next;
                  }
                  // Hands the tournament to trackTournament after all of its checks are scheduled.
                  handler.trackTournament(tournament);
                  result = ProtocolHandler.encodeValue(serializer, new TournamentResult(tournament));
               } else {
                  Errors.fail("invalid_params", "A tournament needs 2 to 6 entrants");
               }
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any throwable, checked ones included, without wrapping it.
         throw rethrow(thrown);
      }
   }

   /**
    * Casting to the erased type parameter T lets a checked exception leave a method that declares
    * none, and the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
