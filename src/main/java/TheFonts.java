import java.awt.Font;

/**
 * Font constants shared by the panels, in the classic logical fonts at fixed sizes.
 */
public class TheFonts {

	public static Font bold10, bold14, sanSerif10, sanSerif11, sanSerif12, serif12, serif14, symbol14;

	static {
		setOldFonts();
	}

	public static void setOldFonts() {
		bold10 = new Font("SansSerif", Font.BOLD, 10);
		bold14 = new Font("SansSerif", Font.BOLD, 14);
		sanSerif10 = new Font("SansSerif", Font.PLAIN, 10);
		sanSerif11 = new Font("SansSerif", Font.PLAIN, 11);
		sanSerif12 = new Font("SansSerif", Font.PLAIN, 12);
		serif12 = new Font("Serif", Font.PLAIN, 12);
		serif14 = new Font("Serif", Font.PLAIN, 14);
		symbol14 = new Font("Symbol", Font.PLAIN, 14);
	}
}
