/*
 * Two-way classification of a device as a phone or a tablet.
 */
package unnamed;

public enum DeviceType {
    Phone,
    Tablet
}
