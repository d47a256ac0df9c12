/*
 * Releases a MediaPlayer when it reports an error, ignoring release failures.
 */
package com.zenbefen.zenbefen;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        try {
            player.release();
        } catch (Exception unused) {
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
