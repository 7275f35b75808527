/*
 * Contract for a PAC client: stamping from a file, XML text or CFDv32 object, cancellation by RFC
 * and UUID, and CBB retrieval.
 */
package org.priviria.factura33.pac;

import java.io.IOException;

import mx.bigdata.sat.cfdi.CFDv32;

public interface TimbrarPAC {

	public String timbraCFDIFile(String file) throws IOException , Exception;
	public String timbraCFDIXML(String xml, String endPoint) throws IOException , Exception;
	public String timbraCFDI(CFDv32 comprobante) throws IOException , Exception;
	public String cancelaCFDI(String RFC, String UUID, String certificado, String key, String pass) throws IOException , Exception;
	public byte[] getCbb();
}
