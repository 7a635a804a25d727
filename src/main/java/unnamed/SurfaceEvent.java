/*
 * Event carrying one SurfaceOutput, with equality based on the identity of that output.
 */
package unnamed;

public final class SurfaceEvent {

    public final SurfaceOutput surfaceOutput;

    public SurfaceEvent(SurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    public boolean equals(Object target_obj) {

        if (target_obj == this) {
            return true;
        }

        if (!(target_obj instanceof SurfaceEvent)) {
            return false;
        }

        SurfaceEvent target_event = (SurfaceEvent)target_obj;

        // Reference comparison, so two events holding equal but distinct outputs are not equal.
        if (surfaceOutput != target_event.surfaceOutput) {
            return false;
        }

        return true;

    }


    public int hashCode() {

        int value = 0;
        // Since value is always 0, the hash is the output's hash XORed with a fixed constant; a
        // null output throws here.
        int code = surfaceOutput.hashCode() ^ (value ^ 0xd5009d89);

        return code;

    }

    public String toString() {

        // The event code is always printed as 0.
        return "Event{eventCode=" + 0 + ", surfaceOutput=" + surfaceOutput + "}";
    }



}
