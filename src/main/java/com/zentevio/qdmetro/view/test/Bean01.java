/*
 * Serializable holder for a single public title string set at construction.
 */
package com.zentevio.qdmetro.view.test;

import java.io.Serializable;

public class Bean01 implements Serializable{
	public Bean01(String title) {
		this.title = title;
	}
	public String title;

}
