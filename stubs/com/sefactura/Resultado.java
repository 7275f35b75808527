/*
 * Stand-in for the SeFactura PAC web service: the result of a stamping call.
 */
package com.sefactura;

public class Resultado {

	private String status;
	private String timbre;

	public Resultado(String status, String timbre) {
		this.status = status;
		this.timbre = timbre;
	}

	public String getStatus() {
		return status;
	}

	public String getTimbre() {
		return timbre;
	}
}
