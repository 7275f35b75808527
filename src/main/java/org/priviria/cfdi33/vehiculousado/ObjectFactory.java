package org.priviria.cfdi33.vehiculousado;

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
	 * schema derived classes for package:org.priviria.cfdi33.vehiculousado
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link VehiculoUsado }
	 * 
	 */
	public VehiculoUsado createVehiculoUsado() {
		// This returns the root element of the complement, with no fields set.
		return new VehiculoUsado();
	}

	/**
	 * Create an instance of {@link TInformacionAduanera }
	 * 
	 */
	public TInformacionAduanera createTInformacionAduanera() {
		// TInformacionAduanera is a named schema type, so its factory method has no parent prefix.
		return new TInformacionAduanera();
	}
}
