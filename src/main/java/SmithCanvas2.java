/*
 * Draws an interactive Smith chart on an AWT canvas and turns mouse positions into probe values.
 * Callers pass normalized load and input values through setZL, setYL, setZin and setYin, and
 * toggle display flags through the set_* methods; each setter stores its value and calls repaint.
 * paint renders drawSmith into an off-screen image sized to the canvas. drawSmith first computes
 * the shared geometry fields (centre and radii), then calls the grid, curve, circle, arc, arrow
 * and point helpers in a fixed back-to-front order. Mouse press, release, click and drag all go
 * through setProbeFromMouse, which maps the pixel to a reflection value and stores the probe
 * impedance and admittance for the getters.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Registers itself as its own mouse listener in the constructor, so probing needs no outside
 * wiring. The setters are synchronized, but drawSmith reads the same fields without taking the
 * lock.
 */
class SmithCanvas2 extends Canvas implements MouseListener, MouseMotionListener	{

   /**
    * Base fill for the area around the chart; the dark colour scheme uses its darker() variant
    * instead.
    */
   private final Color bgcolor =new Color(236,236,236);
   /**
    * Pixel geometry, recomputed from the canvas size at the start of every drawSmith call, so
    * anything that reads it (setProbeFromMouse included) sees the layout of the last paint.
    * Radius1 scales reflection values to pixels, Radius2 is the outer tick ring and Radius3 is the
    * stencil and probe radius.
    */
   private int xCenter,yCenter,yCenter2,yCenter3,Radius1,Diam1,Radius2,Diam2,Radius3,Diam3,Radius4,width,height;
   /**
    * Display flags read during drawSmith. draw_Zin and draw_Yin are also rewritten from xpos and
    * draw_inverse on each pass by drawPoints, and by draw_swr_line when the line is shown.
    */
   public boolean draw_impedance_chart, draw_admittance_chart, draw_swr_circle,draw_SWR_circle,draw_min,draw_max,
		  draw_swr_line,draw_ZL,draw_Zin,draw_Yin,draw_inverse;
   private boolean draw_arcs,draw_vline;
   /**
    * Normalized values: ZL and YL for the load, Zin and Yin at position xpos, and the matching
    * reflection values that place the points (real part times Radius1 to the right, imaginary part
    * times Radius1 upward).
    */
   public Complex Zin,Yin,ZL,YL,GammaZin,GammaYin,GammaZL;
   /**
    * xpos switches the input markers off at exactly 0, picks the drawing order at the 0.1
    * threshold, and sets the sweep of draw_arcs at 720 degrees per unit.
    */
   public double VSWR,dmax,dmin,xpos,Z0,alpha;
   /**
    * Values computed from the last accepted mouse position; each one is reassigned on every
    * accepted event and returned as-is by the getters.
    */
   private Complex GammaProbe,ZProbe,YProbe;
   /**
    * Pixel position of the last accepted probe point; left unchanged when a position falls outside
    * every accepted region.
    */
   public int xProbe,yProbe;
   private static final Cursor cursorA = new Cursor(Cursor.DEFAULT_CURSOR);
   private static final Cursor cursorB = new Cursor(Cursor.CROSSHAIR_CURSOR);	
   /**
    * Off-screen image and its Graphics, kept between paints and replaced only when the canvas size
    * changes.
    */
   private java.awt.Image im;
   private Graphics buf;
   /**
    * IsLargerThanOne selects the generalized layout (negative resistances and two extra disks).
    * The IsLoad* flags come from setLoadType, and open and short are also set by standard-chart
    * probe clicks.
    */
   private boolean IsLargerThanOne,FullChart,show_gamma,gammaL,gammaD,ShowCurves,IsLoadOpen,IsLoadShort,IsLoadImaginary,IsLoadRegular,smoothing,colore_dark;
   /**
    * Set to false after a standard-chart click outside the chart disk; the generalized-chart
    * branch never changes it.
    */
   public boolean IsInside;
   /**
    * Supplies the font sizes font10 and font12 and the offset fields used throughout for
    * positions, stroke widths and hit tests.
    */
   Trans_State state;
	
  //---------------------------------------------------------------------------
  public SmithCanvas2(Trans_State state1) {
   // Defaults: impedance chart only, with the load marker, SWR circle, SWR line and load
   // reflection arrow and sector shown. The initial load 1+j1 yields YL, GammaZL and VSWR from
   // (1+|Γ|)/(1-|Γ|). For example, a magnitude of 0.5 gives 1.5/0.5 = 3, while a magnitude of 1
   // divides by zero and yields Infinity in double arithmetic.
   this.state=state1;
   draw_impedance_chart = true;
   draw_admittance_chart = false;
   draw_swr_circle = true;
   draw_SWR_circle=false;
   draw_min=false;
   draw_max=false;
   draw_swr_line = true;
   draw_ZL=true;
   draw_Zin=true;
   draw_Yin=true;
   draw_inverse=false;
   draw_arcs=true;
   draw_vline=true;
   show_gamma=true;
   gammaL=true;
   gammaD=false;
   smoothing=true;
   xpos = 0.0;
   Z0 = 1.0;
   alpha=0;
   ZL = new Complex(1.0,1.0);
   YL = EMF.Inv(ZL);
   GammaZL = EMF.computeGamma(ZL);
   VSWR = (1.0+GammaZL.Magnitude())/(1.0-GammaZL.Magnitude());
   Zin = new Complex(0.0,0.0);
   GammaZin = EMF.computeGamma(Zin);
   Yin = EMF.Inv(Zin);
   GammaYin =EMF.computeGamma(Yin);
   ZProbe = new Complex();
   YProbe = new Complex();
   GammaProbe = new Complex();
   xProbe=399;
   yProbe=280;
   IsLargerThanOne=false;
   colore_dark=false;
   FullChart=true;
   ShowCurves=true;
   IsInside=true;
   // Listeners are registered last. Until the first drawSmith pass, the geometry fields the
   // handlers read are still 0.
   addMouseListener(this);
   addMouseMotionListener(this);
  }
  //--------------------------------------------------------------------------
 public void paint (Graphics g)   {
  // The buffer image is made at the size the canvas has at the first paint. Later paints
  // redraw into that same image until the canvas is resized.
  if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)  {
    // The Graphics is taken from the new image, because the previous one belongs to the old
    // buffer.
    im = createImage (getSize().width,getSize().height);
    buf = im.getGraphics();
    drawSmith (buf);
  }
  else {	  
       drawSmith (buf); 
  }
  // repaint is requested from inside paint, so each paint schedules another and the chart keeps
  // redrawing from the current field values.
  repaint();
  // The finished buffer is copied in one call, so the screen never shows a partly drawn chart.
  g.drawImage(im,0,0,null);
 }
  //--------------------------------------------------------------------------
 @Override
 public void update (Graphics g) {
  paint(g);
 }

  /**
   * Clears the on-screen area through a temporary Graphics, then asks for a repaint, which draws
   * the buffered chart back over it.
   */
  public void clear() {
    Graphics g = getGraphics();
    g.clearRect(0,0,getSize().width,getSize().height);
    g.dispose();
    repaint();
  }

  //**************************************************************************
  public void drawSmith(Graphics gc) {
    // Draws the chart back to front: background, grid circles, highlighted curves through the
    // current point, stencil, captions, tick ring and rim circles. The optional SWR circles, arcs,
    // lines, max and min markers, sectors and arrows follow, and the points come last, so later
    // items cover earlier ones.
    int i,n1,n2;
    gc.setFont(new Font("Serif", Font.PLAIN, state.font12));
    double[] x,y;

    // The generalized chart adds negative resistances down to -4 and uses fewer reactance steps;
    // the standard chart uses 17 non-negative values for both families. n1 and n2 hold the array
    // lengths for the loops below.
    if(IsLargerThanOne) {
      n1=14;
      n2=9;
      x=new double[n1];
      y=new double[n2];
      x[0]=-4.0;
      x[1]=-2.0;
      x[2]=-1.5;
      // -0.999 stays just above -1: at exactly -1, draw_resistance would take its Az >= -1 branch,
      // and r = 1/(1+Az) would divide by zero.
      x[3]=-0.999;
      x[4]=-0.8;
      x[5]=-0.6;
      x[6]=-0.4;
      x[7]=-0.2;
      x[8]=0.0;
      x[9]=0.2;
      x[10]=0.5;
      x[11]=1.0;
      x[12]=2.0;
      x[13]=4.0;
      y[0]=0.0;
      y[1]=0.2;
      y[2]=0.4;
      y[3]=0.6;
      y[4]=0.8;
      y[5]=1.0;
      y[6]=1.5;
      y[7]=2.0;
      y[8]=4.0;
    }
    else {
      n1=17;
      n2=17;
      x=new double[n1];
      y=new double[n2];
      x[0]=0.0;
      x[1]=0.2;
      x[2]=0.4;
      x[3]=0.6;
      x[4]=0.8;
      x[5]=1.0;
      x[6]=1.2;
      x[7]=1.4;
      x[8]=1.6;
      x[9]=1.8;
      x[10]=2.0;
      x[11]=3.0;
      x[12]=4.0;
      x[13]=5.0;
      x[14]=10.0;
      x[15]=20.0;
      x[16]=50.0;
      y[0]=0.0;
      y[1]=0.2;
      y[2]=0.4;
      y[3]=0.6;
      y[4]=0.8;
      y[5]=1.0;
      y[6]=1.2;
      y[7]=1.4;
      y[8]=1.6;
      y[9]=1.8;
      y[10]=2.0;
      y[11]=3.0;
      y[12]=4.0;
      y[13]=5.0;
      y[14]=10.0;
      y[15]=20.0;
      y[16]=50.0;
    }
    // Layout from the current size. For width 800, xCenter is 400, Radius1 on the standard chart
    // is 400*85/100 = 340, and Radius2 is 400*95/100 = 380.
    width = getSize().width;
    height = getSize().height;
    xCenter = width/2;
    yCenter = height/2;
    // The two offset centres sit one small radius above and below the centre. For width 800,
    // 400/(1+√2) is 165.7, cast to 165, and 165*85/100 gives 140.
    yCenter2=yCenter-(int)((width/2)/(1+Math.sqrt(2.0)))*85/100;
    yCenter3=yCenter+(int)((width/2)/(1+Math.sqrt(2.0)))*85/100;

     if(IsLargerThanOne) {
  	  // In the generalized layout Radius1 shrinks to the small radius plus one (141 for width
  	  // 800), so reflection values up to about 2.4 still fit inside Radius3 (340). Radius4 =
  	  // (int)(141*√2)+1 = 200 is the radius of the two light disks.
  	  Radius1 = (int)((width/2)/(1+Math.sqrt(2.0)))*85/100+1;
  	  Radius2 = (width/2)*95/100;
       Radius3=(width/2)*85/100;
  	  Radius4= (int)(Radius1*Math.sqrt(2.0))+1;
     yCenter2=yCenter-(int)((width/2)/(1+Math.sqrt(2.0)))*85/100;
     yCenter3=yCenter+(int)((width/2)/(1+Math.sqrt(2.0)))*85/100;
     }
 	 else {
          // In the standard layout the grid, stencil and probe all use the same radius, so a
          // reflection of magnitude 1 lands on the stencil edge.
          Radius1 = (width/2)*85/100;
 	  Radius2 = (width/2)*95/100;
 	  Radius3=Radius1;
  	  Radius4=Radius1;
     yCenter2=yCenter;
     yCenter3=yCenter;
    }
    Diam1 = 2*Radius1; // diameter of the inner curves
    Diam2 = 2*Radius2; // diameter of the outer curves
 	Diam3 = 2*Radius3;
    // The background fill comes first, and everything else paints over it.
    if(colore_dark)  gc.setColor(bgcolor.darker());
    else gc.setColor(bgcolor);
    gc.fillRect(0,0,width,height); 
    
  	if(IsLargerThanOne) {
        gc.setColor(new Color(252,252,245));
        // The two light disks are filled before the grid, so the grid lines stay visible on top of
        // them.
        fillCircle(gc,xCenter,yCenter2,Radius4);
        fillCircle(gc,xCenter,yCenter3,Radius4);
    }
 	
    gc.setColor(Color.blue);
    // Small blue ring at the chart centre, 2% of Radius1 across.
    drawCircle(gc,xCenter,yCenter,(int)(Radius1*0.02));
    gc.setColor(Color.lightGray);

    gc.drawLine(xCenter-Radius1,yCenter,xCenter+Radius1,yCenter); // x axis
    if(draw_vline)
       gc.drawLine(xCenter,yCenter-Radius1,xCenter,yCenter+Radius1);  // y axis
    Color gridColor=Color.lightGray;
    // With FullChart off, only the highlighted curves through the current point are drawn, with no
    // grid.
    if(FullChart) {
   
      if(draw_impedance_chart) {
         for(i=0;i<n1;i++)
           draw_resistance(x[i],gc,gridColor);
       for(i=0;i<n2;i++)
           draw_reactance(y[i],gc,gridColor); 
     }
   
    
    // The admittance grid is drawn after the impedance grid, so with both flags set its circles
    // lie on top.
    if(draw_admittance_chart) {
       for(i=0;i<n1;i++)
          draw_conductance(x[i],gc,gridColor);
       for(i=0;i<n2;i++)
         draw_susceptance(y[i],gc,gridColor);
     }
    Color bw;
    if(colore_dark) bw=Color.white; else bw=Color.gray;
    // The unit resistance (or unit conductance) circle is drawn again in a stronger colour over
    // the grid.
    if(draw_impedance_chart)
      draw_resistance(1.0,gc,bw);
    else draw_conductance(1.0,gc,bw);
    Color magenta;
    if(colore_dark) magenta=Color.pink; else magenta=Color.cyan.darker();
    if(ShowCurves) {
       // gammaL makes the highlighted curves follow the load values; otherwise they follow the
       // input values at xpos. The Z variants used here draw the horizontal axis for a zero
       // reactance or susceptance.
       if(gammaL) {
          if(draw_impedance_chart) {
                   draw_resistanceZ(ZL.Real(),gc,magenta);
                   draw_reactanceZ(ZL.Imaginary(),gc,magenta);
          }
          if(draw_admittance_chart) {
                   draw_conductanceZ(YL.Real(),gc,magenta);
                   draw_susceptanceZ(YL.Imaginary(),gc,magenta);
          }
       }
       else {
           if(draw_impedance_chart) {
                   draw_resistanceZ(Zin.Real(),gc,magenta);
                   draw_reactanceZ(Zin.Imaginary(),gc,magenta);
          }
          if(draw_admittance_chart) {
                   draw_conductanceZ(Yin.Real(),gc,magenta);
                   draw_susceptanceZ(Yin.Imaginary(),gc,magenta);
          }
       }
    }
  }
    else {
      Color magenta;
      if(colore_dark) magenta=Color.pink; else magenta=Color.cyan.darker();
      if(ShowCurves) {
         
         if(gammaL) {
            if(draw_impedance_chart) {
                  
                   draw_resistanceZ(ZL.Real(),gc,magenta);
                   draw_reactanceZ(ZL.Imaginary(),gc,magenta);
            }
            if(draw_admittance_chart) {
                   draw_conductanceZ(YL.Real(),gc,magenta);
                   draw_susceptanceZ(YL.Imaginary(),gc,magenta);
            }
         }
         else {
             if(draw_impedance_chart) {
                    draw_resistanceZ(Zin.Real(),gc,magenta);
                    draw_reactanceZ(Zin.Imaginary(),gc,magenta);
             }
            if(draw_admittance_chart) {
                   draw_conductanceZ(Yin.Real(),gc,magenta);
                   draw_susceptanceZ(Yin.Imaginary(),gc,magenta);
            }
         }
      }
    }

 	Color sfondo;
 	// The stencil colour is reversed from what the names suggest: the dark scheme uses the light
 	// grey of bgcolor, and the light scheme uses lightGray.
 	if(colore_dark) sfondo=new Color(236,236,236); else sfondo=Color.lightGray;
 	
     // The stencil paints over everything outside the Radius3 disk, hiding the parts of grid
     // circles that run past the chart. Captions and the tick ring come after it so they stay
     // visible.
     drawStencil(gc,width,height,Radius3,xCenter,yCenter,sfondo);
     gc.setFont(new Font("SansSerif", Font.PLAIN, state.font10));
    
    gc.setColor(Color.red.darker());
    gc.drawString("Click and drag mouse",state.s10,height-state.s22);
    gc.drawString("to reposition load",state.s12,height-state.s10);
    gc.setFont(new Font("SansSerif", Font.BOLD, state.font12));
    gc.drawString("Interactive Smith Chart",state.s10,state.s34);
    gc.setColor(Color.black);
    gc.drawString("Module 2.6",state.s10,state.s20);
    gc.setColor(Color.red.darker());
    gc.setColor(Color.blue);
    // Only one caption is shown: open takes precedence over short, and short over imaginary. A
    // regular load gets no caption.
    if(IsLoadOpen) {
     gc.setColor(Color.magenta.darker());
     MaestroG.subscripterB("Open","","",gc,state.font12,width-state.s70,height-state.s70);
     MaestroG.subscripterB("Circuit","","",gc,state.font12,width-state.s70,height-state.s55);
   }
    else {if(IsLoadShort) {
       gc.setColor(Color.magenta.darker());
       MaestroG.subscripterB("Short","","",gc,state.font12,width-state.s70,height-state.s70);
       MaestroG.subscripterB("Circuit","","",gc,state.font12,width-state.s70,height-state.s55);
      }
    else {if(IsLoadImaginary) {
       gc.setColor(Color.blue);
       MaestroG.subscripterB("Imaginary","","",gc,state.font12,width-state.s70,height-state.s70);
       MaestroG.subscripterB("Load","","",gc,state.font12,width-state.s70,height-state.s55);
    
      }
    }
   }
   	// Ticks fill the band between Radius3 and Radius2; the rim circles at Radius1 and Radius2 are
   	// then stroked over them.
   	draw_tick_marks(gc);
    gc.setColor(Color.black);
    drawCircle(gc,xCenter,yCenter,Radius1);
    drawCircle(gc,xCenter,yCenter,Radius2);
   
    // Overlays follow in a fixed order; the points are drawn after all of them, so markers sit
    // above every line and arc.
    if (draw_swr_circle) draw_swr_circle(gc);
 	 if (draw_SWR_circle)  draw_SWR_circle(gc);
 
 	 if(draw_arcs) draw_arcs(gc);
  
 	 if (draw_swr_line) draw_swr_line(gc);
 	 if(draw_max) draw_max(gc);
 	 if(draw_min) draw_min(gc);
 	 // The max arrow has no flag of its own and appears together with the max arc.
 	 if(draw_max) draw_arrow_max(gc);
 	 if (show_gamma) draw_reflection_phase(gc);
 	 if(show_gamma) draw_reflection(gc);
	
	 drawPoints(gc);
 	 gc.setColor(Color.black);
  	 // One-pixel frame around the canvas edge.
  	 gc.drawRect(0,0,width-1,height-1);
  
  }
 /**
  * Converts a centre and radius into the top-left corner and size that drawOval takes.
  */
 private void drawCircle(Graphics g,int x0,int y0, int R) {
      g.drawOval(x0-R,y0-R,2*R,2*R);
}  
  /**
   * Strokes a circle of width W with butt caps using double coordinates, then resets the stroke to
   * width 1 so later drawing on the shared Graphics is not thickened.
   */
  private void drawCircleThick(Graphics g,double x0,double y0, double R,int W,Color col) {
       Graphics2D g2 = (Graphics2D)g;
	  g2.setPaint(col);
	  g2.setStroke(new BasicStroke(W,
	    					  BasicStroke.CAP_BUTT,
	    					  BasicStroke.JOIN_BEVEL));
          Ellipse2D.Double comp1 = new Ellipse2D.Double(x0-R, y0-R, 2*R, 2*R);
     	  g2.draw(comp1);
          g2.setStroke(new BasicStroke(1.0f));                             
  }
  
  /**
   * Builds the canvas rectangle minus a disk of the given radius as an Area and fills it, so only
   * the region outside the disk is painted. Antialiasing and an opaque SRC_OVER composite stay set
   * on the Graphics, and later drawing inherits them.
   */
  private void drawStencil(Graphics g,int width,int height,int radius,int cx,int cy,Color col) {
	  int alg=AlphaComposite.SRC_OVER;
	  float alf=1;
	  Graphics2D g2 = (Graphics2D)g;
	  g2.setPaint(col);
	  g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	  g2.setComposite(AlphaComposite.getInstance(alg,alf));
	  Rectangle2D.Double comp1 = new Rectangle2D.Double(0, 0, width, height);
	  Area a1 = new Area(comp1);
	  Ellipse2D.Double comp2 = new Ellipse2D.Double(cx-radius, cy-radius, radius*2, radius*2);
	  Area a2 = new Area(comp2);
	  Area a3 = new Area();
	  a3.add(a1);
	  a3.subtract(a2);
	  g2.fill(a3);
	  	  
  }
  
  /**
   * Draws an open arc inside the square of side D0 whose corner is (x0,y0). It starts at theta0
   * degrees and sweeps delta degrees, with positive values counterclockwise. smoothing chooses the
   * antialias hint; afterwards the stroke is reset to 1, but the hint stays as set.
   */
  private void drawArcThick(Graphics g,double x0,double y0, double D0, double theta0, double delta, int W,Color col) {
        Graphics2D g2 = (Graphics2D)g;
	    g2.setPaint(col);
	    g2.setStroke(new BasicStroke(W));
        if(smoothing) g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	    else g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.draw(new Arc2D.Double(x0, y0, D0, D0, theta0, delta, Arc2D.OPEN));
        g2.setStroke(new BasicStroke(1.0f));
  }
  
    /**
     * Fills a pie slice at opacity alfa (0 transparent, 1 opaque), then restores an opaque
     * composite so that only this slice is translucent.
     */
    private void FillArcTransp(Graphics g,double x0,double y0, double D0, 
                 double theta0, double delta, Color col, double alfa) {
        int alg=AlphaComposite.SRC_OVER;
	   float alf=(float)alfa;
	   Graphics2D g2 = (Graphics2D)g;
	   g2.setPaint(col);
   	   g2.setComposite(AlphaComposite.getInstance(alg,alf));
	   if(smoothing) g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   else g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
       g2.fill(new Arc2D.Double(x0, y0, D0, D0, theta0, delta, Arc2D.PIE));  
       g2.setComposite(AlphaComposite.getInstance(alg,1.0f));
  }
   
 /**
  * Filled counterpart of drawCircle, using the same centre-to-corner conversion.
  */
 private void fillCircle(Graphics g,int x0, int y0, int R) {
       g.fillOval(x0-R,y0-R,2*R,2*R);
}
 
  /**
   * Grid circle of constant resistance Az on the horizontal axis. For Az >= -1 the radius is
   * 1/(1+Az) and the centre Az/(1+Az) in chart units, so the circle always passes through (1,0):
   * Az = 1 gives radius 0.5 centred at 0.5, and Az = 0 gives the rim. For Az < -1 the radius is
   * 1/(-1-Az) and the centre 1+r, touching (1,0) from the right: Az = -4 gives r = 1/3, and Az =
   * -2 gives r = 1 centred at 2.
   */
  private void draw_resistance(double Az, Graphics g,Color col) {
   double r,x0,y0;
    y0=0.0;

    if(Az<-1.0) {
      r=1.0/(1.0+(-2.0-Az));
      g.setColor(col);
      drawCircle(g,xCenter+Radius1+(int)(r*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
    else {
      r=1.0/(1.0+Az);
      x0=Az/(1.0+Az);
      g.setColor(col);
      drawCircle(g,xCenter+(int)(x0*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
  }
  //**************************************************************************
  private void draw_resistanceZ(double Az, Graphics g,Color col) {
   // Same geometry as draw_resistance, used for the highlighted curve through the current point
   // rather than for the grid.
   double r,x0,y0;
    y0=0.0;

    if(Az<-1.0) {
      r=1.0/(1.0+(-2.0-Az));
      g.setColor(col);
      drawCircle(g,xCenter+Radius1+(int)(r*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
    else {
      r=1.0/(1.0+Az);
      x0=Az/(1.0+Az);
      g.setColor(col);
      drawCircle(g,xCenter+(int)(x0*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
  }
  //**************************************************************************
  private void draw_reactanceZ(double Ax, Graphics g,Color col) {
    // Constant-reactance circle centred Radius1 to the right, with radius Radius1/|Ax| and
    // vertical offset -Radius1/Ax. Positive Ax therefore lies upward on screen and negative Ax
    // downward. Ax = 0.5 gives radius 2*Radius1, offset 2*Radius1 upward. Ax = 0 draws the
    // horizontal axis instead, because 1/Ax would be infinite.
    double r,x0;
    x0=1.0;
    r=+1.0/Ax;
    g.setColor(col);
    if(Ax<0.0) drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(-1.0/Ax*Radius1), (int)(-1.0/Ax*Radius1));
    	else if(Ax>0.0) drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(-1.0/Ax*Radius1),(int)(r*Radius1));
       else {if(Ax==0.0) g.drawLine(xCenter-Radius1,yCenter,xCenter+Radius1,yCenter);
            }
   }
   //**************************************************************************
   private void draw_conductanceZ(double Az, Graphics g,Color col) {
   // Mirror of draw_resistanceZ about the vertical axis. The centre is -Az/(1+Az), so each circle
   // passes through (-1,0); for Az < -1 the circle lies to the left of the chart, with its centre
   // at -(1+r).
   double r,x0,y0;
    y0=0.0;
    if(Az<-1.0) {
      r=1.0/(1.0+(-2.0-Az));
      g.setColor(col);
      drawCircle(g,xCenter-Radius1-(int)(r*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
    else {
      r=1.0/(1.0+Az);
      x0=-Az/(1.0+Az);
      g.setColor(col);
      drawCircle(g,xCenter+(int)(x0*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
  }
  //**************************************************************************
  private void draw_susceptanceZ(double Ax, Graphics g,Color col) {
   // Constant-susceptance circle centred Radius1 to the left. Its vertical offset is +Radius1/Ax,
   // the opposite sign from draw_reactanceZ, so positive Ax lies downward. Negative Ax uses -1/Ax
   // to get a positive radius, and Ax = 0 falls back to the horizontal axis.
   double r,x0,y0;
    x0=-1.0;
    y0=1.0/Ax;
    r=1.0/Ax;
    g.setColor(col);
    if(Ax<0.0) drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(y0*Radius1), (int)(-1.0/Ax*Radius1));
    	else if(Ax>0.0) drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(y0*Radius1), (int)(r*Radius1));
       else {if(Ax==0.0) g.drawLine(xCenter-Radius1,yCenter,xCenter+Radius1,yCenter);
            }
   }
//**************************************************************************
   private void draw_conductance(double Az, Graphics g,Color col) {
   // Grid version of draw_conductanceZ with the same geometry; every circle passes through (-1,0).
   double r,x0,y0;
    y0=0.0;

    if(Az<-1.0) {
      r=1.0/(1.0+(-2.0-Az));
      g.setColor(col);
      drawCircle(g,xCenter-Radius1-(int)(r*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
    else {
      r=1.0/(1.0+Az);
      x0=-Az/(1.0+Az);
      g.setColor(col);
      drawCircle(g,xCenter+(int)(x0*Radius1),yCenter+(int)(y0*Radius1), (int)(r*Radius1));
    }
  }
  //**************************************************************************
  private void draw_reactance(double Ax, Graphics g,Color col) {
   // Grid version: draws the mirrored pair for +Ax and -Ax in one call. Both circles share radius
   // Radius1/Ax, with vertical offsets of +Radius1/Ax and -Radius1/Ax.
   double r,x0,y0;
    x0=1.0;
    y0=1.0/Ax;
    r=1.0/Ax;

    g.setColor(col);
    
    drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(y0*Radius1), (int)(r*Radius1));
  
    drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(-1.0/Ax*Radius1), (int)(r*Radius1));
 
  }
  //**************************************************************************
  private void draw_susceptance(double Ax, Graphics g,Color col) {
   // Admittance counterpart of draw_reactance, centred Radius1 to the left; both signs are again
   // drawn together.
   double r,x0,y0;
    x0=-1.0;
    y0=1.0/Ax;
    r=1.0/Ax;
    g.setColor(col);
 
    drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(y0*Radius1), (int)(r*Radius1));
  
    drawCircle(g,xCenter+(int)(x0*Radius1),xCenter+(int)(-1.0/Ax*Radius1), (int)(r*Radius1));

  }
  //**************************************************************************
  private void draw_tick_marks(Graphics g) {
    // Draw 360 tick marks
    int i,x1,y1,x2,y2,ntm;
    ntm = 360;
    double	pi360 = 2.0*Math.PI;
    // Tick band radii: with Radius3 340 and Radius2 380 they are rr1 = 352, rr2 = 360, rr3 = 368
    // and rr4 = 372. Every tick ends at rr4; ordinary ticks start at rr3, every fifth at rr2 and
    // every tenth at rr1.
    final int	rr1 = (int)(Radius3+(Radius2-Radius3)*0.3);
    final int	rr2 = (int)(Radius3+(Radius2-Radius3)*0.5);
    final int	rr3 = (int)(Radius3+(Radius2-Radius3)*0.7);
    final int	rr4 = (int)(Radius2*0.98);
  
    for(i=0;i<ntm;i++)   {
      g.setColor(Color.gray);
       x1 = (int)(xCenter+ rr3*Math.cos(pi360*i/ntm));
       y1 = (int)(yCenter+ rr3*Math.sin(pi360*i/ntm));
       if (i%5 == 0) {
         x1 = (int)(xCenter+rr2*Math.cos(pi360*i/ntm));
         y1 = (int)(yCenter+rr2*Math.sin(pi360*i/ntm));
       }
       // The %10 test runs after the %5 test, so multiples of 10 end up with the longest tick.
       if (i%10 == 0) {
         x1 = (int)(xCenter+rr1*Math.cos(pi360*i/ntm));
         y1 = (int)(yCenter+rr1*Math.sin(pi360*i/ntm));
       }
       x2 = (int)(xCenter+rr4*Math.cos(pi360*i/ntm));
       y2 = (int)(yCenter+rr4*Math.sin(pi360*i/ntm));
       // At i = 270 the angle points straight up. Setting x2 equal to x1 (after shifting it one
       // pixel) makes that tick exactly vertical instead of leaving it to the rounding of cos.
       if(i==270) {
	   x1++;
	   x2=x1;
	 }

       g.drawLine(x1,y1,x2,y2);
    }
  }
  //**************************************************************************
  public void drawPoints(Graphics gc) {
  // Plots the markers for the load and input points. draw_Zin and draw_Yin are recomputed here
  // from xpos and draw_inverse, so values set through setZin(boolean) or setYin(boolean) are
  // replaced on every pass. On the admittance chart the roles swap: the green marker uses GammaYin
  // and the blue one uses GammaZin.
  int xo,yo,size;
  // Markers are smaller on the generalized chart, where Radius1 is smaller.
  if(IsLargerThanOne) size=state.s3; else size=state.s4;
  if (draw_impedance_chart) {
       // At xpos = 0 the input marker is hidden; the inverse marker depends on draw_inverse alone.
       if(xpos==0.0) draw_Zin=false;
       else  draw_Zin=true;
       if(draw_inverse) {draw_Yin=true;}  else draw_Yin=false;   
   }
  if (draw_admittance_chart) {
        if(xpos==0.0) draw_Yin=false;
       else  draw_Yin=true;
       if(draw_inverse) {draw_Zin=true;}  else draw_Zin=false;
  }
  // Below 0.1 the input markers are drawn first and the load last. At 0.1 and above, the load is
  // drawn first, then the input markers, then the load again.
  if(xpos<0.1) {
     if(draw_Zin) {
       if (draw_impedance_chart) {
         // Pixel from reflection value: the real part times Radius1 goes rightward, and the
         // imaginary part is negated because screen y grows downward. For example, Γ = 0.5+j0.25
         // with Radius1 340 lands 170 pixels right of and 85 above the centre.
         xo = xCenter + (int)(GammaZin.Real()*Radius1);
         yo = yCenter + (int)(-GammaZin.Imaginary()*Radius1);
        
         gc.setColor(Color.green);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size);  } 
        if (draw_admittance_chart) {
         xo = xCenter + (int)(GammaYin.Real()*Radius1);
         yo = yCenter + (int)(-GammaYin.Imaginary()*Radius1);
        
         gc.setColor(Color.green);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size);  } 
     }
     if(draw_Yin) {
        if (draw_impedance_chart) {
          xo = xCenter + (int)(GammaYin.Real()*Radius1);
          yo = yCenter + (int)(-GammaYin.Imaginary()*Radius1);
         
          gc.setColor(new Color(0,150,255));
          fillCircle(gc,xo,yo,size);
          gc.setColor(Color.black);
          drawCircle(gc,xo,yo,size); }     
        if (draw_admittance_chart) {
          xo = xCenter + (int)(GammaZin.Real()*Radius1);
          yo = yCenter + (int)(-GammaZin.Imaginary()*Radius1);
         
          gc.setColor(new Color(0,150,255));
          fillCircle(gc,xo,yo,size);
          gc.setColor(Color.black);
          drawCircle(gc,xo,yo,size); }
     }
     if(draw_ZL) {
       if (draw_impedance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
        
         gc.setColor(Color.red);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
       // On the admittance chart the load marker sits at the same GammaZL position, but filled
       // yellow instead of red.
       if (draw_admittance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
         
         gc.setColor(Color.yellow);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
     }
  } 
  else {
      if(draw_ZL) {
       if (draw_impedance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
        
         gc.setColor(Color.red);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
       if (draw_admittance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
         
         gc.setColor(Color.yellow);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
     }
      if(draw_Zin) {
       if (draw_impedance_chart) {
         xo = xCenter + (int)(GammaZin.Real()*Radius1);
         yo = yCenter + (int)(-GammaZin.Imaginary()*Radius1);
        
         gc.setColor(Color.green);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size);  } 
        if (draw_admittance_chart) {
         xo = xCenter + (int)(GammaYin.Real()*Radius1);
         yo = yCenter + (int)(-GammaYin.Imaginary()*Radius1);
        
         gc.setColor(Color.green);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size);  } 
     }
     if(draw_Yin) {
        if (draw_impedance_chart) {
          xo = xCenter + (int)(GammaYin.Real()*Radius1);
          yo = yCenter + (int)(-GammaYin.Imaginary()*Radius1);
         
          gc.setColor(new Color(0,150,255));
          fillCircle(gc,xo,yo,size);
          gc.setColor(Color.black);
          drawCircle(gc,xo,yo,size); }     
        if (draw_admittance_chart) {
          xo = xCenter + (int)(GammaZin.Real()*Radius1);
          yo = yCenter + (int)(-GammaZin.Imaginary()*Radius1);
         
          gc.setColor(new Color(0,150,255));
          fillCircle(gc,xo,yo,size);
          gc.setColor(Color.black);
          drawCircle(gc,xo,yo,size); }
     }
     // the load point is drawn again so that it stays on top
     if(draw_ZL) {
       if (draw_impedance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
        
         gc.setColor(Color.red);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
       if (draw_admittance_chart) {
         xo = xCenter + (int)(GammaZL.Real()*Radius1);
         yo = yCenter + (int)(-GammaZL.Imaginary()*Radius1);
         
         gc.setColor(Color.yellow);
         fillCircle(gc,xo,yo,size);
         gc.setColor(Color.black);
         drawCircle(gc,xo,yo,size); }
     }
   }
 }
 //**************************************************************************
  public void draw_swr_circle(Graphics gc) { // Draw VSWR Circle
    int R4;
    // Open, short and imaginary loads use the full Radius1 directly instead of the computed
    // magnitude. Otherwise the radius is Radius1 times |GammaZL|; for example 0.5 with Radius1 340
    // gives 170.
    if(IsLoadOpen||IsLoadShort||IsLoadImaginary) R4 = Radius1;
    else R4 = (int)(Radius1*GammaZL.Magnitude());
    if(colore_dark) gc.setColor(Color.cyan);  else gc.setColor(Color.magenta); 
    drawCircle(gc,xCenter,yCenter,R4);
  }
  //**************************************************************************
  public void draw_SWR_circle(Graphics gc) { // Draw SWR circle
   // Thick orange circle on the horizontal axis, running from just outside the SWR circle to the
   // rim. With Radius1 340 and |GammaZL| 0.5: D = 170, D5 = 170-85 = 85, and the centre is
   // 85+170+1 = 256 right of centre, so the radius-84 circle spans about 172 to 340. The
   // admittance chart mirrors it to the left.
   double D,D5;
   D=(int)(Radius1*GammaZL.Magnitude());
   D5=Radius1/2-D/2.0;
   double xbis;
   xbis=xCenter+D/2.0+Radius1/2+1.0;
   double xter;
   xter=xCenter-D/2.0-Radius1/2-1.0;

   if (draw_impedance_chart) {
    drawCircleThick(gc,xbis,yCenter,D5-1,state.s2,new Color(255,155,65));
   }
   else {
      drawCircleThick(gc,xter,yCenter,D5-1,state.s2,new Color(255,155,65));
    }
 }
  //**************************************************************************
  public void draw_reflection(Graphics g) { //Draw reflection coefficient
   // Draws an arrow from the chart centre toward the load reflection value (gammaL), the input
   // value (gammaD), or both. It is green or blue when xpos is non-zero and the load arrow is off;
   // otherwise it is red, or orange on the admittance chart.
   Color col;
    if (draw_impedance_chart){
       if((xpos != 0.0)&&(!gammaL)) if(colore_dark) {g.setColor(Color.green);col=Color.green;} else {g.setColor(Color.green.darker());col=Color.green.darker();}
       else {g.setColor(Color.red);col=Color.red;}
    }
    else {if((xpos != 0.0)&&(!gammaL)) {g.setColor(Color.blue);col=Color.blue;}  else {g.setColor(Color.yellow);col=Color.orange;}
    }
	double len_fr=state.s14;
	int W=state.s3;
    if(gammaL) {
    	// arrowhead side directions, 23 degrees off the arrow axis
    	double barb1=Math.PI/2-(GammaZL.Arg2()+Math.PI)-0.40142572795869574;
    	double barb2=GammaZL.Arg2()+Math.PI-0.40142572795869574;
    	// The tip is scaled by Radius1-10, so it stops 10 pixels times |Γ| short of the plotted
    	// point.
    	int xm=xCenter+(int)(GammaZL.Real()*(Radius1-10));
    	int ym=yCenter+(int)(-GammaZL.Imaginary()*(Radius1-10));
    	
    	drawLineThick(g,xm,ym,xCenter,yCenter,W,col);
    	// Arrowhead barbs are skipped for magnitudes up to 0.1, where the shaft is at most a tenth
    	// of the radius.
    	if(GammaZL.Magnitude()>0.1) {
    	drawLineThick(g,xm,ym,xm+len_fr*Math.sin(barb1),ym-len_fr*Math.cos(barb1),W,col);
    	drawLineThick(g,xm,ym,xm+len_fr*Math.cos(barb2),ym-len_fr*Math.sin(barb2),W,col);
    	}
    }
    if(gammaD) {
    	double barb1=Math.PI/2-(GammaZin.Arg2()+Math.PI)-0.40142572795869574;
    	double barb2=GammaZin.Arg2()+Math.PI-0.40142572795869574;
    	// Same construction for the input value, with the shortening taken from state.s10 instead
    	// of a fixed 10.
    	int xm=xCenter+(int)(GammaZin.Real()*(Radius1-state.s10));
    	int ym=yCenter+(int)(-GammaZin.Imaginary()*(Radius1-state.s10));
    	
    	drawLineThick(g,xm,ym,xCenter,yCenter,W,col);
    	if(GammaZin.Magnitude()>0.1) {
    	drawLineThick(g,xm,ym,xm+len_fr*Math.sin(barb1),ym-len_fr*Math.cos(barb1),W,col);
    	drawLineThick(g,xm,ym,xm+len_fr*Math.cos(barb2),ym-len_fr*Math.sin(barb2),W,col);
    	}
    }
  }
  /* ------------------------------------------------------------------------*/
    private void drawLineThick(Graphics g,double x1,double y1,double x2,double y2, int W,Color col) {
        // Strokes a line of width W with round caps and joins and with antialiasing, then resets
        // the stroke width to 1. The antialias hint stays on for later drawing.
        Graphics2D g2 = (Graphics2D)g;
	  g2.setPaint(col);
	  g2.setStroke(new BasicStroke(W,
	    					  BasicStroke.CAP_ROUND,
	    					  BasicStroke.JOIN_ROUND));
        g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        Line2D.Double comp1 = new Line2D.Double(x1, y1, x2, y2);
     	g2.draw(comp1);
        g2.setStroke(new BasicStroke(1.0f));                             
  }
    
  //**************************************************************************
   public void draw_reflection_phase(Graphics g) { // Draws the phase sectors
   // Shows the angle of the reflection value as a small pie at the chart centre: a yellow slice
   // from 0 to the angle, and a grey slice for the rest of the circle.
   int H,D3;
   Color verde2=new Color(226,226,226);
   Color gialloch=new Color(255,210,0);
   Color admittance_color=new Color(255,210,0);
   double Ampiez=0.6;
   int Dim=(int)(GammaZL.Magnitude()*Radius1);
    // The diameter is twice |GammaZL| times Radius1, capped at Radius2/5. With Radius2 380 the cap
    // is 76, so |Γ| 0.05 gives 34 and 0.5 gives 76. The gammaD sector reuses this load-based size.
    if(2*Dim>Radius2/5) D3=Radius2/5; else D3=2*Dim;
    
    if (gammaL) { 
     
     // Arg2(1) is used here as degrees for arc extents, while the arrow and line code uses Arg2()
     // with sin and cos as radians.
     H=(int)(GammaZL.Arg2(1));
     if (draw_impedance_chart ){
       g.setColor(gialloch);
     }
     else g.setColor(admittance_color);
     
     // For a negative imaginary part H is negative, and the yellow slice sweeps 360+H-2 instead.
     // For example, H = -90 gives 268 degrees counterclockwise from 0.
     if(GammaZL.Imaginary()>=0)
      FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
    		  D3-state.s2, 0, H,
                  gialloch,Ampiez);
     else FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
    		                             D3-state.s2,0,360+H-2,
                                         gialloch,Ampiez);
     // The grey slice covers the remainder: from H sweeping 360-H, or for negative H from 360+H-1
     // sweeping -H (269 to 359 for H = -90).
     g.setColor(verde2);
     if(GammaZL.Imaginary()>=0)
          FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
        		            D3-state.s2,H,360-H,verde2,Ampiez);
      else FillArcTransp(g,xCenter-D3/2+state.s1, yCenter-D3/2+state.s1,
        		             D3-state.s2,360+H-1,-H,verde2,Ampiez);
      g.setColor(Color.gray);
      g.drawOval(xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,D3-state.s2,D3-state.s2);
    }
		
        
    if(gammaD) {
     H=(int)(GammaZin.Arg2(1));
     if (draw_impedance_chart ) 
         g.setColor(gialloch); 
     else g.setColor(admittance_color);
     
     if(GammaZin.Imaginary()>=0)
          FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
                            D3-state.s2,0,H,
                            gialloch,Ampiez);
     else FillArcTransp(g,xCenter-D3/2+state.s1,
    		             yCenter-D3/2+state.s1,
    		             D3-state.s2,0,360+H-2,
                         gialloch,Ampiez);
      // The gammaD sector also strokes the yellow slice edge with drawArc before filling the grey
      // part.
      g.setColor(Color.gray);
      if(GammaZin.Imaginary()>=0)
          g.drawArc(xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,D3-state.s2,D3-state.s2,0,H);
       else g.drawArc(xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,D3-state.s2,D3-state.s2,0,360+H-2);
      g.setColor(verde2);
      if(GammaZin.Imaginary()>=0)
          FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
                            D3-state.s2,H,360-H,verde2,Ampiez); 
      else FillArcTransp(g,xCenter-D3/2+state.s1,yCenter-D3/2+state.s1,
                            D3-state.s2,360+H-1,-H,verde2,Ampiez);
      g.setColor(Color.gray);
      g.drawOval(xCenter-D3/2+1,yCenter-D3/2+1,D3-2,D3-2);
    }
   }
  /*--------------------------------------------------------------------*/
  public void draw_black_arcs(Graphics gc) {
    	// Draws 11 full circles around the Radius1 rim. Each one moves its corner up and left by k
    	// pixels but grows by only k, so the right and bottom edges stay on the rim and the band
    	// thickens toward the upper left.
    	int D4 = 2*Radius1;
    	gc.setColor(Color.black);
    	int r=0;
       	gc.drawArc(xCenter-Radius1-r,yCenter-Radius1-r,D4+2*r,D4+2*r,0,360);
    	gc.drawArc(xCenter-Radius1-r-1,yCenter-Radius1-r-1,D4+2*r+1,D4+2*r+1,0,360);
    	gc.drawArc(xCenter-Radius1-r-2,yCenter-Radius1-r-2,D4+2*r+2,D4+2*r+2,0,360);
    	gc.drawArc(xCenter-Radius1-r-3,yCenter-Radius1-r-3,D4+2*r+3,D4+2*r+3,0,360);
    	gc.drawArc(xCenter-Radius1-r-4,yCenter-Radius1-r-4,D4+2*r+4,D4+2*r+4,0,360);
    	gc.drawArc(xCenter-Radius1-r-5,yCenter-Radius1-r-5,D4+2*r+5,D4+2*r+5,0,360);
    	gc.drawArc(xCenter-Radius1-r-6,yCenter-Radius1-r-6,D4+2*r+6,D4+2*r+6,0,360);
    	gc.drawArc(xCenter-Radius1-r-7,yCenter-Radius1-r-7,D4+2*r+7,D4+2*r+7,0,360);
    	gc.drawArc(xCenter-Radius1-r-8,yCenter-Radius1-r-8,D4+2*r+8,D4+2*r+8,0,360);
    	gc.drawArc(xCenter-Radius1-r-9,yCenter-Radius1-r-9,D4+2*r+9,D4+2*r+9,0,360);
     	gc.drawArc(xCenter-Radius1-r-10,yCenter-Radius1-r-10,D4+2*r+10,D4+2*r+10,0,360);

    }

   // draw a MAX ARC ----------------------------------------------------------
  public void draw_max(Graphics gc) {
	   // Thick yellow arc just outside Radius2, from angle 0 to the load angle. A non-negative
	   // imaginary part sweeps theta0 counterclockwise; otherwise the sweep is 360+theta0, so
	   // theta0 = -90 gives 270 degrees, ending at the same point the long way round. When Arg2()
	   // is exactly 0, the else branch is taken.
	   int W=state.s3;
    	int D=Radius2*2+state.s6;
    	double theta0=GammaZL.Arg2(1);
    	Color giallo;
    	if(colore_dark) giallo=Color.yellow.brighter(); else  giallo=Color.yellow;
        if((GammaZL.Imaginary()>=0)&&(GammaZL.Arg2()!=0.0))  {
    	drawArcThick(gc,xCenter-D/2,yCenter-D/2,D,
    			         0.0,theta0,W,giallo);
        }
        else {
    	drawArcThick(gc,xCenter-D/2,yCenter-D/2,D,
    			        0.0,360.0+theta0,W,giallo);
        }
    	
  }
    /******************************************************/   
    public void draw_arrow_max(Graphics gc) {
     	// Marker for the max arc: an arrowhead whose sides rise from a point just right of Radius2
     	// on the horizontal axis, a short horizontal bar through that point, and a radial tick at
     	// the load angle crossing Radius2.
     	int W=state.s3;
        int D=Radius2*2+state.s6;
    	double theta0=GammaZL.Arg2(1);
    	Color giallo;
    	if(colore_dark) giallo=Color.yellow.brighter(); else  giallo=Color.yellow;
    	// arrowhead sides at 110 and 70 degrees
    	double fi=1.9198621771937625;
    	double Ax ;
    	Ax=1.2217304763960306;
    	double x0 = 0.0;
    	double y0 = 0.0;
    	double lunghezza5=state.s14;
    	x0=xCenter+Radius2 + state.s35/10;
    	y0=yCenter;
    	double x1,x2,x3,y1,y2,y3;
    	x1=xCenter+(Radius2+state.s3)*Math.cos(GammaZL.Arg2());
    	y1=xCenter-(Radius2+state.s3)*Math.sin(GammaZL.Arg2());
    	x2=xCenter+(Radius2-state.s3)*Math.cos(GammaZL.Arg2());
    	y2=xCenter-(Radius2-state.s3)*Math.sin(GammaZL.Arg2());
    	x3=xCenter+(Radius2+state.s10)*Math.cos(GammaZL.Arg2());
    	y3=xCenter-(Radius2+state.s10)*Math.sin(GammaZL.Arg2());
    	double L; // arrowhead side length, shortened when the marker is close to the real axis
    	// For example, if y1 is 20 pixels above yCenter, 20 is below state.s25 and the real part
    	// is positive, L becomes 10.
    	if ((y1<yCenter)&&((yCenter-y1)<state.s25)&&(GammaZL.Real()>0))
    		L=Math.abs((yCenter-y1)*0.5);
    	else L=state.s14;
    	drawLineThick(gc,x0,y0,x0+L*Math.cos(Ax),y0-L*Math.sin(Ax),W,giallo);
    	drawLineThick(gc,x0,y0,x0+L*Math.cos(fi),y0-L*Math.sin(fi),W,giallo);
    	drawLineThick(gc,x0-2*lunghezza5/4,y0,x0+2*lunghezza5/4,y0,state.s3,giallo);
    	drawLineThick(gc,x2,y2,x3,y3,state.s3,giallo);
    	
    }
  //**************************************************************************
  // Draw a MIN ARC ---------------------------------------------------------
  public void draw_min(Graphics gc) {
	  // Blue arc slightly outside the max arc (diameter D plus s6) covering the clockwise sweep
	  // from the load angle to 180 degrees. For theta0 = 60 the two arcs run from 0 to 59.5 and
	  // from 0 to -179.5. For theta0 = -60 a single arc starts at -60 and sweeps -120, ending at
	  // -180.
	  int W=state.s3;
      int D=Radius2*2+state.s6;
      double theta0=GammaZL.Arg2(1);
      Color blu=new Color(0,80,255);
      if((GammaZL.Imaginary()>=0)){
        drawArcThick(gc,xCenter-D/2-state.s3,yCenter-D/2-state.s3,D+state.s6,
                      0.0,theta0-0.5,W,blu);
 	    drawArcThick(gc,xCenter-D/2-state.s3,yCenter-D/2-state.s3,D+state.s6,
                      0.0,-180.0+0.5,W,blu);
      }
      else {
  	    drawArcThick(gc,xCenter-D/2-state.s3,yCenter-D/2-state.s3,D+state.s6,
    			  theta0,-180.0-theta0,W,blu);
      }
        // arrowhead sides at 70 and 110 degrees
        double Ax=1.2217304763960306;
        double fi=1.9198621771937625;
       
  	    double lunghezza=state.s14;
  	    double x0=xCenter+Radius2*Math.cos(GammaZL.Arg2());
  	    double y0=xCenter-Radius2*Math.sin(GammaZL.Arg2());
  	    // This arrowhead sits just left of Radius2 on the horizontal axis; its sides go downward
  	    // (y00 plus L sin), the reverse of the max arrow.
  	    double x00=xCenter-Radius2 - state.s58/10;
        double y00=yCenter;
       
        double L; // arrowhead side length, shortened when the marker is close to the real axis
    	if ((y0>yCenter)&&(y0-yCenter<state.s25)&&GammaZL.Real()<0) 
    		L=Math.abs((yCenter-y0)*0.5);
    	else L=state.s14;
        drawLineThick(gc,x00,y00,x00+L*Math.cos(Ax),y00+L*Math.sin(Ax),W,blu);
        drawLineThick(gc,x00,y00,x00+L*Math.cos(fi),y00+L*Math.sin(fi),W,blu);
        
    	double x1,y1,x2,y2;
        // A radial tick from Radius2 out to Radius2+14 at the load angle marks where the min arc
        // starts.
        x1=xCenter+Radius2*Math.cos(GammaZL.Arg2());
        y1=xCenter-Radius2*Math.sin(GammaZL.Arg2());
        x2=xCenter+(Radius2+14)*Math.cos(GammaZL.Arg2());
        y2=xCenter-(Radius2+14)*Math.sin(GammaZL.Arg2());
     
    	drawLineThick(gc,x00-lunghezza/2,y00,x00+lunghezza/2,y00,state.s3,blu);
    	drawLineThick(gc,x1,y1,x2,y2,state.s3,blu);
    }
    //
   // draw SWR line ---------------------------------------------------------------
   public void draw_swr_line(Graphics gc) {
    // For each visible point, draws a line from the centre to the point and a second line on to
    // the Radius2 ring at the same angle, so the angle can be read on the tick scale. The flag
    // block sets draw_Zin from xpos, but the draw_inverse test right after it overwrites the
    // draw_Yin value assigned there.
    int x1,y1,x2,y2;
    double ang2;
 	if (draw_impedance_chart) {
       if(xpos==0.0) {draw_Zin=false; draw_Yin=true;}
       else  {draw_Zin=true; draw_Yin=true;}
       if(draw_inverse) {draw_Yin=true;}  else draw_Yin=false;
    }
    if (draw_admittance_chart) {
       if(xpos==0.0) {draw_Yin=false; draw_Zin=true;}
       else  {draw_Yin=true; draw_Zin=true;}
       if(draw_inverse) {draw_Zin=true;}  else draw_Zin=false;
    }
    if (draw_impedance_chart) {

      if(xpos<0.1) {
          if (draw_Zin) {
             // ang2 negates the angle because screen y grows downward, so cos and sin of it give
             // the ring point directly.
             ang2=-GammaZin.Arg2();
             if(colore_dark) gc.setColor(Color.green); else gc.setColor(Color.green.darker());
             x1 = (int)(GammaZin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
           if (draw_Yin) {
             ang2=-GammaYin.Arg2();
             gc.setColor(Color.blue);
             x1 = (int)(GammaYin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaYin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
          // The order matches drawPoints: below 0.1 the load line goes last, otherwise first.
          if (draw_ZL) {
             ang2=-GammaZL.Arg2();
             // The load line is dark red from the centre to the point and bright red beyond it.
             gc.setColor(new Color(204, 50, 50));
             x1 = (int)(GammaZL.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZL.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.setColor(Color.red);
             gc.drawLine(x1, y1,x2,y2);
          }
       }
       else {
          if (draw_ZL) {
             ang2=-GammaZL.Arg2();
             gc.setColor(new Color(204, 50, 50));
             x1 = (int)(GammaZL.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZL.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.setColor(Color.red);
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_Zin) {
             ang2=-GammaZin.Arg2();
             if(colore_dark) gc.setColor(Color.green); else gc.setColor(Color.green.darker());
             x1 = (int)(GammaZin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_Yin) {
             ang2=-GammaYin.Arg2();
             gc.setColor(Color.blue);
             x1 = (int)(GammaYin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaYin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
       }
     }
     //****************************************************************************
     if (draw_admittance_chart) {
        // On the admittance chart the flags swap as in drawPoints: the blue line uses GammaZin and
        // the green one GammaYin, and the outer part of the load line is orange.
        if(xpos<0.1) {
          if (draw_Yin) {
             ang2=-GammaZin.Arg2();
             gc.setColor(Color.blue);
             x1 = (int)(GammaZin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_Zin) {
             ang2=-GammaYin.Arg2();
             if(colore_dark) gc.setColor(Color.green); else gc.setColor(Color.green.darker());
             x1 = (int)(GammaYin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaYin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_ZL) {
             ang2=-GammaZL.Arg2();
             gc.setColor(new Color(204, 50, 50));
             x1 = (int)(GammaZL.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZL.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.setColor(Color.orange);
             gc.drawLine(x1, y1,x2,y2);
          }
       }
       else {
          if (draw_ZL) {
             ang2=-GammaZL.Arg2();
             gc.setColor(new Color(204, 50, 50));
             x1 = (int)(GammaZL.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZL.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.setColor(Color.orange);
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_Yin) {
             ang2=-GammaZin.Arg2();
             gc.setColor(Color.blue);
             x1 = (int)(GammaZin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaZin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
          if (draw_Zin) {
             ang2=-GammaYin.Arg2();
             if(colore_dark) gc.setColor(Color.green); else gc.setColor(Color.green.darker());
             x1 = (int)(GammaYin.Real() * Radius1)+xCenter;
             y1 = (int)(-GammaYin.Imaginary() * Radius1)+yCenter;
             gc.drawLine(xCenter, yCenter, x1, y1);
             x2=(int)(Math.cos(ang2)*Radius2)+xCenter;
             y2=(int)(Math.sin(ang2)*Radius2)+yCenter;
             gc.drawLine(x1, y1,x2,y2);
          }
       }
    }
  }
  //**************************************************************************
  public final synchronized void setZin(Complex Z1) {
    // Stores a normalized input impedance and derives its reflection value, the admittance and the
    // admittance's reflection value in that order, since each step reads the field set before it.
    Zin = Z1;
    GammaZin=EMF.computeGamma(Zin);
    Yin=EMF.Inv(Zin);
    GammaYin=EMF.computeGamma(Yin);
    repaint();
  }
  //************************************************************************** 
  public final synchronized void setZin(Complex Zin1, double Z0) {
    // Passes Zin1 divided by Z0, so the stored Zin is always normalized.
    setZin(Complex.Divide(Zin1,Z0));
   
  }
  //******************************************************
 public void setLoadType(boolean open, boolean short1, boolean imaginary, boolean regular) {
    // Only stores the flags and, unlike the other setters, does not call repaint; the captions and
    // the SWR circle radius change at the next paint.
    this.IsLoadOpen=open;
    this.IsLoadShort=short1;
    this.IsLoadImaginary=imaginary;
    this.IsLoadRegular=regular;
 }
//************************************************************************** 
  public final synchronized void setZin(Complex Zin1, Complex Z0) {
   
   setZin(Complex.Divide(Zin1,Z0));
  }
  //**************************************************************************
  public final synchronized void setYin(Complex Y1) {
    // Admittance counterpart of setZin: Zin is derived from Yin first, and GammaYin is computed
    // from the argument itself.
    Yin=Y1;
    Zin=EMF.Inv(Yin);
    GammaZin=EMF.computeGamma(Zin);
    GammaYin=EMF.computeGamma(Y1);
    repaint();
  }
  //**************************************************************************
  public final synchronized void setYin(Complex Yin1, double Z0) {
    // Admittance is normalized by multiplying by Z0.
    setYin(Complex.Multiply(Yin1,Z0));
  }
  //**************************************************************************
  public final synchronized void setYin(Complex Yin1, Complex Z0) {
   setYin(Complex.Multiply(Yin1,Z0));
  }
 
  //**************************************************************************
  public final synchronized void setZL(Complex Z) {
    // Screens for the two ends of the real axis before the general path. A zero real part with an
    // imaginary part below -1e130 is stored as open: ZL becomes 0-j1e135, YL becomes 0 and GammaZL
    // becomes exactly 1. A zero impedance is stored as short: YL gets the large value, ZL 0 and
    // GammaZL exactly -1. Everything else goes through EMF.Inv and EMF.computeGamma.
    if((Complex.Real(Z)==0.0)&&Complex.Imaginary(Z)< -1.0e130)   {
       ZL= (new Complex(0.0,-1.0E135));
       YL=  (new Complex(0.0,0.0));
       GammaZL=(new Complex(1.0,0.0));
       
    }

    else {
       if(Complex.Real(Z)==0.0&&Complex.Imaginary(Z)==0.0)   {
        
         YL=(new Complex(0.0,-1.0E135));
         ZL= (new Complex(0.0,0.0));
         GammaZL=(new Complex(-1.0,0.0));
       }
      else {
        ZL=Z;
       	YL=EMF.Inv(Z);
       	GammaZL=EMF.computeGamma(ZL);} 
    
    }
    repaint();
  }
  //**************************************************************************
  public final synchronized void setZL(Complex Z, double Z0)    {
   // Divides by Z0 first, so setZL always receives a normalized value.
   setZL(Complex.Divide(Z,Z0));
  }
//**************************************************************************
  public final synchronized void setZL(Complex Z, Complex Z0)   {
   setZL(Complex.Divide(Z,Z0));
  }
  //**************************************************************************
  public final synchronized void setYL(Complex Y)   {
    // Mirror of setZL for admittances. A large negative imaginary admittance is stored as the
    // short (GammaZL -1), and a zero admittance as the open (GammaZL 1). The general case takes
    // GammaZL from the two-argument computeGamma applied to YL with false.
    if((Complex.Real(Y)==0.0)&&Complex.Imaginary(Y)< -1.0e130)   {
       YL=(new Complex(0.0,-1.0E135));
       ZL=  (new Complex(0.0,0.0));
       GammaZL=(new Complex(-1.0,0.0));
       
    }
    else {if((Complex.Real(Y)==0.0)&&Complex.Imaginary(Y)==0.0)   {
        
        ZL=(new Complex(0.0,-1.0E135));
        YL= (new Complex(0.0,0.0));
        GammaZL=(new Complex(1.0,0.0));
      }
    else {YL=Y;   ZL=EMF.Inv(Y); GammaZL=EMF.computeGamma(YL,false);}
    }
    repaint();
  }
 //**************************************************************************
  public final synchronized void setYL(Complex Y, double Z0){   
    setYL(Complex.Multiply(Y,Z0));
  }
 //**************************************************************************
  public final synchronized void setYL(Complex Y, Complex Z0)  {
    
   setYL(Complex.Multiply(Y,Z0));
  }
  public synchronized void set_smooth(boolean smooth) {
	    // Affects only drawArcThick and FillArcTransp; drawLineThick and drawStencil turn
	    // antialiasing on regardless.
	    smoothing = smooth;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_swr_circle(boolean s_c) {
	    draw_swr_circle = s_c;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_swr_line(boolean s_l) {
    draw_swr_line = s_l;
    repaint();
  }
  //**************************************************************************
  public synchronized void set_gensmith(boolean gen) {
	    // Same effect as setGammaFlag: both switch the layout that drawSmith reads at its start.
	    IsLargerThanOne= gen;
	    repaint();
  }
//**************************************************************************
  public synchronized void set_chart(boolean chartState) {
	    // Set to false to keep only the highlighted curves through the current point.
	    FullChart= chartState;
	    repaint();
  }
//**************************************************************************
  public synchronized void set_curves(boolean curv) {
	    ShowCurves = curv;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_inverse(boolean dI) {
	    draw_inverse = dI;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_show_SWR(boolean d_s_c) {
	    draw_SWR_circle = d_s_c;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_show_gamma(boolean s_g) {
	    show_gamma = s_g;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_gammaL(boolean gamL) {
	    // gammaL also decides whether the highlighted curves follow the load or the input point.
	    gammaL = gamL;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_gammaD(boolean gamD) {
	    gammaD = gamD;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_show_max(boolean d_mx) {
	    draw_max = d_mx;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_show_min(boolean d_mn) {
	    draw_min = d_mn;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_impedance(boolean d_im) {
	    // The two chart flags are kept opposite, so after either this setter or set_admittance
	    // exactly one chart is drawn.
	    draw_impedance_chart = d_im;
	    draw_admittance_chart=!d_im;
	    repaint();
  }
  //**************************************************************************
  public synchronized void set_admittance(boolean d_a) {
        draw_admittance_chart = d_a;
        draw_impedance_chart=!d_a;
        repaint();
  }
  /*************************************************************************/
  public synchronized void setZL(boolean drawZL) {
	    // This overload only toggles the load marker and load line, unlike setZL(Complex).
	    draw_ZL = drawZL;
	    repaint();
  }
  //**************************************************************************
  public synchronized void setZin(boolean drawZin) {
      // drawPoints and draw_swr_line recompute draw_Zin from xpos and draw_inverse whenever a
      // chart flag is set, so this value lasts only until the next paint.
      draw_Zin = drawZin;
      repaint();
  }
  //**************************************************************************
  public synchronized void setYin(boolean drawYin) {
      draw_Yin = drawYin;
      repaint();
  }
//**************************************************************************
  public synchronized void setxpos(double xp) {
	    // xpos hides the input markers at exactly 0, picks the drawing order at the 0.1 threshold
	    // and sets the sweep of draw_arcs.
	    xpos = xp;
	    repaint();
  }
//**************************************************************************
  public synchronized void setalpha(double al) {
	    alpha = al;
	    repaint();
  }  
//**************************************************************************  
  public synchronized void setGammaFlag(boolean f) {
      IsLargerThanOne=f;
      repaint();
  }  
  // ----------------------------------------------------------------->>>>
  private void setProbeFromMouse(MouseEvent mevt) {
	   
	    // Maps a mouse position to a probe reflection value, impedance and admittance. Results are
	    // only stored; nothing is repainted here, and callers read them through the getters,
	    // IsInside and xProbe/yProbe.
	    int  xClic = mevt.getX();
	    int  yClic = mevt.getY();
        int dx,dy,xc,yc;
	    // A temporary Graphics is taken here and released by the dispose call at the end.
	    Graphics  g = getGraphics();
	    if(!IsLargerThanOne)  { // standard chart
	    	dx=xClic-xCenter;
	    	dy=yClic-yCenter;
	   if((xClic==state.s518||xClic==state.s518-1)&&yClic==state.s280)  {
	    	       xProbe=xClic;
	    	       yProbe=yClic;
	    	       // The open point uses fixed values instead of computeZ: the large 0-j1e135
	    	       // impedance that setZL also uses, and a zero admittance.
	    	       GammaProbe=new Complex(1.0,0.0);
	    	       ZProbe=new Complex(0.0,-1.0E135);
	    	       YProbe=new Complex(0.0,0.0);
	    	       IsInside=true;
	    	       IsLoadOpen=true;
	    	       IsLoadShort=false;
	   }
       else if(xClic==state.s518-1&&yClic==state.s280)  {
   	       xProbe=xClic;
   	       yProbe=yClic;
   	       GammaProbe=new Complex(1.0,0.0);
  	       ZProbe=new Complex(0.0,-1.0E135);
  	       YProbe=new Complex(0.0,0.0);
  	       IsInside=true;
  	       IsLoadOpen=true;
  	       IsLoadShort=false;
	   }
       else if((xClic==state.s42)&&(yClic==state.s280) ) {
          
    	       xProbe=xClic;
    	       yProbe=yClic;
    	       GammaProbe=new Complex(-1.0,0.0);
    	       YProbe=new Complex(0.0,-1.0E135);
    	       ZProbe=new Complex(0.0,0.0);
    	       IsInside=true;
    	       IsLoadOpen=false;
    	       IsLoadShort=true;
	   }
	   else if((dx*dx+dy*dy)<=Math.pow(Radius3,2) &&(xClic != state.s518)&&(yClic != state.s280)&&(xClic != state.s42))
	   {   		
       
            // Any other point within Radius3 of the centre gets Γ = (dx, -dy)/Radius3; for
            // example, 170 right and 85 up with Radius3 340 gives 0.5+j0.25. Points on the s518 or
            // s42 column or the s280 row are excluded here.
            xProbe=xClic;
    	    yProbe=yClic;
    	    GammaProbe=new Complex(1.0*dx/Radius3,-1.0*dy/Radius3);
    	    ZProbe=EMF.computeZ(GammaProbe);
    	    YProbe=Complex.Divide(new Complex(1.0,0.0),ZProbe);
    	    IsInside=true;
    	    IsLoadOpen=false;
    	    IsLoadShort=false;
	   }
	    else {      
	    		// Inside points on the s280 row, left of the open-circuit pixels, get a purely
	    		// real Γ = dx/Radius3, so the imaginary part is exactly 0.
	    		if((dx*dx+dy*dy)<=Math.pow(Radius3,2) &&yClic == state.s280 && xClic< state.s518-1)
	    		{   		
	            
	    		    xProbe=xClic;
	    		    yProbe=yClic;
	    		    GammaProbe=new Complex(1.0*dx/Radius3,0.0);
	    		    ZProbe=EMF.computeZ(GammaProbe);
	    		    YProbe=Complex.Divide(new Complex(1.0,0.0),ZProbe);
	    		    IsInside=true;
	    		    IsLoadOpen=false;
	    		    IsLoadShort=false;
	    		}
	    		
	    		else {
	    			// Outside the disk, IsInside goes false and the probe values keep their
	    			// previous contents.
	    			IsInside=false;
	    			IsLoadOpen=false;
	    			IsLoadShort=false;
	    		   
	    		} 
	    }  
	    }
	   else {  // generalized chart, upper or lower circle
          if(yClic<=yCenter ) {	
               
               dx=xClic-xCenter;
    	       dy=yClic-yCenter; 	
    	       // Upper half of the generalized chart: the hit test uses a circle of radius yy1
    	       // whose centre lies yy1 below the top of the Radius3 disk. With Radius3 340, yy1 =
    	       // 1+(int)(340/2.414*1.414) = 200. Inside it, Γ is dx and -dy scaled by
    	       // 2.414/Radius3, so 140 pixels right gives about 0.99.
    	       int yy1=1+(int)((Radius3/(1+Math.sqrt(2.0)))*Math.sqrt(2.0));
    		    xc=xClic-xCenter;
    		    yc=yClic-yy1-(getSize().height/2-Radius3);
    		    if(Math.pow(xc,2)+Math.pow(yc,2)<=Math.pow(yy1,2))    {	
    		    	xProbe=xClic;
    		    	yProbe=yClic;
    		        if(IsLargerThanOne)     GammaProbe=new Complex(2.414*dx/Radius3,-2.414*dy/Radius3);
    		        else GammaProbe=new Complex(1.0*dx/Radius3,-1.0*dy/Radius3);
    		        // Exact values of +1 and -1 on the real axis get the fixed open or short
    		        // values instead of going through computeZ.
    		        if((Complex.Real(GammaProbe)== 1.0)&&(Complex.Imaginary(GammaProbe)== 0.0)) {
    		              ZProbe=new Complex(0.0,-1.0E135);
    		              YProbe=new Complex(0.0,0.0);
    		             
    		        }
    		        else {
    		        	  if((Complex.Real(GammaProbe)== -1.0)&&(Complex.Imaginary(GammaProbe)== 0.0) ) {
    		                     YProbe=new Complex(0.0,-1.0E135);
    			                 ZProbe=new Complex(0.0,0.0);
    		        	  }
    		        	  else { ZProbe=EMF.computeZ(GammaProbe);
    		        	         YProbe=Complex.Divide(new Complex(1.0,0.0),ZProbe); }
    		        } 		       
    		    }
    	       else 
    	       { if(((Math.pow(dx,2)+Math.pow(dy,2))<=Math.pow(Radius3,2))  &&       (Math.pow(xc,2)+Math.pow(yc,2)>Math.pow(yy1,2)))  {
    	           	  if(xClic<xCenter) { g.setColor(Color.black); g.setColor(Color.white); }
    	  		      if(xClic>xCenter) {g.setColor(Color.black);  g.setColor(Color.white);  }
    	        }  
    	    }
    	 
          }   	 	       
    	    else {
    	    	if(yClic >= yCenter ) { 
    	    		      dx=xClic-xCenter;
    	    	          dy=yClic-yCenter; 	
    	    	          int yy2=1+(int)((Radius3/(1+Math.sqrt(2.0)))*Math.sqrt(2.0));
    	    	 		  xc=xClic-xCenter;
    	    	 		  // Lower half: the hit circle of radius yy2 has its centre yy2 above the
    	    	 		  // bottom of the Radius3 disk.
    	    	 		  yc=yClic-(yCenter+Radius3-yy2);	
    	    	 		  g.setColor(Color.black);
    	    	 		 
    	          	    if(Math.pow(xc,2)+Math.pow(yc,2)<=Math.pow(yy2,2))    {	   
    	          		     xProbe=xClic;
    	          		     yProbe=yClic;
    	          		   if(IsLargerThanOne) GammaProbe=new Complex(2.414*dx/Radius3,-2.414*dy/Radius3);
    	          		   else GammaProbe=new Complex(1.0*dx/Radius3,-1.0*dy/Radius3);
    	        		        if((Complex.Real(GammaProbe)== 1.0)&&(Complex.Imaginary(GammaProbe)== 0.0)) {
    	        		              ZProbe=new Complex(0.0,-1.0E135);
    	        		              YProbe=new Complex(0.0,0.0);
    	        		             
    	        		        }
    	        		        else {
    	        		        	  if( (Complex.Real(GammaProbe)== -1.0)&&(Complex.Imaginary(GammaProbe)== 0.0) ) {
    	        		                     YProbe=new Complex(0.0,-1.0E135);
    	        			                 ZProbe=new Complex(0.0,0.0);
    	        		        	  }
    	        		        	  else {	        		        	
    	        		        	  ZProbe=EMF.computeZ(GammaProbe);
    	        		        	  YProbe=Complex.Divide(new Complex(1.0,0.0),ZProbe); }
    	        		        } 
    	          		    
    	          		}
    	           else {     
    	        	   if(((Math.pow(dx,2)+Math.pow(dy,2))<=Math.pow(Radius3,2)) &&  (Math.pow(xc,2)+Math.pow(yc,2))>Math.pow(yy2,2))  {
    	        		      if(xClic<xCenter) { g.setColor(Color.black);  g.setColor(Color.white); }
    	        	          if(xClic>xCenter) {g.setColor(Color.black);  g.setColor(Color.white);  }
    	        	     }  
    	 	       } 
    	         }  	
    	    }    	 	
      }
     
    g.dispose();
  }
  //**************************************************************************
   public void mouseDragged(MouseEvent mevt) {    
	   // Dragging updates the probe continuously, through the same path as press, release and
	   // click.
	   setProbeFromMouse(mevt);
   }
 //**************************************************************************
  public void mouseMoved(MouseEvent evt)  {
  
  }
  //**************************************************************************
  public void mouseClicked(MouseEvent mevt){
	  setProbeFromMouse(mevt);
  }
  //**************************************************************************
  public void mouseEntered(MouseEvent mevt) {
	  // Crosshair while the mouse is over the canvas, and the default arrow once it leaves.
	  setCursor(cursorB);
  }
  //**************************************************************************
  public void mouseExited(MouseEvent mevt) {
	   setCursor(cursorA);	 
  }
  //**************************************************************************
  public void mousePressed(MouseEvent mevt)  {
	  setProbeFromMouse(mevt);
  }
  //**************************************************************************
  public void mouseReleased(MouseEvent mevt)  {
  	setProbeFromMouse(mevt);
  }
  
 /*****************************************************************************************/  	   
      public void draw_arcs(Graphics gc) { // Draw arcs
     
    	   // Draws two concentric arcs just outside Radius3 that together make one full turn. The
    	   // red arc starts at the load angle th4 and sweeps -720*xpos degrees (clockwise); the
    	   // green arc starts where the red ends and sweeps the rest. diff is xpos reduced by
    	   // steps of 0.5 until it is at most 0.5, so xpos 0.7 gives 0.2.
    	   double diff=xpos;
    	   while (diff>0.5) diff=diff-0.5;
    	   
    	   // 2.03*Radius3 gives a radius about 1.5% beyond the stencil edge (345 pixels for
    	   // Radius3 340).
    	   double D=2.03*Radius3; 
    	    double th4=GammaZL.Arg2(1);
    	    // Example with xpos 0.2 and load angle 45: th2 = -144, so red runs from 45 to -99.
    	    // Then a1 = -99 and a2 = -720*0.3 = -216, so green runs from -99 to -315, which is 45
    	    // again; the two sweeps add up to -360.
    	    double th2=-720.0*xpos;
    		while (Math.abs(th4)>360.0) {
    			th4=th4+360.0; }
    		// For xpos 0.7, th2 = -504 is raised by 360 to -144, the same sweep as for xpos 0.2.
    		while (Math.abs(th2)>360.0) {
    			    th2=th2+360.0; }
            double a1,a2;
            a1=GammaZL.Arg2(1)+th2;
            a2=-720*(0.5-diff);
            if (Math.abs(a1)>360.0) {
    			a1=a1+360.0; }
    		if (Math.abs(a2)>360.0) {
    			    a2=a2+360.0; }
    	 	drawArcThick(gc,xCenter-D/2.0,yCenter-D/2.0,D+1.0,
    			         a1,a2,state.s3,Color.green);
     	   drawArcThick(gc,xCenter-D/2.0,yCenter-D/2.0,D+1.0,
    			       th4,th2,state.s3,Color.red);
      	
      }
    //**************************************************************************
          
      public final Complex getZProbe() {
            // Returns the stored object itself rather than a clone, unlike getZL, getZin and
            // getYin. The field is reassigned on each accepted mouse event.
            return ZProbe;    
      }
            
      public final Complex getYProbe() {
            return YProbe;    
      }
            
      public final Complex getGammaProbe() {
            return GammaProbe;
     }  
   
   //**************************************************************************
    public void plot_red_cross(Graphics gc, int x, int y) {
    	 // A white plus, s11 long and s3 thick, goes down first and a red cross is drawn over it,
    	 // so the cross stays visible on any background.
    	 gc.setColor(Color.white);
    	 gc.fillRect(x- state.s5,y-state.s1,state.s11,state.s3);
    	 gc.fillRect(x- state.s1,y-state.s5,state.s3,state.s11);
    	 gc.setColor(Color.red);
    	 gc.drawLine(x-state.s4,y,x+state.s4,y);
    	 gc.drawLine(x,y-state.s4,x,y+state.s4);
    }	
    //**************************************************************************	
   // -------------- return a copy of the current ZL
    public Complex getZL() {
      return ZL.clone();
    }
 
  // -------------- return a copy of the current Zin
    public Complex getZin() {
      return Zin.clone();
    }
 
 // -------------- return a copy of the current Yin
    public Complex getYin() {
      return Yin.clone();
    }
      
    public synchronized void setColoreDark(boolean coloreDark) {
	    // Switches the colour scheme that drawSmith branches on for the background, the unit
	    // circle emphasis, the curves, the arrows, the min and max markers and the stencil.
	    colore_dark=coloreDark;
	    repaint();
}
}
