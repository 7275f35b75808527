/*
 * Stand-in for the SeFactura PAC web service. It works in process: it checks the credentials, the
 * CFDI's seal against its own certificate and cadena original, and answers with a new
 * TimbreFiscalDigital 1.1 signed by a key pair of its own; cancellation checks the CSD it is sent.
 */
package com.sefactura;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import mx.bigdata.sat.common.URIResolverImpl;
import mx.bigdata.sat.security.PrivateKeyLoader;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class TimbradoServiceProxy {

	private static final String RFC_PAC = "AAA010101AAA";
	private static final String NO_CERTIFICADO_SAT = "00001000000000000001";
	private static KeyPair llavesSAT;

	private String endPoint;

	/**
	 * The endpoint is only stored and never read; unlike a web service proxy, which sends its
	 * calls to that address, this one answers every call locally.
	 */
	public TimbradoServiceProxy(String endPoint) {
		this.endPoint = endPoint;
	}

	public Resultado timbrado(String xml, String usuario, String password) throws Exception {
		if (usuario == null || usuario.isEmpty() || password == null || password.isEmpty()) {
			return new Resultado("301 - Usuario o contraseña vacíos", null);
		}
		Element cfdi;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			cfdi = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			return new Resultado("302 - XML mal formado: " + e.getMessage(), null);
		}
		// 3.3 names its attributes with a capital letter, 3.2 with a lower-case one
		boolean v33 = cfdi.hasAttribute("Version");
		String version = cfdi.getAttribute(v33 ? "Version" : "version");
		String sello = cfdi.getAttribute(v33 ? "Sello" : "sello");
		String certificado = cfdi.getAttribute(v33 ? "Certificado" : "certificado");
		if (sello.isEmpty() || certificado.isEmpty() || cfdi.getAttribute(v33 ? "NoCertificado" : "noCertificado").isEmpty()) {
			return new Resultado("303 - CFDI sin sello, número de certificado o certificado", null);
		}
		URL xslt = getClass().getResource("/xslt/cadenaoriginal_" + version.replace('.', '_') + ".xslt");
		if (xslt == null) {
			return new Resultado("304 - Versión de CFDI no soportada: " + version, null);
		}
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		transformerFactory.setURIResolver(new URIResolverImpl());
		StringWriter cadena = new StringWriter();
		transformerFactory.newTransformer(new StreamSource(xslt.toString()))
				.transform(new StreamSource(new StringReader(xml)), new StreamResult(cadena));
		Signature signature = Signature.getInstance(v33 ? "SHA256withRSA" : "SHA1withRSA");
		signature.initVerify(CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(certificado))));
		signature.update(cadena.toString().getBytes(StandardCharsets.UTF_8));
		if (!signature.verify(Base64.getDecoder().decode(sello))) {
			return new Resultado("305 - El sello del CFDI no es válido", null);
		}

		String uuid = UUID.randomUUID().toString().toUpperCase();
		String fecha = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
		signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(getLlavesSAT().getPrivate());
		signature.update(String.join("|", "|", "1.1", uuid, fecha, RFC_PAC, sello, NO_CERTIFICADO_SAT, "|").getBytes(StandardCharsets.UTF_8));
		String timbre = "<tfd:TimbreFiscalDigital xmlns:tfd=\"http://www.sat.gob.mx/TimbreFiscalDigital\" Version=\"1.1\" UUID=\"" + uuid
				+ "\" FechaTimbrado=\"" + fecha + "\" RfcProvCertif=\"" + RFC_PAC + "\" SelloCFD=\"" + sello
				+ "\" NoCertificadoSAT=\"" + NO_CERTIFICADO_SAT + "\" SelloSAT=\"" + Base64.getEncoder().encodeToString(signature.sign()) + "\"/>";
		return new Resultado("", timbre);
	}

	public String cancelacion(SolCancelacion solicitud, String usuario, String password) throws Exception {
		if (usuario == null || usuario.isEmpty() || password == null || password.isEmpty()) {
			return "301 - Usuario o contraseña vacíos";
		}
		X509Certificate certificado;
		PrivateKey llave;
		try {
			certificado = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(solicitud.getCertificado())));
			llave = new PrivateKeyLoader(new ByteArrayInputStream(Base64.getDecoder().decode(solicitud.getKey())), solicitud.getPass()).getKey();
		} catch (Exception e) {
			return "203 - Certificado, llave privada o contraseña incorrectos: " + e.getMessage();
		}
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(llave);
		signature.update(certificado.getEncoded());
		byte[] firma = signature.sign();
		signature.initVerify(certificado);
		signature.update(certificado.getEncoded());
		if (!signature.verify(firma)) {
			return "203 - El certificado no corresponde a la llave privada";
		}
		StringBuilder acuse = new StringBuilder("<Acuse Fecha=\"")
				.append(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))).append("\">");
		for (String uuid : solicitud.getUuids()) {
			boolean valido = uuid != null && uuid.matches("[0-9A-Fa-f]{8}-([0-9A-Fa-f]{4}-){3}[0-9A-Fa-f]{12}");
			acuse.append("<Folios><UUID>").append(uuid).append("</UUID><EstatusUUID>")
					.append(valido ? "201 - Aceptado para cancelación" : "205 - UUID no válido").append("</EstatusUUID></Folios>");
		}
		return acuse.append("</Acuse>").toString();
	}

	/**
	 * The key pair is generated once per JVM and kept only in memory, so no published SAT
	 * certificate can check the SelloSAT it signs.
	 */
	private static synchronized KeyPair getLlavesSAT() throws Exception {
		if (llavesSAT == null) {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			llavesSAT = generator.generateKeyPair();
		}
		return llavesSAT;
	}
}
