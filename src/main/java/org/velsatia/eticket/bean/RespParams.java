package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * Common base of the face-service response beans.
 */
public class RespParams implements Serializable {
	private static final long serialVersionUID=1L;

}
