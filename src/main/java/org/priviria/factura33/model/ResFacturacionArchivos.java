/*
 * Mutable result of an invoicing run: an operation message, the produced PDF and XML bytes, the
 * UUID, the certificate date, the SAT and issuer seals and certificates, the original string, the
 * issuer certificate number and the CBB image bytes. Values are stored and returned as given, with
 * byte arrays held by reference.
 */
package org.priviria.factura33.model;

public class ResFacturacionArchivos {
    private RespuestaOperacion mensaje;
    private byte[] PDF;
    private byte[] XML;
    private String UUID;
    /**
     * The certificate date is kept as text, and no format is imposed here.
     */
    private String fechaCertificado;
    private String selloSAT;
    private String certificadoSAT;
    private String sello;
    private String certificado;
    private String cadenaOriginal;
    private String numeroCertificadoEmisor;
    private byte[] CBB;

    /**
     * Leaves every field null, for callers that fill it through setters.
     */
    public ResFacturacionArchivos() {
        super();
    }

    /**
     * Sets all twelve fields from the matching parameters. PDF, XML and UUID need no this. prefix
     * because their parameter names differ only in case.
     */
    public ResFacturacionArchivos(RespuestaOperacion mensaje, byte[] pDF, byte[] xML, String uUID,
                                  String fechaCertificado, String selloSAT, String certificadoSAT, String sello,
                                  String certificado, String cadenaOriginal,
                                  String numeroCertificadoEmisor, byte[]CBB) {
        super();
        this.mensaje = mensaje;
        PDF = pDF;
        XML = xML;
        UUID = uUID;
        this.fechaCertificado = fechaCertificado;
        this.selloSAT = selloSAT;
        this.certificadoSAT = certificadoSAT;
        this.sello = sello;
        this.certificado = certificado;
        this.cadenaOriginal = cadenaOriginal;
        this.numeroCertificadoEmisor = numeroCertificadoEmisor;
        this.CBB=CBB;
    }

    /**
     * Only the message is set; every file, seal and certificate field stays null, so readers must
     * check those fields before using them.
     */
    public ResFacturacionArchivos(RespuestaOperacion mensaje) {
        super();
        this.mensaje = mensaje;
    }

    public RespuestaOperacion getMensaje() {
        return mensaje;
    }

    public void setMensaje(RespuestaOperacion mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public byte[] getPDF() {
        return PDF;
    }

    public void setPDF(byte[] pDF) {
        PDF = pDF;
    }

    public byte[] getXML() {
        return XML;
    }

    public void setXML(byte[] xML) {
        XML = xML;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String uUID) {
        UUID = uUID;
    }

    public String getFechaCertificado() {
        return fechaCertificado;
    }

    public void setFechaCertificado(String fechaCertificado) {
        this.fechaCertificado = fechaCertificado;
    }

    public String getSelloSAT() {
        return selloSAT;
    }

    public void setSelloSAT(String selloSAT) {
        this.selloSAT = selloSAT;
    }

    public String getCertificadoSAT() {
        return certificadoSAT;
    }

    public void setCertificadoSAT(String certificadoSAT) {
        this.certificadoSAT = certificadoSAT;
    }

    public String getSello() {
        return sello;
    }

    public void setSello(String sello) {
        this.sello = sello;
    }

    public String getCertificado() {
        return certificado;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public String getCadenaOriginal() {
        return cadenaOriginal;
    }

    public void setCadenaOriginal(String cadenaOriginal) {
        this.cadenaOriginal = cadenaOriginal;
    }

    public String getNumeroCertificadoEmisor() {
        return numeroCertificadoEmisor;
    }

    public void setNumeroCertificadoEmisor(String numeroCertificadoEmisor) {
        this.numeroCertificadoEmisor = numeroCertificadoEmisor;
    }

    public byte[] getCBB() {
        return CBB;
    }

    /**
     * The parameter cBB differs from the field in case, so the bare CBB assignment targets the
     * field.
     */
    public void setCBB(byte[] cBB) {
        CBB = cBB;
    }

}
