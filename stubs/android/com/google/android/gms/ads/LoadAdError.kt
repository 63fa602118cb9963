// Stand-in for the Mobile Ads SDK's load error, handed to AdListener.onAdFailedToLoad. The stand-in
// ad views never fail, so nothing makes one.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
