package app.socket.heartbeat

import app.socket.core.heartbeat.manager.HeartbeatManager
import common.util.log.Logger

/**
 * Logs each heartbeat outcome by id; a timeout also calls client.disconnect(), stopping heartbeats
 * and closing the socket.
 */
internal class HeartbeatLogger(private val client: SocketClient) : HeartbeatManager.HeartbeatCallback {

    override fun onBeatCancel(heartbeatId: String) {
        val message = "onBeatCancel,heartbeatId = $heartbeatId"
        Logger.debug(message)
    }

    override fun onBeatSuccess(heartbeatId: String) {
        val message = "onBeatSuccess,heartbeatId = $heartbeatId"
        Logger.info(message)
    }

    override fun onBeatTimeout(heartbeatId: String) {
        val message = "onBeatTimeout,heartbeatId = $heartbeatId"
        Logger.debug(message)
        client.disconnect()
    }

}
