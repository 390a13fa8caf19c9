/*
 * Response whose Result holds one price as a primitive long, so it reads 0 rather than null when
 * never set.
 */
package com.zentevio.qdmetro.bean;

public class GetTicketPriceResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private long price;

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }
}
