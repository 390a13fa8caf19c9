/*
 * Carries no data; the class type alone signals the event.
 */
package com.zentevio.qdmetro.event;

public class NewCouponEnterEvent {
}
