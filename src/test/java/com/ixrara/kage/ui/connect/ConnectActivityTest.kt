/*
 * Fills DeviceManager's shared store directly, without the service, and checks how the connect
 * screen lists devices and reacts to its buttons.
 */
package com.ixrara.kage.ui.connect

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.ixrara.kage.R
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.device.model.DeviceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest {

    /**
     * The store lives in a companion object and outlives each test, so it is emptied after every
     * one.
     */
    private val devices = DeviceManager.deviceStore.devices

    @After
    fun clearStore() = devices.clear()

    @Test
    fun showsTheEmptyTextWithoutDevices() {
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        // Child 0 of the flipper is the empty view; child 1 is the device list.
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.vf_container).displayedChild)
    }

    @Test
    fun listsDevicesWhoseButtonsFollowTheirStatus() {
        for ((name, status) in listOf("a" to 1, "b" to 0, "c" to 2)) {
            // Unconnected sockets suffice: a click's write fails on the writer thread and is
            // swallowed, while the status still changes.
            devices["10.0.0.$name"] = DeviceManager.Device(DeviceState(name, "10.0.0.$name", status), Socket())
        }
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        assertEquals(1, activity.findViewById<ViewFlipper>(R.id.vf_container).displayedChild)
        val recycler = activity.findViewById<RecyclerView>(R.id.rv_devices)
        fun row(position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        fun rows() = (0..2).map { position ->
            listOf(R.id.tv_device_name, R.id.tv_device_ip, R.id.btn_connect).map { row(position).findViewById<TextView>(it).text.toString() }
        }
        // Rows come c, a, b, not in insertion order; the labels map status 2 to connect, 1 to
        // disconnect and 0 to cancel.
        assertEquals(listOf(
            listOf("c", "10.0.0.c", activity.getString(R.string.connect)),
            listOf("a", "10.0.0.a", activity.getString(R.string.disconnect)),
            listOf("b", "10.0.0.b", activity.getString(R.string.cancel_connect))), rows())

        (0..1).map { row(it).findViewById<Button>(R.id.btn_connect) }.forEach { it.performClick() }
        // Clicking c (status 2) connects it and clicking a (status 1) disconnects it; idling runs
        // the relayout that rebinds the rows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2), listOf("10.0.0.c", "10.0.0.a").map { devices[it]!!.state.status })
        // Rows keep their positions; only the button labels follow the new statuses.
        assertEquals(listOf(R.string.cancel_connect, R.string.connect).map { activity.getString(it) }, rows().take(2).map { it[2] })
    }

    @Test
    fun upArrowClosesTheScreen() {
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
