/*
 * Binds DeviceState items to RecyclerView rows through the MultiType ItemViewBinder API.
 * onCreateViewHolder inflates the row layout and caches its name, IP and button views in a holder.
 * onBindViewHolder then fills those views from each item, picks the button label from the item's
 * status and attaches a click listener built from that same item.
 */
package app.device.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.ixrara.kage.R
import com.ixrara.kage.device.model.DeviceState

class DeviceItemDelegate : ItemViewBinder<DeviceState, DeviceItemDelegate.DeviceViewHolder>() {

    /**
     * Looks up the three child views once per holder, so rebinding a recycled row does not repeat
     * the findViewById calls.
     */
    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val nameView: TextView = itemView.findViewById(R.id.tv_device_name)
        @JvmField val ipView: TextView = itemView.findViewById(R.id.tv_device_ip)
        @JvmField val connectButton: Button = itemView.findViewById(R.id.btn_connect)
    }
    
    
    // 创建 ViewHolder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DeviceViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // the parent still lets the row's layout params resolve.
        val root = inflater.inflate(R.layout.item_devices, parent, false)
        return DeviceViewHolder(root)
    }
    
    // 数据绑定
    override fun onBindViewHolder(holder: DeviceViewHolder, item: DeviceState) {
        holder.nameView.text = item.name
        holder.ipView.text = item.ip
        
        // 设置按钮文本
        when (item.status) {
            0 -> {
                holder.connectButton.text = holder.itemView.context.getString(R.string.cancel_connect)
            }
            1 -> {
                holder.connectButton.text = holder.itemView.context.getString(R.string.disconnect)
            }
            2 -> {
                holder.connectButton.text = holder.itemView.context.getString(R.string.connect)
            }
        }
        
        // 设置点击事件
        holder.connectButton.setOnClickListener(DeviceClickListener(item))
    }
}
