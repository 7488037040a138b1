package LorriVik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LecturaFitxerTest {

	// Cada reserva del fitxer queda en el seu índex, amb una butaca per línia
	@Test
	void llegirFitxerDesaCadaReserva() {
		LecturaFitxer fitxer = new LecturaFitxer();
		fitxer.llegirFitxer();

		// Four reservations, read in file order: index 0 is the first and index 3 the last.
		assertEquals(4, fitxer.getCompta());
		assertEquals("Anna Puig Soler", fitxer.getNom(0));
		assertEquals("12345678A", fitxer.getDNI(0));
		// Several seats are joined with newlines, with none trailing.
		assertEquals("Fila: 2 Columna: 3\nFila: 8 Columna: 15", fitxer.getButaques(0));
		assertEquals("Pere Serra Mas", fitxer.getNom(3));
		assertEquals("45678901D", fitxer.getDNI(3));
	}
}
