/**
 * A complex number in rectangular form. The value never changes after construction: every
 * operation returns a new object, so one instance can be shared between the state and the panels.
 */
public class Complex implements Cloneable {

	private final double re;
	private final double im;

	public Complex() {
		this(0.0, 0.0);
	}

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double Real() {
		return re;
	}

	public double Imaginary() {
		return im;
	}

	/**
	 * Modulus. The open and short markers (imaginary part -1E135) square to 1E270, which is still
	 * finite.
	 */
	public double Magnitude() {
		return Math.sqrt(re * re + im * im);
	}

	/**
	 * Argument in radians, in (-π, π].
	 */
	public double Arg2() {
		return Math.atan2(im, re);
	}

	/**
	 * Argument in degrees, in (-180, 180]; the only unit the callers ask for is 1.
	 */
	public double Arg2(int unit) {
		return Math.toDegrees(Arg2());
	}

	public static double Real(Complex c) {
		return c.Real();
	}

	public static double Imaginary(Complex c) {
		return c.Imaginary();
	}

	public static double Magnitude(Complex c) {
		return c.Magnitude();
	}

	public static double Arg2(Complex c, int unit) {
		return c.Arg2(unit);
	}

	/**
	 * a / b. A zero divisor gives NaN or infinite parts rather than an exception.
	 */
	public static Complex Divide(Complex a, Complex b) {
		double d = b.re * b.re + b.im * b.im;
		return new Complex((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
	}

	public static Complex Divide(Complex a, double b) {
		return new Complex(a.re / b, a.im / b);
	}

	public static Complex Multiply(Complex a, Complex b) {
		return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
	}

	public static Complex Multiply(Complex a, double b) {
		return new Complex(a.re * b, a.im * b);
	}

	@Override
	public Complex clone() {
		return new Complex(re, im);
	}
}
