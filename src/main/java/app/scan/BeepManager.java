/*
 * Keeps one MediaPlayer loaded with the raw beep resource. updateMediaPlayer creates it on demand,
 * and close or a playback error releases it. updateMediaPlayer, close and onError are synchronized
 * on this object while they replace or clear the shared mediaPlayer field.
 */
package app.scan;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.syvavel.zxing.android.CaptureActivity;
import com.melbelix.app.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * Plays the scan beep for CaptureActivity.
 */
public final class BeepManager implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

    public final CaptureActivity activity;
    public MediaPlayer mediaPlayer;
    public boolean vibrate;
    public boolean playBeep;

    public BeepManager(CaptureActivity activity) {
        this.activity = activity;
        this.mediaPlayer = null;
        // A player is built here only if playBeep is already true.
        updateMediaPlayer();
    }

    public final MediaPlayer buildMediaPlayer(CaptureActivity activity) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The asset descriptor is closed in finally whether or not setDataSource succeeds.
                file.close();
            }
            // Both channels are set to one tenth of full volume before prepare.
            mediaPlayer.setVolume(0.10f, 0.10f);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException ioe) {
            Log.w("a", ioe);
            // On IOException the partly built player is released and null is returned, which
            // leaves mediaPlayer null so a later updateMediaPlayer call retries.
            mediaPlayer.release();
            return null;
        }
    }

    public final synchronized void updateMediaPlayer() {
        if (playBeep && mediaPlayer == null) {
            // The activity's volume keys then adjust the music stream that the beep plays on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = buildMediaPlayer(activity);
        }
    }

    @Override
    public final synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Rewinding after each play leaves the player ready to play again from the start.
        mp.seekTo(0);
    }

    @Override
    public final synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // A dead media server finishes the whole capture activity; any other error discards the
        // player and rebuilds it. Returning true marks the error as handled, so onCompletion is
        // not called for it.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            activity.finish();
        } else {
            mp.release();
            mediaPlayer = null;
            updateMediaPlayer();
        }
        return true;
    }
}
