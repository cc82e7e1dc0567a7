package com.ixrara.kage.device

import com.ixrara.kage.device.model.DeviceState

/**
 * Told by DeviceManager, on the main thread, of its devices' changes.
 */
interface DeviceObserver {

    /** The device's status became 1. */
    fun onDeviceConnected(deviceState: DeviceState)

    /** The device's status left 1. */
    fun onDeviceDisconnected(deviceState: DeviceState)

    /** Any change of the device's status. */
    fun onDeviceChanged(deviceState: DeviceState)
}
