/*
 * Checks connectivity by opening a TCP socket to a configured address and port.
 */
package com.lorvidor.fizbot.helpers.network

import com.lorvidor.fizbot.helpers.utils.StaticVariables
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object NetworkUtils {

    fun isInternetAvailable(
        address: String = StaticVariables.connectivityCheckAddress,
        port: Int = StaticVariables.connectivityCheckPort,
        timeoutMs: Int = 1000
    ): Boolean {
        // Blocks the calling thread for up to timeoutMs (1000 ms by default); any IOException,
        // including a timeout or unresolvable host, yields false.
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
