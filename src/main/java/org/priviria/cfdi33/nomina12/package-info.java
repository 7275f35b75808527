/**
 * QUALIFIED puts nested elements in the nomina12 namespace as well as the root.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/nomina12", elementFormDefault = XmlNsForm.QUALIFIED)
package org.priviria.cfdi33.nomina12;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
