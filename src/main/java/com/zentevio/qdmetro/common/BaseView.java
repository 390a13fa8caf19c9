/*
 * Marker interface that bounds BasePresenter's view type; it declares no methods.
 */
package com.zentevio.qdmetro.common;

public interface BaseView {

}
