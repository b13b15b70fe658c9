/**
 * Transmission-line formulas for a lossless line. Distances are in wavelengths from the load,
 * positive toward the source. The open load is marked by the impedance 0 - j1E135 and the short
 * by the admittance 0 - j1E135; these functions return the marker where an exact infinity would
 * come out.
 */
public class EMF {

	private static final Complex ONE = new Complex(1.0, 0.0);
	private static final Complex INFINITE = new Complex(0.0, -1.0E135);

	/**
	 * 1/z, with 1/0 given as the marker 0 - j1E135.
	 */
	public static Complex Inv(Complex z) {
		if (z.Real() == 0.0 && z.Imaginary() == 0.0) {
			return INFINITE;
		}
		return Complex.Divide(ONE, z);
	}

	/**
	 * Reflection coefficient of a normalised impedance: (z - 1)/(z + 1).
	 */
	public static Complex computeGamma(Complex z) {
		return Complex.Divide(new Complex(z.Real() - 1.0, z.Imaginary()),
				new Complex(z.Real() + 1.0, z.Imaginary()));
	}

	/**
	 * Reflection coefficient of an impedance Z on a line of impedance Z0, both in ohms.
	 */
	public static Complex computeGamma(Complex Z, Complex Z0) {
		return Complex.Divide(new Complex(Z.Real() - Z0.Real(), Z.Imaginary() - Z0.Imaginary()),
				new Complex(Z.Real() + Z0.Real(), Z.Imaginary() + Z0.Imaginary()));
	}

	/**
	 * Reflection coefficient of a normalised value that is an impedance when isImpedance is set
	 * and an admittance otherwise, where it is (1 - y)/(1 + y).
	 */
	public static Complex computeGamma(Complex v, boolean isImpedance) {
		if (isImpedance) {
			return computeGamma(v);
		}
		return Complex.Multiply(computeGamma(v), -1.0);
	}

	/**
	 * Reflection coefficient at d wavelengths from the load: GammaL·e^(-j4πd).
	 */
	public static Complex computeGammaAt(Complex GammaL, double d) {
		double phase = -4.0 * Math.PI * d;
		return Complex.Multiply(GammaL, new Complex(Math.cos(phase), Math.sin(phase)));
	}

	/**
	 * Normalised impedance (1 + Γ)/(1 - Γ); Γ = 1 gives the open marker.
	 */
	public static Complex computeZ(Complex Gamma) {
		if (Gamma.Real() == 1.0 && Gamma.Imaginary() == 0.0) {
			return INFINITE;
		}
		return Complex.Divide(new Complex(1.0 + Gamma.Real(), Gamma.Imaginary()),
				new Complex(1.0 - Gamma.Real(), -Gamma.Imaginary()));
	}

	/**
	 * Impedance d wavelengths from a load of reflection coefficient Gamma, in ohms when
	 * denormalize is set, normalised to Z0 otherwise.
	 */
	public static Complex computeZinAt(Complex Gamma, double Z0, double d, boolean denormalize) {
		Complex z = computeZ(computeGammaAt(Gamma, d));
		return denormalize ? Complex.Multiply(z, Z0) : z;
	}

	/**
	 * Admittance d wavelengths from the load, in siemens when denormalize is set. The normalised
	 * admittance (1 - Γ)/(1 + Γ) is computeZ of -Γ, so Γ = -1 gives the short marker.
	 */
	public static Complex computeYinAt(Complex Gamma, double Z0, double d, boolean denormalize) {
		Complex y = computeZ(Complex.Multiply(computeGammaAt(Gamma, d), -1.0));
		return denormalize ? Complex.Divide(y, Z0) : y;
	}
}
