/*
 * Binds the used-vehicle concept complement. The required amounts are BigDecimal, the vehicle
 * identifiers are strings, and there is an optional list of TInformacionAduanera entries.
 * Attribute names are case-sensitive and mixed here: Version and NIV are capitalized, the rest are
 * lower camel case. CFDv33.guardar looks for this kind of complement under each Concepto's
 * ComplementoConcepto.
 */
package org.priviria.cfdi33.vehiculousado;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complemento concepto para la emisión de Comprobantes Fiscales Digitales por Internet por la
 * adquisición de vehículos usados, versión 1.0.
 */
@XmlType(name = "")
@XmlRootElement(name = "VehiculoUsado")
public class VehiculoUsado {

	@XmlElement(name = "InformacionAduanera") protected List<TInformacionAduanera> informacionAduanera;
	@XmlAttribute(name = "Version", required = true) protected String version;
	@XmlAttribute(name = "montoAdquisicion", required = true) protected BigDecimal montoAdquisicion;
	@XmlAttribute(name = "montoEnajenacion", required = true) protected BigDecimal montoEnajenacion;
	@XmlAttribute(name = "claveVehicular", required = true) protected String claveVehicular;
	@XmlAttribute(name = "marca", required = true) protected String marca;
	@XmlAttribute(name = "tipo", required = true) protected String tipo;
	/**
	 * A string, so a model year keeps its exact text.
	 */
	@XmlAttribute(name = "modelo", required = true) protected String modelo;
	@XmlAttribute(name = "numeroMotor") protected String numeroMotor;
	@XmlAttribute(name = "numeroSerie") protected String numeroSerie;
	@XmlAttribute(name = "NIV") protected String niv;
	@XmlAttribute(name = "valor", required = true) protected BigDecimal valor;
}
