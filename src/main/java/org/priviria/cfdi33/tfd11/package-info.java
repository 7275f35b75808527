/**
 * Binds this package's types to the TimbreFiscalDigital namespace through fields; local elements
 * stay unqualified, unlike nomina12.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/TimbreFiscalDigital")
@XmlAccessorType(XmlAccessType.FIELD)
package org.priviria.cfdi33.tfd11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchema;
