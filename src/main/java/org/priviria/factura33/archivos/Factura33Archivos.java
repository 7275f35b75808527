/*
 * Runs one request end to end. It loads the private key and certificate from the request bytes,
 * reads the XML into CFDv33, then seals, validates and verifies it. When asked, it sends the
 * sealed XML to a PAC and merges the returned stamp back into the document. On success the
 * response carries the final XML. With stamping it also carries the stamp's UUID, date and SAT
 * seal data, the issuer's seal and certificate, the cadena original and a CBB.
 */
package org.priviria.factura33.archivos;

import com.sefactura.TimbradoServiceServiceLocator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.priviria.cfdi33.Comprobante;
import org.priviria.factura33.model.ReqFacturacionArchivos;
import org.priviria.factura33.model.ResFacturacionArchivos;
import org.priviria.factura33.model.RespuestaOperacion;
import org.priviria.factura33.pac.TimbrarPAC;
import org.priviria.factura33.pac.TimbrarPACSeFactura;
import org.priviria.sat.cfdi.CFD;
import org.priviria.sat.cfdi.CFDv33;
import org.priviria.sat.cfdi.KeyLoaderEnumeration;
import org.priviria.sat.cfdi.KeyLoaderFactory;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Seals a CFDI 3.3 with the issuer's CSD and, when asked, stamps it through the PAC named in the
 * request. Every failure comes back in the response message; nothing is thrown to the caller.
 */
public class Factura33Archivos {

    public ResFacturacionArchivos timbrarCFDI(ReqFacturacionArchivos req) {
        try {
            // The password from the request unlocks the KEY bytes; a wrong password or malformed
            // file raises an exception and becomes an ERROR response.
            PrivateKey clavePrivada = KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PRIVATE_KEY_LOADER,
                    new ByteArrayInputStream(req.getArchivoKEY()), req.getClavePrivada()).getKey();
            X509Certificate certificado = KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PUBLIC_KEY_LOADER,
                    new ByteArrayInputStream(req.getArchivoCER())).getKey();

            CFD cfd = new CFDv33(new ByteArrayInputStream(req.getXML()));
            // Sealing comes first because the generated schema requires Sello, NoCertificado and
            // Certificado. Verificar then checks the new Sello against the embedded certificate.
            cfd.sellar(clavePrivada, certificado);
            cfd.validar();
            cfd.verificar();

            // Starts as OK. Any later exception returns a fresh ERROR response instead, so fields
            // already set on this one are discarded.
            ResFacturacionArchivos res = new ResFacturacionArchivos(new RespuestaOperacion("OK", null));
            if ("S".equals(req.getTimbrar())) {
                TimbrarPAC pac;
                // Only this PAC name is accepted; any other raises an exception that the catch
                // below reports as ERROR.
                if ("SEFACTURA".equals(req.getPAC())) {
                    pac = new TimbrarPACSeFactura(req.getUsuarioPAC(), req.getPasswordPAC());
                } else {
                    throw new Exception("PAC no soportado: " + req.getPAC());
                }
                ByteArrayOutputStream sellado = new ByteArrayOutputStream();
                // The sealed document is marshalled with JAXB's default UTF-8 encoding, which is
                // why it is decoded as UTF-8 for the PAC call.
                cfd.guardar(sellado);
                String timbre = pac.timbraCFDIXML(sellado.toString("UTF-8"),
                        new TimbradoServiceServiceLocator().getTimbradoServicePortAddress());

                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Without namespace awareness the element's getNamespaceURI would be null, so
                // guardar would not add the stamp's schemaLocation entry.
                factory.setNamespaceAware(true);
                Element tfd = factory.newDocumentBuilder().parse(new InputSource(new StringReader(timbre))).getDocumentElement();
                // Appends the stamp element into the first Complemento, creating one when the
                // document has none.
                cfd.getComprobante().setComplemento(tfd);

                Comprobante comprobante = (Comprobante) cfd.getComprobante().getComprobante();
                // DOM getAttribute returns an empty string, not null, when the stamp lacks an
                // attribute.
                res.setUUID(tfd.getAttribute("UUID"));
                res.setFechaCertificado(tfd.getAttribute("FechaTimbrado"));
                res.setSelloSAT(tfd.getAttribute("SelloSAT"));
                res.setCertificadoSAT(tfd.getAttribute("NoCertificadoSAT"));
                res.setSello(comprobante.getSello());
                res.setCertificado(comprobante.getCertificado());
                res.setCadenaOriginal(cfd.getCadenaOriginal());
                res.setNumeroCertificadoEmisor(comprobante.getNoCertificado());
                // toPlainString avoids exponent form: a Total of 1E+3 becomes "1000".
                res.setCBB(Util.GenerarCBB(comprobante.getEmisor().getRfc(), comprobante.getReceptor().getRfc(),
                        comprobante.getTotal().toPlainString(), res.getUUID()).toByteArray());
            }
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            // With stamping, this second write includes the stamp and its schema location; without
            // it, this is just the sealed document.
            cfd.guardar(xml);
            res.setXML(xml.toByteArray());
            return res;
        } catch (Exception e) {
            // Falls back to toString when getMessage is null, so an exception thrown without a
            // message still reports its class name.
            return new ResFacturacionArchivos(new RespuestaOperacion("ERROR", e.getMessage() != null ? e.getMessage() : e.toString()));
        }
    }

}
