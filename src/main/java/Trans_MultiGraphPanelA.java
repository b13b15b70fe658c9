/*
 * Lays out a white AWT panel with two stacked graph canvases, each inside a one-pixel black frame.
 * Every position comes from pixel sizes stored on the shared Trans_State. plotVoltageCurrent fills
 * them: it copies the state's scaling factor, asks the state to scan, then gives each canvas a
 * title, flag and y range before plotting state.x against state.y1 or state.y2. The public methods
 * are synchronized on the panel, so calls from different threads run one at a time.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelA extends Panel {
	private static final Color bgcolor = new Color(255, 255, 255);
	private static final Color tinta2 = new Color(216, 216, 191);
	private static final Color tinta = new Color(236, 236, 236);
	private static final Font titlefont = TheFonts.bold14;
	private static final Font labfont = TheFonts.sanSerif11;
	private Label titlelabel, selectlabel;
	private String titulo;
	/**
	 * Item index follows add order, so index 0 is the standing wave pattern and index 3 is
	 * impedance.
	 */
	public Choice c1;
	/**
	 * Placed in the same boxes as tgc3 and tgc4 but not added as children of this panel.
	 */
	TransGraphCanvas tgc1, tgc2;
	TransGraphCanvas2 tgc3, tgc4;
	Trans_State state;

	public Trans_MultiGraphPanelA(String lab, Trans_State state) {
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

		// Added before the frame panels because AWT paints lower-index children on top, so the
		// canvases cover the black panels and only a one-pixel edge shows.
		add(tgc3);
		add(tgc4);

		titlelabel.setBounds(state.s5, 0, state.s200, state.s20);
		selectlabel.setBounds(state.s200, state.s30, state.s100, state.s25);
		c1.setBounds(state.s5, state.s30, state.s195, state.s25);
		tgc1.setBounds(state.s4, state.s4, state.s270, state.s123);
		tgc2.setBounds(state.s4, state.s131, state.s270, state.s123);
		tgc3.setBounds(state.s4, state.s4, state.s270, state.s123);
		tgc4.setBounds(state.s4, state.s131, state.s270, state.s123);
		tgc3.setScaling(state.sfactor);
		tgc4.setScaling(state.sfactor);
		
		// Generate frames
		Panel pgg;
		pgg = new Panel();
		pgg.setBackground(Color.black);
		add(pgg);
		// The frame extends one pixel past the canvas on every side: x and y minus 1, width and
		// height plus 2.
		pgg.setBounds(state.s4 - 1, state.s4 - 1, state.s270 + 2, state.s123 + 2);

		pgg = new Panel();
		pgg.setBackground(Color.black);
		add(pgg);
		pgg.setBounds(state.s4 - 1, state.s131 - 1, state.s270 + 2, state.s123 + 2);
		
		tgc3.setScaling(state.sfactor);
		tgc4.setScaling(state.sfactor);
		
	}
	

	/**
	 * Draws whatever state.x, state.y1 and state.y2 hold now onto tgc1 and tgc2. Only the real
	 * part gets a lower bound of 0, so the imaginary part keeps the range it has after reset.
	 */
	synchronized public void plotImpedance(Trans_State state) {
		String s1 = "Re{ Z(d) }   [    ]";
		String s2 = "Im{ Z(d) }   [    ]";
		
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

	synchronized public void plotAdmittance(Trans_State state) {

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

	synchronized public void plotVoltageCurrent(Trans_State state) {
		tgc3.setScaling(state.sfactor);
		tgc4.setScaling(state.sfactor);
		String s1, s2;
		// Runs before any plot call, so state.x, state.y1 and state.y2 are read after the scan.
		state.ScanVoltageCurrent();
		s1 = "| V (d) |   [ V ]";
		tgc3.setTitle(s1);
		tgc3.reset();
		tgc3.setFlag(1);
		tgc3.setDynamics(false);
		tgc3.setIsVoltage(true);
		tgc3.setYRangeMax(2.0);
		tgc3.setYRangeMin(0.0);
		tgc3.plot(state.x, state.y1);
		s2 = "| I (d) |   [ A ]";
		tgc4.setTitle(s2);
		tgc4.reset();
		tgc4.setDynamics(false);
		tgc4.setFlag(2);
		// The current axis tops out at the voltage maximum divided by the real part of Z0, so with
		// Re(Z0) = 50 it is 2.0 / 50 = 0.04. A zero real part gives an infinite double here.
		tgc4.setYRangeMax(2.0 / (Complex.Real(state.Z0)));
		tgc4.setYRangeMin(0.0);
		tgc4.setIsVoltage(false);
		tgc4.plot(state.x, state.y2);
	}
}
