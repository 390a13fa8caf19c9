package com.lanmevik.media.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanmevik.media.common.YTDictionarys;

/**
 * Reports which ad network served (extras channelName, versionName, from, adVersion). Stand-in
 * for the upload to the ad office (none can be had): it only notes the time of the report, which
 * PandaFlowManager uses to send at most one every two hours, and stops.
 */
public class PandaUploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PandaSharedPreference.putData(YTDictionarys.LASTREQUESTTIME, System.currentTimeMillis());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
