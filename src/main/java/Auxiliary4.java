/*
 * Draws a fixed distance scale: a horizontal axis with two end ticks, an arrow drawn by MaestroG,
 * and the labels d, λ and 0. Positions and font sizes come from the scale fields of the shared
 * Trans_State. The drawing goes into an off-screen image that paint copies to the canvas. clear
 * wipes the screen directly and then requests a repaint. Mouse events flip flags and repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Auxiliary4 extends Canvas implements  MouseListener
{
  private Trans_State state;
  private Image im;
  private Graphics buf;

  private static final  Font labfont=TheFonts.bold10;
  private static final Color bgcolor=Color.white;
  private static final Color bgcolor2=new Color(236,236,236);
  private static final Color ccolor1=new Color(50,204,153);
  private final static double epsilon0=8.8541878176E-12; //Farads per meter
  private final static double mu0=1.25663706144E-6; //Henrys per meter
  private final static  double light_velocity=Math.sqrt(1/(mu0*epsilon0));
  private final static Font  normalfont=TheFonts.serif14;
  private final static Font  normalfont2=TheFonts.sanSerif12;
  private final static Font  subfont=TheFonts.sanSerif10;
  private final static Font  symbolfont=TheFonts.symbol14;
  private static String alpha;
  private static String  Ohm;
  private static String lambda;
  private static String infinity;
  private static String Gamma;
  private static String epsilon;
  private boolean IsFocusOn, IsTopoOn, IsDark;

  public Auxiliary4(Trans_State state)
  {
    this.state=state;
	setBackground(bgcolor);
    addMouseListener(this);
    IsFocusOn=false;
    IsDark=true;

  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void clear()
  {
    // clear draws on the screen graphics, not the buffer, so the wipe shows at once. The repaint
    // that follows copies the buffered axis back.
    Graphics g=getGraphics();
	g.clearRect(0, 0, getSize().width, getSize().height);
	// The Graphics obtained from getGraphics is disposed here because this method created it.
	g.dispose();
    repaint();
  }

  public void paint(Graphics g)
  {
    // The buffer is made again whenever the canvas size has changed since it was made.
    if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height)
    {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawReferenceAxis(buf);
    }
    else drawReferenceAxis(buf);
    g.drawImage(im,0,0,null);
  }

  private void drawReferenceAxis(Graphics g)
  {
    // Fonts are built on each redraw from state.font13, so the labels follow the state's current
    // scale.
    Font normalfont = new Font("Serif", Font.BOLD, state.font13);
    Font normalfont3 = new Font("Serif", Font.PLAIN, state.font13);
	g.clearRect(0, 0, getSize().width, getSize().height);
	g.setColor(Color.black);

   alpha = "\u03b1";
      lambda = "\u03bb";
      Ohm = "\u03a9";
      infinity = "\u221e";
      Gamma = "\u0393";
      epsilon = "\u03b5";

     // The axis runs at height s5 with an s10 margin at both ends. The two ticks span s2 to s8,
     // one at s34 from the left and one at s19 from the right.
     g.drawLine(state.s10, state.s5, getSize().width-state.s10, state.s5);
     g.drawLine(state.s34, state.s2, state.s34, state.s8);
      g.drawLine(getSize().width-state.s19, state.s2,
		    getSize().width-state.s19, state.s8);

        MaestroG.drawArrowScaled(state.s15,state.s5,4,state.sfactor,g);


g.setFont(normalfont);
 g.drawString("d", state.s10, state.s20);
 g.setFont(normalfont3);
 // 0 is placed near the right tick and λ near the left one.
 g.drawString("0", getSize().width-state.s22, state.s21);
  g.drawString("\u03bb", state.s32, state.s21);

	}

    /**
     * Each click toggles IsFocusOn and repaints; the drawn scale does not change.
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
   * Only stores the flag.
   */
  public  void setDark(boolean b)
  {
    IsDark=b;
  }
    /**
     * Entering and leaving the canvas set and clear IsTopoOn, then repaint.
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
