package com.elbetix

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress

object AdManager {
    // The public sample interstitial unit of the ads SDK.
    private const val INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    private const val AD_HOST = "googleads.g.doubleclick.net"

    /** How a host name is resolved; a DNS ad blocker answers the ad host with a null address. */
    internal var resolveHost: (String) -> Array<InetAddress> = InetAddress::getAllByName

    private var interstitialAd: InterstitialAd? = null

    /**
     * True when the ad host resolves to a loopback or unspecified address, as DNS ad blockers
     * answer it. A lookup that fails throws, and the caller treats that as no blocker.
     */
    suspend fun isAdBlockerActive(context: Context): Boolean = withContext(Dispatchers.IO) {
        resolveHost(AD_HOST).any { it.isLoopbackAddress || it.isAnyLocalAddress }
    }

    fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(context, INTERSTITIAL_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    /** Shows the loaded interstitial, if any, then runs onAdClosed; with no ad it runs at once. */
    fun showInterstitialAd(context: Context, onAdClosed: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || context !is Activity) {
            onAdClosed()
            loadInterstitialAd(context)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onAdClosed()
            }
        }
        interstitialAd = null
        ad.show(context)
        loadInterstitialAd(context)
    }
}
