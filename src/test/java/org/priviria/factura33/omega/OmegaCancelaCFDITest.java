/*
 * Calls OmegaCancelaCFDI.cancelaCFDI with one random upper-case UUID shared by both tests and
 * reads the reply text: status 201 for that UUID with the right key password, a reply opening with
 * 203 for a wrong password, and 205 for a malformed UUID.
 */
package org.priviria.factura33.omega;

import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class OmegaCancelaCFDITest {

	private static final String FOLIO = UUID.randomUUID().toString().toUpperCase();

	private String cancela(String uuid, String pass) {
		return new OmegaCancelaCFDI().cancelaCFDI(new ReqCFDOmega(uuid, "test.key", pass, "test.cer", "usuario", "clave"));
	}

	@Test
	public void cancelaUnUUID() {
		assertTrue(cancela(FOLIO, "12345678a").contains("<UUID>" + FOLIO + "</UUID><EstatusUUID>201"));
	}

	@Test
	public void rechazaLlaveIncorrectaYUUIDMalFormado() {
		assertTrue(cancela(FOLIO, "otraClave").startsWith("203 - "));
		assertTrue(cancela("no-es-un-uuid", "12345678a").contains("<UUID>no-es-un-uuid</UUID><EstatusUUID>205"));
	}
}
