/*
 * Plots a curve of y against x on an AWT canvas by drawing into an off-screen image, which paint
 * then copies to the screen. plot copies the data, and mapToCanvas turns it into pixel coordinates
 * inside margins scaled by sfactor. drawGraph then draws the axes, the range labels, an optional
 * zero line, the curve and a vertical reference line at xpos. The range bounds come from the data
 * unless the setXRange and setYRange setters fix them, and reset makes them data-driven again.
 * With trace on, each plot keeps the prior curve and draws it in gray beside the new one in green.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * GUI class for representing data graphical 
 */
public class TransGraphCanvas extends Canvas implements ComponentListener
{

 /**
  * Background colour; drawPoints mode 2 also paints in it to cover the previous curve.
  */
 private static final Color bgcolor = new Color(236,236,236);
 /**
  * Bounds of the plotted range; mapToCanvas overwrites each one from the data unless its matching
  * Is...Set flag is true.
  */
 private double ymax,ymin,xmax,xmin;
 /**
  * Set by the range setters and cleared by reset; while a flag is true, mapToCanvas keeps the
  * manual bound.
  */
 private boolean IsYRangeMaxSet,IsYRangeMinSet,IsXRangeMaxSet,IsXRangeMinSet;
 /**
  * Base margin sizes in pixels at scale 1; each is multiplied by sfactor and rounded up before
  * use, so sfactor 2 gives 60, 30, 40 and 30.
  */
 private int LeftMargin=30;
 private int RightMargin=15;
 private int TopMargin=20;
 private int BottomMargin=15;
 private int WIDTH; //graph width.
 private int HEIGHT; //graph height.
 private String X1; //coordinate-X top label.
 private String X2; //coordinate-X bottom label.
 private String Y1; //coordinate-Y left top label.
 private String Y2; //coordinate-Y left bottom label.
 private String Y3; //coordinate-Y right bottom  label.
 private String Y4; //coordinate-Y right top label.
 private String TITLE; //graph title
 private Image im; //image
 private Graphics buf; //graphics
 /**
  * Pixel row of the bottom axis, set by drawAxis and read by drawLabels and drawZeroLine, so
  * drawAxis has to run first in each pass.
  */
 private int VPos=0;
 private static final Font TitleFont = TheFonts.serif12;
 private static final Font LabelFont = TheFonts.sanSerif11;
 private double x[]; //independent variable x
 private double y[]; //dependent variable y
 /**
  * Reference position in data units; drawRef draws its vertical line only when this value falls
  * inside the x range.
  */
 protected double xpos; //x reference
 /**
  * Pixel coordinates of the curve, filled by mapToCanvas in reverse order: the first data point
  * lands in the last slot.
  */
 private int   xx[]; //array of integer, canvas coordinate
 private int   yy[];
 /**
  * Curve from the previous plot, shown in gray when trace is on; push and clean_memory refill it.
  */
 private int   xx_old[]; //old x coordinates
 private int   yy_old[]; //old y coordinates
 /**
  * Number of data points; plot and mapToCanvas reset it to the length of x.
  */
 private int   N = 100; //vector coordinate length.
 /**
  * Mode 1 draws the red zero line along the bottom axis, and mode 2 forces a symmetric y range and
  * draws that line at the mapped zero. Any other value draws neither the zero line nor the lower y
  * label.
  */
 private int   Flag = 0; // Graph mode
 /**
  * Multiplier for margins, fonts and label offsets; setScaling has to set it before painting, or
  * the margins and font sizes come out 0.
  */
 public double sfactor; //scaling factor.
//-------------------------------------------------------------------------------------------// 
// Control flags
 private boolean IsTraceOn, IsCleanUpOn, IsDynamic;
///////////////////////////////////////////////////////////////////////////////////////////////
// TransGraphCanvas Constructor
 public TransGraphCanvas() {
                          // sfactor is still 0 here, so every margin comes out 0 and the field
                          // initializers are overwritten; drawGraph and mapToCanvas recompute the
                          // margins once setScaling has run.
                          LeftMargin=(int)Math.ceil(30.0*sfactor);
                          RightMargin=(int)Math.ceil(15.0*sfactor);
                          TopMargin=(int)Math.ceil(20.0*sfactor);
                          BottomMargin=(int)Math.ceil(15.0*sfactor);

		          this.setBackground(bgcolor);
		          
                          // Default ranges, used by drawRef until the first mapToCanvas replaces
                          // the unset bounds from the data.
                          xmax=1.0;
			  xmin=0.0;
			  ymax=2.0;
			  ymin=-2.0;
			  this.X1="L";
			  this.X2="0";
			  
	                  this.Y1="  ";
	                  this.Y2="  ";
	                  this.TITLE="  ";
			  IsYRangeMaxSet=false;
			  IsYRangeMinSet=false;
			  IsXRangeMaxSet=false;
			  IsXRangeMinSet=false;
			  IsTraceOn=false;
			  IsCleanUpOn=false;
			  IsDynamic=false;
			   try {
			        this.x     = new double[N];
			        this.y     = new double[N];
		                this.xx    = new  int[N];
		                this.yy    = new  int[N];
	/////////////////////////////////////////////////////////////////
		                this.xx_old= new  int[N];
		                this.yy_old= new  int[N];
      	     	   
			        } catch (Exception e)
		                  {
		         	   e.printStackTrace();
		           	  }
		           
                  // Placeholder data: x counts 0 to 99 and y is all zero, so a resize before any
                  // plot still has a curve to map.
                  for(int i=0;i<this.x.length;i++)
                  {
          	   x[i]=i;
          	   y[i]=0.0;
          	  } 
                 // Registers the canvas as its own listener so resize events reach
                 // componentResized.
                 addComponentListener(this);
                 }
///////////////////////////////////////////////////////////////////////////////////////////////
 // method
// Initiating method.
 public void paint(Graphics g_def)
 {
 // The off-screen image is made at the size of the first paint and is reused on every later paint
 // until componentResized drops it.
 if(im==null)
  {
   im  = this.createImage(getSize().width, getSize().height);
   buf = im.getGraphics(); 
   drawGraph(buf);
   }
  else 
  { 
   // Redraws onto the existing image; with IsDynamic set, drawGraph skips clearing it, so earlier
   // curves stay visible.
   drawGraph(buf);
  }
 g_def.drawImage(im,0,0,null);
 }
//-------------------------------------------------------------------------------------------// 
// Paint method. 
  public void update(Graphics g)
  { 
   // Calls paint directly and skips the background clear that the default update performs, since
   // the copied image covers the whole canvas anyway.
   paint(g);
  }
//-------------------------------------------------------------------------------------------// 
// Clear Canvas
  public void clear()
   {
    // Clears only the on-screen area, not the off-screen image, so the repaint that follows shows
    // the last image again.
    Graphics g=this.getGraphics();
    g.clearRect(0,0,getSize().width,getSize().height);
    g.dispose();
   repaint();
  }
//-------------------------------------------------------------------------------------------// 
// Redraw
  public void redo(Graphics g)
   {
    // Clears a rectangle one pixel short of the full width and height.
    g.clearRect(0,0,getSize().width-1,getSize().height-1);
  }
//-------------------------------------------------------------------------------------------// 
// Main graph drawer
  public void drawGraph(Graphics g)
  {
                // The margins are recomputed here because setScaling can change sfactor after
                // construction.
                LeftMargin=(int)Math.ceil(30.0*sfactor);
                RightMargin=(int)Math.ceil(15.0*sfactor);
                TopMargin=(int)Math.ceil(20.0*sfactor);
                BottomMargin=(int)Math.ceil(15.0*sfactor);
   
		if(!IsDynamic)g.clearRect(0,0,getSize().width-1,getSize().height-1);
          // Order matters: drawAxis sets VPos before drawLabels and drawZeroLine use it, and
          // labelDetect builds the text that drawLabels prints. The curve and the reference line
          // come last so they lie on top of the zero line.
          drawAxis(g);
          labelDetect();
          drawLabels(g);
          drawZeroLine(g);
          drawPoints(g,1);
          drawRef(g);
 }
///////////////////////////////////////////////////////////////////////////////////////////////
// Scales the data and maps it to canvas coordinates
  private void mapToCanvas()
  {
                LeftMargin=(int)Math.ceil(30.0*sfactor);
                RightMargin=(int)Math.ceil(15.0*sfactor);
                TopMargin=(int)Math.ceil(20.0*sfactor);
                BottomMargin=(int)Math.ceil(15.0*sfactor);

   // N follows the current data length; the loop below runs over xx.length, which plot makes equal
   // to it.
   N=this.x.length;
   if(!IsYRangeMaxSet) this.ymax=MaestroA.getMax(this.y);
   if(!IsYRangeMinSet) this.ymin=MaestroA.getMin(this.y);
   if(!IsXRangeMaxSet) this.xmax=this.x[this.x.length-1]; 
   if(!IsXRangeMinSet) this.xmin=this.x[0];
                           // confiner is handed each data array together with the bounds just
                           // chosen, before the pixel mapping.
                           MaestroA.confiner(x,xmax,xmin);
                           MaestroA.confiner(y,ymax,ymin);
			      // If both limits are equal the y range would have no width; lifting ymax gives the
			      // mapping two distinct bounds.
			      if(ymax==ymin) ymax=ymin+0.001; //keeps ymax apart from ymin.
                              if(Flag==2)
                              {
                               // Mode 2 forces a range symmetric about zero that holds the
                               // data, so the zero line drawn in drawZeroLine sits at mid height.
                               ymax=Math.max(Math.abs(ymax),Math.abs(ymin));
                               // With ymax 3 and ymin -5, for example, the range becomes -5 to 5.
                               ymin=-ymax;
                              }
  for(int i=0;i<this.xx.length;i++) 
   {
    // The x pixel span runs from LeftMargin+1 to the right axis, and the y span from TopMargin+1
    // to one row above the bottom axis; index N-1-i stores the points back to front.
    xx[N-1-i]=(int)MaestroA.mapper(x[i],LeftMargin+1.0,getSize().width-RightMargin,xmax,xmin);
    yy[N-1-i]=(int)MaestroA.mapper(y[i],TopMargin+1.0,getSize().height-BottomMargin-1.0,ymax,ymin);
   }
  }
///////////////////////////////////////////////////////////////////////////////////////////////
 // main graph point plotter
  private void drawPoints(Graphics g, int mode)
   {
    
  // Mode 1 draws the current curve, and mode 2 paints the stored previous curve in the background
  // colour, covering it. Other modes draw nothing, and drawGraph passes 1.
  switch(mode){
	        case 1:
	               if(IsTraceOn)
	               {
	                // With trace on, the new curve is drawn in green and the previous one in gray,
	                // each as a single polyline.
	                g.setColor(Color.green);
	                g.drawPolyline(xx,yy,xx.length);
	                g.setColor(Color.gray);
	                g.drawPolyline(xx_old,yy_old,xx_old.length);  
	               }
                  else
                   {
                    g.setColor(Color.gray);
                    // Without trace, the curve is drawn segment by segment between neighbouring
                    // points, so fewer than two points draws nothing.
                    for(int p=0;p<this.xx.length-1;p++)
                    g.drawLine(xx[p],yy[p],xx[p+1],yy[p+1]);
	           }
                    break;

               case 2:
                     g.setColor(bgcolor);
                     g.drawPolyline(xx_old,yy_old,xx_old.length); 
                     break;
           default:
                   ;  
            }
  }
//------------------------------------------------------------------------------------------- 
// Graph Axis
  private void drawAxis(Graphics g)
   {
    // VPos, WIDTH and HEIGHT are derived from the current size and margins on each pass; the right
    // axis sits at the width minus RightMargin.
    VPos   = getSize().height - BottomMargin;    // Vertical position.
    WIDTH  = getSize().width - LeftMargin-RightMargin;
    HEIGHT = VPos - TopMargin;
    g.setColor(Color.black);

    g.drawLine(LeftMargin,VPos,getSize().width-RightMargin,VPos);
    g.drawLine(LeftMargin,TopMargin,LeftMargin,VPos);
    g.drawLine(getSize().width-RightMargin,TopMargin,getSize().width-RightMargin,VPos);
  } 
//------------------------------------------------------------------------------------------- 
// Primary Label detection
  private void labelDetect()
   {
    // A bound of at least 1 in size gets 2 decimals and one between 0 and 1 gets 5, each with a
    // trailing space, while exactly zero gives "0.0". A NaN bound matches no branch, so its label
    // keeps its previous text.
    if       (ymax==0.0) this.Y1 = "0.0";
    else if  (Math.abs(ymax)>=1.0) //ymax_label-detector.
                            Y1 = ""+MaestroA.rounder(ymax,2)+" "; 
     else if (Math.abs(ymax)<1.0&&Math.abs(ymax)>0.0)
                            {Y1 = ""+MaestroA.rounder(ymax,5) +" ";}
    if       (ymin==0.0) this.Y2 = "0.0";
    else if  (Math.abs(ymin)>=1.0) //ymin_label-detector.
                            Y2 = ""+MaestroA.rounder(ymin,2)+" "; 
     else if (Math.abs(ymin)<1.0&&Math.abs(ymin)>0.0)
                            {Y2 = ""+MaestroA.rounder(ymin,5)+" ";}

    // Y3 is the tick mark that drawLabels draws at the four axis corners.
    this.Y3="_";
    this.Y4="|";
   }
//-------------------------------------------------------------------------------------------// 
// Reference drawer
 public void drawRef(Graphics g)
  {
   int x,y1,x2,y2;
   // The line is drawn only when xpos lies inside the current x range, bounds included; it spans
   // from the top margin to the bottom axis, black at exactly zero and green otherwise.
   if(this.xpos<=this.xmax&&this.xpos>=this.xmin)
    { 
      x=(int)MaestroA.mapper(xpos,LeftMargin+1.0,getSize().width-RightMargin,xmax,xmin);
      y1=TopMargin;
      x2=x;
      y2=getSize().height-BottomMargin;
      if(xpos==0.0) g.setColor(Color.black); else g.setColor(new Color(0,220,0));
      g.drawLine(x, y1, x2, y2);
     }
  }
//------------------------------------------------------------------------------------------- 
// Plot labels
  private void drawLabels(Graphics g)
  {
   // The label font is 10 points scaled by sfactor, rounded up.
   g.setFont(new Font("SansSerif",Font.PLAIN,(int)Math.ceil((10.0)*this.sfactor)));
   // These clears wipe the left band and the top band of the image, stopping one scaled pixel
   // short of the axes, so old labels vanish before new ones are drawn.
   g.clearRect(0,0,LeftMargin-(int)Math.ceil(1.0*this.sfactor),getSize().height-(int)Math.ceil(1.0*this.sfactor));
   g.clearRect(0,0,getSize().width-(int)Math.ceil(1.0*this.sfactor),TopMargin-(int)Math.ceil(1.0*this.sfactor));  
   g.drawString(Y1, LeftMargin - (int)Math.ceil(20.0*this.sfactor), TopMargin - (int)Math.ceil(2.0*this.sfactor));
          // Flags 1 and 2 place the lower y label at different offsets below the axis; other flags
          // leave it out.
          if (Flag==1) {
                           g.drawString(Y2, LeftMargin - (int)Math.ceil(23.0*this.sfactor), VPos+(int)Math.ceil(7.0*this.sfactor));
                       }
          else if (Flag==2) {
                           g.drawString(Y2, LeftMargin - (int)Math.ceil(20.0*this.sfactor), VPos+(int)Math.ceil(12.0*this.sfactor));
                        }
 	  // The "_" tick sits just left of the left axis and just right of the right axis, at both the
 	  // bottom and the top.
 	  g.drawString(Y3,LeftMargin-(int)Math.ceil(5.0*this.sfactor),VPos-(int)Math.ceil(1.0*this.sfactor));
	                                                                g.drawString(Y3,LeftMargin-(int)Math.ceil(5.0*this.sfactor),TopMargin);
 	  g.drawString(Y3,getSize().width-RightMargin,VPos-(int)Math.ceil(1.0*this.sfactor));
	                                                                g.drawString(Y3,getSize().width-RightMargin,TopMargin);
	
          g.setFont(new Font("Serif",Font.PLAIN,(int)Math.ceil((11)*this.sfactor)));
	  // The title starts at 60 percent of the width, above the plot area.
	  g.drawString(TITLE,6*getSize().width/10,TopMargin-(int)Math.ceil(7.0*this.sfactor));	                  
   }
//------------------------------------------------------------------------------------------- 
// Main zero-line
  private void drawZeroLine(Graphics g)
  {
   // Zero is mapped between TopMargin and VPos, a slightly different span from the one mapToCanvas
   // uses; only mode 2 draws at it.
   int zero = (int)MaestroA.mapper(0.0,TopMargin,VPos,ymax,ymin);
   g.setColor(Color.red);  	 
                  if(Flag==1) { g.drawLine(LeftMargin + 1,VPos,getSize().width - RightMargin - 1, VPos);}
                  if(Flag==2) { g.drawLine(LeftMargin + 1,zero,getSize().width - RightMargin - 1, zero);}
   }
///////////////////////////////////////////////////////////////////////////////////////////////
  public synchronized void reset()
  {
   // The bounds go back to being taken from the data on the next mapToCanvas; IsDynamic, Flag and
   // the stored curves are left untouched.
   this.IsYRangeMaxSet=false;
   this.IsYRangeMinSet=false;
   this.IsXRangeMaxSet=false;
   this.IsXRangeMinSet=false;
   this.IsTraceOn=false;
   this.IsCleanUpOn=false;
   }
//------------------------------------------------------------------------------------------- 
// Clean some terms
  public synchronized void cleanUp()
  {
   this.IsCleanUpOn=true;
   }
//-------------------------------------------------------------------------------------------// 
// YRang manual max setter
  public synchronized void setYRangeMax(double ymax)
   {
    // The bound takes effect at the next mapToCanvas, which plot and componentResized call; the
    // flag stops the data bound from replacing it.
    this.ymax=ymax; 
    this.IsYRangeMaxSet=true;
   }
//-------------------------------------------------------------------------------------------// 
// YRang-Min manual setter
   public synchronized void setYRangeMin(double ymin)
   {
    this.ymin=ymin; 
    this.IsYRangeMinSet=true;
   }
//-------------------------------------------------------------------------------------------// 
// XRang-Max manual setter
   public synchronized void setXRangeMax(double xmax)
   {
    this.xmax=xmax; 
    this.IsXRangeMaxSet=true;
   }
//-------------------------------------------------------------------------------------------// 
// XRang Min Setter
  public synchronized void setXRangeMin(double xmin)
   {
    this.xmin=xmin; 
    this.IsXRangeMinSet=true;
  }
//-------------------------------------------------------------------------------------------// 
// Trace switch
 public synchronized void setTrace(boolean trace )
  {
   // Switching trace either way resets the previous curve through clean_memory.
   this.IsTraceOn=trace;
   clean_memory();
  }
//-------------------------------------------------------------------------------------------// 
// Graph Dynamic Trigger
 public synchronized void setDynamics(boolean IsDynamic)
  {
   // While true, drawGraph leaves the image uncleared between paints.
   this.IsDynamic=IsDynamic;
  }

////////////////////////////////////////////////////////////////////////////////////////////////
 // Plot method : for real-time graph
    public void plot(double[] x, double[] y)
   {
   // Fresh arrays are built with the length of x; y must hold at least as many values. With trace
   // on, the curve plotted so far is kept in xx_old and yy_old first.
   if(IsTraceOn) push();
   this.N=x.length;
    this.x     = new double[N];
    this.y     = new double[N];
    this.xx    = new  int[N];
    this.yy    = new  int[N];
    for(int i=0;i<N;i++)
     {
      this.x[i]=x[i];
      this.y[i]=y[i];
     }
     // Mapping happens here, at the current size, so paint only redraws from xx and yy.
     mapToCanvas();
     repaint();
   }
///////////////////////////////////////////////////////////////////////////////////////////////
 // Trace Manuever
 private void push()
  {
   // The previous-curve arrays are reallocated only when the length has changed, then overwritten
   // point by point.
   if (this.xx.length!=this.xx_old.length) 
    {
     this.xx_old= new  int[this.xx.length]; 
     this.yy_old= new  int[this.xx.length];
    }
    for(int i=0;i<this.xx.length;i++){
                                      this.xx_old[i]=this.xx[i];
                                      this.yy_old[i]=this.yy[i];
                                     }
   }
//-------------------------------------------------------------------------------------------// 
// Erasing Old Points
  private void clean_memory()
   {
   // Copies the current x pixels but sets every y pixel to 0, so until the next plot the gray
   // previous curve is a flat line along the top edge of the canvas.
   if (this.xx.length!=this.xx_old.length) 
    {
     this.xx_old= new  int[this.xx.length]; 
     this.yy_old= new  int[this.xx.length];
    }
  for(int i=0;i<this.xx.length;i++)
     {
     this.xx_old[i]=this.xx[i];
     this.yy_old[i]=0;
     }
   }
//-------------------------------------------------------------------------------------------// 
// Scaling Graph setter
 public synchronized void setScaling(double  sfactor)
 {
  // Read on the next drawGraph or mapToCanvas, where the margins and fonts scale with it.
  this.sfactor=sfactor;
 }
//-------------------------------------------------------------------------------------------// 
// Title setter
 public synchronized void setTitle(String  TITLE)
 {
  this.TITLE=TITLE;
 }
//-------------------------------------------------------------------------------------------// 
// Graph mode setter
 public synchronized void setFlag(int  flag)
 {
  // The symmetric range takes effect once plot or a resize runs mapToCanvas, and the zero line and
  // lower label change on the next paint.
  this.Flag=flag;
 }
//-------------------------------------------------------------------------------------------// 
// Reference position setter
 public void setXpos(double  x_pos)
 {
  // Read by drawRef on the next paint; nothing is remapped.
  this.xpos=x_pos;
 }
///////////////////////////////////////////////////////////////////////////////////////////////
 // Trash empty listener
	public void componentHidden(ComponentEvent e)
	{
 	
	 }
	public void componentMoved(ComponentEvent e)
	{
	
	 }
	public void componentResized(ComponentEvent e)
	{
	 // The next paint makes the image at the new size, with the curve mapped onto it.
	 im=null;
	 // mapToCanvas has to run here because the pixel coordinates depend on the size, and plot is
	 // the only other place that computes them.
	 mapToCanvas();
	 repaint();
	 }
	public void componentShown(ComponentEvent e)
	{
	
	 }
	}
