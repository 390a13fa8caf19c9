/*
 * Wraps a list of AppCouponIndex items beside the shared BaseMetaInfo fields; the list stays null
 * until set.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class AppCouponPageIndex extends BaseMetaInfo {
  private List<AppCouponIndex> list;

  public List<AppCouponIndex> getList() {
    return list;
  }

  public void setList(List<AppCouponIndex> list) {
    this.list = list;
  }
}
