/*
 * Reads named fields out of decrypted QR text by fixed character offsets and formats a logic
 * number for display. parseTicketType uses splitTicketData to choose the newer of two status
 * fields, then checks that status against a comma-separated status list to label the code as an
 * exit or entry code.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic.offline;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MetroCodeHelper {
    public static final String TAG="MetroCodeHelper";

    /**
     * StringUtils.substring clamps out-of-range indexes, so a short code gives shorter or empty
     * fields instead of throwing; for a 100-character code, LOCAL_TRANS_SEQ is only characters 94
     * to 100 and APP_RANDOM_NUMBER is empty.
     */
    public static Map<String,String> splitTicketData(String code){
        Map<String,String> dataMap=new ArrayMap<>();
        dataMap.put("ITP_USR_ID", StringUtils.substring(code,0,8));
        dataMap.put("QR_STATUS", StringUtils.substring(code,8,10));
        dataMap.put("LAST_STATION_CODE", StringUtils.substring(code,10,14));
        dataMap.put("QR_HANDLE_DATE", StringUtils.substring(code,14,22));
        dataMap.put("TIME_STAMP", StringUtils.substring(code,22,30));
        dataMap.put("TICKET_LOGIC_NO", StringUtils.substring(code,30,46));
        dataMap.put("TICKET_TYPE", StringUtils.substring(code,46,50));
        dataMap.put("TRANS_SEQ", StringUtils.substring(code,50,58));
        dataMap.put("ISSUE_CHANNEL_CODE", StringUtils.substring(code,58,60));
        dataMap.put("SIGN_CHANNEL_CODE", StringUtils.substring(code,60,62));
        dataMap.put("SIGNATURE_TYPE", StringUtils.substring(code,62,64));
        dataMap.put("ITP_SIGNATURE", StringUtils.substring(code,64,80));
        dataMap.put("LOCAL_QR_STATUS", StringUtils.substring(code,80,82));
        dataMap.put("LOCAL_LAST_STATION_CODE", StringUtils.substring(code,82,86));
        dataMap.put("LOCAL_QR_HANDLE_DATE", StringUtils.substring(code,86,94));
        dataMap.put("LOCAL_TRANS_SEQ", StringUtils.substring(code,94,102));
        dataMap.put("LOCAL_GEN_TIME",StringUtils.substring(code,102,110));
        dataMap.put("LOCAL_TIME_STAMP", StringUtils.substring(code,110,112));
        dataMap.put("APP_RANDOM_NUMBER", StringUtils.substring(code,112,124));
        dataMap.put("APP_RANDOM_ALGORITHM", StringUtils.substring(code,124,126));
        dataMap.put("SIGNATURE_ALGORITHM", StringUtils.substring(code,126,128));
        dataMap.put("USER_SIGNATURE", StringUtils.substring(code,128, 256));
        dataMap.put("USER_PUB_PK_LEN", StringUtils.substring(code,256, 258));
        dataMap.put("PUB_KEY_IDX", StringUtils.substring(code,258, 260));
        dataMap.put("USER_PK", StringUtils.substring(code,260, 324));
        dataMap.put("Y_BIT", StringUtils.substring(code,324, 326));
        dataMap.put("USER_PUB_KEY_VALIDITY", StringUtils.substring(code,326, 334));
        // The last field takes everything from offset 334 to the end.
        dataMap.put("USER_PK_SIGN", StringUtils.substring(code,334));

        Log.d(TAG,dataMap.toString());
        return dataMap;
    }

    public static String parseTicketType(String code,String statusCode){
        if(!TextUtils.isEmpty(statusCode) && !TextUtils.isEmpty(code)){
            try {
                Map<String, String> dataMap = splitTicketData(code);
                String ticketduser = dataMap.get("QR_HANDLE_DATE");
                String localqrDate = dataMap.get("LOCAL_QR_HANDLE_DATE");
                String qrstatus;
                // 刷二维码时间小于缓存数据刷二维码时间
                if (Long.parseLong(ticketduser, 16) < Long.parseLong(localqrDate, 16)) {
                    qrstatus = dataMap.get("LOCAL_QR_STATUS");
                } else {
                    qrstatus = dataMap.get("QR_STATUS");
                }

                // A case-insensitive match against any listed entry, for example "02" within
                // "02,03", gives the exit-code label; no match gives the entry-code label.
                String[] inOutSites=statusCode.split(",");
                boolean outSite=false;
                for(String site:inOutSites){
                    if(StringUtils.equalsIgnoreCase(qrstatus,site)){
                        outSite=true;
                        break;
                    }
                }
                if(outSite){
                    return "出站码";
                } else {
                    return "进站码";
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Splits into blocks of four joined by spaces: "1234567890" becomes "1234 5678 90", and
     * "12345678" becomes "1234 5678" with no trailing space, because the loop stops at four
     * characters. Null or empty input gives an empty string.
     */
    public static String getFormatLogicNo(String logicNo){
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(logicNo)){
            while (logicNo.length()>4){
                builder.append(logicNo.substring(0,4));
                logicNo=logicNo.substring(4);
                if(!TextUtils.isEmpty(logicNo)){
                    builder.append(" ");
                }
            }
            if(!TextUtils.isEmpty(logicNo)){
                builder.append(logicNo);
            }
        }
        return builder.toString();
    }

}
