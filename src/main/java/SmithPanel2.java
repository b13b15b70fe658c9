import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The chart panel: the Smith chart itself (sc), and in the right column the readouts (sm), the
 * overlay options (SmithAuxiliary) and the display options (scon). Chart talks to the chart only
 * through this panel, which hands every value on to the canvas and the readouts, and every option
 * box on to the canvas. The Plots box and the Color and About buttons sit in the chart's top
 * right corner, where the plots, once shown, do not cover them; Chart listens to those three.
 */
public class SmithPanel2 extends Panel implements ItemListener {

	public SmithCanvas2 sc;
	public SmithControls2 scon;
	public SmithMan2 sm;
	public Checkbox large;
	public Button colore, about;
	/** Starts like the canvas's own flag: the light scheme. */
	public boolean colore_dark = false;
	SmithAuxiliary aux;

	public SmithPanel2(Trans_State state) {
		setLayout(null);
		setBackground(new Color(236, 236, 236));
		sc = new SmithCanvas2(state);
		scon = new SmithControls2(state);
		sm = new SmithMan2(state.s280, state.s85, state);
		aux = new SmithAuxiliary(state);
		large = new Checkbox(" Plots", null, false);
		colore = new Button("Color");
		about = new Button("About");
		Font font = new Font("SansSerif", Font.BOLD, state.font12);
		large.setFont(font);
		colore.setFont(font);
		about.setFont(font);
		large.setBackground(new Color(236, 236, 236));
		colore.setBackground(Color.white);
		about.setBackground(Color.white);

		// Added before the canvas, so they lie on top of it.
		add(large);
		add(colore);
		add(about);
		add(sc);
		add(sm);
		add(aux);
		add(scon);
		large.setBounds(state.s470, state.s45, state.s85, state.s20);
		colore.setBounds(state.s470, state.s70, state.s85, state.s20);
		about.setBounds(state.s470, state.s95, state.s85, state.s20);
		// A square canvas below the d slider strip: centre 280, 280 and radius 238 in base units.
		sc.setBounds(0, state.s42, state.s560, state.s560);
		sm.setBounds(state.s567, state.s4, state.s280, state.s85);
		aux.setBounds(state.s567, state.s90, state.s280, state.s140);
		scon.setBounds(state.s567, state.s232, state.s280, state.s75);

		Checkbox[] options = { scon.swr, scon.swrline, scon.chart, scon.showcurves, scon.inverse,
				scon.smoothplot, aux.show_SWR, aux.show_max, aux.show_min, aux.show_gamma, aux.gammaL,
				aux.gammaD };
		for (Checkbox option : options) {
			option.addItemListener(this);
		}
	}

	/**
	 * Any option box sets every canvas option from the boxes, since a radio group reports only
	 * the box that was clicked.
	 */
	public void itemStateChanged(ItemEvent e) {
		sc.set_swr_circle(scon.swr.getState());
		sc.set_swr_line(scon.swrline.getState());
		sc.set_chart(scon.chart.getState());
		sc.set_curves(scon.showcurves.getState());
		sc.set_inverse(scon.inverse.getState());
		sc.set_smooth(scon.smoothplot.getState());
		sc.set_show_SWR(aux.show_SWR.getState());
		sc.set_show_max(aux.show_max.getState());
		sc.set_show_min(aux.show_min.getState());
		sc.set_show_gamma(aux.show_gamma.getState());
		sc.set_gammaL(aux.gammaL.getState());
		sc.set_gammaD(aux.gammaD.getState());
	}

	public void setxpos(double xpos) {
		sc.setxpos(xpos);
		sm.setxpos(xpos);
	}

	public void setalpha(double alpha) {
		sc.setalpha(alpha);
	}

	public void setGammaFlag(boolean largerThanOne) {
		sc.setGammaFlag(largerThanOne);
	}

	public void setLoadType(boolean open, boolean short1, boolean imaginary, boolean regular) {
		sc.setLoadType(open, short1, imaginary, regular);
		sm.setLoadType(open, short1, imaginary, regular);
	}

	public void setZin(Complex Zin, Complex Z0) {
		sc.setZin(Zin, Z0);
		sm.setZin(Zin, Z0);
	}

	public void setZL(Complex ZL, Complex Z0) {
		sc.setZL(ZL, Z0);
		sm.setZL(ZL, Z0);
	}

	public void setYin(Complex Yin, Complex Z0) {
		sc.setYin(Yin, Z0);
		sm.setYin(Yin, Z0);
	}

	public void setYL(Complex YL, Complex Z0) {
		sc.setYL(YL, Z0);
		sm.setYL(YL, Z0);
	}
}
