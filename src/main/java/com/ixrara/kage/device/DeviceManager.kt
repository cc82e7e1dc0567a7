package com.ixrara.kage.device

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.device.callback.net.DeviceReport
import com.ixrara.kage.device.model.DeviceState
import java.io.IOException
import java.net.Socket
import java.util.concurrent.Executors

/**
 * Keeps the receivers that TCPService accepted and drives their status. The store and the
 * statuses change only on the main thread, where observers are told; reports are written on a
 * background thread.
 */
class DeviceManager private constructor() {

    class Device(@JvmField val state: DeviceState, @JvmField val socket: Socket)

    class DeviceStore {
        /** By IP, in the order the devices announced themselves. */
        @JvmField val devices = LinkedHashMap<String, Device>()
    }

    companion object {
        /** Sent and answered to ask for a link. */
        const val CODE_CONNECT = 1
        /** Sent and answered to end a link or a request for one. */
        const val CODE_DISCONNECT = 2

        val instance by lazy { DeviceManager() }
        val deviceStore = DeviceStore()
    }

    private val observers = ArrayList<DeviceObserver>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val writer = Executors.newSingleThreadExecutor()

    fun register(observer: DeviceObserver) {
        observers.add(observer)
    }

    fun unregister(observer: DeviceObserver) {
        observers.remove(observer)
    }

    /** Asks the receiver for a link: status 0 until it answers. */
    fun connect(state: DeviceState) {
        send(state, CODE_CONNECT)
        setStatus(state, 0)
    }

    /** Cancels a request or ends a link. */
    fun disconnect(state: DeviceState) {
        send(state, CODE_DISCONNECT)
        setStatus(state, 2)
    }

    /** A receiver announced itself on socket; one already known under its IP is dropped. */
    fun add(state: DeviceState, socket: Socket) {
        mainHandler.post {
            deviceStore.devices.remove(state.ip)?.let { drop(it) }
            deviceStore.devices[state.ip] = Device(state, socket)
        }
    }

    /** The receiver at ip answered. */
    fun onReport(ip: String, report: DeviceReport) {
        mainHandler.post {
            val state = deviceStore.devices[ip]?.state ?: return@post
            when (report.code) {
                CODE_CONNECT -> setStatus(state, 1)
                CODE_DISCONNECT -> setStatus(state, 2)
            }
        }
    }

    /** The link on socket closed: its device leaves the store, unless a newer link replaced it. */
    fun remove(ip: String, socket: Socket) {
        mainHandler.post {
            val device = deviceStore.devices[ip]
            if (device?.socket === socket) {
                deviceStore.devices.remove(ip)
                drop(device)
            }
        }
    }

    private fun drop(device: Device) {
        device.socket.close()
        setStatus(device.state, 2)
    }

    private fun setStatus(state: DeviceState, status: Int) {
        val old = state.status
        state.status = status
        for (observer in ArrayList(observers)) {
            if (status == 1 && old != 1) observer.onDeviceConnected(state)
            if (old == 1 && status != 1) observer.onDeviceDisconnected(state)
            observer.onDeviceChanged(state)
        }
    }

    private fun send(state: DeviceState, code: Int) {
        val socket = deviceStore.devices[state.ip]?.socket ?: return
        val report = DeviceReport().apply {
            deviceName = Build.MODEL
            this.code = code
        }
        writer.execute {
            try {
                socket.getOutputStream().write("${report.serialize()}\n".toByteArray(Charsets.UTF_8))
            } catch (e: IOException) {
                // The reader of this link sees it closed and removes the device
            }
        }
    }
}
