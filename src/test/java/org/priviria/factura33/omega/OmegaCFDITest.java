/*
 * Drives OmegaCFDI.sellaCFDI end to end with the test CSD and checks what it leaves in a fresh
 * temporary folder. On success, timbrado.xml must verify and hold a TimbreFiscalDigital with a
 * UUID, and cbb.png must be 500 pixels wide. On failure, the returned text starts with "ERROR - "
 * and neither file may exist. Complement attributes of the vehículo usado and nómina samples must
 * survive stamping unchanged.
 */
package org.priviria.factura33.omega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.priviria.cfdi33.nomina12.Nomina;
import org.priviria.cfdi33.tfd11.TimbreFiscalDigital;
import org.priviria.sat.cfdi.CFDv33;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class OmegaCFDITest {

	private static final String EJEMPLO = "src/test/resources/cfdi33.xml";

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/**
	 * Every call writes to the same timbrado.xml and cbb.png, so a later call overwrites an
	 * earlier one's output; the 2 and the "clave" password are passed unchanged in all tests.
	 */
	private String sella(String xml, String pass, String usuarioPAC) {
		return new OmegaCFDI().sellaCFDI(new ReqCFDOmega(xml, "test.key", pass, "test.cer", 2, usuarioPAC, "clave",
				salida().getPath(), new File(carpeta.getRoot(), "cbb.png").getPath()));
	}

	private File salida() {
		return new File(carpeta.getRoot(), "timbrado.xml");
	}

	@Test
	public void sellaYTimbraUnCFDI() throws Exception {
		sella(EJEMPLO, "12345678a", "usuario");

		CFDv33 timbrado = new CFDv33(new FileInputStream(salida()));
		timbrado.verificar();
		// The stamp must be the first any-element of the first complement that CFDv33 reads back.
		Object timbre = timbrado.getComprobante().getComplementoGetAny().get(0).getAny().get(0);
		assertTrue(timbre instanceof TimbreFiscalDigital);
		// The regex needs the UUID attribute inside the stamp's start tag as 36 upper-case hex
		// digits and hyphens, so a lower-case UUID would fail.
		assertTrue(Files.readString(salida().toPath()).matches("(?s).*TimbreFiscalDigital[^>]* UUID=\"[0-9A-F-]{36}\".*"));
		assertEquals(500, ImageIO.read(new File(carpeta.getRoot(), "cbb.png")).getWidth());
	}

	@Test
	public void losErroresSeInformanSinEscribirArchivos() throws Exception {
		Path sinLugar = carpeta.newFile("sinLugar.xml").toPath();
		// Removing only this attribute leaves the CFDI otherwise intact, so the one expected
		// complaint is the missing LugarExpedicion; the replace relies on the sample's exact
		// spacing and value.
		Files.writeString(sinLugar, Files.readString(Path.of(EJEMPLO)).replace(" LugarExpedicion=\"64000\"", ""));

		assertTrue(sella(EJEMPLO, "otraClave", "usuario").startsWith("ERROR - "));
		assertTrue(sella(sinLugar.toString(), "12345678a", "usuario").matches("ERROR - .*LugarExpedicion.*"));
		// An empty PAC user must surface as code 301 right after the "ERROR - " prefix.
		assertTrue(sella(EJEMPLO, "12345678a", "").startsWith("ERROR - 301"));
		// Checked after all three failures, so none of them may leave a stamped XML or QR image
		// behind.
		assertFalse(salida().exists());
		assertFalse(new File(carpeta.getRoot(), "cbb.png").exists());
	}

	@Test
	public void losComplementosSeConservanAlTimbrar() throws Exception {
		for (String ejemplo : new String[] { "vehiculo", "nomina" }) {
			String entrada = "src/test/resources/" + ejemplo + ".xml";
			sella(entrada, "12345678a", "usuario");
			// Sorted lists make attribute order irrelevant, but any lost, added or altered
			// complement attribute fails.
			assertEquals(atributos(entrada), atributos(salida().getPath()));
		}
		// The nómina run is the last in the loop, so the output left behind is its stamped CFDI,
		// whose first complement must read back as Nomina.
		assertTrue(new CFDv33(new FileInputStream(salida())).getComprobante().getComplementoGetAny().get(0).getAny().get(0) instanceof Nomina);
	}

	/** Every attribute of the nómina and vehículo usado elements, as element@name=value. */
	private static List<String> atributos(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		NodeList elementos = factory.newDocumentBuilder().parse(new File(xml)).getElementsByTagName("*");
		List<String> atributos = new ArrayList<String>();
		for (int i = 0; i < elementos.getLength(); i++) {
			Element elemento = (Element) elementos.item(i);
			NamedNodeMap lista = elemento.getAttributes();
			// The namespace test sits in the loop condition, so elements of other namespaces add
			// nothing; the regex accepts any URI ending in nomina12 or vehiculousado.
			for (int j = 0; elemento.getNamespaceURI().matches(".*(nomina12|vehiculousado)") && j < lista.getLength(); j++) {
				atributos.add(elemento.getLocalName() + "@" + lista.item(j).getNodeName() + "=" + lista.item(j).getNodeValue());
			}
		}
		Collections.sort(atributos);
		return atributos;
	}
}
