/*
 * Response holding a Result whose single takeCount is a primitive int; an unset count reads 0, so
 * zero and absent look the same.
 */
package com.zentevio.qdmetro.bean;

public class GetTicketNumResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private int takeCount;

        public int getTakeCount() {
            return takeCount;
        }

        public void setTakeCount(int takeCount) {
            this.takeCount = takeCount;
        }
    }
}
