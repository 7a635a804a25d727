/*
 * Ordered rules held in an ItemVector that starts with size 0 over a backing array of 16. evaluate
 * calls each rule's handle and reports whether any of them returned true. removeExpired drops
 * rules whose state count is zero.
 */
package unnamed;

public class RuleGroup {
  public final ItemVector rules = new ItemVector(0, new Rule[16]);
  public final IndexMap limiter = new IndexMap(10);

  public boolean evaluate(InputEvent from, Approval2 to, TimedEntryTracker tracker, boolean force) {
    Object[] rules = this.rules.content;
    int index = 0;
    boolean moved = false;
    // every rule is evaluated, even after one has already matched
    for (int step = this.rules.size; index < step; index++) {
      boolean marked = ((Rule) rules[index]).handle(from, to, tracker, force);
      // Once any rule returns true, moved stays true, so later false results cannot reset it.
      if (marked || moved) {
        moved = true;
      }
    }
    return moved;
  }

  public void removeExpired(TimedEntryTracker tracker) {
    ItemVector rules = this.rules;
    int index = rules.size - 1;
    if (index < 0) return;
    // Walking from the last index down to 0 means that a removal never disturbs the positions of
    // rules not yet checked.
    while (true) {
      if (((Rule) rules.content[index]).state.count == 0) {
        rules.removeAt(index);
      }
      if (index == 0) return;
      index--;
    }
  }
}
