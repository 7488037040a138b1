/*
 * Loads reservation records from a text resource into three parallel arrays (name, DNI, seats)
 * that share one record index, with compta counting the records stored. llegirFitxer must run
 * before the getters return data. The seats line of each record is rewritten by arreglaButaques so
 * that each seat sits on its own line.
 */
package LorriVik;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class LecturaFitxer {
	private final int files = 8;
	private final int columnes = 15;
	private String[] nom;
	private String[] DNI;
	private String[] butaques;
	/**
	 * Number of records stored so far, which is also the index where the next record is written.
	 */
	private int compta;

	public int getCompta() {
		return compta;
	}

	public void setCompta(int compta) {
		this.compta = compta;
	}

	/**
	 * Each array has 120 slots, and the same index in all three belongs to one person.
	 */
	public LecturaFitxer() {
		nom = new String[120];
		DNI = new String[120];
		butaques = new String[120];
		compta = 0;
	}

	public String getNom(int f) {
		return nom[f];
	}

	public void setNom(String n, int f) {
		nom[f] = n;
	}

	public String getDNI(int d) {
		return DNI[d];
	}

	public void setDNI(String dni, int d) {
		DNI[d] = dni;
	}

	public String getButaques(int b) {
		return butaques[b];
	}

	public void setButaques(String butaques, int b) {
		this.butaques[b] = butaques;
	}

	public void llegirFitxer() {
		BufferedReader lector = null;

		try {
			// getClass().getResource resolves this path relative to this class's package; if the
			// resource is absent it returns null, the call throws, and the catch below leaves
			// compta at zero.
			File myFile = new File(getClass().getResource("cinema/entrades.txt").getFile());
			lector = new BufferedReader(new FileReader(myFile));

			// Cada registre ocupa tres línies: nom, DNI i butaques
			String aux = lector.readLine();
			while (aux != null) {
				setNom(aux, compta);
				setDNI(lector.readLine(), compta);
				setButaques(lector.readLine(), compta);
				// Replaces the raw seats line with its newline-separated form, so getButaques
				// returns one seat per line.
				setButaques(arreglaButaques(compta), compta);

				// Llegir la línia Nom de persona
				aux = lector.readLine();
				compta = compta + 1;
				setCompta(compta);
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		} finally {
			// Tanca el fitxer també quan la lectura falla
			try {
				if (lector != null) {
					lector.close();
				}
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
	}
	
	// Substitueix els separadors '|' per salts de línia
	public String arreglaButaques(int pos) {
		// The builder starts as a copy, so index i refers to the same character in both; for
		// example "a|b" becomes "a\nb". A file that ends after a DNI line stores null here, this
		// throws, and reading stops.
		StringBuilder b = new StringBuilder(butaques[pos]);
		
		for (int i = 0; i < butaques[pos].length(); i++) {
			if (butaques[pos].charAt(i) == '|') {
				b.setCharAt(i, '\n');
			} else {
				b.setCharAt(i, butaques[pos].charAt(i));
			}
		}
		return b.toString();
	}

}
