/*
 * Turns a gateway return code into the message shown to the user, using one static method built
 * from a single if-else chain. Each branch compares a literal against the code with equals, so a
 * null code matches nothing. The success code and any code not listed leave the caller's message
 * as it came in. A listed code replaces it with fixed Chinese text.
 */
package org.velsatia.eticket.utils;

public class ErrorUtil {




    /**
     * retMsgCainCode is both input and output: a branch reassigns the parameter and control drops
     * to the single return at the end. For example, ("FACELZFA9982", anything) returns 请摘除口罩,
     * while ("ABC", "timeout") returns timeout.
     */
    public static String getErrorMsg(String retCainCode, String retMsgCainCode) {
        //成功返回码

        if (Constants.RESP_CODE_SUCCESS.equals(retCainCode)) {
            // Constants.RESP_CODE_SUCCESS keeps the gateway's own message and skips the remaining
            // comparisons.
            return retMsgCainCode;
        } else if ("CPAYCZWA0001".equals(retCainCode)) {
            // Branches are tested top to bottom and the first match decides the text, so a code
            // that appears in more than one condition gets the earliest branch's message; place
            // any new code with that in mind.
            retMsgCainCode = "该商户未开通此项服务";
        } else if ("CPAYCZWA0002".equals(retCainCode)) {
            retMsgCainCode = "您未开通此项服务";
        } else if ("CPAYCZWA0007".equals(retCainCode)) {
            retMsgCainCode = "龙支付、微信和支付宝不能混搭使用";
        } else if ("CPAYCZWA0008".equals(retCainCode)) {
            retMsgCainCode = "您已签约龙支付免密支付";
        } else if ("CPAYCZFA0001".equals(retCainCode)) {
            retMsgCainCode = "您未签约龙支付";
        } else if ("FACECZFA9998".equals(retCainCode) || "FACECZFA9997".equals(retCainCode) || "FACECZFA9996".equals(retCainCode)) {
            // Several codes share one branch by joining equals checks with ||, so giving an
            // existing message to another code means extending such a condition.
            retMsgCainCode = "您已开通刷脸乘车，请勿重复开通";
        } else if ("FACECZFA9995".equals(retCainCode)) {
            retMsgCainCode = "未检测到人脸信息，请重试";
        } else if ("FACECZFA9989".equals(retCainCode) || "FACELZFA9987".equals(retCainCode) || "FACECZFA9992".equals(retCainCode) || "FACELZFA9987".equals(retCainCode)) {
            retMsgCainCode = "图像模糊，请重试";
        } else if ("YBLTS1001239".equals(retCainCode)) {
            // Comparisons are exact and case-sensitive, so a code with extra spaces or lower-case
            // letters falls through with the caller's message unchanged.
            retMsgCainCode = "核查次数超限，请明日再试";
        } else if ("FACECZFA9999".equals(retCainCode) || "FACECZFA9990".equals(retCainCode)) {
            retMsgCainCode = "您未开通刷脸乘车，请先开通";
        } else if ("FACECZFA9994".equals(retCainCode)) {
            retMsgCainCode = "更新失败，您的身份证校验不通过";
        } else if ("FACECZFA9993".equals(retCainCode)) {
            retMsgCainCode = "请确认是否为本人操作";
        } else if ("FACELZFA9985".equals(retCainCode)) {
            retMsgCainCode = "人脸更新失败，请重试";
        } else if ("FACECZFA9987".equals(retCainCode)) {
            retMsgCainCode = "检测到多张人脸，请重试";
        } else if ("FACECZFA9991".equals(retCainCode)) {
            retMsgCainCode = "您还未开通刷脸功能";
        } else if ("FACELGFA9999".equals(retCainCode) || "FACELZWA9994".equals(retCainCode)) {
            retMsgCainCode = "验证失败";
        } else if ("FACELZFA9996".equals(retCainCode)) {
            // Same text as the branch for 0003 further down.
            retMsgCainCode = "请补缴票款";
        } else if ("FACELZFA9995".equals(retCainCode)) {
            retMsgCainCode = "刷脸信息有误，请联系工作人员";
        } else if ("FACELZFA9994".equals(retCainCode)) {
            retMsgCainCode = "请摘除太阳眼镜";
        } else if ("FACELZFA9982".equals(retCainCode)) {
            retMsgCainCode = "请摘除口罩";
        } else if ("FACELGFA9998".equals(retCainCode)) {
            retMsgCainCode = "验证失败";
        } else if ("MPCGWZFA3203".equals(retCainCode)) {
            retMsgCainCode = "该服务暂对内测用户开放，敬请期待！";
        } else if ("0002".equals(retCainCode)) {
            // Constants.RESP_CODE_LIVENESS_FAILURE holds "0002", so that constant maps to this
            // text.
            retMsgCainCode = "人脸采集失败，请重试";
        } else if ("0003".equals(retCainCode)) {
            retMsgCainCode = "请补缴票款";
        } else if ("0004".equals(retCainCode) || "0005".equals(retCainCode)) {
            retMsgCainCode = "获取乘车码失败，请稍后重试";
        } else if ("CPAYCZWA0003".equals(retCainCode)) {
            retMsgCainCode = "请求错误，请重试";
        } else if ("CPAYCZFA0002".equals(retCainCode) || "CPAYCZFA0003".equals(retCainCode)) {
            retMsgCainCode = "二维码已失效";
        } else if ("FACECZFA9985".equals(retCainCode)) {
            retMsgCainCode = "注册人数已达上限，敬请期待！";
        } else if ("YBLTS1001834".equals(retCainCode)) {
            retMsgCainCode = "人脸核查失败";
        } else if ("YBLTS1001833".equals(retCainCode) || "ZCMTS1001835".equals(retCainCode) || "ZCMTS1003431".equals(retCainCode)) {
            retMsgCainCode = "人脸核查失败，请重试";
        } else if ("FACELZFA9981".equals(retCainCode)) {
            retMsgCainCode = "请睁眼";
        } else if ("FACECZFA9995".equals(retCainCode) || "FACELZFA9979".equals(retCainCode) || "FACECZFA9979".equals(retCainCode)) {
            retMsgCainCode = "请正视摄像头";
        } else if ("0002".equals(retCainCode)) {
            retMsgCainCode = "人脸采集失败，请重试";
        } else if ("0003".equals(retCainCode)) {
            retMsgCainCode = "请补缴票款";
        } else if ("0004".equals(retCainCode)) {
            retMsgCainCode = "生码失败";
        } else if ("0005".equals(retCainCode)) {
            retMsgCainCode = "获取乘车码失败，请稍后重试";
        } else if ("9001".equals(retCainCode) || "9002".equals(retCainCode)) {
            // 9001 and 9002 get a network message, while 9000 and 9003 to 9008 get the busy
            // message in the next branch.
            retMsgCainCode = "网络异常，请稍侯重试";
        } else if ("9000".equals(retCainCode) || "9003".equals(retCainCode) || "9004".equals(retCainCode) || "9005".equals(retCainCode) || "9006".equals(retCainCode) || "9007".equals(retCainCode) || "9008".equals(retCainCode)) {
            retMsgCainCode = "系统繁忙，请稍后重试";
        } else if ("FACELZWA9993".equals(retCainCode)) {
            retMsgCainCode = "请重试";
        } else if ("CPAYCZFA0007".equals(retCainCode) || "CPAYCZWA0004".equals(retCainCode) || "FACELZFA9985".equals(retCainCode) || "CPAYCZWA0005".equals(retCainCode) || "CPAYCZWA0006".equals(retCainCode) || "CPAYCZFA0006".equals(retCainCode) ||
                "CPAYCSER0001".equals(retCainCode) || "CPAYCEWA0001".equals(retCainCode) || "CPAYCEER0001".equals(retCainCode) || "CPAYCEFA0001".equals(retCainCode) || "CPAYCEFA0002".equals(retCainCode) || "CPAYCZWA0009".equals(retCainCode) || "CPAYCZFA0004".equals(retCainCode) ||
                "CPAYCEFA9999".equals(retCainCode) || "CPAYCZFA0005".equals(retCainCode) || "YBLA0431WS10".equals(retCainCode) || "YBLA0431WS02".equals(retCainCode) || "FACECZFA9989".equals(retCainCode) || "FACELGER9998".equals(retCainCode) || "FACELGER9997".equals(retCainCode) ||
                "FACELGER9996".equals(retCainCode) || "FACELGFA9996".equals(retCainCode) || "FACECZER0000".equals(retCainCode) || "FACECZWA9992".equals(retCainCode) || "YBLTS1001832".equals(retCainCode) || "YBLTS1001837".equals(retCainCode) || "YBLTS1001835".equals(retCainCode)
                || "FACELZFA9983".equals(retCainCode) || "FACELZFA9990".equals(retCainCode) || "FACELGER9999".equals(retCainCode) || "FACELZFA9991".equals(retCainCode) || "FACELZFA9984".equals(retCainCode) || "FACELZFA9992".equals(retCainCode) || "MPCGWZFA3202".equals(retCainCode)
                || "FACECZFA9988".equals(retCainCode) || "YBLTS1001836".equals(retCainCode) || "CPAYCFWA0001".equals(retCainCode) || "YBLTS1001838".equals(retCainCode)) {
            // More than thirty codes collapse into this one generic busy text, the same text the
            // 9000-series branch gives; a code missing from every branch instead returns the
            // caller's message.
            retMsgCainCode = "系统繁忙，请稍后重试";
        }
        // With an unlisted code the result is exactly the second argument, so a null message
        // passed with such a code comes back as null.
        return retMsgCainCode;

    }
}
