/*
 * Binds a CFDI 3.3 Comprobante to Java objects through JAXB. Each top-level field maps one child
 * element or attribute, and each nested static class mirrors a nested element in the same way.
 * CFDv33 unmarshals its input into this tree, fills the seal fields through the three setters, and
 * marshals the tree back out. The schema that CFDv33 validates against is generated from these
 * annotations, so every required flag here becomes a rule that validation enforces. Each list
 * getter creates its list on first call, so callers can add to it without a null check.
 */
package org.priviria.cfdi33;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Estándar de Comprobante Fiscal Digital por Internet versión 3.3. Los elementos anidados siguen
 * el orden del esquema del SAT y los importes son BigDecimal, así se escriben tal como se leyeron.
 */
@XmlType(name = "")
@XmlRootElement(name = "Comprobante")
public class Comprobante {

	/**
	 * Optional; stays null when the XML has no CfdiRelacionados element.
	 */
	@XmlElement(name = "CfdiRelacionados") protected Comprobante.CfdiRelacionados cfdiRelacionados;
	/**
	 * Required, so a document without Emisor fails validar; Factura33Archivos reads its Rfc for
	 * the CBB only after validation has passed.
	 */
	@XmlElement(name = "Emisor", required = true) protected Comprobante.Emisor emisor;
	@XmlElement(name = "Receptor", required = true) protected Comprobante.Receptor receptor;
	/**
	 * Required; CFDv33.guardar walks every Concepto in it to find concept-level complements for
	 * the schemaLocation.
	 */
	@XmlElement(name = "Conceptos", required = true) protected Comprobante.Conceptos conceptos;
	@XmlElement(name = "Impuestos") protected Comprobante.Impuestos impuestos;
	/**
	 * A list, so the XML may carry several Complemento elements. CFDv33 adds a stamp to the first
	 * one, creating it when the list is empty.
	 */
	@XmlElement(name = "Complemento") protected List<Comprobante.Complemento> complemento;
	@XmlElement(name = "Addenda") protected Comprobante.Addenda addenda;
	@XmlAttribute(name = "Version", required = true) protected String version;
	@XmlAttribute(name = "Serie") protected String serie;
	@XmlAttribute(name = "Folio") protected String folio;
	/**
	 * Kept as the literal string, so the date is never parsed or reformatted here.
	 */
	@XmlAttribute(name = "Fecha", required = true) protected String fecha;
	/**
	 * Sello, NoCertificado and Certificado are required by the generated schema and are written by
	 * CFDv33.sellar. Validating after sealing therefore passes even when the input lacked them.
	 */
	@XmlAttribute(name = "Sello", required = true) protected String sello;
	@XmlAttribute(name = "FormaPago") protected String formaPago;
	@XmlAttribute(name = "NoCertificado", required = true) protected String noCertificado;
	@XmlAttribute(name = "Certificado", required = true) protected String certificado;
	@XmlAttribute(name = "CondicionesDePago") protected String condicionesDePago;
	/**
	 * No code here checks SubTotal, Descuento and Total against each other or against the
	 * concepts; whatever amounts were read are written back.
	 */
	@XmlAttribute(name = "SubTotal", required = true) protected BigDecimal subTotal;
	@XmlAttribute(name = "Descuento") protected BigDecimal descuento;
	@XmlAttribute(name = "Moneda", required = true) protected String moneda;
	@XmlAttribute(name = "TipoCambio") protected BigDecimal tipoCambio;
	/**
	 * Read through getTotal when the CBB is built after stamping.
	 */
	@XmlAttribute(name = "Total", required = true) protected BigDecimal total;
	@XmlAttribute(name = "TipoDeComprobante", required = true) protected String tipoDeComprobante;
	@XmlAttribute(name = "MetodoPago") protected String metodoPago;
	@XmlAttribute(name = "LugarExpedicion", required = true) protected String lugarExpedicion;
	@XmlAttribute(name = "Confirmacion") protected String confirmacion;

	/**
	 * Returns the live object. Factura33Archivos calls it only after validar, so the required
	 * element is present by then.
	 */
	public Comprobante.Emisor getEmisor() {
		return emisor;
	}

	public Comprobante.Receptor getReceptor() {
		return receptor;
	}

	public Comprobante.Conceptos getConceptos() {
		return conceptos;
	}

	/**
	 * The created list is stored in the field, so anything added through the returned list is
	 * marshalled with the document.
	 */
	public List<Comprobante.Complemento> getComplemento() {
		if (complemento == null) {
			complemento = new ArrayList<Comprobante.Complemento>();
		}
		return this.complemento;
	}

	public String getSello() {
		return sello;
	}

	/**
	 * Called by CFDv33.sellar with the Base64 text of the SHA256withRSA signature over the cadena
	 * original.
	 */
	public void setSello(String value) {
		this.sello = value;
	}

	public String getNoCertificado() {
		return noCertificado;
	}

	/**
	 * Set by CFDv33.sellar from the certificate's serial number before the signature is computed.
	 */
	public void setNoCertificado(String value) {
		this.noCertificado = value;
	}

	public String getCertificado() {
		return certificado;
	}

	/**
	 * Set by CFDv33.sellar to the Base64 of the DER certificate; CFDv33.verificar decodes it back
	 * to check the seal.
	 */
	public void setCertificado(String value) {
		this.certificado = value;
	}

	/**
	 * Factura33Archivos turns this into text with toPlainString for the CBB.
	 */
	public BigDecimal getTotal() {
		return total;
	}

	/**
	 * Holds one TipoRelacion shared by every related document listed; each CfdiRelacionado carries
	 * only a UUID.
	 */
	@XmlType(name = "")
	public static class CfdiRelacionados {

		@XmlElement(name = "CfdiRelacionado", required = true) protected List<Comprobante.CfdiRelacionados.CfdiRelacionado> cfdiRelacionado;
		@XmlAttribute(name = "TipoRelacion", required = true) protected String tipoRelacion;

		@XmlType(name = "")
		public static class CfdiRelacionado {

			@XmlAttribute(name = "UUID", required = true) protected String uuid;
		}
	}

	/**
	 * Issuer data; only the Rfc has a getter, used for the CBB.
	 */
	@XmlType(name = "")
	public static class Emisor {

		@XmlAttribute(name = "Rfc", required = true) protected String rfc;
		@XmlAttribute(name = "Nombre") protected String nombre;
		@XmlAttribute(name = "RegimenFiscal", required = true) protected String regimenFiscal;

		public String getRfc() {
			return rfc;
		}
	}

	/**
	 * Receiver data; the Rfc getter feeds the CBB alongside the issuer's.
	 */
	@XmlType(name = "")
	public static class Receptor {

		@XmlAttribute(name = "Rfc", required = true) protected String rfc;
		@XmlAttribute(name = "Nombre") protected String nombre;
		@XmlAttribute(name = "ResidenciaFiscal") protected String residenciaFiscal;
		@XmlAttribute(name = "NumRegIdTrib") protected String numRegIdTrib;
		@XmlAttribute(name = "UsoCFDI", required = true) protected String usoCFDI;

		public String getRfc() {
			return rfc;
		}
	}

	/**
	 * Wrapper whose Concepto list is required, so the generated schema demands at least one
	 * Concepto.
	 */
	@XmlType(name = "")
	public static class Conceptos {

		@XmlElement(name = "Concepto", required = true) protected List<Comprobante.Conceptos.Concepto> concepto;

		/**
		 * Never returns null, which lets CFDv33.guardar iterate it directly; an empty list is
		 * created on first call when no Concepto was read.
		 */
		public List<Comprobante.Conceptos.Concepto> getConcepto() {
			if (concepto == null) {
				concepto = new ArrayList<Comprobante.Conceptos.Concepto>();
			}
			return this.concepto;
		}

		/**
		 * One line item. Nothing here ties Importe to Cantidad times ValorUnitario: Cantidad 2,
		 * ValorUnitario 10.00 and Importe 25.00 are read and written unchanged.
		 */
		@XmlType(name = "")
		public static class Concepto {

			@XmlElement(name = "Impuestos") protected Comprobante.Conceptos.Concepto.Impuestos impuestos;
			@XmlElement(name = "InformacionAduanera") protected List<Comprobante.Conceptos.Concepto.InformacionAduanera> informacionAduanera;
			@XmlElement(name = "CuentaPredial") protected Comprobante.Conceptos.Concepto.CuentaPredial cuentaPredial;
			@XmlElement(name = "ComplementoConcepto") protected Comprobante.Conceptos.Concepto.ComplementoConcepto complementoConcepto;
			@XmlElement(name = "Parte") protected List<Comprobante.Conceptos.Concepto.Parte> parte;
			@XmlAttribute(name = "ClaveProdServ", required = true) protected String claveProdServ;
			@XmlAttribute(name = "NoIdentificacion") protected String noIdentificacion;
			@XmlAttribute(name = "Cantidad", required = true) protected BigDecimal cantidad;
			@XmlAttribute(name = "ClaveUnidad", required = true) protected String claveUnidad;
			@XmlAttribute(name = "Unidad") protected String unidad;
			@XmlAttribute(name = "Descripcion", required = true) protected String descripcion;
			@XmlAttribute(name = "ValorUnitario", required = true) protected BigDecimal valorUnitario;
			@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;
			@XmlAttribute(name = "Descuento") protected BigDecimal descuento;

			/**
			 * Returns null when the concept has no ComplementoConcepto, which is why
			 * CFDv33.guardar checks before reading its content.
			 */
			public Comprobante.Conceptos.Concepto.ComplementoConcepto getComplementoConcepto() {
				return complementoConcepto;
			}

			/**
			 * Concept-level taxes, with Traslados declared ahead of Retenciones; the
			 * document-level Impuestos declares them the other way round.
			 */
			@XmlType(name = "")
			public static class Impuestos {

				@XmlElement(name = "Traslados") protected Comprobante.Conceptos.Concepto.Impuestos.Traslados traslados;
				@XmlElement(name = "Retenciones") protected Comprobante.Conceptos.Concepto.Impuestos.Retenciones retenciones;

				@XmlType(name = "")
				public static class Traslados {

					@XmlElement(name = "Traslado", required = true) protected List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> traslado;

					/**
					 * TasaOCuota and Importe are optional here, unlike in Retencion, where all
					 * five attributes are required.
					 */
					@XmlType(name = "")
					public static class Traslado {

						@XmlAttribute(name = "Base", required = true) protected BigDecimal base;
						@XmlAttribute(name = "Impuesto", required = true) protected String impuesto;
						@XmlAttribute(name = "TipoFactor", required = true) protected String tipoFactor;
						@XmlAttribute(name = "TasaOCuota") protected BigDecimal tasaOCuota;
						@XmlAttribute(name = "Importe") protected BigDecimal importe;
					}
				}

				@XmlType(name = "")
				public static class Retenciones {

					@XmlElement(name = "Retencion", required = true) protected List<Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion> retencion;

					@XmlType(name = "")
					public static class Retencion {

						@XmlAttribute(name = "Base", required = true) protected BigDecimal base;
						@XmlAttribute(name = "Impuesto", required = true) protected String impuesto;
						@XmlAttribute(name = "TipoFactor", required = true) protected String tipoFactor;
						@XmlAttribute(name = "TasaOCuota", required = true) protected BigDecimal tasaOCuota;
						@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;
					}
				}
			}

			@XmlType(name = "")
			public static class InformacionAduanera {

				@XmlAttribute(name = "NumeroPedimento", required = true) protected String numeroPedimento;
			}

			@XmlType(name = "")
			public static class CuentaPredial {

				@XmlAttribute(name = "Numero", required = true) protected String numero;
			}

			/**
			 * Lax any-element content: children whose root the JAXB context knows become those
			 * objects, and the others stay DOM Elements. CFDv33.guardar handles both kinds.
			 */
			@XmlType(name = "")
			public static class ComplementoConcepto {

				@XmlAnyElement(lax = true) protected List<Object> any;

				public List<Object> getAny() {
					if (any == null) {
						any = new ArrayList<Object>();
					}
					return this.any;
				}
			}

			/**
			 * A component part of the concept. Unlike the concept itself, its ValorUnitario and
			 * Importe are optional.
			 */
			@XmlType(name = "")
			public static class Parte {

				@XmlElement(name = "InformacionAduanera") protected List<Comprobante.Conceptos.Concepto.Parte.InformacionAduanera> informacionAduanera;
				@XmlAttribute(name = "ClaveProdServ", required = true) protected String claveProdServ;
				@XmlAttribute(name = "NoIdentificacion") protected String noIdentificacion;
				@XmlAttribute(name = "Cantidad", required = true) protected BigDecimal cantidad;
				@XmlAttribute(name = "Unidad") protected String unidad;
				@XmlAttribute(name = "Descripcion", required = true) protected String descripcion;
				@XmlAttribute(name = "ValorUnitario") protected BigDecimal valorUnitario;
				@XmlAttribute(name = "Importe") protected BigDecimal importe;

				/**
				 * A separate class with the same single attribute as the concept's
				 * InformacionAduanera, bound under Parte.
				 */
				@XmlType(name = "")
				public static class InformacionAduanera {

					@XmlAttribute(name = "NumeroPedimento", required = true) protected String numeroPedimento;
				}
			}
		}
	}

	/**
	 * Document-level tax summary with optional totals. Nothing here sums the per-concept taxes
	 * into them.
	 */
	@XmlType(name = "")
	public static class Impuestos {

		@XmlElement(name = "Retenciones") protected Comprobante.Impuestos.Retenciones retenciones;
		@XmlElement(name = "Traslados") protected Comprobante.Impuestos.Traslados traslados;
		@XmlAttribute(name = "TotalImpuestosRetenidos") protected BigDecimal totalImpuestosRetenidos;
		@XmlAttribute(name = "TotalImpuestosTrasladados") protected BigDecimal totalImpuestosTrasladados;

		@XmlType(name = "")
		public static class Retenciones {

			@XmlElement(name = "Retencion", required = true) protected List<Comprobante.Impuestos.Retenciones.Retencion> retencion;

			@XmlType(name = "")
			public static class Retencion {

				@XmlAttribute(name = "Impuesto", required = true) protected String impuesto;
				@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;
			}
		}

		@XmlType(name = "")
		public static class Traslados {

			@XmlElement(name = "Traslado", required = true) protected List<Comprobante.Impuestos.Traslados.Traslado> traslado;

			@XmlType(name = "")
			public static class Traslado {

				@XmlAttribute(name = "Impuesto", required = true) protected String impuesto;
				@XmlAttribute(name = "TipoFactor", required = true) protected String tipoFactor;
				@XmlAttribute(name = "TasaOCuota", required = true) protected BigDecimal tasaOCuota;
				@XmlAttribute(name = "Importe", required = true) protected BigDecimal importe;
			}
		}
	}

	/**
	 * Each entry of its lax any-list is either an object bound through the JAXB context or a DOM
	 * Element. The stamp added by Factura33Archivos is a DOM Element.
	 */
	@XmlType(name = "")
	public static class Complemento {

		@XmlAnyElement(lax = true) protected List<Object> any;

		/**
		 * The returned list is the stored one, so CFDv33 appends the stamp into it directly.
		 */
		public List<Object> getAny() {
			if (any == null) {
				any = new ArrayList<Object>();
			}
			return this.any;
		}
	}

	/**
	 * Without lax, every child is kept as a DOM Element and never bound to a class. CFDv33.guardar
	 * does not scan the Addenda for schema locations.
	 */
	@XmlType(name = "")
	public static class Addenda {

		@XmlAnyElement protected List<Element> any;
	}
}
