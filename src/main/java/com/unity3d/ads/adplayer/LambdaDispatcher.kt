/*
 * Adapts many unrelated one-argument callbacks to a single Function1 type. Each instance pairs a
 * receiver with a case index, and invoke casts the receiver and the argument to the types that
 * case expects. It then either forwards to a static helper or runs the logic inline: pruning dated
 * preference sets, printing collection elements, rebuilding session data after corruption,
 * completing a task, appending to a list or describing a descriptor element. If the index does not
 * match the runtime types of the receiver and argument, invoke fails with ClassCastException.
 */
package com.unity3d.ads.adplayer

import android.os.Bundle
import android.util.Log

import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule

import events.EventKey

import db.DateCountStorage

import preferences.EditablePreferences
import preferences.PreferenceKey

import collections.CollectionBase

import datastore.DataCorruptionException

import tasks.TaskCompletion
import tasks.TaskSource

import descriptors.ClassDescriptor

import java.util.Collections
import java.util.HashSet
import java.util.Objects

import sessions.SessionDetails
import sessions.SessionDataStoreHolder

/** Runs one of several one-argument callbacks, chosen by [caseIndex], against [receiver]. */
class LambdaDispatcher(val receiver : Any?, val caseIndex : Int) : Function1<Any?, Any?> {
    /**
     * Fixes the case at 10, so invoking completes the task with null whatever throwable is passed;
     * the source argument is not kept.
     */
    constructor(task: TaskCompletion, source: TaskSource) : this(task, 10)

    override fun invoke(p1: Any?) : Any? {
        // Cases 7 to 10 leave through explicit return statements, and the other cases yield the
        // value of their branch expression.
        return when (caseIndex) {
            0 -> AndroidFullscreenWebViewAdPlayer.onCompletion(receiver as AndroidFullscreenWebViewAdPlayer, p1 as Throwable)
            1 -> AndroidAppSetIdDataSource.onAppSetIdResult(receiver as AndroidAppSetIdDataSource, p1 as EventKey)
            2 -> CachedFIdDataSource.onCompletion(receiver as CachedFIdDataSource, p1 as Throwable)
            3 -> MaxAdRevenueListener.bundleValue(receiver as Bundle, p1 as String)
            4 -> AdRevenueObserver.onCompletion(receiver as AdRevenueObserver, p1 as Throwable)
            5 -> LifecycleEventObserver.onCompletion(receiver as LifecycleEventObserver, p1 as Throwable)
            6 -> UnityAdsModule.onDiagnosticCompletion(receiver as DiagnosticEventRepository, p1 as Throwable)
            7 -> {
                val storage: DateCountStorage = receiver as DateCountStorage
                val prefs: EditablePreferences = p1 as EditablePreferences
                val countKey: PreferenceKey = DateCountStorage.countKey
                var count = 0L
                // Date sets holding today's date are cut down to that date alone; the rest are removed
                for (entry in prefs.entriesMap().entries) {
                    // Entries that are not sets, such as the Long stored under countKey, are
                    // skipped and left as they are.
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key: PreferenceKey = entry.key as PreferenceKey
                    val value: Set<*>? = entry.value as Set<*>?
                    val date: String? = storage.formatDate(System.currentTimeMillis())
                    // The null assertion is satisfied here because the is-check above has already
                    // shown the value is a set.
                    if (value!!.contains(date)) {
                        val elements = arrayOf<Any?>(date)
                        val set = HashSet<Any?>(1)
                        val element = elements[0]
                        // Throws NullPointerException if formatDate returned null, before anything
                        // is written for this key.
                        Objects.requireNonNull(element)
                        if (!set.add(element)) {
                            throw IllegalArgumentException("duplicate element: $element")
                        }
                        // Replaces the stored set with an immutable set holding only today's date.
                        prefs.put(key, Collections.unmodifiableSet(set))
                        // Counts kept sets: with three date sets of which two contain today, two
                        // are cut down, one is removed, and countKey ends up as 2.
                        count += 1L
                    } else {
                        prefs.remove(key)
                    }
                }
                // A zero count removes the key instead of storing 0, so the count entry exists
                // only while some set is kept.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.put(countKey, count)
                }
                return null
            }
            8 -> {
                val collection = receiver as CollectionBase
                // The identity check prints a placeholder for a collection that contains itself,
                // which keeps toString from recursing without end.
                if (p1 === collection) {
                    return "(this Collection)"
                } else {
                    return p1.toString()
                }
            }
            9 -> {
                val holder: SessionDataStoreHolder = receiver as SessionDataStoreHolder
                val e: DataCorruptionException = p1 as DataCorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
                // Discards the corrupted data and starts from a fresh session built by
                // sessionFactory.create(null), with the other two fields null.
                return SessionDetails(
                        holder.sessionFactory.create(null),
                        null,
                        null
                )
            }
            10 -> {
                val task: TaskCompletion = receiver as TaskCompletion
                val e: Throwable = p1 as Throwable
                // The throwable is not passed on, so the task completes successfully with a null
                // result.
                task.complete(null)
                return Unit
            }
            11 -> {
                val list = receiver as ArrayList<String>
                val s = p1 as String
                list.add(s)
                Unit
            }
            else -> {
                val descriptor: ClassDescriptor = receiver as ClassDescriptor
                val index = p1 as Int
                val builder = StringBuilder()
                // The index must be valid for elementNames; for a name "id" whose element
                // descriptor is named "kotlin.Int", the result is "id: kotlin.Int".
                builder.append(descriptor.elementNames[index])
                builder.append(": ")
                builder.append(descriptor.elementDescriptor(index).name())
                builder.toString()
            }
        }
    }
}
