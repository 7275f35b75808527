/*
 * Checks CFDv33 through the CFD interface with the test CSD. It covers the exact cadena original
 * built for a plain invoice and for a nómina. It checks that verificar rejects a comprobante whose
 * Total was edited after sealing. It also checks how validar reports schema errors, both to a
 * caller's ErrorHandler and with no handler.
 */
package org.priviria.sat.cfdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mx.bigdata.sat.security.PrivateKeyLoader;
import mx.bigdata.sat.security.PublicKeyLoader;

import org.junit.Test;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class CFDv33Test {

	/**
	 * Loads a sample and seals it; in these tests getCadenaOriginal is read only after sellar.
	 */
	private CFD sellado(String xml) throws Exception {
		CFD cfd = new CFDv33(new FileInputStream(xml));
		cfd.sellar(new PrivateKeyLoader("src/test/resources/test.key", "12345678a").getKey(),
				new PublicKeyLoader("src/test/resources/test.cer").getKey());
		return cfd;
	}

	@Test
	public void laCadenaOriginalSigueElOrdenDelAnexo20() throws Exception {
		// Fields are joined by pipes with a double pipe at each end, in the order asserted;
		// accented text is kept as is, and amounts keep the sample's decimals, e.g. 0.160000 for
		// the rate.
		assertEquals("||3.3|A|1001|2026-12-17T10:00:00|03|30001000000500003416|1500.00|MXN|1740.00|I|PUE|64000"
				+ "|EKU9003173C9|EMPRESA DE PRUEBA|601|XAXX010101000|PÚBLICO EN GENERAL|G03"
				+ "|43211500|COMP-01|1|H87|Pieza|Computadora portátil|1000.00|1000.00|1000.00|002|Tasa|0.160000|160.00"
				+ "|81111500|2|E48|Servicio de instalación|250.00|500.00|500.00|002|Tasa|0.160000|80.00"
				+ "|002|Tasa|0.160000|240.00|240.00||", sellado("src/test/resources/cfdi33.xml").getCadenaOriginal());
		// For the nómina sample, the complement's own fields follow in the chain, here version
		// 1.2, TipoNomina O and its payment and start dates.
		assertTrue(sellado("src/test/resources/nomina.xml").getCadenaOriginal().contains("|1.2|O|2026-12-15|2026-12-01|"));
	}

	@Test
	public void unComprobanteAlteradoNoSeVerifica() throws Exception {
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		sellado("src/test/resources/cfdi33.xml").guardar(xml);
		// Total is part of the signed chain (1740.00 in the test above), so changing it to 1741.00
		// after sealing breaks the seal.
		String alterado = xml.toString(StandardCharsets.UTF_8).replace("Total=\"1740.00\"", "Total=\"1741.00\"");

		CFD cfd = new CFDv33(new ByteArrayInputStream(alterado.getBytes(StandardCharsets.UTF_8)));
		// The altered XML still parses; only verificar detects the mismatch.
		assertThrows(Exception.class, cfd::verificar);
	}

	@Test
	public void losErroresDeValidacionLleganAlErrorHandler() throws Exception {
		List<String> errores = new ArrayList<String>();
		CFD cfd = new CFDv33(new FileInputStream("src/test/resources/cfdi33.xml"));
		// This handler collects errors only, and ignores warnings and fatal errors.
		cfd.validar(new ErrorHandler() {
			public void warning(SAXParseException e) {
			}

			public void error(SAXParseException e) {
				errores.add(e.getMessage());
			}

			public void fatalError(SAXParseException e) {
			}
		});
		// The unsealed sample yields exactly three error callbacks, while the no-argument validar
		// throws instead of collecting them.
		assertEquals(3, errores.size());
		assertThrows(Exception.class, cfd::validar);
	}
}
