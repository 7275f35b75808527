/*
 * Cancels a stamped CFDI from the command line. It loads the certificate and key bytes as class
 * loader resources and takes the RFC from the certificate subject. It then sends the UUID, both
 * files in Base64 and the key password through the SeFactura client. The service response, or an
 * exception's message, is printed and returned.
 */
package org.priviria.factura33.omega;

import java.io.ByteArrayInputStream;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.io.IOUtils;
import org.priviria.factura33.pac.TimbrarPACSeFactura;
import org.priviria.sat.cfdi.KeyLoaderEnumeration;
import org.priviria.sat.cfdi.KeyLoaderFactory;

/*
 * 	Omega - Cancelacion de CFDI			
 *  
 *  parametros de entrada: UUID, keyFile, pass, cerFile, usuarioPAC, passPAC
 */
 
public class OmegaCancelaCFDI {
	
	
	public static void main(String[] args) {
		
		try {
			// The six-argument constructor takes the UUID first, then key resource, password, cer
			// resource, PAC user and PAC password.
			ReqCFDOmega cfdOmega = new ReqCFDOmega(args[0],args[1],args[2],args[3],args[4],args[5]);
			OmegaCancelaCFDI omegaCancelaCFDI = new OmegaCancelaCFDI();
			
			omegaCancelaCFDI.cancelaCFDI(cfdOmega);
			
		}catch(Exception ex) {
			// Only the message is printed, with no stack trace.
			System.out.println(ex.getMessage());
		}
		
	}

	public String cancelaCFDI( ReqCFDOmega req) {
		
		try {
			// The certificate and key are read as class loader resources, as in OmegaCFDI.
			byte[] cer = IOUtils.toByteArray(getClass().getClassLoader().getResourceAsStream(req.getCerFile()));
			byte[] key = IOUtils.toByteArray(getClass().getClassLoader().getResourceAsStream(req.getKeyFile()));
			// This two-argument overload always builds a public key loader, whatever type is
			// passed.
			X509Certificate certificado = KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PUBLIC_KEY_LOADER, new ByteArrayInputStream(cer)).getKey();
			// The issuer's RFC is the certificate's x500UniqueIdentifier (OID 2.5.4.45).
			String rfc = certificado.getSubjectX500Principal().getName(X500Principal.RFC2253, Map.of("2.5.4.45", "RFC"))
					.replaceAll(".*RFC=([^,]+).*", "$1");
			
			// For a subject printed as CN=A,RFC=XYZ the replacement leaves XYZ; without that
			// attribute the regex does not match and rfc stays the whole name.
			TimbrarPACSeFactura pac = new TimbrarPACSeFactura(req.getUsuarioPAC(), req.getPassPAC());
			String res = pac.cancelaCFDI(rfc, req.getUUID(), Base64.getEncoder().encodeToString(cer),
					Base64.getEncoder().encodeToString(key), req.getPass());
			System.out.println(res);
			return res;
		}catch(Exception e) {
			System.out.println(e.getMessage());
			return e.getMessage();
		}
	}
	
}
