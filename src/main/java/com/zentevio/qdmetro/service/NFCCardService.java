/*
 * Answers NFC reader commands for host card emulation. Each incoming command must pass login,
 * pay-channel and ticket-mode checks before MetroNFCUtils processes it, and its reply bytes go
 * back to the reader. Command and reply hex strings build up in content across calls. The
 * NFCServiceView callbacks nfcSuccess and nfcFail, given to MetroNFCUtils as this, send that log
 * as a local broadcast and then reset it.
 */
package com.zentevio.qdmetro.service;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.trafficcode.callback.NFCServiceView;
import com.zentevio.qdmetro.module.trafficcode.crosshint.CrossSuccessActivity;
import com.zentevio.qdmetro.utils.MetroDataUtils;
import com.zentevio.qdmetro.utils.MetroNFCUtils;

public class NFCCardService extends HostApduService implements NFCServiceView {
    /**
     * Reply sent to the reader whenever a command is rejected or gets no usable result.
     */
    private byte[] APP_ERROR = new byte[]{(byte) 0x00, (byte) 0x00};
    /**
     * Comma-separated log of command and reply hex strings for the current exchange; cleared on
     * every rejection and after each callback.
     */
    StringBuilder content = new StringBuilder();
    /**
     * One intent object is reused for every broadcast, so extras from an earlier send stay on it
     * unless they are overwritten or removed.
     */
    Intent reveiverIntent = new Intent("com.zentevio.qdmetro.RECEIVER");

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle bundle) {
        // Launched on every command; failures add an nfc_result reason, while a successful reply
        // starts it without one.
        final Intent intent = new Intent(getApplicationContext(), CrossSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        if (!Global.isLogin()) {
            content.delete(0, content.length());
            intent.putExtra("nfc_result", "NOLOGIN");
            startActivity(intent);
            return APP_ERROR;
        }
        String deaultChannel = PreferenceUtil.getInstance().getDefaultPayChannel("00");
        if ("00".equals(deaultChannel)) {
            content.delete(0, content.length());
            intent.putExtra("nfc_result", "NOCHANNELCODE");
            startActivity(intent);
            return APP_ERROR;
        }
        // Only ticket mode "03" lets commands through; the checks run in the order login, channel,
        // mode, so the first one that fails decides the reason shown.
        String type = PreferenceUtil.getInstance().getTicketMode("02");
        // 只有NFC乘车模式才处理指令
        if (!"03".equals(type)) {
            content.delete(0, content.length());
            intent.putExtra("nfc_result", "EXCHANGEMODE");
            startActivity(intent);
            return APP_ERROR;
        }
        content.append(MetroDataUtils.bytesToHex(commandApdu) + ",");
        String result;
        // Any exception from processing counts as an empty result and ends in OTHERERROR with the
        // log cleared.
        try {
            result = MetroNFCUtils.processCommand(commandApdu, this);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        if (!TextUtils.isEmpty(result)) {
            content.append(result + ",");
            startActivity(intent);
            // The hex reply is turned back into bytes for the reader; content keeps both sides so
            // the callbacks can report the whole exchange.
            return MetroDataUtils.hexStringToBytes(result);
        } else {
            content.delete(0, content.length());
            intent.putExtra("nfc_result", "OTHERERROR");
            startActivity(intent);
            return APP_ERROR;
        }

    }

    @Override
    public void onDeactivated(int i) {

    }

    @Override
    public void nfcSuccess(String result) {
        LogUtil.d("MetroNFC", "NFC_TEST_MAC2" + content.toString());
        reveiverIntent.putExtra("nfc_result", "NFCSUCCESS");
        reveiverIntent.putExtra("nfc_content", content.append(result).toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(reveiverIntent);
        content.delete(0, content.length());
    }

    @Override
    public void nfcFail() {
        content.delete(0, content.length());
        reveiverIntent.putExtra("nfc_result", "OTHERERROR");
        // Drops any content left by an earlier success, since the intent object is shared.
        reveiverIntent.removeExtra("nfc_content");
        LocalBroadcastManager.getInstance(this).sendBroadcast(reveiverIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
