import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

/**
 * Head of the instructions overlay: the module number over the title, on the overlay's background.
 */
public class TitlePanel extends Panel {

	private final Font font;
	private final String module, title;
	private final Trans_State state;

	public TitlePanel(Font font, String module, String title, Trans_State state) {
		this.state = state;
		this.module = module;
		this.title = title;
		// The font comes at its base size and is scaled like the rest of the layout.
		this.font = font.deriveFont((float) (font.getSize2D() * state.sfactor));
		setBackground(new Color(255, 255, 250));
	}

	public void paint(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(font);
		g.setColor(Color.black);
		g.drawString(module, state.s10, state.s20);
		g.setColor(Color.red.darker());
		g.drawString(title, state.s10, state.s40);
	}
}
