/*
 * PAC client over the SeFactura SOAP proxy. The user id and password given at construction are
 * sent with every call. The file and CFDv32 stamping paths, and cancellation, use the locator's
 * default port address. timbraCFDIXML uses the endpoint it is given, and timbraCFDIFile delegates
 * to it. Stamping returns the timbre when the status is null or empty and otherwise throws with
 * the status as message.
 */
package org.priviria.factura33.pac;

import com.sefactura.Resultado;
import com.sefactura.SolCancelacion;
import com.sefactura.TimbradoServiceProxy;
import com.sefactura.TimbradoServiceService;
import com.sefactura.TimbradoServiceServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import mx.bigdata.sat.cfdi.CFDv32;

public class TimbrarPACSeFactura implements TimbrarPAC {

	private String userId;
	private String userPass;
	private byte [] cbb;

	
	
	/**
	 * These credentials travel with every stamping and cancellation request.
	 */
	public TimbrarPACSeFactura(String userId, String userPass) {
		super();
		this.userId = userId;
		this.userPass = userPass;
	}

	@Override
	public String timbraCFDIFile(String file) throws IOException, Exception {
		TimbradoServiceService timbrado = new TimbradoServiceServiceLocator();
		// The file bytes are decoded as UTF-8 before being sent.
		return timbraCFDIXML(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), timbrado.getTimbradoServicePortAddress());
	}

	@Override
	public String timbraCFDIXML(String xml, String endPoint) throws IOException, Exception {

		TimbradoServiceProxy serviceProxy = new TimbradoServiceProxy(endPoint);
		
		Resultado res = serviceProxy.timbrado(xml, userId, userPass);
		
		// Any non-empty status, whatever its text, is treated as a failure.
		if(res.getStatus() != null && !res.getStatus().equals("")) 
			throw new Exception (res.getStatus());
				
		return res.getTimbre();
	}

	@Override
	public String timbraCFDI(CFDv32 comprobante) throws IOException, Exception {
		TimbradoServiceService timbrado = new TimbradoServiceServiceLocator();
		TimbradoServiceProxy serviceProxy = new TimbradoServiceProxy(timbrado.getTimbradoServicePortAddress());
		
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		// The comprobante is serialized into memory so its text can be edited before sending. The
		// replacement below needs the two spaces between namespace and xsd exactly; with no match
		// the XML is sent unchanged.
		comprobante.guardar(xml);
		
		// se agregan los esquemas de los complementos iedu e implocal al schemaLocation
		Resultado res = serviceProxy.timbrado(xml.toString("UTF-8")
				.replaceAll("http://www.sat.gob.mx/cfd/3  http://www.sat.gob.mx/sitio_internet/cfd/3/cfdv32.xsd",
				"http://www.sat.gob.mx/cfd/3  http://www.sat.gob.mx/sitio_internet/cfd/3/cfdv32.xsd http://www.sat.gob.mx/iedu http://www.sat.gob.mx/sitio_internet/cfd/iedu/iedu.xsd http://www.sat.gob.mx/implocal http://www.sat.gob.mx/sitio_internet/cfd/implocal/implocal.xsd"), userId, userPass);
		
		if(res.getStatus() != null && !res.getStatus().equals("")) 
			throw new Exception (res.getStatus());
		
		return res.getTimbre();
	}

	@Override
	public String cancelaCFDI(String RFC, String UUID, String certificado, String key, String pass)
			throws IOException, Exception {
		TimbradoServiceService timbrado = new TimbradoServiceServiceLocator();
		TimbradoServiceProxy serviceProxy = new TimbradoServiceProxy(timbrado.getTimbradoServicePortAddress());
		// SolCancelacion takes an array of UUIDs, so each call cancels exactly one.
		String[] can = new String[1];
		can[0] = UUID;
		SolCancelacion cancelacion = new SolCancelacion(certificado, key, pass, can);
		// The raw service response is returned with no status check, unlike the stamping methods.
		return serviceProxy.cancelacion(cancelacion, userId, userPass);
	}

	
	@Override
	public byte[] getCbb() {
		return cbb;
	}

}
