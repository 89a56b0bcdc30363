/*
 * Adapts several no-argument callbacks to a single Function0 type, with caseIndex selecting the
 * body that runs against the stored receiver. Most cases cast the receiver and return whatever a
 * static helper returns. Two cases run inline: one builds a random UUID string, and the fallback
 * blocks on a holder's latch. Any index not listed falls through to that blocking wait, and a
 * receiver of the wrong type fails with ClassCastException when invoked.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.services.ads.offerwall.OfferwallEvent

import sessions.UuidSource

import sync.DeferredHolder

import java.util.UUID

/** Runs one of several no-argument callbacks, chosen by [caseIndex], against [receiver]. */
class ThunkDispatcher(val receiver : Any?, val caseIndex : Int) : Function0<Any?> {

    override fun invoke() : Any? {
        when (caseIndex) {
            0 -> return AndroidFullscreenWebViewAdPlayer.createDefault(receiver as AndroidFullscreenWebViewAdPlayer)
            1 -> return WebViewAdPlayer.offerwallEventMessage(receiver as OfferwallEvent)
            2 -> return AndroidAdQualityVersionDataSource.noClassDefMessage(receiver as NoClassDefFoundError)
            3 -> return AndroidAdQualityVersionDataSource.classNotFoundMessage(receiver as ClassNotFoundException)
            4 -> return AndroidAdQualityVersionDataSource.noSuchMethodMessage(receiver as NoSuchMethodError)
            5 -> return AndroidAdQualityVersionDataSource.fetchVersion(receiver as AndroidAdQualityVersionDataSource)
            6 -> return AndroidGoogleAppIdDataSource.readGoogleAppId(receiver as AndroidGoogleAppIdDataSource)
            7 -> return UniversalRequestDataStoreProvider.createStore(receiver as UniversalRequestDataStoreProvider)
            8 -> return AndroidDiagnosticEventRepository.lazyInit(receiver as AndroidDiagnosticEventRepository)
            9 -> return AndroidMediationRepository.lazyInit(receiver as AndroidMediationRepository)
            10 -> return AndroidInitializeAdQuality.errorMessage(receiver as Throwable)
            11 -> {
                // This cast only checks the receiver's type, and the UUID string produced below
                // does not depend on it.
                receiver as UuidSource
                val builder = StringBuilder()
                // The UUID's string form is the hyphenated 36-character text, so each call returns
                // a new random value.
                builder.append(java.lang.String.valueOf(UUID.randomUUID()))
                return builder.toString()
            }
            else -> {
                // Every index outside 0 to 11 lands here, including negative ones.
                val h = receiver as DeferredHolder
                // Blocks the calling thread until the holder's latch is released, so calling this
                // on a thread that must stay responsive stalls that thread.
                h.latch.await()
                return Unit
            }
        }
    }
}
