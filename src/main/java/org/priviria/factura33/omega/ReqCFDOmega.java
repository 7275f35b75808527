/*
 * Mutable parameter holder shared by the stamping and cancellation entry points. The nine-argument
 * constructor fills everything but UUID. The six-argument one fills UUID and credentials only,
 * leaving xml, pac and rutaCBB null. usuarioPAC, passPAC and urlPAC start as empty strings, so the
 * no-arg constructor yields "" for those and null for the rest.
 */
package org.priviria.factura33.omega;

public class ReqCFDOmega {
	/**
	 * Read as a filesystem path by OmegaCFDI.
	 */
	private String xml;
	/**
	 * keyFile and cerFile are class loader resource names, not filesystem paths.
	 */
	private String keyFile;
	private String pass;
	private String cerFile;
	private Integer pac;
	private String usuarioPAC = "";
	private String passPAC = "";
	/**
	 * Used by OmegaCFDI as the output path for the sealed XML, not as a service address.
	 */
	private String urlPAC = "";
	/**
	 * Output path where OmegaCFDI writes the CBB bytes.
	 */
	private String rutaCBB;
	private String UUID; 
	
	
	public ReqCFDOmega(String xml, String keyFile, String pass, String cerFile, Integer pac, String usuarioPAC,
			String passPAC, String urlPAC, String rutaCBB) {
		super();
		this.xml = xml;
		this.keyFile = keyFile;
		this.pass = pass;
		this.cerFile = cerFile;
		this.pac = pac;
		this.usuarioPAC = usuarioPAC;
		this.passPAC = passPAC;
		this.urlPAC = urlPAC;
		this.rutaCBB = rutaCBB;
	}
	
	
	
	public ReqCFDOmega() {
	}



	/**
	 * The UUID comes first here, unlike the stamping constructor where the first argument is the
	 * XML path.
	 */
	public ReqCFDOmega(String UUID, String keyFile, String pass, String cerFile, String usuarioPAC,
			String passPAC) {
		super();
		this.keyFile = keyFile;
		this.pass = pass;
		this.cerFile = cerFile;
		this.usuarioPAC = usuarioPAC;
		this.passPAC = passPAC;
		this.UUID = UUID; 
	}

	public String getUUID() {
		return UUID;
	}



	public void setUUID(String uUID) {
		UUID = uUID;
	}



	public String getUsuarioPAC() {
		return usuarioPAC;
	}
	
	
	public void setUsuarioPAC(String usuarioPAC) {
		this.usuarioPAC = usuarioPAC;
	}
	public String getPassPAC() {
		return passPAC;
	}
	public void setPassPAC(String passPAC) {
		this.passPAC = passPAC;
	}
	public String getUrlPAC() {
		return urlPAC;
	}
	public void setUrlPAC(String urlPAC) {
		this.urlPAC = urlPAC;
	}
	public String getXml() {
		return xml;
	}
	public void setXml(String xml) {
		this.xml = xml;
	}
	public String getKeyFile() {
		return keyFile;
	}
	public void setKeyFile(String keyFile) {
		this.keyFile = keyFile;
	}
	public String getPass() {
		return pass;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
	public String getCerFile() {
		return cerFile;
	}
	public void setCerFile(String cerFile) {
		this.cerFile = cerFile;
	}
	public Integer getPac() {
		return pac;
	}
	public void setPac(Integer pac) {
		this.pac = pac;
	}
	public String getRutaCBB() {
		return rutaCBB;
	}
	public void setRutaCBB(String rutaCBB) {
		this.rutaCBB = rutaCBB;
	}
	
	
}
