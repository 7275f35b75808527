/*
 * Stamps a CFDI from the command line. The XML comes from a filesystem path, while the certificate
 * and key are read as class loader resources; all three go to Factura33Archivos.timbrarCFDI with
 * stamping on and email off. When the result code is "OK", the returned XML and CBB bytes are
 * written to two output paths and the XML text is returned. Otherwise the method returns the code
 * and message, or an exception's message.
 */
package org.priviria.factura33.omega;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;
import org.priviria.factura33.archivos.Factura33Archivos;
import org.priviria.factura33.model.ReqFacturacionArchivos;
import org.priviria.factura33.model.ResFacturacionArchivos;

public class OmegaCFDI {
	

	/*
	 * Argumentos: xml keyFile pass cerFile usuarioPAC passPAC xmlResultado rutaCBB
	 */
	public static void main(String[] args) {
		try {
			// Argument order is xml path, key resource, password, cer resource, PAC user, PAC
			// password, output XML path and CBB path, with the fixed 2 as pac. Fewer than eight
			// arguments throws here and is only printed.
			ReqCFDOmega req = new ReqCFDOmega(args[0], args[1], args[2], args[3], 2, args[4], args[5], args[6], args[7]);
			OmegaCFDI omegaCFDI = new OmegaCFDI();
			omegaCFDI.sellaCFDI(req);
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		}
	}
	
	public String sellaCFDI( ReqCFDOmega req) {
		
		
		
		try {
			Factura33Archivos factura33Archivos = new  Factura33Archivos();
			ReqFacturacionArchivos reqFacturacionArchivos = new ReqFacturacionArchivos();
			
			reqFacturacionArchivos.setClavePrivada(req.getPass());
			reqFacturacionArchivos.setTimbrar("S");
			reqFacturacionArchivos.setEnviarEmail("N");
			reqFacturacionArchivos.setTipoCFDI("F");
			reqFacturacionArchivos.setPAC("SEFACTURA");
			reqFacturacionArchivos.setUsuarioPAC(req.getUsuarioPAC());
			reqFacturacionArchivos.setPasswordPAC(req.getPassPAC());
			
			Path xml = Paths.get(req.getXml());
			reqFacturacionArchivos.setXML(Files.readAllBytes(xml));
			// A resource name that is not on the classpath makes the stream null, so the read
			// fails and the catch returns the message.
			reqFacturacionArchivos.setArchivoCER(IOUtils.toByteArray(getClass().getClassLoader().getResourceAsStream(req.getCerFile())));
			reqFacturacionArchivos.setArchivoKEY(IOUtils.toByteArray(getClass().getClassLoader().getResourceAsStream(req.getKeyFile())));
			
		
			ResFacturacionArchivos res = factura33Archivos.timbrarCFDI(reqFacturacionArchivos);
			
			
			// Success is only the exact code "OK"; any other value, including null, goes to the
			// error branch.
			if("OK".equals(res.getMensaje().getCodigoError())) {
				
				String xmlSellado = new String ( res.getXML() );
				
				// el XML sellado se guarda en la ruta recibida como urlPAC
				try (FileOutputStream xmlResultado = new FileOutputStream(req.getUrlPAC())) {
					xmlResultado.write(res.getXML());
				}
				
				// The XML file is already written, so a failure here leaves it on disk while the
				// method returns the exception message.
				try (FileOutputStream cbbResultado = new FileOutputStream(req.getRutaCBB())) {
					cbbResultado.write(res.getCBB());
				}
				
				return xmlSellado;
			}else {
				System.out.println(res.getMensaje().getCodigoError() + " - " + res.getMensaje().getError());
				return res.getMensaje().getCodigoError() + " - " + res.getMensaje().getError();
			}
		}catch(Exception e ){
			e.printStackTrace();
			// Callers get a plain String in every case, so sealed XML and an error text are told
			// apart only by content.
			return e.getMessage();
		}
	}

}
