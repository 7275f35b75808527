package org.priviria.factura33.model;

/**
 * Result of an operation: the code "OK" on success, any other code with the error message.
 */
public class RespuestaOperacion {
    private String codigoError;
    private String error;

    public RespuestaOperacion(String codigoError, String error) {
        super();
        this.codigoError = codigoError;
        this.error = error;
    }

    public String getCodigoError() {
        return codigoError;
    }

    public String getError() {
        return error;
    }

}
