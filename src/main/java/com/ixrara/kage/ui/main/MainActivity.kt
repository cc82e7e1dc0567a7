/*
 * Runs the main screen: one list holding Flag, DeviceSession and DeviceTag rows, plus a DeviceInfo
 * row at index 1 while a device is connected. deviceListener inserts and removes that row as
 * DeviceManager reports connections. onCreate registers the listener, binds the layout and the row
 * delegates, and fills the list. It then asks LocalDeviceHelper for local device info and starts
 * TCPService if it is not already running. onDestroy stops the service and unregisters the
 * listener.
 */
package com.ixrara.kage.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrara.kage.BaseActivity
import com.ixrara.kage.R
import com.ixrara.kage.adapter.SpacingItemDecoration
import com.ixrara.kage.adapter.delegate.DeviceInfoDelegate
import com.ixrara.kage.adapter.delegate.DeviceSessionDelegate
import com.ixrara.kage.adapter.delegate.DeviceTagDelegate
import com.ixrara.kage.adapter.delegate.FlagDelegate
import app.device.model.DeviceInfo
import app.device.model.DeviceSession
import app.device.model.DeviceTag
import app.device.model.Flag
import com.ixrara.kage.callback.main.LocalDeviceCallback
import app.ui.binding.RecyclerBinding
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.device.SimpleDeviceObserver
import com.ixrara.kage.device.model.DeviceState
import com.ixrara.kage.helper.LocalDeviceHelper
import com.ixrara.kage.service.TCPService
import com.ixrara.kage.ui.about.AboutActivity
import com.blankj.utilcode.util.ServiceUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.appbar.AppBarLayout

class MainActivity : BaseActivity() {

    private lateinit var binding: RecyclerBinding
    /**
     * Holds the DeviceInfo most recently inserted at index 1. onDeviceDisconnected removes the
     * list entry equal to this value.
     */
    private var selectedDevice = DeviceInfo("", "")
    private val listItems = ArrayList<Any>()
    /**
     * The adapter shares listItems, so every change to the list must be followed by a matching
     * notify call for the rows to update.
     */
    private val adapter = MultiTypeAdapter(listItems)

    private val deviceListener = object : SimpleDeviceObserver() {
        override fun onDeviceDisconnected(deviceState: DeviceState) {
            // Only a row that was removed is notified: with no row here, the list is unchanged.
            if (listItems.remove(selectedDevice)) {
                // Position 1 matches where onDeviceConnected inserts the row, directly after the
                // Flag at index 0.
                adapter.notifyItemRangeRemoved(1, 1)
            }
        }

        // Each call inserts a new row at index 1 and replaces selectedDevice. A second connection
        // before a disconnect adds another row, and only the newer one stays tracked.
        override fun onDeviceConnected(deviceState: DeviceState) {
            selectedDevice = deviceState.run {
                DeviceInfo(name, ip)
            }
            listItems.add(1, selectedDevice)
            adapter.notifyItemRangeInserted(1, 1)
        }
    }

    override fun bindToolbar() {
        toolbar = binding.toolbar
    }

    override fun inflateContentView() {
        // Bind the inflated layout, reporting the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // missingId is advanced before each lookup, so a null result names the view that failed.
        // For example, with no recycler, the exception reports R.id.recycler.
        var missingId = R.id.app_bar
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar)
        if (appBarLayout != null) {
            val rootLayout = view as ConstraintLayout
            missingId = R.id.recycler
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                if (toolbar != null) {
                    RecyclerBinding(rootLayout, appBarLayout, rootLayout, recyclerView, toolbar).let {
                        binding = it
                        setContentView(it.root)
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceManager.instance.register(deviceListener)

        setSupportActionBar(binding.toolbar)

        adapter.run {
            register(Flag::class.java, FlagDelegate())
            register(DeviceSession::class.java, DeviceSessionDelegate())
            register(DeviceTag::class.java, DeviceTagDelegate())
            register(DeviceInfo::class.java, DeviceInfoDelegate())
        }

        binding.recycler.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // The spacing is taken from the large margin dimension in pixels, truncated to an int
            // by toInt.
            it.addItemDecoration(SpacingItemDecoration(it.resources.getDimension(R.dimen.margin_large).toInt()))
        }

        // This order fixes the positions Flag 0, DeviceSession 1 and DeviceTag 2. A connected
        // device's row inserted at 1 shifts the session and tag rows down by one.
        listItems.run {
            add(Flag(true))
            add(DeviceSession())
            add(DeviceTag())
        }

        // items is the same list the adapter already holds. notifyDataSetChanged draws the three
        // initial rows.
        adapter.items = listItems
        adapter.notifyDataSetChanged()

        // The callback is given this activity to report the local device's info back to the
        // screen.
        LocalDeviceHelper.instance.getLocalDeviceInfo(this, LocalDeviceCallback(this))

        // The running check prevents starting a second TCPService when one is already up.
        if (ServiceUtils.isServiceRunning(TCPService::class.java).not()) {
            TCPService.start(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the about action is handled here. Every item, including about, still returns the
        // superclass's result.
        when (item.itemId) {
            R.id.action_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The service is stopped and the listener unregistered before super.onDestroy, so no
        // further connection events reach this activity's list.
        TCPService.stop(this)
        DeviceManager.instance.unregister(deviceListener)
        super.onDestroy()
    }

}
