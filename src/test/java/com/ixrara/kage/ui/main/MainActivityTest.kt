/*
 * Builds MainActivity under Robolectric and checks its three fixed rows and the toolbar subtitle,
 * and that it starts TCPService only when the service is not already running and stops it on
 * destroy.
 */
package com.ixrara.kage.ui.main

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.model.DeviceSession
import app.device.model.DeviceTag
import app.device.model.Flag
import com.drakeet.multitype.MultiTypeAdapter
import com.ixrara.kage.R
import com.ixrara.kage.service.TCPService
import com.ixrara.kage.ui.connect.ConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The shadow records services started and stopped through the application, and the assertions
     * pop them in order.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun showsRowsAndThisPhoneAndRunsTheService() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)

        val items = (recycler.adapter as MultiTypeAdapter).items
        // With no connected device the list holds exactly these three items, in this order.
        assertEquals(listOf(Flag::class.java, DeviceSession::class.java, DeviceTag::class.java), items.map { it.javaClass })
        val rows = (0..2).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        // The flag row shows flag_enabled, so the Flag item is enabled.
        assertEquals(activity.getString(R.string.flag_enabled), rows[0].findViewById<TextView>(android.R.id.text1).text)
        assertEquals(activity.getString(R.string.device_tag), rows[2].findViewById<TextView>(android.R.id.text1).text)
        // The row's whole top decoration height must equal margin_large, so the decorations add
        // exactly that much above it.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.margin_large), recycler.layoutManager!!.getTopDecorationHeight(rows[1]))
        // Only the prefix is checked, because the IP after the two spaces depends on the host's
        // network.
        assertTrue(activity.toolbar.subtitle.startsWith(Build.MODEL + "  "))
        assertEquals(TCPService::class.java.name, app.nextStartedService.component!!.className)

        controller.destroy()
        // Destroying the activity must stop the same service it started.
        assertEquals(TCPService::class.java.name, app.nextStoppedService.component!!.className)
    }

    @Test
    fun leavesARunningServiceAlone() {
        val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        // The ActivityManager now reports TCPService as running; with that, no start request may
        // follow.
        shadowOf(activityManager).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(RuntimeEnvironment.getApplication(), TCPService::class.java)
        }))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(app.nextStartedService)
    }

    @Test
    fun opensConnectFromTheSessionRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 1 is the session row when no device is connected, and a click on it must start
        // ConnectActivity.
        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(ConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
