/*
 * Holds the fiscal stamp's eight attributes as plain strings, with no methods, so JAXB writes each
 * value back exactly as read. Factura33Archivos reads UUID, FechaTimbrado, SelloSAT and
 * NoCertificadoSAT straight from the stamp's DOM element rather than through this class.
 */
package org.priviria.cfdi33.tfd11;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complemento requerido para el Timbrado Fiscal Digital que da validez al Comprobante fiscal
 * digital por Internet, versión 1.1.
 */
@XmlType(name = "")
@XmlRootElement(name = "TimbreFiscalDigital")
public class TimbreFiscalDigital {

	@XmlAttribute(name = "Version", required = true) protected String version;
	@XmlAttribute(name = "UUID", required = true) protected String uuid;
	@XmlAttribute(name = "FechaTimbrado", required = true) protected String fechaTimbrado;
	@XmlAttribute(name = "RfcProvCertif", required = true) protected String rfcProvCertif;
	@XmlAttribute(name = "Leyenda") protected String leyenda;
	@XmlAttribute(name = "SelloCFD", required = true) protected String selloCFD;
	@XmlAttribute(name = "NoCertificadoSAT", required = true) protected String noCertificadoSAT;
	@XmlAttribute(name = "SelloSAT", required = true) protected String selloSAT;
}
