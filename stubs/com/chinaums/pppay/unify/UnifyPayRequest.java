// Stand-in for the China UnionPay Merchant Services payment plugin (com.chinaums): one payment request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
