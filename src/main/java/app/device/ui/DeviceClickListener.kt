package app.device.ui

import android.view.View
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.device.model.DeviceState

/**
 * The row's button: status 2 asks the device for a link; 0 cancels the request and 1 ends the
 * link.
 */
class DeviceClickListener(private val item: DeviceState) : View.OnClickListener {

    override fun onClick(v: View) {
        if (item.status == 2) {
            DeviceManager.instance.connect(item)
        } else {
            DeviceManager.instance.disconnect(item)
        }
    }
}
