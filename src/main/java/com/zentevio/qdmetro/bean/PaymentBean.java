/*
 * Read-only payment setup data: agreement, card and account flags and codes, a counting-ticket
 * summary, and four lists of PaymentItemBean.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.database.entity.PaymentItemBean;

import java.util.List;

public class PaymentBean {

    /**
     * No field has a setter, so only reflection can fill them; booleans default to false,
     * failOrderCount to 0 and the rest to null.
     */
    private boolean hasDefaultAgreement;
    private String defaultAgreement;
    private CountingTicketInfoBean countingTicketInfo;
    private String cardType;
    private String cardNo;
    private boolean useOfflineCode;
    /**
     * allSupportPayment, hiddenList, decpList and normalList are four separate lists; nothing here
     * keeps them consistent with each other, so one item may sit in more than one.
     */
    private List<PaymentItemBean> allSupportPayment;
    /**
     * retCode and retMsg are text, and this class does not interpret them.
     */
    private String retCode;
    private String retMsg;
    private String exceptionLinkUrl;
    private boolean contractAccept;
    private int failOrderCount;
    private boolean inBlack;
    private List<PaymentItemBean> hiddenList;
    private List<PaymentItemBean> decpList;
    private List<PaymentItemBean> normalList;

    public boolean isHasDefaultAgreement() {
        return hasDefaultAgreement;
    }

    public String getDefaultAgreement() {
        return defaultAgreement;
    }

    public CountingTicketInfoBean getCountingTicketInfo() {
        return countingTicketInfo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public boolean isUseOfflineCode() {
        return useOfflineCode;
    }

    public List<PaymentItemBean> getAllSupportPayment() {
        return allSupportPayment;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getExceptionLinkUrl() {
        return exceptionLinkUrl;
    }

    public boolean isContractAccept() {
        return contractAccept;
    }

    public int getFailOrderCount() {
        return failOrderCount;
    }

    public boolean isInBlack() {
        return inBlack;
    }

    public List<PaymentItemBean> getHiddenList() {
        return hiddenList;
    }

    public List<PaymentItemBean> getDecpList() {
        return decpList;
    }

    public List<PaymentItemBean> getNormalList() {
        return normalList;
    }

    /**
     * Nested summary; remainTimes is an int that reads 0 both when never set and when truly zero,
     * so the two cases cannot be told apart here.
     */
    public static class CountingTicketInfoBean {

        private String ticketType;
        private String imgUrl;
        private String imgDesc;
        /**
         * expireTime is text, so date comparisons need parsing first.
         */
        private String expireTime;
        private int remainTimes;

        public String getTicketType() {
            return ticketType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgDesc() {
            return imgDesc;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getRemainTimes() {
            return remainTimes;
        }
    }
}
