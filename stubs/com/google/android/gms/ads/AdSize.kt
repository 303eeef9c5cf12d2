// Stand-in for the AdMob SDK, which is an ad service: a banner size that no ad ever fills.
package com.google.android.gms.ads

import android.content.Context

/** Width and height in dp. */
class AdSize(val width: Int, val height: Int) {

    companion object {
        /** As wide as asked, with the height of a standard 50 dp banner. */
        @JvmStatic
        fun getPortraitAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
