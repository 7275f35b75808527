/*
 * Exercises TimbrarPACSeFactura with the test CSD. A CFDI 3.3 is sealed, saved to a temporary file
 * and stamped by path, while a CFDI 3.2 is sealed in memory and stamped as an object. Both answers
 * must begin with the tfd:TimbreFiscalDigital element. An unsealed file must instead end in an
 * exception whose message starts with status 303.
 */
package org.priviria.factura33.pac;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import mx.bigdata.sat.cfdi.CFDv32;
import mx.bigdata.sat.security.PrivateKeyLoader;
import mx.bigdata.sat.security.PublicKeyLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.priviria.sat.cfdi.CFDv33;

public class TimbrarPACSeFacturaTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private final TimbrarPAC pac = new TimbrarPACSeFactura("usuario", "clave");
	/**
	 * JUnit builds a new instance for each test method, so the key and certificate are reloaded
	 * from disk for every test.
	 */
	private final PrivateKey llave = new PrivateKeyLoader("src/test/resources/test.key", "12345678a").getKey();
	private final X509Certificate certificado = new PublicKeyLoader("src/test/resources/test.cer").getKey();

	@Test
	public void timbraUnArchivoYUnCFDv32() throws Exception {
		CFDv33 cfd = new CFDv33(new FileInputStream("src/test/resources/cfdi33.xml"));
		cfd.sellar(llave, certificado);
		File sellado = carpeta.newFile("sellado.xml");
		try (FileOutputStream out = new FileOutputStream(sellado)) {
			// The stream is closed by try-with-resources before stamping, so the PAC reads the
			// complete sealed file.
			cfd.guardar(out);
		}
		assertTrue(pac.timbraCFDIFile(sellado.getPath()).startsWith("<tfd:TimbreFiscalDigital"));

		CFDv32 cfd32 = new CFDv32(new FileInputStream("src/test/resources/cfdi32.xml"));
		cfd32.sellar(llave, certificado);
		assertTrue(pac.timbraCFDI(cfd32).startsWith("<tfd:TimbreFiscalDigital"));
	}

	@Test
	public void unRechazoTerminaEnExcepcionConElEstatus() {
		// The raw sample has no seal, and timbraCFDIFile reports that rejection by throwing, not
		// through its return value.
		Exception sinSello = assertThrows(Exception.class, () -> pac.timbraCFDIFile("src/test/resources/cfdi33.xml"));
		assertTrue(sinSello.getMessage().startsWith("303 - "));
	}
}
