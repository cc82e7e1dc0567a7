/*
 * Logs each heartbeat outcome reported by the heartbeat manager and disconnects the owning client
 * when a beat times out.
 */
package app.socket.heartbeat

import app.socket.core.heartbeat.manager.HeartbeatManager
import common.util.log.Logger

internal class HeartbeatLogger(private val client: SocketClient) : HeartbeatManager.HeartbeatCallback {

    override fun onBeatCancel(heartbeatId: String) {
        Logger.debug("onBeatCancel,heartbeatId = $heartbeatId")
    }

    override fun onBeatSuccess(heartbeatId: String) {
        Logger.info("onBeatSuccess,heartbeatId = $heartbeatId")
    }

    override fun onBeatTimeout(heartbeatId: String) {
        Logger.debug("onBeatTimeout,heartbeatId = $heartbeatId")
        // A timed-out beat closes the whole client, which also stops further heartbeat scheduling.
        client.disconnect()
    }

}
