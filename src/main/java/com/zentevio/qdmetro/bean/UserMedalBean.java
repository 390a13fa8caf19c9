/*
 * Declares no fields or methods, so it holds no data of its own.
 */
package com.zentevio.qdmetro.bean;

public class UserMedalBean {
}
