/*
 * Holds one device report and converts it to and from a single string whose five fields are joined
 * by "-->".
 */
package app.device.callback.net

import java.util.Date

class DeviceReport {
    @JvmField var version: String = "1"
    @JvmField var timestamp: String = Date().time.toString() // timestamp
    @JvmField var deviceName: String = "Unknown"
    @JvmField var code: Int = 0
    @JvmField var payload: String = ""
    
    /**
     * Fewer than four fields throws IndexOutOfBoundsException, and a non-numeric code throws
     * NumberFormatException; a missing fifth field gives an empty payload.
     */
    constructor(data: String) {
        val items = data.split("-->")
        version = items[0]
        timestamp = items[1]
        deviceName = items[2]
        code = items[3].toInt()
        payload = if (items.size >= 5) items[4] else "" // payload
    }
    
    constructor()
    
    fun serialize() : String {
        return "$version-->$timestamp-->$deviceName-->$code-->$payload"
    }
}
