/*
 * Eight shared gradient stop lists, each built once by PaletteFactory. The first two also receive
 * a pair of integer hue arguments; the other six take only four floats.
 */
package unnamed;

import java.util.List;

public abstract class GradientPalettes {
    public static final List primaryStops;
    public static final List secondaryStops;
    public static final List gradientStopsC;
    public static final List gradientStopsD;
    public static final List gradientStopsE;
    public static final List gradientStopsF;
    public static final List gradientStopsG;
    public static final List gradientStopsH;
    static {
        // The static initializer runs once at class load, so every reader shares these list
        // instances; the final fields cannot be reassigned.
        primaryStops = PaletteFactory.stopsWithHues(0.33f, 0.19f, 0.82f, 0.86f, 280, 260);
        secondaryStops = PaletteFactory.stopsWithHues(1.05f, 0.095f, 0.08f, 0.91f, 260, 250);
        gradientStopsC = PaletteFactory.stops(0.1f, 0.8f, 0.95f, 0.04f);
        gradientStopsD = PaletteFactory.stops(0.95f, 0.45f, 0.0f, 0.02f);
        gradientStopsE = PaletteFactory.stops(0.1f, 0.12f, 0.95f, 0.95f);
        gradientStopsF = PaletteFactory.stops(0.95f, 0.1f, 0.05f, 0.75f);
        gradientStopsG = PaletteFactory.stops(0.95f, 0.95f, 0.2f, 0.1f);
        gradientStopsH = PaletteFactory.stops(0.1f, 0.88f, 1.0f, 0.08f);
    }
}
