/*
 * Binds the tag row to a fixed label; the item's fields are never read.
 */
package com.ixrara.kage.adapter.delegate

import app.device.model.DeviceTag
import com.ixrara.kage.R

class DeviceTagDelegate : TextRowDelegate<DeviceTag>() {

    override fun onBindViewHolder(holder: TextRowHolder, item: DeviceTag) {
        holder.text1.setText(R.string.device_tag)
    }
}
