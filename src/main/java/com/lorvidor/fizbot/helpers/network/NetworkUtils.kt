package com.lorvidor.fizbot.helpers.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object NetworkUtils {

    fun isInternetAvailable(
        address: String = "8.8.8.8",    // Google DNS
        port: Int = 53,                 // DNS Port
        timeoutMs: Int = 1000
    ): Boolean {
        // Only a TCP connect is tried and nothing is sent. It blocks the caller for up to
        // timeoutMs, and any IOException, including a timeout, yields false.
        return try {
            val socket = Socket()
            socket.connect(InetSocketAddress(address, port), timeoutMs)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }
}
