package org.priviria.cfdi33.nomina12;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Esta es la documentación del complemento de recibo de nómina.
 */
@XmlRegistry
public class ObjectFactory {
    
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.priviria.cfdi33.nomina12
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link Nomina }
     * 
     */
    public Nomina createNomina() {
        // JAXB looks up this @XmlRegistry to build objects while unmarshalling. Every factory
        // method returns a new empty instance with no fields set.
        return new Nomina();
    }
    
    /**
     * Create an instance of {@link Nomina.Incapacidades }
     * 
     */
    public Nomina.Incapacidades createNominaIncapacidades() {
        // Nested class names follow the element nesting in the schema. The method name spells out
        // that path, e.g. Nomina.Incapacidades.Incapacidad becomes
        // createNominaIncapacidadesIncapacidad.
        return new Nomina.Incapacidades();
    }
    
    /**
     * Create an instance of {@link Nomina.OtrosPagos }
     * 
     */
    public Nomina.OtrosPagos createNominaOtrosPagos() {
        return new Nomina.OtrosPagos();
    }
    
    /**
     * Create an instance of {@link Nomina.OtrosPagos.OtroPago }
     * 
     */
    public Nomina.OtrosPagos.OtroPago createNominaOtrosPagosOtroPago() {
        // Each OtroPago is its own object. Add it to the OtrosPagos container yourself, because
        // this method does not link them.
        return new Nomina.OtrosPagos.OtroPago();
    }
    
    /**
     * Create an instance of {@link Nomina.Deducciones }
     * 
     */
    public Nomina.Deducciones createNominaDeducciones() {
        return new Nomina.Deducciones();
    }
    
    /**
     * Create an instance of {@link Nomina.Percepciones }
     * 
     */
    public Nomina.Percepciones createNominaPercepciones() {
        return new Nomina.Percepciones();
    }

    /**
     * Create an instance of {@link Nomina.Percepciones.Percepcion }
     * 
     */
    public Nomina.Percepciones.Percepcion createNominaPercepcionesPercepcion() {
        return new Nomina.Percepciones.Percepcion();
    }
    
    /**
     * Create an instance of {@link Nomina.Receptor }
     * 
     */
    public Nomina.Receptor createNominaReceptor() {
        return new Nomina.Receptor();
    }
    
    /**
     * Create an instance of {@link Nomina.Emisor }
     * 
     */
    public Nomina.Emisor createNominaEmisor() {
        return new Nomina.Emisor();
    }
    
    /**
     * Create an instance of {@link Nomina.Incapacidades.Incapacidad }
     * 
     */
    public Nomina.Incapacidades.Incapacidad createNominaIncapacidadesIncapacidad() {
        return new Nomina.Incapacidades.Incapacidad();
    }
    
    /**
     * Create an instance of {@link Nomina.OtrosPagos.OtroPago.SubsidioAlEmpleo }
     * 
     */
    public Nomina.OtrosPagos.OtroPago.SubsidioAlEmpleo createNominaOtrosPagosOtroPagoSubsidioAlEmpleo() {
        // SubsidioAlEmpleo and CompensacionSaldosAFavor are optional children of one OtroPago, so
        // callers create only the ones they need.
        return new Nomina.OtrosPagos.OtroPago.SubsidioAlEmpleo();
    }
    
    /**
     * Create an instance of {@link Nomina.OtrosPagos.OtroPago.CompensacionSaldosAFavor }
     * 
     */
    public Nomina.OtrosPagos.OtroPago.CompensacionSaldosAFavor createNominaOtrosPagosOtroPagoCompensacionSaldosAFavor() {
        return new Nomina.OtrosPagos.OtroPago.CompensacionSaldosAFavor();
    }
    
    /**
     * Create an instance of {@link Nomina.Deducciones.Deduccion }
     * 
     */
    public Nomina.Deducciones.Deduccion createNominaDeduccionesDeduccion() {
        return new Nomina.Deducciones.Deduccion();
    }
    
    /**
     * Create an instance of {@link Nomina.Percepciones.JubilacionPensionRetiro }
     * 
     */
    public Nomina.Percepciones.JubilacionPensionRetiro createNominaPercepcionesJubilacionPensionRetiro() {
        // JubilacionPensionRetiro and SeparacionIndemnizacion hang off Percepciones itself, not
        // off a single Percepcion.
        return new Nomina.Percepciones.JubilacionPensionRetiro();
    }
    
    /**
     * Create an instance of {@link Nomina.Percepciones.SeparacionIndemnizacion }
     * 
     */
    public Nomina.Percepciones.SeparacionIndemnizacion createNominaPercepcionesSeparacionIndemnizacion() {
        return new Nomina.Percepciones.SeparacionIndemnizacion();
    }
    
    /**
     * Create an instance of {@link Nomina.Percepciones.Percepcion.AccionesOTitulos }
     * 
     */
    public Nomina.Percepciones.Percepcion.AccionesOTitulos createNominaPercepcionesPercepcionAccionesOTitulos() {
        // AccionesOTitulos and HorasExtra belong to one Percepcion, one level deeper than the
        // items above.
        return new Nomina.Percepciones.Percepcion.AccionesOTitulos();
    }
    
    /**
     * Create an instance of {@link Nomina.Percepciones.Percepcion.HorasExtra }
     * 
     */
    public Nomina.Percepciones.Percepcion.HorasExtra createNominaPercepcionesPercepcionHorasExtra() {
        return new Nomina.Percepciones.Percepcion.HorasExtra();
    }
    
    /**
     * Create an instance of {@link Nomina.Receptor.SubContratacion }
     * 
     */
    public Nomina.Receptor.SubContratacion createNominaReceptorSubContratacion() {
        // SubContratacion is a child of Receptor, and EntidadSNCF below is a child of Emisor.
        return new Nomina.Receptor.SubContratacion();
    }
    
    /**
     * Create an instance of {@link Nomina.Emisor.EntidadSNCF }
     * 
     */
    public Nomina.Emisor.EntidadSNCF createNominaEmisorEntidadSNCF() {
        return new Nomina.Emisor.EntidadSNCF();
    }
}
