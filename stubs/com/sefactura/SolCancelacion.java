/*
 * Stand-in for the SeFactura PAC web service: a cancellation request.
 */
package com.sefactura;

/**
 * Holds a cancellation request's certificate, key, password and UUID array as given.
 */
public class SolCancelacion {

	private String certificado;
	private String key;
	private String pass;
	private String[] uuids;

	public SolCancelacion(String certificado, String key, String pass, String[] uuids) {
		this.certificado = certificado;
		this.key = key;
		this.pass = pass;
		this.uuids = uuids;
	}

	public String getCertificado() {
		return certificado;
	}

	public String getKey() {
		return key;
	}

	public String getPass() {
		return pass;
	}

	public String[] getUuids() {
		return uuids;
	}
}
