/*
 * Shows the line's standing-wave ratio, read from the shared Trans_State, as one line of text. The
 * text is drawn into an off-screen image, and paint copies that image to the canvas, so a redraw
 * never shows a half-cleared panel. Mouse clicks and entering or leaving the canvas only flip
 * flags and request a repaint. What is printed depends only on the state.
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

public class Auxiliary extends Canvas implements  MouseListener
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

   public  Auxiliary(Trans_State state)
  {
    this.state=state;
    setBackground(bgcolor2);
    addMouseListener(this);
    IsFocusOn=false;
    IsDark=true;

  }

  public  void update(Graphics g)
  {
    paint(g);
  }

  public  void paint(Graphics g)
  {
    // The off-screen image is made on the first paint, at the size the canvas has then, and is
    // reused on every later paint.
    if (im==null)
    {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawStrings(buf);
    }
    else drawStrings(buf);
    g.drawImage(im,0,0,null);
  }

  private  void drawStrings(Graphics g)
  {
     Graphics2D g2D = (Graphics2D) g;
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

	  // Clearing the buffer on every redraw keeps the previous value from showing through the new
	  // text.
	  g.clearRect(0, 0, getSize().width, getSize().height);
    g.setColor(Color.white);
	  Font normalfont2 = new Font("SansSerif", Font.PLAIN, state.font12);
	g.setFont(normalfont2);
   alpha = "\u03b1";
      lambda = "\u03bb";
      Ohm = "\u03a9";
      infinity = "\u221e";
      Gamma = "\u0393";
      epsilon = "\u03b5";
        int ifsize=state.s5;
      int line1=state.s12;
      int left=state.s1;
    g.setColor(Color.blue);
	// When VSWR is zero or negative, only the cleared background is drawn.
	if (state.VSWR>0)
{
  // open, short, purely reactive or huge SWR is shown as infinity
  if (state.IsLoadOpen||state.IsLoadShort||state.IsLoadImaginary||state.VSWR>1.0E16)
  {
	MaestroG.subscripterInfinityOne("SWR = ", "",
					   "",
					   "",
					   g, state.font11, left+ifsize, line1);
}
  else {
	// Values from 100 up pass 2 to rounder and smaller ones pass 4. For example, 250 takes the
	// first branch and 3.5 the second.
	if (state.VSWR>=100.0&&state.VSWR<=1.0E16)
	g.drawString("SWR = " + MaestroA.rounder(state.VSWR,2), left+ifsize, line1);
    else g.drawString("SWR = " + MaestroA.rounder(state.VSWR,4), left+ifsize, line1);

  }

  }

	}

    /**
     * Each click flips IsFocusOn and asks for a repaint.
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
   * Stores the flag only; no repaint is requested.
   */
  public  void setDark(boolean b)
  {
    IsDark=b;
  }
    /**
     * Entering and leaving the canvas set and clear IsTopoOn, each followed by a repaint.
     */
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
