import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Base of the entry panels ("Set Line", "Set Load"). For each label it makes a pair of text fields
 * and three labels, plus one button that applies the entry, and adds them all. It places nothing:
 * the subclass gives bounds to the parts it shows and draws its own captions, and a part it leaves
 * unplaced stays invisible.
 */
public class PC extends Panel {

	/** Index 0 holds the real and imaginary parts; index 1, where present, |Γ| and its angle. */
	public TextField[] text1, text2;
	/** lab1: quantity name, lab2: the "+ j" separator, lab3: the unit. */
	public Label[] lab1, lab2, lab3;
	public Button b1;

	public PC(String title, String[] labels, String[] units) {
		super(null);
		int n = labels.length;
		text1 = new TextField[n];
		text2 = new TextField[n];
		lab1 = new Label[n];
		lab2 = new Label[n];
		lab3 = new Label[n];
		b1 = new Button("Update");
		add(b1);
		for (int i = 0; i < n; i++) {
			text1[i] = new TextField("0.0");
			text2[i] = new TextField("0.0");
			lab1[i] = new Label(labels[i]);
			lab2[i] = new Label("+ j");
			lab3[i] = new Label(units[i]);
			add(text1[i]);
			add(text2[i]);
			add(lab1[i]);
			add(lab2[i]);
			add(lab3[i]);
		}
	}

	/**
	 * The value in the pair of fields i, read as real and imaginary parts.
	 */
	public Complex getValue(int i) {
		return new Complex(Double.valueOf(text1[i].getText()), Double.valueOf(text2[i].getText()));
	}

	/**
	 * Writes v into the pair of fields i: real and imaginary parts at index 0, magnitude and angle
	 * in degrees at index 1, which every reader parses as the polar Γ. The -1.0E135 markers stay
	 * as they are.
	 */
	public void setValue(Complex v, int i) {
		if (i == 0) {
			text1[i].setText("" + MaestroA.rounder(v.Real(), 9));
			text2[i].setText("" + MaestroA.rounder(v.Imaginary(), 9));
		} else {
			text1[i].setText("" + MaestroA.rounder(v.Magnitude(), 8));
			text2[i].setText("" + MaestroA.rounder(v.Arg2(1), 6));
		}
	}
}
