/*
 * One accept thread starts a thread per link, and each link thread parses lines and hands them to
 * DeviceManager, which applies them on the main thread. links holds every open socket so that
 * onDestroy can close them, which makes each blocked reader fail and run its cleanup.
 */
package com.ixrara.kage.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.device.callback.net.DeviceReport
import com.ixrara.kage.device.DeviceManager
import com.ixrara.kage.device.model.DeviceState
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Listens on PORT for receivers. Each link carries DeviceReport lines; the first one announces the
 * receiver, which then enters DeviceManager's store until its link closes.
 */
class TCPService : Service() {

    companion object {
        const val PORT = 9630

        fun start(context: Context) {
            context.startService(Intent(context, TCPService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, TCPService::class.java))
        }
    }

    private lateinit var server: ServerSocket
    /**
     * The accept thread and the link threads write it and onDestroy reads it, hence the
     * synchronized set.
     */
    private val links = Collections.synchronizedSet(HashSet<Socket>())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        server = ServerSocket(PORT)
        thread(name = "TCPService") {
            try {
                while (true) {
                    val socket = server.accept()
                    links.add(socket)
                    thread(name = "TCPService link") { serve(socket) }
                }
            } catch (e: Exception) {
                // The server closed in onDestroy
            }
        }
    }

    private fun serve(socket: Socket) {
        val manager = DeviceManager.instance
        val ip = socket.inetAddress.hostAddress ?: ""
        try {
            val reader = socket.getInputStream().bufferedReader(Charsets.UTF_8)
            // A link that closes before sending a line returns here without adding a device; the
            // finally block still runs.
            val announcement = DeviceReport(reader.readLine() ?: return)
            // Status starts at 2 whatever code the announcement carries.
            manager.add(DeviceState(announcement.deviceName, ip, 2), socket)
            while (true) {
                manager.onReport(ip, DeviceReport(reader.readLine() ?: break))
            }
        } catch (e: Exception) {
            // A closed link, or a line that is no DeviceReport, ends the link
        } finally {
            // manager.remove drops the device only if its stored socket is this one, so a newer
            // link from the same IP survives.
            socket.close()
            links.remove(socket)
            manager.remove(ip, socket)
        }
    }

    override fun onDestroy() {
        server.close()
        // Iterating a synchronized set needs its lock; closing each socket ends its reader's
        // readLine with an exception.
        synchronized(links) { links.forEach { it.close() } }
        super.onDestroy()
    }
}
