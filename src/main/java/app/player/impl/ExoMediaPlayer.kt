/*
 * Adapts the wrapped player to the MediaPlayer interface with integer states: 6 while a new source
 * is prepared, 3 for playing and 2 for paused. playMedia installs a source built from a local file
 * path, and the event listener registered in init calls play() on the first ready report. play and
 * pause only set state and go through updateState, which toggles player.OooO0o0 and notifies
 * listener. Completion resets state to 2 and rearms playWhenReady.
 */
package app.player.impl

import OooO.OooO0oO.OooO00o.OooO00o.o00
import OooO.OooO0oO.OooO00o.OooO00o.o00000
import OooO.OooO0oO.OooO00o.OooO00o.o00000O
import OooO.OooO0oO.OooO00o.OooO00o.o0000O0O
import OooO.OooO0oO.OooO00o.OooO00o.o000O0Oo
import OooO.OooO0oO.OooO00o.OooO00o.o000Oo0
import OooO.OooO0oO.OooO00o.OooO00o.o00O00O.OooOOO_2
import OooO.OooO0oO.OooO00o.OooO00o.o00O00O.OooOo00
import OooO.OooO0oO.OooO00o.OooO00o.o00O00oO.o000OOo
import OooO.OooO0oO.OooO00o.OooO00o.o00O00oO.o0OOO0o
import OooO.OooO0oO.OooO00o.OooO00o.o00O0O0.Oooo0
import OooO.OooO0oO.OooO00o.OooO00o.o00O0O0.o00O0O
import OooO.OooO0oO.OooO00o.OooO00o.o00O0O0O.oo0o0Oo
import OooO.OooO0oO.OooO00o.OooO00o.oOO00O.OooOO0_2
import OooOOO.OooO00o.OooO00o.OooO0Oo
import app.kage.core.device.control.PlayerStatus
import app.kage.core.player.MediaPlayer
import app.kage.core.util.PlayerUtils

import com.blankj.utilcode.util.Utils

import android.app.Application
import android.net.Uri

import com.ixrara.kage.BaseActivity
import com.ixrara.kage.media.LocalMedia

class ExoMediaPlayer(val player: o00) : MediaPlayer {
    override var state: Int = 0

    override var listener: MediaPlayer.Listener? = null

    /**
     * The Long position read from player.OooO0OO is narrowed to Int with toInt(), after the same
     * player.Oooo() call that precedes the other reads of player.OooO0OO.
     */
    override val currentPosition: Int
        get() {
            player.Oooo()
            return player.OooO0OO.OooO00o().toInt()
        }

    override val duration: Int
        get() = player.OooO0O0().toInt()

    /**
     * One-shot flag read by the ready handler in init. While it is true, the next playback state 3
     * calls play(). It is then cleared and set again only on completion.
     */
    var playWhenReady: Boolean = true

    override fun playMedia(media: LocalMedia) {
        // State 6 is set before any player call, so listener receives 6 in onStateChanged at the
        // end.
        PlayerStatus.sourceType = 2
        state = 6

        val uri = Uri.parse(media.filePath)
        val activity: BaseActivity = PlayerUtils.currentActivity()
        val application: Application = Utils.getApp()
        val userAgent = oo0o0Oo.Oooo000(application.applicationContext, "Kage")
        val dataSourceFactory = Oooo0(activity, userAgent)
        val extractorsFactory = OooOO0_2()
        val drmSessionManager: OooOOO_2<OooOo00> = OooOOO_2.OooO00o
        val loadErrorHandlingPolicy = o00O0O()
        val mediaSource: o0OOO0o = OooO.OooO0oO.OooO00o.OooO00o.o00O00oO.o00000(
            uri, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576, null
        )

        // Release the previous source and prepare the player with the new one
        player.Oooo()
        // Any source already held in player.OooOooO gets OooO0Oo with player.OooOOO0 before it is
        // replaced. A null previous source skips this step.
        val previousSource: o000OOo? = player.OooOooO
        if (previousSource != null) {
            previousSource.OooO0Oo(player.OooOOO0)
            player.OooOOO0.o000oOoO()
        }
        player.OooOooO = mediaSource
        mediaSource.OooO0oO(player.OooO0Oo, player.OooOOO0)
        val currentPlayWhenReady = player.OooOOo0()
        player.Oooo0oo(currentPlayWhenReady, player.OooOOOO_2.OooO0o0(currentPlayWhenReady, 2))
        val impl: o0000O0O = player.OooO0OO
        val playbackInfo: o000Oo0 = impl.Oooo000(true, true, true, 2)
        impl.OooOOOo = true
        impl.OooOOOO++
        impl.OooO0o.OooOO0O.OooO00o.obtainMessage(0, 1, 1, mediaSource).sendToTarget()
        impl.OoooO(playbackInfo, false, 4, 1, false)

        listener?.onPlayMedia(media)
        listener?.onStateChanged(state)
    }

    override fun pause() {
        state = 2
        updateState()
    }

    override fun play() {
        state = 3
        updateState()
    }

    // Buffered position reported by the player, as a percentage of the duration
    override fun getBufferedPercentage(): Int {
        // Takes the position from impl.OooOo00 when impl.OooO0oO() is true, and otherwise from
        // impl.OooOoO0(). It then converts the position to a percentage clamped to 0..100, so
        // 30000 of a 60000 duration gives 50.
        player.Oooo()
        val impl: o0000O0O = player.OooO0OO
        val position: Long = if (impl.OooO0oO()) {
            val playbackInfo: o000Oo0 = impl.OooOo00
            if (playbackInfo.OooOO0 == playbackInfo.OooO0O0) o00000O.OooO0O0(impl.OooOo00.OooOO0O) else impl.OooO00o()
        } else {
            impl.OooOoO0()
        }
        val duration = player.OooO0O0()
        // A duration of zero or less returns 0 instead of dividing by it.
        return if (duration <= 0L) 0 else (position * 100 / duration).coerceIn(0L, 100L).toInt()
    }

    /**
     * When sendStop is true, this only re-sends the current, unchanged state to listener. Neither
     * state nor player is touched.
     */
    override fun stop(sendStop: Boolean) {
        if (sendStop) {
            listener?.onStateChanged(state)
        }
    }

    override fun seekTo(position: Int) {
        player.OooOOO0(player.OooOoO(), position.toLong())
    }

    fun updateState() {
        when (state) {
            3 -> player.OooO0o0(true)
            2 -> player.OooO0o0(false)
        }

        listener?.onStateChanged(state)
    }

    init {
        val eventListener = object : o000O0Oo.OooO00o {
            override fun OooO0o(ready: Boolean, playbackState: Int) {
                when (playbackState) {
                    1 -> OooO0Oo.OooO00o("Idle")
                    2 -> OooO0Oo.OooO00o("Buffering")
                    3 -> {
                        OooO0Oo.OooO0o0("STATE_READY")
                        // Start playback once, on the first ready state after preparing
                        if (playWhenReady) {
                            play()
                            playWhenReady = false
                        }
                    }
                    4 -> {
                        OooO0Oo.OooO0o0("Complete")
                        // Completion counts as paused. playWhenReady is set again so that the next
                        // ready report starts playback.
                        state = 2
                        listener?.onComplete()
                        playWhenReady = true
                    }
                }
            }
        }

        player.Oooo()
        player.OooO0OO.OooO0oo_2.addIfAbsent(o00000.OooO00o(eventListener))
        setan = this
    }

    companion object {
        /**
         * Holds the most recently constructed instance, because each new ExoMediaPlayer overwrites
         * it in init.
         */
        var setan: ExoMediaPlayer? = null
    }
}
