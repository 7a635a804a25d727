/*
 * Advances a spring from a given position and velocity by a time step in closed form. It picks the
 * overdamped, critically damped or underdamped solution from dampingRatio.
 */
package unnamed;

/**
 *  Computes the state of a damped spring after a given time.
 */
public final class SpringSimulator {

    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    // Returns the new position in the high 32 bits and the new velocity in the low 32 bits, as float bits.
    public final long solve(float position, float velocity, long timeMillis) {
        // All the maths works on displacement from target, with the time converted to seconds;
        // target is added back to the position at the end.
        float displacement = position - target;
        double dt = timeMillis / 1000.0;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double frequency = this.naturalFrequency;
        double decay = -ratio * frequency;
        double newPosition;
        double newVelocity;
        // A ratio of exactly 1 takes the critical branch; ratios below 1, including 0, take the
        // underdamped branch.
        if (ratio > 1.0F) {
            // Overdamped
            double root = Math.sqrt(ratioSquared - 1.0) * frequency;
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            double start = displacement;
            // Coefficients are chosen so that at time 0 their sum equals the displacement and
            // coeffPlus*rootPlus + coeffMinus*rootMinus equals the velocity.
            double coeffPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
            double coeffMinus = start - coeffPlus;
            double minusExponent = rootMinus * dt;
            double minusTerm = Math.exp(minusExponent) * coeffMinus;
            double plusExponent = dt * rootPlus;
            newPosition = Math.exp(plusExponent) * coeffPlus + minusTerm;
            double minusRate = Math.exp(minusExponent) * (coeffMinus * rootMinus);
            double plusRate = Math.exp(plusExponent) * (coeffPlus * rootPlus);
            newVelocity = plusRate + minusRate;
        } else if (ratio != 1.0F) {
            // Underdamped
            double dampedFrequency = Math.sqrt(1.0 - ratioSquared) * frequency;
            double start = displacement;
            double sinCoeff = (-decay * start + velocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * dt;
            double decayExponent = dt * decay;
            double envelope = Math.exp(decayExponent);
            double cosTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sinCoeff + cosTerm) * envelope;
            double envelope2 = Math.exp(decayExponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoeff) + sinTerm) * envelope2 + decay * newPosition;
        } else {
            // Critically damped
            double start = displacement;
            // Example: frequency 10, displacement 1, velocity 0 and 100 ms give coeff 10, exponent
            // -1 and linear 2. The position is 2e^-1, about 0.736, and the velocity is 10e^-1 -
            // 10*0.736, about -3.68.
            double coeff = frequency * start + velocity;
            double exponent = -frequency * dt;
            double linear = dt * coeff + start;
            newPosition = Math.exp(exponent) * linear;
            double decayRate = Math.exp(exponent) * linear * -this.naturalFrequency;
            double growthRate = Math.exp(exponent) * coeff;
            newVelocity = growthRate + decayRate;
        }
        long positionBits = Float.floatToRawIntBits((float) (newPosition + target));
        // The velocity bits are masked to 32 bits so that a negative value's sign does not spill
        // into the position half.
        return Float.floatToRawIntBits((float) newVelocity) & 4294967295L | positionBits << 32;
    }
}
