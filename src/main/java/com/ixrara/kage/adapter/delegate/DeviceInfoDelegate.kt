package com.ixrara.kage.adapter.delegate

import app.device.model.DeviceInfo

/**
 * The connected device's name over its IP.
 */
class DeviceInfoDelegate : TextRowDelegate<DeviceInfo>(android.R.layout.simple_list_item_2) {

    override fun onBindViewHolder(holder: TextRowHolder, item: DeviceInfo) {
        holder.text1.text = item.name
        holder.text2?.text = item.ip
    }
}
