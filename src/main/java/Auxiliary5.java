/*
 * Draws a readout of the impedance Z(d) or admittance Y(d) at position d along a transmission
 * line, followed by d in wavelengths, using values held in a shared Trans_State. paint draws
 * through drawZ into an off-screen image, then copies that image to the screen in one step. drawZ
 * first checks whether the reflection coefficient at d is +1 or -1, to catch open and short cases.
 * Otherwise it writes the real part and then the imaginary part. Each part is scaled into a
 * power-of-1000 band and drawn with a superscripted exponent by the MaestroG helpers. Mouse events
 * only flip flags and ask for a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;


public class Auxiliary5 extends Canvas implements MouseListener
{

	/**
	 * Shared model read on every redraw: Gammain, Zin, Yin, ZL, YL, xpos, the load-type flags, the
	 * Z/Y chart choice and the font and spacing sizes all come from here.
	 */
	private Trans_State state;
	/**
	 * Off-screen image holding the last drawn readout; it is rebuilt only when the canvas size no
	 * longer matches it.
	 */
	private Image im;
	/**
	 * Graphics of the off-screen image, kept between paints so each later redraw goes into the
	 * same image.
	 */
	private Graphics buf;

	 private final static Font labfont = TheFonts.bold10;
	private final static Color bgcolor = Color.white;

	private final static Color bgcolor2 = new Color(236,236,236);
	 private final static Color ccolor1 = new Color(50,204,153);
	private final static double epsilon0 = 8.841941286e-12;
	private final static double mu0 = 1.25663706144e-6;
	/**
	 * Derived from the two constants above as 1/sqrt(epsilon0*mu0); their product is about
	 * 1.111e-17, so the result is about 3.0e8.
	 */
	private final static double light_velocity = Math.sqrt(1/(epsilon0*mu0));
		 private final static Font normalfont = TheFonts.serif14;
		 private final static Font normalfont2 = TheFonts.sanSerif12;
		 private final static Font subfont = TheFonts.sanSerif10;
		 private final static Font symbolfont = TheFonts.symbol14;


	 /**
	  * Static, so shared by every instance; drawZ assigns the symbol strings on each call, and
	  * sign is rewritten before each imaginary part is drawn.
	  */
	 private static String alpha, Ohm, lambda, infinity, Gamma, epsilon, plusj, minusj, sign, plusr, minusr, signr;

	/**
	 * Display flags set by the mouse handlers and setDark; IsTopoOn starts false by Java default.
	 */
	private boolean IsFocusOn, IsTopoOn, IsDark;


	/**
	 * Registers itself as its own mouse listener, so clicks and enter/exit events on this canvas
	 * reach the handlers below.
	 */
	public Auxiliary5(Trans_State p)
	{
		state = p;
		setBackground(bgcolor);
		addMouseListener(this);
		IsFocusOn = false;
		IsDark = true;
	}



	/**
	 * AWT's default update clears the component before calling paint; going straight to paint
	 * skips that clear, because the copied image covers the whole canvas anyway.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Erases the visible area at once through a short-lived Graphics, which is disposed here. It
	 * then schedules a repaint, so the blank lasts only until paint redraws from the current
	 * state.
	 */
	public void clear()
	{
		Graphics g = getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();
	}

	public void paint(Graphics g)
	{
		// The off-screen image is created on the first paint, sized to the canvas at that moment.
		// Later paints reuse the same image and Graphics until the size changes. createImage returns
		// null until the canvas is displayable, so the first paint must come after the canvas is shown.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
		{
			// A fresh image is needed whenever the canvas is resized; otherwise the copy at the
			// end would cover only part of the canvas, or draw past it.
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();

			// Both branches render the full readout into the buffer; the only difference is
			// whether the buffer was just created.
			drawZ(buf);



		}
		else
		{
			drawZ(buf);
		}

		// The finished frame is copied in a single drawImage, so partial drawing is never seen on
		// screen.
		g.drawImage(im,0,0,null);

	}




	/**
	 * Renders the whole readout into g. The label Z(d) or Y(d) is drawn at (qs10+qs15, qs20) and
	 * the value starts at x1 on the same row. The line "d = ... λ" goes one row lower. Every
	 * numeric string goes through MaestroA.rounder, and text with sub- or superscripts goes
	 * through MaestroG, using state.font12 as the size.
	 */
	private void drawZ(Graphics g)
	{
		// A new font is built on every redraw from state.font12, so a size change in the state
		// takes effect on the next paint; fm below measures text in this font.
		Font f = new Font("SansSerif",Font.PLAIN,state.font12);
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);


		g.clearRect(0,0,getSize().width,getSize().height);
		g.setColor(Color.black);

		// Symbol strings written as Unicode escapes; lambda and Ohm are drawn in this method, and
		// plusj and minusj are copied into sign.
		alpha = "\u03B1";
		lambda = "\u03BB";
		Ohm = "\u03A9";
		infinity = "\u221E";
		Gamma = "\u0393";
		epsilon = "\u03B5";
		plusj = " + j ";
		minusj = " - j ";
		plusr = "";
		minusr = " - ";

		int x1;

		// Both base offsets are zero, so qs15 and qs15a both equal state.s15; one is used as an x
		// offset and the other as a y offset.
		int x01 = 0, y01 = 0; // basic left and top offset
		int qs10 = x01 + state.s10, qs20 = y01 + state.s20, qs15 = x01 + state.s15, qs15a = y01 + state.s15, qs2 = state.s2;

		g.setFont(f);
		FontMetrics fm = g.getFontMetrics();
		g.clearRect(0,0,getSize().width,getSize().height);

		double loadReal = 0;
		int length = 0;
		double imagPart;

		boolean IsOpen, IsShort;
		// Marks the point as open when Gammain is within 1e-6 of +1 on the real axis, with an
		// imaginary part below 1e-6. For example, 0.9999995 + j0.0000002 gives IsOpen, and
		// -0.9999995 + j0 gives IsShort. Anything else leaves both flags false.
		if((Complex.Real(state.Gammain)>0.999999)&&(Math.abs(Complex.Imaginary(state.Gammain)) < 0.000001))
		{
			IsOpen = true;
			IsShort = false;
		}
		else if((Complex.Real(state.Gammain)<-0.999999)&&(Math.abs(Complex.Imaginary(state.Gammain)) < 0.000001))
		{
			IsOpen = false;
			IsShort = true;
		}
		else
		{
			IsOpen = false;
			IsShort = false;
		}


		 g.setColor(Color.black);

		// use_Zchart chooses both the label letter here and which of the two formatting branches
		// below runs.
		if(state.use_Zchart)
			MaestroG.subscripter("Z", "","(d)", g ,state.font12,qs10+ qs15,qs20);
		else
			MaestroG.subscripter("Y", "","(d)", g ,state.font12,qs10+ qs15,qs20);


		//Load:
		x1 = qs10 + x01 + state.s45;

			// The four special cases apply only when the load is flagged open, short or purely
			// imaginary and Gammain sits at +1 or -1; all other cases take the general number
			// formatting.
			if(state.use_Zchart) //The Impedance Plane
			{
				// With Gamma at +1 the impedance is unbounded, so "= ∞ Ω" is drawn, followed by
				// "(Open Circuit)" further right at x1+s60.
				if(((state.IsLoadOpen)||(state.IsLoadImaginary))&&
				   (IsOpen)     )
				{
					MaestroG.subscripterInfinityThree("= ","","","  " + Ohm,g,state.font12,x1,qs20);
					g.drawString("(Open Circuit)  ",x1 +state.s60 ,qs20);
				}
				else if (((state.IsLoadOpen)||(state.IsLoadImaginary))&&
						 (IsShort)     )
				{
					// With Gamma at -1 the impedance is printed as an exact zero rather than
					// formatted from Zin.
					MaestroG.subscripterSanSym2("= 0.0 + j 0.0","","  " + Ohm,g,state.font12,x1,qs20);
				}
				else if (((state.IsLoadShort)||(state.IsLoadImaginary))&&
						 (IsOpen)     )
				{
					MaestroG.subscripterInfinityThree("= ","","","  " + Ohm,g,state.font12,x1,qs20);
					g.drawString("(Open Circuit)  ",x1 +state.s60,qs20);
				}
				else if (((state.IsLoadShort)||(state.IsLoadImaginary))&&
						 (IsShort)     )
				{
					MaestroG.subscripterSanSym2("= 0.0 + j 0.0","","  " + Ohm,g,state.font12,x1,qs20);
				}
				else
				{
				// The sign is taken from Im(Zin) here and drawn separately, since the magnitude
				// below is an absolute value; a zero imaginary part counts as plus.
				if(Complex.Imaginary(state.Zin) >= 0.0)
				{
				   sign = plusj;
				}
				else
				{
				   sign = minusj;
				}
				// For open, short or purely imaginary loads the real part is shown as zero rather
				// than read from Zin. If no load flag is set at all, loadReal keeps its initial 0.
				if((state.IsLoadImaginary)||(state.IsLoadOpen)||(state.IsLoadShort))
				{
					loadReal = 0;
				}
				else if(state.IsLoadRegular)
				{
					 loadReal = state.Zin.Real();
				}

				// Values from 0.001 up to 1000 print directly to six places. Each later branch
				// covers one factor-of-1000 band: it scales the value to a mantissa rounded to two
				// places and draws the band's exponent as a superscript. length records the text
				// width so the imaginary part can be placed after it.
				if ((loadReal< 1000.0) && (loadReal >=0.001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal, 6),"",""  ,g,state.font12,x1,qs20);
					// The width is measured on a plain string with the exponent written inline,
					// which approximates the width of the superscripted text actually drawn.
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal, 6));
				}
				else if (loadReal == 0)
				{
					MaestroG.superscripter2("= 0.0","",""  ,g,state.font12,x1,qs20);
					// The trailing space in the measured string leaves a small gap before the
					// imaginary part.
					length = fm.stringWidth("= 0.0 ");
				}
				else if ((loadReal < 1000000.0) && (loadReal >=1000.0))
				{
					// Example: loadReal = 25000 falls in [1e3, 1e6), is scaled by 0.001 to a
					// mantissa of 25, and is drawn as 25 x 10 with the superscript 3.
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.001, 2)+" x 10","3",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.001, 2) + "x 10 3");
				}
				else if ((loadReal < 1000000000.0) && (loadReal >=1000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000001, 2)+" x 10","6",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000001, 2) + "x 10 6");
				}
				else if ((loadReal < 1000000000000.0) && (loadReal >=1000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000001, 2)+" x 10","9",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000001, 2) + "x 10 9");
				}
				else if ((loadReal < 1000000000000000.0) && (loadReal >=1000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000001, 2)+" x 10","12",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000001, 2) + "x 10 12");
				}
				else if ((loadReal < 1000000000000000000.0) && (loadReal >=1000000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000001, 2)+" x 10","15",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000001, 2) + "x 10 15");
				}
				else if ((loadReal < 1000000000000000000000.0) && (loadReal >=1000000000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000001, 2)+" x 10","18",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000001, 2) + "x 10 18");
				}
				else if ((loadReal < 1000000000000000000000000.0) && (loadReal >=1000000000000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000001, 2)+" x 10","21",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000001, 2) + "x 10 21");
				}
				else if ((loadReal < 1000000000000000000000000000.0) && (loadReal >=1000000000000000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000001, 2)+" x 10","24",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000001, 2) + "x 10 24");
				}
				else if ((loadReal < 1000000000000000000000000000000.0) && (loadReal >=1000000000000000000000000000.0))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000001, 2)+" x 10","27",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000001, 2) + "x 10 27");
				}
				else if (loadReal >=1000000000000000000000000000000.0)
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000000001, 2)+" x 10","30",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000000001, 2) + "x 10 30");
				}
				else if ((loadReal <0.001) && (loadReal >= 0.000001))
				{
					// Negative exponents work the same way in reverse. For example, 4.2e-5 lies in
					// [1e-6, 1e-3), is multiplied by 1e6 to give 42, and is shown with exponent
					// -6.
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000.0, 2)+" x 10","-6",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000.0, 2) + "x 10 -6");
				}



				else if ((loadReal <0.000001) && (loadReal >=0.000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000.0, 2)+" x 10","-9",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000.0, 2) + "x 10 -9");
				}
				else if ((loadReal <0.000000001) && (loadReal >=0.000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000.0, 2)+" x 10","-12",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000.0, 2) + "x 10 -12");
				}
				else if ((loadReal <0.000000000001) && (loadReal >=0.000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000.0, 2)+" x 10","-15",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000.0, 2) + "x 10 -15");
				}
				else if ((loadReal <0.000000000000001) && (loadReal >= 0.000000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000.0, 2)+" x 10","-18",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000.0, 2) + "x 10 -18");
				}
				else if ((loadReal <0.000000000000000001) && (loadReal >=0.000000000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000.0, 2)+" x 10","-21",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000.0, 2) + "x 10 -21");
				}
				else if ((loadReal <0.000000000000000000001) && (loadReal >=0.000000000000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000.0, 2)+" x 10","-24",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000000.0, 2) + "x 10 -24");
				}
				else if ((loadReal <0.000000000000000000000001) && (loadReal >=0.000000000000000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000.0, 2)+" x 10","-27",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000.0, 2) + "x 10 -27");
				}
				else if ((loadReal <0.000000000000000000000000001) && (loadReal >=0.000000000000000000000000000001))
				{
					MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000000.0, 2)+" x 10","-30",""  ,g,state.font12,x1,qs20);
					length = fm.stringWidth("= " +  MaestroA.rounder(loadReal * 1000000000000000000000000000000.0, 2) + "x 10 -30");
				}
				else if ((loadReal <0.000000000000000000000000000001) && (loadReal != 0.0))
				{
					MaestroG.superscripter2("= 0.0" ,"","",g,state.font12,x1,qs20);
					length = fm.stringWidth("= 0.0");
				}
				// With a real load and d at exactly 0.25, 0.5, 0.75 or 1.0 wavelengths, the
				// imaginary part is shown as zero. The comparisons are exact, so only these stored
				// values match. A reflection coefficient with an imaginary part under 1e-8 also
				// gives zero.
				if((Complex.Imaginary(state.ZL) == 0.0)&&
						((state.xpos == 0.25)||(state.xpos == 0.5)||(state.xpos == 0.75)||(state.xpos == 1.0)))
						{
							imagPart =  0.0;
						}
				else if(Math.abs(Complex.Imaginary(state.Gammain)) < 0.00000001)
					imagPart =  0.0;
				else
					imagPart = Math.abs(state.Zin.Imaginary());

			// Same band ladder as for the real part, drawn starting at x1+length with " Ω" as the
			// unit. The value here is never negative, because it is an absolute value or zero.
			if ((imagPart< 1000.0) && (imagPart >=0.001))
			{
					MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart, 6),"","  " + Ohm  ,g,state.font12,x1+length,qs20);


			}
			else if (imagPart == 0.0)
			{
				// An exact zero always prints as "+ j 0.0", whatever sign was chosen, so "- j 0.0"
				// never appears.
				MaestroG.superscripter2( " + j 0.0","","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000.0) && (imagPart >=1000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.001, 2)+" x 10","3","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000.0) && (imagPart >=1000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000001, 2)+" x 10","6","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000.0) && (imagPart >=1000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000001, 2)+" x 10","9","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000.0) && (imagPart >=1000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000001, 2)+" x 10","12","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000.0) && (imagPart >=1000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000001, 2)+" x 10","15","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000.0) && (imagPart >=1000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000001, 2)+" x 10","18","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000.0) && (imagPart >=1000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000001, 2)+" x 10","21","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000000.0) && (imagPart >=1000000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000001, 2)+" x 10","24","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000000000.0) && (imagPart >=1000000000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000000001, 2)+" x 10","27","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if (imagPart >=1000000000000000000000000000000.0)
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000000000001, 2)+" x 10","30","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.001) && (imagPart >= 0.000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000.0, 2)+" x 10","-6","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}

			else if ((imagPart <0.000001) && (imagPart >=0.000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000.0, 2)+" x 10","-9","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000001) && (imagPart >=0.000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000.0, 2)+" x 10","-12","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000001) && (imagPart >=0.000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000.0, 2)+" x 10","-15","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000001) && (imagPart >= 0.000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000.0, 2)+" x 10","-18","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000001) && (imagPart >=0.000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000.0, 2)+" x 10","-21","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000001) && (imagPart >=0.000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000.0, 2)+" x 10","-24","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000001) && (imagPart >=0.000000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000000.0, 2)+" x 10","-27","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000000001) && (imagPart >=0.000000000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000000000.0, 2)+" x 10","-30","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000000000001) && (imagPart != 0.0))
			{
				MaestroG.superscripter2(sign + " 0.0","","  " + Ohm  ,g,state.font12,x1+length,qs20);
			}
			}
			}
			else //The Admittance Plane
			{
				if(((state.IsLoadOpen)||(state.IsLoadImaginary))&&
				   (IsOpen)     )
				{
					// An open point has zero admittance, so the value is drawn as an exact zero.
					MaestroG.subscripterSanSym2("= 0.0 + j 0.0","","  S",g,state.font12,x1,qs20);
				}
				else if (((state.IsLoadOpen)||(state.IsLoadImaginary))&&
						 (IsShort)     )
				{
					// A short has unbounded admittance, so "= ∞ S" is drawn with "(Short Circuit)"
					// to its right.
					MaestroG.subscripterInfinityThree("= ","","","  S",g,state.font12,x1,qs20);
					g.drawString("(Short Circuit)  ",x1 +state.s60 ,qs20);
				}
				else if (((state.IsLoadShort)||(state.IsLoadImaginary))&&
						 (IsOpen)     )
				{
					MaestroG.subscripterSanSym2("= 0.0 + j 0.0","","  S",g,state.font12,x1,qs20);
				}
				else if (((state.IsLoadShort)||(state.IsLoadImaginary))&&
						 (IsShort)     )
				{
					MaestroG.subscripterInfinityThree("= ","","","  S",g,state.font12,x1,qs20);

					g.drawString("(Short Circuit)  " ,x1 +state.s60 ,qs20);
				}
				else
				{
			//Im(Y) has the opposite sign of Im(Z)
			if(Complex.Imaginary(state.Zin) <= 0.0)
			{
				   sign = plusj;
			}
			else
				{
				   sign = minusj;
			}

			// The same rule as for impedance: for open, short or imaginary loads the real part of
			// Yin is shown as zero.
			if((state.IsLoadImaginary)||(state.IsLoadOpen)||(state.IsLoadShort))
			{
				loadReal = 0;
			}
			else if(state.IsLoadRegular)
			{
				 loadReal = state.Yin.Real();
			}

			// Identical band ladder to the impedance branch, applied to Re(Yin); for example, 0.02
			// S lies in [0.001, 1000) and prints directly to six places.
			if ((loadReal< 1000.0) && (loadReal >=0.001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal, 6),"","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal, 6));

			}
			else if (loadReal == 0)
			{
				MaestroG.superscripter2("= 0.0","","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= 0.0 ");
			}
			else if ((loadReal < 1000000.0) && (loadReal >=1000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.001, 2)+" x 10","3","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.001, 2) + "x 10 3");
			}
			else if ((loadReal < 1000000000.0) && (loadReal >=1000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000001, 2)+" x 10","6","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000001, 2) + "x 10 6");
			}
			else if ((loadReal < 1000000000000.0) && (loadReal >=1000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000001, 2)+" x 10","9","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000001, 2) + "x 10 9");
			}
			else if ((loadReal < 1000000000000000.0) && (loadReal >=1000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000001, 2)+" x 10","12","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000001, 2) + "x 10 12");
			}
			else if ((loadReal < 1000000000000000000.0) && (loadReal >=1000000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000001, 2)+" x 10","15","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000001, 2) + "x 10 15");
			}
			else if ((loadReal < 1000000000000000000000.0) && (loadReal >=1000000000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000001, 2)+" x 10","18","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000001, 2) + "x 10 18");
			}
			else if ((loadReal < 1000000000000000000000000.0) && (loadReal >=1000000000000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000001, 2)+" x 10","21","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000001, 2) + "x 10 21");
			}
			else if ((loadReal < 1000000000000000000000000000.0) && (loadReal >=1000000000000000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000001, 2)+" x 10","24","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000001, 2) + "x 10 24");
			}
			else if ((loadReal < 1000000000000000000000000000000.0) && (loadReal >=1000000000000000000000000000.0))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000001, 2)+" x 10","27","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000001, 2) + "x 10 27");
			}
			else if (loadReal >=1000000000000000000000000000000.0)
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000000001, 2)+" x 10","30","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 0.000000000000000000000000000001, 2) + "x 10 30");
			}
			else if ((loadReal <0.001) && (loadReal >= 0.000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000.0, 2)+" x 10","-6","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000.0, 2) + "x 10 -6");
			}



			else if ((loadReal <0.000001) && (loadReal >=0.000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000.0, 2)+" x 10","-9","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000.0, 2) + "x 10 -9");
			}
			else if ((loadReal <0.000000001) && (loadReal >=0.000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000.0, 2)+" x 10","-12","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000.0, 2) + "x 10 -12");
			}
			else if ((loadReal <0.000000000001) && (loadReal >=0.000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000.0, 2)+" x 10","-15","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000.0, 2) + "x 10 -15");
			}
			else if ((loadReal <0.000000000000001) && (loadReal >= 0.000000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000.0, 2)+" x 10","-18","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000.0, 2) + "x 10 -18");
			}
			else if ((loadReal <0.000000000000000001) && (loadReal >=0.000000000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000.0, 2)+" x 10","-21","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000.0, 2) + "x 10 -21");
			}
			else if ((loadReal <0.000000000000000000001) && (loadReal >=0.000000000000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000.0, 2)+" x 10","-24","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000000.0, 2) + "x 10 -24");
			}
			else if ((loadReal <0.000000000000000000000001) && (loadReal >=0.000000000000000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000.0, 2)+" x 10","-27","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000.0, 2) + "x 10 -27");
			}
			else if ((loadReal <0.000000000000000000000000001) && (loadReal >=0.000000000000000000000000000001))
			{
				MaestroG.superscripter2("= " + MaestroA.rounder(loadReal * 1000000000000000000000000000000.0, 2)+" x 10","-30","" ,g,state.font12,x1,qs20);
				length = fm.stringWidth("= " +  MaestroA.rounder(loadReal * 1000000000000000000000000000000.0, 2) + "x 10 -30");
			}
			else if ((loadReal <0.000000000000000000000000000001) && (loadReal != 0.0))
			{

				MaestroG.superscripter2("= 0.0" ,"","",g,state.font12,x1,qs20);
				length = fm.stringWidth("= 0.0");
			}
			// Uses YL in place of ZL but keeps the same exact quarter-wavelength positions and the
			// same 1e-8 test on the reflection coefficient.
			if((Complex.Imaginary(state.YL) == 0.0)&&
						((state.xpos == 0.25)||(state.xpos == 0.5)||(state.xpos == 0.75)||(state.xpos == 1.0)))
			{
				imagPart =  0.0;
			}
			else if(Math.abs(Complex.Imaginary(state.Gammain)) < 0.00000001)
			imagPart =  0.0;
			else
				imagPart = Math.abs(state.Yin.Imaginary());

			// Imaginary part of the admittance, placed after the measured real-part width and
			// drawn with the unit S.
			if ((imagPart< 1000.0) && (imagPart >=0.001))
			{
					MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart, 6),"","  S"  ,g,state.font12,x1+length,qs20);


			}
			else if (imagPart == 0.0)
			{
				// Zero always prints with a plus sign here as well.
				MaestroG.superscripter2( " + j 0.0","","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000.0) && (imagPart >=1000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.001, 2)+" x 10","3","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000.0) && (imagPart >=1000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000001, 2)+" x 10","6","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000.0) && (imagPart >=1000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000001, 2)+" x 10","9","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000.0) && (imagPart >=1000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000001, 2)+" x 10","12","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000.0) && (imagPart >=1000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000001, 2)+" x 10","15","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000.0) && (imagPart >=1000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000001, 2)+" x 10","18","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000.0) && (imagPart >=1000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000001, 2)+" x 10","21","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000000.0) && (imagPart >=1000000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000001, 2)+" x 10","24","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart < 1000000000000000000000000000000.0) && (imagPart >=1000000000000000000000000000.0))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000000001, 2)+" x 10","27","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if (imagPart >=1000000000000000000000000000000.0)
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 0.000000000000000000000000000001, 2)+" x 10","30","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.001) && (imagPart >= 0.000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000.0, 2)+" x 10","-6","  S"  ,g,state.font12,x1+length,qs20);
			}

			else if ((imagPart <0.000001) && (imagPart >=0.000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000.0, 2)+" x 10","-9","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000001) && (imagPart >=0.000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000.0, 2)+" x 10","-12","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000001) && (imagPart >=0.000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000.0, 2)+" x 10","-15","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000001) && (imagPart >= 0.000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000.0, 2)+" x 10","-18","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000001) && (imagPart >=0.000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000.0, 2)+" x 10","-21","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000001) && (imagPart >=0.000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000.0, 2)+" x 10","-24","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000001) && (imagPart >=0.000000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000000.0, 2)+" x 10","-27","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000000001) && (imagPart >=0.000000000000000000000000000001))
			{
				MaestroG.superscripter2(sign + "" + MaestroA.rounder(imagPart * 1000000000000000000000000000000.0, 2)+" x 10","-30","  S"  ,g,state.font12,x1+length,qs20);
			}
			else if ((imagPart <0.000000000000000000000000000001) && (imagPart != 0.0))
			{
				MaestroG.superscripter2(sign + " 0.0","","  S"  ,g,state.font12,x1+length,qs20);
			}
				}
			}
		// Shows the position in wavelengths, rounded to six places, one row below the value at y =
		// qs20 + qs15a + qs2.
		MaestroG.subscripterSerif("d = " + MaestroA.rounder(state.xpos, 6) +" " + lambda,"","",g,state.font12,qs10+ qs15,qs20+qs15a+qs2);
	}



	/**
	 * Each click flips IsFocusOn and asks for a repaint, so two clicks bring the flag back to its
	 * starting state.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if(IsFocusOn == true)
		{
			IsFocusOn = false;
			repaint();
		}
		else
		{
			IsFocusOn = true;
			repaint();
		}

	}

	/**
	 * Stores the flag only; unlike the mouse handlers it does not request a repaint.
	 */
	public void setDark(boolean b)
	{
		IsDark = b;
	}




	/**
	 * Entering and leaving the canvas set and clear IsTopoOn, each followed by a repaint.
	 */
	public void mouseEntered(MouseEvent e)
	{
		IsTopoOn = true;
		repaint();
	}
	public void mouseExited(MouseEvent e)
	{
		IsTopoOn = false;
		repaint();
	}
	/**
	 * Required by MouseListener; presses and releases are otherwise handled only through
	 * mouseClicked.
	 */
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
	}



}
