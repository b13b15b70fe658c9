/*
 * Provides a panel for entering a load in one of three forms, chosen by three grouped checkboxes:
 * impedance Z, admittance Y or reflection coefficient Γ. In Z and Y modes, slider1 and slider2 set
 * the real and imaginary parts, normalized to state.Z0, on piecewise scales. In Γ mode, slider3
 * and slider4 set the magnitude and angle. itemStateChanged swaps the visible sliders and text
 * fields and moves the sliders to match the current load. stateChanged turns slider positions back
 * into ZL, YL, GammaL and the four load flags in the shared Trans_State, and paint draws the
 * labels through an off-screen buffer.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Extends PC, whose inherited b1, text1, text2, lab1 and lab3 components it positions and
 * relabels; it is also the listener for its own checkboxes and sliders.
 */
public class TransLoadPanel extends PC implements ItemListener, ChangeListener {

		public static String Gamma;
		
		/**
		 * Each slider runs from 0 to one less than its limit. slider1 steps 1 to 10000 give r =
		 * v/500 (0.002 to 20), and each step above 10000 adds one unit, up to 500.
		 */
		public int SCROLLMIN = 0;
		public int SCROLLMAX = 10482;
		/**
		 * slider2 is centred on step 5481 (zero reactance), with 250 steps per unit out to ±20 and
		 * one step per unit beyond that, up to ±500.
		 */
		public int SCROLLMAX2 = 10963;
		/**
		 * slider3 holds |Γ| × 1000 over 0..1000. slider4 holds the angle in tenths of a degree
		 * plus 1800 over 0..3600, so steps 0 and 3600 are −180° and +180° and step 1800 is 0°.
		 */
		public int SCROLLMAXG1 = 1001;
		public int SCROLLMAXG2 = 3601;

		/**
		 * Off-screen image and its Graphics for paint's double buffering; paint replaces both
		 * together whenever the panel size changes.
		 */
		private Image im;
		private Graphics buf;

		private Trans_State state;
		private BufferedImage angle_img;

private static final Color tinta = new Color(236, 236, 236);
public static final Color bgcolor = new Color(236, 236, 236);
private static final Font labfont = TheFonts.sanSerif10;

	public Checkbox  c1, c2, c3;
    protected CheckboxGroup cgrp;
	
	public JSlider slider1, slider2;
	public JSlider slider3, slider4;
	

    /**
     * Pixel offsets read once from state, added to the x and y of the inputs, the checkboxes and
     * the labels drawn by draw, so the whole block moves together.
     */
    private int shift = 0;
    private int down = 0;
    
    /**
     * Set when the Y view shows a short (locked_short) or the Z view shows an open (locked_open);
     * b1 and slider1 are disabled at the same time. Any slider2 or slider3 move clears both flags.
     */
    public  boolean locked_short;
    public  boolean locked_open;

	
  
    public  TransLoadPanel(String title, String[] labels, String[] tips, Trans_State state) {
	super(title, labels, tips);

    setLayout(null);
	setBackground(bgcolor);
	
	// The same state object is shared with the rest of the program, and every handler writes the
	// new load straight into it. getImages must run before the first paint, since draw uses
	// angle_img in Γ mode.
	this.state = state;
	getImages();
	
    shift = state.s30;
    down = state.s2;
	
	// Z starts selected, so the Z/Y sliders and text1[0]/text2[0] begin visible and the Γ controls
	// begin hidden.
	cgrp  = new CheckboxGroup();
	c1 = new   Checkbox(" Z", cgrp, true);
	c2 = new   Checkbox(" Y", cgrp, false);
	c3 = new   Checkbox(" \u0393", cgrp, false);


    add (c1);
    add (c2);
    add (c3);

	c1.setFont(new Font("Serif", Font.BOLD, state.font13));
	c2.setFont(new Font("Serif", Font.BOLD, state.font13));
	c3.setFont(new Font("Serif", Font.BOLD, state.font13));

	// 5000/10 = 500 is a normalized real part of 1.0 under the slider1 mapping (value/500). Each
	// slider ends at its SCROLLMAX - 1, the last step the handlers map.
	slider1 = new JSlider(SCROLLMIN, SCROLLMAX - 1);
	slider1.setValue(5000/10);
	
	slider2 = new JSlider(SCROLLMIN, SCROLLMAX2 - 1);
	// 5981 is 500 steps above the zero point 5481, giving a normalized reactance of 500/250 = 2.0.
	slider2.setValue(5981);

	slider1.setVisible(true);
	slider2.setVisible(true);
	slider1.setBackground(bgcolor);
	slider2.setBackground(bgcolor);

	slider3 = new JSlider(SCROLLMIN, SCROLLMAXG1 - 1);
	// 707 gives |Γ| = 0.707, and slider4's 450 gives (450 − 1800)/10 = −135°.
	slider3.setValue(707);
	slider4 = new JSlider(SCROLLMIN, SCROLLMAXG2 - 1);
	slider4.setValue(450);
	slider3.setBackground(bgcolor);
	slider4.setBackground(bgcolor);
	slider3.setVisible(false);
	slider4.setVisible(false);

    add(slider1);
    add(slider2);
    add(slider3);
    add(slider4);
	
	
	b1.setBounds(state.s85, state.s4, state.s100, state.s18);
	b1.setBackground(Color.white);
	b1.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
	
	// Two panels, in light gray and black, sized one and two pixels larger on each side than b1's
	// bounds, outline the b1 field.
	Panel panel = new Panel();
	panel.setBackground(Color.lightGray);
	
	add(panel);
	panel.setBounds(state.s85-1, state.s4-1, state.s100+2, state.s18+2);
		
	Panel panel1 = new Panel();
	panel1.setBackground(Color.black);
	add(panel1);
	panel1.setBounds(state.s85-2, state.s4-2, state.s100+4, state.s18+4);
		
	
	// Each pair of text fields shares one position. Index 0 shows the Z or Y real and imaginary
	// parts, index 1 shows the Γ magnitude and angle, and only one pair is visible at a time.
	text1[0].setBounds(state.s32+shift, state.s25+down, state.s160, state.s18);
	text2[0].setBounds(state.s32+shift, state.s67+down, state.s160, state.s18);
	
	text1[1].setBounds(state.s32+shift, state.s25+down, state.s160, state.s18);
	text2[1].setBounds(state.s32+shift, state.s67+down, state.s160, state.s18);
	text1[1].setVisible(false);
	text2[1].setVisible(false);
	
	text1[0].setFont(new Font("SansSerif", Font.PLAIN, state.font12));
	text2[0].setFont(new Font("SansSerif", Font.PLAIN, state.font12));
	text1[1].setFont(new Font("SansSerif", Font.PLAIN, state.font12));
	text2[1].setFont(new Font("SansSerif", Font.PLAIN, state.font12));
	
	lab3[0].setBounds(state.s195+shift, state.s70, state.s35, state.s18);
	lab3[0].setFont(new Font("Serif",  Font.PLAIN, state.font13));		

	slider1.setBounds(state.s32+shift, state.s46+down, state.s160, state.s15);
	slider2.setBounds(state.s32+shift, state.s88+down, state.s160, state.s15);
	slider3.setBounds(state.s32+shift, state.s46+down, state.s160, state.s15);
	slider4.setBounds(state.s32+shift, state.s88+down, state.s160, state.s15);
 	c1.setBounds(state.s30+shift, state.s105+down, state.s40, state.s20);
 	c1.setBackground(bgcolor);
 	c2.setBounds(state.s90+shift, state.s105+down, state.s40, state.s20);
 	c2.setBackground(bgcolor);
 	c3.setBounds(state.s150+shift, state.s105+down, state.s40, state.s20);
 	c3.setBackground(bgcolor);
    text1[0].setText("" + MaestroA.rounder(state.ZL.Real(), 7));
	text2[0].setText("" + MaestroA.rounder(state.ZL.Imaginary(), 7));

	locked_open = false;
	locked_short = false;
	// Listeners are added last so the setValue calls above do not run the handlers while the panel
	// is still being built.
	c1.addItemListener(this);
	c2.addItemListener(this);
	c3.addItemListener(this);
	slider1.addChangeListener(this);
	slider2.addChangeListener(this);
	slider3.addChangeListener(this);
	slider4.addChangeListener(this);
    }
    
    /**
     * Picks an angle icon sized to the scale factor: 13 × sfactor is rounded and clamped to
     * 11..30. For example, sfactor 1.5 gives 19.5, which rounds to 20 and loads angle_20.png
     * beside this class. On IOException the trace is printed and angle_img is left unchanged.
     */
    private void getImages(){
		long size = Math.round(13 * state.sfactor);
		if(size > 30) {
			size = 30;
		} else if(size < 11) {
			size = 11;
		}
		String name = "angle_" + String.valueOf(size) + ".png";
		try {
			angle_img = ImageIO.read(this.getClass().getResource(name));
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    	
	/**
	 * Renders the panel's static text into g: a heading, the Z_L, Y_L or Γ_L label, and between
	 * the two rows either the angle icon (Γ mode) or "+ j". The whole area is cleared first
	 * because g is normally the reused buffer.
	 */
	public void draw(Graphics g) {
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);  
    	g.clearRect(0, 0, getSize().width, getSize().height);
		 String gamma = "\u0393";

		g.setColor(Color.black);
        MaestroG.subscripterB("Set Load", "", "", g, state.font12, state.s10, state.s15);
		if(!c3.getState() ) {
				g.setColor(Color.black);
				// Outside Γ mode, is_Load_Ztype rather than c1 picks between the Z and Y labels;
				// itemStateChanged sets it to true for c1 and c3 and to false for c2.
				if(state.is_Load_Ztype   ) {
					MaestroG.subscripterSerif("Z",  "L", "=", g, state.font13, shift, state.s40+down);
				} else {
					MaestroG.subscripterSerif("Y", "L", "=", g, state.font13, shift, state.s40+down);
				}
		} else  {
			MaestroG.subscripterSerif("" + gamma, "L","=",  g, state.font13, shift, state.s40+down);
		}
		if(c3.getState()) {
			MaestroG.TxtImgTxt("",angle_img,"" ,  g, state.font13, shift, state.s82+down, this);
		} else  {
			MaestroG.subscripter("+ j", "", "" ,  g, state.font14, state.s5+shift, state.s80+down);
		}
		
		g.setColor(Color.gray);
}
	
 @Override
 public void update(Graphics g) {
        paint(g);
}//end update()
 

@Override
public void paint(Graphics g) {

	// The off-screen buffer is created at the size of the first paint, and reused until the
	// size changes.
	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
	im = createImage(getSize().width, getSize().height);	
	buf = im.getGraphics();
		draw(buf);
	} else {
		draw(buf);
	}

g.drawImage(im,0, 0, null);
slider1.requestFocusInWindow();
slider2.requestFocusInWindow();
slider3.requestFocusInWindow();
slider4.requestFocusInWindow();
}



@Override
public void itemStateChanged(ItemEvent e) {
  
  Complex load;
  
if(e.getSource() == c1) {
      lab1[0].setText("Z");
      lab2[0].setText("+ j");
	  lab2[0].setVisible(true);
	  lab3[0].setText("[ \u03A9" + " ]");
	  state.is_Load_Ztype =  true;
	 
	  slider1.setVisible(true);
	  slider2.setVisible(true);

	  slider3.setVisible(false);
	  slider4.setVisible(false);
	  text1[0].setVisible(true);
	  text2[0].setVisible(true);

	  text1[1].setVisible(false);
	  text2[1].setVisible(false);
	
	  // load is the load normalized to Z0, which is the scale the sliders work in.
	  load = Complex.Divide(state.ZL, state.Z0);

      // With neither flag set, the load is handled as a short or an open. A short puts slider1 at
      // 0 and slider2 at 5481 (0 + j0). An open puts both sliders at 0 and shows −1.0E135, the
      // value the Γ handlers store for an open's reactance.
      if((state.IsLoadRegular == false) && (state.IsLoadImaginary == false))  {
		if((state.IsLoadShort == true))  {
			slider1.setValue(0);
			slider2.setValue(5481);
			text1[0].setText("0.0");
			text2[0].setText("0.0");
		} else  if((state.IsLoadOpen == true))  {
			slider1.setValue(0);
			slider2.setValue(0);
			text1[0].setText("0.0");
			text2[0].setText("-1.0E135");
		}
      }
	else  {
	 // Real: inverse of the slider1 mapping used in stateChanged
	 if((load.Real()>0.0)&&(load.Real() <= 1.0)) {
		// Both lower branches give v = r × 500: r = 0.5 gives 250, and r = 3 gives 500 + 1000 =
		// 1500.
		slider1.setValue((int) (load.Real()*500.0));
	 }else if((load.Real()>1.0)&&(load.Real() <= 20.0)) {
		slider1.setValue(500 + (int) ((load.Real() - 1.0)*500.0));
	 } else if((load.Real() > 20.0)&&(load.Real() <= 500.0)) {
	 // Above 20 each unit is one step, so r = 50 gives 30 + 10000 = 10030, which stateChanged maps
	 // back to 20 + 30 = 50.
	 slider1.setValue((int) (load.Real()- 20.0)+10000);
	 } else	if(load.Real()  == 0.0)  {
		// A zero real part together with the large negative reactance stored for an open sends
		// both sliders to 0; otherwise only slider1 moves to 0.
		if( load.Imaginary()  > -1E135)  {
		slider1.setValue(0);
		} else	{
			slider1.setValue(0);
			slider2.setValue(0);
		}
     }
	 
     // Imaginary
	 
	if((load.Imaginary() > 0.0)&&(load.Imaginary() <= 20.0)) {
		slider2.setValue((int) (load.Imaginary()*250.0) + 5481);
	} else if((load.Imaginary() > 20.0)&&(load.Imaginary() <= 500.0)) {
		slider2.setValue((int) (load.Imaginary() - 20.0) + 10481);
	}	else if((load.Imaginary() < 0.0)&&(load.Imaginary() >= -20.0)) {
		slider2.setValue(5481 + (int) (load.Imaginary()*250.0));
	} else if((load.Imaginary() < -20.0)&&(load.Imaginary() >= -500.0)) {
		slider2.setValue(481 + (int) (load.Imaginary() + 20.0));
	} else	if(load.Imaginary() == 0.0)  {
		slider2.setValue(5481);
	} else	if(load.Imaginary() == 500.0)  {
		slider2.setValue(SCROLLMAX2);
	} else	if(load.Imaginary() == -500.0)  {
		slider2.setValue(0);
    }
	text1[0].setText("" + MaestroA.rounder(state.ZL.Real(), 7));
	text2[0].setText("" + MaestroA.rounder(state.ZL.Imaginary(), 7));

	}
				  	  // The lock is applied after the slider moves because the slider2 handler
				  	  // re-enables b1 and slider1 and clears both locks. An open load in the Z
				  	  // view leaves the real part fixed.
				  	  if(state.IsLoadOpen == true) {
						b1.setEnabled(false);	  
						slider1.setEnabled(false);
						locked_open = true;
						locked_short = false;
					  } else {
						b1.setEnabled(true);	  
						slider1.setEnabled(true);
						locked_open = false;
						locked_short = false;
					  }
	repaint();

} else if (e.getSource() == c2) {
      lab1[0].setText("Y");
      lab2[0].setText("+ j");
	  lab2[0].setVisible(true);
	  lab3[0].setText("[ S ]");
	  state.is_Load_Ztype =  false;
	  slider1.setVisible(true);
	  slider2.setVisible(true);
	  slider3.setVisible(false);
	  slider4.setVisible(false);
	 
	  text1[0].setVisible(true);
	  text2[0].setVisible(true);
	  text1[1].setVisible(false);
	  text2[1].setVisible(false);
	  // Normalized admittance y = YL × Z0, the scale the Y sliders work in. Short and open swap
	  // roles compared with the Z branch.
	  load = Complex.Multiply(state.YL, state.Z0);// Siemens * Omega
	  
      if((state.IsLoadRegular == false) && (state.IsLoadImaginary == false))  {
		if((state.IsLoadOpen == true))  {
			slider1.setValue(0);
			slider2.setValue(5481);
			text1[0].setText("0.0");
			text2[0].setText("0.0");
		} else  if((state.IsLoadShort == true))  {
			slider1.setValue(0);
			slider2.setValue(0);
			text1[0].setText("0.0");
			text2[0].setText("-1.0E135");
		}
      }
	else  {
	 // Real: inverse of the slider1 mapping used in stateChanged
	 if((load.Real()>0.0)&&(load.Real() <= 1.0)) {
		slider1.setValue((int) (load.Real()*500.0));
	 }else if((load.Real()>1.0)&&(load.Real() <= 20.0)) {
		slider1.setValue(500 + (int) ((load.Real() - 1.0)*500.0));
	 } else if((load.Real() > 20.0)&&(load.Real() <= 500.0)) {
	 slider1.setValue((int) (load.Real()- 20.0)+10000);
	 } else	if(load.Real()  == 0.0)  {
		if( load.Imaginary()  > -1E135)  {
		slider1.setValue(0);
		} else	{
			slider1.setValue(0);
			slider2.setValue(0);
		}
     }
     // Imaginary
	if((load.Imaginary() > 0.0)&&(load.Imaginary() <= 20.0)) {
		slider2.setValue((int) (load.Imaginary()*250.0) + 5481);
	} else if((load.Imaginary() > 20.0)&&(load.Imaginary() <= 500.0)) {
		slider2.setValue((int) (load.Imaginary() - 20.0) + 10481);
	}	else if((load.Imaginary() < 0.0)&&(load.Imaginary() >= -20.0)) {
		slider2.setValue(5481 + (int) (load.Imaginary()*250.0));
	} else if((load.Imaginary() < -20.0)&&(load.Imaginary() >= -500.0)) {
		slider2.setValue(481 + (int) (load.Imaginary() + 20.0));
	} else	if(load.Imaginary() == 0.0)  {
		slider2.setValue(5481);
	} else	if(load.Imaginary() == 500.0)  {
		slider2.setValue(SCROLLMAX2);
	} else	if(load.Imaginary() == -500.0)  {
		slider2.setValue(0);
	}
	text1[0].setText("" + MaestroA.rounder(state.YL.Real(), 7));
	text2[0].setText("" + MaestroA.rounder(state.YL.Imaginary(), 7));

	}
					  // In the Y view, a short is the locked case, mirroring the open in the Z
					  // view.
					  if(state.IsLoadShort == true) {
						b1.setEnabled(false);	  
						slider1.setEnabled(false);
						locked_open = false;
						locked_short = true;
				  } else {
						b1.setEnabled(true);	  
						slider1.setEnabled(true);
						locked_open = false;
						locked_short = false;
				  }
	repaint();

} else if (e.getSource() == c3) {
				        // Γ mode has no lock, so b1 and slider1 are re-enabled here before slider1
				        // is hidden.
				        b1.setEnabled(true);	  
						slider1.setEnabled(true);

      lab1[0].setText("\u0393");
      lab2[0].setText("");
	  lab2[0].setVisible(false);
	  lab3[0].setText(" \u00ba");
	  // |Γ| is shown to 8 places and its Arg2 angle to 6 places; the slider4 encoding below treats
	  // that angle as degrees.
	  text1[1].setText("" + MaestroA.rounder(Complex.Magnitude(state.GammaL), 8));
	  text2[1].setText("" + MaestroA.rounder(Complex.Arg2(state.GammaL,1), 6));
		state.is_Load_Ztype =  true;
	  slider1.setVisible(false);
	  slider2.setVisible(false);
	  slider3.setVisible(true);
	  slider4.setVisible(true);
	  // slider3 stores |Γ|×1000. slider4 stores degrees×10 + 1800, so 45° gives 2250. The angle
	  // is taken before slider3 moves, since moving it recomputes GammaL from both sliders.
	  int angle = (int) (MaestroA.rounder(Complex.Arg2(state.GammaL,1),6)*1e1) + 180*10;
	  slider3.setValue((int) (Complex.Magnitude(state.GammaL)*1e3));
	  slider4.setValue(angle);
	text1[0].setVisible(false);
	text2[0].setVisible(false);

	text1[1].setVisible(true);
	text2[1].setVisible(true);
	
	repaint();

}
}

@Override
public void stateChanged(ChangeEvent e) {
	 double re = 0.0, im =0.0;
	
	if(e.getSource() == slider1) {
		if(c1.getState() == true) {
			// Step 0 is r = 0. If slider2 is also at zero reactance, the load becomes a short: ZL
			// = 0, and YL gets a large negative imaginary part. Otherwise the current reactance is
			// kept and YL is its inverse.
			if(slider1.getValue() == 0) {
				re = 0.0;
				if( slider2.getValue() == (5481)) {
					state.ZL = new Complex(re, 0.0);	
					state.YL = new Complex(0.0, -1E135);
				} else {
					state.ZL = new Complex(re, state.ZL.Imaginary());	
					state.YL = EMF.Inv(state.ZL);
				}
			} else if((slider1.getValue() >= 1)&&(slider1.getValue() <= 10000)) {
				// For example, step 500 gives r = 1.0, so ZL's real part equals Z0.Real().
				re = slider1.getValue()/500.0;
				state.ZL = new Complex(re*state.Z0.Real(), state.ZL.Imaginary());
				state.YL = EMF.Inv(state.ZL);
			} else if((slider1.getValue() > 10000)&&(slider1.getValue() <= 10480)) {
				// One unit per step: step 10030 gives r = 50.
				re = 20.0+(slider1.getValue() - 10000);
				state.ZL = new Complex(re*state.Z0.Real(), state.ZL.Imaginary());
				state.YL = EMF.Inv(state.ZL);
			} else if((slider1.getValue() == SCROLLMAX - 1)) {
				// The last step, 10481, subtracts one more, so it gives r = 500, the same as step
				// 10480.
				re = 20.0+(slider1.getValue() -10000- 1);
				state.ZL = new Complex(re*state.Z0.Real(), state.ZL.Imaginary());
				state.YL = EMF.Inv(state.ZL);
			  }
		 
	// GammaL follows every real-part change and is rounded to 8 places; computeGamma is evaluated
	// once for each part.
	state.GammaL = 	new Complex(MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0).Real(), 8) ,
		MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0).Imaginary(), 8));
			// The text shows the denormalized resistance, r × Z0.Real().
			text1[0].setText(MaestroA.rounder(re*state.Z0.Real(), 6) + "");

			repaint();
	  } else  if(c2.getState() == true) {
		if(slider1.getValue() == 0) {
			re = 0.0;
			if( slider2.getValue() == (5481)) {
				state.YL = new Complex(0.0, 0.0);	
				state.ZL = new Complex(0.0, -1E135);
			} else {
				state.YL = new Complex(0.0, state.YL.Imaginary());	
				state.ZL = EMF.Inv(state.YL);
			}
				
		} else if((slider1.getValue() >= 1)&&(slider1.getValue() <= 10000)) {
			// The Y view uses the same scale for normalized conductance, stored as r / Z0.Real().
			// For example, step 500 with Z0.Real() = 50 gives a YL real part of 0.02.
			re = slider1.getValue()/500.0;
			state.YL = new Complex(re/state.Z0.Real(), state.YL.Imaginary());
			state.ZL = EMF.Inv(state.YL);
		} else if((slider1.getValue() > 10000)&&(slider1.getValue() <= 10480)) {
			re = 20.0+(slider1.getValue() - 10000);
			state.YL = new Complex(re/state.Z0.Real(), state.YL.Imaginary());
			state.ZL = EMF.Inv(state.YL);
		} else if((slider1.getValue() == SCROLLMAX - 1)) {
				re = 20.0+(slider1.getValue() -10000- 1);
				state.YL = new Complex(re/state.Z0.Real(), state.YL.Imaginary());
				state.ZL = EMF.Inv(state.YL);
		  }
			 state.GammaL = 	new Complex(MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0).Real(), 8) ,
                MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0).Imaginary(), 8));

			text1[0].setText(MaestroA.rounder(re/state.Z0.Real(), 6) + "");
	  }
		repaint();
	}
	if(e.getSource() == slider2) {
		if(c1.getState() == true) {
			
				// Any reactance move unlocks b1 and slider1, including the open case set up by
				// itemStateChanged.
				b1.setEnabled(true);	  
					  slider1.setEnabled(true);
					   locked_open = false;
						locked_short = false;
				  
			// Worked values: the top step 10962 gives 20 + 480 = 500; 5481 gives 0; 6481 gives
			// 4.0; 10500 gives 39; 5000 gives −1.924; 400 gives −101; and 0 gives −500, the same
			// as step 1.
			if(slider2.getValue() == (SCROLLMAX2 -1)) {
				im = 20.0+(slider2.getValue() - 10481-1);
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if(slider2.getValue() == 5481) {
				im = 0.0;
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if((slider2.getValue() > 5481)&&(slider2.getValue() <= 10481)) {
				im = (slider2.getValue()-5481.0)/250.0;
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if((slider2.getValue() > 10481)&&(slider2.getValue() <= 10961)) {
				im = 20.0+(slider2.getValue() - 10481);
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if((slider2.getValue() > 481)&&(slider2.getValue() < 5481)) {
				im = -(5481.0 - slider2.getValue())/250.0;
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if((slider2.getValue() > 0)&&(slider2.getValue() <= 481)) {
				im = -20.0 - (481 - slider2.getValue());
				state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			} else if((slider2.getValue() == 0)) {
				im = -20.0 - (481 - slider2.getValue() -1.0);
					 state.ZL = new Complex(Complex.Real(state.ZL), im*state.Z0.Real());
			}
	// Unlike the slider1 path, YL and GammaL are recomputed here in every case, and GammaL is not
	// rounded.
	state.YL = EMF.Inv(state.ZL);
	state.GammaL = 	EMF.computeGamma(state.ZL, state.Z0);

			// is_Load_Ztype chooses between showing the reactance x × Z0.Real() and YL's
			// susceptance to 9 places.
			if( state.is_Load_Ztype){
				 text2[0].setText(MaestroA.rounder(im*state.Z0.Real(),6) + "");
			} else {
				 text2[0].setText(MaestroA.rounder(state.YL.Imaginary(),9) + "");
			}
			
	} else if(c2.getState() == true) {
			
			b1.setEnabled(true);	  
					  slider1.setEnabled(true);
					   locked_open = false;
						locked_short = false;
				  
			if(slider2.getValue() == (SCROLLMAX2 -1)) {
				im = 20.0+(slider2.getValue() - 10481-1);
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if(slider2.getValue() == 5481) {
				im = 0.0;
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if((slider2.getValue() > 5481)&&(slider2.getValue() <= 10481)) {
				im = (slider2.getValue()-5481.0)/250.0;
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if((slider2.getValue() > 10481)&&(slider2.getValue() <= 10961)) {
				im = 20.0+(slider2.getValue() - 10481);
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if((slider2.getValue() > 481)&&(slider2.getValue() < 5481)) {
				im = -(5481.0 - slider2.getValue())/250.0;
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if((slider2.getValue() > 0)&&(slider2.getValue() <= 481)) {
				im = -20.0 - (481 - slider2.getValue());
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			} else if((slider2.getValue() == 0)) {
				im = -20.0 - (481 - slider2.getValue() -1.0);
				state.YL = new Complex(Complex.Real(state.YL), im/state.Z0.Real());
			}
			// ZL and GammaL follow from the new admittance, and the text shows the susceptance x /
			// Z0.Real().
			state.ZL = EMF.Inv(state.YL);
			state.GammaL = 	EMF.computeGamma(state.ZL, state.Z0);
			text2[0].setText(MaestroA.rounder(im/state.Z0.Real(),6) + "");
		}
		repaint();
}

// Polar
double magnitude;
double angle;

// Computed on every event, though only the slider3 branch reads these values. (v − 1800) tenths of
// a degree become radians: for example, 2250 gives 450 × 0.0017453… ≈ 0.785, and slider3 at 700
// gives 0.7.
angle = MaestroA.rounder(0.0017453292519943296*(slider4.getValue() - 180*10), 6); //radians from -pi to pi
magnitude = MaestroA.rounder(1e-3*slider3.getValue(), 8); //range is from 0 to 1

	if(e.getSource() == slider3) {
			b1.setEnabled(true);	  
					  slider1.setEnabled(true);
					   locked_open = false;
						locked_short = false;
	
		// |Γ| = 1 at ±180° is a short: GammaL = −1, ZL = 0, and YL gets a large negative imaginary
		// part. The angle text is left unchanged.
		if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && ((slider4.getValue() == 0)||(slider4.getValue() == (SCROLLMAXG2 -1)))) {
				state.GammaL = new Complex(-1.0, 0.0);
				state.YL = new Complex(0.0, -1E135);
				state.ZL = new Complex(0.0, 0.0);
				text1[1].setText("1.0");
				state.IsLoadShort = true;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
		} else if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && (slider4.getValue() == ((SCROLLMAXG2 -1)/2))) {
				state.GammaL = new Complex(1.0, 0.0);
				state.ZL = new Complex(0.0, -1E135);		
				state.YL = new Complex(0.0, 0.0);				
				text1[1].setText("1.0");
				text2[1].setText("0.0");
				
				state.IsLoadShort = false;
				state.IsLoadOpen = true; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;		
		} else if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && !((slider4.getValue() == 0) || (slider4.getValue() == (SCROLLMAXG2 -1)))){
					// |Γ| = 1 at any other angle keeps only the imaginary parts of the computed ZL
					// and YL, a purely reactive load.
					state.GammaL = new Complex(magnitude*Math.cos(angle), magnitude*Math.sin(angle));
					text1[1].setText("1.0");
					state.ZL = new Complex(0.0,  EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true).Imaginary());
					state.YL = new Complex(0.0,  EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true).Imaginary());
					state.IsLoadShort = false;
					state.IsLoadOpen  = false;  
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;					
		} else if( ((slider4.getValue() == 0) || (slider4.getValue() == (SCROLLMAXG2 -1)))&&(slider3.getValue() > 0)&&(slider3.getValue() < (SCROLLMAXG1 -1))) {
				state.IsLoadShort = false;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
				double theta = MaestroA.rounder(0.0017453292519943296*(slider4.getValue() - 180*10), 6);
				double RO = MaestroA.rounder(1e-3*(slider3.getValue()), 8); 
				state.GammaL = new Complex(RO*Math.cos(theta), RO*Math.sin(theta));
				text1[1].setText(MaestroA.rounder(RO, 7) + "");
				state.ZL = new Complex(	Complex.Real( EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true)), 0.0);
				state.YL = new Complex(	Complex.Real( EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true)), 0.0);				
		} else if( slider3.getValue() == 0 ) {
						slider4.setValue(SCROLLMAXG2/2);
						state.GammaL = new Complex(0.0, 0.0);
						text1[1].setText("0.0");
						text2[1].setText("0.0");
						state.ZL = EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
						state.YL = EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
						state.IsLoadShort = false;
						state.IsLoadOpen = false; 
						state.IsLoadImaginary = false;
						state.IsLoadRegular = true;		
		} else {
				state.GammaL = new Complex(magnitude*Math.cos(angle), magnitude*Math.sin(angle));
				text1[1].setText(MaestroA.rounder(magnitude, 7) + "");
				state.ZL = EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
				state.YL = EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
				state.IsLoadShort = false;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;		
			
		}
	}
		

// Gamma -related, Polar
if(e.getSource() == slider4) {
			// Angle moves repeat the |Γ| = 1 cases, and also write 180.0, −180.0 or 0.0 to the
			// angle text.
			if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && (slider4.getValue() == (SCROLLMAXG2 -1))) {
				state.GammaL = new Complex(-1.0, 0.0);
				state.YL = new Complex(0.0, -1E135);
				state.ZL = new Complex(0.0, 0.0);
				text1[1].setText("1.0");
				text2[1].setText("180.0");
				
				state.IsLoadShort = true;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;		
			} else if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && (slider4.getValue() == 0)) {
				state.GammaL = new Complex(-1.0, 0.0);
				state.YL = new Complex(0.0, -1E135);
				state.ZL = new Complex(0.0, 0.0);
				text1[1].setText("1.0");
				text2[1].setText("-180.0");

				state.IsLoadShort = true;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;		
			} else if( ( slider3.getValue() == (SCROLLMAXG1 -1)) && (slider4.getValue() == ((SCROLLMAXG2 -1)/2))) {
				state.GammaL = new Complex(1.0, 0.0);
				state.ZL = new Complex(0.0, -1E135);
				state.YL = new Complex(0.0, 0.0);
				text1[1].setText("1.0");
				text2[1].setText("0.0");

				state.IsLoadShort = false;
				state.IsLoadOpen = true; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;		
			} else if(((slider4.getValue() == 0) || (slider4.getValue() == (SCROLLMAXG2 -1)))&&(slider3.getValue() > 0)&&(slider3.getValue() < (SCROLLMAXG1 -1))) {
				state.IsLoadShort = false;
				state.IsLoadOpen = false; 
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
				double theta = MaestroA.rounder(0.0017453292519943296*(slider4.getValue() - 180*10), 6);
				// theta2 is the displayed angle in degrees; for example, step 450 gives −135.0.
				double theta2 = MaestroA.rounder(0.1*(slider4.getValue() - 180*10), 6);
				double RO = MaestroA.rounder(1e-3*(slider3.getValue()), 8); 
				state.GammaL = new Complex(RO*Math.cos(theta), RO*Math.sin(theta));
				text2[1].setText(MaestroA.rounder(theta2, 7) + "");
				state.ZL = new Complex(	Complex.Real( EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true)), 0.0);
				state.YL = new Complex(	Complex.Real( EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true)), 0.0);
			} else {
						
					double theta = MaestroA.rounder(0.0017453292519943296*(slider4.getValue() - 180*10), 6);
					double theta2 = MaestroA.rounder(0.1*(slider4.getValue() - 180*10), 6);
					double RO = MaestroA.rounder(1e-3*(slider3.getValue()), 8); 
					state.GammaL = new Complex(RO*Math.cos(theta), RO*Math.sin(theta));
					text2[1].setText(MaestroA.rounder(theta2, 7) + "");
					state.ZL = EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
					state.YL = EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);

					state.IsLoadShort = false;
					state.IsLoadOpen = false; 

					// At |Γ| = 1, the general ZL and YL just computed are replaced by their
					// imaginary parts only.
					if(( slider3.getValue() == (SCROLLMAXG1 -1))) {
						state.IsLoadImaginary = true;
						state.IsLoadRegular = false;
				
					state.ZL = new Complex(0.0,  EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true).Imaginary());
					state.YL = new Complex(0.0,  EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true).Imaginary());
					} else {
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;	
					state.ZL = EMF.computeZinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);
					state.YL = EMF.computeYinAt(state.GammaL,Complex.Real(state.Z0), 0.0, true);

	}	
					}
}

}
}
