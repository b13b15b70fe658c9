/*
 * Runs an interactive Smith chart window in which one shared Trans_State carries the transmission
 * line inputs and results between panels. The constructor scales a fixed 866 by 618 design to the
 * screen, places each panel with absolute bounds, registers this frame as listener, and brings
 * state and displays in step before the first paint. Input arrives four ways: load values typed or
 * slid into the load panel, a Z0 entry, the position sliders that set xpos, and a probe pressed or
 * dragged on the chart. The load paths sort the load into short, open, purely reactive or regular,
 * write ZL, YL and sometimes GammaL, and call compute before anything reads the results.
 * setLoadFromProbe and doupdate also map the load back onto the load panel's sliders so the
 * controls agree with the chart.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Top-level window of the Smith chart module. It owns every panel, places each one with a null
 * layout and absolute bounds scaled to the screen, and handles all slider, button, checkbox and
 * mouse events itself. Every handler ends the same way: state.compute() derives the new state,
 * then sp2, the auxiliary panels and the two graph panels are refreshed from it.
 */
public class Chart extends Frame implements ChangeListener, ActionListener, ItemListener, MouseListener, MouseMotionListener {
	/**
	 * Chart view. After each compute this class hands it xpos, Zin, Yin, ZL or YL, the load-type
	 * flags and the Gamma flag. setLoadFromProbe reads the probe position and probe values back
	 * from sp2.sc.
	 */
	SmithPanel2 sp2;
	/**
	 * Position control. stateChanged sets xpos from slider alone, or from slider plus slider2 when
	 * slider2 moves.
	 */
	TransSlidePanel slidepanel;
	/**
	 * Line impedance entry. Pressing its b1 copies field 0 into state.Z0, or writes 50 ohm back
	 * into the field when the entered real part is negative.
	 */
	TransInputPanel linepanel;
	/**
	 * Load entry with two field sets. Field set 0 is read as an impedance when c1's state is true
	 * and as an admittance when c2's is. Field set 1 is read as a reflection magnitude and angle
	 * when c3's is. slider1 and slider2 follow field set 0, and slider3 and slider4 follow field
	 * set 1.
	 */
	TransLoadPanel loadpanel;
	/**
	 * auxiliary, auxiliary2 and auxiliary3 receive the state in their constructors. This class
	 * only places and repaints them, so they show whatever the last compute left in the state.
	 */
	Auxiliary auxiliary;
	/**
	 * Graph panel rebuilt by plotVoltageCurrent. Its tgc3 and tgc4 are given xpos after each
	 * compute and then repainted.
	 */
	Trans_MultiGraphPanelA mgpa;
	/**
	 * Graph panel rebuilt by plotImpedance when state.use_Zchart is true and by plotAdmittance
	 * otherwise. Its tgc1 and tgc2 are given xpos.
	 */
	Trans_MultiGraphPanelB mgpb;
	/**
	 * The single Trans_State handed to each custom panel built here. A value one handler writes is
	 * what the other panels read at their next plot or repaint, which is why compute must run
	 * before they are refreshed.
	 */
	Trans_State state;
	/**
	 * Shown and hidden together with instructions and instrFrame by the about and bupdate buttons.
	 */
	TitlePanel titlepanel;

	Auxiliary2 auxiliary2;
	Auxiliary3 auxiliary3;
	Auxiliary4 auxiliary4;
	Auxiliary5 auxiliary5;
	/**
	 * Added to the frame right after titlepanel, so while visible it sits above the chart, sliders
	 * and load panel that share its area.
	 */
	Instructions instructions;
	/**
	 * Plain black panel that is hidden and shown in step with instructions. No bounds are set for
	 * it here.
	 */
	Panel instrFrame;
	/**
	 * arcred and arcgreen get the state and fixed small bounds next to the load and line panels.
	 * They are not touched again after construction.
	 */
	Arc_red arcred;
	Arc_green arcgreen;
	/**
	 * Black panel one pixel larger than sp2 on each side. It is added right after sp2, which puts
	 * it behind sp2 in the z-order, so only its one-pixel rim shows as an outline.
	 */
	Panel psmith2;
	/**
	 * pplota and pplotb are black frames one pixel larger than the graph areas. pplota surrounds
	 * the s12 area used by mgpb, and pplotb the s276 area used by mgpa. They are shown and hidden
	 * together with the graphs.
	 */
	public Panel pplota, pplotb, paux5;
	Font ttfFont, phiFont, italicFont;
	private static final boolean useOldFonts = true;
	/**
	 * Horizontal pixel offset of the whole layout: xfixed plus xmove_start scaled by sfactor, set
	 * in the constructor. Each setBounds call in this class adds it.
	 */
	public int xmove;
	public int ymove;
	/**
	 * Start margins in design pixels. The constructor scales them into xmove and ymove.
	 */
	public int xmove_start = 10;
	public int ymove_start = 10;
	/**
	 * Static window-border offsets. The constructor assigns them, and main reads them when it
	 * sizes the frame, so the frame must be constructed before the size is set.
	 */
	public static int xfixed = 0;
	public static int yfixed = 0;
	/**
	 * Design-pixel margins that main adds on both sides when it sizes the frame.
	 */
	public static int xmove_main = 10;
	public static int ymove_main = 10;
	/**
	 * Unscaled design size of the layout in pixels. base_height is the divisor in both scale
	 * factors, and base_width and base_height together give the size of the p1 and p2 backdrops.
	 */
	public static int base_width = 866;
	public static final int base_height = 618;
	/**
	 * Share of the screen the layout may take. The scale factor is 0.86 times the screen-to-design
	 * ratio.
	 */
	public static final double Xfactor = 0.86;
	public static final int ytune = 1;
	/**
	 * Read once when the class is loaded. In a headless environment getScreenSize throws
	 * HeadlessException and class loading fails.
	 */
	public static final Dimension screenSize = Toolkit
			.getDefaultToolkit().getScreenSize();
	public static final int screenHeight = screenSize.height;
	public static final int screenWidth = screenSize.width;
	/**
	 * Static scale factor used only by main for the frame size. It is based on screen height
	 * alone: before MaestroA.rounder with 2, a 1080-pixel-high screen gives 0.86 * 1080 / 618,
	 * about 1.503.
	 */
	public static final double sfactorm = MaestroA.rounder(Xfactor * ((double) screenHeight / base_height), 2);
	/**
	 * Shorter screen side. Using it keeps the layout inside a portrait screen, where the
	 * height-based sfactorm could be too large.
	 */
	public double smallerSide = Math.min(screenHeight, screenWidth);
	
	/**
	 * Layout scale factor. Instance fields initialise in textual order, so this must stay below
	 * smallerSide and above the sN and fontN fields. If it were moved below them, they would read
	 * sfactor as 0.0 and come out 0.
	 */
	public double sfactor = MaestroA.rounder(Xfactor * (smallerSide / base_height), 2);
	

	/**
	 * Each sN is N design pixels times sfactor, rounded up. With sfactor 1.5, s7 = ceil(10.5) = 11
	 * and s10 = 15. Because each value is rounded on its own, a sum such as s500 + s77 + s15 can
	 * exceed s592 by a pixel or more.
	 */
	public int ss2 = (int) Math.ceil(2.0 * sfactor);
	public int s1 = (int) Math.ceil(1.0 * sfactor);
	public int s2 = (int) Math.ceil(2.0 * sfactor);
	public int s3 = (int) Math.ceil(3.0 * sfactor);
	public int s4 = (int) Math.ceil(4.0 * sfactor);
	public int s5 = (int) Math.ceil(5.0 * sfactor);
	public int s6 = (int) Math.ceil(6.0 * sfactor);
	public int s7 = (int) Math.ceil(7.0 * sfactor);
	public int s8 = (int) Math.ceil(8.0 * sfactor);
	public int s9 = (int) Math.ceil(9.0 * sfactor);
	public int s10 = (int) Math.ceil(10.0 * sfactor);
	public int s11 = (int) Math.ceil(11.0 * sfactor);
	public int s12 = (int) Math.ceil(12.0 * sfactor);
	public int s13 = (int) Math.ceil(13.0 * sfactor);
	public int s14 = (int) Math.ceil(14.0 * sfactor);
	public int s15 = (int) Math.ceil(15.0 * sfactor);
	public int s16 = (int) Math.ceil(16.0 * sfactor);
	public int s17 = (int) Math.ceil(17.0 * sfactor);
	public int s18 = (int) Math.ceil(18.0 * sfactor);
	public int s19 = (int) Math.ceil(19.0 * sfactor);
	public int s20 = (int) Math.ceil(20.0 * sfactor);
	public int s21 = (int) Math.ceil(21.0 * sfactor);
	public int s22 = (int) Math.ceil(22.0 * sfactor);
	public int s23 = (int) Math.ceil(23.0 * sfactor);
	public int s24 = (int) Math.ceil(24.0 * sfactor);
	public int s25 = (int) Math.ceil(25.0 * sfactor);
	public int s26 = (int) Math.ceil(26.0 * sfactor);
	public int s27 = (int) Math.ceil(27.0 * sfactor);
	public int s28 = (int) Math.ceil(28.0 * sfactor);
	public int s29 = (int) Math.ceil(29.0 * sfactor);
	public int s30 = (int) Math.ceil(30.0 * sfactor);
	public int s31 = (int) Math.ceil(31.0 * sfactor);
	public int s32 = (int) Math.ceil(32.0 * sfactor);
	public int s33 = (int) Math.ceil(33.0 * sfactor);
	public int s34 = (int) Math.ceil(34.0 * sfactor);
	public int s35 = (int) Math.ceil(35.0 * sfactor);
	public int s36 = (int) Math.ceil(36.0 * sfactor);
	public int s37 = (int) Math.ceil(37.0 * sfactor);
	public int s38 = (int) Math.ceil(38.0 * sfactor);
	public int s39 = (int) Math.ceil(39.0 * sfactor);
	public int s40 = (int) Math.ceil(40.0 * sfactor);
	public int s41 = (int) Math.ceil(41.0 * sfactor);
	public int s42 = (int) Math.ceil(42.0 * sfactor);
	public int s43 = (int) Math.ceil(43.0 * sfactor);
	public int s44 = (int) Math.ceil(44.0 * sfactor);
	public int s45 = (int) Math.ceil(45.0 * sfactor);
	public int s46 = (int) Math.ceil(46.0 * sfactor);
	public int s47 = (int) Math.ceil(47.0 * sfactor);
	public int s48 = (int) Math.ceil(48.0 * sfactor);
	public int s49 = (int) Math.ceil(49.0 * sfactor);
	public int s50 = (int) Math.ceil(50.0 * sfactor);
	public int s51 = (int) Math.ceil(51.0 * sfactor);
	public int s52 = (int) Math.ceil(52.0 * sfactor);
	public int s53 = (int) Math.ceil(53.0 * sfactor);
	public int s54 = (int) Math.ceil(54.0 * sfactor);
	public int s55 = (int) Math.ceil(55.0 * sfactor);
	public int s56 = (int) Math.ceil(56.0 * sfactor);
	public int s57 = (int) Math.ceil(57.0 * sfactor);
	public int s58 = (int) Math.ceil(58.0 * sfactor);
	public int s59 = (int) Math.ceil(59.0 * sfactor);
	public int s60 = (int) Math.ceil(60.0 * sfactor);
	public int s61 = (int) Math.ceil(61.0 * sfactor);
	public int s62 = (int) Math.ceil(62.0 * sfactor);
	public int s63 = (int) Math.ceil(63.0 * sfactor);
	public int s64 = (int) Math.ceil(64.0 * sfactor);
	public int s65 = (int) Math.ceil(65.0 * sfactor);
	public int s66 = (int) Math.ceil(66.0 * sfactor);
	public int s67 = (int) Math.ceil(67.0 * sfactor);
	public int s68 = (int) Math.ceil(68.0 * sfactor);
	public int s69 = (int) Math.ceil(69.0 * sfactor);
	public int s70 = (int) Math.ceil(70.0 * sfactor);
	public int s71 = (int) Math.ceil(71.0 * sfactor);
	public int s72 = (int) Math.ceil(72.0 * sfactor);
	public int s73 = (int) Math.ceil(73.0 * sfactor);
	public int s74 = (int) Math.ceil(74.0 * sfactor);
	public int s75 = (int) Math.ceil(75.0 * sfactor);
	public int s76 = (int) Math.ceil(76.0 * sfactor);
	public int s77 = (int) Math.ceil(77.0 * sfactor);
	public int s78 = (int) Math.ceil(78.0 * sfactor);
	public int s79 = (int) Math.ceil(79.0 * sfactor);
	public int s80 = (int) Math.ceil(80.0 * sfactor);
	public int s81 = (int) Math.ceil(81.0 * sfactor);
	public int s82 = (int) Math.ceil(82.0 * sfactor);
	public int s83 = (int) Math.ceil(83.0 * sfactor);
	public int s84 = (int) Math.ceil(84.0 * sfactor);
	public int s85 = (int) Math.ceil(85.0 * sfactor);
	public int s86 = (int) Math.ceil(86.0 * sfactor);
	public int s87 = (int) Math.ceil(87.0 * sfactor);
	public int s88 = (int) Math.ceil(88.0 * sfactor);
	public int s89 = (int) Math.ceil(89.0 * sfactor);
	public int s90 = (int) Math.ceil(90.0 * sfactor);
	public int s91 = (int) Math.ceil(91.0 * sfactor);
	public int s92 = (int) Math.ceil(92.0 * sfactor);
	public int s93 = (int) Math.ceil(93.0 * sfactor);
	public int s94 = (int) Math.ceil(94.0 * sfactor);
	public int s95 = (int) Math.ceil(95.0 * sfactor);
	public int s96 = (int) Math.ceil(96.0 * sfactor);
	public int s97 = (int) Math.ceil(97.0 * sfactor);
	public int s98 = (int) Math.ceil(98.0 * sfactor);
	public int s99 = (int) Math.ceil(99.0 * sfactor);
	public int s100 = (int) Math.ceil(100.0 * sfactor);
	public int s101 = (int) Math.ceil(101.0 * sfactor);
	public int s102 = (int) Math.ceil(102.0 * sfactor);
	public int s103 = (int) Math.ceil(103.0 * sfactor);
	public int s104 = (int) Math.ceil(104.0 * sfactor);
	public int s105 = (int) Math.ceil(105.0 * sfactor);
	public int s106 = (int) Math.ceil(106.0 * sfactor);
	public int s107 = (int) Math.ceil(107.0 * sfactor);
	public int s108 = (int) Math.ceil(108.0 * sfactor);
	public int s109 = (int) Math.ceil(109.0 * sfactor);
	public int s110 = (int) Math.ceil(110.0 * sfactor);
	public int s111 = (int) Math.ceil(111.0 * sfactor);
	public int s112 = (int) Math.ceil(112.0 * sfactor);
	public int s113 = (int) Math.ceil(113.0 * sfactor);
	public int s114 = (int) Math.ceil(114.0 * sfactor);
	public int s115 = (int) Math.ceil(115.0 * sfactor);
	public int s116 = (int) Math.ceil(116.0 * sfactor);
	public int s117 = (int) Math.ceil(117.0 * sfactor);
	public int s118 = (int) Math.ceil(118.0 * sfactor);
	public int s119 = (int) Math.ceil(119.0 * sfactor);
	public int s120 = (int) Math.ceil(120.0 * sfactor);
	public int s121 = (int) Math.ceil(121.0 * sfactor);
	public int s122 = (int) Math.ceil(122.0 * sfactor);
	public int s123 = (int) Math.ceil(123.0 * sfactor);
	public int s124 = (int) Math.ceil(124.0 * sfactor);
	public int s125 = (int) Math.ceil(125.0 * sfactor);
	public int s126 = (int) Math.ceil(126.0 * sfactor);
	public int s127 = (int) Math.ceil(127.0 * sfactor);
	public int s128 = (int) Math.ceil(128.0 * sfactor);
	public int s129 = (int) Math.ceil(129.0 * sfactor);
	public int s130 = (int) Math.ceil(130.0 * sfactor);
	public int s131 = (int) Math.ceil(131.0 * sfactor);
	public int s132 = (int) Math.ceil(132.0 * sfactor);
	public int s133 = (int) Math.ceil(133.0 * sfactor);
	public int s134 = (int) Math.ceil(134.0 * sfactor);
	public int s135 = (int) Math.ceil(135.0 * sfactor);
	public int s136 = (int) Math.ceil(136.0 * sfactor);
	public int s137 = (int) Math.ceil(137.0 * sfactor);
	public int s138 = (int) Math.ceil(138.0 * sfactor);
	public int s139 = (int) Math.ceil(139.0 * sfactor);
	public int s140 = (int) Math.ceil(140.0 * sfactor);
	public int s141 = (int) Math.ceil(141.0 * sfactor);
	public int s142 = (int) Math.ceil(142.0 * sfactor);
	public int s143 = (int) Math.ceil(143.0 * sfactor);
	public int s144 = (int) Math.ceil(144.0 * sfactor);
	public int s145 = (int) Math.ceil(145.0 * sfactor);
	public int s146 = (int) Math.ceil(146.0 * sfactor);
	public int s147 = (int) Math.ceil(147.0 * sfactor);
	public int s148 = (int) Math.ceil(148.0 * sfactor);
	public int s149 = (int) Math.ceil(149.0 * sfactor);
	public int s150 = (int) Math.ceil(150.0 * sfactor);
	public int s151 = (int) Math.ceil(151.0 * sfactor);
	public int s152 = (int) Math.ceil(152.0 * sfactor);
	public int s153 = (int) Math.ceil(153.0 * sfactor);
	public int s154 = (int) Math.ceil(154.0 * sfactor);
	public int s155 = (int) Math.ceil(155.0 * sfactor);
	public int s156 = (int) Math.ceil(156.0 * sfactor);
	public int s157 = (int) Math.ceil(157.0 * sfactor);
	public int s158 = (int) Math.ceil(158.0 * sfactor);
	public int s159 = (int) Math.ceil(159.0 * sfactor);
	public int s160 = (int) Math.ceil(160.0 * sfactor);
	public int s161 = (int) Math.ceil(161.0 * sfactor);
	public int s162 = (int) Math.ceil(162.0 * sfactor);
	public int s163 = (int) Math.ceil(163.0 * sfactor);
	public int s164 = (int) Math.ceil(164.0 * sfactor);
	public int s165 = (int) Math.ceil(165.0 * sfactor);
	public int s166 = (int) Math.ceil(166.0 * sfactor);
	public int s167 = (int) Math.ceil(167.0 * sfactor);
	public int s168 = (int) Math.ceil(168.0 * sfactor);
	public int s169 = (int) Math.ceil(169.0 * sfactor);
	public int s170 = (int) Math.ceil(170.0 * sfactor);
	public int s171 = (int) Math.ceil(171.0 * sfactor);
	public int s172 = (int) Math.ceil(172.0 * sfactor);
	public int s173 = (int) Math.ceil(173.0 * sfactor);
	public int s174 = (int) Math.ceil(174.0 * sfactor);
	public int s175 = (int) Math.ceil(175.0 * sfactor);
	public int s176 = (int) Math.ceil(176.0 * sfactor);
	public int s177 = (int) Math.ceil(177.0 * sfactor);
	public int s178 = (int) Math.ceil(178.0 * sfactor);
	public int s179 = (int) Math.ceil(179.0 * sfactor);
	public int s180 = (int) Math.ceil(180.0 * sfactor);
	public int s181 = (int) Math.ceil(181.0 * sfactor);
	public int s182 = (int) Math.ceil(182.0 * sfactor);
	public int s183 = (int) Math.ceil(183.0 * sfactor);
	public int s184 = (int) Math.ceil(184.0 * sfactor);
	public int s185 = (int) Math.ceil(185.0 * sfactor);
	public int s186 = (int) Math.ceil(186.0 * sfactor);
	public int s187 = (int) Math.ceil(187.0 * sfactor);
	public int s188 = (int) Math.ceil(188.0 * sfactor);
	public int s189 = (int) Math.ceil(189.0 * sfactor);
	public int s190 = (int) Math.ceil(190.0 * sfactor);
	public int s191 = (int) Math.ceil(191.0 * sfactor);
	public int s192 = (int) Math.ceil(192.0 * sfactor);
	public int s193 = (int) Math.ceil(193.0 * sfactor);
	public int s194 = (int) Math.ceil(194.0 * sfactor);
	public int s195 = (int) Math.ceil(195.0 * sfactor);
	public int s196 = (int) Math.ceil(196.0 * sfactor);
	public int s197 = (int) Math.ceil(197.0 * sfactor);
	public int s198 = (int) Math.ceil(198.0 * sfactor);
	public int s199 = (int) Math.ceil(199.0 * sfactor);
	public int s200 = (int) Math.ceil(200.0 * sfactor);
	public int s201 = (int) Math.ceil(201.0 * sfactor);
	public int s202 = (int) Math.ceil(202.0 * sfactor);
	public int s203 = (int) Math.ceil(203.0 * sfactor);
	public int s204 = (int) Math.ceil(204.0 * sfactor);
	public int s205 = (int) Math.ceil(205.0 * sfactor);
	public int s206 = (int) Math.ceil(206.0 * sfactor);
	public int s207 = (int) Math.ceil(207.0 * sfactor);
	public int s208 = (int) Math.ceil(208.0 * sfactor);
	public int s209 = (int) Math.ceil(209.0 * sfactor);
	public int s210 = (int) Math.ceil(210.0 * sfactor);
	public int s211 = (int) Math.ceil(211.0 * sfactor);
	public int s212 = (int) Math.ceil(212.0 * sfactor);
	public int s213 = (int) Math.ceil(213.0 * sfactor);
	public int s214 = (int) Math.ceil(214.0 * sfactor);
	public int s215 = (int) Math.ceil(215.0 * sfactor);
	public int s216 = (int) Math.ceil(216.0 * sfactor);
	public int s217 = (int) Math.ceil(217.0 * sfactor);
	public int s218 = (int) Math.ceil(218.0 * sfactor);
	public int s219 = (int) Math.ceil(219.0 * sfactor);
	public int s220 = (int) Math.ceil(220.0 * sfactor);
	public int s221 = (int) Math.ceil(221.0 * sfactor);
	public int s222 = (int) Math.ceil(222.0 * sfactor);
	public int s223 = (int) Math.ceil(223.0 * sfactor);
	public int s224 = (int) Math.ceil(224.0 * sfactor);
	public int s225 = (int) Math.ceil(225.0 * sfactor);
	public int s226 = (int) Math.ceil(226.0 * sfactor);
	public int s227 = (int) Math.ceil(227.0 * sfactor);
	public int s228 = (int) Math.ceil(228.0 * sfactor);
	public int s229 = (int) Math.ceil(229.0 * sfactor);
	public int s230 = (int) Math.ceil(230.0 * sfactor);
	public int s231 = (int) Math.ceil(231.0 * sfactor);
	public int s232 = (int) Math.ceil(232.0 * sfactor);
	public int s233 = (int) Math.ceil(233.0 * sfactor);
	public int s234 = (int) Math.ceil(234.0 * sfactor);
	public int s235 = (int) Math.ceil(235.0 * sfactor);
	public int s236 = (int) Math.ceil(236.0 * sfactor);
	public int s237 = (int) Math.ceil(237.0 * sfactor);
	public int s238 = (int) Math.ceil(238.0 * sfactor);
	public int s239 = (int) Math.ceil(239.0 * sfactor);
	public int s240 = (int) Math.ceil(240.0 * sfactor);
	public int s241 = (int) Math.ceil(241.0 * sfactor);
	public int s242 = (int) Math.ceil(242.0 * sfactor);
	public int s243 = (int) Math.ceil(243.0 * sfactor);
	public int s244 = (int) Math.ceil(244.0 * sfactor);
	public int s245 = (int) Math.ceil(245.0 * sfactor);
	public int s246 = (int) Math.ceil(246.0 * sfactor);
	public int s247 = (int) Math.ceil(247.0 * sfactor);
	public int s248 = (int) Math.ceil(248.0 * sfactor);
	public int s249 = (int) Math.ceil(249.0 * sfactor);
	public int s250 = (int) Math.ceil(250.0 * sfactor);
	public int s251 = (int) Math.ceil(251.0 * sfactor);
	public int s252 = (int) Math.ceil(252.0 * sfactor);
	public int s253 = (int) Math.ceil(253.0 * sfactor);
	public int s254 = (int) Math.ceil(254.0 * sfactor);
	public int s255 = (int) Math.ceil(255.0 * sfactor);
	public int s256 = (int) Math.ceil(256.0 * sfactor);
	public int s257 = (int) Math.ceil(257.0 * sfactor);
	public int s258 = (int) Math.ceil(258.0 * sfactor);
	public int s259 = (int) Math.ceil(259.0 * sfactor);
	public int s260 = (int) Math.ceil(260.0 * sfactor);
	public int s261 = (int) Math.ceil(261.0 * sfactor);
	public int s262 = (int) Math.ceil(262.0 * sfactor);
	public int s263 = (int) Math.ceil(263.0 * sfactor);
	public int s264 = (int) Math.ceil(264.0 * sfactor);
	public int s265 = (int) Math.ceil(265.0 * sfactor);
	public int s266 = (int) Math.ceil(266.0 * sfactor);
	public int s267 = (int) Math.ceil(267.0 * sfactor);
	public int s268 = (int) Math.ceil(268.0 * sfactor);
	public int s269 = (int) Math.ceil(269.0 * sfactor);
	public int s270 = (int) Math.ceil(270.0 * sfactor);
	public int s271 = (int) Math.ceil(271.0 * sfactor);
	public int s272 = (int) Math.ceil(272.0 * sfactor);
	public int s273 = (int) Math.ceil(273.0 * sfactor);
	public int s274 = (int) Math.ceil(274.0 * sfactor);
	public int s275 = (int) Math.ceil(275.0 * sfactor);
	public int s276 = (int) Math.ceil(276.0 * sfactor);
	public int s277 = (int) Math.ceil(277.0 * sfactor);
	public int s278 = (int) Math.ceil(278.0 * sfactor);
	public int s279 = (int) Math.ceil(279.0 * sfactor);
	public int s280 = (int) Math.ceil(280.0 * sfactor);
	public int s281 = (int) Math.ceil(281.0 * sfactor);
	public int s282 = (int) Math.ceil(282.0 * sfactor);
	public int s283 = (int) Math.ceil(283.0 * sfactor);
	public int s284 = (int) Math.ceil(284.0 * sfactor);
	public int s285 = (int) Math.ceil(285.0 * sfactor);
	public int s286 = (int) Math.ceil(286.0 * sfactor);
	public int s287 = (int) Math.ceil(287.0 * sfactor);
	public int s288 = (int) Math.ceil(288.0 * sfactor);
	public int s289 = (int) Math.ceil(289.0 * sfactor);
	public int s290 = (int) Math.ceil(290.0 * sfactor);
	public int s291 = (int) Math.ceil(291.0 * sfactor);
	public int s292 = (int) Math.ceil(292.0 * sfactor);
	public int s293 = (int) Math.ceil(293.0 * sfactor);
	public int s294 = (int) Math.ceil(294.0 * sfactor);
	public int s295 = (int) Math.ceil(295.0 * sfactor);
	public int s296 = (int) Math.ceil(296.0 * sfactor);
	public int s297 = (int) Math.ceil(297.0 * sfactor);
	public int s298 = (int) Math.ceil(298.0 * sfactor);
	public int s299 = (int) Math.ceil(299.0 * sfactor);
	public int s300 = (int) Math.ceil(300.0 * sfactor);
	public int s301 = (int) Math.ceil(301.0 * sfactor);
	public int s302 = (int) Math.ceil(302.0 * sfactor);
	public int s303 = (int) Math.ceil(303.0 * sfactor);
	public int s304 = (int) Math.ceil(304.0 * sfactor);
	public int s305 = (int) Math.ceil(305.0 * sfactor);
	public int s306 = (int) Math.ceil(306.0 * sfactor);
	public int s307 = (int) Math.ceil(307.0 * sfactor);
	public int s308 = (int) Math.ceil(308.0 * sfactor);
	public int s309 = (int) Math.ceil(309.0 * sfactor);
	public int s310 = (int) Math.ceil(310.0 * sfactor);
	public int s311 = (int) Math.ceil(311.0 * sfactor);
	public int s312 = (int) Math.ceil(312.0 * sfactor);
	public int s313 = (int) Math.ceil(313.0 * sfactor);
	public int s314 = (int) Math.ceil(314.0 * sfactor);
	public int s315 = (int) Math.ceil(315.0 * sfactor);
	public int s316 = (int) Math.ceil(316.0 * sfactor);
	public int s317 = (int) Math.ceil(317.0 * sfactor);
	public int s318 = (int) Math.ceil(318.0 * sfactor);
	public int s319 = (int) Math.ceil(319.0 * sfactor);
	public int s320 = (int) Math.ceil(320.0 * sfactor);
	public int s321 = (int) Math.ceil(321.0 * sfactor);
	public int s322 = (int) Math.ceil(322.0 * sfactor);
	public int s323 = (int) Math.ceil(323.0 * sfactor);
	public int s324 = (int) Math.ceil(324.0 * sfactor);
	public int s325 = (int) Math.ceil(325.0 * sfactor);
	public int s326 = (int) Math.ceil(326.0 * sfactor);
	public int s327 = (int) Math.ceil(327.0 * sfactor);
	public int s328 = (int) Math.ceil(328.0 * sfactor);
	public int s329 = (int) Math.ceil(329.0 * sfactor);
	public int s330 = (int) Math.ceil(330.0 * sfactor);
	public int s331 = (int) Math.ceil(331.0 * sfactor);
	public int s332 = (int) Math.ceil(332.0 * sfactor);
	public int s333 = (int) Math.ceil(333.0 * sfactor);
	public int s334 = (int) Math.ceil(334.0 * sfactor);
	public int s335 = (int) Math.ceil(335.0 * sfactor);
	public int s336 = (int) Math.ceil(336.0 * sfactor);
	public int s337 = (int) Math.ceil(337.0 * sfactor);
	public int s338 = (int) Math.ceil(338.0 * sfactor);
	public int s339 = (int) Math.ceil(339.0 * sfactor);
	public int s340 = (int) Math.ceil(340.0 * sfactor);
	public int s341 = (int) Math.ceil(341.0 * sfactor);
	public int s342 = (int) Math.ceil(342.0 * sfactor);
	public int s343 = (int) Math.ceil(343.0 * sfactor);
	public int s344 = (int) Math.ceil(344.0 * sfactor);
	public int s345 = (int) Math.ceil(345.0 * sfactor);
	public int s346 = (int) Math.ceil(346.0 * sfactor);
	public int s347 = (int) Math.ceil(347.0 * sfactor);
	public int s348 = (int) Math.ceil(348.0 * sfactor);
	public int s349 = (int) Math.ceil(349.0 * sfactor);
	public int s350 = (int) Math.ceil(350.0 * sfactor);
	public int s351 = (int) Math.ceil(351.0 * sfactor);
	public int s352 = (int) Math.ceil(352.0 * sfactor);
	public int s353 = (int) Math.ceil(353.0 * sfactor);
	public int s354 = (int) Math.ceil(354.0 * sfactor);
	public int s355 = (int) Math.ceil(355.0 * sfactor);
	public int s356 = (int) Math.ceil(356.0 * sfactor);
	public int s357 = (int) Math.ceil(357.0 * sfactor);
	public int s358 = (int) Math.ceil(358.0 * sfactor);
	public int s359 = (int) Math.ceil(359.0 * sfactor);
	public int s360 = (int) Math.ceil(360.0 * sfactor);
	public int s361 = (int) Math.ceil(361.0 * sfactor);
	public int s362 = (int) Math.ceil(362.0 * sfactor);
	public int s363 = (int) Math.ceil(363.0 * sfactor);
	public int s364 = (int) Math.ceil(364.0 * sfactor);
	public int s365 = (int) Math.ceil(365.0 * sfactor);
	public int s366 = (int) Math.ceil(366.0 * sfactor);
	public int s367 = (int) Math.ceil(367.0 * sfactor);
	public int s368 = (int) Math.ceil(368.0 * sfactor);
	public int s369 = (int) Math.ceil(369.0 * sfactor);
	public int s370 = (int) Math.ceil(370.0 * sfactor);
	public int s371 = (int) Math.ceil(371.0 * sfactor);
	public int s372 = (int) Math.ceil(372.0 * sfactor);
	public int s373 = (int) Math.ceil(373.0 * sfactor);
	public int s374 = (int) Math.ceil(374.0 * sfactor);
	public int s375 = (int) Math.ceil(375.0 * sfactor);
	public int s376 = (int) Math.ceil(376.0 * sfactor);
	public int s377 = (int) Math.ceil(377.0 * sfactor);
	public int s378 = (int) Math.ceil(378.0 * sfactor);
	public int s379 = (int) Math.ceil(379.0 * sfactor);
	public int s380 = (int) Math.ceil(380.0 * sfactor);
	public int s381 = (int) Math.ceil(381.0 * sfactor);
	public int s382 = (int) Math.ceil(382.0 * sfactor);
	public int s383 = (int) Math.ceil(383.0 * sfactor);
	public int s384 = (int) Math.ceil(384.0 * sfactor);
	public int s385 = (int) Math.ceil(385.0 * sfactor);
	public int s386 = (int) Math.ceil(386.0 * sfactor);
	public int s387 = (int) Math.ceil(387.0 * sfactor);
	public int s388 = (int) Math.ceil(388.0 * sfactor);
	public int s389 = (int) Math.ceil(389.0 * sfactor);
	public int s390 = (int) Math.ceil(390.0 * sfactor);
	public int s391 = (int) Math.ceil(391.0 * sfactor);
	public int s392 = (int) Math.ceil(392.0 * sfactor);
	public int s393 = (int) Math.ceil(393.0 * sfactor);
	public int s394 = (int) Math.ceil(394.0 * sfactor);
	public int s395 = (int) Math.ceil(395.0 * sfactor);
	public int s396 = (int) Math.ceil(396.0 * sfactor);
	public int s397 = (int) Math.ceil(397.0 * sfactor);
	public int s398 = (int) Math.ceil(398.0 * sfactor);
	public int s399 = (int) Math.ceil(399.0 * sfactor);
	public int s400 = (int) Math.ceil(400.0 * sfactor);
	public int s401 = (int) Math.ceil(401.0 * sfactor);
	public int s402 = (int) Math.ceil(402.0 * sfactor);
	public int s403 = (int) Math.ceil(403.0 * sfactor);
	public int s404 = (int) Math.ceil(404.0 * sfactor);
	public int s405 = (int) Math.ceil(405.0 * sfactor);
	public int s406 = (int) Math.ceil(406.0 * sfactor);
	public int s407 = (int) Math.ceil(407.0 * sfactor);
	public int s408 = (int) Math.ceil(408.0 * sfactor);
	public int s409 = (int) Math.ceil(409.0 * sfactor);
	public int s410 = (int) Math.ceil(410.0 * sfactor);
	public int s411 = (int) Math.ceil(411.0 * sfactor);
	public int s412 = (int) Math.ceil(412.0 * sfactor);
	public int s413 = (int) Math.ceil(413.0 * sfactor);
	public int s414 = (int) Math.ceil(414.0 * sfactor);
	public int s415 = (int) Math.ceil(415.0 * sfactor);
	public int s416 = (int) Math.ceil(416.0 * sfactor);
	public int s417 = (int) Math.ceil(417.0 * sfactor);
	public int s418 = (int) Math.ceil(418.0 * sfactor);
	public int s419 = (int) Math.ceil(419.0 * sfactor);
	public int s420 = (int) Math.ceil(420.0 * sfactor);
	public int s421 = (int) Math.ceil(421.0 * sfactor);
	public int s422 = (int) Math.ceil(422.0 * sfactor);
	public int s423 = (int) Math.ceil(423.0 * sfactor);
	public int s424 = (int) Math.ceil(424.0 * sfactor);
	public int s425 = (int) Math.ceil(425.0 * sfactor);
	public int s426 = (int) Math.ceil(426.0 * sfactor);
	public int s427 = (int) Math.ceil(427.0 * sfactor);
	public int s428 = (int) Math.ceil(428.0 * sfactor);
	public int s429 = (int) Math.ceil(429.0 * sfactor);
	public int s430 = (int) Math.ceil(430.0 * sfactor);
	public int s431 = (int) Math.ceil(431.0 * sfactor);
	public int s432 = (int) Math.ceil(432.0 * sfactor);
	public int s433 = (int) Math.ceil(433.0 * sfactor);
	public int s434 = (int) Math.ceil(434.0 * sfactor);
	public int s435 = (int) Math.ceil(435.0 * sfactor);
	public int s436 = (int) Math.ceil(36.0 * sfactor);
	public int s437 = (int) Math.ceil(37.0 * sfactor);
	public int s438 = (int) Math.ceil(38.0 * sfactor);
	public int s439 = (int) Math.ceil(439.0 * sfactor);
	public int s440 = (int) Math.ceil(440.0 * sfactor);
	public int s441 = (int) Math.ceil(441.0 * sfactor);
	public int s442 = (int) Math.ceil(442.0 * sfactor);
	public int s443 = (int) Math.ceil(443.0 * sfactor);
	public int s444 = (int) Math.ceil(444.0 * sfactor);
	public int s445 = (int) Math.ceil(445.0 * sfactor);
	public int s446 = (int) Math.ceil(446.0 * sfactor);
	public int s447 = (int) Math.ceil(447.0 * sfactor);
	public int s448 = (int) Math.ceil(448.0 * sfactor);
	public int s449 = (int) Math.ceil(449.0 * sfactor);
	public int s450 = (int) Math.ceil(450.0 * sfactor);
	public int s451 = (int) Math.ceil(451.0 * sfactor);
	public int s452 = (int) Math.ceil(452.0 * sfactor);
	public int s453 = (int) Math.ceil(453.0 * sfactor);
	public int s454 = (int) Math.ceil(454.0 * sfactor);
	public int s455 = (int) Math.ceil(455.0 * sfactor);
	public int s456 = (int) Math.ceil(456.0 * sfactor);
	public int s457 = (int) Math.ceil(457.0 * sfactor);
	public int s458 = (int) Math.ceil(458.0 * sfactor);
	public int s459 = (int) Math.ceil(459.0 * sfactor);
	public int s460 = (int) Math.ceil(460.0 * sfactor);
	public int s461 = (int) Math.ceil(461.0 * sfactor);
	public int s462 = (int) Math.ceil(462.0 * sfactor);
	public int s463 = (int) Math.ceil(463.0 * sfactor);
	public int s464 = (int) Math.ceil(464.0 * sfactor);
	public int s465 = (int) Math.ceil(465.0 * sfactor);
	public int s466 = (int) Math.ceil(466.0 * sfactor);
	public int s467 = (int) Math.ceil(467.0 * sfactor);
	public int s468 = (int) Math.ceil(468.0 * sfactor);
	public int s469 = (int) Math.ceil(469.0 * sfactor);
	public int s470 = (int) Math.ceil(470.0 * sfactor);
	public int s471 = (int) Math.ceil(471.0 * sfactor);
	public int s472 = (int) Math.ceil(472.0 * sfactor);
	public int s473 = (int) Math.ceil(473.0 * sfactor);
	public int s474 = (int) Math.ceil(474.0 * sfactor);
	public int s475 = (int) Math.ceil(475.0 * sfactor);
	public int s476 = (int) Math.ceil(476.0 * sfactor);
	public int s477 = (int) Math.ceil(477.0 * sfactor);
	public int s478 = (int) Math.ceil(478.0 * sfactor);
	public int s479 = (int) Math.ceil(479.0 * sfactor);
	public int s480 = (int) Math.ceil(480.0 * sfactor);
	public int s481 = (int) Math.ceil(481.0 * sfactor);
	public int s482 = (int) Math.ceil(482.0 * sfactor);
	public int s483 = (int) Math.ceil(483.0 * sfactor);
	public int s484 = (int) Math.ceil(484.0 * sfactor);
	public int s485 = (int) Math.ceil(485.0 * sfactor);
	public int s486 = (int) Math.ceil(486.0 * sfactor);
	public int s487 = (int) Math.ceil(487.0 * sfactor);
	public int s488 = (int) Math.ceil(488.0 * sfactor);
	public int s489 = (int) Math.ceil(489.0 * sfactor);
	public int s490 = (int) Math.ceil(490.0 * sfactor);
	public int s491 = (int) Math.ceil(491.0 * sfactor);
	public int s492 = (int) Math.ceil(492.0 * sfactor);
	public int s493 = (int) Math.ceil(493.0 * sfactor);
	public int s494 = (int) Math.ceil(494.0 * sfactor);
	public int s495 = (int) Math.ceil(495.0 * sfactor);
	public int s496 = (int) Math.ceil(496.0 * sfactor);
	public int s497 = (int) Math.ceil(497.0 * sfactor);
	public int s498 = (int) Math.ceil(498.0 * sfactor);
	public int s499 = (int) Math.ceil(499.0 * sfactor);
	public int s500 = (int) Math.ceil(500.0 * sfactor);
	public int s501 = (int) Math.ceil(501.0 * sfactor);
	public int s502 = (int) Math.ceil(502.0 * sfactor);
	public int s503 = (int) Math.ceil(503.0 * sfactor);
	public int s504 = (int) Math.ceil(504.0 * sfactor);
	public int s505 = (int) Math.ceil(505.0 * sfactor);
	public int s506 = (int) Math.ceil(506.0 * sfactor);
	public int s507 = (int) Math.ceil(507.0 * sfactor);
	public int s508 = (int) Math.ceil(508.0 * sfactor);
	public int s509 = (int) Math.ceil(509.0 * sfactor);
	public int s510 = (int) Math.ceil(510.0 * sfactor);
	public int s511 = (int) Math.ceil(511.0 * sfactor);
	public int s512 = (int) Math.ceil(512.0 * sfactor);
	public int s513 = (int) Math.ceil(513.0 * sfactor);
	public int s514 = (int) Math.ceil(514.0 * sfactor);
	public int s515 = (int) Math.ceil(515.0 * sfactor);
	public int s516 = (int) Math.ceil(516.0 * sfactor);
	public int s517 = (int) Math.ceil(517.0 * sfactor);
	public int s518 = (int) Math.ceil(518.0 * sfactor);
	public int s519 = (int) Math.ceil(519.0 * sfactor);
	public int s520 = (int) Math.ceil(520.0 * sfactor);
	public int s521 = (int) Math.ceil(521.0 * sfactor);
	public int s522 = (int) Math.ceil(522.0 * sfactor);
	public int s523 = (int) Math.ceil(523.0 * sfactor);
	public int s524 = (int) Math.ceil(524.0 * sfactor);
	public int s525 = (int) Math.ceil(525.0 * sfactor);
	public int s526 = (int) Math.ceil(526.0 * sfactor);
	public int s527 = (int) Math.ceil(527.0 * sfactor);
	public int s528 = (int) Math.ceil(528.0 * sfactor);
	public int s529 = (int) Math.ceil(529.0 * sfactor);
	public int s530 = (int) Math.ceil(530.0 * sfactor);
	public int s531 = (int) Math.ceil(531.0 * sfactor);
	public int s532 = (int) Math.ceil(532.0 * sfactor);
	public int s533 = (int) Math.ceil(533.0 * sfactor);
	public int s534 = (int) Math.ceil(534.0 * sfactor);
	public int s535 = (int) Math.ceil(535.0 * sfactor);
	public int s536 = (int) Math.ceil(536.0 * sfactor);
	public int s537 = (int) Math.ceil(537.0 * sfactor);
	public int s538 = (int) Math.ceil(538.0 * sfactor);
	public int s539 = (int) Math.ceil(539.0 * sfactor);
	public int s540 = (int) Math.ceil(540.0 * sfactor);
	public int s541 = (int) Math.ceil(541.0 * sfactor);
	public int s542 = (int) Math.ceil(542.0 * sfactor);
	public int s543 = (int) Math.ceil(543.0 * sfactor);
	public int s544 = (int) Math.ceil(544.0 * sfactor);
	public int s545 = (int) Math.ceil(545.0 * sfactor);
	public int s546 = (int) Math.ceil(546.0 * sfactor);
	public int s547 = (int) Math.ceil(547.0 * sfactor);
	public int s548 = (int) Math.ceil(548.0 * sfactor);
	public int s549 = (int) Math.ceil(549.0 * sfactor);
	public int s550 = (int) Math.ceil(550.0 * sfactor);
	public int s551 = (int) Math.ceil(551.0 * sfactor);
	public int s552 = (int) Math.ceil(552.0 * sfactor);
	public int s553 = (int) Math.ceil(553.0 * sfactor);
	public int s554 = (int) Math.ceil(554.0 * sfactor);
	public int s555 = (int) Math.ceil(555.0 * sfactor);
	public int s556 = (int) Math.ceil(556.0 * sfactor);
	public int s557 = (int) Math.ceil(557.0 * sfactor);
	public int s558 = (int) Math.ceil(558.0 * sfactor);
	public int s559 = (int) Math.ceil(559.0 * sfactor);
	public int s560 = (int) Math.ceil(560.0 * sfactor);
	public int s561 = (int) Math.ceil(561.0 * sfactor);
	public int s562 = (int) Math.ceil(562.0 * sfactor);
	public int s563 = (int) Math.ceil(563.0 * sfactor);
	public int s564 = (int) Math.ceil(564.0 * sfactor);
	public int s565 = (int) Math.ceil(565.0 * sfactor);
	public int s566 = (int) Math.ceil(566.0 * sfactor);
	public int s567 = (int) Math.ceil(567.0 * sfactor);
	public int s568 = (int) Math.ceil(568.0 * sfactor);
	public int s569 = (int) Math.ceil(569.0 * sfactor);
	public int s570 = (int) Math.ceil(570.0 * sfactor);
	public int s571 = (int) Math.ceil(571.0 * sfactor);
	public int s572 = (int) Math.ceil(572.0 * sfactor);
	public int s573 = (int) Math.ceil(573.0 * sfactor);
	public int s574 = (int) Math.ceil(574.0 * sfactor);
	public int s575 = (int) Math.ceil(575.0 * sfactor);
	public int s576 = (int) Math.ceil(576.0 * sfactor);
	public int s577 = (int) Math.ceil(577.0 * sfactor);
	public int s578 = (int) Math.ceil(578.0 * sfactor);
	public int s579 = (int) Math.ceil(579.0 * sfactor);
	public int s580 = (int) Math.ceil(580.0 * sfactor);
	public int s581 = (int) Math.ceil(581.0 * sfactor);
	public int s582 = (int) Math.ceil(582.0 * sfactor);
	public int s583 = (int) Math.ceil(583.0 * sfactor);
	public int s584 = (int) Math.ceil(584.0 * sfactor);
	public int s585 = (int) Math.ceil(585.0 * sfactor);
	public int s586 = (int) Math.ceil(586.0 * sfactor);
	public int s587 = (int) Math.ceil(587.0 * sfactor);
	public int s588 = (int) Math.ceil(588.0 * sfactor);
	public int s589 = (int) Math.ceil(589.0 * sfactor);
	public int s590 = (int) Math.ceil(590.0 * sfactor);
	public int s591 = (int) Math.ceil(591.0 * sfactor);
	public int s592 = (int) Math.ceil(592.0 * sfactor);
	public int s593 = (int) Math.ceil(593.0 * sfactor);
	public int s594 = (int) Math.ceil(594.0 * sfactor);
	public int s595 = (int) Math.ceil(595.0 * sfactor);
	public int s596 = (int) Math.ceil(596.0 * sfactor);
	public int s597 = (int) Math.ceil(597.0 * sfactor);
	public int s598 = (int) Math.ceil(598.0 * sfactor);
	public int s599 = (int) Math.ceil(599.0 * sfactor);
	public int s600 = (int) Math.ceil(600.0 * sfactor);
	public int s601 = (int) Math.ceil(601.0 * sfactor);
	public int s602 = (int) Math.ceil(602.0 * sfactor);
	public int s603 = (int) Math.ceil(603.0 * sfactor);
	public int s604 = (int) Math.ceil(604.0 * sfactor);
	public int s605 = (int) Math.ceil(605.0 * sfactor);
	public int s606 = (int) Math.ceil(606.0 * sfactor);
	public int s607 = (int) Math.ceil(607.0 * sfactor);
	public int s608 = (int) Math.ceil(608.0 * sfactor);
	public int s609 = (int) Math.ceil(609.0 * sfactor);
	public int s610 = (int) Math.ceil(610.0 * sfactor);
	public int s611 = (int) Math.ceil(611.0 * sfactor);
	public int s612 = (int) Math.ceil(612.0 * sfactor);
	public int s613 = (int) Math.ceil(613.0 * sfactor);
	public int s614 = (int) Math.ceil(614.0 * sfactor);
	public int s615 = (int) Math.ceil(615.0 * sfactor);
	public int s616 = (int) Math.ceil(616.0 * sfactor);
	public int s617 = (int) Math.ceil(617.0 * sfactor);
	public int s618 = (int) Math.ceil(618.0 * sfactor);
	public int s619 = (int) Math.ceil(619.0 * sfactor);
	public int s620 = (int) Math.ceil(620.0 * sfactor);
	public int s621 = (int) Math.ceil(621.0 * sfactor);
	public int s622 = (int) Math.ceil(622.0 * sfactor);
	public int s623 = (int) Math.ceil(623.0 * sfactor);
	public int s624 = (int) Math.ceil(624.0 * sfactor);
	public int s625 = (int) Math.ceil(625.0 * sfactor);
	public int s626 = (int) Math.ceil(626.0 * sfactor);
	public int s627 = (int) Math.ceil(627.0 * sfactor);
	public int s628 = (int) Math.ceil(628.0 * sfactor);
	public int s629 = (int) Math.ceil(629.0 * sfactor);
	public int s630 = (int) Math.ceil(630.0 * sfactor);
	public int s631 = (int) Math.ceil(631.0 * sfactor);
	public int s632 = (int) Math.ceil(632.0 * sfactor);
	public int s633 = (int) Math.ceil(633.0 * sfactor);
	public int s634 = (int) Math.ceil(634.0 * sfactor);
	public int s635 = (int) Math.ceil(635.0 * sfactor);
	public int s636 = (int) Math.ceil(636.0 * sfactor);
	public int s637 = (int) Math.ceil(637.0 * sfactor);
	public int s638 = (int) Math.ceil(638.0 * sfactor);
	public int s639 = (int) Math.ceil(639.0 * sfactor);
	public int s640 = (int) Math.ceil(640.0 * sfactor);
	public int s641 = (int) Math.ceil(641.0 * sfactor);
	public int s642 = (int) Math.ceil(642.0 * sfactor);
	public int s643 = (int) Math.ceil(643.0 * sfactor);
	public int s644 = (int) Math.ceil(644.0 * sfactor);
	public int s645 = (int) Math.ceil(645.0 * sfactor);
	public int s646 = (int) Math.ceil(646.0 * sfactor);
	public int s647 = (int) Math.ceil(647.0 * sfactor);
	public int s648 = (int) Math.ceil(648.0 * sfactor);
	public int s649 = (int) Math.ceil(649.0 * sfactor);
	public int s650 = (int) Math.ceil(650.0 * sfactor);
	public int s651 = (int) Math.ceil(651.0 * sfactor);
	public int s652 = (int) Math.ceil(652.0 * sfactor);
	public int s653 = (int) Math.ceil(653.0 * sfactor);
	public int s654 = (int) Math.ceil(54.0 * sfactor);
	public int s655 = (int) Math.ceil(655.0 * sfactor);
	public int s656 = (int) Math.ceil(656.0 * sfactor);
	public int s657 = (int) Math.ceil(657.0 * sfactor);
	public int s658 = (int) Math.ceil(658.0 * sfactor);
	public int s659 = (int) Math.ceil(659.0 * sfactor);
	public int s660 = (int) Math.ceil(660.0 * sfactor);
	public int s661 = (int) Math.ceil(661.0 * sfactor);
	public int s662 = (int) Math.ceil(662.0 * sfactor);
	public int s663 = (int) Math.ceil(663.0 * sfactor);
	public int s664 = (int) Math.ceil(664.0 * sfactor);
	public int s665 = (int) Math.ceil(665.0 * sfactor);
	public int s666 = (int) Math.ceil(666.0 * sfactor);
	public int s667 = (int) Math.ceil(667.0 * sfactor);
	public int s668 = (int) Math.ceil(668.0 * sfactor);
	public int s669 = (int) Math.ceil(669.0 * sfactor);
	public int s670 = (int) Math.ceil(670.0 * sfactor);
	public int s671 = (int) Math.ceil(671.0 * sfactor);
	public int s672 = (int) Math.ceil(672.0 * sfactor);
	public int s673 = (int) Math.ceil(673.0 * sfactor);
	public int s674 = (int) Math.ceil(674.0 * sfactor);
	public int s675 = (int) Math.ceil(675.0 * sfactor);
	public int s676 = (int) Math.ceil(676.0 * sfactor);
	public int s677 = (int) Math.ceil(677.0 * sfactor);
	public int s678 = (int) Math.ceil(678.0 * sfactor);
	public int s679 = (int) Math.ceil(679.0 * sfactor);
	public int s680 = (int) Math.ceil(680.0 * sfactor);
	public int s681 = (int) Math.ceil(681.0 * sfactor);
	public int s682 = (int) Math.ceil(682.0 * sfactor);
	public int s683 = (int) Math.ceil(683.0 * sfactor);
	public int s684 = (int) Math.ceil(684.0 * sfactor);
	public int s685 = (int) Math.ceil(685.0 * sfactor);
	public int s686 = (int) Math.ceil(686.0 * sfactor);
	public int s687 = (int) Math.ceil(687.0 * sfactor);
	public int s688 = (int) Math.ceil(688.0 * sfactor);
	public int s689 = (int) Math.ceil(689.0 * sfactor);
	public int s690 = (int) Math.ceil(690.0 * sfactor);
	public int s691 = (int) Math.ceil(691.0 * sfactor);
	public int s692 = (int) Math.ceil(692.0 * sfactor);
	public int s693 = (int) Math.ceil(693.0 * sfactor);
	public int s694 = (int) Math.ceil(694.0 * sfactor);
	public int s695 = (int) Math.ceil(695.0 * sfactor);
	public int s696 = (int) Math.ceil(696.0 * sfactor);
	public int s697 = (int) Math.ceil(697.0 * sfactor);
	public int s698 = (int) Math.ceil(698.0 * sfactor);
	public int s699 = (int) Math.ceil(699.0 * sfactor);
	public int s700 = (int) Math.ceil(700.0 * sfactor);
	public int s701 = (int) Math.ceil(701.0 * sfactor);
	public int s702 = (int) Math.ceil(702.0 * sfactor);
	public int s703 = (int) Math.ceil(703.0 * sfactor);
	public int s704 = (int) Math.ceil(704.0 * sfactor);
	public int s705 = (int) Math.ceil(705.0 * sfactor);
	public int s706 = (int) Math.ceil(706.0 * sfactor);
	public int s707 = (int) Math.ceil(707.0 * sfactor);
	public int s708 = (int) Math.ceil(708.0 * sfactor);
	public int s709 = (int) Math.ceil(709.0 * sfactor);
	public int s710 = (int) Math.ceil(710.0 * sfactor);
	public int s711 = (int) Math.ceil(711.0 * sfactor);
	public int s712 = (int) Math.ceil(712.0 * sfactor);
	public int s713 = (int) Math.ceil(713.0 * sfactor);
	public int s714 = (int) Math.ceil(714.0 * sfactor);
	public int s715 = (int) Math.ceil(715.0 * sfactor);
	public int s716 = (int) Math.ceil(716.0 * sfactor);
	public int s717 = (int) Math.ceil(717.0 * sfactor);
	public int s718 = (int) Math.ceil(718.0 * sfactor);
	public int s719 = (int) Math.ceil(719.0 * sfactor);
	public int s720 = (int) Math.ceil(720.0 * sfactor);
	public int s721 = (int) Math.ceil(721.0 * sfactor);
	public int s722 = (int) Math.ceil(722.0 * sfactor);
	public int s723 = (int) Math.ceil(723.0 * sfactor);
	public int s724 = (int) Math.ceil(724.0 * sfactor);
	public int s725 = (int) Math.ceil(725.0 * sfactor);
	public int s726 = (int) Math.ceil(726.0 * sfactor);
	public int s727 = (int) Math.ceil(727.0 * sfactor);
	public int s728 = (int) Math.ceil(728.0 * sfactor);
	public int s729 = (int) Math.ceil(729.0 * sfactor);
	public int s730 = (int) Math.ceil(730.0 * sfactor);
	public int s731 = (int) Math.ceil(731.0 * sfactor);
	public int s732 = (int) Math.ceil(732.0 * sfactor);
	public int s733 = (int) Math.ceil(733.0 * sfactor);
	public int s734 = (int) Math.ceil(734.0 * sfactor);
	public int s735 = (int) Math.ceil(735.0 * sfactor);
	public int s736 = (int) Math.ceil(736.0 * sfactor);
	public int s737 = (int) Math.ceil(737.0 * sfactor);
	public int s738 = (int) Math.ceil(738.0 * sfactor);
	public int s739 = (int) Math.ceil(739.0 * sfactor);
	public int s740 = (int) Math.ceil(740.0 * sfactor);
	public int s741 = (int) Math.ceil(741.0 * sfactor);
	public int s742 = (int) Math.ceil(742.0 * sfactor);
	public int s743 = (int) Math.ceil(743.0 * sfactor);
	public int s744 = (int) Math.ceil(744.0 * sfactor);
	public int s745 = (int) Math.ceil(745.0 * sfactor);
	public int s746 = (int) Math.ceil(746.0 * sfactor);
	public int s747 = (int) Math.ceil(747.0 * sfactor);
	public int s748 = (int) Math.ceil(748.0 * sfactor);
	public int s749 = (int) Math.ceil(749.0 * sfactor);
	public int s750 = (int) Math.ceil(750.0 * sfactor);
	public int s751 = (int) Math.ceil(751.0 * sfactor);
	public int s752 = (int) Math.ceil(752.0 * sfactor);
	public int s753 = (int) Math.ceil(753.0 * sfactor);
	public int s754 = (int) Math.ceil(754.0 * sfactor);
	public int s755 = (int) Math.ceil(755.0 * sfactor);
	public int s756 = (int) Math.ceil(756.0 * sfactor);
	public int s757 = (int) Math.ceil(757.0 * sfactor);
	public int s758 = (int) Math.ceil(758.0 * sfactor);
	public int s759 = (int) Math.ceil(759.0 * sfactor);
	public int s760 = (int) Math.ceil(760.0 * sfactor);
	public int s761 = (int) Math.ceil(761.0 * sfactor);
	public int s762 = (int) Math.ceil(762.0 * sfactor);
	public int s763 = (int) Math.ceil(763.0 * sfactor);
	public int s764 = (int) Math.ceil(764.0 * sfactor);
	public int s765 = (int) Math.ceil(765.0 * sfactor);
	public int s766 = (int) Math.ceil(766.0 * sfactor);
	public int s767 = (int) Math.ceil(767.0 * sfactor);
	public int s768 = (int) Math.ceil(768.0 * sfactor);
	public int s769 = (int) Math.ceil(769.0 * sfactor);
	public int s770 = (int) Math.ceil(770.0 * sfactor);
	public int s771 = (int) Math.ceil(771.0 * sfactor);
	public int s772 = (int) Math.ceil(772.0 * sfactor);
	public int s773 = (int) Math.ceil(773.0 * sfactor);
	public int s774 = (int) Math.ceil(774.0 * sfactor);
	public int s775 = (int) Math.ceil(775.0 * sfactor);
	public int s776 = (int) Math.ceil(776.0 * sfactor);
	public int s777 = (int) Math.ceil(777.0 * sfactor);
	public int s778 = (int) Math.ceil(778.0 * sfactor);
	public int s779 = (int) Math.ceil(779.0 * sfactor);
	public int s780 = (int) Math.ceil(780.0 * sfactor);
	public int s781 = (int) Math.ceil(781.0 * sfactor);
	public int s782 = (int) Math.ceil(782.0 * sfactor);
	public int s783 = (int) Math.ceil(783.0 * sfactor);
	public int s784 = (int) Math.ceil(784.0 * sfactor);
	public int s785 = (int) Math.ceil(785.0 * sfactor);
	public int s786 = (int) Math.ceil(786.0 * sfactor);
	public int s787 = (int) Math.ceil(787.0 * sfactor);
	public int s788 = (int) Math.ceil(788.0 * sfactor);
	public int s789 = (int) Math.ceil(789.0 * sfactor);
	public int s790 = (int) Math.ceil(790.0 * sfactor);
	public int s791 = (int) Math.ceil(791.0 * sfactor);
	public int s792 = (int) Math.ceil(792.0 * sfactor);
	public int s793 = (int) Math.ceil(793.0 * sfactor);
	public int s794 = (int) Math.ceil(794.0 * sfactor);
	public int s795 = (int) Math.ceil(795.0 * sfactor);
	public int s796 = (int) Math.ceil(796.0 * sfactor);
	public int s797 = (int) Math.ceil(797.0 * sfactor);
	public int s798 = (int) Math.ceil(798.0 * sfactor);
	public int s799 = (int) Math.ceil(799.0 * sfactor);
	public int s800 = (int) Math.ceil(800.0 * sfactor);
	public int s801 = (int) Math.ceil(801.0 * sfactor);
	public int s802 = (int) Math.ceil(802.0 * sfactor);
	public int s803 = (int) Math.ceil(803.0 * sfactor);
	public int s804 = (int) Math.ceil(804.0 * sfactor);
	public int s805 = (int) Math.ceil(805.0 * sfactor);
	public int s806 = (int) Math.ceil(806.0 * sfactor);
	public int s807 = (int) Math.ceil(807.0 * sfactor);
	public int s808 = (int) Math.ceil(808.0 * sfactor);
	public int s809 = (int) Math.ceil(809.0 * sfactor);
	public int s810 = (int) Math.ceil(810.0 * sfactor);
	public int s811 = (int) Math.ceil(811.0 * sfactor);
	public int s812 = (int) Math.ceil(812.0 * sfactor);
	public int s813 = (int) Math.ceil(813.0 * sfactor);
	public int s814 = (int) Math.ceil(814.0 * sfactor);
	public int s815 = (int) Math.ceil(815.0 * sfactor);
	public int s816 = (int) Math.ceil(816.0 * sfactor);
	public int s817 = (int) Math.ceil(817.0 * sfactor);
	public int s818 = (int) Math.ceil(818.0 * sfactor);
	public int s819 = (int) Math.ceil(819.0 * sfactor);
	public int s820 = (int) Math.ceil(820.0 * sfactor);
	public int s821 = (int) Math.ceil(821.0 * sfactor);
	public int s822 = (int) Math.ceil(822.0 * sfactor);
	public int s823 = (int) Math.ceil(823.0 * sfactor);
	public int s824 = (int) Math.ceil(824.0 * sfactor);
	public int s825 = (int) Math.ceil(825.0 * sfactor);
	public int s826 = (int) Math.ceil(826.0 * sfactor);
	public int s827 = (int) Math.ceil(827.0 * sfactor);
	public int s828 = (int) Math.ceil(828.0 * sfactor);
	public int s829 = (int) Math.ceil(829.0 * sfactor);
	public int s830 = (int) Math.ceil(830.0 * sfactor);
	public int s831 = (int) Math.ceil(831.0 * sfactor);
	public int s832 = (int) Math.ceil(832.0 * sfactor);
	public int s833 = (int) Math.ceil(833.0 * sfactor);
	public int s834 = (int) Math.ceil(834.0 * sfactor);
	public int s835 = (int) Math.ceil(835.0 * sfactor);
	public int s836 = (int) Math.ceil(836.0 * sfactor);
	public int s837 = (int) Math.ceil(837.0 * sfactor);
	public int s838 = (int) Math.ceil(838.0 * sfactor);
	public int s839 = (int) Math.ceil(839.0 * sfactor);
	public int s840 = (int) Math.ceil(840.0 * sfactor);
	public int s841 = (int) Math.ceil(841.0 * sfactor);
	public int s842 = (int) Math.ceil(842.0 * sfactor);
	public int s843 = (int) Math.ceil(843.0 * sfactor);
	public int s844 = (int) Math.ceil(844.0 * sfactor);
	public int s845 = (int) Math.ceil(845.0 * sfactor);
	public int s846 = (int) Math.ceil(846.0 * sfactor);
	public int s847 = (int) Math.ceil(847.0 * sfactor);
	public int s848 = (int) Math.ceil(848.0 * sfactor);
	public int s849 = (int) Math.ceil(849.0 * sfactor);
	public int s850 = (int) Math.ceil(850.0 * sfactor);
	public int s851 = (int) Math.ceil(851.0 * sfactor);
	public int s852 = (int) Math.ceil(852.0 * sfactor);
	public int s853 = (int) Math.ceil(853.0 * sfactor);
	public int s854 = (int) Math.ceil(854.0 * sfactor);
	public int s855 = (int) Math.ceil(855.0 * sfactor);
	public int s856 = (int) Math.ceil(856.0 * sfactor);
	public int s857 = (int) Math.ceil(857.0 * sfactor);
	public int s858 = (int) Math.ceil(858.0 * sfactor);
	public int s859 = (int) Math.ceil(859.0 * sfactor);
	public int s860 = (int) Math.ceil(860.0 * sfactor);
	public int s861 = (int) Math.ceil(861.0 * sfactor);
	public int s862 = (int) Math.ceil(862.0 * sfactor);
	public int s863 = (int) Math.ceil(863.0 * sfactor);
	public int s864 = (int) Math.ceil(864.0 * sfactor);
	public int s865 = (int) Math.ceil(865.0 * sfactor);
	public int s866 = (int) Math.ceil(866.0 * sfactor);
	public int s867 = (int) Math.ceil(867.0 * sfactor);
	public int s868 = (int) Math.ceil(868.0 * sfactor);
	public int s869 = (int) Math.ceil(869.0 * sfactor);
	public int s870 = (int) Math.ceil(870.0 * sfactor);
	public int s871 = (int) Math.ceil(871.0 * sfactor);
	public int s872 = (int) Math.ceil(872.0 * sfactor);
	public int s873 = (int) Math.ceil(873.0 * sfactor);
	public int s874 = (int) Math.ceil(874.0 * sfactor);
	public int s875 = (int) Math.ceil(875.0 * sfactor);
	public int s876 = (int) Math.ceil(876.0 * sfactor);
	public int s877 = (int) Math.ceil(877.0 * sfactor);
	public int s878 = (int) Math.ceil(878.0 * sfactor);
	public int s879 = (int) Math.ceil(879.0 * sfactor);
	public int s880 = (int) Math.ceil(880.0 * sfactor);
	public int s881 = (int) Math.ceil(881.0 * sfactor);
	public int s882 = (int) Math.ceil(882.0 * sfactor);
	public int s883 = (int) Math.ceil(883.0 * sfactor);
	public int s884 = (int) Math.ceil(884.0 * sfactor);
	public int s885 = (int) Math.ceil(885.0 * sfactor);
	public int s886 = (int) Math.ceil(886.0 * sfactor);
	public int s887 = (int) Math.ceil(887.0 * sfactor);
	public int s888 = (int) Math.ceil(888.0 * sfactor);
	public int s889 = (int) Math.ceil(889.0 * sfactor);
	public int s890 = (int) Math.ceil(890.0 * sfactor);
	public int s891 = (int) Math.ceil(891.0 * sfactor);
	public int s892 = (int) Math.ceil(892.0 * sfactor);
	public int s893 = (int) Math.ceil(893.0 * sfactor);
	public int s894 = (int) Math.ceil(894.0 * sfactor);
	public int s895 = (int) Math.ceil(895.0 * sfactor);
	public int s896 = (int) Math.ceil(896.0 * sfactor);
	public int s897 = (int) Math.ceil(897.0 * sfactor);
	public int s898 = (int) Math.ceil(898.0 * sfactor);
	public int s899 = (int) Math.ceil(899.0 * sfactor);
	public int s900 = (int) Math.ceil(900.0 * sfactor);
	public int s901 = (int) Math.ceil(901.0 * sfactor);
	public int s902 = (int) Math.ceil(902.0 * sfactor);
	public int s903 = (int) Math.ceil(903.0 * sfactor);
	public int s904 = (int) Math.ceil(904.0 * sfactor);
	public int s905 = (int) Math.ceil(905.0 * sfactor);
	public int s906 = (int) Math.ceil(906.0 * sfactor);
	public int s907 = (int) Math.ceil(907.0 * sfactor);
	public int s908 = (int) Math.ceil(908.0 * sfactor);
	public int s909 = (int) Math.ceil(909.0 * sfactor);
	public int s910 = (int) Math.ceil(910.0 * sfactor);
	public int s911 = (int) Math.ceil(911.0 * sfactor);
	public int s912 = (int) Math.ceil(912.0 * sfactor);
	public int s913 = (int) Math.ceil(913.0 * sfactor);
	public int s914 = (int) Math.ceil(914.0 * sfactor);
	public int s915 = (int) Math.ceil(915.0 * sfactor);
	public int s916 = (int) Math.ceil(916.0 * sfactor);
	public int s917 = (int) Math.ceil(917.0 * sfactor);
	public int s918 = (int) Math.ceil(918.0 * sfactor);
	public int s919 = (int) Math.ceil(919.0 * sfactor);
	public int s920 = (int) Math.ceil(920.0 * sfactor);
	public int s921 = (int) Math.ceil(921.0 * sfactor);
	public int s922 = (int) Math.ceil(922.0 * sfactor);
	public int s923 = (int) Math.ceil(923.0 * sfactor);
	public int s924 = (int) Math.ceil(924.0 * sfactor);
	public int s925 = (int) Math.ceil(925.0 * sfactor);
	public int s926 = (int) Math.ceil(926.0 * sfactor);
	public int s927 = (int) Math.ceil(927.0 * sfactor);
	public int s928 = (int) Math.ceil(928.0 * sfactor);
	public int s929 = (int) Math.ceil(929.0 * sfactor);
	public int s930 = (int) Math.ceil(930.0 * sfactor);
	public int s931 = (int) Math.ceil(931.0 * sfactor);
	public int s932 = (int) Math.ceil(932.0 * sfactor);
	public int s933 = (int) Math.ceil(933.0 * sfactor);
	public int s934 = (int) Math.ceil(934.0 * sfactor);
	public int s935 = (int) Math.ceil(935.0 * sfactor);
	public int s936 = (int) Math.ceil(936.0 * sfactor);
	public int s937 = (int) Math.ceil(937.0 * sfactor);
	public int s938 = (int) Math.ceil(938.0 * sfactor);
	public int s939 = (int) Math.ceil(939.0 * sfactor);
	public int s940 = (int) Math.ceil(940.0 * sfactor);
	public int s941 = (int) Math.ceil(941.0 * sfactor);
	public int s942 = (int) Math.ceil(942.0 * sfactor);
	public int s943 = (int) Math.ceil(943.0 * sfactor);
	public int s944 = (int) Math.ceil(944.0 * sfactor);
	public int s945 = (int) Math.ceil(945.0 * sfactor);
	public int s946 = (int) Math.ceil(946.0 * sfactor);
	public int s947 = (int) Math.ceil(947.0 * sfactor);
	public int s948 = (int) Math.ceil(948.0 * sfactor);
	public int s949 = (int) Math.ceil(949.0 * sfactor);
	public int s950 = (int) Math.ceil(950.0 * sfactor);
	public int s951 = (int) Math.ceil(951.0 * sfactor);
	public int s952 = (int) Math.ceil(952.0 * sfactor);
	public int s953 = (int) Math.ceil(953.0 * sfactor);
	public int s954 = (int) Math.ceil(954.0 * sfactor);
	public int s955 = (int) Math.ceil(955.0 * sfactor);
	public int s956 = (int) Math.ceil(956.0 * sfactor);
	public int s957 = (int) Math.ceil(957.0 * sfactor);
	public int s958 = (int) Math.ceil(958.0 * sfactor);
	public int s959 = (int) Math.ceil(959.0 * sfactor);
	public int s960 = (int) Math.ceil(960.0 * sfactor);
	public int s961 = (int) Math.ceil(961.0 * sfactor);
	public int s962 = (int) Math.ceil(962.0 * sfactor);
	public int s963 = (int) Math.ceil(963.0 * sfactor);
	public int s964 = (int) Math.ceil(964.0 * sfactor);
	public int s965 = (int) Math.ceil(965.0 * sfactor);
	public int s966 = (int) Math.ceil(966.0 * sfactor);
	public int s967 = (int) Math.ceil(967.0 * sfactor);
	public int s968 = (int) Math.ceil(968.0 * sfactor);
	public int s969 = (int) Math.ceil(969.0 * sfactor);
	public int s970 = (int) Math.ceil(970.0 * sfactor);
	public int s971 = (int) Math.ceil(971.0 * sfactor);
	public int s972 = (int) Math.ceil(972.0 * sfactor);
	public int s973 = (int) Math.ceil(973.0 * sfactor);
	public int s974 = (int) Math.ceil(974.0 * sfactor);
	public int s975 = (int) Math.ceil(975.0 * sfactor);
	public int s976 = (int) Math.ceil(976.0 * sfactor);
	public int s977 = (int) Math.ceil(977.0 * sfactor);
	public int s978 = (int) Math.ceil(978.0 * sfactor);
	public int s979 = (int) Math.ceil(979.0 * sfactor);
	public int s980 = (int) Math.ceil(980.0 * sfactor);
	public int s981 = (int) Math.ceil(981.0 * sfactor);
	public int s982 = (int) Math.ceil(982.0 * sfactor);
	public int s983 = (int) Math.ceil(983.0 * sfactor);
	public int s984 = (int) Math.ceil(984.0 * sfactor);
	public int s985 = (int) Math.ceil(985.0 * sfactor);
	public int s986 = (int) Math.ceil(986.0 * sfactor);
	public int s987 = (int) Math.ceil(987.0 * sfactor);
	public int s988 = (int) Math.ceil(988.0 * sfactor);
	public int s989 = (int) Math.ceil(989.0 * sfactor);
	public int s990 = (int) Math.ceil(990.0 * sfactor);
	public int s991 = (int) Math.ceil(991.0 * sfactor);
	public int s992 = (int) Math.ceil(992.0 * sfactor);
	public int s993 = (int) Math.ceil(993.0 * sfactor);
	public int s994 = (int) Math.ceil(994.0 * sfactor);
	public int s995 = (int) Math.ceil(995.0 * sfactor);
	public int s996 = (int) Math.ceil(996.0 * sfactor);
	public int s997 = (int) Math.ceil(997.0 * sfactor);
	public int s998 = (int) Math.ceil(998.0 * sfactor);
	public int s999 = (int) Math.ceil(999.0 * sfactor);
	public int s1000 = (int) Math.ceil(1000.0 * sfactor);
	public int s1231 = (int) Math.ceil(1231.0 * sfactor);
	public int s1237 = (int) Math.ceil(1237.0 * sfactor);
	/**
	 * Used as an extra x offset that moves a hidden graph panel about 100000 scaled pixels right,
	 * far outside the frame.
	 */
	public int s100000 = (int) Math.ceil(100000.0 * sfactor);
	/**
	 * Font sizes round down, unlike the sN sizes, which round up. With sfactor 1.5, font12 = 18
	 * and font9 = floor(13.5) = 13.
	 */
	public int font8 = (int) Math.floor(8.0 * sfactor);
	public int font9 = (int) Math.floor(9.0 * sfactor);
	public int font10 = (int) Math.floor(10.0 * sfactor);
	public int font11 = (int) Math.floor(11.0 * sfactor);
	public int font12 = (int) Math.floor(12.0 * sfactor);
	public int font13 = (int) Math.floor(13.0 * sfactor);
	public int font14 = (int) Math.floor(14.0 * sfactor);
	public int font15 = (int) Math.floor(15.0 * sfactor);
	public int font16 = (int) Math.floor(16.0 * sfactor);
	public int font17 = (int) Math.floor(17.0 * sfactor);
	public int font18 = (int) Math.floor(18.0 * sfactor);
	public int font19 = (int) Math.floor(19.0 * sfactor);
	public int font20 = (int) Math.floor(20.0 * sfactor);
	public int font21 = (int) Math.floor(21.0 * sfactor);
	public int font22 = (int) Math.floor(22.0 * sfactor);
	public int font23 = (int) Math.floor(23.0 * sfactor);
	public int font24 = (int) Math.floor(24.0 * sfactor);
	public int font25 = (int) Math.floor(25.0 * sfactor);
	public int font26 = (int) Math.floor(26.0 * sfactor);
	public int font27 = (int) Math.floor(27.0 * sfactor);
	public int font28 = (int) Math.floor(28.0 * sfactor);
	public int font29 = (int) Math.floor(29.0 * sfactor);
	public int font30 = (int) Math.floor(30.0 * sfactor);
	public int font31 = (int) Math.floor(31.0 * sfactor);
	public int font32 = (int) Math.floor(32.0 * sfactor);
	public int font33 = (int) Math.floor(33.0 * sfactor);
	public int font34 = (int) Math.floor(34.0 * sfactor);
	public int font35 = (int) Math.floor(35.0 * sfactor);
	public int font36 = (int) Math.floor(36.0 * sfactor);
	public int font37 = (int) Math.floor(37.0 * sfactor);
	public int font38 = (int) Math.floor(38.0 * sfactor);
	public int font39 = (int) Math.floor(39.0 * sfactor);
	public int font40 = (int) Math.floor(40.0 * sfactor);


	/**
	 * Builds the frame, makes the close box end the program, sizes the frame from the static
	 * offsets and sfactorm, and shows it.
	 */
	public static void main(String[] arguments) {
		// Construction comes first because the constructor assigns xfixed and yfixed, which the
		// size below reads.
		Chart frame = new Chart();
		// The close box ends the program.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// Width is 2 * xfixed plus ceil(sfactorm * (866 + 2 * 10)), and height is 2 * yfixed plus
		// ceil(sfactorm * (618 + 2 * 10) - 17). With sfactorm 1.5, xfixed 10 and yfixed 32, that
		// is 20 + 1329 = 1349 by 64 + 940 = 1004.
		frame.setSize(2 * xfixed + (int) Math.ceil(Chart.sfactorm
				* (base_width + 2 * xmove_main)), 2 * yfixed
				+ (int) Math.ceil(Chart.sfactorm * (base_height
						+ 2 * ymove_main) - 17.0));
		// Shown before the second setLayout(null). The constructor has already set a null layout,
		// so the absolute bounds apply from the first paint.
		frame.setVisible(true);
		frame.setLayout(null);
	}

	/**
	 * Builds the state, fonts and panels, adds the panels in z-order, and registers listeners. It
	 * then runs doupdate, compute and the first plots. The listeners must be in place before
	 * doupdate runs, because doupdate moves the load panel sliders.
	 */
	public Chart() {

		setLayout(null);
		// Created first: the fonts below take their size from state.font12, and each custom panel
		// takes the state in its constructor.
		state = new Trans_State();
		state.ttfFont = new Font("SansSerif", Font.PLAIN, state.font12);
		state.sanSerifFont = new Font("SansSerif", Font.PLAIN, state.font12);
		state.serifFont = new Font("Serif", Font.PLAIN, state.font12);
		state.symbolFont = new Font("Symbol", Font.PLAIN, state.font12);
		state.italicFont = new Font("Serif", Font.ITALIC, state.font12);
		// Copies the fonts into MaestroG's static fields, so drawing code that uses MaestroG
		// shares these Font objects.
		MaestroG.serifFont = state.serifFont;
		MaestroG.sanSerifFont = state.sanSerifFont;
		MaestroG.italicFont = state.italicFont;
		MaestroG.useBiggerFont = false;
		
		TheFonts.setOldFonts();

		// The lowercase os.name is tested only by its prefix. isMac is stored in the state for
		// other panels to read.
		String OS = System.getProperty("os.name").toLowerCase();
		boolean isMac = OS.startsWith("mac os x");
		state.IsMac = isMac;
		boolean isWindows = OS.startsWith("windows");
		xfixed = 0;
		yfixed = 0;
		if (isWindows) {
			xfixed = 10;
			yfixed = 32;
		} else {
			xfixed = 10;
			yfixed = 32;
		}
		// With sfactor 1.5 and xfixed 10, xmove = 10 + ceil(15.0) = 25. With yfixed 32, ymove = 32
		// + 15 = 47.
		this.xmove = xfixed + (int) Math.ceil(xmove_start * sfactor);
		this.ymove = yfixed + (int) Math.ceil(ymove_start * sfactor);

		// Title uses a bold 15-point form of the state's ttfFont.
		titlepanel = new TitlePanel(state.ttfFont.deriveFont(Font.BOLD, 15f),
				"Module 2.6", "Interactive Smith Chart", state);
		titlepanel.setBounds(s10 + xmove, s10 + ymove, s557, s43);

		auxiliary = new Auxiliary(state);
		// The three auxiliary panels share x = s620 and stack at y s123, s158 and s193, which is
		// 35 design pixels apart, each 150 by 15.
		auxiliary.setBounds(s620 + xmove, s123 + ymove, s150, s15);
		auxiliary.setVisible(true);

		auxiliary2 = new Auxiliary2(state);
		auxiliary2.setBounds(s620 + xmove, s158 + ymove, s150, s15);
		auxiliary2.setVisible(true);

		auxiliary3 = new Auxiliary3(state);
		auxiliary3.setBounds(s620 + xmove, s193 + ymove, s150, s15);
		auxiliary3.setVisible(true);


		instructions = new Instructions(state);
		// Covers nearly the whole design area, s565 by s602 + 2 starting at s7, so while visible
		// it hides the chart beneath it.
		instructions.setBounds(s7 + xmove, s7 + ymove, s565, s602 + 2);
		instrFrame = new Panel();
		instrFrame.setBackground(Color.black);

		sp2 = new SmithPanel2(state);
		// Sized from the state's scaled fields rather than this frame's. psmith2 below uses the
		// same state fields, one pixel larger on each side.
		sp2.setBounds(state.s8 + xmove, state.s8 + ymove, state.s850,
				state.s602);
		// The initial position, impedances and GammaL reach sp2 before doupdate runs, so sp2 holds
		// values from the first constructed state.
		sp2.setxpos(state.xpos);
		sp2.setZin(state.Zin, state.Z0);
		sp2.setZL(state.ZL, state.Z0);
		sp2.sm.setGL(state.GammaL);
		sp2.setVisible(true);

		slidepanel = new TransSlidePanel(state);
		// Starts at the same s8 origin as sp2. It is added earlier, so it is drawn above sp2's
		// top-left corner.
		slidepanel.setBounds(s8 + xmove, s8 + ymove, s564, s37);
		slidepanel.setLineLength(state.lineLength, state.lineLength_part1,
				state.lineLength_part2, state.linecounter1, state.linecounter2);

		// One field labelled Z with ohm units. Its initial content comes from state.Z0 just below.
		String[] labels = { "Z" };
		String[] units = { "[ \u03A9 ]" };
		linepanel = new TransInputPanel(" ", labels, units, state);
		linepanel.setValue(state.Z0, 0);
		// Shifted one pixel right of p5, which is s274 + 2 wide and starts one pixel higher, so a
		// one-pixel black rim shows around the panel.
		linepanel.setBounds(s577 + xmove + 1, s422 + ymove, s274, s50);

		String[] labels2 = { "Z", "Y" };
		String[] units2 = { "[ \u03A9 ]", "1" };
		loadpanel = new TransLoadPanel("Set Load", labels2, units2, state);
		loadpanel.setValue(state.ZL, 0);
		// Placed one pixel inside p4 in the same way p5 frames linepanel.
		loadpanel.setBounds(s577 + xmove + 1, s479 + ymove, s274, s127);
		loadpanel.setVisible(true);

		linepanel.setVisible(true);

		arcred = new Arc_red(state);
		// With sfactor 1.5, x is 750 + 116 + 23 = 889 plus xmove, one pixel right of s592 = 888,
		// which is used for arcgreen.
		arcred.setBounds(s500 + s77+s15 + xmove, s200 + s143 + ymove, s18, s10);
		arcgreen = new Arc_green(state);
		arcgreen.setBounds(s592 + xmove, s378 + ymove, s18, s10);

		mgpa = new Trans_MultiGraphPanelA("", state);
		// Starts shifted by s100000, outside the frame. itemStateChanged moves it to s575 when the
		// plots are turned on.
		mgpa.setBounds(s575 + xmove + s100000, s276 + ymove, s278, s283);

		mgpb = new Trans_MultiGraphPanelB("", state);
		mgpb.setBounds(s575 + xmove + s100000, s12 + ymove, s278, s268);

		auxiliary4 = new Auxiliary4(state);
		auxiliary4.setBounds(s575 + xmove, s534 + ymove, s278, s25);
		auxiliary4.setVisible(true);

		auxiliary5 = new Auxiliary5(state);
		auxiliary5.setBounds(s575 + xmove, s558 + ymove, s278, s50);
		auxiliary5.setVisible(true);

		paux5 = new Panel();
		paux5.setBackground(Color.black);

		pplota = new Panel();
		pplota.setBackground(Color.black);
		// One pixel larger on each side than the s12 area that mgpb occupies when shown.
		pplota.setBounds(state.s575 + xmove - 1, state.s12 + ymove - 1,
				state.s278 + 2, state.s268 + 2);

		pplotb = new Panel();
		pplotb.setBackground(Color.black);
		pplotb.setBounds(state.s575 + xmove - 1, state.s276 + ymove - 1,
				state.s278 + 2, state.s283 + 2);

		psmith2 = new Panel();
		psmith2.setBackground(Color.black);
		psmith2.setBounds(state.s8 + xmove - 1, state.s8 + ymove - 1,
				state.s850 + 2, state.s602 + 2);
		psmith2.setVisible(true);

		// set the panel
		Panel p4 = new Panel();
		p4.setBackground(Color.black);
		// Black frame behind loadpanel: from s577, one pixel above, and two pixels wider and
		// taller than the panel.
		p4.setBounds(s577 + xmove, s479 + ymove - 1, s274 + 2, s127 + 2);
		Panel p5 = new Panel();
		p5.setBackground(Color.black);
		p5.setBounds(s577 + xmove, s422 + ymove - 1, s274 + 2, s50 + 2);

		Panel p1 = new Panel();
		p1.setBackground(Color.cyan);
		// Cyan backdrop inset 3 pixels from the black p2 on each side, which leaves a 3-pixel
		// black border around the layout. With sfactor 1.5 it is ceil(1299) - 6 = 1293 wide.
		p1.setBounds(3 + xmove, 3 + ymove, (int) Math.ceil(sfactor
				* base_width)
				- 6, (int) Math.ceil(sfactor * base_height) - 6);
		Panel p2 = new Panel();
		p2.setBackground(Color.black);
		p2.setBounds(xmove, ymove, (int) Math.ceil(sfactor * base_width),
				(int) Math.ceil(sfactor * base_height));

		// Graphs, their frames and the two lower auxiliary panels start hidden. The large item
		// toggles them through state.IsPlots.
		auxiliary4.setVisible(false);
		auxiliary5.setVisible(false);
		mgpb.setVisible(false);
		mgpa.setVisible(false);
		pplota.setVisible(false);
		pplotb.setVisible(false);
		paux5.setVisible(false);

		// In AWT the first component added is on top of the z-order. So titlepanel and
		// instructions cover the rest, sp2 covers psmith2, and p1 and p2, added last, lie beneath
		// everything.
		add(titlepanel);
		add(instructions);
		add(instrFrame);

		add(auxiliary4);
		add(auxiliary5);

		add(mgpb);
		add(mgpa);

		add(paux5);
		add(auxiliary);
		add(auxiliary2);
		add(auxiliary3);
		add(slidepanel);
		add(loadpanel);
		add(p4);
		add(linepanel);
		add(p5);
		add(arcred);
		add(arcgreen);

		add(sp2);
		add(psmith2);

		add(p1);

		add(p2);

		state.LicenseExpired = false;
		
		// Register the listeners.
		instructions.bupdate.addActionListener(this);
		// Both position sliders and the four load sliders send ChangeEvents to stateChanged, which
		// tells them apart by comparing the source reference.
		slidepanel.slider.addChangeListener(this);
		slidepanel.slider2.addChangeListener(this);
		linepanel.b1.addActionListener(this);
		loadpanel.b1.addActionListener(this);
		sp2.large.addItemListener(this);
		sp2.scon.swr.addItemListener(this);
		sp2.scon.swrline.addItemListener(this);
		// Mouse input on sp2.sc comes here. Only pressed and dragged act, and both run
		// setLoadFromProbe.
		sp2.sc.addMouseListener(this);
		sp2.sc.addMouseMotionListener(this);
		loadpanel.slider1.addChangeListener(this);
		loadpanel.slider2.addChangeListener(this);
		loadpanel.slider3.addChangeListener(this);
		loadpanel.slider4.addChangeListener(this);
		sp2.colore.addActionListener(this);
		sp2.about.addActionListener(this);
		// Bring the views in step with the load fields.
		doupdate();
		// doupdate has parsed the load and sent it to sp2. compute and the plots below then bring
		// the graphs in line before the first paint.
		state.compute();
		mgpa.plotVoltageCurrent(state);
		mgpa.tgc3.repaint();
		mgpa.tgc4.repaint();
		mgpa.tgc3.setVisible(true);
		mgpa.tgc4.setVisible(true);
		mgpa.repaint();
		// Which graph mgpb draws depends only on state.use_Zchart. Each refresh below repeats this
		// same test.
		if (state.use_Zchart) {
			mgpb.plotImpedance(state);
		} else {
			mgpb.plotAdmittance(state);
		}
		mgpb.tgc1.repaint();
		mgpb.tgc2.repaint();
		mgpb.tgc1.setVisible(true);
		mgpb.tgc2.setVisible(true);
		mgpb.repaint();

	}

	/**
	 * Draws nothing itself. The visible background comes from the p1 and p2 panels added at the
	 * bottom of the z-order.
	 */
	public void paint(Graphics g) {
	} // end paint

	/**
	 * Handles the six slider sources in separate if blocks, each matched by reference. Each block
	 * sets inputs, runs compute, replots, and feeds sp2 and the auxiliary panels. An event from
	 * any other source does nothing beyond the font calls.
	 */
	public void stateChanged(ChangeEvent e) {

		// The second setFont replaces the first, so the frame font ends as SansSerif at
		// state.font12.
		Font symbol = new Font("Symbol", Font.PLAIN, state.font12);
		Font sanSerif = new Font("SansSerif", Font.PLAIN, state.font12);

		setFont(symbol);
		setFont(sanSerif);

		// Reads the load from text field set 0, not from the slider values. The load panel's own
		// listener is assumed to have written the slider position into those fields.
		if (e.getSource() == loadpanel.slider1
				|| e.getSource() == loadpanel.slider2) {

			if (loadpanel.c1.getState() == true) {
				// Double.valueOf throws NumberFormatException on text that is not a number, which
				// ends the handler before compute runs.
				Complex zlSlider = new Complex(Double
						.valueOf(loadpanel.text1[0].getText()).doubleValue(),
						Double.valueOf(loadpanel.text2[0].getText())
								.doubleValue());
				double rzlSlider = Complex.Real(zlSlider);
				double izlSlider = Complex.Imaginary(zlSlider);
				// Negative resistance with nonzero reactance is treated as purely reactive: the
				// resistance is dropped. For example, -5 and 50 give ZL = j50 and YL = -j1/50 =
				// -j0.02.
				if (rzlSlider < 0 && (izlSlider != 0
						|| izlSlider < -1E130)) {
					state.ZL = new Complex(0, izlSlider);
					state.YL = new Complex(0, -1.0d / izlSlider);
					loadpanel.setValue(state.ZL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
				} else if (rzlSlider <= 0 && izlSlider == 0) {
					// Zero or negative resistance with zero reactance becomes a short: ZL = 0 and
					// YL = -j1E135. For example, text -5 and 0 gives a short.
					state.ZL = new Complex(0.0d, 0.0d);
					state.YL = new Complex(0.0d,
							-1E135);
					loadpanel.setValue(state.ZL, 0);
					state.IsLoadShort = true;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
				} else if (rzlSlider == 0
						&& izlSlider < -1E130) {
					// Reached only for zero resistance with a reactance below -1E130: an open load,
					// ZL -j1E135 and YL 0.
					state.ZL = new Complex(0.0d,
							-1E135);
					state.YL = new Complex(0.0d, 0.0d);
					loadpanel.setValue(state.ZL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = true;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
				} else if (rzlSlider == 0 && izlSlider != 0) {
					// Zero resistance with nonzero reactance: ZL = jx and YL = -j/x. For example,
					// x = 25 gives YL = -j0.04.
					state.ZL = new Complex(0, izlSlider);
					state.YL = new Complex(0.0d, -1.0d / izlSlider);
					loadpanel.setValue(state.ZL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
				} else {
					// Positive resistance, or zero-free cases not caught above, keep both parts.
					// YL comes from EMF.Inv(ZL).
					state.ZL = new Complex(rzlSlider, izlSlider);
					state.YL = EMF.Inv(state.ZL);
					loadpanel.setValue(state.ZL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;
				}
				// Records that the load was entered as an impedance. The refresh below and the
				// line-impedance handler use this flag to choose between ZL and YL.
				state.is_Load_Ztype = true;
				sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
						state.IsLoadImaginary, state.IsLoadRegular);

			} else if (loadpanel.c2.getState() == true) {
				// Same sorting as above, with the fields read as admittance: G and B. ZL is
				// derived from YL.
				Complex ylSlider = new Complex(Double
						.valueOf(loadpanel.text1[0].getText()).doubleValue(),
						Double.valueOf(loadpanel.text2[0].getText())
								.doubleValue());
				double rylSlider = Complex.Real(ylSlider);
				double iylSlider = Complex.Imaginary(ylSlider);
				// Negative conductance with nonzero susceptance keeps only jB. For example, -1 and
				// 0.02 give YL = j0.02 and ZL = -j1/0.02 = -j50.
				if (rylSlider < 0 && iylSlider != 0.d) {
					state.YL = new Complex(0, iylSlider);
					state.ZL = new Complex(0.0d, -1.0d / iylSlider);
					loadpanel.setValue(state.YL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
				} else if (rylSlider <= 0 && iylSlider == 0) {
					// Zero or negative conductance with zero susceptance is an open: YL = 0 and ZL
					// = -j1E135.
					state.YL = new Complex(0.0d, 0.0d);
					state.ZL = new Complex(0.0d,
							-1E135);
					loadpanel.setValue(state.YL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = true;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
				} else if (rylSlider == 0
						&& iylSlider < -1E130) {
					state.YL = new Complex(0.0d,
							-1E135);
					state.ZL = new Complex(0.0d, 0.0d);
					loadpanel.setValue(state.YL, 0);
					state.IsLoadShort = true;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
				} else if (rylSlider == 0 && iylSlider != 0) {
					state.YL = new Complex(0, iylSlider);
					state.ZL = new Complex(0.0d, -1.0d / iylSlider);
					loadpanel.setValue(state.YL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
				} else {
					state.YL = new Complex(rylSlider, iylSlider);
					state.ZL = EMF.Inv(state.YL);
					loadpanel.setValue(state.YL, 0);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;
				}
				state.is_Load_Ztype = false;
				sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
						state.IsLoadImaginary, state.IsLoadRegular);

			}

			// compute
			state.compute();

			// Repainted only after compute, so it shows the state derived from the new load.
			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();
			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();

			// sp2 is fed after the graphs. Under c1 or c3 it receives the impedances and GammaL;
			// under c2 it receives only Yin and YL.
			sp2.setGammaFlag(state.IsLargerThanOne);
			sp2.setxpos(state.xpos);

			if (loadpanel.c1.getState() == true) {
				sp2.setZin(state.Zin, state.Z0);
				sp2.setZL(state.ZL, state.Z0);
				sp2.sm.setGL(state.GammaL);
				sp2.setYin(state.Yin, state.Z0);
				state.is_Load_Ztype = true;
			} else if (loadpanel.c2.getState() == true) {
				sp2.setYin(state.Yin, state.Z0);
				sp2.setYL(state.YL, state.Z0);
				state.is_Load_Ztype = false;
			} else if (loadpanel.c3.getState() == true) {
				sp2.setZin(state.Zin, state.Z0);
				sp2.setZL(state.ZL, state.Z0);
				sp2.sm.setGL(state.GammaL);
				sp2.setYin(state.Yin, state.Z0);
				state.is_Load_Ztype = true;
			}

			auxiliary.repaint();
			auxiliary2.repaint();
			auxiliary3.repaint();
		}

		// Reflection-coefficient entry. Under c3, field set 1 holds the magnitude and the angle.
		// The angle is compared with 0 and with ±179.9999, so it is read in degrees.
		if (e.getSource() == loadpanel.slider3
				|| e.getSource() == loadpanel.slider4) {

			if (loadpanel.c3.getState() == true) {
				double magloadSlider = Double.valueOf(
						loadpanel.text1[1].getText()).doubleValue();
				double argloadSlider = Double.valueOf(
						loadpanel.text2[1].getText()).doubleValue();
				// A negative magnitude resets to a matched load: GammaL = 0 and ZL = Re(Z0). With
				// Z0 = 75, ZL = 75 and YL = 1/75, about 0.0133.
				if (magloadSlider < 0) {
					state.GammaL = new Complex(0.0d, 0.0d);
					state.ZL = new Complex(state.Z0.Real(), 0.0d);
					state.YL = new Complex(1.0d / state.Z0.Real(),
							0.0d);
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;

				} else if (magloadSlider == 1 && argloadSlider == 0.0) {
					// Magnitude exactly 1 at angle 0 is an open. Only ZL, YL and the flags are
					// written here; GammaL is not written.
					state.YL = new Complex(0.0d, 0.0d);
					state.ZL = new Complex(0.0d,
							-1E135);
					state.IsLoadShort = false;
					state.IsLoadOpen = true;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;

				} else if (magloadSlider == 1 && (argloadSlider > 179.9999d
						|| argloadSlider < -179.9999d)) {
					// Magnitude 1 at an angle beyond ±179.9999 is a short, so 180 and -180 both
					// count.
					state.YL = new Complex(0.0d,
							-1E135);
					state.ZL = new Complex(0.0d, 0.0d);
					state.IsLoadShort = true;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;

				} else if (magloadSlider == 1 && (argloadSlider != 0.0
						|| (argloadSlider > -179.9999d
								&& argloadSlider < 179.9999d))) { // LOAD IMAGINARY
					// Any other angle at magnitude 1 counts as purely reactive. This handler sets
					// only the flags here; ZL, YL and GammaL keep their earlier values.
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
				} else {
					// Magnitudes other than 1 and not negative are regular loads. Again only the
					// flags are set here.
					state.IsLoadShort = false;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;
				}

				// When c3's state is false, this block is skipped and the flags keep their earlier
				// values. setLoadType below still sends those earlier flags to sp2.
				state.is_Load_Ztype = true;
				sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
						state.IsLoadImaginary, state.IsLoadRegular);
			}

			// compute
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
			// compute runs once to derive the new state and sp2 is refreshed from it. compute
			// then runs a second time before auxiliary5 and the graphs read the state.
			state.compute();

			sp2.setGammaFlag(state.IsLargerThanOne);
			sp2.setxpos(state.xpos);
			sp2.setZin(state.Zin, state.Z0);
			sp2.setZL(state.ZL, state.Z0);
			sp2.sm.setGL(state.GammaL);
			sp2.setYin(state.Yin, state.Z0);
			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();
			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();

			auxiliary.repaint();
			auxiliary2.repaint();
			auxiliary3.repaint();
		}

		// slider2 is pushed to its maximum first, so the position comes from slider alone. slider2
		// is disabled while xpos equals lineLength.
		if (e.getSource() == slidepanel.slider) {
			// state slider2 bar
			slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());

			// Only the coarse value is used here. The slider2 handler adds getValue2 on top of it.
			state.xpos = slidepanel.getValue();

			if (state.xpos == state.lineLength)
				slidepanel.slider2.setEnabled(false);
			else
				slidepanel.slider2.setEnabled(true);

			// compute
			computeAndSendZin();

			// update
			sp2.setZin(state.Zin, state.Z0);
			// computeAndSendZin has already pushed Zin. Yin is added here, and the state is
			// recomputed before the plots read it.
			sp2.setYin(state.Yin, state.Z0);
			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();

			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();
		} // end Slidepanel 01

		if (e.getSource() == slidepanel.slider2) {

			// With slider at 0, slider2 is kept at or above SCROLLMAX2 - linecounter2 - 1. For
			// example, with SCROLLMAX2 1000 and linecounter2 100, a value of 850 is raised to 899.
			if (slidepanel.slider.getValue() == 0
					&& slidepanel.slider2.getValue() < (slidepanel.SCROLLMAX2 - state.linecounter2))
				slidepanel.slider2
						.setValue(slidepanel.SCROLLMAX2 - state.linecounter2 - 1);

			// Position is the coarse value plus the fine value.
			state.xpos = slidepanel.getValue() + slidepanel.getValue2();

			// compute
			computeAndSendZin();

			// update
			sp2.setZin(state.Zin, state.Z0);
			sp2.setYin(state.Yin, state.Z0);
			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();

			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();
		} // end Slidepanel 02
	} // end state changed

	/**
	 * Handles the about and bupdate buttons, which show and hide the instructions; the two b1
	 * buttons, which set Z0 or the load; and colore, which toggles the chart colouring. Sources
	 * are tested in separate if blocks by reference.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == instructions.bupdate)

		{
			titlepanel.setVisible(false);
			instructions.setVisible(false);
			instrFrame.setVisible(false);
		} // end if

		if (e.getSource() == sp2.about)

		{
			titlepanel.setVisible(true);
			instructions.setVisible(true);
			instrFrame.setVisible(true);
		} // end if

		if (e.getSource() == linepanel.b1) {

			// Set to true on each Z0 entry.
			state.IsLowLoss = true;

			// A negative real part is rejected: Z0 becomes 50 + j0 and the field shows it. For
			// example, -10 gives 50.
			if (Complex.Real(linepanel.getValue(0)) < 0) {
				state.Z0 = new Complex(50.0d, 0.0d);
				linepanel.setValue(state.Z0, 0);
			} else {

				state.Z0 = linepanel.getValue(0);

			}

			// compute
			state.compute();
			// sp2 receives the position, alpha and the load in the form it was entered, chosen by
			// is_Load_Ztype.
			sp2.setxpos(state.xpos);
			sp2.setalpha(state.alpha);
			if (state.is_Load_Ztype == true) {
				sp2.setZL(state.ZL, state.Z0);
				sp2.sm.setGL(state.GammaL);
			} else {
				sp2.setYL(state.YL, state.Z0);
			}

			sp2.setZin(state.Zin, state.Z0);
			sp2.setYin(state.Yin, state.Z0);

			auxiliary.repaint();
			auxiliary2.repaint();
			auxiliary3.repaint();

			// doupdate re-reads the load fields and remaps the sliders against the new Z0, because
			// the normalised load changes with Z0. For example, ZL = 100 gives slider1 1000 with
			// Z0 = 50, but 500 with Z0 = 100.
			doupdate();
			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();
			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();

		} // end if b1 line

		// Load entry confirmed: doupdate parses and sorts the fields and feeds sp2. The graphs are
		// then rebuilt from a fresh compute.
		if (e.getSource() == loadpanel.b1) {

			doupdate();

			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();
			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();

		} // end if b1 load

		// Flips colore_dark and passes the new value on to sp2.sc, so the two stay equal.
		if (e.getSource() == sp2.colore) {
			if (sp2.colore_dark) {
				sp2.colore_dark = false;
				sp2.sc.setColoreDark(false);
			} else {
				sp2.colore_dark = true;
				sp2.sc.setColoreDark(true);
			}
		}

	} // end ActionPerformed

	/**
	 * Handles the large item, which shows or hides the graphs; the c1 to c3 items, which repaint
	 * the load panel; and sp2.scon.imp, which switches to impedance plots.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == sp2.large) {
			// IsPlots records whether the graphs are shown. Each large event flips it and moves
			// the graphs in or out.
			if (state.IsPlots == true) {
				state.IsPlots = false;
				auxiliary4.setVisible(false);
				auxiliary5.setVisible(false);
				mgpb.setVisible(false);
				mgpa.setVisible(false);

				// Hidden graphs are also shifted by s100000 to the right, outside the frame.
				// mgpa's width is set to s80 here.
				mgpa.setBounds(state.s575 + xmove + s100000, state.s276 + ymove,
						state.s80, state.s283);
				mgpb.setBounds(state.s575 + xmove + s100000, state.s12 + ymove,
						state.s278, state.s268);

				pplota.setVisible(false);
				pplotb.setVisible(false);
				paux5.setVisible(false);
			} else {
				state.IsPlots = true;
				auxiliary4.setVisible(true);
				auxiliary5.setVisible(true);
				mgpb.setVisible(true);
				mgpa.setVisible(true);
				// Graphs return to x = s575, inside the pplotb and pplota frames shown below.
				mgpa.setBounds(state.s575 + xmove, state.s276 + ymove,
						state.s278, state.s283);
				mgpb.setBounds(state.s575 + xmove, state.s12 + ymove,
						state.s278, state.s268);

				pplota.setVisible(true);
				pplotb.setVisible(true);
				paux5.setVisible(true);

			}

		}

		// Changing the mode only repaints the load panel. The state is reread from the fields on
		// the next slider move or b1 press.
		if (e.getSource() == loadpanel.c1) {
			loadpanel.repaint();
		}

		if (e.getSource() == loadpanel.c2) {
			loadpanel.repaint();
		}

		if (e.getSource() == loadpanel.c3) {
			loadpanel.repaint();
		}

		// Switches the graph to impedance by setting use_Zchart, then recomputes and replots.
		if (e.getSource() == sp2.scon.imp) {
			state.use_Zchart = true;
			state.compute();

			auxiliary5.repaint();

			mgpa.plotVoltageCurrent(state);
			mgpa.tgc3.setXpos(state.xpos);
			mgpa.tgc4.setXpos(state.xpos);
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
			mgpa.tgc3.setVisible(true);
			mgpa.tgc4.setVisible(true);
			mgpa.repaint();
			// use_Zchart has just been set true, so plotImpedance runs here.
			if (state.use_Zchart) {
				mgpb.plotImpedance(state);
			} else {
				mgpb.plotAdmittance(state);
			}
			mgpb.tgc1.setXpos(state.xpos);
			mgpb.tgc2.setXpos(state.xpos);
			mgpb.tgc1.repaint();
			mgpb.tgc2.repaint();
			mgpb.tgc1.setVisible(true);
			mgpb.tgc2.setVisible(true);
			mgpb.repaint();
		}

	} // end ItemStateChanged

	/**
	 * Pressing and dragging both run setLoadFromProbe, so the load follows the probe for as long
	 * as the button is held. Moves, clicks, enters, exits and releases are ignored.
	 */
	public void mouseDragged(MouseEvent me) {
		setLoadFromProbe();
	};

	public void mouseMoved(MouseEvent e) {
	};

	public void mouseClicked(MouseEvent e) {
	};

	public void mouseEntered(MouseEvent e) {
	};

	public void mouseExited(MouseEvent e) {
	};

	public void mousePressed(MouseEvent me) {
		setLoadFromProbe();
	};

	public void mouseReleased(MouseEvent me) {

	};

	/**
	 * Turns a press or drag on the chart into a new load. Fixed edge pixels give exact open, short
	 * and ±j loads; other inside points take the probe's normalised Z or Y scaled by Z0. It then
	 * computes, replots, writes the load back into the panel fields and sliders, and computes and
	 * replots again.
	 */
	private void setLoadFromProbe() {
		// Markers for ZL, Zin and Yin are switched on once the user has placed a load.
		sp2.sc.draw_ZL = true;
		sp2.sc.draw_Zin = true;
		sp2.sc.draw_Yin = true;
		// GammaL comes from the probe first. The edge cases below overwrite it with an exact
		// value.
		state.GammaL = sp2.sc.getGammaProbe();
		
		
		// s280 is the chart centre and s42 and s518 are its edges, because 42 + 518 = 2 * 280.
		// With sfactor 1.5, s42 = 63, s518 = 777 and s280 = 420, and 63 + 777 = 840. The right
		// edge, and one pixel left of it, gives an open with GammaL = 1.
		if (sp2.sc.xProbe == state.s518 && sp2.sc.yProbe == state.s280) {
			// Z
			state.ZL = new Complex(0, -1E135);
			state.YL = new Complex(0.0d, 0.0d);
			state.GammaL = new Complex(1.0d, 0.0d);
			state.IsLoadOpen = true;
			state.IsLoadShort = false;
			state.IsLoadImaginary = false;
			state.IsLoadRegular = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
		}

		
		else if (sp2.sc.xProbe == state.s518 -1
				&& sp2.sc.yProbe == state.s280) {
			// Z
			state.ZL = new Complex(0, -1E135);
			state.YL = new Complex(0.0d, 0.0d);
			state.GammaL = new Complex(1.0d, 0.0d);
			state.IsLoadOpen = true;
			state.IsLoadShort = false;
			state.IsLoadImaginary = false;
			state.IsLoadRegular = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
		}

		else if (sp2.sc.xProbe == state.s42 && sp2.sc.yProbe == state.s280) {
			// Left edge: short with GammaL = -1. Only this branch also sets Gammain, through
			// EMF.computeGammaAt at the current xpos.
			state.YL = new Complex(0, -1E135);
			state.ZL = new Complex(0.0d, 0.0d);
			state.GammaL = new Complex(-1.0d, 0.0d);
			state.IsLoadOpen = false;
			state.IsLoadShort = true;
			state.IsLoadImaginary = false;
			state.IsLoadRegular = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);

			state.Gammain = EMF.computeGammaAt(state.GammaL, state.xpos);
		} else if (sp2.sc.xProbe == state.s280 && sp2.sc.yProbe == state.s42) {
			// Top edge, the smaller y: ZL = j Re(Z0) and GammaL = j. With Z0 = 50, ZL = j50 and YL
			// = -j0.02.
			state.ZL = new Complex(0, state.Z0.Real());
			state.YL = new Complex(0.0d, -1.0d / state.Z0.Real());
			state.GammaL = new Complex(0.0d, 1.d);
			state.IsLoadOpen = false;
			state.IsLoadShort = false;
			state.IsLoadImaginary = true;
			state.IsLoadRegular = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
		} else if (sp2.sc.xProbe == state.s280 && sp2.sc.yProbe == state.s518) {
			state.ZL = new Complex(0, -state.Z0.Real());
			state.YL = new Complex(0.0d, 1.0d / state.Z0.Real());
			state.GammaL = new Complex(0.0d, -1.d);
			state.IsLoadOpen = false;
			state.IsLoadShort = false;
			state.IsLoadImaginary = true;
			state.IsLoadRegular = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
		} else if (sp2.sc.IsInside) {
			// Inside the chart, c1 or c3 takes the probe impedance. Otherwise the probe admittance
			// is taken. A probe outside that matches no edge point changes only GammaL.
			if (loadpanel.c1.getState() != true && loadpanel.c3.getState() != true) {
				// The probe admittance is divided by Z0 to give siemens. For example, a normalised
				// 1 with Z0 = 50 gives YL = 0.02. ZL is state.one divided by YL.
				state.YL = Complex.Divide(sp2.sc.getYProbe(), state.Z0);
				state.ZL = Complex.Divide(state.one,
						state.YL);
				state.is_Load_Ztype = false;
				state.IsLoadOpen = false;
				state.IsLoadShort = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			} else {
				// The normalised probe impedance is scaled by Z0. For example, 1 + j1 with Z0 = 50
				// gives ZL = 50 + j50.
				state.ZL = Complex.Multiply(sp2.sc.getZProbe(), state.Z0);
				state.YL = Complex.Divide(state.one, state.ZL);
				state.is_Load_Ztype = true;
				state.IsLoadOpen = false;
				state.IsLoadShort = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			}
			// Whichever mode was used, an inside point is a regular load.
			state.IsLoadOpen = false;
			state.IsLoadShort = false;
			state.IsLoadImaginary = false;
			state.IsLoadRegular = true;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);
		}

		// compute
		state.compute();

		auxiliary5.repaint();

		mgpa.plotVoltageCurrent(state);
		mgpa.tgc3.setXpos(state.xpos);
		mgpa.tgc4.setXpos(state.xpos);
		mgpa.tgc3.repaint();
		mgpa.tgc4.repaint();
		mgpa.tgc3.setVisible(true);
		mgpa.tgc4.setVisible(true);
		mgpa.repaint();
		if (state.use_Zchart) {
			mgpb.plotImpedance(state);
		} else {
			mgpb.plotAdmittance(state);
		}
		mgpb.tgc1.setXpos(state.xpos);
		mgpb.tgc2.setXpos(state.xpos);
		mgpb.tgc1.repaint();
		mgpb.tgc2.repaint();
		mgpb.tgc1.setVisible(true);
		mgpb.tgc2.setVisible(true);
		mgpb.repaint();

		// Under c1 an open load locks b1 and slider1 through locked_open, and any other load
		// unlocks them. The field and labels are rewritten as an impedance.
		if (loadpanel.c1.getState() == true) {
			if (state.IsLoadOpen == true) {
				loadpanel.b1.setEnabled(false);
				loadpanel.slider1.setEnabled(false);
				loadpanel.locked_open = true;
				loadpanel.locked_short = false;
			} else {
				loadpanel.b1.setEnabled(true);
				loadpanel.slider1.setEnabled(true);
				loadpanel.locked_open = false;
				loadpanel.locked_short = false;
			}

			loadpanel.setValue(state.ZL, 0);
			state.is_Load_Ztype = true;
			loadpanel.lab1[0].setText("Z");
			loadpanel.lab3[0].setText("[ \u03A9 ]");

		} else if (loadpanel.c2.getState() == true) {
			// Under c2 the lock follows a short instead of an open, and the field shows YL in
			// siemens.
			if (state.IsLoadShort == true) {
				loadpanel.b1.setEnabled(false);
				loadpanel.slider1.setEnabled(false);
				loadpanel.locked_open = false;
				loadpanel.locked_short = true;
			} else {
				loadpanel.b1.setEnabled(true);
				loadpanel.slider1.setEnabled(true);
				loadpanel.locked_open = false;
				loadpanel.locked_short = false;
			}
			loadpanel.setValue(state.YL, 0);
			state.is_Load_Ztype = false;
			loadpanel.lab1[0].setText("Y");
			loadpanel.lab3[0].setText("[ S ]");
		}

		else if (loadpanel.c3.getState() == true) {
			// Under c3 only field set 1 is rewritten, with GammaL.
			loadpanel.setValue(state.GammaL, 1);
			state.is_Load_Ztype = true;
		}

		// Sliders follow the load normalised to Z0. c1 and c3 both use the impedance map, and c2
		// uses the admittance map below.
		if (loadpanel.c1.getState() == true
				|| loadpanel.c3.getState() == true) {
			Complex load = Complex.Divide(state.ZL, state.Z0);
			if (state.IsLoadRegular == false
					&& state.IsLoadImaginary == false) {
				// Short under c1 or c3: slider1 0, slider2 5481, slider3 and slider4 at their
				// maximum minus 1. An open puts slider2 at 0 and slider4 at the middle,
				// (SCROLLMAXG2 - 1) / 2.
				if (state.IsLoadShort == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(5481);
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
					loadpanel.slider4.setValue(loadpanel.SCROLLMAXG2-1);
				} else if (state.IsLoadOpen == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(0);
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
					loadpanel.slider4.setValue((loadpanel.SCROLLMAXG2-1)/2);
				}
			} else {

				// slider1 has three linear segments. Real part 0.5 gives 250, 2 gives 1000, 20
				// gives 10000 and 50 gives 10030. A real part above 500 matches no segment, so
				// slider1 keeps its previous value.
				if (load.Real() >= 0 && load.Real() <= 1)
					loadpanel.slider1.setValue((int) (load.Real() * 500.0d));
				else if (load.Real() > 1 && load.Real() <= 20)
					loadpanel.slider1.setValue(500
							+ (int) ((load.Real() - 1.0d) * 500.0d));
				else if (load.Real() > 20 && load.Real() <= 500)
					loadpanel.slider1
							.setValue((int) (load.Real() - 20.0d) + 10000);

				// slider2 is centred at 5481 for zero reactance. +1 gives 5731, +20 gives 10481,
				// +100 gives 10561, -1 gives 5231, -20 gives 481 and -100 gives 401. The int cast
				// truncates toward zero, so -0.001 gives 5481.
				if (load.Imaginary() > 0 && load.Imaginary() <= 20)
					loadpanel.slider2.setValue(
							(int) (load.Imaginary() * 250.0d) + 5481);
				else if (load.Imaginary() > 20 && load.Imaginary() <= 500)
					loadpanel.slider2.setValue(
							(int) (load.Imaginary() - 20.0d) + 10481);

				else if (load.Imaginary() < 0
						&& load.Imaginary() >= -20.0d)
					loadpanel.slider2.setValue(
							5481 + (int) (load.Imaginary() * 250.0d));
				else if (load.Imaginary() < -20
						&& load.Imaginary() >= -500)
					loadpanel.slider2.setValue(
							481 + (int) (load.Imaginary() + 20.0d));

				else if (load.Imaginary() == 0)
					loadpanel.slider2.setValue(5481);
				else if (load.Imaginary() == 500)
					loadpanel.slider2.setValue(loadpanel.SCROLLMAX2);
				else if (load.Imaginary() == -500)
					loadpanel.slider2.setValue(0);

				// slider3 takes |GammaL| in thousandths, so 0.5 gives 500. slider4 takes the
				// rounded angle times 10 plus 1800, so angle 0 gives 1800, 45 gives 2250 and -90
				// gives 900. The angle is taken before slider3 moves, because the load panel
				// recomputes GammaL from the sliders when slider3 moves.
				int angle = (int) (MaestroA.rounder(Complex.Arg2(state.GammaL, 1), 6) * 10.0d) + 1800;
				// A regular load sets slider3 from |GammaL|. A reactive load pins slider3 to its
				// maximum minus 1 and sets only the angle.
				if (state.IsLoadRegular == true) {
					loadpanel.slider3.setValue(
							(int) (Complex.Magnitude(state.GammaL) * 1000.0d));
					loadpanel.slider4.setValue(angle);

				} else if (state.IsLoadImaginary == true) {
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
					loadpanel.slider4.setValue(angle);

				}
			}
		}
		else if (loadpanel.c2.getState() == true) {
			// Admittance normalised by multiplying by Z0. For example, YL = 0.02 with Z0 = 50
			// gives 1, which becomes slider1 500.
			Complex load = Complex.Multiply(state.YL, state.Z0);

			if (state.IsLoadRegular == false
					&& state.IsLoadImaginary == false) {
				// Under c2 an open maps to slider2 5481 and a short to slider2 0, which reverses
				// the slider2 positions used under c1.
				if (state.IsLoadOpen == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(5481);
				} else if (state.IsLoadShort == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(0);
				}
			} else {
				// Same piecewise map as the impedance case, applied to the normalised admittance.
				if (load.Real() >= 0 && load.Real() <= 1)
					loadpanel.slider1.setValue((int) (load.Real() * 500.0d));

				else if (load.Real() > 1 && load.Real() <= 20)
					loadpanel.slider1.setValue(500
							+ (int) ((load.Real() - 1.0d) * 500.0d));
				else if (load.Real() > 20 && load.Real() <= 500)
					loadpanel.slider1
							.setValue((int) (load.Real() - 20.0d) + 10000);

				if (load.Imaginary() > 0 && load.Imaginary() <= 20)
					loadpanel.slider2.setValue(
							(int) (load.Imaginary() * 250.0d) + 5481);
				else if (load.Imaginary() > 20 && load.Imaginary() <= 500)
					loadpanel.slider2.setValue(
							(int) (load.Imaginary() - 20.0d) + 10481);
				else if (load.Imaginary() < 0 && load.Imaginary() >= -20)
					loadpanel.slider2.setValue(
							5481 + (int) (load.Imaginary() * 250.0d));
				else if (load.Imaginary() < -20
						&& load.Imaginary() >= -500)
					loadpanel.slider2.setValue(
							481 + (int) (load.Imaginary() + 20.0d));

				else if (load.Imaginary() == 0)
					loadpanel.slider2.setValue(5481);
				else if (load.Imaginary() == 500)
					loadpanel.slider2.setValue(loadpanel.SCROLLMAX2);
				else if (load.Imaginary() == -500)
					loadpanel.slider2.setValue(0);
			}
			state.is_Load_Ztype = false;
		}

		// Slider moves may write back into the load panel. The second compute and the refresh that
		// follows therefore see the values as they stand after those writes.
		loadpanel.repaint();
		// compute
		state.compute();

		auxiliary5.repaint();

		mgpa.plotVoltageCurrent(state);
		mgpa.tgc3.setXpos(state.xpos);
		mgpa.tgc4.setXpos(state.xpos);
		mgpa.tgc3.repaint();
		mgpa.tgc4.repaint();
		mgpa.tgc3.setVisible(true);
		mgpa.tgc4.setVisible(true);
		mgpa.repaint();
		if (state.use_Zchart) {
			mgpb.plotImpedance(state);
		} else {
			mgpb.plotAdmittance(state);
		}
		mgpb.tgc1.setXpos(state.xpos);
		mgpb.tgc2.setXpos(state.xpos);
		mgpb.tgc1.repaint();
		mgpb.tgc2.repaint();
		mgpb.tgc1.setVisible(true);
		mgpb.tgc2.setVisible(true);
		mgpb.repaint();

		// sp2 is fed last, from the second compute. Which values it receives depends on the mode,
		// as in doupdate.
		sp2.setxpos(state.xpos);

		if (loadpanel.c1.getState() == true) {
			sp2.setZin(state.Zin, state.Z0);
			sp2.setZL(state.ZL, state.Z0);
			sp2.sm.setGL(state.GammaL);
			sp2.setYin(state.Yin, state.Z0);
		} else if (loadpanel.c2.getState() == true) {
			sp2.setYin(state.Yin, state.Z0);
			sp2.setYL(state.YL, state.Z0);
			sp2.setZin(state.Zin, state.Z0);
			sp2.sm.setGL(state.GammaL);
		} else if (loadpanel.c3.getState() == true) {
			sp2.setZin(state.Zin, state.Z0);
			sp2.setZL(state.ZL, state.Z0);
			sp2.setYin(state.Yin, state.Z0);
			sp2.sm.setGL(state.GammaL);
		}

		auxiliary.repaint();
		auxiliary2.repaint();
		auxiliary3.repaint();

	} // end setLoadFromProbe

	/**
	 * Parses the load fields for the selected mode and sorts the load. It writes ZL, YL and, under
	 * c3, GammaL. It moves the sliders to match, runs compute, and feeds sp2 and the auxiliary
	 * panels. The constructor, the Z0 handler and the load b1 handler call it.
	 */
	private void doupdate() {
		if (loadpanel.c1.getState() == true) {
			Complex zlSlider = new Complex(
					Double.valueOf(loadpanel.text1[0].getText()).doubleValue(),
					Double.valueOf(loadpanel.text2[0].getText()).doubleValue());
			double rzlSlider = Complex.Real(zlSlider);
			double izlSlider = Complex.Imaginary(zlSlider);

			// Unlike stateChanged, every reactive case here also requires the reactance to be
			// above -1E135. At or below that value, zero resistance is taken as an open.
			if (rzlSlider < 0 && izlSlider != 0
					&& izlSlider > -1E135) {
				state.ZL = new Complex(0, izlSlider);
				state.YL = new Complex(0, -1.0d / izlSlider);
				loadpanel.setValue(state.ZL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;

			} else if (rzlSlider <= 0 && izlSlider == 0) {
				state.ZL = new Complex(0.0d, 0.0d);
				state.YL = new Complex(0.0d,
						-1E135);
				loadpanel.setValue(state.ZL, 0);
				state.IsLoadShort = true;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;

			} else if (rzlSlider == 0
					&& izlSlider <= (-1E135)) {
				// Zero resistance with reactance at or below -1E135 is an open: ZL = -j1E135 and
				// YL = 0.
				state.ZL = new Complex(0,
						-1E135);
				state.YL = new Complex(0.0d, 0.0d);
				loadpanel.setValue(state.ZL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = true;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
			} else if (rzlSlider == 0 && izlSlider != 0
					&& izlSlider > (-1E135)) {
				state.ZL = new Complex(0, izlSlider);
				state.YL = new Complex(0.0d, -1.0d / izlSlider);
				loadpanel.setValue(state.ZL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;

			} else {
				state.ZL = new Complex(rzlSlider, izlSlider);
				state.YL = EMF.Inv(state.ZL);
				loadpanel.setValue(state.ZL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			}

			state.is_Load_Ztype = true;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);

			// Normalised by Z0 for the slider map, which is the same map setLoadFromProbe uses.
			Complex load2 = Complex.Divide(state.ZL,
					state.Z0);

			// The short and open cases set only slider1 and slider2 here, leaving slider3 and
			// slider4 where they were.
			if (state.IsLoadRegular == false
					&& state.IsLoadImaginary == false) {
				if (state.IsLoadShort == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(5481);
				} else if (state.IsLoadOpen == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(0);
				}
			} else {
				// Unlike setLoadFromProbe, zero resistance is its own case here. slider1 goes to 0, and when
				// the reactance is at or below -1E135, slider2 goes to 0 as well.
				if (load2.Real() > 0 && load2.Real() <= 1)
					loadpanel.slider1
							.setValue((int) (load2.Real() * 500.0d));
				else if (load2.Real() > 1 && load2.Real() <= 20)
					loadpanel.slider1.setValue(
							500 + (int) ((load2.Real() - 1.0d) * 500.0d));
				else if (load2.Real() > 20 && load2.Real() <= 500)
					loadpanel.slider1.setValue(
							(int) (load2.Real() - 20.0d) + 10000);

				else if (load2.Real() == 0) {
					// Zero resistance puts slider1 at 0. At or below -1E135 it also puts slider2
					// at 0. Otherwise the reactance map below sets slider2.
					if (load2.Imaginary() <= -1E135) {
						loadpanel.slider1.setValue(0);
						loadpanel.slider2.setValue(0);
					} else {
						loadpanel.slider1.setValue(0);
					}
				}

				// Same slider2 map as in setLoadFromProbe. For example, a normalised reactance of
				// 0.4 gives 100 + 5481 = 5581.
				if (load2.Imaginary() > 0 && load2.Imaginary() <= 20)
					loadpanel.slider2.setValue(
							(int) (load2.Imaginary() * 250.0d) + 5481);
				else if (load2.Imaginary() > 20 && load2.Imaginary() <= 500)
					loadpanel.slider2.setValue(
							(int) (load2.Imaginary() - 20.0d) + 10481);
				else if (load2.Imaginary() < 0 && load2.Imaginary() >= -20)
					loadpanel.slider2.setValue(
							5481 + (int) (load2.Imaginary() * 250.0d));
				else if (load2.Imaginary() < -20
						&& load2.Imaginary() >= -500)
					loadpanel.slider2.setValue(
							481 + (int) (load2.Imaginary() + 20.0d));

				else if (load2.Imaginary() == 0)
					loadpanel.slider2.setValue(5481);
				else if (load2.Imaginary() == 500)
					loadpanel.slider2.setValue(loadpanel.SCROLLMAX2);
				else if (load2.Imaginary() == -500)
					loadpanel.slider2.setValue(0);

			}

		} else if (loadpanel.c2.getState() == true) {

			Complex ylSlider = new Complex(
					Double.valueOf(loadpanel.text1[0].getText()).doubleValue(),
					Double.valueOf(loadpanel.text2[0].getText()).doubleValue());
			double rylSlider = Complex.Real(ylSlider);
			double iylSlider = Complex.Imaginary(ylSlider);

			// Admittance counterpart of the cases above, with the roles of open and short
			// exchanged: zero G and B is an open, and B at or below -1E135 is a short.
			if (rylSlider < 0 && iylSlider != 0
					&& iylSlider > (-1E135)) {
				state.YL = new Complex(0, iylSlider);
				state.ZL = new Complex(0.0d, -1.0d / iylSlider);
				loadpanel.setValue(state.YL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;

			} else if (rylSlider <= 0 && iylSlider == 0) {
				state.YL = new Complex(0.0d, 0.0d);
				state.ZL = new Complex(0.0d,
						-1E135);
				loadpanel.setValue(state.YL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = true;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;

			} else if (rylSlider == 0
					&& iylSlider <= (-1E135)) {
				state.YL = new Complex(0.0d,
						-1E135);
				state.ZL = new Complex(0.0d, 0.0d);
				loadpanel.setValue(state.YL, 0);
				state.IsLoadShort = true;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
			} else if (rylSlider == 0 && iylSlider != 0
					&& iylSlider > (-1E135)) {
				state.YL = new Complex(0, iylSlider);
				state.ZL = new Complex(0.0d, -1.0d / iylSlider);
				loadpanel.setValue(state.YL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;

			} else {
				state.YL = new Complex(rylSlider, iylSlider);
				state.ZL = EMF.Inv(state.YL);
				loadpanel.setValue(state.YL, 0);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			}

			state.is_Load_Ztype = false;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);

			// YL times Z0 gives the normalised admittance used for the slider map.
			Complex load2 = Complex.Multiply(state.YL, state.Z0);

			if (state.IsLoadRegular == false
					&& state.IsLoadImaginary == false) {
				if (state.IsLoadOpen == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(5481);
				} else if (state.IsLoadShort == true) {
					loadpanel.slider1.setValue(0);
					loadpanel.slider2.setValue(0);
				}
			} else {
				if (load2.Real() > 0 && load2.Real() <= 1)
					loadpanel.slider1
							.setValue((int) (load2.Real() * 500.0d));
				else if (load2.Real() > 1 && load2.Real() <= 20)
					loadpanel.slider1.setValue(
							500 + (int) ((load2.Real() - 1.0d) * 500.0d));
				else if (load2.Real() > 20 && load2.Real() <= 500)
					loadpanel.slider1.setValue(
							(int) (load2.Real() - 20.0d) + 10000);

				else if (load2.Real() == 0) {
					if (load2.Imaginary() <= -1E135) {
						loadpanel.slider1.setValue(0);
						loadpanel.slider2.setValue(0);
					} else {
						loadpanel.slider1.setValue(0);
					}
				}

				if (load2.Imaginary() > 0 && load2.Imaginary() <= 20)
					loadpanel.slider2.setValue(
							(int) (load2.Imaginary() * 250.0d) + 5481);
				else if (load2.Imaginary() > 20 && load2.Imaginary() <= 500)
					loadpanel.slider2.setValue(
							(int) (load2.Imaginary() - 20.0d) + 10481);
				else if (load2.Imaginary() < 0 && load2.Imaginary() >= -20)
					loadpanel.slider2.setValue(
							5481 + (int) (load2.Imaginary() * 250.0d));
				else if (load2.Imaginary() < -20
						&& load2.Imaginary() >= -500)
					loadpanel.slider2.setValue(
							481 + (int) (load2.Imaginary() + 20.0d));

				else if (load2.Imaginary() == 0)
					loadpanel.slider2.setValue(5481);
				else if (load2.Imaginary() == 500)
					loadpanel.slider2.setValue(loadpanel.SCROLLMAX2);
				else if (load2.Imaginary() == -500)
					loadpanel.slider2.setValue(0);

			}

		} else if (loadpanel.c3.getState() == true) {
			// Magnitude and angle in degrees from field set 1. Double.valueOf returns a Double
			// that is unboxed here and throws NumberFormatException on text that is not a number.
			double magloadSlider = Double.valueOf(loadpanel.text1[1].getText());
			double argloadSlider = Double.valueOf(loadpanel.text2[1].getText());

			// A negative magnitude gives a matched load: GammaL = 0 and ZL = Re(Z0). With Z0 = 50,
			// YL = 0.02.
			if (magloadSlider < 0) {
				state.GammaL = new Complex(0.0d, 0.0d);
				state.ZL = new Complex(state.Z0.Real(), 0.0d);
				state.YL = new Complex(1.0d / state.Z0.Real(), 0.0d);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;

			} else if (magloadSlider == 1 && argloadSlider == 0.0) {
				// Unlike stateChanged, these exact cases also set GammaL: 1 for the open and -1
				// for the short.
				state.GammaL = new Complex(1.d, 0.0d);
				state.YL = new Complex(0.0d, 0.0d);
				state.ZL = new Complex(0.0d, -1E135);
				state.IsLoadShort = false;
				state.IsLoadOpen = true;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
			} else if (magloadSlider == 1 && (argloadSlider > 179.9999d
					|| argloadSlider < -179.9999d)) {
				// Any angle beyond ±179.9999 at magnitude 1 is taken as a short.
				state.GammaL = new Complex(-1.d, 0.0d);
				state.YL = new Complex(0.0d,
						-1E135);
				state.ZL = new Complex(0.0d, 0.0d);
				state.IsLoadShort = true;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
			} else if (magloadSlider == 1 && (argloadSlider != 0.0
					|| (argloadSlider > -179.9999d
							&& argloadSlider < 179.9999d))) { // LOAD
																// IMAGINARY
				state.GammaL = new Complex(
						Math.cos(
								argloadSlider * Math.PI / 180.0d),
						Math.sin(
								argloadSlider * Math.PI / 180.0d));
				// On the unit circle, GammaL = cos + j sin of the angle. For example, 90 degrees
				// gives about (0, 1). ZL and YL keep only the imaginary parts that
				// EMF.computeZinAt and EMF.computeYinAt return at distance 0.
				state.ZL = new Complex(0, EMF.computeZinAt(state.GammaL,
						Complex.Real(state.Z0), 0.0d, true).Imaginary());
				state.YL = new Complex(0, EMF.computeYinAt(state.GammaL,
						Complex.Real(state.Z0), 0.0d, true).Imaginary());
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;
			} else {
				// Polar to rectangular. For example, magnitude 0.5 at 90 degrees gives GammaL of
				// about 0 + j0.5. ZL and YL are the full values at distance 0 on a line of Re(Z0).
				state.GammaL = new Complex(
						magloadSlider * Math.cos(
								argloadSlider * Math.PI / 180.0d),
						magloadSlider * Math.sin(
								argloadSlider * Math.PI / 180.0d));
				state.ZL = EMF.computeZinAt(state.GammaL,
						Complex.Real(state.Z0), 0.0d, true);

				state.YL = EMF.computeYinAt(state.GammaL,
						Complex.Real(state.Z0), 0.0d, true);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			}

			state.is_Load_Ztype = true;
			sp2.setLoadType(state.IsLoadOpen, state.IsLoadShort,
					state.IsLoadImaginary, state.IsLoadRegular);

			// A short puts both reflection sliders at their maximum minus 1. An open puts slider3
			// at its maximum minus 1 and slider4 at (SCROLLMAXG2 - 1) / 2.
			if (state.IsLoadRegular == false
					&& state.IsLoadImaginary == false) {
				if (state.IsLoadShort == true) {
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
					loadpanel.slider4.setValue(loadpanel.SCROLLMAXG2-1);
				} else if (state.IsLoadOpen == true) {
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
					loadpanel.slider4.setValue((loadpanel.SCROLLMAXG2-1)/2);
				}
			} else {
				// The angle is scaled by 10 and offset by 1800, so 0 gives 1800 and -45 gives
				// 1350. It is taken before slider3 moves, as in setLoadFromProbe.
				int angle = (int) (MaestroA.rounder(Complex.Arg2(state.GammaL, 1), 6) * 10.0d) + 1800;
				// A reactive load has |GammaL| = 1, so slider3 is pinned at its maximum minus 1. A
				// regular load sets slider3 in thousandths, so 0.5 gives 500.
				if (state.IsLoadImaginary == true) {
					loadpanel.slider3.setValue(loadpanel.SCROLLMAXG1-1);
				} else {
					loadpanel.slider3.setValue(
							(int) (Complex.Magnitude(state.GammaL) * 1000.0d));
				}

				loadpanel.slider4.setValue(angle);
			}

		}

		// compute
		state.compute();

		// Repainted after compute so the panel reflects the sliders and fields just set.
		loadpanel.repaint();

		// sp2 is updated only after compute, so the flag and positions it receives are the
		// recomputed ones.
		sp2.setGammaFlag(state.IsLargerThanOne);
		sp2.setxpos(state.xpos);
		// The mode decides what sp2 receives and sets is_Load_Ztype once more. c2 sends only the
		// admittances, while c1 and c3 send impedances, GammaL and Yin.
		if (loadpanel.c1.getState() == true) {
			sp2.setZin(state.Zin, state.Z0);
			sp2.setZL(state.ZL, state.Z0);
			sp2.sm.setGL(state.GammaL);
			sp2.setYin(state.Yin, state.Z0);
			state.is_Load_Ztype = true;
		} else if (loadpanel.c2.getState() == true) {
			sp2.setYin(state.Yin, state.Z0);
			sp2.setYL(state.YL, state.Z0);
			state.is_Load_Ztype = false;
		} else if (loadpanel.c3.getState() == true) {
			sp2.setZin(state.Zin, state.Z0);
			sp2.setZL(state.ZL, state.Z0);
			sp2.sm.setGL(state.GammaL);
			sp2.setYin(state.Yin, state.Z0);
			state.is_Load_Ztype = true;
		}

		auxiliary.repaint();
		auxiliary2.repaint();
		auxiliary3.repaint();

	} // end doupdate

	// Compute and send it
	private void computeAndSendZin() {

		// compute
		state.compute();

		// Update Zin
		sp2.setxpos(state.xpos);
		// Runs compute, hands the new xpos and Zin to sp2, then runs compute again. Callers push
		// Yin and run it once more before plotting.
		sp2.setZin(state.Zin, state.Z0);

		state.compute();
	} // end computeAndSendZin

}
