/**
 * Binds this package's types to the vehiculousado namespace with namespace-qualified local
 * elements, reading and writing fields directly rather than through accessor methods.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/vehiculousado", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package org.priviria.cfdi33.vehiculousado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
