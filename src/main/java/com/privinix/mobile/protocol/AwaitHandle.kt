package com.privinix.mobile.protocol

import unnamed.FailableDeferred
import unnamed.Handle

/**
 * Precondition: d must be a FailableDeferred, otherwise the cast throws ClassCastException.
 */
private suspend fun awaitHandle(d: Handle): Any? =
    (d as FailableDeferred<Any?>).await()
