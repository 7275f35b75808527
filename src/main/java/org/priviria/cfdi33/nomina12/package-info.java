/**
 * Binds this package's types to the nomina12 namespace with qualified local elements, mapping
 * fields directly instead of getters and setters.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/nomina12", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package org.priviria.cfdi33.nomina12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
