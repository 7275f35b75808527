/*
 * Pins down the Util helpers. paramCadenaBd drops the leading blank and splices each quote in as a
 * chr(39) or chr(34) term, and empty text gives the SQL word null or a Java null. A date that does
 * not fit its pattern gives null.
 */
package org.priviria.factura33.archivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

public class UtilTest {

	@Test
	public void citaCadenasParaSQL() {
		assertEquals("'O' || chr(39) || 'Neil ' || chr(34) || 'Jr' || chr(34) || ''", Util.paramCadenaBd(" O'Neil \"Jr\""));
		assertEquals("null", Util.paramCadenaBd(""));
		assertNull(Util.stringNulo(""));
	}

	@Test
	public void fechaNoInterpretableDaNull() {
		assertNull(Util.fecha("17/12/2026", "yyyy-MM-dd"));
	}

	@Test
	public void soloDoubleSeFormateaConSeparadores() {
		// The double is rounded to two decimals and grouped, while the BigDecimal keeps every
		// digit with no grouping.
		assertEquals("1,234,567.89", Util.formatCantidad(1234567.891));
		assertEquals("1234567.891", Util.formatCantidad(new BigDecimal("1234567.891")));
		assertEquals("", Util.formatCantidad(null));
	}
}
