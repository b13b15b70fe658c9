/*
 * Prints, in an off-screen image copied to the canvas by paint, the distance in wavelengths from
 * the load in the shared Trans_State to a voltage minimum, labelled d(min) with a λ symbol. The
 * maximum is computed first from the load reflection phase, and the minimum is taken a quarter
 * wavelength further on. Mouse events toggle flags and repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Auxiliary3 extends Canvas implements  MouseListener
{
  private Trans_State state;
  private Image im;
  private Graphics buf;

  private static final  Font labfont=TheFonts.bold10;
  private static final Color bgcolor=Color.gray;
  private static final Color bgcolor2=new Color(236,236,236);
  private static final Color ccolor1=new Color(50,204,153);
  private final static double epsilon0=8.8541878176E-12; //Farads per meter
  private final static double mu0=1.25663706144E-6; //Henrys per meter
  private final static  double light_velocity=Math.sqrt(1/(mu0*epsilon0));
  private final static Font  normalfont=TheFonts.sanSerif12;
  private final static Font  subfont=TheFonts.sanSerif10;
  private final static Font  symbolfont=TheFonts.symbol14;
  private static String alpha;
  private static String  Ohm;
  private static String lambda;
  private static String infinity;
  private static String Gamma;
  private static String epsilon;
  private boolean IsFocusOn, IsTopoOn, IsDark;
  
  public Auxiliary3(Trans_State state)
  {
    this.state=state;

    setBackground(bgcolor2);

    addMouseListener(this);
    IsFocusOn=false;
    IsDark=true;

  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    // The image is created on the first paint at the canvas size of that moment and reused
    // afterwards.
    if (im==null)
    {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawStrings(buf);
    }
    else drawStrings(buf);
    g.drawImage(im,0,0,null);
  }

  private void drawStrings(Graphics g)
  {
     Graphics2D g2D = (Graphics2D) g;
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

	g.clearRect(0, 0, getSize().width, getSize().height);

    g.setColor(Color.white);
     double thetamax, thetamin;

   alpha = "\u03b1";
      lambda = "\u03bb";
      Ohm = "\u03a9";
      infinity = "\u221e";
      Gamma = "\u0393";
      epsilon = "\u03b5";
        int ifsize=state.s5;
      int line1=state.s12;
      int left=state.s1;

   // distances in wavelengths from the phase of the load reflection coefficient
   if (state.ZL.Imaginary()>0)
{
// Phase divided by 4π is the distance in wavelengths, since a shift of d along the line turns the
// reflection phase by 4πd/λ. For example, a phase of π/2 with positive reactance gives a maximum
// at 0.125 and a minimum at 0.375.
thetamax=state.GammaL.Arg2()/(4*Math.PI);

 thetamin=(thetamax+0.250);
 }
  else {
 // With zero or negative reactance, a phase of -π/2 gives a maximum at 0.375 and a minimum at
 // 0.125.
 thetamax=state.GammaL.Arg2()/(4*Math.PI)+0.5;
 thetamin=state.GammaL.Arg2()/(4*Math.PI)+0.250;
}

	while (thetamax>0.5) thetamax=thetamax-0.5;
	while (thetamin>0.5) thetamin=thetamin-0.5;

	// Before this point, both values have been reduced by 0.5 while above 0.5, so a raw 0.75
	// becomes 0.25.
	g.setColor(Color.red);
    MaestroG.subscripterSanSym2("d(min) = "+MaestroA.rounder(thetamin,5)," ", lambda,
				    g,state.font12,
								 left+ifsize, line1);

	}

    /**
     * Clicking only toggles IsFocusOn and asks for a repaint.
     */
    public void mouseClicked(MouseEvent ev)
  {
	if (IsFocusOn) {
	  IsFocusOn=false;
	 repaint();
	}
	else {
	 IsFocusOn=true;
	  repaint();
	}
  }

  /**
   * Keeps the flag; nothing is redrawn.
   */
  public  void setDark(boolean b)
  {
    IsDark=b;
  }
    public void mouseEntered(MouseEvent ev)
  {
	IsTopoOn=true;
	repaint();
  }
  public void mouseExited(MouseEvent ev)
  {
	IsTopoOn=false;
	repaint();
  }

      public void mousePressed(MouseEvent ev)
      {
      }


   public void mouseReleased(MouseEvent ev)
      {
      }


}
