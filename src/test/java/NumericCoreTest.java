/*
 * Checks EMF's reflection, impedance and admittance helpers, Complex's angle methods and
 * MaestroA's rounding and scaling helpers against hand-worked values. Open loads are carried as
 * the finite marker -1e135j, so the tests check that the marker passes through inversion and
 * conversion unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumericCoreTest {

	/**
	 * Compares both parts within the same tolerance, and the labels tell which part failed.
	 */
	private static void assertComplex(double re, double im, Complex c, double eps) {
		assertEquals("real part", re, c.Real(), eps);
		assertEquals("imaginary part", im, c.Imaginary(), eps);
	}

	@Test
	public void gammaFromLoadAndLineAndBack() {
		// (100 - 50) / (100 + 50) gives one third.
		Complex g = EMF.computeGamma(new Complex(100, 0), new Complex(50, 0));
		assertComplex(1.0 / 3, 0, g, 1e-12);
		Complex z = new Complex(1, 2);
		assertComplex(1, 2, EMF.computeZ(EMF.computeGamma(z)), 1e-12);
		// The round trip gives back the normalized 1+2j, and the 50 ohm scaling makes 50+100j,
		// whose inverse is 0.004-0.008j.
		assertComplex(50, 100, EMF.computeZinAt(EMF.computeGamma(z), 50, 0.0, true), 1e-9);
		assertComplex(0.004, -0.008, EMF.computeYinAt(EMF.computeGamma(z), 50, 0.0, true), 1e-12);
	}

	@Test
	public void gammaTurnsClockwiseAlongTheLine() {
		Complex g = new Complex(0.5, 0.5);
		assertComplex(-0.5, -0.5, EMF.computeGammaAt(g, 0.25), 1e-12);
		// an eighth of a wave turns it by -90 degrees
		assertComplex(0.5, -0.5, EMF.computeGammaAt(g, 0.125), 1e-12);
		// 100 ohm on 50 ohm is 25 ohm a quarter wave away
		assertComplex(25, 0, EMF.computeZinAt(new Complex(1.0 / 3, 0), 50, 0.25, true), 1e-9);
	}

	@Test
	public void admittanceGammaIsTheGammaOfItsInverse() {
		Complex y = new Complex(0.4, -0.8);
		Complex viaImpedance = EMF.computeGamma(EMF.Inv(y));
		// With false, computeGamma reads its argument as an admittance.
		assertComplex(viaImpedance.Real(), viaImpedance.Imaginary(), EMF.computeGamma(y, false), 1e-12);
	}

	@Test
	public void openAndShortMarkersSurvive() {
		assertComplex(0, -1e135, EMF.Inv(new Complex(0, 0)), 0);
		assertComplex(0, -1e135, EMF.computeZ(new Complex(1, 0)), 0);
		assertComplex(0, 0, EMF.computeZ(new Complex(-1, 0)), 0);
		// The open marker divided by 50 stays huge, so its gamma is still 1.
		assertComplex(1, 0, EMF.computeGamma(Complex.Divide(new Complex(0, -1e135), 50)), 1e-12);
		assertComplex(0, 0, EMF.Inv(new Complex(0, -1e135)), 1e-100);
		assertComplex(0, -1e135, EMF.computeYinAt(new Complex(-1, 0), 50, 0.0, false), 0);
		assertComplex(0, 0, EMF.computeYinAt(new Complex(1, 0), 50, 0.0, true), 0);
		// a division by zero gives no exception
		assertTrue(Double.isNaN(Complex.Divide(new Complex(1, 0), new Complex(0, 0)).Real()));
	}

	@Test
	public void anglesInRadiansAndDegrees() {
		Complex c = new Complex(0, -1);
		assertEquals(-Math.PI / 2, c.Arg2(), 1e-12);
		assertEquals(-90, Complex.Arg2(c, 1), 1e-12);
		// The negative real axis reads as 180, not -180.
		assertEquals(180, new Complex(-1, 0).Arg2(1), 1e-12);
	}

	@Test
	public void rounderKeepsHugeAndSpecialValues() {
		// 0.86 * 1080 / 618 is about 1.503, which rounds to 1.5.
		assertEquals(1.5, MaestroA.rounder(0.86 * 1080 / 618, 2), 0);
		assertEquals(0.25, MaestroA.rounder(0.2499999, 5), 0);
		assertEquals(-1.0E135, MaestroA.rounder(-1.0E135, 7), 0);
		assertTrue(Double.isInfinite(MaestroA.rounder(Double.POSITIVE_INFINITY, 2)));
		assertTrue(Double.isNaN(MaestroA.rounder(Double.NaN, 2)));
	}

	@Test
	public void mapperPutsTheLargestValueAtTheFirstBound() {
		// The mapping is linear and reversed, so 2.0 lands on 10, 0.0 on 110 and 1.0 halfway at
		// 60.
		assertEquals(10, MaestroA.mapper(2.0, 10, 110, 2.0, 0.0), 1e-12);
		assertEquals(110, MaestroA.mapper(0.0, 10, 110, 2.0, 0.0), 1e-12);
		assertEquals(60, MaestroA.mapper(1.0, 10, 110, 2.0, 0.0), 1e-12);
		double[] a = { -1, 0.5, 3 };
		// The array is clamped in place to the range 0 to 2.
		MaestroA.confiner(a, 2.0, 0.0);
		assertEquals(0, a[0], 0);
		assertEquals(2, a[2], 0);
	}
}
