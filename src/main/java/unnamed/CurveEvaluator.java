/*
 * Maps one double through a curve picked by kind, using the shared CurveParameters a to g. Kinds
 * 0, 1, 4 and 5 hand the work to HdrTransfer. Kinds 2 and 3 evaluate a piecewise curve that is
 * linear below e and a power above it, with kind 3 adding offsets f and g. Kind 6 and every other
 * kind solve kinds 2 and 3 for x.
 */
package unnamed;

public final class CurveEvaluator implements DoubleTransform {
  public final byte kind;
  public final CurveParameters params;

  public CurveEvaluator(CurveParameters params, byte kind) {
    this.kind = kind;
    this.params = params;
  }

  @Override
  public final double apply(double x) {
    byte mode = kind;
    CurveParameters p = params;
    switch(mode) {
        case 0: {
            float[] coefficients = HdrTransfer.coefficients;
            return HdrTransfer.eotfHlg(p, x);
        }
        case 1: {
            float[] coefficients = HdrTransfer.coefficients;
            return HdrTransfer.eotfPq(p, x);
        }
        case 2: {
            double b = p.b;
            double c = p.c;
            double d = p.d;
            double e = p.e;
            double a = p.a;
            // Example with a=2, b=1, c=0, d=0.5, e=0.5: x=1 gives (1*1+0)^2 = 1, while x=0.2 falls
            // below e and gives 0.5*0.2 = 0.1.
            if(x >= e) {
                return Math.pow(x * b + c, a);
            }
            return d * x;
        }
        case 3: {
            double b = p.b;
            double c = p.c;
            double d = p.d;
            double e = p.e;
            double f = p.f;
            double g = p.g;
            double a = p.a;
            if(x >= e) {
                return Math.pow(x * b + c, a) + f;
            }
            return d * x + g;
        }
        case 4: {
            float[] coefficients = HdrTransfer.coefficients;
            return HdrTransfer.oetfHlg(p, x);
        }
        case 5: {
            float[] coefficients = HdrTransfer.coefficients;
            return HdrTransfer.oetfPq(p, x);
        }
        case 6: {
            double b = p.b;
            double c = p.c;
            double d = p.d;
            double e = p.e;
            double a = p.a;
            // The break is at e*d, which is the linear piece's output at x=e. With the same
            // parameters, 1 ≥ 0.25 gives (1^(1/2) - 0)/1 = 1, and 0.1 gives 0.1/0.5 = 0.2.
            if(x >= e * d) {
                return (Math.pow(x, 1.0 / a) - c) / b;
            }
            return x / d;
        }
        default: {
            double f = p.f;
            double g = p.g;
            double a = p.a;
            double b = p.b;
            double c = p.c;
            double d = p.d;
            double e = p.e;
            if(x >= e * d) {
                return (Math.pow(x - f, 1.0 / a) - c) / b;
            }
            return (x - g) / d;
        }
    }
  }
}
