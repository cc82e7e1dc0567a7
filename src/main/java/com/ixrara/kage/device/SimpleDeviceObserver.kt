package com.ixrara.kage.device

import com.ixrara.kage.device.model.DeviceState

/**
 * Ignores every call; subclasses override the ones they need.
 */
open class SimpleDeviceObserver : DeviceObserver {

    override fun onDeviceConnected(deviceState: DeviceState) {}

    override fun onDeviceDisconnected(deviceState: DeviceState) {}

    override fun onDeviceChanged(deviceState: DeviceState) {}
}
