/*
 * Tests that build a fresh Chart for each case, drive it only through its buttons, check boxes,
 * sliders, text fields and canvas presses, and then check the shared Trans_State and the fields of
 * the panels that read it. Every action runs on the event thread through onEdt.
 * Component.dispatchEvent delivers an event on the calling thread, so each listener has finished
 * before the assertions after onEdt run. Each test gets a new Chart from build and closes it in
 * dispose.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the program: each drives a Chart as main builds it, through its own controls
 * and listeners, and reads what the job's readers show.
 */
public class ChartJobsTest {

	private Chart chart;
	/**
	 * The Chart's own state object, written by its panels, so the assertions read what the
	 * listeners just wrote.
	 */
	private Trans_State state;

	@Before
	public void build() throws Exception {
		// displayable, as main makes it, so the canvases can paint and take mouse events
		SwingUtilities.invokeAndWait(() -> { chart = new Chart(); chart.addNotify(); });
		state = chart.state;
	}

	@After
	public void dispose() throws Exception {
		// Dispose each Chart so that windows from earlier tests do not pile up.
		SwingUtilities.invokeAndWait(() -> chart.dispose());
	}

	private static void onEdt(Runnable r) throws Exception {
		// Blocks until r returns; an exception thrown inside r comes back wrapped and fails the
		// test.
		SwingUtilities.invokeAndWait(r);
	}

	private static void press(Button b) {
		// The action command is the button's label, so a listener that checks the command sees
		// what a real click would send.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private static void tick(Checkbox box, boolean on) {
		// AWT's setState fires no item event, so one is sent by hand after the state is set;
		// listeners that read getState, as SmithPanel2 does for every box, then see the new value.
		box.setState(on);
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
				on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	private void setLoad(String first, String second) throws Exception {
		onEdt(() -> {
			// With the Γ box set, index 1 holds |Γ| and its angle in degrees; otherwise index 0
			// holds the real and imaginary parts.
			int i = chart.loadpanel.c3.getState() ? 1 : 0;
			chart.loadpanel.text1[i].setText(first);
			chart.loadpanel.text2[i].setText(second);
			press(chart.loadpanel.b1);
		});
	}

	/** Paints the chart once off screen, which sets its geometry, then presses at (x, y). */
	private void pressChart(int x, int y) throws Exception {
		onEdt(() -> {
			SmithCanvas2 sc = chart.sp2.sc;
			sc.drawSmith(new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_RGB)
					.createGraphics());
			// The coordinates are relative to the canvas.
			sc.dispatchEvent(new MouseEvent(sc, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
					x, y, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	public void j1InstructionsOverlayClosesAndComesBack() throws Exception {
		assertTrue(chart.titlepanel.isVisible());
		assertTrue(chart.instructions.isVisible());
		// bupdate closes the overlay and the About button on the chart panel opens it again.
		onEdt(() -> press(chart.instructions.bupdate));
		assertFalse(chart.titlepanel.isVisible());
		assertFalse(chart.instructions.isVisible());
		onEdt(() -> press(chart.sp2.about));
		assertTrue(chart.titlepanel.isVisible());
		assertTrue(chart.instructions.isVisible());
	}

	@Test
	public void j2LineImpedanceIsSetAndANegativeOneFallsBackTo50() throws Exception {
		onEdt(() -> {
			chart.linepanel.text1[0].setText("75");
			press(chart.linepanel.b1);
		});
		assertEquals(75.0, state.Z0.Real(), 0);
		// the load 50 + j100 is re-read against the new line, to the sliders' resolution
		assertEquals(50.0, state.ZL.Real(), 0.1);
		assertEquals(100.0, state.ZL.Imaginary(), 0.1);
		// Γ is worked out from the ZL that was read back, so slider rounding of the load cannot
		// make this check fail.
		Complex expected = EMF.computeGamma(state.ZL, new Complex(75, 0));
		assertEquals(expected.Real(), state.GammaL.Real(), 1e-9);
		assertEquals(expected.Imaginary(), state.GammaL.Imaginary(), 1e-9);
		onEdt(() -> {
			// A negative line impedance is replaced by 50, and the field is rewritten to show it.
			chart.linepanel.text1[0].setText("-10");
			press(chart.linepanel.b1);
		});
		assertEquals(50.0, state.Z0.Real(), 0);
		assertEquals(50.0, Double.parseDouble(chart.linepanel.text1[0].getText()), 0);
	}

	@Test
	public void j3LoadAsImpedanceWithShortAndOpen() throws Exception {
		setLoad("100", "0");
		assertEquals(100.0, state.ZL.Real(), 0);
		// Γ = (100 - 50)/(100 + 50) = 1/3, so the VSWR is (4/3)/(2/3) = 2.
		assertEquals(1.0 / 3, state.GammaL.Real(), 1e-9);
		assertEquals(2.0, state.VSWR, 1e-9);
		assertTrue(state.IsLoadRegular);
		setLoad("0", "0");
		assertTrue(state.IsLoadShort);
		assertFalse(state.IsLoadOpen);
		// A short gives |Γ| = 1, so 1 - |Γ| in the VSWR quotient is zero or nearly zero.
		assertTrue(Double.isInfinite(state.VSWR) || state.VSWR > 1e16);
		assertEquals(-1.0, state.GammaL.Real(), 1e-9);
		setLoad("0", "-1.0E135");
		assertTrue(state.IsLoadOpen);
		// With the open marker -j1E135, Γ is close to 1 but not exactly 1, hence the tolerance.
		assertEquals(1.0, state.GammaL.Real(), 1e-4);
	}

	@Test
	public void j4LoadAsAdmittance() throws Exception {
		onEdt(() -> tick(chart.loadpanel.c2, true));
		setLoad("0.01", "0");
		assertEquals(0.01, state.YL.Real(), 1e-12);
		// 0.01 S is 100 Ω, the load of j3, so Γ is again 1/3.
		assertEquals(100.0, state.ZL.Real(), 1e-9);
		assertEquals(1.0 / 3, state.GammaL.Real(), 1e-9);
		setLoad("0", "0");
		assertTrue(state.IsLoadOpen);
		// A zero admittance becomes the open marker itself, not a large finite value.
		assertEquals(-1.0E135, state.ZL.Imaginary(), 0);
	}

	@Test
	public void j5LoadAsReflectionCoefficient() throws Exception {
		onEdt(() -> tick(chart.loadpanel.c3, true));
		setLoad("0.5", "90");
		// to the resolution of the Γ sliders, which follow the entry
		assertEquals(0.0, state.GammaL.Real(), 1e-5);
		assertEquals(0.5, state.GammaL.Imaginary(), 1e-5);
		// Γ = j0.5 gives z = (1 + j0.5)/(1 - j0.5) = 0.6 + j0.8, which is 30 + j40 Ω on a 50 Ω
		// line.
		assertEquals(30.0, state.ZL.Real(), 1e-3);
		assertEquals(40.0, state.ZL.Imaginary(), 1e-3);
		setLoad("1", "0");
		assertTrue(state.IsLoadOpen);
		setLoad("1", "180");
		assertTrue(state.IsLoadShort);
		// Γ = j gives z = (1 + j)/(1 - j) = j, a purely reactive load of j50 Ω.
		setLoad("1", "90");
		assertTrue(state.IsLoadImaginary);
		assertEquals(0.0, state.ZL.Real(), 0);
		assertEquals(50.0, state.ZL.Imaginary(), 1e-3);
		// A negative magnitude ends up as the matched load, with |Γ| = 0.
		setLoad("-0.3", "45");
		assertEquals(50.0, state.ZL.Real(), 0);
		assertEquals(0.0, state.GammaL.Magnitude(), 0);
	}

	@Test
	public void j6SlidersMoveTheLoad() throws Exception {
		// A value of 750 gives 75 Ω, so ten slider counts make one ohm.
		onEdt(() -> chart.loadpanel.slider1.setValue(750));
		assertEquals(75.0, state.ZL.Real(), 1e-9);
		assertEquals(75.0, Double.parseDouble(chart.loadpanel.text1[0].getText()), 1e-9);
		// the right end of slider1 is the largest resistance, 500 Z0
		onEdt(() -> chart.loadpanel.slider1.setValue(chart.loadpanel.slider1.getMaximum()));
		assertEquals(25000.0, state.ZL.Real(), 1e-9);
		assertEquals(25000.0, Double.parseDouble(chart.loadpanel.text1[0].getText()), 1e-9);
		onEdt(() -> chart.loadpanel.slider1.setValue(750));
		// The angle is saved before the Γ box is ticked, to show that switching modes keeps the
		// load.
		double angle = EMF.computeGamma(state.ZL, state.Z0).Arg2(1);
		onEdt(() -> tick(chart.loadpanel.c3, true));
		// the Γ sliders take up the load as it is
		assertEquals(angle, state.GammaL.Arg2(1), 0.1);
		// 500 gives |Γ| = 0.5, so 1000 counts span 0 to 1.
		onEdt(() -> chart.loadpanel.slider3.setValue(500));
		assertEquals(0.5, state.GammaL.Magnitude(), 1e-9);
		assertEquals(angle, state.GammaL.Arg2(1), 0.1);
		assertEquals("0.5", chart.loadpanel.text1[1].getText());
		// the right end of slider3 is the rim, |Γ| = 1
		onEdt(() -> chart.loadpanel.slider3.setValue(chart.loadpanel.slider3.getMaximum()));
		assertEquals(1.0, state.GammaL.Magnitude(), 1e-9);
	}

	@Test
	public void j7CursorGivesTheLineValuesAtD() throws Exception {
		setLoad("100", "0");
		// At d = 0.25 λ, Zin = Z0²/ZL = 2500/100 = 25 Ω.
		onEdt(() -> chart.slidepanel.slider.setValue(750));
		assertEquals(0.25, state.xpos, 0);
		assertEquals(25.0, state.Zin.Real(), 1e-9);
		// the slide panel shows d
		assertTrue(Arrays.stream(chart.slidepanel.getComponents()).anyMatch(c -> c instanceof Label
				&& ((Label) c).getText().trim().equals("0.25") && c.getWidth() > 0));
		// the chart and the readouts hold z(d) = Zin/Z0 and y(d) = Yin·Z0
		assertEquals(0.5, chart.sp2.sc.Zin.Real(), 1e-9);
		assertEquals(2.0, chart.sp2.sc.Yin.Real(), 1e-9);
		assertEquals(0.5, chart.sp2.sm.Zinput.Real(), 1e-9);
		assertEquals(2.0, chart.sp2.sm.Yinput.Real(), 1e-9);
		// Only the second slider moves here; the first one stays at 750.
		onEdt(() -> chart.slidepanel.slider2.setValue(0));
		assertEquals(0.250999, state.xpos, 1e-12);
	}

	@Test
	public void j8PressOnTheChartPicksTheLoadAndSnaps() throws Exception {
		int width = chart.sp2.sc.getWidth();
		int centre = width / 2;
		// A radius of 85% of the half width matches the 238-of-280 layout given in SmithPanel2.
		int radius = (width / 2) * 85 / 100;
		int dx = radius / 2;
		// Half the radius to the right of the centre is Γ = 0.5, so z = 3 and ZL is about 150 Ω.
		pressChart(centre + dx, centre);
		double g = (double) dx / radius;
		// to the resolution of the load sliders, which follow the pick
		assertEquals(50.0 * (1 + g) / (1 - g), state.ZL.Real(), 0.5);
		assertEquals(0.0, state.ZL.Imaginary(), 1e-6);
		assertTrue(state.IsLoadRegular);
		assertEquals(state.ZL.Real(), Double.parseDouble(chart.loadpanel.text1[0].getText()), 0.5);
		// 280 + 238 = 518 in base units is the right end of the rim, where Γ = 1, the open load.
		pressChart(state.s518, (int) Math.ceil(state.sfactor * 280));
		assertTrue(state.IsLoadOpen);
		// a press outside the chart leaves the load alone
		pressChart(state.s42, state.s80);
		assertTrue(state.IsLoadOpen);
		// 280 - 238 = 42 is the left end of the rim, where Γ = -1, the short.
		pressChart(state.s42, state.s280);
		assertTrue(state.IsLoadShort);
		assertEquals(0.0, state.ZL.Magnitude(), 0);
	}

	@Test
	public void j9OptionBoxesDriveTheCanvas() throws Exception {
		// Each tick goes through SmithPanel2.itemStateChanged, which copies every box onto the
		// canvas.
		onEdt(() -> tick(chart.sp2.scon.swr, false));
		assertFalse(chart.sp2.sc.draw_swr_circle);
		onEdt(() -> tick(chart.sp2.aux.show_max, true));
		assertTrue(chart.sp2.sc.draw_max);
		onEdt(() -> tick(chart.sp2.scon.inverse, true));
		assertTrue(chart.sp2.sc.draw_inverse);
		assertTrue(chart.sp2.scon.isAncestorOf(chart.sp2.scon.smoothplot));
	}

	@Test
	public void j10PlotsShowAndHide() throws Exception {
		onEdt(() -> tick(chart.sp2.large, true));
		assertTrue(state.IsPlots);
		assertTrue(chart.mgpa.isVisible());
		assertTrue(chart.auxiliary5.isVisible());
		assertTrue(chart.mgpa.getX() < chart.getWidth() + state.s850);
		onEdt(() -> tick(chart.sp2.large, false));
		assertFalse(state.IsPlots);
		assertFalse(chart.mgpa.isVisible());
		assertFalse(chart.mgpb.isVisible());
	}

	@Test
	public void j11ColorSwitchesTheScheme() throws Exception {
		SmithCanvas2 sc = chart.sp2.sc;
		BufferedImage light = new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_RGB);
		BufferedImage dark = new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> {
			sc.drawSmith(light.createGraphics());
			press(chart.sp2.colore);
			sc.drawSmith(dark.createGraphics());
		});
		assertTrue(chart.sp2.colore_dark);
		int[] a = light.getRGB(0, 0, light.getWidth(), light.getHeight(), null, 0, light.getWidth());
		int[] b = dark.getRGB(0, 0, dark.getWidth(), dark.getHeight(), null, 0, dark.getWidth());
		// Any pixel that differs shows that the dark scheme repaints the chart.
		assertFalse(Arrays.equals(a, b));
		// A second press switches the scheme back to light.
		onEdt(() -> press(chart.sp2.colore));
		assertFalse(chart.sp2.colore_dark);
	}

	@Test
	public void loadSlidersKeepOpenShortAndRegularApart() throws Exception {
		// Z fields reading an open load, then slider2 moved: the chart gets the open load
		onEdt(() -> {
			chart.loadpanel.text1[0].setText("0.0");
			chart.loadpanel.text2[0].setText("-1.0E135");
			// The fields are edited without pressing Update, so the slider move has to keep the
			// open marker from them.
			chart.loadpanel.slider2.setValue(6000);
		});
		assertTrue(chart.sp2.sc.ZL.Imaginary() < -1e130);
		// |Γ| = 1 at 180 degrees is a short
		onEdt(() -> {
			tick(chart.loadpanel.c3, true);
			chart.loadpanel.slider3.setValue(1000);
			// Together with 0 giving -180 degrees below, 3600 giving 180 degrees means ten counts
			// per degree.
			chart.loadpanel.slider4.setValue(3600);
		});
		assertTrue(state.IsLoadShort);
		assertEquals(0.0, state.ZL.Magnitude(), 0);
		assertEquals(-1.0E135, state.YL.Imaginary(), 0);
		// |Γ| = 0.5 at -180 degrees is a regular real load below Z0
		onEdt(() -> {
			chart.loadpanel.slider3.setValue(500);
			chart.loadpanel.slider4.setValue(0);
		});
		assertFalse(state.IsLoadOpen);
		assertTrue(state.IsLoadRegular);
		// Γ = -0.5 gives z = 0.5/1.5 = 1/3, which is 50/3 Ω.
		assertEquals(50.0 / 3, state.ZL.Real(), 1e-6);
	}
}
