/*
 * Draws one thick arc in a fixed colour, sized and placed from the scale fields of the shared
 * Trans_State. Each paint first covers the panel area with the background colour and then hands
 * the drawing to MaestroG.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Arc_red extends Canvas 
{

  private  Font labfont=TheFonts.bold10;
  private static final Color bgcolor=Color.gray;
  private static final Color bgcolor2=new Color(236,236,221);
  private static final Color ccolor1=new Color(50,204,153);
  private final static double epsilon0=8.8541878176E-12; //Farads per meter
  private final static double mu0=1.25663706144E-6; //Henrys per meter
  private final static  double light_velocity=Math.sqrt(1/(mu0*epsilon0));
  private   Font  normalfont=TheFonts.sanSerif12;
  private   Font  subfont=TheFonts.sanSerif10;
  private   Font  symbolfont=TheFonts.symbol14;
  private static String alpha;
  private static String  Ohm;
  private static String lambda;
  private static String infinity;
  private static String Gamma;
  private static String epsilon;

	Trans_State state;
	
   public Arc_red(Trans_State state)
	{
	this.state=state;
	setBackground(bgcolor2);
	}
	/**
	 * update goes straight to paint instead of letting AWT clear the canvas first.
	 */
	public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
	g.setColor(bgcolor2);
	// Filling this rectangle first wipes the previous arc, since update no longer clears the
	// canvas.
	g.fillRect(state.s1, state.s5, state.s20, state.s25);

	double angle=40.0,x0=state.s2+0,y0=state.s12+0;
	Color ccolor=new Color(250,0,0);
	MaestroG.drawArcThick(g,4,x0,y0,angle,180.0,state.s3,ccolor);
	}
}
