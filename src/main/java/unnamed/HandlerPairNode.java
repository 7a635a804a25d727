/*
 * Element carrying two callbacks: createNode builds a HandlerNode holding them, and updateNode
 * writes the same pair into an existing node. Equality compares both callbacks by reference, so a
 * new callback instance makes the element unequal even if it behaves the same.
 */
package unnamed;

final class HandlerPairNode extends NodeElement {
  public final Callback first;
  public final Callback second;

  public HandlerPairNode(Callback first, Callback second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final ElementNode createNode() {
    HandlerNode node = new HandlerNode();
    node.onFirst = first;
    node.onSecond = second;
    return node;
  }

  @Override
  public final void updateNode(ElementNode node) {
    // The cast assumes the node came from createNode; any other node type throws
    // ClassCastException.
    HandlerNode gestureNode = (HandlerNode)node;
    gestureNode.onFirst = first;
    gestureNode.onSecond = second;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof HandlerPairNode)) {
        return false;
      }
      HandlerPairNode otherElement = (HandlerPairNode)other;
      Callback otherOnFirst = otherElement.first;
      if (this.first != otherOnFirst) {
        return false;
      }
      Callback otherOnSecond = otherElement.second;
      return this.second == otherOnSecond;
    }
  }

  @Override
  public final int hashCode() {
    Callback currentOnFirst = this.first;
    // A null callback hashes as 0 and first is weighted by 31, e.g. hashes 2 and 5 give 2 * 31 + 5
    // = 67.
    int result = (currentOnFirst != null ? currentOnFirst.hashCode() : 0) * 31;
    Callback currentOnSecond = this.second;
    result += currentOnSecond != null ? currentOnSecond.hashCode() : 0;
    return result;
  }
}
