package org.priviria.cfdi33.tfd11;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * El Comprobante Fiscal Digital por Internet (CFDI) es un documento digital con
 * validez legal, el cual es aceptado por el Sistema de Administración
 * Tributaria (SAT)
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:org.priviria.cfdi33.tfd11
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TimbreFiscalDigital }
	 * 
	 */
	public TimbreFiscalDigital createTimbreFiscalDigital() {
		// This registry builds only the root element. Its data travels in attributes, so no nested
		// classes exist.
		return new TimbreFiscalDigital();
	}
}
