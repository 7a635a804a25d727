/*
 * Action that applies a transition between two state nodes through static StateController helpers.
 * Kinds 0 and anything above 2 go forward, while kinds 1 and 2 go backward. The two constructors
 * fill the same fields and differ only in argument order.
 */
package unnamed;

public final class StateChangeAction implements Action {
    public final byte kind;
    public final StateNode first;
    public final StateNode second;
    public final StateController owner;

    public StateChangeAction(StateNode firstNode, StateNode secondNode, StateController controller, byte kindValue) {
        kind = kindValue;
        first = firstNode;
        second = secondNode;
        owner = controller;
    }

    @Override
    public final Object invoke() {
        byte selector = kind;
        UnitValue done = UnitValue.INSTANCE;
        StateNode target = second;
        StateController controller = this.owner;
        StateNode source = first;
        switch (selector) {
            case 0:
                StateController.applyForward(source, target, controller);
                return done;
            case 1:
                StateController.applyBackward(source, target, controller);
                return done;
            case 2:
                StateController.applyBackward(source, target, controller);
                return done;

            default:
                StateController.applyForward(source, target, controller);
                return done;
        }
    }

    /**
     * Takes the controller before the second node; the fields end up the same as with the other
     * constructor.
     */
    public StateChangeAction(StateNode firstNode, StateController controller, StateNode secondNode, byte kindValue) {
        kind = kindValue;
        first = firstNode;
        owner = controller;
        second = secondNode;
    }
}
