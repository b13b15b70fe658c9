import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

/**
 * The one state object every panel reads: the line and load, the values derived from them at the
 * cursor, the scans the graphs plot, the display flags, and the scaled sizes of the layout.
 * Distances are in wavelengths from the load; impedances in ohms, admittances in siemens.
 */
public class Trans_State {

	/**
	 * Computed as Chart computes its own sfactor, from the smaller screen side, so the panels that
	 * take their sizes from here line up with the ones Chart places with its own fields.
	 */
	private static final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	public double sfactor = MaestroA.rounder(0.86 * (Math.min(screen.height, screen.width) / 618.0), 2);
	public int s1 = (int) Math.ceil(1.0 * sfactor);
	public int s2 = (int) Math.ceil(2.0 * sfactor);
	public int s3 = (int) Math.ceil(3.0 * sfactor);
	public int s4 = (int) Math.ceil(4.0 * sfactor);
	public int s5 = (int) Math.ceil(5.0 * sfactor);
	public int s6 = (int) Math.ceil(6.0 * sfactor);
	public int s8 = (int) Math.ceil(8.0 * sfactor);
	public int s9 = (int) Math.ceil(9.0 * sfactor);
	public int s10 = (int) Math.ceil(10.0 * sfactor);
	public int s11 = (int) Math.ceil(11.0 * sfactor);
	public int s12 = (int) Math.ceil(12.0 * sfactor);
	public int s13 = (int) Math.ceil(13.0 * sfactor);
	public int s14 = (int) Math.ceil(14.0 * sfactor);
	public int s15 = (int) Math.ceil(15.0 * sfactor);
	public int s16 = (int) Math.ceil(16.0 * sfactor);
	public int s18 = (int) Math.ceil(18.0 * sfactor);
	public int s19 = (int) Math.ceil(19.0 * sfactor);
	public int s20 = (int) Math.ceil(20.0 * sfactor);
	public int s21 = (int) Math.ceil(21.0 * sfactor);
	public int s22 = (int) Math.ceil(22.0 * sfactor);
	public int s25 = (int) Math.ceil(25.0 * sfactor);
	public int s26 = (int) Math.ceil(26.0 * sfactor);
	public int s27 = (int) Math.ceil(27.0 * sfactor);
	public int s30 = (int) Math.ceil(30.0 * sfactor);
	public int s31 = (int) Math.ceil(31.0 * sfactor);
	public int s32 = (int) Math.ceil(32.0 * sfactor);
	public int s34 = (int) Math.ceil(34.0 * sfactor);
	public int s35 = (int) Math.ceil(35.0 * sfactor);
	public int s40 = (int) Math.ceil(40.0 * sfactor);
	public int s42 = (int) Math.ceil(42.0 * sfactor);
	public int s45 = (int) Math.ceil(45.0 * sfactor);
	public int s46 = (int) Math.ceil(46.0 * sfactor);
	public int s48 = (int) Math.ceil(48.0 * sfactor);
	public int s50 = (int) Math.ceil(50.0 * sfactor);
	public int s51 = (int) Math.ceil(51.0 * sfactor);
	public int s55 = (int) Math.ceil(55.0 * sfactor);
	public int s58 = (int) Math.ceil(58.0 * sfactor);
	public int s60 = (int) Math.ceil(60.0 * sfactor);
	public int s64 = (int) Math.ceil(64.0 * sfactor);
	public int s67 = (int) Math.ceil(67.0 * sfactor);
	public int s70 = (int) Math.ceil(70.0 * sfactor);
	public int s75 = (int) Math.ceil(75.0 * sfactor);
	public int s80 = (int) Math.ceil(80.0 * sfactor);
	public int s81 = (int) Math.ceil(81.0 * sfactor);
	public int s82 = (int) Math.ceil(82.0 * sfactor);
	public int s83 = (int) Math.ceil(83.0 * sfactor);
	public int s85 = (int) Math.ceil(85.0 * sfactor);
	public int s88 = (int) Math.ceil(88.0 * sfactor);
	public int s90 = (int) Math.ceil(90.0 * sfactor);
	public int s95 = (int) Math.ceil(95.0 * sfactor);
	public int s100 = (int) Math.ceil(100.0 * sfactor);
	public int s105 = (int) Math.ceil(105.0 * sfactor);
	public int s110 = (int) Math.ceil(110.0 * sfactor);
	public int s113 = (int) Math.ceil(113.0 * sfactor);
	public int s120 = (int) Math.ceil(120.0 * sfactor);
	public int s123 = (int) Math.ceil(123.0 * sfactor);
	public int s125 = (int) Math.ceil(125.0 * sfactor);
	public int s128 = (int) Math.ceil(128.0 * sfactor);
	public int s130 = (int) Math.ceil(130.0 * sfactor);
	public int s131 = (int) Math.ceil(131.0 * sfactor);
	public int s136 = (int) Math.ceil(136.0 * sfactor);
	public int s140 = (int) Math.ceil(140.0 * sfactor);
	public int s150 = (int) Math.ceil(150.0 * sfactor);
	public int s160 = (int) Math.ceil(160.0 * sfactor);
	public int s170 = (int) Math.ceil(170.0 * sfactor);
	public int s180 = (int) Math.ceil(180.0 * sfactor);
	public int s195 = (int) Math.ceil(195.0 * sfactor);
	public int s200 = (int) Math.ceil(200.0 * sfactor);
	public int s232 = (int) Math.ceil(232.0 * sfactor);
	public int s250 = (int) Math.ceil(250.0 * sfactor);
	public int s268 = (int) Math.ceil(268.0 * sfactor);
	public int s270 = (int) Math.ceil(270.0 * sfactor);
	public int s276 = (int) Math.ceil(276.0 * sfactor);
	public int s278 = (int) Math.ceil(278.0 * sfactor);
	public int s280 = (int) Math.ceil(280.0 * sfactor);
	public int s283 = (int) Math.ceil(283.0 * sfactor);
	public int s430 = (int) Math.ceil(430.0 * sfactor);
	public int s462 = (int) Math.ceil(462.0 * sfactor);
	public int s470 = (int) Math.ceil(470.0 * sfactor);
	public int s490 = (int) Math.ceil(490.0 * sfactor);
	public int s518 = (int) Math.ceil(518.0 * sfactor);
	public int s545 = (int) Math.ceil(545.0 * sfactor);
	public int s550 = (int) Math.ceil(550.0 * sfactor);
	public int s560 = (int) Math.ceil(560.0 * sfactor);
	public int s567 = (int) Math.ceil(567.0 * sfactor);
	public int s575 = (int) Math.ceil(575.0 * sfactor);
	public int s602 = (int) Math.ceil(602.0 * sfactor);
	public int s850 = (int) Math.ceil(850.0 * sfactor);
	public int font10 = (int) Math.floor(10.0 * sfactor);
	public int font11 = (int) Math.floor(11.0 * sfactor);
	public int font12 = (int) Math.floor(12.0 * sfactor);
	public int font13 = (int) Math.floor(13.0 * sfactor);
	public int font14 = (int) Math.floor(14.0 * sfactor);

	public Font ttfFont, sanSerifFont, serifFont, symbolFont, italicFont;
	public boolean IsMac, IsPlots, IsLowLoss, LicenseExpired;

	/** The load as the user gave it, and the line it sits on. */
	public Complex Z0 = new Complex(50.0, 0.0);
	public Complex ZL = new Complex(50.0, 100.0);
	public Complex YL = EMF.Inv(ZL);
	public final Complex one = new Complex(1.0, 0.0);
	public boolean IsLoadOpen = false, IsLoadShort = false, IsLoadImaginary = false, IsLoadRegular = true;
	public boolean is_Load_Ztype = true, use_Zchart = true;
	public double alpha = 0.0;

	/** The cursor and the line it moves on: d runs from the load (0) to lineLength. */
	public double xpos = 0.0;
	public double lineLength = 1.0, lineLength_part1 = 1.0, lineLength_part2 = 0.0;
	public int linecounter1 = 1000, linecounter2 = 0;

	/** Derived by compute. */
	public Complex GammaL, Gammain, Zin, Yin;
	public double VSWR;
	public boolean IsLargerThanOne;

	/** Filled by the Scan methods: d in wavelengths and the two curves plotted against it. */
	public double[] x, y1, y2;
	private static final int POINTS = 401;

	public Trans_State() {
		compute();
		ScanVoltageCurrent();
	}

	/**
	 * Recomputes everything derived from ZL, Z0 and xpos, and nothing else, so running it again
	 * changes nothing. The flags and the load itself stay as the callers set them.
	 */
	public void compute() {
		GammaL = EMF.computeGamma(ZL, Z0);
		Gammain = EMF.computeGammaAt(GammaL, xpos);
		if (isNear(Gammain, 1.0)) {
			Zin = new Complex(0.0, -1.0E135);
			Yin = new Complex(0.0, 0.0);
		} else if (isNear(Gammain, -1.0)) {
			Zin = new Complex(0.0, 0.0);
			Yin = new Complex(0.0, -1.0E135);
		} else {
			Zin = Complex.Multiply(EMF.computeZ(Gammain), Z0);
			Yin = EMF.Inv(Zin);
		}
		double magnitude = GammaL.Magnitude();
		VSWR = (1.0 + magnitude) / (1.0 - magnitude);
		IsLargerThanOne = magnitude > 1.0 + 1.0E-9;
	}

	private static boolean isNear(Complex c, double re) {
		return Math.abs(c.Real() - re) < 1.0E-9 && Math.abs(c.Imaginary()) < 1.0E-9;
	}

	/** |V(d)| for V+ = 1 V, and |I(d)| in amperes. */
	public void ScanVoltageCurrent() {
		scan(0);
	}

	/** Re and Im of Z(d) in ohms. */
	public void ScanImpedance() {
		scan(1);
	}

	/** Re and Im of Y(d) in siemens. */
	public void ScanAdmittance() {
		scan(2);
	}

	/**
	 * Samples d from 0 to lineLength. Where Z(d) or Y(d) is infinite (Γ(d) = ±1 on an open,
	 * short or reactive load) the sample is capped at 100 times the line's value, so the graphs'
	 * autoscale stays finite, and rounding takes off the noise of a zero real part.
	 */
	private void scan(int kind) {
		x = new double[POINTS];
		y1 = new double[POINTS];
		y2 = new double[POINTS];
		for (int i = 0; i < POINTS; i++) {
			x[i] = i == POINTS - 1 ? lineLength : lineLength * i / (POINTS - 1);
			Complex g = EMF.computeGammaAt(GammaL, x[i]);
			if (kind == 0) {
				y1[i] = Math.hypot(1.0 + g.Real(), g.Imaginary());
				y2[i] = Math.hypot(1.0 - g.Real(), g.Imaginary()) / Z0.Real();
			} else {
				Complex v = kind == 1 ? EMF.computeZinAt(g, Z0.Real(), 0.0, true)
						: EMF.computeYinAt(g, Z0.Real(), 0.0, true);
				double cap = kind == 1 ? 100.0 * Z0.Real() : 100.0 / Z0.Real();
				y1[i] = MaestroA.rounder(Math.max(-cap, Math.min(cap, v.Real())), 9);
				y2[i] = MaestroA.rounder(Math.max(-cap, Math.min(cap, v.Imaginary())), 9);
			}
		}
	}
}
