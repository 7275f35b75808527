/**
 * Without elementFormDefault, any local elements stay unqualified.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/TimbreFiscalDigital")
package org.priviria.cfdi33.tfd11;

import javax.xml.bind.annotation.XmlSchema;
