/*
 * Holds a response whose payload is a list of trip records, each with entry and exit station
 * names, entry and exit date strings, a trade order number, a pay amount and an order type string.
 * The outer class adds one field to what BaseResponseBean carries, and the nested Result wraps the
 * list. A caller therefore reaches the records through getResult().getResult(), and both steps
 * return null until a setter or other code fills them.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class TakeSubwayResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Named result like the outer field, which is why the list sits two getResult() calls
         * deep; the getter hands back this very list, not a copy.
         */
        private List<ResultList> result;

        public List<ResultList> getResult() {
            return result;
        }

        public void setResult(List<ResultList> result) {
            this.result = result;
        }

        public static class ResultList {

            private String entryStationName;
            private String exitStationName;
            private String entryDate;
            private String exitDate;
            private String tradeOrderNo;
            /**
             * A primitive double, so an unset amount reads as 0.0 rather than null.
             */
            private double payAmount;
            private String orderExpType;

            public String getEntryStationName() {
                return entryStationName;
            }

            public void setEntryStationName(String entryStationName) {
                this.entryStationName = entryStationName;
            }

            public String getExitStationName() {
                return exitStationName;
            }

            public void setExitStationName(String exitStationName) {
                this.exitStationName = exitStationName;
            }

            public String getEntryDate() {
                return entryDate;
            }

            public void setEntryDate(String entryDate) {
                this.entryDate = entryDate;
            }

            public String getExitDate() {
                return exitDate;
            }

            public void setExitDate(String exitDate) {
                this.exitDate = exitDate;
            }

            public String getTradeOrderNo() {
                return tradeOrderNo;
            }

            public void setTradeOrderNo(String tradeOrderNo) {
                this.tradeOrderNo = tradeOrderNo;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public String getOrderExpType() {
                return orderExpType;
            }

            public void setOrderExpType(String orderExpType) {
                this.orderExpType = orderExpType;
            }
        }
    }
}
