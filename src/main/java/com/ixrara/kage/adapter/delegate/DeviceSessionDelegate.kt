/*
 * Binds the session row to a fixed label and makes the whole row open ConnectActivity.
 */
package com.ixrara.kage.adapter.delegate

import android.content.Intent
import app.device.model.DeviceSession
import com.ixrara.kage.R
import com.ixrara.kage.ui.connect.ConnectActivity

/**
 * A tap on the row opens ConnectActivity.
 */
class DeviceSessionDelegate : TextRowDelegate<DeviceSession>() {

    override fun onBindViewHolder(holder: TextRowHolder, item: DeviceSession) {
        holder.text1.setText(R.string.device_session)
        // Setting it on each bind replaces whatever listener a recycled holder carried.
        holder.itemView.setOnClickListener {
            it.context.startActivity(Intent(it.context, ConnectActivity::class.java))
        }
    }
}
