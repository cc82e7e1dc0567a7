/*
 * Shows the known devices' states in a list held inside a two-page ViewFlipper. mBinding is
 * lateinit and is used right after super.onCreate, so inflateContentView must already have bound
 * it by then. onCreate takes a one-time snapshot of the device store's states, with non-zero
 * statuses placed first. If any states exist, it flips to the list page and then registers an
 * observer built with this activity. onDestroy unregisters that same observer, and onResume
 * redraws every row.
 */
package com.ixrara.kage.ui.connect

import android.os.Bundle
import android.view.MenuItem
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrara.kage.BaseActivity
import com.ixrara.kage.R
import app.device.ui.DeviceItemDelegate
import com.ixrara.kage.callback.connect.ConnectDeviceObserver
import app.ui.binding.FlipperListBinding
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.device.DeviceObserver
import com.ixrara.kage.device.model.DeviceState
import com.ixrara.kage.viewholder.WrappedLinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.appbar.AppBarLayout

class ConnectActivity : BaseActivity() {

    private lateinit var mBinding: FlipperListBinding
    private val adapter = MultiTypeAdapter()
    private val deviceManager = DeviceManager.instance
    private val deviceItems = ArrayList<Any>()
    /**
     * Created once in onCreate. The same instance must be passed to unregister in onDestroy.
     */
    private lateinit var mObserver: DeviceObserver

    override fun bindToolbar() {
        toolbar = mBinding.toolbar
    }

    override fun inflateContentView() {
        // Bind the inflated layout, reporting the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_connect, null, false)
        // missingId is advanced before each lookup, so when a lookup returns null it names the
        // view that failed. For example, with no toolbar in the layout, the exception reports
        // R.id.toolbar.
        var missingId = R.id.app_bar
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar)
        if (appBarLayout != null) {
            missingId = R.id.rv_devices
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_devices)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                if (toolbar != null) {
                    missingId = R.id.vf_container
                    val viewFlipper = view.findViewById<ViewFlipper>(R.id.vf_container)
                    if (viewFlipper != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        FlipperListBinding(view as ConstraintLayout, appBarLayout, recyclerView, toolbar, viewFlipper).let {
                            mBinding = it
                            setContentView(it.root)
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Index 0 selects child 0, and any other index selects child 1. displayedChild is only
     * assigned when it differs from the current child.
     */
    private fun switchPage(index: Int) {
        if (index == 0) {
            if (mBinding.vfContainer.displayedChild == 1) {
                mBinding.vfContainer.displayedChild = 0
            }
        } else {
            if (mBinding.vfContainer.displayedChild == 0) {
                mBinding.vfContainer.displayedChild = 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // These animations play whenever the flipper changes its displayed child, including the
        // switch to the list made below.
        mBinding.vfContainer.apply {
            setInAnimation(this@ConnectActivity, R.anim.slide_in_from_bottom)
            setOutAnimation(this@ConnectActivity, R.anim.slide_out_from_bottom)
        }

        adapter.register(DeviceState::class.java, DeviceItemDelegate())
        mBinding.recycler.let {
            it.adapter = adapter
            it.layoutManager = WrappedLinearLayoutManager(this)
        }

        // The list is cleared first, so its contents are exactly the store's states at this moment
        // rather than an addition to older entries.
        deviceItems.clear()
        deviceItems.addAll(
            deviceManager.run {
                val states = ArrayList<Any>()
                // Devices with a non-zero status go to the top
                for (device in DeviceManager.deviceStore.devices.values) {
                    val state = device.state
                    if (state.status != 0) {
                        // Inserting at index 0 reverses the order among non-zero entries.
                        // Iterating states A(status 0), B(1), C(2) gives [C, B, A].
                        states.add(0, state)
                    } else {
                        states.add(state)
                    }
                }
                states
            })
        // With no devices, the adapter gets no items and the flipper keeps its current child.
        if (deviceItems.isNotEmpty()) {
            adapter.items = deviceItems
            switchPage(1)
        }

        mObserver = ConnectDeviceObserver(this)
        deviceManager.register(mObserver)
    }

    override fun onDestroy() {
        deviceManager.unregister(mObserver)
        super.onDestroy()
    }

    /**
     * Rebinding all rows on resume shows any state changes that happened while the screen was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
