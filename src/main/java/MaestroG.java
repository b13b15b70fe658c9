import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.image.ImageObserver;

/**
 * Text and shape helpers every panel draws its formulas with. (x, y) is the left end of the
 * baseline and size the font size, already scaled. A helper keeps the caller's colour and sets its
 * own font: the first string at full size, then a smaller second string lowered (sub) or raised
 * (sup) right after it, then the trailing string at full size. Empty strings draw nothing.
 */
public class MaestroG {

	/** Set by Chart before any panel is built. */
	public static Font serifFont, sanSerifFont, italicFont;
	/** When set, text is drawn a point larger than asked. */
	public static boolean useBiggerFont = false;

	private static final String SANS = "SansSerif";
	private static final String INFINITY = "\u221e";

	private static int fontSize(int size) {
		return useBiggerFont ? size + 1 : size;
	}

	/**
	 * Draws s at (x, y) in f and returns the x where the next piece starts.
	 */
	private static int piece(Graphics g, Font f, String s, int x, int y) {
		if (s.isEmpty()) {
			return x;
		}
		g.setFont(f);
		g.drawString(s, x, y);
		return x + g.getFontMetrics().stringWidth(s);
	}

	private static Font font(String family, int style, int size) {
		return new Font(family, style, fontSize(size));
	}

	private static Font small(String family, int style, int size) {
		return new Font(family, style, Math.max(1, fontSize(size) - 2));
	}

	/** base, then small lowered (shift > 0) or raised (shift < 0), then after. */
	private static int script(String family, int style, String base, String small, String after,
			Graphics g, int size, int x, int y, int shift) {
		x = piece(g, font(family, style, size), base, x, y);
		x = piece(g, small(family, style, size), small, x, y + shift);
		return piece(g, font(family, style, size), after, x, y);
	}

	private static int sub(int size) {
		return fontSize(size) / 3;
	}

	private static int sup(int size) {
		return -fontSize(size) * 2 / 5;
	}

	public static void subscripter(String base, String sub, String after, Graphics g, int size, int x, int y) {
		script(SANS, Font.PLAIN, base, sub, after, g, size, x, y, sub(size));
	}

	public static void subscripterB(String base, String sub, String after, Graphics g, int size, int x, int y) {
		script(SANS, Font.BOLD, base, sub, after, g, size, x, y, sub(size));
	}

	public static void subscripterSerif(String base, String sub, String after, Graphics g, int size, int x, int y) {
		script("Serif", Font.PLAIN, base, sub, after, g, size, x, y, sub(size));
	}

	public static void subscripterSanSym2(String base, String sub, String after, Graphics g, int size, int x, int y) {
		subscripter(base, sub, after, g, size, x, y);
	}

	public static void subscripterSS3(String base, String sub, String after, Graphics g, int size, int x, int y) {
		subscripter(base, sub, after, g, size, x, y);
	}

	public static void superscripter(String base, String sup, String after, Graphics g, int size, int x, int y) {
		script(SANS, Font.PLAIN, base, sup, after, g, size, x, y, sup(size));
	}

	public static void superscripter2(String base, String sup, String after, Graphics g, int size, int x, int y) {
		superscripter(base, sup, after, g, size, x, y);
	}

	/** before, the infinity sign, then s2 as a subscript, s3 and after. */
	public static void subscripterInfinityOne(String before, String s2, String s3, String after, Graphics g,
			int size, int x, int y) {
		x = piece(g, font(SANS, Font.PLAIN, size), before + INFINITY, x, y);
		script(SANS, Font.PLAIN, "", s2, s3 + after, g, size, x, y, sub(size));
	}

	public static void subscripterInfinityThree(String before, String s2, String s3, String after, Graphics g,
			int size, int x, int y) {
		subscripterInfinityOne(before, s2, s3, after, g, size, x, y);
	}

	/** left and right in sans serif, mid in italic. */
	public static void SansMiditalic(String left, String mid, String right, Graphics g, int size, int x, int y) {
		x = piece(g, font(SANS, Font.PLAIN, size), left, x, y);
		x = piece(g, italicFont.deriveFont((float) fontSize(size)), mid, x, y);
		piece(g, font(SANS, Font.PLAIN, size), right, x, y);
	}

	/** base, a superscript, mid, a subscript, then after. */
	public static void supsub(String base, String sup, String mid, String sub, String after, Graphics g, int size,
			int x, int y) {
		x = script(SANS, Font.PLAIN, base, sup, mid, g, size, x, y, sup(size));
		script(SANS, Font.PLAIN, "", sub, after, g, size, x, y, sub(size));
	}

	/** before, the image standing on the baseline, then after; a missing image is skipped. */
	public static void TxtImgTxt(String before, Image img, String after, Graphics g, int size, int x, int y,
			ImageObserver obs) {
		x = piece(g, font(SANS, Font.PLAIN, size), before, x, y);
		if (img != null) {
			g.drawImage(img, x, y - img.getHeight(obs) + 1, obs);
			x += img.getWidth(obs);
		}
		piece(g, font(SANS, Font.PLAIN, size), after, x, y);
	}

	/**
	 * An open arc of width W in colour c. (x0, y0) is the corner of its bounding square of side D;
	 * angles are in degrees, counter-clockwise from 3 o'clock.
	 */
	public static void drawArcThick(Graphics g, double x0, double y0, double D, double startDeg, double extentDeg,
			int W, Color c) {
		Graphics2D g2 = (Graphics2D) g;
		Stroke stroke = g2.getStroke();
		Color color = g2.getColor();
		g2.setStroke(new BasicStroke(W));
		g2.setColor(c);
		g2.draw(new Arc2D.Double(x0, y0, D, D, startDeg, extentDeg, Arc2D.OPEN));
		g2.setStroke(stroke);
		g2.setColor(color);
	}

	/** A filled arrowhead pointing left, its tip n·scale pixels left of (x, y). */
	public static void drawArrowScaled(int x, int y, int n, double scale, Graphics g) {
		int k = (int) Math.round(n * scale);
		Polygon head = new Polygon();
		head.addPoint(x - k, y);
		head.addPoint(x + k, y - k / 2 - 1);
		head.addPoint(x + k, y + k / 2 + 1);
		g.fillPolygon(head);
	}
}
