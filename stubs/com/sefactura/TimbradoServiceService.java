/*
 * Stand-in for the SeFactura PAC web service: the service description.
 */
package com.sefactura;

public interface TimbradoServiceService {

	public String getTimbradoServicePortAddress();
}
