/*
 * Names the lookahead and regular phases of measurement and placement.
 */
package unnamed;

public enum MeasurePhase {
	LookaheadMeasurement,
	LookaheadPlacement,
	Measurement,
	Placement;
}
