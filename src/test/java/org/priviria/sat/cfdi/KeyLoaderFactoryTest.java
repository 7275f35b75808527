/*
 * Loads the test key and certificate from in-memory streams through KeyLoaderFactory and matches
 * them by RSA modulus. A wrong password must throw when the private key loader is created.
 */
package org.priviria.sat.cfdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class KeyLoaderFactoryTest {

	@Test
	public void cargaLaLlaveYElCertificadoDesdeFlujos() throws Exception {
		byte[] key = Files.readAllBytes(Path.of("src/test/resources/test.key"));
		byte[] cer = Files.readAllBytes(Path.of("src/test/resources/test.cer"));

		RSAPrivateKey llave = KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PRIVATE_KEY_LOADER, new ByteArrayInputStream(key), "12345678a").getKey();
		// The certificate loader needs no password, so null is passed.
		X509Certificate certificado = KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PUBLIC_KEY_LOADER, new ByteArrayInputStream(cer), null).getKey();
		// A key and its certificate share the RSA modulus, so equal moduli show that test.key
		// belongs to test.cer.
		assertEquals(((RSAPublicKey) certificado.getPublicKey()).getModulus(), llave.getModulus());

		// The exception must come from createInstance itself, before getKey is ever called.
		assertThrows(Exception.class, () -> KeyLoaderFactory.createInstance(KeyLoaderEnumeration.PRIVATE_KEY_LOADER,
				new ByteArrayInputStream(key), "otraClave"));
	}
}
