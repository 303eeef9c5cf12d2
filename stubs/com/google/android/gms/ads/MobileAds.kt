// Stand-in for the AdMob SDK, which is an ad service: there is nothing to set up and no ad is shown.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {

    /** Tells the listener that set-up is done, after this call returns, on the main thread. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete() }
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}
