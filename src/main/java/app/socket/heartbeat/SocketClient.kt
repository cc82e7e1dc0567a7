/*
 * Joins a network socket, a protocol-level connection handler and a heartbeat manager into one
 * client. Socket events go to the connection handler, whose state callbacks update the shared
 * connected flag and notify the optional ConnectionListener. Incoming messages reach the
 * registered MessageListeners only while that flag is set. Each socket timeout event schedules a
 * heartbeat task whose expiry disconnects the client, and disconnect stops the manager, sends
 * close frames for the queued tasks and closes the socket.
 */
package app.socket.heartbeat

import app.device.callback.net.SocketCallback
import app.socket.core.net.callback.SocketConnection
import app.socket.core.net.socket.SocketConnection as NetSocketConnection
import app.net.socket.SocketPacket
import app.socket.core.heartbeat.manager.CloseFrame
import app.socket.core.heartbeat.manager.HeartbeatManager
import app.socket.core.heartbeat.manager.HeartbeatTimeoutRunnable
import app.socket.core.heartbeat.state.SocketConfig
import app.socket.core.heartbeat.state.SocketState
import common.util.log.Logger

class SocketClient(config: SocketConfig, deviceId: String?) {

    private val state = SocketState()

    private val socket: NetSocketConnection
    private val connection: SocketCallback
    private val heartbeat: HeartbeatManager

    private val messageListeners = ArrayList<MessageListener>()

    var listener: ConnectionListener? = null

    private var lastActiveTime: Long = 0

    /**
     * The callback object is created before socket and heartbeat are assigned; this works because
     * the callbacks read those fields only when invoked, so heartbeat must exist before the socket
     * reports its first timeout.
     */
    init {
        state.deviceId = deviceId ?: ""
        connection = SocketConnection(
            this, config,
            object : SocketCallback.StateCallback {

                override fun onProtocolDisconnected() {
                    state.connected = false
                    listener?.onDisconnected()
                }

                override fun onProtocolConnected() {
                    Logger.debug("onProtocolConnected")
                    // The flag is set before the listener is notified, so messages forwarded
                    // during onConnected already pass the connected check in onMessage.
                    state.connected = true
                    listener?.onConnected()
                }

                override fun onFinish() {
                    socket.disconnect()
                }

                override fun onFailure(code: Int, e: Exception) {
                    state.connected = false
                    listener?.onError(code, e)
                }

            })

        socket = NetSocketConnection().apply {
            socketListener = object : NetSocketConnection.ConnectionListener {

                override fun onReconnecting() {}

                override fun onConnected() = connection.onTimeout()

                override fun onDisconnected() = connection.onConnected()

                override fun onProgress(progress: Int) = connection.onDisconnected()

                override fun onError(code: Int, e: Exception) = connection.onError(code, e)

                override fun onTimeout() {
                    // The current time in milliseconds serves as the beat id, so two timeouts
                    // within the same millisecond share an id.
                    val heartbeatId = System.currentTimeMillis().toString()
                    val callback = HeartbeatLogger(this@SocketClient)
                    val task = heartbeat.HeartbeatTask(
                        heartbeatId,
                        HEART_BEAT_TIMEOUT
                    )
                    // The timeout runnable links the task to the manager and to a HeartbeatLogger,
                    // whose timeout handler disconnects this client.
                    task.timeoutTask = HeartbeatTimeoutRunnable(
                        heartbeat,
                        task,
                        callback
                    )
                    // The beat is only scheduled while the manager is running; otherwise it is cancelled at once
                    synchronized(heartbeat) {
                        // The check and the queuing happen under the same lock that disconnect
                        // takes, so no task is added or submitted after disconnect has cleared the
                        // flag.
                        if (heartbeat.isRunning) {
                            heartbeat.tasks.add(task)
                            heartbeat.executor.submit(task)
                            return
                        }
                    }
                    callback.onBeatCancel(heartbeatId)
                }

                override fun onMessage(msg: String) {
                    Logger.debug("onReceiveMsg: $msg")
                    // The connection handler receives every message, but the listeners are skipped
                    // while the client is not marked connected.
                    connection.onMessage(msg)
                    if (!state.connected) {
                        return
                    }
                    // This locks the client itself, the same monitor as the @Synchronized add and
                    // remove methods, so the list cannot change during iteration.
                    synchronized(this@SocketClient) {
                        for (listener in messageListeners) {
                            listener.onMessage(msg)
                        }
                    }
                }

            }
        }

        heartbeat = HeartbeatManager(socket)
    }

    fun setUserId(userId: String?) {
        state.userId = userId ?: ""
    }

    fun setClientName(name: String) {
        state.clientName = name
    }

    @Synchronized
    fun addMessageListener(listener: MessageListener) {
        // Duplicates, as judged by equals, are ignored, so each listener is called at most once
        // per message.
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener)
            Logger.debug("registerOnReceiveMsgListener")
        }
    }

    @Synchronized
    fun removeMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)
        Logger.debug("unregisterOnReceiveMsgListener")
    }

    fun send(cmd: SocketCommand) {
        val message = cmd.buildMessage()
        val packet = SocketPacket()
        packet.message = message
        socket.sendPacket(packet)
    }

    fun disconnect() {
        // The flag is cleared first and under the heartbeat lock, so a concurrent onTimeout
        // cancels its beat instead of queuing it.
        synchronized(heartbeat) { heartbeat.isRunning = false }
        // Each task still in the manager's list is sent a close frame through its own sender
        // before the socket is closed.
        for (task in heartbeat.tasks) {
            task.sender.send(CloseFrame())
        }
        socket.disconnect()
    }

    interface ConnectionListener {

        fun onConnected()

        fun onError(code: Int, e: Exception)

        fun onDisconnected()

    }

    interface MessageListener {

        fun onMessage(msg: String)

    }

    companion object {

        private const val HEART_BEAT_TIMEOUT = 20000

    }

}
