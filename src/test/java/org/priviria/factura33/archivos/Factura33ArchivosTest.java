/*
 * Runs Factura33Archivos.timbrarCFDI on a request built from the bytes of the sample CFDI, key and
 * certificate, where only the stamping flag and the PAC name change. With flag N and a known PAC
 * the answer is OK, but its XML carries no TimbreFiscalDigital. With flag S and an unknown PAC it
 * is an ERROR naming that PAC.
 */
package org.priviria.factura33.archivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.priviria.factura33.model.ReqFacturacionArchivos;
import org.priviria.factura33.model.ResFacturacionArchivos;

public class Factura33ArchivosTest {

	private ResFacturacionArchivos timbra(String timbrar, String pac) throws Exception {
		ReqFacturacionArchivos req = new ReqFacturacionArchivos(Files.readAllBytes(Path.of("src/test/resources/cfdi33.xml")), pac,
				"usuario", "clave", Files.readAllBytes(Path.of("src/test/resources/test.key")),
				Files.readAllBytes(Path.of("src/test/resources/test.cer")), "12345678a", timbrar, "N", null, null, null, null,
				null, null, null, null, null, "F", null, null);
		return new Factura33Archivos().timbrarCFDI(req);
	}

	@Test
	public void sinTimbrarSoloSellaYUnPACDesconocidoSeRechaza() throws Exception {
		ResFacturacionArchivos sellado = timbra("N", "SEFACTURA");
		assertEquals("OK", sellado.getMensaje().getCodigoError());
		assertFalse(new String(sellado.getXML(), "UTF-8").contains("<tfd:TimbreFiscalDigital"));

		ResFacturacionArchivos desconocido = timbra("S", "OTRO");
		assertEquals("ERROR", desconocido.getMensaje().getCodigoError());
		assertEquals("PAC no soportado: OTRO", desconocido.getMensaje().getError());
		// A rejected PAC leaves the XML null rather than passing the input back.
		assertNull(desconocido.getXML());
	}
}
