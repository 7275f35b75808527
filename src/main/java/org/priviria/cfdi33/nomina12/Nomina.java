/*
 * Binds the payroll complement to JAXB objects. The root holds the pay period dates, the day count
 * and three optional totals. Its nested classes mirror the Emisor, Receptor, Percepciones,
 * Deducciones, OtrosPagos and Incapacidades elements with their children. With no accessors, the
 * fields are filled and read by JAXB when the complement is read or written. CFDv33 builds its
 * JAXB context with this package's ObjectFactory. When the complement's namespace is the nomina12
 * one, guardar also names the payroll schema in the schemaLocation.
 */
package org.priviria.cfdi33.nomina12;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complemento para incorporar al Comprobante Fiscal Digital por Internet (CFDI) la información
 * que ampara conceptos de ingresos por salarios, la prestación de un servicio personal
 * subordinado o conceptos asimilados a salarios (Nómina), versión 1.2.
 */
@XmlType(name = "")
@XmlRootElement(name = "Nomina")
public class Nomina {

	/**
	 * Optional; stays null when the XML has no payroll Emisor.
	 */
	@XmlElement(name = "Emisor") protected Nomina.Emisor emisor;
	/**
	 * Required, so the generated schema rejects a payroll complement without a Receptor.
	 */
	@XmlElement(name = "Receptor", required = true) protected Nomina.Receptor receptor;
	@XmlElement(name = "Percepciones") protected Nomina.Percepciones percepciones;
	@XmlElement(name = "Deducciones") protected Nomina.Deducciones deducciones;
	@XmlElement(name = "OtrosPagos") protected Nomina.OtrosPagos otrosPagos;
	@XmlElement(name = "Incapacidades") protected Nomina.Incapacidades incapacidades;
	@XmlAttribute(name = "Version", required = true) protected String version;
	@XmlAttribute(name = "TipoNomina", required = true) protected String tipoNomina;
	/**
	 * The three dates are plain strings, so no date format is checked or normalized here.
	 */
	@XmlAttribute(name = "FechaPago", required = true) protected String fechaPago;
	@XmlAttribute(name = "FechaInicialPago", required = true) protected String fechaInicialPago;
	@XmlAttribute(name = "FechaFinalPago", required = true) protected String fechaFinalPago;
	/**
	 * BigDecimal keeps fractional days and their scale, so "15.500" is written back as "15.500"
	 * rather than "15.5".
	 */
	@XmlAttribute(name = "NumDiasPagados", required = true) protected BigDecimal numDiasPagados;
	/**
	 * Optional totals. No code here checks that they equal the sums of the Percepcion, Deduccion
	 * or OtroPago amounts; any value read is written back.
	 */
	@XmlAttribute(name = "TotalPercepciones") protected BigDecimal totalPercepciones;
	@XmlAttribute(name = "TotalDeducciones") protected BigDecimal totalDeducciones;
	@XmlAttribute(name = "TotalOtrosPagos") protected BigDecimal totalOtrosPagos;

	/**
	 * Payroll issuer details; EntidadSNCF is an optional child carrying the source of funds.
	 */
	@XmlType(name = "")
	public static class Emisor {

		@XmlElement(name = "EntidadSNCF") protected Nomina.Emisor.EntidadSNCF entidadSNCF;
		@XmlAttribute(name = "Curp") protected String curp;
		@XmlAttribute(name = "RegistroPatronal") protected String registroPatronal;
		@XmlAttribute(name = "RfcPatronOrigen") protected String rfcPatronOrigen;

		@XmlType(name = "")
		public static class EntidadSNCF {

			@XmlAttribute(name = "OrigenRecurso", required = true) protected String origenRecurso;
			/**
			 * Optional, so it stays null when OrigenRecurso is given alone.
			 */
			@XmlAttribute(name = "MontoRecursoPropio") protected BigDecimal montoRecursoPropio;
		}
	}

	/**
	 * Employee data; most attributes are strings, so codes keep their exact text.
	 */
	@XmlType(name = "")
	public static class Receptor {

		/**
		 * Zero or more entries. Nothing here checks that the PorcentajeTiempo values add up to
		 * 100.
		 */
		@XmlElement(name = "SubContratacion") protected List<Nomina.Receptor.SubContratacion> subContratacion;
		@XmlAttribute(name = "Curp", required = true) protected String curp;
		@XmlAttribute(name = "NumSeguridadSocial") protected String numSeguridadSocial;
		@XmlAttribute(name = "FechaInicioRelLaboral") protected String fechaInicioRelLaboral;
		/**
		 * The attribute name and the field identifier contain a non-ASCII letter. The source must
		 * be compiled with the encoding it is saved in, or the mapped name changes.
		 */
		@XmlAttribute(name = "Antigüedad") protected String antigüedad;
		@XmlAttribute(name = "TipoContrato", required = true) protected String tipoContrato;
		@XmlAttribute(name = "Sindicalizado") protected String sindicalizado;
		@XmlAttribute(name = "TipoJornada") protected String tipoJornada;
		@XmlAttribute(name = "TipoRegimen", required = true) protected String tipoRegimen;
		/**
		 * Kept as a string, so a value such as "007" keeps its leading zeros; the same holds for
		 * CuentaBancaria.
		 */
		@XmlAttribute(name = "NumEmpleado", required = true) protected String numEmpleado;
		@XmlAttribute(name = "Departamento") protected String departamento;
		@XmlAttribute(name = "Puesto") protected String puesto;
		@XmlAttribute(name = "RiesgoPuesto") protected String riesgoPuesto;
		@XmlAttribute(name = "PeriodicidadPago", required = true) protected String periodicidadPago;
		@XmlAttribute(name = "Banco") protected String banco;
		@XmlAttribute(name = "CuentaBancaria") protected String cuentaBancaria;
		/**
		 * Daily salary amounts as BigDecimal, written back with the scale they were read with.
		 */
		@XmlAttribute(name = "SalarioBaseCotApor") protected BigDecimal salarioBaseCotApor;
		@XmlAttribute(name = "SalarioDiarioIntegrado") protected BigDecimal salarioDiarioIntegrado;
		@XmlAttribute(name = "ClaveEntFed", required = true) protected String claveEntFed;

		@XmlType(name = "")
		public static class SubContratacion {

			@XmlAttribute(name = "RfcLabora", required = true) protected String rfcLabora;
			@XmlAttribute(name = "PorcentajeTiempo", required = true) protected BigDecimal porcentajeTiempo;
		}
	}

	/**
	 * The Percepcion list is required, so the generated schema needs at least one Percepcion.
	 * TotalGravado and TotalExento are required too; the other totals are optional.
	 */
	@XmlType(name = "")
	public static class Percepciones {

		@XmlElement(name = "Percepcion", required = true) protected List<Nomina.Percepciones.Percepcion> percepcion;
		@XmlElement(name = "JubilacionPensionRetiro") protected Nomina.Percepciones.JubilacionPensionRetiro jubilacionPensionRetiro;
		@XmlElement(name = "SeparacionIndemnizacion") protected Nomina.Percepciones.SeparacionIndemnizacion separacionIndemnizacion;
		@XmlAttribute(name = "TotalSueldos") protected BigDecimal totalSueldos;
		@XmlAttribute(name = "TotalSeparacionIndemnizacion") protected BigDecimal totalSeparacionIndemnizacion;
		@XmlAttribute(name = "TotalJubilacionPensionRetiro") protected BigDecimal totalJubilacionPensionRetiro;
		@XmlAttribute(name = "TotalGravado", required = true) protected BigDecimal totalGravado;
		@XmlAttribute(name = "TotalExento", required = true) protected BigDecimal totalExento;

		/**
		 * One earning line. ImporteGravado and ImporteExento are both required, even when one of
		 * them is zero.
		 */
		@XmlType(name = "")
		public static class Percepcion {

			@XmlElement(name = "AccionesOTitulos") protected Nomina.Percepciones.Percepcion.AccionesOTitulos accionesOTitulos;
			@XmlElement(name = "HorasExtra") protected List<Nomina.Percepciones.Percepcion.HorasExtra> horasExtra;
			@XmlAttribute(name = "TipoPercepcion", required = true) protected String tipoPercepcion;
			@XmlAttribute(name = "Clave", required = true) protected String clave;
			@XmlAttribute(name = "Concepto", required = true) protected String concepto;
			@XmlAttribute(name = "ImporteGravado", required = true) protected BigDecimal importeGravado;
			@XmlAttribute(name = "ImporteExento", required = true) protected BigDecimal importeExento;

			@XmlType(name = "")
			public static class AccionesOTitulos {

				@XmlAttribute(name = "ValorMercado", required = true) protected BigDecimal valorMercado;
				@XmlAttribute(name = "PrecioAlOtorgarse", required = true) protected BigDecimal precioAlOtorgarse;
			}

			/**
			 * Dias and HorasExtra are primitive ints, which cannot be null. An instance built in
			 * code without them is written as 0, while the generated schema still requires them on
			 * read.
			 */
			@XmlType(name = "")
			public static class HorasExtra {

				@XmlAttribute(name = "Dias", required = true) protected int dias;
				@XmlAttribute(name = "TipoHoras", required = true) protected String tipoHoras;
				@XmlAttribute(name = "HorasExtra", required = true) protected int horasExtra;
				@XmlAttribute(name = "ImportePagado", required = true) protected BigDecimal importePagado;
			}
		}

		/**
		 * Retirement payment detail; only the accumulable and non-accumulable amounts are
		 * required.
		 */
		@XmlType(name = "")
		public static class JubilacionPensionRetiro {

			@XmlAttribute(name = "TotalUnaExhibicion") protected BigDecimal totalUnaExhibicion;
			@XmlAttribute(name = "TotalParcialidad") protected BigDecimal totalParcialidad;
			@XmlAttribute(name = "MontoDiario") protected BigDecimal montoDiario;
			@XmlAttribute(name = "IngresoAcumulable", required = true) protected BigDecimal ingresoAcumulable;
			@XmlAttribute(name = "IngresoNoAcumulable", required = true) protected BigDecimal ingresoNoAcumulable;
		}

		/**
		 * Severance detail. NumAñosServicio is a primitive int whose identifier and attribute name
		 * contain a non-ASCII letter.
		 */
		@XmlType(name = "")
		public static class SeparacionIndemnizacion {

			@XmlAttribute(name = "TotalPagado", required = true) protected BigDecimal totalPagado;
			@XmlAttribute(name = "NumAñosServicio", required = true) protected int numAñosServicio;
			@XmlAttribute(name = "UltimoSueldoMensOrd", required = true) protected BigDecimal ultimoSueldoMensOrd;
			@XmlAttribute(name = "IngresoAcumulable", required = true) protected BigDecimal ingresoAcumulable;
			@XmlAttribute(name = "IngresoNoAcumulable", required = true) protected BigDecimal ingresoNoAcumulable;
		}
	}

	/**
	 * Deduction list plus two optional totals; Deduccion entries are required when the element is
	 * present.
	 */
	@XmlType(name = "")
	public static class Deducciones {

		@XmlElement(name = "Deduccion", required = true) protected List<Nomina.Deducciones.Deduccion> deduccion;
		@XmlAttribute(name = "TotalOtrasDeducciones") protected BigDecimal totalOtrasDeducciones;
		@XmlAttribute(name = "TotalImpuestosRetenidos") protected BigDecimal totalImpuestosRetenidos;

		@XmlType(name = "")
		public static class Deduccion {

			@XmlAttribute(name = "TipoDeduccion", required = true) protected String tipoDeduccion;
			@XmlAttribute(name = "Clave", required = true) protected String clave;
			@XmlAttribute(name = "Concepto", required = true) protected String concepto;
			@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;
		}
	}

	/**
	 * Other payments, each with optional SubsidioAlEmpleo and CompensacionSaldosAFavor children.
	 */
	@XmlType(name = "")
	public static class OtrosPagos {

		@XmlElement(name = "OtroPago", required = true) protected List<Nomina.OtrosPagos.OtroPago> otroPago;

		@XmlType(name = "")
		public static class OtroPago {

			@XmlElement(name = "SubsidioAlEmpleo") protected Nomina.OtrosPagos.OtroPago.SubsidioAlEmpleo subsidioAlEmpleo;
			@XmlElement(name = "CompensacionSaldosAFavor") protected Nomina.OtrosPagos.OtroPago.CompensacionSaldosAFavor compensacionSaldosAFavor;
			@XmlAttribute(name = "TipoOtroPago", required = true) protected String tipoOtroPago;
			@XmlAttribute(name = "Clave", required = true) protected String clave;
			@XmlAttribute(name = "Concepto", required = true) protected String concepto;
			@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;

			@XmlType(name = "")
			public static class SubsidioAlEmpleo {

				@XmlAttribute(name = "SubsidioCausado", required = true) protected BigDecimal subsidioCausado;
			}

			/**
			 * Año is a short, so the generated schema types it as xs:short, with a range of -32768
			 * to 32767; a four-digit year fits.
			 */
			@XmlType(name = "")
			public static class CompensacionSaldosAFavor {

				@XmlAttribute(name = "SaldoAFavor", required = true) protected BigDecimal saldoAFavor;
				@XmlAttribute(name = "Año", required = true) protected short año;
				@XmlAttribute(name = "RemanenteSalFav", required = true) protected BigDecimal remanenteSalFav;
			}
		}
	}

	/**
	 * Disability entries. DiasIncapacidad is a primitive int and ImporteMonetario is optional.
	 */
	@XmlType(name = "")
	public static class Incapacidades {

		@XmlElement(name = "Incapacidad", required = true) protected List<Nomina.Incapacidades.Incapacidad> incapacidad;

		@XmlType(name = "")
		public static class Incapacidad {

			@XmlAttribute(name = "DiasIncapacidad", required = true) protected int diasIncapacidad;
			@XmlAttribute(name = "TipoIncapacidad", required = true) protected String tipoIncapacidad;
			@XmlAttribute(name = "ImporteMonetario") protected BigDecimal importeMonetario;
		}
	}
}
