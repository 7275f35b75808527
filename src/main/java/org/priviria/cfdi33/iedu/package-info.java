/**
 * Maps this package's JAXB types to the iedu namespace; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/iedu")
package org.priviria.cfdi33.iedu;

import javax.xml.bind.annotation.XmlSchema;
