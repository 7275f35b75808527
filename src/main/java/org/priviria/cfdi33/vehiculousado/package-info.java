/**
 * QUALIFIED keeps nested elements in the vehiculousado namespace.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/vehiculousado", elementFormDefault = XmlNsForm.QUALIFIED)
package org.priviria.cfdi33.vehiculousado;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
