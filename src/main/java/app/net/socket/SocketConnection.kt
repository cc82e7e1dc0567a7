/*
 * Manages one TCP connection and its packet reader and writer. ConnectThread opens the socket,
 * wraps its streams in a PacketInputReader and PacketOutputWriter, and reports success or an error
 * code to the listener. sendPacket stamps and registers timed packets with the reader before
 * handing any packet to the writer. disconnect closes the streams and socket, shuts down the
 * reader and writer, and notifies the listener. All three lock the same SocketConnection instance,
 * so connecting, sending and disconnecting never overlap.
 */
package app.net.socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

class SocketConnection {

    /**
     * Null means no connection; ConnectThread only connects while this is null, and disconnect
     * resets it.
     */
    var socket: Socket? = null
    var inputStream: DataInputStream? = null
    var outputStream: DataOutputStream? = null
    /**
     * Set this before starting ConnectThread, because the reader and writer receive the listener
     * when they are built.
     */
    var socketListener: ConnectionListener? = null
    var packetReader: PacketReader? = null
    var packetWriter: PacketWriter? = null

    interface ConnectionListener {
        fun onMessage(message: String?)

        fun onConnected()

        fun onDisconnected()

        fun onReconnecting()

        fun onProgress(progress: Int)

        fun onError(code: Int, e: Exception)

        fun onTimeout()
    }

    @Synchronized
    fun disconnect(): Boolean {
        // Stays false when there is no socket, the socket is not connected, or closing throws.
        var result = false
        if (socket != null) {
            if (socket!!.isConnected) {
                try {
                    inputStream?.close()
                    outputStream?.close()
                    // If a close throws, the fields after it keep their values and the reader and
                    // writer are not shut down.
                    socket?.close()
                    inputStream = null
                    outputStream = null
                    socket = null
                    packetWriter?.shutdown()
                    packetWriter = null
                    packetReader?.shutdown()
                    packetReader = null
                    // The callback is posted to Main, so it runs after this method has released
                    // the lock.
                    GlobalScope.launch(Dispatchers.Main) { socketListener?.onDisconnected() }
                    result = true
                } catch (e: IOException) {
                    e.toString().DEBUG()
                }
            }
        }
        return result
    }

    @Synchronized
    fun sendPacket(packet: SocketPacket) {
        if (packetWriter != null) {
            if (packet is TimedPacket) {
                // The timestamp is wall-clock milliseconds as text, set before registration so the
                // registered and sent object carry the same value.
                packet.timestamp = System.currentTimeMillis().toString()
                packetReader?.register(packet)
            }
            packetWriter?.send(packet)
        } else {
            "Send error: PacketWriter == null".DEBUG()
        }
    }

    /**
     * Inner class, so it can assign the outer connection's fields; timeout is in milliseconds, and
     * 0 waits indefinitely.
     */
    inner class ConnectThread(
        val host: String,
        val port: Int,
        val timeout: Int
    ) : Thread() {

        override fun run() {
            // Locks the connection, not the thread, so sendPacket and disconnect wait for up to
            // the whole connect timeout.
            synchronized(this@SocketConnection) {
                // If a socket already exists, the thread does nothing and sends no callback.
                if (socket == null) {
                    try {
                        socket = Socket()
                        val newSocket = socket
                        if (newSocket != null) {
                            val address = InetSocketAddress(host, port)
                            newSocket.connect(address, timeout)
                            newSocket.keepAlive = true
                            val input = DataInputStream(newSocket.getInputStream())
                            packetReader = PacketInputReader(input, socketListener)
                            inputStream = input
                            val output = DataOutputStream(newSocket.getOutputStream())
                            packetWriter = PacketOutputWriter(output, socketListener)
                            outputStream = output
                            // Unlike the other callbacks, onConnected runs on the IO dispatcher.
                            GlobalScope.launch(Dispatchers.IO) { socketListener?.onConnected() }
                        }
                    } catch (e: Exception) {
                        "Socket connection Exception: $e".DEBUG()
                        // Clearing the socket lets a later ConnectThread retry.
                        socket = null
                        // error codes: 3 = timeout, 2 = connect failure, 1 = other
                        if (e is SocketTimeoutException) {
                            GlobalScope.launch(Dispatchers.Main) { socketListener?.onError(3, e) }
                        } else if (e is ConnectException) {
                            GlobalScope.launch(Dispatchers.Main) { socketListener?.onError(2, e) }
                        } else {
                            // For example, an unresolvable host fails here with code 1.
                            GlobalScope.launch(Dispatchers.Main) { socketListener?.onError(1, e) }
                        }
                    }
                }
            }
        }
    }
}
