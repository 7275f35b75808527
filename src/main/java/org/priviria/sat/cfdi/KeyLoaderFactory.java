package org.priviria.sat.cfdi;

import java.io.ByteArrayInputStream;

import mx.bigdata.sat.security.KeyLoader;
import mx.bigdata.sat.security.PrivateKeyLoader;
import mx.bigdata.sat.security.PublicKeyLoader;

/**
 * <span class="es">Factory de cargador de claves</span>
 */
public class KeyLoaderFactory {

	/**
	 * <span class="es">Crea un cargador de claves</span>
	 * @param keyLoaderEnumeration <span class="es">Tipo de cargador público/privado</span>
	 * @param keyLocation <span class="es">Ruta del archivo con el certificado <i>(*.cer)</i> o la clave privada <i>(*.key)</i></span>
	 * @param keyPassword <span class="es">Contraseña de la clave privada</span>
	 * @return <span class="es">Objeto de tipo cargador con los datos del certificado o clave privada</span>
	 */
	public static final KeyLoader createInstance(mx.bigdata.sat.security.KeyLoaderEnumeration keyLoaderEnumeration, String keyLocation, final String ... keyPassword){

		KeyLoader keyLoader = null;

		// This overload compares against mx.bigdata's KeyLoaderEnumeration, not this package's.
		// Any other value, including null, returns null.
		if(keyLoaderEnumeration == mx.bigdata.sat.security.KeyLoaderEnumeration.PRIVATE_KEY_LOADER){

			// Only the first password is used; a null or empty varargs array passes null.
			keyLoader = new PrivateKeyLoader(keyLocation, keyPassword == null || keyPassword.length == 0 ? null : keyPassword [0]);

		} else 
			if (keyLoaderEnumeration == mx.bigdata.sat.security.KeyLoaderEnumeration.PUBLIC_KEY_LOADER){

				keyLoader = new PublicKeyLoader( keyLocation);

			}

		return keyLoader;
	}

	/**
	 * Metodo sobrecargado <span class="es">Crea un cargador de claves</span>
	 * @param keyLoaderEnumeration <span class="es">Tipo de cargador público/privado</span>
	 * @param keyInputStream <span class="es">Objeto "ByteArrayInputStream"</span>
	 * @param keyPassword <span class="es">Password para la clave</span>
	 * @return <span class="es">Objeto de tipo cargador con los datos del certificado o clave privada</span>
	 */
	public static final KeyLoader createInstance(KeyLoaderEnumeration keyLoaderEnumeration, ByteArrayInputStream keyInputStream, final String keyPassword){
		KeyLoader keyLoader = null;

		// Here the local enum is used; an unmatched or null type returns null.
		if(keyLoaderEnumeration == KeyLoaderEnumeration.PRIVATE_KEY_LOADER){
			keyLoader = new PrivateKeyLoader(keyInputStream, keyPassword);
		}
		else if (keyLoaderEnumeration == KeyLoaderEnumeration.PUBLIC_KEY_LOADER){
			keyLoader = new PublicKeyLoader(keyInputStream);
		}

		return keyLoader;
	}

	/**
	 * Metodo sobrecargado <span class="es">Crea un cargador de clave pública, sin importar el tipo indicado</span>
	 * @param keyLoaderEnumeration <span class="es">Tipo de cargador (no se usa)</span>
	 * @param keyInputStream <span class="es">Objeto "ByteArrayInputStream"</span>
	 * @return <span class="es">Objeto de tipo cargador con los datos del certificado</span>
	 */
	public static KeyLoader createInstance(KeyLoaderEnumeration keyLoaderEnumeration,
			ByteArrayInputStream keyInputStream) {

		// The type argument is ignored, so a public key loader is built even for
		// PRIVATE_KEY_LOADER.
		return new PublicKeyLoader(keyInputStream);
	}


}
