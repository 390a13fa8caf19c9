/*
 * Declares an empty class with no fields or behaviour.
 */
package com.zentevio.qdmetro.bean;

public class RouteSearchResultBean {
}
