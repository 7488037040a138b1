package LorriVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.MediaTracker;

import org.junit.jupiter.api.Test;

class LorriVik_2Test {

	// La finestra, com la munta main, té 120 butaques lliures i el DNI per triar
	@Test
	void pantallaPrincipalMostraLesButaquesLliures() {
		LorriVik_2 finestra = new LorriVik_2();
		finestra.pantalla_principal();

		assertEquals(MediaTracker.COMPLETE, finestra.butaca_lliure.getImageLoadStatus());
		assertEquals(120, finestra.butaca.length);
		for (int i = 0; i < 120; i++) {
			assertSame(finestra.butaca_lliure, finestra.butaca[i].getIcon());
		}
		assertEquals("Tria un DNI", finestra.cmbDNI.getItemAt(0));
		finestra.dispose();
	}
}
