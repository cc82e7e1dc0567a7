/*
 * Runs the real service on localhost against StandInReceiver or raw sockets. DeviceManager posts
 * every store change to the main looper, so tests wait with waitFor, which idles that looper
 * between checks.
 */
package com.ixrara.kage.service

import android.os.Looper
import android.view.View
import app.device.callback.net.DeviceReport
import app.device.model.DeviceInfo
import app.device.ui.DeviceClickListener
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.ixrara.kage.R
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.ui.connect.ConnectActivity
import com.ixrara.kage.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import receiver.StandInReceiver
import java.net.Socket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TCPServiceTest {

    private val service = Robolectric.buildService(TCPService::class.java).create().startCommand(0, 1)
    private val devices = DeviceManager.deviceStore.devices
    private val host = "127.0.0.1"

    @After
    fun stop() {
        service.destroy()
        devices.clear()
    }

    /** Runs the main looper until the condition holds, for 5 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun mainListItems(): List<Any> {
        // Callers keep this list and expect rows to be added to it and removed from it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return (main.findViewById<RecyclerView>(R.id.recycler).adapter as MultiTypeAdapter).items
    }

    /**
     * Waits up to 5 s for the receiver's next line; a timeout fails with a NullPointerException.
     */
    private fun StandInReceiver.nextCode() = DeviceReport(received.poll(5, TimeUnit.SECONDS)!!).code

    @Test
    fun connectsAndDisconnectsAnAnnouncedReceiver() {
        val items = mainListItems()
        StandInReceiver(host, TCPService.PORT, "tv").start().use { receiver ->
            waitFor { devices[host] != null }
            val state = devices[host]!!.state
            assertEquals(listOf("tv", 2), listOf(state.name, state.status))
            val button = View(RuntimeEnvironment.getApplication())

            DeviceClickListener(state).onClick(button)
            // connect sets status 0 at once, and the receiver's answer is applied only when the
            // looper idles, so 0 is certain here.
            assertEquals(0, state.status)
            // The first line the receiver gets is the request with code 1, which StandInReceiver
            // answers with code 1.
            assertEquals(1, receiver.nextCode())
            waitFor { state.status == 1 }
            // Once connected, the main list gains a DeviceInfo row at position 1 with the
            // receiver's name and IP.
            val row = items[1] as DeviceInfo
            assertEquals(listOf("tv", host), listOf(row.name, row.ip))

            DeviceClickListener(state).onClick(button)
            assertEquals(2, receiver.nextCode())
            assertEquals(2, state.status)
            assertTrue(items.none { it is DeviceInfo })
        }
    }

    @Test
    fun aDisconnectWithNoRowOnTheMainScreenLeavesItsRowsInPlace() {
        StandInReceiver(host, TCPService.PORT, "tv").start().use {
            waitFor { devices[host] != null }
            val state = devices[host]!!.state
            DeviceManager.instance.connect(state)
            waitFor { state.status == 1 }
            // MainActivity is created after the link is up, so it saw no connect; after the
            // disconnect, position 1 must still be the session row that opens ConnectActivity.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            DeviceManager.instance.disconnect(state)
            main.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(ConnectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aConnectedReceiverThatClosesLeavesTheStoreAndTheMainList() {
        val items = mainListItems()
        val receiver = StandInReceiver(host, TCPService.PORT, "tv").start()
        waitFor { devices[host] != null }
        DeviceManager.instance.connect(devices[host]!!.state)
        waitFor { items.any { it is DeviceInfo } }
        // Closing the socket ends the service's reader; its cleanup must empty the store and drop
        // the DeviceInfo row.
        receiver.close()
        waitFor { devices.isEmpty() && items.none { it is DeviceInfo } }
    }

    @Test
    fun aRefusalLeavesTheDeviceUnconnectedAndABadLineEndsItsLink() {
        Socket(host, TCPService.PORT).use { socket ->
            val out = socket.getOutputStream()
            // Its code 0 is ignored; every device starts at status 2.
            out.write("1-->0-->tv-->0\n".toByteArray())
            waitFor { devices[host] != null }
            val state = devices[host]!!.state
            DeviceManager.instance.connect(state)
            // Answering with code 2 refuses the link, so status goes from 0 back to 2.
            out.write("1-->0-->tv-->2\n".toByteArray())
            waitFor { state.status == 2 }
            // A line without separators fails to parse, which ends the link and removes the
            // device.
            out.write("not a report\n".toByteArray())
            waitFor { devices.isEmpty() }
        }
    }

    @Test
    fun aMalformedAnnouncementAddsNoDevice() {
        Socket(host, TCPService.PORT).use { socket ->
            socket.soTimeout = 5000
            socket.getOutputStream().write("not a report\n".toByteArray())
            // -1 means the service closed its end after the bad first line; soTimeout keeps this
            // read from hanging.
            assertEquals(-1, socket.getInputStream().read())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(devices.isEmpty())
    }
}
