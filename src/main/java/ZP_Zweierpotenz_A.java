/*
 * Shows a small Swing window that reads a whole number from 0 to 30, computes two to that power by
 * repeated doubling, and writes the result into a read-only field. The constructor builds a
 * fixed-size, centered window with absolute positions and wires the two buttons to the handler
 * methods. The OK handler parses, checks, computes and displays the result, or marks the prompt
 * red on bad input. The clear handler empties both fields and restores the prompt's black colour.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

// Berechnung einer Zweierpotenz mithilfe einer Schleife
public class ZP_Zweierpotenz_A extends JFrame {
	// Komponenten
	private JLabel lEingabe = new JLabel();
	private JTextField jTfEingabe = new JTextField();
	private JButton bLoeschen = new JButton();
	private JButton bOK = new JButton();
	private JLabel lAusgabe = new JLabel();
	private JTextField jTfAusgabe = new JTextField();
		
	// Konstruktor
	public ZP_Zweierpotenz_A() {
		// BasisFrame
		// Fenster-Standard-Einstellungen
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		final int frameWidth = 273;
		final int frameHeight = 279;
		this.setSize(frameWidth, frameHeight);
		// Zentrierung des Fensters
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the window on the screen, e.g. a screen 1920 wide gives x = (1920 - 273) / 2 =
		// 823.
		int x = (d.width - getSize().width) / 2;
		int y = (d.height - getSize().height) / 2;
		this.setLocation(x, y);
		this.setTitle("ZP_Zweierpotenz_A");
		this.setResizable(false);

		// Container-Einstellungen
		Container cp = getContentPane();
		// Layout-Manager entfernen
		cp.setLayout(null);

		// Elemente platzieren
		lEingabe.setBounds(16, 16, 224, 20);
		lEingabe.setText("Eingabe einer Ganzzahl zw. 0 und 30");
		lEingabe.setHorizontalTextPosition(SwingConstants.RIGHT);
		lEingabe.setHorizontalAlignment(SwingConstants.CENTER);
		cp.add(lEingabe);
		
		jTfEingabe.setBounds(72, 40, 113, 25);
		jTfEingabe.setHorizontalAlignment(SwingConstants.CENTER);
		cp.add(jTfEingabe);
		
		bLoeschen.setBounds(24, 88, 97, 25);
		bLoeschen.setText("Löschen");
		bLoeschen.setMargin(new Insets(2, 2, 2, 2));
		bLoeschen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bLoeschen_ActionPerformed(evt);
			}
		});
		cp.add(bLoeschen);
		
		bOK.setBounds(136, 88, 97, 25);
		bOK.setText("O.K.");
		bOK.setMargin(new Insets(2, 2, 2, 2));
		bOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bOK_ActionPerformed(evt);
			}
		});
		cp.add(bOK);
		
		lAusgabe.setBounds(80, 144, 97, 25);
		lAusgabe.setText("Ausgabe");
		lAusgabe.setHorizontalAlignment(SwingConstants.CENTER);
		cp.add(lAusgabe);
		
		jTfAusgabe.setBounds(72, 176, 113, 25);
		jTfAusgabe.setEditable(false);
		jTfAusgabe.setHorizontalAlignment(SwingConstants.CENTER);
		cp.add(jTfAusgabe);

		// Anzeige
		setVisible(true);
	}// Konstruktor
		
	// Hauptprogramm
	public static void main(String[] args) {
		new ZP_Zweierpotenz_A();
	}
	
	// Löschen
	public void bLoeschen_ActionPerformed(ActionEvent evt) {
		jTfEingabe.setText("");
		// Undoes the red error colour that the OK handler sets.
		lEingabe.setForeground(Color.BLACK);
		
		jTfAusgabe.setText("");
	}
	
	// OK
	public void bOK_ActionPerformed(ActionEvent evt) {
		String ein = jTfEingabe.getText();
		// If parsing fails, the value stays -1, so the range check below rejects it.
		double zahl = -1;
		int ganzzahl = -1;
		int ausgabe = 1;
		
		try{
			zahl=Double.parseDouble(ein);
		}
		catch(NumberFormatException e){
			jTfEingabe.setText("");
		}
		
		// The cast truncates toward zero, so 3.5 becomes 3 and fails the tolerance test because
		// 0.5 exceeds 1E-6, while 4.0 passes as 4.
		ganzzahl = (int) zahl;
		
		// The upper bound of 30 keeps the result within int, since 2^30 = 1073741824, while 2^31
		// would overflow to a negative value.
		if (Math.abs(zahl-ganzzahl)> 1E-6|| ganzzahl <0 || ganzzahl>30){
			// Fehler!
			jTfEingabe.setText("");
			lEingabe.setForeground(Color.RED);
		}// if fehlerhafte Eingabe
		else{
			// Eingabe okay
			lEingabe.setForeground(Color.BLACK);
			// Writes the input back in integer form, so "5.0" is shown as "5".
			jTfEingabe.setText(""+ganzzahl);
			
			// Berechnung
			for (int i = 0; i < ganzzahl; i++) {
				// Each pass doubles the value, so an input of 3 gives 1, 2, 4, 8. For 0 the loop
				// does not run and the output stays 1.
				ausgabe = ausgabe*2;
			}
			
			// Anzeige
			jTfAusgabe.setText(""+ausgabe);
		}// else eine Ganzzahl wurde eingegeben
	}// bOK_ActionPerformed()
	
}// Klasse ZP_Zweierpotenz_A
