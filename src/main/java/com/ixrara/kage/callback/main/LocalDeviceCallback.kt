package com.ixrara.kage.callback.main

import app.device.model.DeviceInfo
import com.ixrara.kage.BaseActivity

/**
 * Shows this phone's name and IP as the toolbar's subtitle.
 */
class LocalDeviceCallback(private val activity: BaseActivity) {

    fun onLocalDeviceInfo(info: DeviceInfo) {
        activity.toolbar.subtitle = "${info.name}  ${info.ip}"
    }
}
