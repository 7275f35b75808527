package org.priviria.sat.cfdi;

import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.xml.transform.TransformerFactory;

import org.xml.sax.ErrorHandler;

/**
 * <span class="es">Contrato que indica las operaciones que se pueden llevar a cabo en un documento CFD o CFDI</span>
 */
abstract public interface CFD {

	/**
	 * <span class="es">Define un <i>TransformerFactory</i></span>
	 * @param transformerFactory <span class="es">Objeto "TransformerFactory" a establecer</span>
	 * */
	abstract public void setTransformerFactory (TransformerFactory transformerFactory);

	/**
	 * <span class="es">Sella el documento CFD (CFDI)</span>
	 * @param clavePrivada <span class="es">La clave privada del emisor</span>
	 * @param certificado <span class="es">El certificado público del emisor</span>
	 * @exception Exception Exception 
	 * */
	abstract public void sellar (PrivateKey clavePrivada, X509Certificate certificado) throws Exception;

	/**
	 * <span class="es">Valida el documento CFD (CFDI) sin un ErrorHandler</span>
	 * @exception Exception 
	 * */
	abstract public void validar () throws Exception;

	/**
	 * <span class="es">Valida el documento CFD (CFDI) con un ErrorHandler</span>
	 * @param errorHandler <span class="es">Objeto "ErrorHandler" a usar</span>
	 * @exception Exception 
	 * */
	abstract public void validar (ErrorHandler errorHandler) throws Exception;

	/**
	 * <span class="es">Verifica el documento CFD (CFDI)</span>
	 * @exception Exception 
	 * */
	abstract public void verificar () throws Exception;

	/**
	 * <span class="es">Guarda el documento CFD (CFDI) en XML</span>
	 * @param outputStream <span class="es">Objeto "outputStream" donde se escribe el documento XML</span>
	 * @exception Exception 
	 * */
	abstract public void guardar (OutputStream outputStream) throws Exception;

	/**
	 * <span class="es">Devuelve la cadena original del documento CFD (CFDI)</span>
	 * @return <span class="es">La cadena original del documento CFD (CFDI)</span>
	 * @exception Exception 
	 * */
	abstract public String getCadenaOriginal () throws Exception;

	/**
	 * <span class="es">Devuelve un objeto "ComprobanteBase" con el Comprobante contenido en el CFD (CFDI)</span>
	 * @return <span class="es">Un objeto "ComprobanteBase" al Comprobante</span>
	 * @exception Exception 
	 * */
	abstract public ComprobanteBase getComprobante () throws Exception;

}
