/*
 * Wraps one Comprobante, read with a shared JAXB context that also knows the stamp, payroll and
 * used-vehicle packages. getCadenaOriginal derives the cadena original by running a bundled XSLT
 * over the current tree. sellar writes the certificate fields and then signs that string, and
 * verificar recomputes it to check the seal, so both depend on the tree not changing in between.
 * validar marshals the tree and checks it against a schema generated once from the JAXB classes.
 * guardar writes the tree with a schemaLocation extended for the complements it finds.
 */
package org.priviria.sat.cfdi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.util.JAXBSource;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.priviria.cfdi33.Comprobante;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

/**
 * <span class="es">Documento CFDI versión 3.3, leído en el modelo JAXB con sus complementos</span>
 */
public final class CFDv33 implements CFD {

	/**
	 * Classpath resource that is loaded and compiled again on each getCadenaOriginal call.
	 */
	private static final String XSLT = "/xslt/cadenaoriginal_3_3.xslt";

	/**
	 * A namespace and its schema location separated by a space, the pair format schemaLocation
	 * uses; guardar appends further pairs after it.
	 */
	private static final String ESQUEMA = "http://www.sat.gob.mx/cfd/3 http://www.sat.gob.mx/sitio_internet/cfd/3/cfdv33.xsd";

	/**
	 * Keys are the only complement namespaces guardar recognizes; complements in other namespaces
	 * get no schemaLocation entry.
	 */
	private static final Map<String, String> ESQUEMAS_COMPLEMENTOS = Map.of(
			"http://www.sat.gob.mx/TimbreFiscalDigital", "http://www.sat.gob.mx/sitio_internet/cfd/TimbreFiscalDigital/TimbreFiscalDigitalv11.xsd",
			"http://www.sat.gob.mx/nomina12", "http://www.sat.gob.mx/sitio_internet/cfd/nomina/nomina12.xsd",
			"http://www.sat.gob.mx/vehiculousado", "http://www.sat.gob.mx/sitio_internet/cfd/vehiculousado/vehiculousado.xsd");

	private static final JAXBContext CONTEXT;

	static {
		try {
			// Registering these factories lets lax any-elements whose roots they declare unmarshal
			// into bound classes instead of DOM Elements.
			CONTEXT = JAXBContext.newInstance(Comprobante.class, org.priviria.cfdi33.tfd11.ObjectFactory.class,
					org.priviria.cfdi33.nomina12.ObjectFactory.class, org.priviria.cfdi33.vehiculousado.ObjectFactory.class);
		} catch (JAXBException e) {
			// A failure here makes the class unusable; later uses get NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Built lazily and shared by all instances; access goes through the synchronized getSchema.
	 */
	private static Schema schema;

	private final Comprobante document;

	/**
	 * Per instance; replacing it through setTransformerFactory affects every later
	 * getCadenaOriginal call, and so sellar and verificar.
	 */
	private TransformerFactory transformerFactory = TransformerFactory.newInstance();

	/**
	 * <span class="es">Lee el documento CFDI 3.3</span>
	 * @param in <span class="es">Flujo con el XML del comprobante</span>
	 * @exception Exception 
	 */
	public CFDv33(InputStream in) throws Exception {
		// The cast throws ClassCastException when the root element maps to any class other than
		// Comprobante.
		this.document = (Comprobante) CONTEXT.createUnmarshaller().unmarshal(in);
	}

	@Override
	public void setTransformerFactory(TransformerFactory transformerFactory) {
		this.transformerFactory = transformerFactory;
	}

	@Override
	public void sellar(PrivateKey clavePrivada, X509Certificate certificado) throws Exception {
		// BigInteger.toByteArray gives the serial's big-endian two's-complement bytes, and new
		// String turns them into characters with the platform default charset; the result becomes
		// NoCertificado.
		document.setNoCertificado(new String(certificado.getSerialNumber().toByteArray()));
		document.setCertificado(Base64.getEncoder().encodeToString(certificado.getEncoded()));
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(clavePrivada);
		// The cadena original is computed after both setters run, so the signed UTF-8 bytes
		// reflect the new certificate fields.
		signature.update(getCadenaOriginal().getBytes(StandardCharsets.UTF_8));
		document.setSello(Base64.getEncoder().encodeToString(signature.sign()));
	}

	@Override
	public void validar() throws Exception {
		// A null handler leaves the validator's default, which throws on the first error.
		validar(null);
	}

	@Override
	public void validar(ErrorHandler errorHandler) throws Exception {
		Validator validator = getSchema().newValidator();
		if (errorHandler != null) {
			validator.setErrorHandler(errorHandler);
		}
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		// What is checked is the marshalled model, so content the classes do not map is not part
		// of validation.
		CONTEXT.createMarshaller().marshal(document, xml);
		validator.validate(new StreamSource(new ByteArrayInputStream(xml.toByteArray())));
	}

	@Override
	public void verificar() throws Exception {
		// The certificate comes from the document's own Certificado field, so this checks that
		// Sello, Certificado and the current cadena original agree.
		X509Certificate certificado = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(document.getCertificado())));
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(certificado);
		signature.update(getCadenaOriginal().getBytes(StandardCharsets.UTF_8));
		// Base64 decoding throws IllegalArgumentException on malformed Sello text before any
		// verification happens.
		if (!signature.verify(Base64.getDecoder().decode(document.getSello()))) {
			throw new Exception("El sello del comprobante no corresponde a su certificado y cadena original");
		}
	}

	@Override
	public void guardar(OutputStream outputStream) throws Exception {
		// the schemaLocation names cfd/3 and the schema of each complement present
		StringBuilder ubicacion = new StringBuilder(ESQUEMA);
		JAXBIntrospector introspector = CONTEXT.createJAXBIntrospector();
		List<Object> complementos = new ArrayList<Object>();
		// Gathers complements from every document-level Complemento and from each Concepto's
		// ComplementoConcepto into one list.
		document.getComplemento().forEach(complemento -> complementos.addAll(complemento.getAny()));
		for (Comprobante.Conceptos.Concepto concepto : document.getConceptos().getConcepto()) {
			if (concepto.getComplementoConcepto() != null) {
				complementos.addAll(concepto.getComplementoConcepto().getAny());
			}
		}
		for (Object complemento : complementos) {
			// DOM Elements, such as a stamp parsed from a PAC reply, report their namespace
			// directly; bound objects get it through the introspector.
			String namespace = complemento instanceof Element ? ((Element) complemento).getNamespaceURI()
					: introspector.getElementName(complemento).getNamespaceURI();
			// Testing for the namespace followed by a space keeps each pair unique: two nomina12
			// complements add the payroll pair only once.
			if (ESQUEMAS_COMPLEMENTOS.containsKey(namespace) && ubicacion.indexOf(namespace + " ") < 0) {
				ubicacion.append(' ').append(namespace).append(' ').append(ESQUEMAS_COMPLEMENTOS.get(namespace));
			}
		}
		Marshaller marshaller = CONTEXT.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// The full space-separated pair list is set just before marshalling, alongside indented
		// output.
		marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, ubicacion.toString());
		marshaller.marshal(document, outputStream);
	}

	@Override
	public String getCadenaOriginal() throws Exception {
		StringWriter cadena = new StringWriter();
		// A new Transformer is built on each call, and JAXBSource feeds it the current tree
		// directly without a serialization step.
		transformerFactory.newTransformer(new StreamSource(getClass().getResource(XSLT).toString()))
				.transform(new JAXBSource(CONTEXT, document), new StreamResult(cadena));
		return cadena.toString();
	}

	@Override
	public ComprobanteBase getComprobante() throws Exception {
		// Returns a new view on each call, but every view reads and changes the same document.
		return new CFDv33ComprobanteBase();
	}

	/**
	 * <span class="es">Esquema del modelo, generado una vez desde sus clases JAXB</span>
	 */
	private static synchronized Schema getSchema() throws Exception {
		if (schema == null) {
			// deleteOnExit removes entries in the reverse order of registration. The folder is
			// registered before its files, so the files go first and the folder is empty when it
			// is removed.
			File carpeta = Files.createTempDirectory("cfdv33").toFile();
			carpeta.deleteOnExit();
			List<Source> esquemas = new ArrayList<Source>();
			CONTEXT.generateSchema(new SchemaOutputResolver() {
				@Override
				public Result createOutput(String namespaceUri, String suggestedFileName) {
					// One file per namespace the context covers; each becomes a source for the
					// combined schema.
					File archivo = new File(carpeta, suggestedFileName);
					archivo.deleteOnExit();
					esquemas.add(new StreamSource(archivo));
					return new StreamResult(archivo);
				}
			});
			// Runs after generateSchema returns, when every file has been written, and combines
			// them so references between namespaces resolve.
			schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(esquemas.toArray(new Source[0]));
		}
		return schema;
	}

	private final class CFDv33ComprobanteBase implements ComprobanteBase {

		@Override
		public boolean hasComplemento() {
			// True once the document holds at least one Complemento, even an empty one.
			return !document.getComplemento().isEmpty();
		}

		@Override
		public List<Comprobante.Complemento> getComplementoGetAny() {
			return document.getComplemento();
		}

		@Override
		public String getSello() {
			return document.getSello();
		}

		@Override
		public void setComplemento(Element element) {
			// Creates a Complemento when none exists, so the element always lands in the first
			// one.
			if (document.getComplemento().isEmpty()) {
				document.getComplemento().add(new Comprobante.Complemento());
			}
			document.getComplemento().get(0).getAny().add(element);
		}

		@Override
		public Object getComprobante() {
			return document;
		}
	}
}
