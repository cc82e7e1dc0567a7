/*
 * Binds the flag row, whose only text depends on whether the item is enabled.
 */
package com.ixrara.kage.adapter.delegate

import app.device.model.Flag
import com.ixrara.kage.R

class FlagDelegate : TextRowDelegate<Flag>() {

    override fun onBindViewHolder(holder: TextRowHolder, item: Flag) {
        holder.text1.setText(if (item.enabled) R.string.flag_enabled else R.string.flag_disabled)
    }
}
