/*
 * Read-only pair of a WalletBenefitItemInfo list and a discount kept as a string rather than a
 * number.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class WalletBenefitInfo {

    private List<WalletBenefitItemInfo> discountStatistics;
    private String discount;

    public List<WalletBenefitItemInfo> getDiscountStatistics() {
        return discountStatistics;
    }

    public String getDiscount() {
        return discount;
    }
}
