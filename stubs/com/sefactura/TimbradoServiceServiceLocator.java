/*
 * Stand-in for the SeFactura PAC web service: the address comes from the system property
 * sefactura.endpoint, on this machine by default.
 */
package com.sefactura;

public class TimbradoServiceServiceLocator implements TimbradoServiceService {

	@Override
	public String getTimbradoServicePortAddress() {
		return System.getProperty("sefactura.endpoint", "http://localhost:8080/TimbradoService");
	}
}
