/*
 * Runnable that hands a fresh PacketResult to the entry's TimedPacket, if any.
 */
package app.net.socket

class PacketDispatchTask(val entry: Map.Entry<*, *>) : Runnable {

    override fun run() {
        val result = PacketResult()
        val timedPacket = entry.value as TimedPacket?
        timedPacket?.handle(result)
    }
}
