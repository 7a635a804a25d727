/*
 * Value object holding a required primary and secondary SurfaceEdge plus a list of out configs,
 * with field-wise equality, hashing and a text form.
 */
package unnamed;

import java.util.ArrayList;

public final class SurfaceEdges {

  public final SurfaceEdge primarySurfaceEdge;
  public final SurfaceEdge secondarySurfaceEdge;
  public final ArrayList outConfigs;

  public SurfaceEdges(
      SurfaceEdge surfaceEdge, SurfaceEdge surfaceEdge2, ArrayList arrayList) {
    // A null edge fails through Preconditions2.failNull with a message naming the field; the throw
    // null is reached only if that call returns.
    if (surfaceEdge == null) {
      Preconditions2.failNull("Null primarySurfaceEdge");
      throw null;
    }
    this.primarySurfaceEdge = surfaceEdge;
    if (surfaceEdge2 == null) {
      Preconditions2.failNull("Null secondarySurfaceEdge");
      throw null;
    }
    this.secondarySurfaceEdge = surfaceEdge2;
    this.outConfigs = arrayList;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SurfaceEdges)) {
      return false;
    }
    SurfaceEdges surfaceEdges = (SurfaceEdges) obj;
    return this.primarySurfaceEdge.equals(surfaceEdges.primarySurfaceEdge)
        && this.secondarySurfaceEdge.equals(surfaceEdges.secondarySurfaceEdge)
        && this.outConfigs.equals(surfaceEdges.outConfigs);
  }

  @Override
  public final int hashCode() {
    // Starts from primary ^ 1000003, then twice multiplies by 1000003 and XORs in the next field's
    // hash: secondary first, then outConfigs.
    return ((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003
            ^ this.secondarySurfaceEdge.hashCode())
        * 1000003
        ^ this.outConfigs.hashCode();
  }

  @Override
  public final String toString() {
    // The text starts with In{ rather than the class name.
    return "In{primarySurfaceEdge=" + this.primarySurfaceEdge
        + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge
        + ", outConfigs=" + this.outConfigs + "}";
  }
}
