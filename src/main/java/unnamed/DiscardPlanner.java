/*
 * Turns the result of discarding a task's checkout into rows and sentences for display. buildSteps
 * merges the steps the outcome reports with those still planned, labels each and marks it done,
 * failed or not run. describeDiscard runs buildSteps without the backup step, keeps the rows not
 * done, and from them and the ship status writes what goes and what is kept, with remainingNotes
 * covering the remote and an open pull request. availableActions separately picks the ship actions
 * a status allows.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.DiscardStep;
import com.privinix.mobile.protocol.PullRequest;
import com.privinix.mobile.protocol.ShipStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class DiscardPlanner {
   /**
    * The usual worktree plan, in order; describeDiscard adds Reset to it to test whether a discard
    * touches the checkout.
    */
   public static final List defaultSteps = Arrangements.of(new DiscardStep[]{DiscardStep.RemoveWorktree, DiscardStep.DeleteBranch, DiscardStep.CloseWorkspace});

   // Reported steps come first, followed by the planned steps that were not reported
   public static final ArrayList buildSteps(DiscardOutcome outcome, Boolean worktree, boolean keepBackup) {
      // Done steps come before the failed one; a step listed both as done and failed appears
      // twice, and its rows state Done because that check runs first.
      ArrayList reported = CollectionUtils.concat(outcome.getDone(), Arrangements.ofNullable(outcome.getFailed()));
      List planned;
      // A reported Reset fixes the plan to Reset alone, whatever worktree says.
      if (reported.contains(DiscardStep.Reset)) {
         planned = Arrangements.singletonList(DiscardStep.Reset);
      } else {
         planned = defaultSteps;
         boolean anyDefault = false;
         int reportedSize = reported.size();
         for (int i = 0; i < reportedSize; i++) {
            if (defaultSteps.contains((DiscardStep)reported.get(i))) {
               anyDefault = true;
               break;
            }
         }

         // Without a reported worktree step the plan depends on whether the checkout is a worktree
         if (!anyDefault && !StringUtils.equal(worktree, Boolean.TRUE)) {
            // Here no default step was reported and worktree is not TRUE: FALSE plans Reset, while
            // null plans nothing beyond the prefix.
            planned = StringUtils.equal(worktree, Boolean.FALSE) ? Arrangements.singletonList(DiscardStep.Reset) : DefaultDispatch.EMPTY;
         }
      }

      List prefix = Arrangements.singletonList(DiscardStep.StopAgents);
      DiscardStep backup = DiscardStep.Backup;
      // The wanted order is StopAgents, then Backup only when keepBackup is set, then the plan;
      // reported steps are dropped from it below and the order is kept.
      ArrayList wanted = CollectionUtils.concat(CollectionUtils.concat(prefix, Arrangements.ofNullable(!keepBackup ? null : backup)), planned);
      ArrayList missing = new ArrayList();
      int wantedSize = wanted.size();
      int i = 0;
      while (i < wantedSize) {
         Object step = wanted.get(i);
         i++;
         if (!reported.contains((DiscardStep)step)) {
            missing.add(step);
         }
      }

      // For done [StopAgents], failed DeleteBranch and worktree TRUE this gives StopAgents Done,
      // DeleteBranch Failed, RemoveWorktree NotRun, CloseWorkspace NotRun.
      ArrayList all = CollectionUtils.concat(reported, missing);
      ArrayList rows = new ArrayList(CollectionsMapper.capacity(all, 10));
      int allSize = all.size();
      int j = 0;
      while (j < allSize) {
         DiscardStep step = (DiscardStep)all.get(j);
         j++;
         String label;
         // Case numbers come from the switch table for the step's ordinal, not from the ordinal
         // itself; an unmapped number reaches Failures.noWhenBranch, after which the method
         // returns null.
         switch (DiscardSwitchMap.$SwitchMap$unnamed$ActionKind[step.ordinal()]) {
            case 1:
               label = "Remove the worktree";
               break;
            case 2:
               label = "Delete the branch";
               break;
            case 3:
               label = "Close the workspace";
               break;
            case 4:
               label = "Reset the files";
               break;
            case 5:
               label = "Stop the agents";
               break;
            case 6:
               label = "Keep a backup";
               break;
            case 7:
               label = "Another step";
               break;
            default:
               Failures.noWhenBranch();
               return null;
         }

         StepState state;
         // Done is checked before Failed, so membership in done wins; any step that is neither is
         // NotRun.
         if (outcome.getDone().contains(step)) {
            state = StepState.Done;
         } else if (step == outcome.getFailed()) {
            state = StepState.Failed;
         } else {
            state = StepState.NotRun;
         }

         rows.add(new StepRow(step, label, state));
      }

      return rows;
   }

   /**
    * Returns up to two notes, remote first: with remote origin and pushed false the only note
    * reads "Anything already pushed to origin". A pull request adds a note only when its state
    * equals "open".
    */
   public static final ArrayList remainingNotes(ShipStatus status) {
      String remote = status.getRemote();
      String prNote = null;
      String remoteNote;
      if (remote != null) {
         remoteNote = (status.getPushed() ? "The copy of the branch on " : "Anything already pushed to ").concat(remote);
      } else {
         remoteNote = null;
      }

      PullRequest pr = status.getPr();
      if (pr != null) {
         if (!StringUtils.equal(pr.getState(), "open")) {
            pr = null;
         }

         if (pr != null) {
            prNote = "Pull request #" + pr.getNumber() + " stays open";
         }
      }

      return (ArrayList) ArrayUtils.nonNullList(new String[]{remoteNote, prNote});
   }

   public static final DiscardPlan describeDiscard(DiscardOutcome outcome, ShipStatus status, String what, String backupStore, boolean keepBackup) {
      // Passing false for keepBackup keeps any Backup row out of this plan, and a null status
      // makes worktree null, which with nothing removable reported plans only StopAgents.
      ArrayList rows = buildSteps(outcome, status != null ? Boolean.valueOf(status.getWorktree()) : null, false);
      ArrayList pending = new ArrayList();
      int rowCount = rows.size();
      int i = 0;
      while (i < rowCount) {
         Object row = rows.get(i);
         i++;
         if (((StepRow)row).state != StepState.Done) {
            pending.add(row);
         }
      }

      ArrayList pendingSteps = new ArrayList(CollectionsMapper.capacity(pending, 10));
      int pendingCount = pending.size();
      int j = 0;
      while (j < pendingCount) {
         Object row = pending.get(j);
         j++;
         pendingSteps.add(((StepRow)row).step);
      }

      ArrayList removable = CollectionUtils.plus(defaultSteps, DiscardStep.Reset);
      // Whether the discard is known to touch the checkout, from pending or already done steps
      boolean touchesCheckout = false;
      int pendingStepCount = pendingSteps.size();
      for (int k = 0; k < pendingStepCount; k++) {
         if (removable.contains((DiscardStep)pendingSteps.get(k))) {
            touchesCheckout = true;
            break;
         }
      }

      if (!touchesCheckout) {
         List<DiscardStep> done = outcome.getDone();
         if (!done.isEmpty()) {
            for (DiscardStep step : done) {
               if (removable.contains(step)) {
                  touchesCheckout = true;
                  break;
               }
            }
         }
      }

      // If the checkout is not known to be touched, edits count as at risk; otherwise only a
      // pending worktree removal or reset loses them, so a done reset with neither pending takes
      // no snapshot.
      boolean losesEdits = !touchesCheckout || pendingSteps.contains(DiscardStep.RemoveWorktree) || pendingSteps.contains(DiscardStep.Reset);
      boolean takeSnapshot = keepBackup && losesEdits;
      boolean hasBackup = outcome.getBackupRef() != null || takeSnapshot;
      ArrayList removed = new ArrayList();
      ArrayList kept = new ArrayList();
      // With no removable step known, the checkout kind cannot be told from the steps, so both
      // possible outcomes are listed.
      if (!touchesCheckout) {
         removed.add("If it\u2019s a worktree: the worktree and every edit in it, ignored files included (build output, local settings), its branch and the workspace");
         removed.add("If it isn\u2019t: its uncommitted edits and untracked files, and " + what + " stops");
      }

      // Says the task stops when the checkout is removed or reset but no pending CloseWorkspace
      // line will say so.
      if (touchesCheckout && (pendingSteps.contains(DiscardStep.RemoveWorktree) || pendingSteps.contains(DiscardStep.Reset)) && !pendingSteps.contains(DiscardStep.CloseWorkspace)) {
         removed.add(what.concat(" stops"));
      }

      int n = 0;
      while (n < pendingStepCount) {
         DiscardStep step = (DiscardStep)pendingSteps.get(n);
         n++;
         switch (DiscardSwitchMap.$SwitchMap$unnamed$ActionKind[step.ordinal()]) {
            case 1:
               removed.add("The worktree this task ran in and every edit in it, ignored files included (build output, local settings)");
               continue;
            case 2: {
               int commits;
               // Commits are counted only with no backup and a known status; with ahead 3 and no
               // backup the line names the branch and Plurals.format(3, "commit").
               if (hasBackup || status == null) {
                  commits = 0;
               } else {
                  commits = status.getAhead();
               }

               String branch;
               String note;
               if (status != null && (branch = status.getBranch()) != null) {
                  note = commits > 0 ? ExceptionKt.concatFour("The branch ", branch, " and its ", Plurals.format(commits, "commit")) : "The branch ".concat(branch);
               } else {
                  note = "The task\u2019s branch";
               }

               removed.add(note);
               continue;
            }
            case 3:
               removed.add("The workspace: " + what + " stops");
               continue;
            case 4:
               removed.add("Uncommitted edits in this checkout and its untracked files (ignored files stay)");
               continue;
            // The remaining three kinds add no removal line.
            case 5:
            case 6:
            case 7:
               continue;
            default:
               Failures.noWhenBranch();
               return null;
         }
      }

      String backupRef = outcome.getBackupRef();
      // The backup line names the ref and store, then joins with " and " what it holds: the
      // branch's commits if DeleteBranch is pending, and the snapshot if one is taken.
      if (backupRef != null) {
         ArrayList contents = (ArrayList) ArrayUtils.nonNullList(new String[]{pendingSteps.contains(DiscardStep.DeleteBranch) ? "the branch\u2019s commits" : null, takeSnapshot ? "a fresh snapshot taken first" : null});
         String suffix = contents.isEmpty() ? "" : ", with ".concat(CollectionUtils.joinToString(contents, " and ", null, null, null, 62));
         kept.add(ExceptionKt.startBuilder("The backup ", backupRef, "", backupStore, " for 30 days").append(suffix).toString());
      } else if (takeSnapshot) {
         kept.add("A backup, taken first and kept on " + backupStore + " for 30 days (ignored files aren\u2019t in it)");
      } else if (!removed.isEmpty()) {
         removed.add("No backup: nothing is kept");
      }

      if (status != null) {
         String note;
         // A worktree discard leaves the base branch, main when unset; otherwise the commits on
         // the current branch stay, "this branch" when it has no name.
         if (status.getWorktree()) {
            String base = status.getBase();
            note = BuilderUtils.concatThree("Your ", base == null ? "main" : base, " branch");
         } else {
            String branch = status.getBranch();
            note = "Your commits on ".concat(branch == null ? "this branch" : branch);
         }

         kept.add(note);
         MutableCollections.addAll(remainingNotes(status), kept);
      }

      return new DiscardPlan(removed, kept, 0);
   }

   /**
    * Commit is always offered; a pull request needs forPullRequest and gh, otherwise a known
    * remote offers Push, so the two never appear together. Merge needs a worktree with a base
    * branch, and the set is frozen before it is returned.
    */
   public static final Set availableActions(ShipStatus status, boolean forPullRequest) {
      Set actions = Arrangements.newSet();
      actions.add(ActionKind.Commit);
      if (forPullRequest && status.getGh()) {
         actions.add(ActionKind.PullRequest);
      } else if (status.getRemote() != null) {
         actions.add(ActionKind.Push);
      }

      if (status.getWorktree() && status.getBase() != null) {
         actions.add(ActionKind.Merge);
      }

      return Arrangements.freeze(actions);
   }
}
