/*
 * Starts the ZP_Zweierpotenz_A program through its main method and tests its real window. Before
 * each test, the showing frame is looked up and its components are taken by index in the content
 * pane. After each test, the frame is disposed. Each test types input and clicks a button on the
 * event thread, then checks the title, the centred position, closing, the computed power of two,
 * rejected input and clearing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Tests am echten Fenster (brauchen eine Anzeige, z. B. Xvfb)
public class ZP_Zweierpotenz_ATest {
	// Komponenten des Programms
	private JFrame fenster;
	private JLabel lEingabe;
	private JTextField jTfEingabe;
	private JButton bLoeschen;
	private JButton bOK;
	private JTextField jTfAusgabe;

	// Start über main, Komponenten in der Reihenfolge des Konstruktors
	@Before
	public void starten() {
		ZP_Zweierpotenz_A.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing()) {
				// If more than one frame is showing, the last one found is kept.
				fenster = (JFrame) f;
			}
		}
		Container cp = fenster.getContentPane();
		lEingabe = (JLabel) cp.getComponent(0);
		jTfEingabe = (JTextField) cp.getComponent(1);
		bLoeschen = (JButton) cp.getComponent(2);
		bOK = (JButton) cp.getComponent(3);
		// Index 4 is skipped.
		jTfAusgabe = (JTextField) cp.getComponent(5);
	}

	@After
	public void schliessen() throws Exception {
		SwingUtilities.invokeAndWait(() -> fenster.dispose());
	}

	// Eingabe setzen und Knopf drücken
	private void druecke(String eingabe, JButton knopf) throws Exception {
		// invokeAndWait runs setText and doClick on the event thread and blocks until the click
		// handler returns, so the asserts after it see the result.
		SwingUtilities.invokeAndWait(() -> {
			jTfEingabe.setText(eingabe);
			knopf.doClick();
		});
	}

	@Test
	public void startZeigtZentriertesFensterDasSichSchliesst() throws Exception {
		assertEquals("ZP_Zweierpotenz_A", fenster.getTitle());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division, e.g. screen width 1920 and frame width 300 give x = 810.
		assertEquals((d.width - fenster.getWidth()) / 2, fenster.getX());
		assertEquals((d.height - fenster.getHeight()) / 2, fenster.getY());
		SwingUtilities.invokeAndWait(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
		assertFalse(fenster.isDisplayable());
	}

	@Test
	public void okBerechnetZweierpotenz() throws Exception {
		druecke("4.0", bOK);
		// "4.0" is accepted and shown again as "4"; 2^4 = 16.
		assertEquals("4", jTfEingabe.getText());
		assertEquals("16", jTfAusgabe.getText());
		// obere Grenze
		druecke("30", bOK);
		// 2^30; the exponent 31 is rejected in the next test.
		assertEquals("1073741824", jTfAusgabe.getText());
	}

	@Test
	public void okLehntFalscheEingabeAb() throws Exception {
		for (String falsch : new String[] { "", "2.5", "31", "-1" }) {
			// Each round first sets output "8" (2^3) and a black label, so the checks below show
			// that bad input leaves the old output in place.
			druecke("3", bOK);
			assertEquals(Color.BLACK, lEingabe.getForeground());
			druecke(falsch, bOK);
			assertEquals(falsch, "", jTfEingabe.getText());
			assertEquals(falsch, Color.RED, lEingabe.getForeground());
			assertEquals(falsch, "8", jTfAusgabe.getText());
		}
	}

	@Test
	public void loeschenLeertFelderUndFaerbtSchwarz() throws Exception {
		druecke("5", bOK);
		// "31" turns the label red, so the clear step is tested for resetting the colour to black.
		druecke("31", bOK);
		druecke("7", bLoeschen);
		assertEquals("", jTfEingabe.getText());
		assertEquals("", jTfAusgabe.getText());
		assertEquals(Color.BLACK, lEingabe.getForeground());
	}
}
