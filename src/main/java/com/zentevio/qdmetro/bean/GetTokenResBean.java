/*
 * Adds nothing to BaseResponseBean; it only gives that response a distinct type.
 */
package com.zentevio.qdmetro.bean;

public class GetTokenResBean extends BaseResponseBean {

}
