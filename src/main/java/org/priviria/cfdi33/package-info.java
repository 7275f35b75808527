/**
 * QUALIFIED keeps every element of the Comprobante in the cfd/3 namespace; the prefixes are the ones the SAT uses.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/cfd/3", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {
		@XmlNs(prefix = "cfdi", namespaceURI = "http://www.sat.gob.mx/cfd/3"),
		@XmlNs(prefix = "tfd", namespaceURI = "http://www.sat.gob.mx/TimbreFiscalDigital"),
		@XmlNs(prefix = "nomina12", namespaceURI = "http://www.sat.gob.mx/nomina12"),
		@XmlNs(prefix = "vehiculousado", namespaceURI = "http://www.sat.gob.mx/vehiculousado"),
		@XmlNs(prefix = "xsi", namespaceURI = "http://www.w3.org/2001/XMLSchema-instance") })
@XmlAccessorType(XmlAccessType.FIELD)
package org.priviria.cfdi33;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
