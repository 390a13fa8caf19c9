/*
 * Declares no members of its own beyond what BaseResponseBean has.
 */
package com.zentevio.qdmetro.bean;

public class PayNoticeResBean extends BaseResponseBean {
}
