/*
 * Lists the six places a navigation target can name, in declared order.
 */
package unnamed;

public enum Destination {
    Compose,
    Project,
    Agent,
    Mold,
    AddProject,
    Launching
}
