package com.ixrara.kage.callback.connect

import androidx.recyclerview.widget.RecyclerView
import com.ixrara.kage.R
import com.ixrara.kage.device.SimpleDeviceObserver
import com.ixrara.kage.device.model.DeviceState
import com.ixrara.kage.ui.connect.ConnectActivity

/**
 * Rebinds the connect screen's rows, so that each button follows its device's status.
 */
class ConnectDeviceObserver(private val activity: ConnectActivity) : SimpleDeviceObserver() {

    override fun onDeviceChanged(deviceState: DeviceState) {
        activity.findViewById<RecyclerView>(R.id.rv_devices).adapter?.notifyDataSetChanged()
    }
}
