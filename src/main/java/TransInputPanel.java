/*
 * Lays out a small input panel with a null layout, placing the inherited b1, text1[0] and lab3[0]
 * at sizes read from the shared Trans_State. It paints a "Set Line" heading and the Z0 caption to
 * the left of the text field. The text field starts with the value of state.Z0.Real().
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TransInputPanel extends PC
{
	private Trans_State state;
	private static final Color tinta            = new Color(236,236,236);
	private static final Color bgcolor          = new Color(236,236,236);
	public TransInputPanel(String name,String[]fieldNames,String[]unitNames,Trans_State state) 
	{
		// b1, text1 and lab3, referenced below, come from the superclass constructor.
		super(name,fieldNames,unitNames);
		setLayout(null);
		setBackground(bgcolor);
		this.state=state;
		b1.setBounds(state.s85,state.s4,state.s100,state.s18);
		b1.setBackground(Color.white);
		b1.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 

		// Two panels, one and two pixels larger on every side than the bounds of b1, gray inside
		// black, frame that area.
		Panel grayRing = new Panel();
	   	  grayRing.setBackground(Color.lightGray);
	   	  add(grayRing);grayRing.setBounds(state.s85-1,state.s4-1,state.s100+2,state.s18+2);
		Panel blackRing=new Panel();
	   	  blackRing.setBackground(Color.black);
	   	  add(blackRing);blackRing.setBounds(state.s85-2,state.s4-2,state.s100+4,state.s18+4);
	   	  text1[0].setBounds(state.s110, state.s26,  state.s60,state.s18);
		  text1[0].setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
	   	  
	   	  lab3[0].setBounds(state.s180, state.s27,  state.s35,state.s18);
	   	  lab3[0].setFont(new Font("Serif",Font.PLAIN,state.font13));
	      text1[0].setText(""+state.Z0.Real());
	      
	}
	/**
	 * Turns on antialiasing before clearing, then draws the heading and the caption that reads
	 * left of text1[0].
	 */
	public void paint(Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0,0,getSize().width,getSize().height); 
		g.setColor(Color.black);
		MaestroG.subscripterB("Set Line","","",g,state.font12,state.s10,state.s15);
	    MaestroG.subscripterSerif(" Z","0"," =",g,state.font13,state.s70,state.s40);
	}
}
