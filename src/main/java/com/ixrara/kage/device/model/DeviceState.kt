package com.ixrara.kage.device.model

/**
 * A receiver that announced itself. status: 0 connecting, 1 connected, 2 not connected. The same
 * instance stays in DeviceManager's store and in the connect screen's list, so a status change
 * shows on the next bind.
 */
class DeviceState(@JvmField val name: String, @JvmField val ip: String, @JvmField var status: Int)
