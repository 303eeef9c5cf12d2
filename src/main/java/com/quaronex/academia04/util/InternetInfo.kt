/*
 * Reports whether the active network uses Wi-Fi, cellular or Ethernet transport by asking
 * ConnectivityManager for that network's capabilities. It returns false when there is no manager,
 * when the capabilities come back null, or when only some other transport is present. It does not
 * check that the network actually reaches the internet.
 */
package com.quaronex.academia04.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class InternetInfo {

    companion object {
        fun isInternetAvailable(context: Context): Boolean {
            var result = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.let {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.apply {
                        result = when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    }
            }
            return result
        }
    }
}
