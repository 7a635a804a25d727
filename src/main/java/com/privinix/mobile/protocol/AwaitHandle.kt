/*
 * Awaits a deferred's value; it must be a completable deferred, or the cast throws.
 */
package com.privinix.mobile.protocol

import kotlinx.coroutines.CompletableDeferred as FailableDeferred
import kotlinx.coroutines.Deferred as Handle

private suspend fun awaitHandle(d: Handle<*>): Any? =
    (d as FailableDeferred<Any?>).await()
