/*
 * Plays one raw sound resource at a time, at the device's current music-stream volume. The
 * constructor builds a SoundPool that holds a single stream. startPlay unloads the previous
 * sample, loads the new one and plays it once the load-complete callback reports success. stop()
 * halts the last started stream, and recycler() releases the pool and sets it to null, so it must
 * be the final call.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import androidx.annotation.RawRes;

public class SoundPoolManager {
    private SoundPool soundPool;

    public SoundPoolManager() {
        // On API 21 and above the pool is built with the Builder and AudioAttributes. Older
        // devices use the legacy constructor with the same settings: one stream on STREAM_MUSIC,
        // with sample-rate quality 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // 最多可容纳1个音频流，可根据需要进行修改
            builder.setMaxStreams(1);
            // 流的属性
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            // 加载一个AudioAttributes
            AudioAttributes attr = attrBuilder.build();
            builder.setAudioAttributes(attr);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }

    /**
     * Holds only the most recently loaded sample, and recycler() acts on that one.
     */
    private int voiceId;
    /**
     * The stream id returned by the last play call; it is 0 until a sound has played.
     */
    private int streamId;

    public void startPlay(final Context context, @RawRes int resId) {
        // Resource id 0 means no sound, so the call returns before touching the pool.
        if (resId == 0)
            return;
        // Unloading first leaves at most one sample in the pool.
        soundPool.unload(voiceId);
        voiceId = soundPool.load(context, resId, 1);
        // The listener is replaced on every call, and it plays the voiceId field, so it always
        // uses the latest loaded sample.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // A status of 0 means the sample loaded successfully; any other status skips
                // playback.
                if (status == 0) {
                    float audioMax;
                    float audioCurrent;
                    float volumnRatio;
                    AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    audioMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audioCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The volume comes from the stream's current level; for example, 6 out of a
                    // maximum of 15 gives 0.4 for both the left and right channels. The sound
                    // plays once (loop 0) at normal rate 1.0.
                    volumnRatio = audioCurrent / audioMax;
                    streamId = soundPool.play(voiceId, volumnRatio, volumnRatio, 1, 0, 1.0f);
                }
            }
        });
    }

    public void stop() {
        soundPool.stop(streamId);
    }

    /**
     * After this call soundPool is null, so any later startPlay, stop or recycler call throws
     * NullPointerException.
     */
    public void recycler() {
        soundPool.unload(voiceId);
        soundPool.release();
        soundPool = null;
    }
}
