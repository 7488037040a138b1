/*
 * Builds a Swing window with an 8×15 grid of seat icons and a side panel where picking a DNI shows
 * that person's name and reserved seats. main constructs the frame, pantalla_principal assembles
 * the four border regions, and centrar sizes and shows it. Picking a DNI copies the record's seat
 * text into areaEntrades, coloca_ocupades parses that text into bOcupades, and
 * butaca_lliure_ocupada repaints the labels from it. pantalla_principal builds partCentral before
 * partEst, so the seat labels exist before the combo can fire.
 */
package LorriVik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class LorriVik_2 extends JFrame {
	private final int files = 8;
	private final int columnes = 15;
	private final int entrada_general = 10;
	private final int entrada_jubilat = 7;
	private final int entrada_jove = 6;

	/**
	 * The class loader resolves these paths from the classpath root, not from this class's
	 * package.
	 */
	ClassLoader classe = getClass().getClassLoader();
	URL urlimatgeocupada = classe.getResource("cinema/ButacaOcupada.png");
	URL urlimatgelliure = classe.getResource("cinema/butacaLliure.png");
	URL urlTitol = classe.getResource("cinema/titol.png");

	// Array booleà que conté les butaques ocupades
	boolean bOcupades[] = new boolean[120];
	ImageIcon butaca_ocupada = new ImageIcon(urlimatgeocupada);
	ImageIcon butaca_lliure = new ImageIcon(urlimatgelliure);
	JTextField txtNom;
	JTextArea areaEntrades;
	JComboBox<String> cmbDNI;
	LecturaFitxer fitxer;
	/**
	 * One label per seat, where index = row*15 + column is the same index used by bOcupades.
	 */
	JLabel butaca[] = new JLabel[120];

	public LorriVik_2() {

		for (int i = 0; i < 120; i++) {
			bOcupades[i] = false;
		}
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

//	BARRA NORD
	public JPanel partNord() {
		FlowLayout distribucioF = new FlowLayout(FlowLayout.CENTER);
		JPanel pnlNord = new JPanel();
		ImageIcon titol = new ImageIcon(urlTitol);

		// Color de la barra nord
		pnlNord.setBackground(new Color(83, 90, 97));
		distribucioF.setVgap(30);
		pnlNord.setLayout(distribucioF);
		JLabel lbTitol = new JLabel();
		lbTitol.setIcon(titol);
		lbTitol.setHorizontalAlignment(SwingConstants.CENTER);
		pnlNord.add(lbTitol);

		return pnlNord;
	}

//	PART CENTRAL
	public JPanel partCentral() {
		JPanel pnlCentral = new JPanel();

		pnlCentral.setBackground(new Color(244, 247, 254));
		// GridLayout fills row by row, so the i-th label added lands at row i/15 and column i%15,
		// matching getFila and getColumna.
		pnlCentral.setLayout(new GridLayout(files, columnes, 15, 15));
		// Marge buit al voltant de les butaques
		pnlCentral.setBorder(BorderFactory.createEmptyBorder(25, 25, 25, 25));

		for (int i = 0; i < 120; i++) {
			butaca[i] = new JLabel();
			// Posar nom a les butaques
			butaca[i].setName("F" + (getFila(i)) + "C" + getColumna(i));
			butaca[i].setIcon(butaca_lliure);
			pnlCentral.add(butaca[i]);
		}

		return pnlCentral;
	}

	private int getFila(int i) {
		return i / columnes;
	}

	private int getColumna(int i) {
		return i % columnes;
	}

	/**
	 * Sets every label from bOcupades, so seats freed by a new selection go back to the free icon.
	 */
	private void butaca_lliure_ocupada() {
		for (int i = 0; i < bOcupades.length; i++) {
			if (bOcupades[i]) {
				butaca[i].setIcon(butaca_ocupada);
			} else {
				butaca[i].setIcon(butaca_lliure);
			}
		}
	}

//	PART OESTE
	public JPanel partWest(int espai) {
		// The panel has no children and only reserves margin; an empty FlowLayout's preferred
		// width is twice the gap, so espai 10 gives 20 pixels.
		JPanel pnlWest = new JPanel();
		FlowLayout distribucioF = new FlowLayout(FlowLayout.CENTER);

		pnlWest.setBackground(new Color(244, 247, 254));
		distribucioF.setHgap(espai);
		pnlWest.setLayout(distribucioF);
		return pnlWest;
	}

//	PART EST
	public JPanel partEst() {
		JPanel pnlEst = new JPanel();
		GridBagLayout disEst = new GridBagLayout();
		GridBagConstraints config = new GridBagConstraints();

		// Iniciar la classe Lectura Fitxers
		fitxer = new LecturaFitxer();

		pnlEst.setLayout(disEst);
		pnlEst.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(207, 207, 207), 10),
				new SoftBevelBorder(BevelBorder.RAISED, new Color(254, 254, 254), new Color(116, 102, 102), null, null)));

		// Spacers in columns 0 and 2 pad column 1, where every real widget goes.
		espai(pnlEst, config, 0, 0);

		JLabel nomPersona = new JLabel("Nom de la persona");
		// One constraints object is reused for every add, and espai also changes weightx, weighty
		// and fill, so each add must set every field it depends on.
		config.weightx = 0.0;
		config.gridwidth = 1;
		config.gridheight = 1;
		config.ipady = 10;
		config.gridx = 1;
		config.gridy = 1;
		pnlEst.add(nomPersona, config);

		espai(pnlEst, config, 2, 1);

		txtNom = new JTextField(20);
		config.fill = GridBagConstraints.HORIZONTAL;
		config.weightx = 1.0;
		config.weighty = 0.0;
		config.ipady = 0;
		config.gridwidth = 1;
		config.gridx = 1;
		config.gridy = 2;
		pnlEst.add(txtNom, config);

		espai(pnlEst, config, 1, 3);

		JLabel lbDNI = new JLabel("DNI de la persona");
		config.fill = GridBagConstraints.NONE;
		config.weightx = 0.0;
		config.ipady = 10;
		config.gridwidth = 1;
		config.gridheight = 1;
		config.gridx = 1;
		config.gridy = 4;
		pnlEst.add(lbDNI, config);

		cmbDNI = new JComboBox<>();
		// This placeholder shifts all DNIs down by one, so combo index k maps to record k-1.
		cmbDNI.addItem("Tria un DNI");

		// The file is read and the list is filled before the listener is attached, so the items
		// added here do not trigger it.
		fitxer.llegirFitxer();
		for (int i = 0; i < fitxer.getCompta(); i++) {
			cmbDNI.addItem(fitxer.getDNI(i));
		}

		cmbDNI.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// El primer element no correspon a cap persona
				if (cmbDNI.getSelectedIndex() < 1) {
					return;
				}
				// Tre el nom de la persona
				txtNom.setText(fitxer.getNom(cmbDNI.getSelectedIndex() - 1));
				// Posa les butaques que pertany a cada persona
				areaEntrades.setText(fitxer.getButaques(cmbDNI.getSelectedIndex() - 1));
				// Must follow the setText above because it parses the text now in areaEntrades;
				// the repaint must follow it so the icons reflect the new flags.
				coloca_ocupades();
				butaca_lliure_ocupada();
			}

		});
		config.fill = GridBagConstraints.HORIZONTAL;
		config.weightx = 1.0;
		config.weighty = 0;
		config.ipady = 0;
		config.gridwidth = 1;
		config.gridx = 1;
		config.gridy = 5;
		pnlEst.add(cmbDNI, config);

		espai(pnlEst, config, 1, 6);

		JLabel lbEntrades = new JLabel("Entrades reservades");
		config.fill = GridBagConstraints.NONE;
		config.weightx = 1.0;
		config.weighty = 0;
		config.ipady = 0;
		config.gridwidth = 1;
		config.gridx = 1;
		config.gridy = 7;
		pnlEst.add(lbEntrades, config);

		areaEntrades = new JTextArea();
		JScrollPane scrollPane = new JScrollPane(areaEntrades);
		config.fill = GridBagConstraints.BOTH;
		config.weightx = 1.0;
		config.weighty = 1.0;
		config.ipady = 10;
		config.gridwidth = 1;
		config.gridx = 1;
		config.gridy = 8;
		pnlEst.add(scrollPane, config);

		espai(pnlEst, config, 1, 9);

		JLabel lbConsulta = new JLabel("Consulta per DNI la reserva");
		lbConsulta.setForeground(new Color(255, 0, 0));
		config.fill = GridBagConstraints.NONE;
		config.weightx = 1.0;
		config.weighty = 0;
		config.ipady = 0;
		config.gridwidth = 1;
		config.gridx = 1;
		config.gridy = 10;
		pnlEst.add(lbConsulta, config);

		espai(pnlEst, config, 1, 11);

		return pnlEst;
	}

	private void coloca_ocupades() {
//		Split serveix per separar els ID's de les butaques
		String[] aux_ocupades = areaEntrades.getText().split("\n");
		int f = 0, c = 0;
		String fila = "", columna = "";

//		 Resetejar totes les butaques per si de cas
		for (int i = 0; i < bOcupades.length; i++) {
			// Clearing first ensures that only the selected person's seats end up marked.
			bOcupades[i] = false;
		}
		for (int i = 0; i < aux_ocupades.length; i++) {
			// Seats are read from fixed character positions: the row is the single character at
			// position 6, and the column starts at position 17, one digit when the line is 18
			// characters long and two digits otherwise.
			fila = aux_ocupades[i].substring(6, 7);
			if (aux_ocupades[i].length() == 18) {
				columna = aux_ocupades[i].substring(17, 18);
			} else {
				columna = aux_ocupades[i].substring(17, 19);
			}

			// Passar el String F i C a posicions de l'array
			f = Integer.parseInt(fila);
			// For example f = 3 and c = 5 give (2*15) + 4 = 34, the label named "F2C4". A line too
			// short for these positions, or with non-digits there, throws and stops processing the
			// remaining lines.
			c = Integer.parseInt(columna);
			// Aquesta operació serveix per obtenir el index de l'array
			bOcupades[((f - 1) * columnes) + (c - 1)] = true;
		}
	}

//	Serveix per posar intersticis, buits entre components
	public void espai(JPanel panell, GridBagConstraints config, int x, int y) {
		// The text of blank spaces is what gives the spacer its width.
		JLabel line = new JLabel("            ");
		config.weightx = 0;
		config.weighty = 0;
		config.gridwidth = 1;
		config.fill = GridBagConstraints.NONE;
		config.gridx = x;
		config.gridy = y;
		panell.add(line, config);
	}

//	PANTALLA INICIAL
	public void pantalla_principal() {
		setLayout(new BorderLayout());
		// Nord
		add(partNord(), BorderLayout.NORTH);
		// Centre
		add(partCentral(), BorderLayout.CENTER);
		// Oest
		add(partWest(10), BorderLayout.WEST);
		// Est
		add(partEst(), BorderLayout.EAST);
	}

//	Obtenir les mides de la pantalla que utilitzem
	public Dimension dimensioPantalla() {
		return Toolkit.getDefaultToolkit().getScreenSize();
	}

//	Centrar la finestra en el mig
	public void centrar() {
		// Ajusta la finestra a la quantitat de dades que nosaltres poguem tenir
		pack();
		// Runs after pack so the final size is known; null centers the window on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public static void main(String[] args) {
		// The window must be assembled before centrar, because pack measures the added panels.
		LorriVik_2 finestra = new LorriVik_2();
		finestra.pantalla_principal();
		finestra.centrar();
	}


}
