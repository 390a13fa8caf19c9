/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package org.velsatia.eticket.bean;

public class QFMX01RespParams{
}
