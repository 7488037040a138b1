/*
 * Drives the seat-reservation window through its DNI combo box and checks what it shows. Each test
 * builds a fresh window with pantalla_principal, as main does, and disposes it afterwards, so no
 * selection carries over between tests. The tests read the window's fields directly: seat label
 * icons, the name field and the entries area. The expected DNIs, names and seats match the
 * reservations LecturaFitxerTest reads.
 */
package LorriVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.MediaTracker;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LorriVik_2Test {
	private LorriVik_2 finestra;

	// La finestra, com la munta main
	@BeforeEach
	void munta() {
		finestra = new LorriVik_2();
		finestra.pantalla_principal();
	}

	@AfterEach
	void tanca() {
		finestra.dispose();
	}

	// Índexs de les butaques que mostren la imatge d'ocupada
	private Set<Integer> ocupades() {
		Set<Integer> ocupades = new TreeSet<>();
		for (int i = 0; i < finestra.butaca.length; i++) {
			// Compares by identity, so a seat counts as taken only if its label holds that exact
			// ImageIcon instance.
			if (finestra.butaca[i].getIcon() == finestra.butaca_ocupada) {
				ocupades.add(i);
			}
		}
		return ocupades;
	}

	@Test
	void pantallaPrincipalMostraLesButaquesLliures() {
		// COMPLETE shows the free-seat image actually loaded, not just an empty icon.
		assertEquals(MediaTracker.COMPLETE, finestra.butaca_lliure.getImageLoadStatus());
		assertEquals(120, finestra.butaca.length);
		for (int i = 0; i < 120; i++) {
			assertSame(finestra.butaca_lliure, finestra.butaca[i].getIcon());
		}
		assertEquals("Tria un DNI", finestra.cmbDNI.getItemAt(0));
	}

	@Test
	void elDesplegableLlistaElsDNIDelFitxer() {
		List<String> dnis = new ArrayList<>();
		for (int i = 0; i < finestra.cmbDNI.getItemCount(); i++) {
			dnis.add(finestra.cmbDNI.getItemAt(i));
		}
		assertEquals(List.of("Tria un DNI", "12345678A", "23456789B", "34567890C", "45678901D"), dnis);
	}

	@Test
	void triarUnDNIMostraLaReservaIMarcaLesSevesButaques() {
		finestra.cmbDNI.setSelectedItem("12345678A");

		assertEquals("Anna Puig Soler", finestra.txtNom.getText());
		assertEquals("Fila: 2 Columna: 3\nFila: 8 Columna: 15", finestra.areaEntrades.getText());
		// Fila 2 columna 3 i fila 8 columna 15
		assertEquals(Set.of(17, 119), ocupades());
	}

	@Test
	void triarUnAltreDNIAlliberaLesButaquesDelPrimer() {
		finestra.cmbDNI.setSelectedItem("12345678A");
		finestra.cmbDNI.setSelectedItem("34567890C");

		assertEquals("Marta Ferrer Costa", finestra.txtNom.getText());
		assertEquals(Set.of(54, 55, 56), ocupades());
	}

	@Test
	void triarElMarcadorNoCanviaRes() {
		finestra.cmbDNI.setSelectedItem("23456789B");
		// Index 0 is the "Tria un DNI" placeholder, so the previous reservation stays shown.
		finestra.cmbDNI.setSelectedIndex(0);

		assertEquals("Jordi Vidal Roca", finestra.txtNom.getText());
		assertEquals("Fila: 5 Columna: 7", finestra.areaEntrades.getText());
		assertEquals(Set.of(66), ocupades());
	}
}
