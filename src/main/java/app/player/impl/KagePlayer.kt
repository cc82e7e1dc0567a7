/*
 * Mirrors playback on the far end of PlayerCore's socket. Commands go out as Stop, MediaType,
 * Play, Pause and Seek messages, and state reports come back through the PlayerCore.Listener
 * installed in init. Position and duration are read from PlayerCore.playbackState instead of being
 * tracked locally. Messages are sent only while the socket exists and is connected; otherwise they
 * are skipped, but the local state still changes.
 */
package app.player.impl

import OooOOO.OooO00o.OooO00o.OooO0Oo
import app.kage.core.device.control.PlayerCore
import app.kage.core.player.MediaPlayer
import app.kage.core.socket.message.MediaTypeMessage
import app.kage.core.socket.message.PauseMessage
import app.kage.core.socket.message.PlayMessage
import app.kage.core.socket.message.SeekMessage
import app.kage.core.socket.message.StopMessage

import com.ixrara.kage.media.LocalMedia

class KagePlayer : MediaPlayer {

    override var state = 0

    override var listener: MediaPlayer.Listener? = null
    val playerCore = PlayerCore

    override val currentPosition: Int
        get() = PlayerCore.playbackState.position

    override val duration: Int
        get() = PlayerCore.playbackState.duration

    init {
        playerCore.listener = object : PlayerCore.Listener {
            // Codes 11 and 20 both map to 1, and -1 maps to 0. Unmapped codes keep the current
            // state. updateState(false) still reports the state without sending any command back.
            override fun onStateChanged(type: Int, event: Int) {
                // Maps the event code reported by the remote side onto the local state
                when (event) {
                    -1 -> state = 0
                    1 -> state = 1
                    2 -> state = 2
                    3 -> state = 3
                    6 -> state = 6
                    11 -> state = 1
                    20 -> state = 1
                }
                updateState(false)
            }
            override fun onPosition(type: Int, event: Int) {}
        }
    }

    override fun playMedia(media: LocalMedia) {
        val socket = playerCore.socket
        OooO0Oo.OooO0o0("playMedia")

        // Without a connected socket, nothing is sent and PlayerCore is not reset. State 6 and the
        // listener calls below still happen.
        if (socket != null && socket.state.connected) {
            socket.changeState(PlayerCore.mediaMode)
            PlayerCore.cancelTimer()
            PlayerCore.resetPlayback()
            PlayerCore.playbackState.position = 0
            PlayerCore.playbackState.duration = 0
            PlayerCore.playbackState.playState = 1

            socket.connect(PlayerCore.mediaMode)
            socket.send(StopMessage())
            socket.send(MediaTypeMessage().also { it.type = "VIDEO" })
            socket.send(PlayMessage().also { it.url = media.url; it.title = media.title })
            // Restart the progress timer for the new media
            PlayerCore.cancelTimer()
            PlayerCore.progressTimer = PlayerCore.ProgressTimer(socket).apply { interval = 1000; start() }
        }

        state = 6
        listener?.onPlayMedia(media)
        listener?.onStateChanged(state)
    }

    override fun pause() {
        state = 2
        updateState(true)
    }

    override fun play() {
        state = 3
        updateState(true)
    }

    /**
     * Sets state 1 without notifying listener. The StopMessage also requires a non-null listener,
     * while stopPlayback runs in every case.
     */
    override fun stop(sendStop: Boolean) {
        state = 1
        if (sendStop) {
            val socket = playerCore.socket
            if (listener != null && socket != null && socket.state.connected) {
                socket.send(StopMessage())
            }
        }
        playerCore.stopPlayback()
    }

    override fun getBufferedPercentage(): Int {
        // Always 100; nothing from PlayerCore is consulted.
        return 100
    }

    override fun seekTo(position: Int) {
        val socket = playerCore.socket
        if (socket != null && socket.state.connected) {
            socket.send(SeekMessage().also { it.position = position })
            // The cached position is updated right after sending rather than on a reply, so
            // currentPosition reflects the seek at once.
            PlayerCore.playbackState.position = position
        }
    }

    /**
     * With sendCommand true, a PlayMessage goes out only if the remote state is PAUSED_PLAYBACK,
     * and a PauseMessage only if it is PLAYING. Repeated play or pause calls therefore send
     * nothing extra, while listener is notified in every case.
     */
    fun updateState(sendCommand: Boolean) {
        if (sendCommand) {
            if (state == 3) {
                val socket = playerCore.socket
                if (socket != null && socket.state.connected
                    && PlayerCore.playbackState.playState == PlayerCore.PlayState.PAUSED_PLAYBACK.value
                )
                    socket.send(PlayMessage())
            } else if (state == 2) {
                val socket = playerCore.socket
                if (socket != null && socket.state.connected
                    && PlayerCore.playbackState.playState == PlayerCore.PlayState.PLAYING.value
                )
                    socket.send(PauseMessage())
            }
        }
        listener?.onStateChanged(state)
    }
}
