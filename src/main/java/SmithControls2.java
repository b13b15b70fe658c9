/*
 * Places six display-option checkboxes on a null layout in two columns and three rows, all checked
 * at start except the y ( d ) box. The checkboxes are public fields, and no listener is attached
 * to them here. Painting goes through an off-screen image sized to the panel, which is copied to
 * the screen on each paint.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SmithControls2 extends Panel implements ItemListener {

public  Checkbox imp,adm,swr,swrline,gensmith,chart,inverse,showcurves,smoothplot;
public CheckboxGroup cgrid;

private static final Color bgcolor = new Color(236,236,236);
private boolean doz;
private int shiftx;
private Image im;
private Graphics buf;
Trans_State state;

SmithControls2(Trans_State state) {
	
	setLayout(null);
	this.state=state;		
	setBackground(bgcolor);
 	cgrid=new CheckboxGroup();
 	shiftx=state.s20;
	swr=new Checkbox(" SWR Circle",null,true);
	swrline=new Checkbox(" Cursor Lines",null,true);
	chart=new Checkbox(" Full Chart",null,true);
	showcurves=new Checkbox(" Show Curves",null,true);
	inverse=new Checkbox(" y ( d )",null,false);
	smoothplot=new Checkbox("Smoothing",null,true);
	doz=true;
	
	add(swr);
	add(swrline);
	add(chart);
	add(inverse);
	add(showcurves);
	add(smoothplot);
	
	swr.setBackground(bgcolor);
	swrline.setBackground(bgcolor);
	inverse.setBackground(bgcolor);
	showcurves.setBackground(bgcolor);
	chart.setBackground(bgcolor);
	smoothplot.setBackground(bgcolor);
	
	swr.setFont(new Font("SansSerif",Font.BOLD,state.font12));
	swrline.setFont(new Font("SansSerif",Font.BOLD,state.font12));
	inverse.setFont(new Font("SansSerif",Font.BOLD,state.font12));
	showcurves.setFont(new Font("SansSerif",Font.BOLD,state.font12));
	chart.setFont(new Font("SansSerif",Font.BOLD,state.font12));
	smoothplot.setFont(new Font("SansSerif",Font.BOLD,state.font12));

	// The left column is at s5+shiftx and the right at s125+shiftx, with rows at s11, s31 and s51,
	// each s20 high: SWR Circle beside Cursor Lines, Show Curves beside y ( d ), and Full Chart
	// beside Smoothing.
	swr.setBounds(state.s5+shiftx,state.s11,state.s120,state.s20);
	swrline.setBounds(state.s125+shiftx,state.s11,state.s130,state.s20);
	showcurves.setBounds(state.s5+shiftx,state.s31,state.s120,state.s20);
	chart.setBounds(state.s5+shiftx,state.s51,state.s120,state.s20);
	inverse.setBounds(state.s125+shiftx,state.s31,state.s120,state.s20);
	smoothplot.setBounds(state.s125+shiftx,state.s51,state.s120,state.s20);
	}

	/**
	 * Calls paint directly, skipping the background fill that AWT's default update does first.
	 */
	public void update(Graphics g) { paint(g); }

	/**
	 * Unlike SmithAuxiliary, this paint queues no further repaint.
	 */
	public void paint(Graphics g) {

	// The buffer is made at the size at the first paint, and made again when the size changes.
	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) { 
		im = createImage(getSize().width, getSize().height);
		buf = im.getGraphics();
		draw(buf);
		} 
	else draw(buf);
	
	g.drawImage(im, 0, 0, null); 
	
	}

	public void draw(Graphics g) {
	g.setFont(TheFonts.sanSerif12);
	g.setColor(Color.black);
	}

public void itemStateChanged(ItemEvent e) {
	}
	
}
