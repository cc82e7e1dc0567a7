/*
 * Base class for commands that SocketClient.send turns into message text.
 */
package app.socket.heartbeat

abstract class SocketCommand {

    var code: Int = 0

    abstract fun buildMessage(): String

}
