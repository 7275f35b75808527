/*
 * Named schema type holding customs data in three string attributes. Their lower-case names must
 * match the XML exactly; VehiculoUsado lists zero or more of these.
 */
package org.priviria.cfdi33.vehiculousado;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo definido para expresar información aduanera.
 */
@XmlType(name = "t_InformacionAduanera")
public class TInformacionAduanera {

	@XmlAttribute(name = "numero", required = true) protected String numero;
	@XmlAttribute(name = "fecha", required = true) protected String fecha;
	@XmlAttribute(name = "aduana") protected String aduana;
}
