package com.ixrara.kage

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.service.TCPService
import com.ixrara.kage.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way its host here, Robolectric, runs it: MainActivity, then the TCPService
 * that it started. Serves receivers for kage.seconds (120 by default), printing the main list and
 * the known devices whenever they change. Not a test: surefire runs it only when named (README).
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun run() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        val started = shadowOf(activity.application).nextStartedService
        val service = started?.let { Robolectric.buildService(TCPService::class.java, it).create().startCommand(0, 1) }
        println("${activity.title} (${activity.toolbar.subtitle}) listens on port ${TCPService.PORT}")
        val items = (activity.findViewById<RecyclerView>(R.id.recycler).adapter as MultiTypeAdapter).items
        val end = System.currentTimeMillis() + 1000 * (System.getProperty("kage.seconds") ?: "120").toLong()
        var shown = ""
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val devices = DeviceManager.deviceStore.devices.values.map { "${it.state.name} ${it.state.ip} status ${it.state.status}" }
            val now = "rows ${items.map { it.javaClass.simpleName }}, devices $devices"
            if (now != shown) println(now.also { shown = it })
            Thread.sleep(100)
        }
        service?.destroy()
        main.destroy()
    }
}
