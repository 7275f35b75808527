package org.priviria.sat.cfdi;

import java.util.List;

import org.priviria.cfdi33.Comprobante;
import org.w3c.dom.Element;

/**
 * <span class="es">Contrato que indica las operaciones que pueden llevarse a cabo en un comprobante</span>
 */
abstract public interface ComprobanteBase {

	/**
	 * <span class="es">Indica si un comprobante tiene Complementos</span>
	 * @return Boolean 
	 */
	abstract public boolean hasComplemento();

	/**
	 * <span class="es">Devuelve una lista con los complementos de un comprobante</span>
	 * @return List 
	 */
	abstract public List<Comprobante.Complemento> getComplementoGetAny();

	/**
	 * <span class="es">Devuelve el sello de un comprobante</span>
	 * @return String 
	 */
	abstract public String getSello();

	/**
	 * <span class="es">Define el complemento</span>
	 * @param element <span class="es">Elemento a definir</span>
	 */
	abstract public void setComplemento(Element element);

	/**
	 * <span class="es">Devuelve el comprobante</span>
	 * @return Object 
	 */
	abstract public Object getComprobante();

}
