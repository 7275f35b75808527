package org.priviria.factura33.omega;

/*
 * 	Omega - Cancelacion de CFDI			
 *  
 *  parametros de entrada: UUID, keyFile, pass, cerFile, usuarioPAC, passPAC
 */
 
public class OmegaCancelaCFDI {
	
	
	public static void main(String[] args) {
		
		try {
			// Argument order is UUID, keyFile, pass, cerFile, usuarioPAC, passPAC.
			ReqCFDOmega cfdOmega = new ReqCFDOmega(args[0],args[1],args[2],args[3],args[4],args[5]);
			OmegaCancelaCFDI omegaCancelaCFDI = new OmegaCancelaCFDI();
			
			omegaCancelaCFDI.cancelaCFDI(cfdOmega);
			
		}catch(Exception ex) {
			System.out.println(ex.getMessage());
		}
		
	}

	public String cancelaCFDI( ReqCFDOmega req) {
		
		return null;
	}
	
}
