/*
 * Shows checkboxes for the SWR circle, voltage maximum, voltage minimum and Γ display, plus a
 * Load/Cursor pair in one CheckboxGroup, placed by hand on a null layout. Painting draws a
 * coloured bar to the right of each of the first three boxes while it is checked, and covers that
 * bar with the background colour when it is not. The checkboxes are public and no listener is
 * attached here.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

class SmithAuxiliary extends Panel {

	public Checkbox show_SWR,show_min,show_max, show_gamma,gammaL,gammaD;
	public CheckboxGroup cgamma;
	private Complex ZL;
	private static final Color bgcolor = new Color(236,236,236);
	String  Gamma;
	private Image im;
	private Graphics buf;
	private int shiftx;
	Trans_State state;
	
	SmithAuxiliary(Trans_State state) {

		this.state=state;		
	    Gamma = "\u0393";
	
		setLayout(null);
		setBackground(bgcolor);
		int x=state.s5;
		Label l=new Label (""+Gamma,Label.LEFT);
		l.setFont(new Font("Serif",Font.BOLD,state.font14));
		
		// shiftx moves every checkbox and every marker bar right by the same s20.
		shiftx=state.s20;
		cgamma=new CheckboxGroup();
		// Sharing cgamma makes Load and Cursor exclusive; Load starts selected.
		gammaL=new Checkbox(" Load",cgamma,true);
		gammaD=new Checkbox(" Cursor",cgamma,false);
		show_gamma=new Checkbox(" Show "+Gamma,null,true);
		show_gamma.setFont(new Font("Serif",Font.BOLD,state.font14));
		show_SWR=new Checkbox(" Tangent SWR Circle",null,false);
		show_max=new Checkbox(" Voltage Maximum",null,false);
		show_min=new Checkbox(" Voltage Minimum",null,false);
		gammaL.setFont(new Font("Serif",Font.BOLD,state.font13));
		gammaD.setFont(new Font("Serif",Font.BOLD,state.font13));
		show_SWR.setFont(new Font("SansSerif",Font.BOLD,state.font12));
		show_max.setFont(new Font("SansSerif",Font.BOLD,state.font12));
		show_min.setFont(new Font("SansSerif",Font.BOLD,state.font12));
		
		add(show_SWR);
		add(show_max);
		add(show_min);
		add(show_gamma);
		add(l);
		add(gammaL);
		add(gammaD);
		
		show_SWR.setBackground(bgcolor);
		show_max.setBackground(bgcolor);
		show_min.setBackground(bgcolor);
		show_gamma.setBackground(bgcolor);
		gammaL.setBackground(bgcolor);
		gammaD.setBackground(bgcolor);
		
		int x2=state.s170;
		int y2=state.s20;
		int y1=state.s5;
		show_SWR.setBounds(x+shiftx,y1,x2,y2);
		show_max.setBounds(x+shiftx,state.s40,x2,y2);
		show_min.setBounds(x+shiftx,state.s75,x2,y2);
		show_gamma.setBounds(x+shiftx,state.s113,state.s80,y2);
		gammaL.setBounds(state.s100+shiftx,state.s113,state.s70,y2);
		gammaD.setBounds(state.s170+shiftx,state.s113,state.s80,y2);
	}
	
	public void update(Graphics g) { paint(g); }
	
	public void paint(Graphics g) {
		// The buffer is made again whenever the panel size has changed since it was made.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) { 
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			draw(buf);
			} 
		else draw(buf);
		
		g.drawImage(im, 0, 0, null); 
		// Asking for a repaint from inside paint queues another update, which calls paint again,
		// so the bars are redrawn over and over and follow checkbox changes without any listener.
		repaint();

	}
	
	/**
	 * The buffer is never cleared between paints, so each unchecked branch fills a rectangle
	 * slightly larger than its bar with the background colour to wipe out a bar drawn by an
	 * earlier paint.
	 */
	public void draw(Graphics g) {
		g.setFont(new Font("SansSerif",Font.BOLD,state.font14));
		g.setColor(Color.black);
		// colour markers next to the checkboxes; cleared when unchecked
		if (show_SWR.getState()) { 
			g.setColor(new Color(255,155,65));
			g.fillRect(state.s160+shiftx,state.s13,state.s60,state.s6);	
			}
		else {  
			g.setColor(bgcolor);
			g.fillRect(state.s160+shiftx-state.s1,state.s11,state.s60+state.s2,state.s10);
			}
		if (show_max.getState()){
			g.setColor(new Color(255,210,0).brighter());
			g.fillRect(state.s160+shiftx,state.s48,state.s60,state.s6);
			}
		else {  
			g.setColor(bgcolor);
			g.fillRect(state.s160+shiftx-state.s1,state.s46,state.s60+2,state.s9);
			}
		// The white rectangle reaches one pixel above and below the blue bar drawn over it, which
		// leaves thin white edges.
		if (show_min.getState()){
			g.setColor(Color.white);
			g.fillRect(state.s160+shiftx,state.s83-1,state.s60,state.s6+2);
			g.setColor(new Color(0,150,255));
			
			g.fillRect(state.s160+shiftx,state.s83,state.s60,state.s6);}
		else {
			g.setColor(bgcolor);
			g.fillRect(state.s160+shiftx-state.s1,state.s81,state.s60+state.s2,state.s10);
		}
	} 
	
	public void setZL(Complex ZLD){
		ZL=ZLD;
		}
		
}
