/*
 * Plays one sound from a URL at a time. play releases any earlier player, then prepares a new one
 * asynchronously and starts it once it is ready; stop releases it.
 */
package com.videogo.add.device;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.videogo.util.LogUtil;

import java.io.IOException;

/**
 * Plays a guide sound of the add-device screens from its address, until stopped.
 */
public class WificonfigMediaManager {

    private static final String TAG = "WificonfigMediaManager";

    private MediaPlayer mPlayer;

    public void play(String url) {
        // Releasing first keeps at most one player alive; an empty or null url therefore just
        // stops the current sound.
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins here, only after the asynchronous prepare has finished.
                mp.start();
            }
        });
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtil.debugLog(TAG, e.toString());
            // Releases the half-set-up player so mPlayer is null again after a failed
            // setDataSource.
            stop();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling after release makes a second stop do nothing.
            mPlayer = null;
        }
    }
}
