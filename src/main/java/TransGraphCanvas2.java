/*
 * Plots one curve of y against x on an AWT canvas, with axes, scale labels, a red zero line and a
 * vertical reference line at a chosen x. plot copies the data, and mapToCanvas turns it into pixel
 * coordinates in xx and yy, taking the x and y limits from the data unless a setter fixed them.
 * paint then draws into an off-screen image through drawGraph. Every pixel offset is a base size
 * times sfactor, so setScaling must run before the first paint or the margins stay zero; resizing
 * drops the image and remaps the points.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class TransGraphCanvas2 extends Canvas implements ComponentListener
{
    private static final Color           bgcolor 	= Color.gray;
    private Image               im;
    private Graphics            buf;
	/**
	 * Pixel row of the bottom axis, set by drawAxis and read later in the same drawGraph pass by
	 * drawLabels and drawZeroLine.
	 */
	private int                 VPos=0; 
	private String              X1;
	private String              X2;
	private String              Y1;
	private String              Y2;
	private String              Y3;
	private String              Y4;
	private String              TITLE;
	/**
	 * These numbers are base sizes; the constructor, drawGraph and mapToCanvas replace them with
	 * base times sfactor.
	 */
	private int                 LeftMargin	  	= 30;
	private int                 RightMargin   	= 15; 
	private int                 TopMargin     	= 20;
	private int                 BottomMargin  	= 15;
	/**
	 * Plot limits; mapToCanvas takes each from the data unless its Is...Set flag below is true,
	 * which the matching setter turns on and reset turns off.
	 */
	private double              ymax;
	private double              ymin; 
	private double              xmax;
	private double              xmin; 
	private boolean             IsYRangeMaxSet; 
	private boolean             IsYRangeMinSet;
	private boolean             IsXRangeMaxSet;
	private boolean             IsXRangeMinSet;
	private static final Font   TitleFont       = TheFonts.serif12; 
	private static final Font   LabelFont       = TheFonts.sanSerif11; 
	/**
	 * Data copied in by plot; xx and yy hold the same points as pixels in reverse order, and all
	 * four arrays must share one length for mapToCanvas.
	 */
	private double[]            x; 
	private double[]            y;
	/**
	 * X value of the reference line; drawRef copies xpos into xposref on each draw unless the
	 * graph is dynamic, when xposref keeps its previous value.
	 */
	protected double            xpos;
	protected double            xposref;
	private int[]               xx; 
	private int[]               yy;
	/**
	 * Earlier pixel positions, filled by push and clean_memory, which also resize them when xx
	 * changes length.
	 */
	private int[]               xx_old; 
	private int[]               yy_old;
	private int                 N;
	private int                 WIDTH;
	private int                 HEIGHT;
	/**
	 * Chooses the y axis caption in drawLabels: 1 and 2 give two different captions, any other
	 * value none.
	 */
	private int                 Flag=0;
	
	private boolean             IsTraceOn;
	private boolean             IsCleanUpOn;
	/**
	 * When true, drawGraph skips its full clear and drawRef stops following xpos.
	 */
	private boolean             IsDynamic;
    private boolean             IsVoltage;
	/**
	 * Scale for every margin, font size and label offset; zero until setScaling is called.
	 */
	public  double              sfactor;
	
	/**
	 * sfactor is still 0 here, so every margin computes to 0 until setScaling is called and
	 * drawGraph or mapToCanvas recomputes them.
	 */
	public TransGraphCanvas2()
	{ 
		N              = 100;
		LeftMargin     = (int)Math.ceil(30  * sfactor);
		RightMargin    = (int)Math.ceil(15  * sfactor); 
		TopMargin      = (int)Math.ceil(20  * sfactor);
		BottomMargin   = (int)Math.ceil(15  * sfactor);
		xpos           = 0;
		xposref        = 0;

		setBackground(bgcolor); 
		xmax           = 1.0;
		xmin           = 0.0;
		ymax           = 2.0;
		ymin           = 0.0; 
		X1             = "L";
		X2             = "0"; 
		Y1             = "  ";
		Y2             = "  "; 
		TITLE          = "  ";

		IsVoltage      = true;
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsTraceOn      = false;
		IsCleanUpOn    = false;
		IsDynamic      = false;
		
		try
		{
			x     = new double[N];
			y     = new double[N];
			xx    = new int[N];
			yy    = new int[N];
			xx_old= new int[N];
			yy_old= new int[N];
		} 
		catch(Exception e){e.printStackTrace();}
		// Default data is a flat line at zero over x = 0 to 99.
		for(int i=0; i<x.length; i++){x[i] = i; y[i] = 0;}
		addComponentListener(this);
    }

    /**
     * Double-buffered: the image is created at the size the canvas has on its first paint. Later
     * paints redraw into that same buffer until componentResized drops it.
     */
    public void paint(Graphics g)
    {    
	    if(im == null)
	    {
	    	im  = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
	    }
		else 
	    {
	    	drawGraph(buf);
	    }
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Calls paint directly and skips the background clear that Canvas.update does by default,
	 * since paint draws the whole buffered image anyway.
	 */
	@Override
	public void update(Graphics g)
	{ 
		paint(g);
	}

	/**
	 * Wipes the screen at once, then repaint redraws the graph from the buffer.
	 */
	public void clear() 
	{
		Graphics g = getGraphics();
		g.clearRect(0, 0, getSize().width, getSize().height); 
		g.dispose();
		repaint();
	}

	public void redo(Graphics buf)
	{ 
		buf.clearRect(0, 0, getSize().width - 1, getSize().height - 1);
	}

	/**
	 * Draws from the pixel arrays as they stand and does not remap the data, so new data needs
	 * mapToCanvas first, which plot and componentResized do. drawAxis must come before drawLabels
	 * and drawZeroLine because it sets VPos, and labelDetect must come before drawLabels because
	 * it sets the label strings.
	 */
	public void drawGraph(Graphics g)
	{  
		if(!IsDynamic) g.clearRect(0, 0, getSize().width - 1, getSize().height - 1); 
		
		LeftMargin     = (int)Math.ceil(30  * sfactor);
		RightMargin    = (int)Math.ceil(15  * sfactor); 
		TopMargin      = (int)Math.ceil(20  * sfactor);
		BottomMargin   = (int)Math.ceil(15  * sfactor);

		drawAxis(g);
		labelDetect();
		drawLabels(g);
		drawPoints(g,1);
		drawRef(g);
		drawZeroLine(g);
		
	}

	/**
	 * Recomputes the margins, picks the limits, then maps each point to pixels with
	 * MaestroA.mapper between the margins. Point i goes to slot N-1-i, so xx and yy are back to
	 * front; drawPoints only joins neighbours, so the polyline is unchanged.
	 */
	private void mapToCanvas()
	{
		LeftMargin     = (int)Math.ceil(30  * sfactor);
		RightMargin    = (int)Math.ceil(15  * sfactor); 
		TopMargin      = (int)Math.ceil(20  * sfactor);
		BottomMargin   = (int)Math.ceil(15  * sfactor);
		
		// N comes from x, but the loop runs over xx, so x, y, xx and yy must be the same length;
		// the constructor and plot allocate them together.
		N = x.length;
		if(!IsYRangeMaxSet)ymax = MaestroA.getMax(y); 
		if(!IsYRangeMinSet)ymin = MaestroA.getMin(y);
		if(!IsXRangeMaxSet)xmax = x[x.length - 1];
		if(!IsXRangeMinSet)xmin = x[0];
		MaestroA.confiner(x, xmax, xmin);
		MaestroA.confiner(y, ymax, ymin);
		
		// A flat curve would otherwise give the y mapping a zero span.
		if(ymax==ymin) ymax = ymin + 0.001;
         
		for (int i = 0; i < xx.length; i++) 
		{
			xx[N-1-i] = (int)MaestroA.mapper(x[i], LeftMargin + 1.0,
				getSize().width - RightMargin, xmax, xmin);
			yy[N-1-i] = (int)MaestroA.mapper(y[i], TopMargin + 1.0,
				getSize().height - BottomMargin - 1.0, ymax, ymin);
		}
	}
	
	/**
	 * Joins consecutive points with xx.length - 1 segments, yellow when IsVoltage is set and white
	 * otherwise; a single point draws nothing.
	 */
	private void drawPoints(Graphics g, int IsTrace)
	{
        if(IsVoltage) g.setColor(Color.yellow);else g.setColor(Color.white);
        for(int k = 0; k < xx.length - 1; k++)g.drawLine(xx[k], yy[k], xx[k + 1], yy[k + 1]); 
	}

	/**
	 * Records VPos, WIDTH and HEIGHT from the current size and margins, then draws the bottom axis
	 * and both side axes in white.
	 */
	private void drawAxis(Graphics g) 
	{
		VPos   = getSize().height - BottomMargin;
		WIDTH  = getSize().width - LeftMargin - RightMargin;
		HEIGHT = VPos - TopMargin;
		
		g.setColor(Color.white);
		g.drawLine(LeftMargin, VPos, getSize().width - RightMargin, VPos);
		g.drawLine(LeftMargin, TopMargin, LeftMargin, VPos);
		g.drawLine(getSize().width - RightMargin, TopMargin,
			getSize().width - RightMargin, VPos);
	}
	
	/**
	 * Draws the reference line only when xposref lies in [xmin, xmax], plus a white line at xmin.
	 * The reference line is white when xposref is exactly 0, which falls on the xmin line when
	 * xmin is 0, and green otherwise.
	 */
	public void drawRef(Graphics g) 
	{
		if(!IsDynamic)xposref = xpos;
		if(xposref <= xmax && xposref >= xmin) 
	    {
			int x0         = (int)MaestroA.mapper(xmin, LeftMargin + 1.0, 
					getSize().width - RightMargin, xmax, xmin);
			int x_position = (int)MaestroA.mapper(xposref, LeftMargin + 1.0, 
					getSize().width - RightMargin, xmax, xmin);
			int y1         = TopMargin;
			int y3         = getSize().height - BottomMargin;
			if (xposref == 0) g.setColor(Color.white); else g.setColor(Color.green);
			g.drawLine(x_position, y1, x_position, y3);
			g.setColor(Color.white); 
			g.drawLine(x0, y1, x0, y3);
	     }
	}
	
	/**
	 * Scales a positive ymax by a power of 1000 into the range 1 to 1000, so ymax = 2500 fails the
	 * first test and gives tempY = 0.001 * 2500 = 2.5; zero is kept as is. The lower label is 0
	 * when ymin is 0, and otherwise the negated scaled maximum rather than ymin.
	 */
	private void labelDetect()
	{ 
        double tempY=0;
        if (ymax >= 1.0 && ymax < 1000.0 || ymax==0) {tempY = ymax;}
        else if (ymax <  1.0E6 && ymax >= 1.0E3) {tempY = 0.001 * ymax;}
        else if (ymax >= 1.0E6) {tempY = 1.0E-6 * ymax;}
        else if (ymax <  1 && ymax >= 1.0E-3) {tempY = 1.0E3* ymax;}
        else if (ymax < 1.0E-3 && ymax >= 1.0E-6) {tempY = 1.0E6 * ymax;}
        else if (ymax < 1.0E-6 && ymax >= 1.0E-9) {tempY = 1.0E9 * ymax;}
        else if (ymax < 1.0E-9 && ymax >= 1.0E-12){ tempY= 1.0E12 * ymax;}
        else if (ymax < 1.0E-12 && ymax >= 1.0E-15) {tempY=1.0E15 * ymax;}
        else if (ymax < 1.0E-15) {tempY = 1.0E18 * ymax;}
        Y1=String.valueOf(MaestroA.rounder(tempY,3))+" ";
        if (ymin == 0.0){Y2 = String.valueOf(MaestroA.rounder(ymin,3))+" ";}
        else {Y2 = String.valueOf(MaestroA.rounder(-tempY,3))+" ";}
		        
		Y3 = "_"; 
		Y4 = "|";
	}
 
	/**
	 * Clears the left and top margin strips first, so old labels go even when drawGraph skipped
	 * its full clear in dynamic mode. Y2 is right-aligned against the left margin at the bottom
	 * axis, Y3 marks both ends of each side axis, and the title starts at 60% of the width.
	 */
	private void drawLabels(Graphics g)
	{
		g.setFont(new Font("SansSerif", Font.PLAIN, (int)Math.ceil(10 * sfactor)));
		g.clearRect(0, 0, LeftMargin -(int)Math.ceil(1 * sfactor), 
				getSize().height - (int)Math.ceil(1 * sfactor)); 
		g.clearRect(0, 0, getSize().width - (int)Math.ceil(1 * sfactor), 
				TopMargin - (int)Math.ceil(1 * sfactor));
		FontMetrics fm = g.getFontMetrics();
		
		g.drawString(Y2, LeftMargin - fm.stringWidth(Y2) - 
				(int)Math.ceil(5 * sfactor), VPos + (int)Math.ceil(7 * sfactor));
		g.drawString(Y3, LeftMargin - (int)Math.ceil(5 * sfactor), 
				VPos - (int)Math.ceil(1 * sfactor));
		g.drawString(Y3, LeftMargin - (int)Math.ceil(5 * sfactor), TopMargin); 
		g.drawString(Y3, getSize().width - RightMargin, 
				VPos - (int)Math.ceil(1 * sfactor));
		g.drawString(Y3, getSize().width - RightMargin, TopMargin);
		g.setFont(new Font("Serif", Font.PLAIN, (int)Math.ceil(11 * sfactor)));
		g.drawString(TITLE, 6 * getSize().width / 10, TopMargin - (int)Math.ceil(7 * sfactor)); 
		
		if(Flag==1)
		{ 
			MaestroG.superscripter("2 |V", "+","|" , g, (int)Math.ceil(10 * sfactor), 
			LeftMargin - (int)Math.ceil(24 * sfactor), TopMargin - (int)Math.ceil(4 * sfactor)); 
		} 
		else if (Flag == 2)
		{ 
			MaestroG.supsub("2 |V", "+","| / Z","0", "", g, (int)Math.ceil(10 * sfactor), 
			LeftMargin - (int)Math.ceil(24 * sfactor), TopMargin - (int)Math.ceil(4 * sfactor)); 
		} 
	}
	
	/**
	 * Maps 0 onto the span from TopMargin to VPos and draws it in red between the side axes.
	 */
	private void drawZeroLine(Graphics g) 
	{
		int y0 = (int)MaestroA.mapper(0.0, TopMargin, VPos, ymax, ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin + 1, y0, getSize().width - RightMargin - 1, y0);
	}
	
	/**
	 * Returns all four limits to automatic from the next mapToCanvas on and clears the trace and
	 * cleanup flags; IsDynamic and the data are kept.
	 */
	public synchronized void reset()
	{
		IsYRangeMaxSet=false;  
		IsYRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
		IsTraceOn=false;
		IsCleanUpOn=false;
	}


	public synchronized void cleanUp()
	{
	    IsCleanUpOn=true;
	}

	public synchronized void setYRangeMax(double d)
	{
	    this.ymax=d;
	    IsYRangeMaxSet = true;
	}


	public synchronized void setYRangeMin(double d)
	{
	    this.ymin=d;
	    IsYRangeMinSet = true;
	}

	public synchronized void setXRangeMax(double d)
	{
	    this.xmax=d;
	    IsXRangeMaxSet = true;
	}
	

	public synchronized void setXRangeMin(double d)
	{
	    this.xmin=d;
	    IsXRangeMinSet = true;
	}
	
	/**
	 * Besides storing the flag, refills xx_old from xx and zeroes yy_old.
	 */
	public synchronized void setTrace(boolean IsTrace)
	{
	    IsTraceOn=IsTrace;
	    clean_memory();
	}

	public synchronized void setDynamics(boolean IsDynamic)
	{
	    this.IsDynamic=IsDynamic;
	}
	
	/**
	 * Copies the first x.length values of both arrays, so y needs at least that many; with no x
	 * maximum set, mapToCanvas reads x[x.length - 1], so x must then be non-empty. xx_old and
	 * yy_old keep their length until push or clean_memory resizes them.
	 */
	public void plot(double x[], double y[])
	{
		N  = x.length;
		this.x     = new double[N];
		this.y     = new double[N]; 
		this.xx    = new int[N];
		this.yy    = new int[N];
	     for(int i=0; i<N; i++)
	     {	     
	    	 this.x[i]=x[i]; 
	    	 this.y[i]=y[i];
	     }
	     mapToCanvas();
	     repaint();
	}
	
	private void push()
	{ 
		if(xx.length!=xx_old.length)
		{
			xx_old = new int[xx.length];
			yy_old = new int[xx.length];
		} 
		for(int i=0; i<xx.length; i++)
		{
			xx_old[i]=xx[i];
			yy_old[i]=yy[i];
		} 
	}
	
	/**
	 * Works like push, except that yy_old is set to zero instead of copied.
	 */
	private void clean_memory()
	{ 
		if(xx.length!=xx_old.length)
		{
			xx_old = new int[xx.length];
			yy_old = new int[xx.length];
		} 
		for(int i=0; i<xx.length; i++)
		{
			xx_old[i]=xx[i]; 
			yy_old[i]= 0;
		} 
	}
	
	/**
	 * Takes effect at the next drawGraph or mapToCanvas, which recompute the margins from it.
	 */
	public synchronized void setScaling(double sfactor)
	{
		this.sfactor=sfactor;   
	}
	
	public synchronized void setTitle(String name)
	{
		this.TITLE=name;  
	}
	
	public void setXpos(double xpos)
	{
		this.xpos=xpos;  
	}
	
	public synchronized void setIsVoltage(boolean IsVoltage)
	{
	    this.IsVoltage=IsVoltage;  
	}
	
	public synchronized void setFlag(int flag)
	{
		Flag=flag; 
	}

	@Override
	public void componentHidden(ComponentEvent e)
	{} 
	@Override
	public void componentMoved(ComponentEvent e)
	{}
	@Override
	public void componentResized(ComponentEvent e)
	{
		// The next paint makes the image at the new size, with the curve mapped onto it.
		im = null;
		mapToCanvas();
		repaint();
	}
	@Override
	public void componentShown(ComponentEvent e)
	{}
}
