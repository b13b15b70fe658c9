/**
 * Numeric helpers shared by the panels: rounding for display and the linear maps and range
 * functions the graph canvases scale with.
 */
public class MaestroA {

	/**
	 * Rounds value to the given number of decimals. Values too large for that precision, such as
	 * the -1E135 markers, and Infinity and NaN come back unchanged.
	 */
	public static double rounder(double value, int places) {
		double factor = Math.pow(10.0, places);
		double scaled = value * factor;
		if (Double.isNaN(scaled) || Math.abs(scaled) >= 1.0E15) {
			return value;
		}
		return Math.round(scaled) / factor;
	}

	/**
	 * Linear map of v from the range [vMin, vMax] onto pixels, with vMax at pA and vMin at pB.
	 */
	public static double mapper(double v, double pA, double pB, double vMax, double vMin) {
		return pA + (vMax - v) * (pB - pA) / (vMax - vMin);
	}

	public static double getMax(double[] a) {
		double max = a[0];
		for (double v : a) {
			max = Math.max(max, v);
		}
		return max;
	}

	public static double getMin(double[] a) {
		double min = a[0];
		for (double v : a) {
			min = Math.min(min, v);
		}
		return min;
	}

	/**
	 * Clamps every element of a into [min, max], in place.
	 */
	public static void confiner(double[] a, double max, double min) {
		for (int i = 0; i < a.length; i++) {
			a[i] = Math.max(min, Math.min(max, a[i]));
		}
	}
}
