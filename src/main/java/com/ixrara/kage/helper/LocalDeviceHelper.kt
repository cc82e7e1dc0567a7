package com.ixrara.kage.helper

import android.content.Context
import android.os.Build
import app.device.model.DeviceInfo
import com.blankj.utilcode.util.NetworkUtils
import com.ixrara.kage.callback.main.LocalDeviceCallback

class LocalDeviceHelper private constructor() {

    companion object {
        val instance by lazy { LocalDeviceHelper() }
    }

    /**
     * Hands this phone's name and its IPv4 address (empty without a network) to the callback.
     */
    fun getLocalDeviceInfo(context: Context, callback: LocalDeviceCallback) {
        callback.onLocalDeviceInfo(DeviceInfo(Build.MODEL, NetworkUtils.getIPAddress(true)))
    }
}
