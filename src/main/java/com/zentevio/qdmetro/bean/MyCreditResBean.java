/*
 * Response carrying a list of credit entries, reached through getResult().getList(), where each
 * entry holds a title, a credit amount, a creation time and a sum.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MyCreditResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Wrapper whose only content is the entry list; both the wrapper and the list stay null until
     * set, so check each level before iterating.
     */
    public static class Result {

        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        public static class ResultList {
            private String title;
            private int credit;
            /**
             * Kept as a long number rather than formatted text, and 0 when never set.
             */
            private long createDate;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * Kept apart from credit: credit is the entry's own amount, while this field holds
             * whatever sum is supplied, since nothing in this class computes it from earlier
             * entries.
             */
            private int currentCreditSum;

            public int getCurrentCreditSum() {
                return currentCreditSum;
            }

            public void setCurrentCreditSum(int currentCreditSum) {
                this.currentCreditSum = currentCreditSum;
            }
        }
    }
}
