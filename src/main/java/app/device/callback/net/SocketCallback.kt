/*
 * Declares socket event callbacks for connecting, incoming messages, errors with a handler code,
 * disconnecting and timing out, plus nested protocol-state callbacks.
 */
package app.device.callback.net

interface SocketCallback {
    fun onConnected()
    fun onMessage(message: String)
    fun onError(handlerCode: Int, e: Exception)
    fun onDisconnected()
    fun onTimeout()
    
    interface StateCallback {
        fun onFailure(handlerCode: Int, e: Exception)
        fun onProtocolDisconnected()
        fun onProtocolConnected()
        fun onFinish()
    }
}
