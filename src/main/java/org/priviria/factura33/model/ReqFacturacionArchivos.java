/*
 * Mutable holder for one invoicing request: the CFDI XML as bytes, the PAC and its credentials,
 * the key and certificate files with the key's password, text switches for timbrar and mailing,
 * SMTP settings and recipients, the CFDI type, a logo image and a PDF format code. The class only
 * stores and returns values; it never checks, parses or copies them, so any consumer must validate
 * what it reads.
 */
package org.priviria.factura33.model;

public class ReqFacturacionArchivos {
    /**
     * Holds the raw XML bytes by reference, so later changes to the caller's array show through
     * here.
     */
    private byte[] XML;
    /**
     * PAC name, plus the user and password for it, kept as plain strings.
     */
    private String PAC;
    private String usuarioPAC;
    private String passwordPAC;
    /**
     * Contents of the key and certificate files, with clavePrivada as the password that opens the
     * key.
     */
    private byte[] archivoKEY;// LLAVE KEY
    private byte[] archivoCER;// LLAVE CER
    private String clavePrivada; // PASSWORD
    /**
     * timbrar and enviarEmail are String switches, not booleans, and no accepted values are
     * defined in this class.
     */
    private String timbrar;
    private String enviarEmail;
    /**
     * SMTP host and login for sending. portEmail is an Integer, so unlike a primitive int it can
     * be null when unset.
     */
    private String smtpEmail;
    private String usuarioEmail;
    private String passwordEmail;
    private Integer portEmail;
    private String asunto;
    private String mensaje;
    private String enviarA; //mail al que se quiere enviar el xml y pdf
    private String enviarACC; //correos con copia para enviar el xml y el pdf
    private String enviarACCO; //correos con copia oculta para enviar el xml y el pdf
    private String tipoCFDI;
    private byte[] logoFactura; //IMAGEN LOGO
    /**
     * Starts as B, so objects built with the no-argument constructor ask for that format unless
     * setFormato changes it.
     */
    private String formato = "B";//formato del PDF

    public ReqFacturacionArchivos() {
    }

    /**
     * Assigns every field from its parameter, including formato, so passing null here replaces the
     * default B with null.
     */
    public ReqFacturacionArchivos(byte[] xML, String pAC, String usuarioPAC,
                                  String passwordPAC, byte[] archivoKEY, byte[] archivoCER, String clavePrivada,
                                  String timbrar, String enviarEmail, String smtpEmail, String usuarioEmail,
                                  String passwordEmail, Integer portEmail, String asunto, String mensaje, String enviarA,
                                  String enviarACC, String enviarACCO, String tipoCFDI, byte[] logoFactura, String formato) {
        super();

        // XML and PAC need no this. prefix because the parameters xML and pAC differ from the
        // fields in case.
        XML = xML;
        PAC = pAC;
        this.usuarioPAC = usuarioPAC;
        this.passwordPAC = passwordPAC;
        this.archivoKEY = archivoKEY;
        this.archivoCER = archivoCER;
        this.clavePrivada = clavePrivada;
        this.timbrar = timbrar;
        this.enviarEmail = enviarEmail;
        this.smtpEmail = smtpEmail;
        this.usuarioEmail = usuarioEmail;
        this.passwordEmail = passwordEmail;
        this.portEmail = portEmail;
        this.asunto = asunto;
        this.mensaje = mensaje;
        this.enviarA = enviarA;
        this.enviarACC = enviarACC;
        this.enviarACCO = enviarACCO;
        this.tipoCFDI = tipoCFDI;
        this.logoFactura = logoFactura;
        this.formato = formato;
    }

    public byte[] getXML() {
        return XML;
    }

    public void setXML(byte[] xML) {
        XML = xML;
    }

    public String getPAC() {
        return PAC;
    }

    public void setPAC(String pAC) {
        PAC = pAC;
    }

    public String getUsuarioPAC() {
        return usuarioPAC;
    }

    public void setUsuarioPAC(String usuarioPAC) {
        this.usuarioPAC = usuarioPAC;
    }

    public String getPasswordPAC() {
        return passwordPAC;
    }

    public void setPasswordPAC(String passwordPAC) {
        this.passwordPAC = passwordPAC;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this request's key
     * bytes.
     */
    public byte[] getArchivoKEY() {
        return archivoKEY;
    }

    public void setArchivoKEY(byte[] archivoKEY) {
        this.archivoKEY = archivoKEY;
    }

    public byte[] getArchivoCER() {
        return archivoCER;
    }

    public void setArchivoCER(byte[] archivoCER) {
        this.archivoCER = archivoCER;
    }

    public String getClavePrivada() {
        return clavePrivada;
    }

    public void setClavePrivada(String clavePrivada) {
        this.clavePrivada = clavePrivada;
    }

    public String getTimbrar() {
        return timbrar;
    }

    public void setTimbrar(String timbrar) {
        this.timbrar = timbrar;
    }

    public String getEnviarEmail() {
        return enviarEmail;
    }

    public void setEnviarEmail(String enviarEmail) {
        this.enviarEmail = enviarEmail;
    }

    public String getSmtpEmail() {
        return smtpEmail;
    }

    public void setSmtpEmail(String smtpEmail) {
        this.smtpEmail = smtpEmail;
    }

    public String getUsuarioEmail() {
        return usuarioEmail;
    }

    public void setUsuarioEmail(String usuarioEmail) {
        this.usuarioEmail = usuarioEmail;
    }

    public String getPasswordEmail() {
        return passwordEmail;
    }

    public void setPasswordEmail(String passwordEmail) {
        this.passwordEmail = passwordEmail;
    }

    public Integer getPortEmail() {
        return portEmail;
    }

    public void setPortEmail(Integer portEmail) {
        this.portEmail = portEmail;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getEnviarA() {
        return enviarA;
    }

    public void setEnviarA(String enviarA) {
        this.enviarA = enviarA;
    }

    public String getEnviarACC() {
        return enviarACC;
    }

    public void setEnviarACC(String enviarACC) {
        this.enviarACC = enviarACC;
    }

    public String getEnviarACCO() {
        return enviarACCO;
    }

    public void setEnviarACCO(String enviarACCO) {
        this.enviarACCO = enviarACCO;
    }

    public String getTipoCFDI() {
        return tipoCFDI;
    }

    public void setTipoCFDI(String tipoCFDI) {
        this.tipoCFDI = tipoCFDI;
    }

    public byte[] getLogoFactura() {
        return logoFactura;
    }

    /**
     * The logo is stored by reference, like the other byte arrays.
     */
    public void setLogoFactura(byte[] logoFactura) {
        this.logoFactura = logoFactura;
    }

    public String getFormato() {
        return formato;
    }

    public void setFormato(String formato) {
        this.formato = formato;
    }

}
