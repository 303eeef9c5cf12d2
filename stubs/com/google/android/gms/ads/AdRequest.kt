// Stand-in for the AdMob SDK, which is an ad service: a request that asks for no ad.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
