package org.priviria.sat.cfdi;

/**
 * <span class="es">Enumeración que permite definir el tipo de clave con la que se construira el cargador</span>
 */
public enum KeyLoaderEnumeration {

	/**
	 * <span class="es">Para indicar que el cargador será de clave privada</span>
	 */
	PRIVATE_KEY_LOADER, 
	/**
	 * <span class="es">Para indicar que el cargador será de clave pública o certificado</span>
	 */
	PUBLIC_KEY_LOADER
}
