/*
 * Reads and replaces a single StyleState held by the implementer.
 */
package unnamed;

public interface StyleSlot {
    void setState(StyleState styleState);

    StyleState getState();
}
