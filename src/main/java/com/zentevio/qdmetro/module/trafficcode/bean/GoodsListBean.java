/*
 * The outer class has no fields and only groups the nested ListBean, one goods item with main
 * image, SKU name, SKU id and price info.
 */
package com.zentevio.qdmetro.module.trafficcode.bean;

public class GoodsListBean {

    public static class ListBean {

        private String mainImg;
        private String skuName;
        private PriceInfoBean priceInfo;
        private String skuId;

        public String getMainImg() {
            return mainImg;
        }

        public String getSkuName() {
            return skuName;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public String getSkuId() {
            return skuId;
        }

        /**
         * Pay mode, trade price and score are all strings; getPriceInfo returns null when no price
         * object was set.
         */
        public static class PriceInfoBean {

            private String payMode;
            private String tradePrice;
            private String score;

            public String getPayMode() {
                return payMode;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
