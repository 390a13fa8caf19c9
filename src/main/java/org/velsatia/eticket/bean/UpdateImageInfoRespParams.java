/*
 * Serializable class with no fields or methods beyond its serialVersionUID, so instances carry no
 * data.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class UpdateImageInfoRespParams implements Serializable {
	private static final long serialVersionUID=1L;
	
}
