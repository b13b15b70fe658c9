/*
 * Shows normalized impedance, admittance and reflection-coefficient values for a load and for the
 * point at distance d as painted text in five rows, with three coloured circles beside them. The
 * setZL, setYL, setZin and setYin setters, and their overloads that normalize by a reference
 * impedance, store one value and derive the other two of each impedance, admittance and Γ triple.
 * An infinite value is held as (0, -1e135), and any imaginary part below -1e130 with zero real
 * part is read as infinite. setLoadType and setMode decide how drawpanel formats the rows: which
 * quantity leads, when open or short values print as infinity or zero, and when the real part is
 * forced to zero. paint renders through drawpanel into an off-screen image sized to the panel and
 * copies it to the screen, with fonts and offsets taken from the shared Trans_State. drawpanel
 * also writes Gamma_plusone and Gamma_minusone from Ginput on each mode 1 or 2 paint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

//class SmithMan2 prints the load and input values (impedance, admittance, reflection coefficient)
//for the current mode, and draws three circles at right whose fill colours depend on the mode.

class SmithMan2 extends Panel {
	private Label vlab[];			// values	
	private Label lab[];			// labels
	/**
	 * Used both by setBackground and by the fill at the start of drawpanel, so the redrawn buffer
	 * and any panel area outside it are the same grey.
	 */
	private static final Color bgcolor = new Color(236,236,236);
	/**
	 * Selects the layout in drawpanel: 1 puts the load impedance first and 2 puts the load
	 * admittance first. Any other value leaves only the background fill and the three black circle
	 * outlines. The constructor starts it at 1.
	 */
	int mode;
	private int width;
	private int height;
	private double xpos;
	/**
	 * Off-screen image that drawpanel renders into. paint replaces it whenever its width or height
	 * no longer matches the panel.
	 */
	private Image im;		
	/**
	 * Graphics of im, reused on every paint until im is replaced, so rendering hints set on it
	 * carry over from one drawpanel call to the next.
	 */
	private Graphics buf;	
	
	/**
	 * Source of the font sizes, of the scale factor that picks the angle image, and of the
	 * s-numbered offsets behind every position in drawpanel.
	 */
	Trans_State state;
	
	/**
	 * Load reflection coefficient. setZL and setYL always set it together with ZLoad and YLoad, so
	 * the three describe the same load.
	 */
	Complex GLoad;
	/**
	 * Reflection coefficient at distance d, kept in step with Zinput and Yinput by setZin and
	 * setYin. drawpanel compares it against +1 and -1 to set the Γ flags.
	 */
	Complex Ginput;
	/**
	 * Normalized load impedance. An infinite (open) value is held as (0, -1e135), which every
	 * setter check against -1e130 recognises as infinite again.
	 */
	Complex ZLoad;
	/**
	 * Normalized impedance at distance d, with (0, -1e135) for infinity and exactly (0, 0) for
	 * zero.
	 */
	Complex Zinput;
	/**
	 * Normalized load admittance, with (0, -1e135) for the infinite admittance of a short load.
	 */
	Complex YLoad;
	/**
	 * Normalized admittance at distance d. The mode 1 y(d) row tests it directly for the infinite
	 * and zero values stored by setZin and setYin.
	 */
	Complex Yinput;
	Complex GL;
	/**
	 * Load-type flags stored by setLoadType and read on every paint. Open and short select the
	 * infinity or zero forms of the rows. Imaginary, open and short force the real part shown for
	 * the d rows to 0.0. The real part comes from the stored values only when IsLoadRegular is
	 * set.
	 */
	public boolean IsLoadOpen;
	public boolean IsLoadShort;
	public boolean IsLoadImaginary;
	public boolean IsLoadRegular;
	/**
	 * Written by drawpanel on every mode 1 or 2 paint. It is true when Ginput has a real part
	 * above 0.999999 and an imaginary part under 1e-6 in size. drawpanel reads it later in the
	 * same call, and it keeps the value from the last paint.
	 */
	public boolean Gamma_plusone;
	/**
	 * Counterpart of Gamma_plusone for Ginput near -1. The two are set in one if-else chain, so
	 * after a paint at most one of them is true.
	 */
	public boolean Gamma_minusone;
	
	/**
	 * Image drawn between the magnitude and the angle of each Γ value in mode 1. It is loaded once
	 * by getImages at a size picked from state.sfactor.
	 */
	private BufferedImage angle_img;
	
	/**
	 * Stores the shared state, loads the angle image, then sets a null layout, the background
	 * colour, mode 1 and the two label arrays with their fonts.
	 */
	SmithMan2(int w, int h, Trans_State state){
		// state must be assigned before getImages runs, because getImages reads state.sfactor to
		// choose the image file.
		this.state = state;
		getImages();
		// With a null layout no layout manager positions anything; what the panel shows is painted
		// by drawpanel.
		setLayout(null);				
		mode = 1;
		setBackground(bgcolor);
		Font fpl = new Font("SansSerif",Font.PLAIN,state.font12);
		Font ftl = new Font("SansSerif",Font.PLAIN,state.font12);
		lab = new Label[5]; vlab = new Label[5];
		lab[0] = new Label("Load Impedance = ", Label.LEFT);
		lab[1] = new Label("Load Refl. Coef. = ", Label.LEFT); 
		lab[2] = new Label("Cursor Impedance = ", Label.LEFT);
		lab[3] = new Label("Cursor Refl. Coef. = ", Label.LEFT);
		lab[4] = new Label("Cursor Admittance = ", Label.LEFT); 
				
		for (int i=0;i<lab.length;i++) {
			vlab[i] = new Label("",Label.LEFT);
			vlab[i].setFont(fpl); lab[i].setFont(ftl);
		} 
					
		// The Γ flags start false, and drawpanel overwrites them on its first mode 1 or 2 paint.
		Gamma_plusone = false;
		Gamma_minusone = false;
	}
	
	/**
	 * Picks an angle image whose pixel size follows the scale factor and loads it as a resource
	 * named angle_N.png.
	 */
	private void getImages(){
		long ball_size;
		// Example: sfactor 1.5 gives 11 * 1.5 = 16.5, and Math.round gives 17, so the file is
		// angle_17.png.
		ball_size = Math.round(11*state.sfactor);
		
		// The size is clamped to 11..30. sfactor 3 gives 33 and loads angle_30.png. Any factor
		// below 1 gives at most 11 after rounding and so loads angle_11.png.
		if (ball_size > 30) {
			ball_size = 30;} 
		else if (ball_size < 11) {
			ball_size = 11;}
		
		// String.valueOf on the long gives plain digits, so only the 20 names angle_11.png to
		// angle_30.png can be requested.
		String name = "angle_" + String.valueOf(ball_size) + ".png";
		
		try {
			// Class.getResource resolves a relative name against this class's package, so the
			// images must sit beside the class on the classpath.
			angle_img = ImageIO.read(this.getClass().getResource(name));
		} catch (IOException e) {
			// An IOException is only printed, and angle_img then stays null.
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * This is double buffering. The off-screen image is created on the first paint at the panel's
	 * size at that moment and then reused until the size changes. Every paint redraws the whole
	 * buffer before copying it to the screen.
	 */
	public void paint(Graphics h) {
		// The size check runs on every paint, so a resize is picked up on the next paint after it.
		// The image dimensions are read with a null observer, which works because an image from
		// createImage has its size at once.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage((getSize().width),(getSize().height));
			buf = im.getGraphics();
			// A new Graphics is taken from the new image and the panel is drawn into it straight
			// away.
			drawpanel(buf);
		} 
		else {
			// Same size as before: the existing buffer and Graphics are reused, and drawpanel
			// overwrites their full area.
			drawpanel(buf);
		}
		// repaint() queues another update, which calls paint again, so the panel keeps redrawing
		// while shown. Values changed through the setters appear on the next pass.
		repaint();
		// The copy happens after drawpanel has finished, so the screen only receives a complete
		// frame.
		h.drawImage(im,0,0, null);
	}
	 
	/**
	 * Calls paint directly instead of the default update, which would first clear the area to the
	 * background colour. Since the buffer covers the whole panel, that clear would only add a
	 * blank moment between frames.
	 */
	public void update(Graphics h) {
		paint(h);
	}
	    
	/**
	 * Erases the on-screen area through a fresh Graphics, disposes of it, and asks for a repaint.
	 * The next paint copies the buffer back, so the blank is only brief.
	 */
	public void clear() {
		  Graphics g = getGraphics();
		  g.clearRect(0,0,(getSize().width),(getSize().height));
		  g.dispose();
		  repaint();
	}
				
	/**
	 * Renders five value rows and three circles into g. Row k sits at y = xf + k*vspace, with
	 * labels at x1 and values at x2. Each complex value is drawn as a real part followed by a ± j
	 * imaginary part placed RF pixels to its right. Values come from the stored normalized fields,
	 * and the printed form is chosen by the load flags and by the Γ flags set along the way.
	 */
	public void drawpanel(Graphics g) {
		// The cast assumes g is a Graphics2D; the rendering hints below need that interface.
		Graphics2D g2 = (Graphics2D)g;
		// Turned on at the start because the previous call left antialiasing off on the reused
		// buf.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
		
		// Every offset comes from state, so the whole layout scales with it. Example: with s18 =
		// 18, s20 = 20 and s25 = 25, labels start at x1 = 38 and values at x2 = 63.
		int yo = state.s20; 
 		int recyoff = state.s15;
 		Font f = new Font("SansSerif",Font.PLAIN,state.font11);
 		// Capital Greek gamma, used in the reflection-coefficient labels of both modes.
 		String Capital_gamma = "\u0393";
 		// The font is set before getFontMetrics below, so every RF width is measured in the same
 		// state.font11 size used for the values.
 		g.setFont(f);
 		int vspace = state.s16;
 		int xf = state.s12;
 		int x1 = state.s18 + yo;
 		int x2 = x1 + state.s25;
 		// Sign prefixes for the imaginary part. The digits after them always come from the
 		// absolute value.
 		String plus = " + j ";
 		String minus = " - j ";
 		// EPS is the relative cut-off below which an imaginary part is shown as zero. Rvalue
 		// starts at 1.0 and holds the real part being printed for the current row.
 		double EPS = 1e-10, Rvalue = 1.0, RF;
 		FontMetrics fontMetrics = g.getFontMetrics();
        // RF holds the pixel width of the last real part drawn. Each row sets it in its real-part
        // branch before its imaginary part uses it as an offset.
        RF = 0;             

		g.setColor(bgcolor);
		// The whole buffer is painted over first. buf is reused between paints, so old digits
		// would otherwise stay under the new ones.
		g.fillRect(0,0,(getSize().width),(getSize().height));
		
		// Mode 1 fills rows 0 to 4 with z_L, Γ_L, z(d), Γ_d and y(d).
		if (mode == 1){								
			g.setColor(Color.black);	
			
			// Row 0 label. The value drawn next at x2 depends on the load flags, and open is
			// checked before short.
			MaestroG.subscripter(" z", "L", "", g, state.font11, x1, xf);
			
			// An open load prints an infinity sign and a short prints 0.0 + j 0.0. Neither case
			// reads ZLoad.
			if (IsLoadOpen){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf);}
			else if (IsLoadShort) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf);}
			else {				
				// The sign string follows ZLoad's imaginary part, with zero counted as positive.
				String sign = null;			
				if (Complex.Imaginary(ZLoad) >= 0) {sign = plus;} else {sign = minus;}				
				// Rvalue is forced to 0 for an imaginary load and read from ZLoad for a regular
				// one. If neither flag is set, it keeps its initial 1.0 in this first row.
				if (IsLoadImaginary) { Rvalue = 0.0; } else if (IsLoadRegular) { Rvalue = ZLoad.Real();} 											
			
				// The real part is printed in bands. Values in [1e-3, 1e3) go through rounder with
				// 6 and are shown unscaled. Exact zero prints as 0.0. Everything else is shown as
				// a mantissa times a power of ten, in steps of three. Example: 47000 falls in
				// [1e3, 1e6), is scaled by 1e-3 to 47 and gets a superscript 3. 2.5e-5 falls in
				// [1e-6, 1e-3) and becomes 25 with a superscript -6.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 							
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf);
					// RF is the measured width of the string just drawn, so the imaginary part
					// starts where the real part ends. For scaled values the measured text joins
					// the mantissa, x 10 and the exponent as plain text, which approximates the
					// superscripted width.
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6));
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3");}
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6");}
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12"); }
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15"); }
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18");}
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21");}
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24");}
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30");}
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6");}
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9");}
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12");}
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18");}
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21"); }
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24");}

				// Only the magnitude of the imaginary part is formatted, because its sign is
				// already in sign.
				double Ivalue = Math.abs(ZLoad.Imaginary()); 				
				// An imaginary part smaller than 1e-10 times the real part is shown as zero.
				// Example: Rvalue 50 gives a limit of 50 * 1e-10 = 5e-9, so an Ivalue of 1e-10 is
				// cleared and the row ends in + j 0.0. With Rvalue 0 the limit is 0 and nothing is
				// cleared.
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;				
				
				// The imaginary part uses the same bands as the real part, drawn at x2 + RF. The
				// zero case always prints the literal + j 0.0; every other band puts sign in
				// front.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){
					MaestroG.superscripter( sign + "" + MaestroA.rounder(Ivalue,6), "","" , g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e18 && Ivalue >= 1e15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e24 && Ivalue >= 1e21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e30 && Ivalue >= 1e27) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue >= 1e30) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF, xf); }			
							
			}			
					
// *****************************************************************************	
			
		MaestroG.subscripterSS3(" " + Capital_gamma, "L", "", g, state.font11, x1+1, xf+vspace);
				
			// The magnitude goes through rounder with 8. If the result is exactly 0, the angle is
			// shown as 0 rather than whatever Arg2 gives for a zero value.
			double magnitude_round = MaestroA.rounder(GLoad.Magnitude(),8),
				angle_round2;
			
			// Arg2's radians become degrees through 180/π; for example π/2 becomes 90 before
			// rounder with 4.
			if (magnitude_round == 0) angle_round2 = 0;
			else angle_round2 = MaestroA.rounder(GLoad.Arg2()*180/Math.PI, 4);

			// Row 1 draws the magnitude text, angle_img and the angle text, in that order,
			// starting at x2.
			MaestroG.TxtImgTxt("= " + magnitude_round, angle_img, "" + angle_round2+" \u00ba", g, state.font11, x2, xf+vspace, this);
			
		// Row 3 label, for the reflection coefficient at distance d.
		MaestroG.subscripterSS3(" " + Capital_gamma, "d", "", g, state.font11, x1+1, xf+3*vspace);	
			
			// The load value's rounding and zero-angle rule, applied here to Ginput.
			magnitude_round = MaestroA.rounder(Ginput.Magnitude(),8);
			
			if (magnitude_round == 0) angle_round2 = 0;
			else angle_round2 = MaestroA.rounder(Ginput.Arg2()*180/Math.PI, 4);
			
			MaestroG.TxtImgTxt("= " + magnitude_round, angle_img, "" + angle_round2+" \u00ba", g, state.font11, x2, xf+3*vspace, this);
				
				
			// Classifies Ginput as near +1, near -1 or neither, with a 1e-6 tolerance on each
			// part. This runs before row 2 is drawn, because the z(d) cases below need the result.
			// Example: Ginput = (-0.9999995, 2e-7) sets only Gamma_minusone.
			if (Complex.Real(Ginput)>0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-6){ Gamma_plusone = true; Gamma_minusone = false;} 
			else if (Complex.Real(Ginput)<-0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-6) {Gamma_plusone = false; Gamma_minusone = true;}
			else {Gamma_plusone = false; Gamma_minusone = false;}
			
			// Row 2 label, drawn after rows 1 and 3 but placed between them.
			MaestroG.subscripter("z", "", "(d)", g, state.font11, x1, xf+2*vspace);
			
			// For an open or short load, z(d) prints as infinity when Ginput is near +1 and as
			// zero when near -1. Open and short loads with Ginput near neither fall through to the
			// general branch.
			if (IsLoadOpen && Gamma_plusone){MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+2*vspace); }
			else if (IsLoadOpen && Gamma_minusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+2*vspace); }
			else if (IsLoadShort && Gamma_plusone){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+2*vspace);}
			else if (IsLoadShort && Gamma_minusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+2*vspace);}
			else { 
				String sign = null;
				// The sign string follows Zinput's imaginary part, with zero counted as positive.
				if (Complex.Imaginary(Zinput) >= 0) {sign = plus;} else {sign = minus;}				
				// For imaginary, open and short loads the displayed real part is exactly 0.0,
				// whatever Zinput.Real() holds. Only a regular load reads it.
				if (IsLoadImaginary || IsLoadOpen || IsLoadShort ) { Rvalue = 0.0;} else if (IsLoadRegular) { Rvalue = Zinput.Real(); } 
				
				// These are the row 0 bands and scaling, placed on row 2.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf+2*vspace);
					// Width of the real part, which positions the imaginary part of this row.
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6)); 
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3"); }
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6"); }
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12"); }
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15"); }
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18"); }
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21"); }
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24"); }
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30"); }
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6"); }
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9"); }
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12");}
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18");}
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21");}
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24"); }

				// Magnitude of Zinput's imaginary part, with the sign already taken above.
				double Ivalue = Math.abs(Zinput.Imaginary());
				// The relative cut-off uses the forced or read Rvalue. A forced 0 makes the limit
				// 0, so the imaginary part is never cleared for those loads.
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;
				
				// In this row the imaginary part starts state.s10 further right than x2 + RF, a
				// gap the other rows do not add.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){
					MaestroG.superscripter( sign + "" + MaestroA.rounder(Ivalue,6), "","" , g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e18 && Ivalue >= 1e15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e24 && Ivalue >= 1e21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e30 && Ivalue >= 1e27) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue >= 1e30) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}		
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF + state.s10, xf+2*vspace);}					
			}

			// Row 4 label, y(d), drawn 2 pixels right of x1.
			MaestroG.subscripter("y", "", "(d)", g, state.font11, x1+2, xf+4*vspace);	
			
			// Yinput is tested directly, not through the flags. The (0, -1e135) value that setZin
			// stores for a zero impedance prints as infinity. An exact (0, 0), stored for an
			// infinite impedance, prints as zero.
			if (Complex.Real(Yinput) == 0 && Complex.Imaginary(Yinput) < -1e130) { 
				MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+4*vspace);}
			else if (Complex.Real(Yinput) == 0 && Complex.Imaginary(Yinput) == 0) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+4*vspace);}	
			else {
				String sign = null;
				// The sign string follows Yinput's imaginary part, with zero counted as positive.
				if (Complex.Imaginary(Yinput) >= 0) {sign = plus;} else {sign = minus;}				
				// As in row 2, the real part shown is 0.0 for imaginary, open and short loads, and
				// is read from Yinput only for a regular load.
				if (IsLoadImaginary || IsLoadOpen || IsLoadShort) { Rvalue = 0.0; } else if (IsLoadRegular) { Rvalue = Yinput.Real();} 											

				// These are the same bands again, now for the admittance on row 4.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf+4*vspace);
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6));
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3"); }
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6"); }
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12"); }
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15"); }
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18"); }
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21"); }
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24"); }
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30"); }
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6"); }
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9"); }
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12");}
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18");}
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21");} 
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24"); }

				// Magnitude of Yinput's imaginary part, cleared below when tiny next to Rvalue.
				double Ivalue = Math.abs(Yinput.Imaginary());
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;

				// Drawn at x2 + RF with no extra gap, like rows 0 and 1.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){
					MaestroG.superscripter( sign + "" + MaestroA.rounder(Ivalue,6), "","" , g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e18 && Ivalue >= 1e15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e24 && Ivalue >= 1e21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e30 && Ivalue >= 1e27) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue >= 1e30) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}		
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}		

			} 											
			// Antialiasing is set on for the circle fills.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
			// The three fills share x = s4 + recyoff. The top one sits at y = s5. Mode 1 colours
			// them red, green and blue from the top.
			g.setColor(Color.red); g.fillOval(state.s4 + recyoff, state.s5, state.s8, state.s8);
			// The lower two y values use integer arithmetic on the current height. Example: a
			// height of 250 gives (44*250)/100 = 110 and (82*250)/100 = 205.
			g.setColor(Color.green); g.fillOval(state.s4 +recyoff, (44*getSize().height)/100, state.s8, state.s8);	
			g.setColor(new Color(0,150,255)); g.fillOval(state.s4 + recyoff, (82*getSize().height)/100, state.s8, state.s8);	
			// Turned off after the fills; the outline block at the end of drawpanel turns it on
			// again for itself.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
			
// ***************************************************************************************************************************************************************

		else if (mode == 2){		// mode 2: admittance shown first
			// Mode 2 fills rows 0 to 4 with y_L, Γ_L, y(d), Γ(d) and z(d), putting admittance
			// where mode 1 has impedance.
			g.setColor(Color.black);
			
			// Row 0 label, y_L, at the same place as z_L in mode 1.
			MaestroG.subscripter(" y", "L", "", g, state.font11, x1, xf);		
			
			// Open and short swap relative to mode 1: a short load's admittance prints as infinity
			// and an open load's as zero, without reading YLoad.
			if (IsLoadShort){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf); }
			else if (IsLoadOpen) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf);}
			else {				
				String sign = null;			
				// The sign string follows YLoad's imaginary part, with zero counted as positive.
				if (Complex.Imaginary(YLoad) >= 0) {sign = plus;} else {sign = minus;}				
				// Rvalue becomes 0 for an imaginary load and YLoad.Real() for a regular one.
				// Otherwise it keeps its initial 1.0, as in mode 1.
				if (IsLoadImaginary) { Rvalue = 0.0; } else if (IsLoadRegular) { Rvalue = YLoad.Real();} 
				// These are the mode 1 bands; for example, an admittance real part of 0.0004
				// becomes 400 with a superscript -6.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 							
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf);
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6));
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3");}
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6");}
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12"); }
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15"); }
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18");}
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21");}
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24");}
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30"); }
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6");}
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) {  MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9");}
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12) {  MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12"); }
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18");}
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21");}
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24");}

				// Magnitude of YLoad's imaginary part, with its sign already in sign.
				double Ivalue = Math.abs(YLoad.Imaginary()); 
				// The same 1e-10 relative cut-off as in mode 1, measured against YLoad's displayed
				// real part.
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;
				
				// Imaginary part at x2 + RF, using the width measured for this row's real part.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){					
					MaestroG.superscripter( sign + "" + MaestroA.rounder(Ivalue,6), "","" , g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e18 && Ivalue >= 1e15) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e24 && Ivalue >= 1e21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e30 && Ivalue >= 1e27) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF, xf);}
				else if (Ivalue >= 1e30) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF, xf); }
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF, xf);
				}
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF, xf); }		 				
			}
			
			// Both Γ labels are drawn together. Row 3 passes (d) as a trailing argument, where
			// mode 1 uses d as the subscript.
			MaestroG.subscripterSS3(" " + Capital_gamma, "L", "", g, state.font11, x1+1, xf+vspace);
			MaestroG.subscripterSS3("" + Capital_gamma, "", "(d)", g, state.font11, x1+1, xf+3*vspace);	
				
				// The magnitude goes through rounder with 8, and a zero result shows the angle as
				// 0.
				double magnitude_round = MaestroA.rounder(GLoad.Magnitude(),8),
				angle_round2;
				
				if (magnitude_round == 0){ angle_round2 = 0; } 
				else {
					angle_round2 = MaestroA.rounder(GLoad.Arg2()*180/Math.PI, 4); 
				}

			// Mode 2 passes the text "  L " between the magnitude and the angle, where mode 1
			// passes angle_img.
			MaestroG.SansMiditalic("= " + magnitude_round, "  L ", "" + angle_round2+" \u00ba", g, state.font11, x2, xf+vspace);
			
				magnitude_round = MaestroA.rounder(Ginput.Magnitude(),8);
				// Ginput gets the same rounding and zero-angle rule for row 3.
				if (magnitude_round == 0){ angle_round2 = 0; } else angle_round2 = MaestroA.rounder(Ginput.Arg2()*180/Math.PI, 4);
			
			MaestroG.SansMiditalic("= " + magnitude_round, "  L ", "" + angle_round2+" \u00ba", g, state.font11, x2, xf+3*vspace);
			
			// Mode 1's ±1 classification of Ginput, done again here before the y(d) row that
			// depends on it.
			if (Complex.Real(Ginput)>0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-6){ Gamma_plusone = true; Gamma_minusone = false;} 
			else if (Complex.Real(Ginput)<-0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-6) {Gamma_plusone = false; Gamma_minusone = true;}
			else {Gamma_plusone = false; Gamma_minusone = false;}
			
			// Row 2 label, y(d), placed 2 pixels right of x1.
			MaestroG.subscripter("y", "", "(d)", g, state.font11, x1+2, xf+2*vspace);		
			
			// Mirror of the mode 1 z(d) cases. For an open or short load, y(d) is infinite when
			// Ginput is near -1 and zero when near +1.
			if (IsLoadOpen && Gamma_minusone){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+2*vspace);	
			}
			else if (IsLoadOpen && Gamma_plusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+2*vspace);}
			else if (IsLoadShort && Gamma_minusone){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+2*vspace);}
			else if (IsLoadShort && Gamma_plusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+2*vspace);}
			else { 
				String sign = null;
				// The sign string follows Yinput's imaginary part, with zero counted as positive.
				if (Complex.Imaginary(Yinput) >= 0) {sign = plus;} else {sign = minus;}				
				// The real part shown is 0.0 for imaginary, open and short loads, and is read from
				// Yinput only for a regular load.
				if (IsLoadImaginary || IsLoadOpen || IsLoadShort) { Rvalue = 0.0; } else if (IsLoadRegular) { Rvalue = Yinput.Real();} 
				// These are the same bands, drawn on row 2 at x2.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 						
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf+2*vspace);
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6));
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3");}
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6"); }
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12"); }
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15"); }
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18"); }
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21"); }
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24"); }
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30"); }
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6"); }
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9"); }
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12");}
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18");}
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21");}
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf+2*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24");}

				// Magnitude of Yinput's imaginary part for row 2.
				double Ivalue = Math.abs(Yinput.Imaginary());
				// A forced Rvalue of 0 gives a zero limit, so the imaginary part is then printed
				// as it is.
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;
				
				// Imaginary part at x2 + RF; this row has no s10 gap.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){ 					
					MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue,6), "", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF, xf+2*vspace); }
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e18 && Ivalue >= 1e15) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e24 && Ivalue >= 1e21) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF, xf+2*vspace); }
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e30 && Ivalue >= 1e27) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue >= 1e30) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF, xf+2*vspace);}		
			} 
			
			// Row 4 label, z(d). It uses the mode 1 row 2 infinity and zero cases.
			MaestroG.subscripter("z", "", "(d)", g, state.font11, x1, xf+4*vspace);
			
			// Open or short load with Ginput near +1 prints infinity, and near -1 prints zero,
			// exactly as z(d) does in mode 1.
			if (IsLoadOpen && Gamma_plusone){ MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+4*vspace);
			}
			else if (IsLoadOpen && Gamma_minusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+4*vspace);}
			else if (IsLoadShort && Gamma_plusone) { MaestroG.subscripterInfinityOne("=  ", "", "", "", g, state.font11, x2, xf+4*vspace); 
			}
			else if (IsLoadShort && Gamma_minusone) { MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, state.font11, x2, xf+4*vspace);} 
			else {							
				String sign = null;				
				// The sign string follows Zinput's imaginary part, with zero counted as positive.
				if (Complex.Imaginary(Zinput) >= 0) {sign = plus;} else {sign = minus;}
				// The real part is forced to 0.0 for imaginary, open and short loads, and read
				// from Zinput only for a regular load.
				if (IsLoadImaginary || IsLoadOpen || IsLoadShort ) { Rvalue = 0.0; } else if (IsLoadRegular) { Rvalue = Zinput.Real(); } 

				// These are the same bands, drawn on row 4.
				if (Rvalue < 1e3 && Rvalue >= 1e-3 ){ 							
					MaestroG.superscripter("= " + MaestroA.rounder(Rvalue,6), "", "", g, state.font11, x2, xf+4*vspace);
					RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue,6));
				}
				else if (Rvalue == 0) { MaestroG.superscripter("=  0.0", "", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("=  0.0 ");}				
				else if (Rvalue < 1e6 && Rvalue >= 1e3) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-3,2) + "x 10 3"); }
				else if (Rvalue < 1e9 && Rvalue >= 1e6) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-6,2) +  "x 10 6"); }
				else if (Rvalue < 1e12 && Rvalue >= 1e9) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-9,2) +  "x 10 9"); }
				else if (Rvalue < 1e15 && Rvalue >= 1e12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-12,2) +  "x 10 12");}
				else if (Rvalue < 1e18 && Rvalue >= 1e15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-15,2) +  "x 10 15");}
				else if (Rvalue < 1e21 && Rvalue >= 1e18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-18,2) +  "x 10 18");}
				else if (Rvalue < 1e24 && Rvalue >= 1e21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-21,2) +  "x 10 21"); }
				else if (Rvalue < 1e27 && Rvalue >= 1e24) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-24,2) +  "x 10 24"); }
				else if (Rvalue < 1e30 && Rvalue >= 1e27) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-27,2) +  "x 10 27"); }
				else if (Rvalue >= 1e30) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e-30,2) +  "x 10 30");}
				else if (Rvalue < 1e-3 && Rvalue >= 1e-6 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e6,2) +  "x 10 -6");}
				else if (Rvalue < 1e-6 && Rvalue >= 1e-9 ) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e9,2) +  "x 10 -9");}
				else if (Rvalue < 1e-9 && Rvalue >= 1e-12) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e12,2) +  "x 10 -12");}
				else if (Rvalue < 1e-12 && Rvalue >= 1e-15) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e15,2) +  "x 10 -15");}
				else if (Rvalue < 1e-15 && Rvalue >= 1e-18) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e18,2) +  "x 10 -18"); }
				else if (Rvalue < 1e-18 && Rvalue >= 1e-21) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e21,2) +  "x 10 -21");}
				else if (Rvalue < 1e-21 && Rvalue != 0) { MaestroG.superscripter("= " + MaestroA.rounder(Rvalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2, xf+4*vspace); RF = fontMetrics.stringWidth("= " + MaestroA.rounder(Rvalue*1e24,2) +  "x 10 -24");}

				// Magnitude of Zinput's imaginary part for row 4.
				double Ivalue = Math.abs(Zinput.Imaginary());
				// Relative cut-off against the real part just printed.
				if (Math.abs(Ivalue)<Math.abs(Rvalue)*EPS) Ivalue=0;

				// Unlike z(d) in mode 1, the imaginary part here starts at x2 + RF with no s10
				// gap.
				if (Ivalue < 1e3 && Ivalue >= 1e-3 ){					
					MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue,6), "", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue == 0) { MaestroG.superscripter( " + j 0.0","","" , g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e6 && Ivalue >= 1e3) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-3,2) + " x 10", "3", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e9 && Ivalue >= 1e6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-6,2) + " x 10", "6", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e12 && Ivalue >= 1e9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-9,2) + " x 10", "9", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e15 && Ivalue >= 1e12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-12,2) + " x 10", "12", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e18 && Ivalue >= 1e15) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-15,2) + " x 10", "15", "", g, state.font11, x2 + (int)RF, xf+4*vspace);
				}
				else if (Ivalue < 1e21 && Ivalue >= 1e18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-18,2) + " x 10", "18", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e24 && Ivalue >= 1e21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-21,2) + " x 10", "21", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e27 && Ivalue >= 1e24) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-24,2) + " x 10", "24", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e30 && Ivalue >= 1e27) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-27,2) + " x 10", "27", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue >= 1e30) {  MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e-30,2) + " x 10", "30", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}		
				else if (Ivalue < 1e-3 && Ivalue >= 1e-6) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e6,2) + " x 10", "-6", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e-6 && Ivalue >= 1e-9) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e9,2) + " x 10", "-9", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e-9 && Ivalue >= 1e-12) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e12,2) + " x 10", "-12", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e-12 && Ivalue >= 1e-15) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e15,2) + " x 10", "-15", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}
				else if (Ivalue < 1e-15 && Ivalue >= 1e-18) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e18,2) + " x 10", "-18", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e-18 && Ivalue >= 1e-21) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e21,2) + " x 10", "-21", "", g, state.font11, x2 + (int)RF, xf+4*vspace); }
				else if (Ivalue < 1e-21 && Ivalue != 0) { MaestroG.superscripter(sign + "" + MaestroA.rounder(Ivalue*1e24,2) + " x 10", "-24", "", g, state.font11, x2 + (int)RF, xf+4*vspace);}					
			}
		
			// Antialiasing is set on for the mode 2 fills.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
			// Mode 2 colours the same three positions yellow, blue and green from the top.
			g.setColor(Color.yellow); g.fillOval(state.s4 + recyoff, state.s5, state.s8, state.s8);
			g.setColor(new Color(0,150,255)); g.fillOval(state.s4 + recyoff, (44*getSize().height)/100, state.s8, state.s8);	
			g.setColor(Color.green); g.fillOval(state.s4 +recyoff, (82*getSize().height)/100, state.s8, state.s8);	
			// Turned off after the fills, as in mode 1.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
			
		// the three circles at right are always outlined in black
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
			// The outlines are drawn in black for every mode and after any fills, so each fill
			// gets a black rim. For a mode other than 1 or 2, only these outlines appear over the
			// background.
			g.setColor(Color.black); 
			g.drawOval(state.s4 + recyoff, state.s5, state.s8, state.s8);
			g.drawOval(state.s4 + recyoff, (44*getSize().height)/100, state.s8, state.s8); 
			g.drawOval(state.s4 + recyoff, (82*getSize().height)/100, state.s8, state.s8); 
		// Left off here; the next drawpanel call turns it on again at its start on the reused buf.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		
	}
		
	/**
	 * Stores a normalized load impedance and derives the admittance and reflection coefficient. A
	 * zero real part with an imaginary part below -1e130 counts as infinite (open), giving YLoad 0
	 * and GLoad +1. An exact zero counts as a short, giving YLoad (0, -1e135) and GLoad -1.
	 * Neither case calls the inversion.
	 */
	public void setZL(Complex v) {
		// The limit is -1e130 while the stored infinite value is -1e135, so a stored value passed
		// back in is recognised again. Example: setZL with ZLoad = (0, -1e135) takes the first
		// branch.
		double HUGE = 1e130;

		if (Complex.Real(v) == 0 && Complex.Imaginary(v) < -HUGE ) { 
			// Any larger infinite input, such as (0, -1e200), is stored as (0, -1e135).
			ZLoad = new Complex(0,-1e135); 
			YLoad = new Complex(0,0);
			GLoad = new Complex(1,0);						
		} 
		else if (Complex.Real(v) == 0 && Complex.Imaginary(v) == 0) { 
			YLoad = new Complex(0,-1e135);
			ZLoad = new Complex(0,0);
			GLoad = new Complex(-1,0);			
		} 
		else {
			// General case: YLoad and GLoad are both computed from the stored ZLoad, so all three
			// stay in step.
			ZLoad = v;
			YLoad = EMF.Inv(ZLoad);
			GLoad = EMF.computeGamma(ZLoad);
		}
	}

	/**
	 * Divides by a real reference impedance before storing. Example: v = 100 + j50 with z0 = 50
	 * becomes 2 + j1.
	 */
	public void setZL(Complex v, double z0) {
		setZL(Complex.Divide(v,z0));
	}
	
	/**
	 * Same as above with a complex reference impedance. The quotient then passes the same open and
	 * short checks.
	 */
	public void setZL(Complex v, Complex z0) {
		setZL(Complex.Divide(v,z0));
	}
	
	/**
	 * Admittance version of setZL. A zero real part with an imaginary part below -1e130 counts as
	 * infinite admittance (a short), giving ZLoad 0 and GLoad -1. An exact zero counts as open,
	 * giving ZLoad (0, -1e135) and GLoad +1.
	 */
	public void setYL(Complex v) {
		double HUGE = 1e130;
			
		// Same -1e130 limit, so a stored (0, -1e135) admittance is recognised again when passed
		// back in.
		if (Complex.Real(v) == 0 && Complex.Imaginary(v) < -HUGE ) {
			YLoad = new Complex(0,-1e135); 
			ZLoad = new Complex(0,0); 
			GLoad = new Complex(-1,0);
		} 
		else if (Complex.Real(v) == 0 && Complex.Imaginary(v) == 0) {					
			ZLoad = new Complex(0,-1e135); 
			YLoad = new Complex(0,0);					
			GLoad = new Complex(1,0);					
		} 
		else {
			// ZLoad is derived from the admittance, and GLoad is computed from that ZLoad, so the
			// Γ calculation always starts from an impedance.
			YLoad = v;
			ZLoad = EMF.Inv(YLoad);
			GLoad = EMF.computeGamma(ZLoad);
		}
	}

	/**
	 * An admittance is normalized by multiplying by the reference impedance. Example: 0.02 with z0
	 * = 50 gives 1.
	 */
	public void setYL(Complex v, double z0) {
		setYL(Complex.Multiply(v, z0));
	}

	/**
	 * Complex reference impedance; the product passes the same checks as a normalized admittance.
	 */
	public void setYL(Complex v, Complex z0) {
		setYL(Complex.Multiply(v,z0));
	}

	/**
	 * Input-side version of setZL, filling Zinput, Yinput and Ginput with the same infinite and
	 * zero rules. The mode 1 y(d) row reads the (0, -1e135) and (0, 0) admittances stored here.
	 */
	public void setZin(Complex v) {
		double HUGE = 1e130;
		
		if (Complex.Real(v) == 0 && Complex.Imaginary(v) < -HUGE ) {
			// An infinite input impedance stores the (0, -1e135) impedance, zero admittance and Γ
			// = +1.
			Zinput = new Complex(0,-1e135); 
			Yinput = new Complex(0,0);
			Ginput = new Complex(1,0);						
		} 
		else if (Complex.Real(v) == 0 && Complex.Imaginary(v) == 0) { 
			// A zero input impedance stores the (0, -1e135) admittance, which the mode 1 y(d) row
			// prints as infinity.
			Yinput = new Complex(0,-1e135);
			Zinput = new Complex(0,0);
			Ginput = new Complex(-1,0);		
		} 
		else {
			// General case: admittance and Γ are both derived from the stored Zinput.
			Zinput = v;
			Yinput = EMF.Inv(Zinput);
			Ginput = EMF.computeGamma(Zinput);
		}
	}
	
	/**
	 * Stores the four load flags that drawpanel reads on the next paint. In row 0 of each mode
	 * open is checked first, then short, then imaginary or regular.
	 */
	public void setLoadType(boolean _IsLoadOpen, boolean _IsLoadShort, boolean _IsLoadImaginary, boolean _IsLoadRegular) {
		IsLoadOpen = _IsLoadOpen;
		IsLoadShort = _IsLoadShort;
		IsLoadImaginary = _IsLoadImaginary;
		IsLoadRegular = _IsLoadRegular;
	}

	/**
	 * Divides by a real reference impedance. Example: 25 - j25 with z0 = 50 gives 0.5 - j0.5.
	 */
	public void setZin(Complex v, double z0) {
		setZin(Complex.Divide(v,z0));
	}

	/**
	 * Complex reference impedance, divided the same way.
	 */
	public void setZin(Complex v, Complex z0) {
		setZin(Complex.Divide(v,z0));
	}

	/**
	 * Input-side version of setYL. A zero real part with an imaginary part below -1e130 counts as
	 * a short at d, giving Zinput 0 and Ginput -1. An exact zero counts as open at d.
	 */
	public void setYin(Complex v) {					
		double HUGE = 1e130;
		
		if (Complex.Real(v) == 0 && Complex.Imaginary(v) < -HUGE ) { 
			Yinput = new Complex(0,-1e135); 
			Zinput = new Complex(0,0);
			Ginput = new Complex(-1,0);
		} 
		else if (Complex.Real(v) == 0 && Complex.Imaginary(v) == 0) { 
			// A zero admittance stores the (0, -1e135) impedance and Γ = +1.
			Zinput= new Complex(0,-1e135); 
			Yinput = new Complex(0,0);					
			Ginput = new Complex(1,0);					
		} 
		else {
			Yinput = v;
			// Zinput is inverted from v, the same value just stored in Yinput.
			Zinput = EMF.Inv(v);	
			// Ginput is computed from the derived impedance, as in every other setter.
			Ginput = EMF.computeGamma(Zinput);					
		}
	}
	
	/**
	 * Multiplies by the reference impedance. Example: 0.01 with z0 = 50 becomes 0.5.
	 */
	public void setYin(Complex v, double z0) {
		setYin(Complex.Multiply(v,z0));
	}

	/**
	 * Complex reference impedance, multiplied the same way.
	 */
	public void setYin(Complex v, Complex z0) {
		setYin(Complex.Multiply(v,z0));
	}
	
	/**
	 * Takes effect on the next paint. Values 1 and 2 select the two layouts; any other value draws
	 * only the background and the circle outlines.
	 */
	public synchronized void setMode(int m) { mode = m; }
	public synchronized void setxpos(double p) { xpos = p; }
	public synchronized void setGL(Complex g) { GL = g; }
}
