/*
 * Sets Trans_State input fields such as ZL and xpos, runs compute or a scan, then reads the fields
 * those calls fill in.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TransStateTest {

	@Test
	public void computeOnAKnownLoad() {
		Trans_State state = new Trans_State();
		state.ZL = new Complex(100, 0);
		state.xpos = 0.25;
		state.compute();
		assertEquals(1.0 / 3, state.GammaL.Real(), 1e-12);
		// A gamma of 1/3 gives VSWR (4/3) / (2/3) = 2, and a quarter wave turns 100 ohm into 25
		// ohm, which fits a 50 ohm line.
		assertEquals(2.0, state.VSWR, 1e-12);
		assertEquals(25.0, state.Zin.Real(), 1e-9);
		assertEquals(0.04, state.Yin.Real(), 1e-12);
		assertFalse(state.IsLargerThanOne);
		// a second run changes nothing
		state.compute();
		assertEquals(25.0, state.Zin.Real(), 1e-9);
		assertEquals(0.25, state.xpos, 0);
		assertEquals(100, state.ZL.Real(), 0);
	}

	@Test
	public void openAndShortLoadsGiveTheMarkers() {
		Trans_State state = new Trans_State();
		state.ZL = new Complex(0, -1.0E135);
		state.compute();
		assertEquals(1.0, state.GammaL.Real(), 1e-12);
		assertEquals(-1.0E135, state.Zin.Imaginary(), 0);
		assertEquals(0.0, state.Yin.Imaginary(), 0);
		// With gamma at 1 the VSWR denominator is zero or nearly so.
		assertTrue(Double.isInfinite(state.VSWR) || state.VSWR > 1e16);
		state.ZL = new Complex(0, 0);
		state.xpos = 0.5;
		// A short half a wave away still reads as a short.
		state.compute();
		assertEquals(0.0, state.Zin.Real(), 0);
		assertEquals(-1.0E135, state.Yin.Imaginary(), 0);
		// a negative resistance lies outside the unit circle
		state.ZL = new Complex(-20, 10);
		state.compute();
		assertTrue(state.IsLargerThanOne);
	}

	@Test
	public void scansRunFromTheLoadToTheLineEnd() {
		Trans_State state = new Trans_State();
		state.ScanVoltageCurrent();
		assertEquals(0.0, state.x[0], 0);
		assertEquals(state.lineLength, state.x[state.x.length - 1], 0);
		// The first voltage sample is the magnitude of 1 + GammaL.
		assertEquals(Math.hypot(1 + state.GammaL.Real(), state.GammaL.Imaginary()), state.y1[0], 1e-12);
		state.ZL = new Complex(0, 0);
		state.compute();
		state.ScanImpedance();
		// A short's zero impedance must leave no infinity or NaN in the scan.
		for (double v : state.y2) {
			assertTrue(Double.isFinite(v));
		}
		assertEquals(0.0, state.y2[0], 1e-9);
	}
}
