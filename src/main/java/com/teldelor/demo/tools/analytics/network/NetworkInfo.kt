package com.teldelor.demo.tools.analytics.network

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * A SocketException from listing interfaces reaches the caller. Without an interface or a match,
 * the result is "".
 */
object NetworkInfo {
    @Throws(SocketException::class)
    fun getIpv4HostAddress(): String {
        // Returns the address of the first non-loopback IPv4 address found on any interface
        NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
            networkInterface.inetAddresses?.toList()?.find {
                // Interfaces and addresses are checked in enumeration order.
                !it.isLoopbackAddress && it is Inet4Address
            }?.let { return it.hostAddress ?: "" }
        }
        return ""
    }
}
