/*
 * Declares callbacks that receive a possibly null SocketClient when a device is added or removed.
 */
package app.device.callback

import app.socket.heartbeat.SocketClient

interface DeviceListener {
    fun onDeviceAdded(client: SocketClient?)
    fun onDeviceRemoved(client: SocketClient?)
}
