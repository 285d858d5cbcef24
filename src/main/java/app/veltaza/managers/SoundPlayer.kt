package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import android.media.AudioAttributes
import android.media.MediaPlayer

/** Plays the app's short raw sounds (event deleted, reminder sound preview); one sound at a time. */
class SoundPlayer(private val application: Application, private val spInteractor: SpInteractor) {

    private var mediaPlayer: MediaPlayer? = null

    /** Plays a raw resource as a sound effect. */
    fun play(rawResId: Int) = start(rawResId, AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)

    fun playSound(rawResId: Int) = play(rawResId)

    /** Plays a raw resource as a notification sound (the reminder sound preview). */
    fun playRawSound(rawResId: Int) = start(rawResId, AudioAttributes.USAGE_NOTIFICATION)

    @Synchronized
    fun stopSound() {
        mediaPlayer?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
                AppLogger.logError(e, TAG)
            }
            it.release()
        }
        mediaPlayer = null
    }

    @Synchronized
    private fun start(rawResId: Int, usage: Int) {
        stopSound()
        try {
            val attributes = AudioAttributes.Builder().setUsage(usage)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            val player = MediaPlayer.create(application, rawResId, attributes, 0) ?: return
            player.setOnCompletionListener { finished -> releaseIfCurrent(finished) }
            mediaPlayer = player
            player.start()
        } catch (e: Exception) {
            AppLogger.logError(e, TAG)
        }
    }

    @Synchronized
    private fun releaseIfCurrent(player: MediaPlayer) {
        player.release()
        if (mediaPlayer === player) mediaPlayer = null
    }

    companion object {
        private const val TAG = "SoundPlayer"
    }
}
