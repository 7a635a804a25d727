/*
 * Holds an initial value and a decay rate and evaluates exponential and logarithmic curves from
 * them. The density-based constructor scales its rate from density.c() and fixed constants, while
 * the other constructor takes both values directly.
 */
package unnamed;

public final class DecayModel {
    public final float initialValue;
    public final float decayRate;

    public DecayModel(float velocity, DensityScope density) {
        this.initialValue = velocity;
        float d = density.c();
        float rate = gu1.a;
        // gravity in inches per second squared, times 160 pixels per inch, times a fixed coefficient
        this.decayRate = d * 386.0878F * 160.0F * 0.84F;
    }

    public fu1 sample(float animationTimeNanos) {
        double t = timeFor(animationTimeNanos);
        double a = gu1.a;
        double am1 = a - 1.0;
        // With a = gu1.a, the value is exp(a/(a-1)·t)·initialValue·decayRate and the long is
        // exp(t/(a-1))·1000.
        double scale = this.initialValue * this.decayRate;
        float e = (float) (Math.exp(a / am1 * t) * scale);
        long j = (long) (Math.exp(t / am1) * 1000.0);
        return new fu1(animationTimeNanos, e, j);
    }

    public double timeFor(float value) {
        float[] table = xg.a;
        float product = this.initialValue * this.decayRate;
        // Takes the log of |value|·0.35 divided by initialValue·decayRate. A zero value yields
        // negative infinity, and a zero product yields infinity or NaN.
        return Math.log((double) (Math.abs(value) * 0.35F) / product);
    }

    public DecayModel(float velocity, float densityValue, float initialValue, float decayRate) {
        this.initialValue = initialValue;
        this.decayRate = decayRate;
    }
}
