/*
 * Offers a coarse slider and a fine slider for a distance d, with a label that shows the coarse
 * reading as the slider moves. The coarse reading grows in a straight line as the slider moves
 * down from its maximum minus one, scaled by lineLength_part1. The fine reading is a small offset
 * whose step depends on the decade of lineLength. getValue and getValue2 return the two readings,
 * and setLineLength supplies the lengths that scale them. All positions are absolute, from sizes
 * in the shared Trans_State.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransSlidePanel extends Panel implements ChangeListener
{
	public JSlider               slider;
	public JSlider               slider2;
	private Label                vlab1;
	private Label                vlab2;
	private Label                vlab3;
	private double               lineLength=1;
	private double               lineLength_part1=1;
	private double               lineLength_part2=0;
	private double               linecounter1=1000;
	private double               linecounter2=0;
	private static final Color bgcolor=new Color(255,255,255);
	private static final Color tinta=new Color(236,236,236);
	public int SCROLLMIN=0;
	/**
	 * The coarse slider covers 0 to 1001 and starts at 1000, where its reading is 0.
	 */
	public int SCROLLMAX=1001;
	public int SCROLLMAX2=1000;
	Trans_State state;
	public TransSlidePanel(Trans_State state)
	{   
		this.state=state;
		setLayout(null);
		setBackground(bgcolor);
		vlab1=new Label(" 0.0",Label.LEFT); vlab1.setFont(new Font("Serif", Font.BOLD, state.font14));
		vlab2=new Label(" \u03BB",Label.LEFT); vlab2.setFont(new Font("Serif", Font.BOLD, state.font14));
		vlab3=new Label("d  = ",Label.RIGHT); vlab3.setFont(new Font("Serif", Font.BOLD, state.font14));
		vlab1.setBackground(Color.white);vlab2.setBackground(Color.white);vlab3.setBackground(Color.white);
		 slider= new JSlider(SCROLLMIN, SCROLLMAX); slider.setValue(SCROLLMAX-1);
		 slider2 =new JSlider(SCROLLMIN, SCROLLMAX2); slider2.setValue(SCROLLMAX2);
		 slider.setBackground(new Color(245,255,245));
		 slider2.setBackground(Color.white);slider.addChangeListener(this);
		 slider2.addChangeListener(this);lineLength=1; 
		 add(slider);add(slider2);add(vlab1);add(vlab2);add(vlab3);
		 vlab3.setBounds(state.s15,state.s10, state.s30, state.s12);
		 // The distance reads under "d  = ", left of the fine slider.
		 vlab1.setBounds(0,state.s21, state.s50, state.s16);
		 vlab2.setBounds(state.s545,state.s9, state.s12, state.s18); 
		 if(state.IsMac)
			 slider.setBounds(state.s64,state.s3,  state.s462,state.s14);
		 else
			 slider.setBounds(state.s50,state.s3,  state.s490,state.s14);

		 if(state.IsMac)
			 slider2.setBounds(state.s64,state.s21,  state.s462,state.s14);
		 else
   			 slider2.setBounds(state.s50,state.s21,  state.s490,state.s14);
   	}
	
	public void paint(Graphics g)
	{
    	g.setColor(bgcolor);
    	slider.requestFocusInWindow();
    	slider2.requestFocusInWindow();
    }

	@Override
	public void stateChanged(ChangeEvent e)
    {
		if(e.getSource()==slider)
		{
			SCROLLMAX=slider.getMaximum();  SCROLLMIN=slider.getMinimum();
			// The reading is (max - min - 1 - value) * part1 / (max - min - 1); with the default
			// range, value 750 and part1 = 2 give 250 * 2 / 1000 = 0.5. Value 1000 gives 0 and
			// value 0 gives part1.
			vlab1.setText(" "+MaestroA.rounder((SCROLLMAX-SCROLLMIN-1-slider.getValue())*lineLength_part1/(SCROLLMAX-SCROLLMIN-1),5));
		}
    }
	
    /**
     * Same formula as the label in stateChanged, rounded to 5 places.
     */
    public double getValue()
    {
    	SCROLLMAX=slider.getMaximum();  SCROLLMIN=slider.getMinimum();
    	return MaestroA.rounder((SCROLLMAX-SCROLLMIN-1-slider.getValue())*lineLength_part1/(SCROLLMAX-SCROLLMIN-1),5);
    }
    

    /**
     * Counts from the top like getValue, times a step chosen by the decade of lineLength, over the
     * slider span. For lineLength from 1 up to 10 and value 500, it gives (1000 - 1 - 500) * 0.001
     * / 1000 = 0.000499, rounded to 6 places. SCROLLMIN is shared with getValue, so each getter
     * reloads it from its own slider.
     */
    public double getValue2()
    {
    	SCROLLMAX2=slider2.getMaximum(); SCROLLMIN=slider2.getMinimum();
    	if(lineLength<1)
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.0001/(SCROLLMAX2-SCROLLMIN),7);
    	else if(lineLength >=1 && lineLength<10)
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.001/(SCROLLMAX2-SCROLLMIN),6);
    	else if(lineLength >=10 && lineLength<100)
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.01/(SCROLLMAX2-SCROLLMIN),5);
    	else if(lineLength >=100 && lineLength<1000)
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.1/(SCROLLMAX2-SCROLLMIN),4);
    	else if(lineLength >=1000 && lineLength<10000)
    		return MaestroA.rounder((double)(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN),3);
    	else  if(lineLength >=10000 && lineLength<100000)
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*10.0/(SCROLLMAX2-SCROLLMIN),2);
    	else 
    		return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*100.0/(SCROLLMAX2-SCROLLMIN),1);
    }

    /**
     * Truncates val to an int position; if the position changes, the change event also updates the
     * coarse label.
     */
    public synchronized void setValue(double val)
    {
    	slider.setValue((int)val);
    }

    public synchronized void setValue2(double val)
    {
    	slider2.setValue((int)val);
    }
    
    /**
     * lineLength picks the decade in getValue2, and part1 scales the coarse reading.
     */
    public synchronized void setLineLength(double val,double part1, double part2,int counter1,int counter2)
    {
    	lineLength=val;
    	lineLength_part1=part1;
    	lineLength_part2=part2;
    	linecounter1=counter1;
    	linecounter2=counter2;
    } 
    
    /**
     * Puts the coarse slider back at its maximum minus one, where it reads 0, and the fine slider
     * at its maximum.
     */
    public synchronized void reset()
    {
    	vlab1.setText(" 0.0");
		slider.setValue(slider.getMaximum()-1);
		slider2.setValue(slider2.getMaximum());
    }
}
