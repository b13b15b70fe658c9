/*
 * Lays out a white AWT panel whose two visible canvases show the real and imaginary parts of a
 * line quantity, each inside a one-pixel black frame. All bounds come from pixel sizes on the
 * shared Trans_State. plotImpedance and plotAdmittance take the same path: set scaling, ask the
 * state to scan, then title, flag, reset and range each canvas. Each then plots state.x against
 * state.y1 for the real part and state.y2 for the imaginary part. plotVoltageCurrent configures
 * the TransGraphCanvas2 pair, which is not added to this panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelB extends Panel {
	private static final Color bgcolor = new Color(255, 255, 255);
	private static final Color tinta2 = new Color(216, 216, 191);
	private static final Color tinta = new Color(236, 236, 236);
	private static final Font titlefont = TheFonts.bold14;
	private static final Font labfont = TheFonts.sanSerif11;
	private Label titlelabel, selectlabel;
	private String titulo;
	public Choice c1;
	TransGraphCanvas tgc1, tgc2;
	TransGraphCanvas2 tgc3, tgc4;
	Trans_State state;

	public Trans_MultiGraphPanelB(String lab, Trans_State state) {
		super();
		this.state = state;
		titulo = lab;
		setLayout(null);
		setBackground(bgcolor);
		c1 = new Choice();
		c1.addItem(" Standing Wave Pattern - | V | & | I |");
	      c1.addItem(" Voltage Phasor");
		 c1.addItem(" Current Phasor");
		 c1.addItem(" Impedance");
	      c1.addItem(" Admittance");
		 c1.addItem(" Reflection Coefficient");		
		c1.setBackground(tinta);
		c1.setForeground(Color.black);
		c1.setFont(TheFonts.sanSerif11);

		titlelabel = new Label(lab, Label.LEFT);
		titlelabel.setFont(titlefont);
		selectlabel = new Label("click to select plot", Label.CENTER);
		selectlabel.setFont(labfont);
		selectlabel.setBackground(bgcolor);
		selectlabel.setForeground(Color.blue);

		// initialize graphs
		tgc1 = new TransGraphCanvas();
		tgc2 = new TransGraphCanvas();
		tgc3 = new TransGraphCanvas2();
		tgc4 = new TransGraphCanvas2();

		// Added ahead of the frame panels because AWT paints lower-index children on top, so only
		// the frames' one-pixel rims show around the graphs.
		add(tgc1);
		add(tgc2);
		
		titlelabel.setBounds(state.s5, 0, state.s200, state.s20);
		selectlabel.setBounds(state.s200, state.s30, state.s100, state.s25);
		c1.setBounds(state.s5, state.s30, state.s195, state.s25);
		// Canvases are s128 tall and the lower one starts at s136, leaving a gap between the two
		// frames. tgc3 and tgc4 reuse the same boxes.
		tgc1.setBounds(state.s4, state.s4, state.s270, state.s128);
		tgc2.setBounds(state.s4, state.s136, state.s270, state.s128);
		tgc3.setBounds(state.s4, state.s4, state.s270, state.s128);
		tgc4.setBounds(state.s4, state.s136, state.s270, state.s128);

		Panel pgg;
		pgg = new Panel();
		pgg.setBackground(Color.black);
		add(pgg);
		pgg.setBounds(state.s4 - 1, state.s4 - 1, state.s270 + 2, state.s128 + 2);

		pgg = new Panel();
		pgg.setBackground(Color.black);
		add(pgg);
		pgg.setBounds(state.s4 - 1, state.s136 - 1, state.s270 + 2, state.s128 + 2);
// The plot methods set scaling again, so a changed state.sfactor takes effect on the next plot.
tgc1.setScaling(state.sfactor);
tgc2.setScaling(state.sfactor);
	}

	/**
	 * Only sets a color, so the panel draws nothing of its own; the white comes from
	 * setBackground.
	 */
	public void paint(Graphics g) {
		g.setColor(Color.black);
	}

	synchronized public void plotImpedance(Trans_State state) {
		tgc1.setScaling(state.sfactor);
		tgc2.setScaling(state.sfactor);
		tgc3.setScaling(state.sfactor);
		tgc4.setScaling(state.sfactor);
		String s1, s2;
		// The scan comes first, so the plots read state.x, state.y1 and state.y2 after
		// ScanImpedance has run.
		state.ScanImpedance();
		
		s1 = "Re{ Z(d) }   [ \u03a9 ]";
		s2 = "Im{ Z(d) }   [ \u03a9 ]";
		tgc1.setTitle(s1);
		tgc1.setFlag(1);
		tgc1.reset();
		tgc1.setDynamics(false);
		// Only the real part is bounded below at 0; the imaginary part can be negative, so tgc2
		// keeps the range it has after reset.
		tgc1.setYRangeMin(0.0);
		tgc1.plot(state.x, state.y1);
		tgc2.setTitle(s2);
		tgc2.setFlag(2);
		tgc2.setDynamics(false);
		tgc2.reset();
		tgc2.plot(state.x, state.y2);

	}

	/**
	 * Follows the same sequence as plotImpedance, with results in siemens, and rescales only tgc1
	 * and tgc2.
	 */
	synchronized public void plotAdmittance(Trans_State state) {
		tgc1.setScaling(state.sfactor);
		tgc2.setScaling(state.sfactor);
		String s1, s2;
		state.ScanAdmittance();
		s1 = "Re{ Y(d) }   [ S ]";
		s2 = "Im{ Y(d) }   [ S ]";
		tgc1.setTitle(s1);
		tgc1.setFlag(1);
		tgc1.reset();
		tgc1.setDynamics(false);
		tgc1.setYRangeMin(0.0);
		tgc1.plot(state.x, state.y1);
		tgc2.setTitle(s2);
		tgc2.setFlag(2);
		tgc2.setDynamics(false);
		tgc2.reset();
		tgc2.plot(state.x, state.y2);

	}
	
	synchronized public void plotReflectionCoefficient(Trans_State state) {

	}
	
	synchronized public void plotVoltagePhasor(Trans_State state) {

	}
	
	synchronized public void plotCurrentPhasor(Trans_State state) {

	}
	
	synchronized public void setIsVoltage(boolean isV){
		tgc3.setIsVoltage(isV);
		tgc4.setIsVoltage(isV);
	}

	/**
	 * Sets no scaling, so tgc3 and tgc4 keep the factor last given to them by plotImpedance.
	 */
	synchronized public void plotVoltageCurrent(Trans_State state) {
		String s1, s2;
		state.ScanVoltageCurrent();
		// The prefixes label the top of each axis and match the fixed maxima set below: 2.0 for
		// voltage and 0.04 for current.
		s1 = "2 |V+|";
		s2 = "2 |V+|/ Zo";
		s1 = s1 + "           | V (d) |   [ V ]";
		tgc3.setTitle(s1);
		tgc3.reset();
		tgc3.setDynamics(false);
		tgc3.setFlag(1);
		tgc3.setIsVoltage(true);
		tgc3.setYRangeMax(2.0);
		tgc3.setYRangeMin(0.0);
		tgc3.plot(state.x, state.y1);
		s2 = s2 + "           | I (d) |   [ A ]";
		tgc4.setTitle(s2);
		tgc4.reset();
		tgc4.setDynamics(false);
		tgc4.setFlag(2);
		tgc4.setYRangeMax(0.04);
		tgc4.setYRangeMin(0.0);
		tgc4.setIsVoltage(false);
		tgc4.plot(state.x, state.y2);
	}
}
