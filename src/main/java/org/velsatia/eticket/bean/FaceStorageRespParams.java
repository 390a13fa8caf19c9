/*
 * RespParams subclass that adds no fields or methods beyond its serialVersionUID.
 */
package org.velsatia.eticket.bean;

public class FaceStorageRespParams extends RespParams{
	private static final long serialVersionUID=1L;
	
}
