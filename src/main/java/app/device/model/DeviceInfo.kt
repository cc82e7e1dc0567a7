/*
 * Holds an immutable device name and IP address; the no-argument constructor sets both to empty
 * strings.
 */
package app.device.model

class DeviceInfo(@JvmField val name: String, @JvmField val ip: String) {
    constructor() : this("", "")
}
