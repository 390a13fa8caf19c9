/*
 * Holds one coupon record on top of the shared BaseMetaInfo fields: total, remaining and used
 * amounts, display texts, a type code, usage-range and expiry strings, an integer id, a phone
 * string and an image. Most members only store and return what was set. Two readers interpret the
 * string codes: isPriorityUse checks goingToUse, and getCurType maps couponType onto the
 * CouponType enum. A description-visibility flag sits beside the data and is marked to be left out
 * when the object is written as JSON.
 */
package com.zentevio.qdmetro.bean;

import com.google.gson.annotations.Expose;
import com.zentevio.qdmetro.common.BaseMetaInfo;

import org.apache.commons.lang3.StringUtils;

public class AppCouponInfo extends BaseMetaInfo {
  private long totalAmount;
  private long remainAmount;
  private long usedAmount;
  private String couponName; //优惠券名称
  private String couponDetail;//优惠券详细信息
  private String couponType;//优惠券类型
  private String useRange;//使用范围

  private String seqAlter;//优惠券使用顺序
  private String goingToUse;//优惠券即将使用提示
  private String expiryDate;//优惠券过期时间
  private int couponId;//优惠券id
  private String appPhone;
  private String tips;//说明
  private String discount;

  /**
   * Constants returned by getCurType, which does the mapping: "01" gives Type_Repeat, "02"
   * Type_One, "03" Type_Free, "04" Type_Discount and "06" Type_Count.
   */
  public enum CouponType {
    //循环券-01，单次券-02，计次券-06，打折券-04，金额券（现金券）-03
    Type_Repeat, Type_One, Type_Free, Type_Discount, Type_Count
  }

  public long getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(long totalAmount) {
    this.totalAmount = totalAmount;
  }

  public long getRemainAmount() {
    return remainAmount;
  }

  public void setRemainAmount(long remainAmount) {
    this.remainAmount = remainAmount;
  }

  public long getUsedAmount() {
    return usedAmount;
  }

  public void setUsedAmount(long usedAmount) {
    this.usedAmount = usedAmount;
  }

  public String getCouponName() {
    return couponName;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }

  public String getCouponDetail() {
    return couponDetail;
  }

  public void setCouponDetail(String couponDetail) {
    this.couponDetail = couponDetail;
  }

  public String getCouponType() {
    return couponType;
  }

  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  public String getUseRange() {
    return useRange;
  }

  public void setUseRange(String useRange) {
    this.useRange = useRange;
  }

  public int getCouponId() {
    return couponId;
  }

  public void setCouponId(int couponId) {
    this.couponId = couponId;
  }

  public String getAppPhone() {
    return appPhone;
  }

  public void setAppPhone(String appPhone) {
    this.appPhone = appPhone;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  @Expose(serialize = false)
  private boolean isShowDesc;

  public boolean isShowDesc() {
    return isShowDesc;
  }

  public void setShowDesc(boolean showDesc) {
    isShowDesc = showDesc;
  }

  private String image;

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getDiscount() {
    return discount;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public String getTips() {
    return tips;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  public String getGoingToUse() {
    return goingToUse;
  }

  public void setGoingToUse(String goingToUse) {
    this.goingToUse = goingToUse;
  }

  public String getSeqAlter() {
    return seqAlter;
  }

  public void setSeqAlter(String seqAlter) {
    this.seqAlter = seqAlter;
  }

  /**
   * True only for the exact code "01"; null, empty or any other value gives false.
   */
  public boolean isPriorityUse() {
    if (goingToUse != null && goingToUse.equals("01")) {
      return true;
    }
    return false;
  }

  /**
   * StringUtils.equals compares a null couponType without throwing, and null simply matches none
   * of the codes.
   */
  public CouponType getCurType() {
    if (StringUtils.equals(couponType, "01")) {
      return CouponType.Type_Repeat;
    } else if (StringUtils.equals(couponType, "02")) {
      return CouponType.Type_One;
    } else if (StringUtils.equals(couponType, "03")) {
      return CouponType.Type_Free;
    } else if (StringUtils.equals(couponType, "04")) {
      return CouponType.Type_Discount;
    } else if (StringUtils.equals(couponType, "06")) {
      return CouponType.Type_Count;
    }

    // Fallback for null, "05" or any unlisted code, so the result cannot tell these apart from a
    // real "02".
    return CouponType.Type_One;
  }
}
