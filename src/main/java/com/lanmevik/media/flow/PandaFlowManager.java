/*
 * Loads a native feed ad for a placement type, using ad configuration held in a static YTAdMsgData
 * shared by every instance. The constructor restores that configuration from preferences.
 * requestFlowAd then takes one of two paths. With no configuration, it fetches and caches it on a
 * background thread. Otherwise it picks the lowest-weight position entry of the requested type
 * and, for the "sigMob" provider, loads a WMNativeAd. bindListener forwards exposure, click,
 * render, error and dislike events to the stored listener, upload starts a reporting service when
 * the stored time is over two hours old, and destory releases the ad objects.
 */
package com.lanmevik.media.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.listener.PandaFlowListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PandaFlowManager {

    /**
     * Static, so all instances read and replace the same configuration. It is written by the
     * constructor and by the fetch thread in requestFlowAd, and null means no configuration has
     * been loaded yet.
     */
    public static YTAdMsgData YTAdMessageData=null;
    private String mPlcId;
    private Context mContext;
    private Activity mActivity;
    private PandaFlowListener mListener;
    private WMNativeAd nativeAd;
    private WMNativeAdData adData;
    /**
     * AdConfig and weight hold the result of the selection loop in requestFlowAd; weight 0 marks
     * that no matching entry has been taken yet.
     */
    private YTPositionNewData AdConfig=null;
    private int weight;


    /**
     * Replaces the shared configuration with the response cached under AD_MESSAGE_DATA when one
     * exists. A parse or conversion failure is only printed and leaves the previous value in
     * place.
     */
    public PandaFlowManager(Context context){
        mContext=context;

        try{
            final String jsonStr=(String) PandaSharedPreference.getData("AD_MESSAGE_DATA","");
            if(!TextUtils.isEmpty(jsonStr)){
                YTAdRespData respData= new Gson().fromJson(jsonStr, YTAdRespData.class);
                YTAdMessageData= PandaConvertUtil.response2DataNew(respData);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Stores the listener, placement type and activity in fields, so a later call changes where
     * bindListener's callbacks report. Width and height only take effect when the native ad object
     * is first built.
     */
    public void requestFlowAd(final Activity activity, final String plcId, final int width, final int height, final PandaFlowListener listener) {
        mListener = listener;
        mPlcId = plcId;
        mActivity=activity;

        // On this path no ad is loaded. The configuration is fetched and cached, and the call
        // always ends in onAdError, even on success with "FIRST INIT INFO", so the caller must
        // request again to get an ad.
        if (YTAdMessageData == null) {  //首次调用

            try {
                // Every listener call in this runnable happens on the new background thread, not
                // on the caller's thread.
                Thread infoThread = new Thread(new Runnable() {  //获取广告聚合的信息
                    @Override
                    public void run() {
                        try {
                        String jsonStr = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);
                        // A body starting with "Error" counts as a failed request. The raw JSON is
                        // saved only after it converts without throwing, so the constructor of a
                        // later instance restores a usable copy.
                        if (!TextUtils.isEmpty(jsonStr) && !jsonStr.startsWith("Error")) {   //请求成功
                            YTAdRespData respData = new Gson().fromJson(jsonStr, YTAdRespData.class);
                            YTAdMessageData = PandaConvertUtil.response2DataNew(respData);
                            PandaSharedPreference.putData("AD_MESSAGE_DATA",jsonStr);
                            mListener.onAdError("FIRST INIT INFO");
                        } else {   //获取数据失败
                            mListener.onAdError("AD_ERROR: APPINFOERROR");
                        }
                        } catch (Exception e) {
                            mListener.onAdError("Error="+e.getMessage());
                        }
                    }
                });
                infoThread.start();
            }catch (Exception e){
                mListener.onAdError("Error="+e.getMessage());
            }

        } else {   //已有广告配置数据
            // The black flag blocks every request even when configuration is present.
            if (PandaMediaManager.isBlack) {   //还在广告办黑名单
                mListener.onAdError("Error= BLACK");
            } else {
                try {
                    if(TextUtils.isEmpty(mPlcId)){
                        mListener.onAdError("AD_SIGMOB_ERROR: No Plc Id");
                    }else {
                        //从config中 挑选对应类型 并且 weight 最小的配置 去进行请求
                        weight = 0;
                        AdConfig = null;
                        // Only entries whose type equals mPlcId are compared. For example, entries
                        // A(5), B(1), A(3) with mPlcId "A" skip B and end with A(3).
                        for (int i = 0; i < YTAdMessageData.ytPositionDataNewList.size(); i++) {
                            if (mPlcId.equals(YTAdMessageData.ytPositionDataNewList.get(i).type)) {
                                if (weight == 0) {
                                    weight = YTAdMessageData.ytPositionDataNewList.get(i).weight;
                                    AdConfig = YTAdMessageData.ytPositionDataNewList.get(i);
                                } else {
                                    // With >=, the last of several tied entries wins. For example,
                                    // the weights 5, 3, 3 pick the second 3. Both weight and
                                    // AdConfig are reset before each search.
                                    if (weight >= YTAdMessageData.ytPositionDataNewList.get(i).weight) {
                                        weight = YTAdMessageData.ytPositionDataNewList.get(i).weight;
                                        AdConfig = YTAdMessageData.ytPositionDataNewList.get(i);
                                    }
                                }

                            }
                        }

                        // This is reached when no entry has a type equal to mPlcId.
                        if (AdConfig == null) {
                            mListener.onAdError("ERROR DATA ERROR");
                        } else {
                            // Only the provider string "sigMob" leads to a load; any other
                            // provider on the chosen entry reports AD_CLOSE.
                            if ("sigMob".equals(AdConfig.provider)) {
                                try {
                                    //统计
                                    upload("sigMob", "1.11.0");
                                    // The WMNativeAd is built once and then reused. Its
                                    // positionId, width and height therefore stay as they were at
                                    // the first build until destory clears the field.
                                    if(nativeAd==null) {
                                        Map<String, Object> options = new HashMap<>();
                                        options.put("ad_key_width", width);
                                        options.put("ad_key_height", height);
                                        nativeAd = new WMNativeAd(mActivity, new WMNativeAdRequest(AdConfig.positionId, "", 1, options));
                                    }
                                    nativeAd.loadAd( new WMNativeAd.NativeAdLoadListener() {
                                        @Override
                                        public void onError(WindMillError windMillError, String placementId) {
                                            mListener.onAdError("SIGMOBERROR:"+windMillError.toString());
                                        }

                                        @Override
                                        public void onFeedAdLoad(String placementId) {
                                            // Only the first returned item is used, and it is kept
                                            // in adData so destory can release it. A non-express
                                            // item gets listeners bound, but onAdLoaded is never
                                            // called for it.
                                            List<WMNativeAdData> lists = nativeAd.getNativeADDataList();
                                            if (lists != null && lists.size() > 0) {
                                                adData = lists.get(0);
                                                bindListener(adData,placementId);
                                                if (adData.isExpressAd()) {
                                                    View expressView = adData.getExpressAdView();
                                                    mListener.onAdLoaded(expressView);
                                                    // render() runs after the view has been handed to
                                                    // the listener. Its outcome arrives through
                                                    // onADRenderSuccess or onADError, which bindListener
                                                    // attached.
                                                    adData.render();
                                                }
                                            }
                                        }
                                    });
                                }catch (Exception e){
                                    mListener.onAdError("Error:"+e.getMessage());
                                }
                            }else{
                                mListener.onAdError("AD_CLOSE");
                            }
                        }
                    }
                } catch (Exception e) {
                    mListener.onAdError("Error:"+e.getMessage());
                }
            }
        }
    }

    /**
     * Each callback reads mListener when the event fires, so it reports to whichever listener the
     * most recent requestFlowAd stored.
     */
    private void bindListener(WMNativeAdData adData, String placementId) {
        adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                Log.d("ardent", "----------onADExposed----------");
                if(null !=mListener) {
                    mListener.onAdExposed();
                }
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                Log.d("ardent", "----------onADClicked----------");
                if(null !=mListener) {
                    mListener.onAdClicked();
                }

            }

            @Override
            public void onADRenderSuccess(AdInfo info, View view, float width, float height) {
                Log.d("ardent", "----------onADRenderSuccess----------:" + width + ":" + height);
                if(null !=mListener) {
                    mListener.onAdRenderSuccess();
                }

            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                Log.d("ardent", "----------onADError----------:" + windMillError.toString());
                if(null !=mListener) {
                    mListener.onAdError("SIGMOBERROR:"+windMillError.toString());
                }

            }
        });
        //设置视频广告的回调，type 4为视频类型
        if (adData.getAdPatternType() == 4) {
            // Video events are only logged and never reach the listener.
            adData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                    Log.d("ardent", "----------onVideoLoad----------");
                }

                @Override
                public void onVideoError(WindMillError windMillError) {
                    Log.d("ardent", "----------onVideoError----------:" + windMillError.toString());
                }

                @Override
                public void onVideoStart() {
                    Log.d("ardent", "----------onVideoStart----------");
                }

                @Override
                public void onVideoPause() {
                    Log.d("ardent", "----------onVideoPause----------");
                }

                @Override
                public void onVideoResume() {
                    Log.d("ardent", "----------onVideoResume----------");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("ardent", "----------onVideoCompleted----------");
                }
            });
        }
        //设置下载监听的回调
        if (adData.getInteractionType() == 1) {
            adData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {
                    Log.d("ardent", "----------onIdle----------");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("ardent", "----------onDownloadActive----------");
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("ardent", "----------onDownloadPaused----------");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("ardent", "----------onDownloadFailed----------");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d("ardent", "----------onDownloadFinished----------");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d("ardent", "----------onInstalled----------");
                }
            });
        }

        // Picking a dislike option is reported as onAdClose. Showing or cancelling the dialog is
        // only logged.
        adData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.d("ardent", "----------onShow----------");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d("ardent", "----------onSelected----------:" + position + ":" + value + ":" + enforce);
                if(null !=mListener) {
                    mListener.onAdClose();
                }

            }

            @Override
            public void onCancel() {
                Log.d("ardent", "----------onCancel----------");
            }
        });

    }

    /**
     * Starts the upload service with the channel, app version, source and ad version as intent
     * extras.
     */
    private void upload(final String from,final String version){   //上传数据到广告办
        long lastRequestTime= (long) PandaSharedPreference.getData("LASTREQUESTTIME",0L);
        long nowTime=System.currentTimeMillis();   //两小时上传一次
        // The window is 2*60*60*1000 = 7,200,000 ms, or two hours. With the default stored time of
        // 0, the current clock is far past that, so the first call always starts the service.
        if((nowTime-lastRequestTime)>2*60*60*1000L) {
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion", version);
            mContext.startService(intent);
        }

    }



    /**
     * The null checks let this run before any ad has loaded. After it runs, nativeAd is cleared,
     * so a later requestFlowAd builds a new object.
     */
    public void destory(){
        if (adData != null) {
            adData.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

}
