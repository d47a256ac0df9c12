/*
 * Releases a MediaPlayer once playback finishes and ignores any exception from release, so a
 * finished player frees its resources without further calls.
 */
package com.zenbefen.zenbefen;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            player.release();
        } catch (Exception unused) {
        }
    }
}
