/*
 * Draws a fixed instructions page, listing the inputs and the quantities shown, with a rights
 * notice near the bottom and a CLOSE button, on a panel with no layout manager. Every position,
 * size and font comes from the shared Trans_State, and the constructor reads a bullet image once
 * and scales it by sfactor. Each paint renders the whole page into an off-screen image through
 * drawCanvas and copies that image to the screen, and update goes straight to paint. The button is
 * public and gets no listener here.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel {
	
private static final Color bgcolor = new Color(255,255,250); 
public TextField epsilon;
private Image im;
private Graphics buf;
Trans_State state;
public Button bupdate;
private BufferedImage bullet;

public Instructions(Trans_State state) {
	
	this.state=state;
	setLayout(null);
	setBackground(bgcolor);
	getImages();
	
	bupdate=new Button("CLOSE");
	bupdate.setBackground(new Color(240,240,255));
	bupdate.setFont(state.ttfFont.deriveFont((float) state.s12));
	// The button is added before the two rim panels because AWT paints children added earlier on
	// top, so the light grey panel (1 pixel larger per side) and the black one (2 pixels larger)
	// show only as a double outline.
	add(bupdate);
	
	bupdate.setBounds(state.s430,state.s550,state.s70,state.s27);
	
	// two panels behind the button form its border
	Panel ptemp=new Panel();
	ptemp.setBackground(Color.lightGray);
	add(ptemp);
	ptemp.setBounds(state.s430-1,state.s550-1,state.s70+2,state.s27+2);			
	ptemp=new Panel();
	ptemp.setBackground(Color.black);
	add(ptemp);
	ptemp.setBounds(state.s430-2,state.s550-2,state.s70+4,state.s27+4);
	
}

/**
 * Reads bullet.png beside this class and redraws it with bilinear interpolation at sfactor times
 * its size; for example, 1.5 on an 11-pixel side gives 16.5, which the int cast cuts to 16. On
 * IOException the stack trace is printed and bullet stays null.
 */
private void getImages() {
	
	try {
		BufferedImage orig = ImageIO.read(getClass().getResource("bullet.png"));
		int w = (int) (state.sfactor*orig.getWidth());
		int h = (int) (state.sfactor*orig.getHeight());
		bullet = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bullet.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(orig, 0, 0, w, h, 0, 0, orig.getWidth(), orig.getHeight(),	null);
		g.dispose();	
		}
	catch (IOException e) { e.printStackTrace();}
	
}

public void paint(Graphics g) {
	// The buffer is made at the panel size at the first paint; later paints reuse it until the
	// size changes.
	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) { 
		im = createImage(getSize().width, getSize().height); 
		buf = im.getGraphics();
		drawCanvas(buf);
		} 
	else
		drawCanvas(buf);
	g.drawImage(im, 0, 0, null); 
	}

/**
 * Skips AWT's default update, which fills the component with its background before calling paint;
 * the buffer copy covers the whole panel anyway.
 */
public void update(Graphics g) {
	paint(g);
	}


/**
 * Blanks the panel directly on screen, then asks for a repaint, which draws the page again from
 * the buffer.
 */
public void clear() {
	Graphics g = getGraphics();
	g.clearRect(0, 0, getSize().width , getSize().height);
	g.dispose();
	repaint();
	}
	
/**
 * Works down the page on a running baseline y; each bullet image goes at y minus its height so its
 * bottom sits on the text baseline, and the text after it starts at the bullet's right edge.
 */
public void drawCanvas(Graphics g) {

	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

	g.clearRect( 0, 0, getSize().width-1, getSize().height-1);
	// MaestroG.useBiggerFont is held false while the page draws, and the saved value is put back
	// at the end.
	boolean bigger_font = MaestroG.useBiggerFont;
	MaestroG.useBiggerFont=false;
	g.setColor(Color.black);
	g.drawRect( 0, 0, getSize().width-1, getSize().height-1);
	g.setFont(state.ttfFont.deriveFont(Font.BOLD,state.s16));
	g.drawString("Instructions",state.s15,state.s15);
	int y=state.s90;
	g.setColor(Color.red);
	g.setFont(state.ttfFont.deriveFont(Font.BOLD,state.s15));
	g.drawString("Input",state.s25,y);
	
	g.setColor(Color.black);
	g.setFont(state.ttfFont.deriveFont((float) state.s14));
	y=state.s120;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" Characteristic impedance",state.s25+bullet.getWidth(),y);
	// The 12-size font is set only to take its metrics as fm, then the 14-size font is set again
	// and measured as fm14; their sums give offsets for text split across two MaestroG calls.
	g.setFont(state.ttfFont.deriveFont((float) state.s12));
	FontMetrics fm=g.getFontMetrics();
	g.setFont(state.ttfFont.deriveFont((float) state.s14));
	FontMetrics fm14=g.getFontMetrics();
	// The second call starts at s25 plus this width: the 14-size width of "• Specify Z, " plus the
	// 12-size width of "L", so its text follows the first call's text on the same baseline.
	int width = fm14.stringWidth("• Specify Z, ") + fm.stringWidth("L");
	y+=state.s22;
	
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	MaestroG.subscripter(" Specify Z","L", ", ",g, state.font14,state.s25+bullet.getWidth(),y);
	MaestroG.subscripter("Y","L", ", Γ, or use mouse to position load on Smith Chart",g, state.font14, state.s25+width,y);
	
	y+=state.s22;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" Use cursor to move towards the source",state.s25+bullet.getWidth(),y);
	
	// This heading's baseline is set outright, as s140 plus four s22 steps, rather than carried on
	// from the list above it.
	y=state.s140+4*state.s22;
	g.setColor(Color.red);
	g.setFont(state.ttfFont.deriveFont(Font.BOLD,state.s15));
	g.drawString("Displayed Information",state.s25,y);
	
	g.setColor(Color.black);
	g.setFont(state.ttfFont.deriveFont((float) state.s14));
	y+=state.s40;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" SWR circle",state.s25+bullet.getWidth(),y);
	width=fm14.stringWidth("   r and ") + fm.stringWidth("L");
	y+=state.s25;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	MaestroG.subscripter(" r","L", " and",g, state.font14, state.s25+bullet.getWidth(),y);
	MaestroG.subscripter(" x","L", " circles",g, state.font14, state.s25+width,y);
	
	y+=state.s25;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" Γ = Load Reflection Coefficient",state.s25+bullet.getWidth(),y);
	width=fm14.stringWidth("• Γ = Γ") + fm.stringWidth("d   "); 
	y+=state.s25;
	
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	MaestroG.subscripter(" Γ", "d"," = Γ",g, state.font14, state.s25+bullet.getWidth(),y);
	MaestroG.superscripter("e", "-j2βd",", phase-shifted Reflection Coefficient",g, state.font14,  state.s25+width,y);

	y+=state.s25;
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" Z(d) = Line Impedance",state.s25+bullet.getWidth(),y);
	y+=state.s25;
	
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" y(d) = Line Admittance",state.s25+bullet.getWidth(),y);
	y+=state.s25;
	
	g.drawImage(bullet, state.s25,y-bullet.getHeight(),this);
	g.drawString(" S = Voltage-Standing-Wave-Ratio",state.s25+bullet.getWidth(),y);
			
	drawCopyRight(g);
	
	MaestroG.useBiggerFont = bigger_font;
}
	
/**
 * Anchors the block s70 above the bottom edge, so it moves with the panel height, and writes three
 * lines y2 apart below a top rule. The top rule and a right-hand rule reaching 4*y2 down are as
 * wide as the second line's text measured in the font derived at state.font14, plus s10 plus 25.
 */
public void drawCopyRight(Graphics g) {

	int y2=state.s20;
	int x=0;
	int y=this.getSize().height-state.s70;
  g.setColor(Color.black);
	g.setFont(state.ttfFont.deriveFont((float) state.font14));
	FontMetrics fm=g.getFontMetrics();
	g.drawString("Application Design: Alex Sample",x+state.s15,y+y2);
	MaestroG.superscripter("Interactive Java","TM"," platform:  www.sample-platform.example",g, state.font14, x+state.s15,y+2*y2);
	int width = fm.stringWidth("Interactive JavaTM platform:  www.sample-platform.example")+state.s10;
	g.setFont(state.ttfFont.deriveFont((float) state.s14));
	g.drawString("All Rights Reserved",x+state.s15,y+3*y2);
	g.drawLine(x,y,x+width+25,y);
	g.drawLine(x+width+25,y,x+width+25,y+4*y2);
	}



}
