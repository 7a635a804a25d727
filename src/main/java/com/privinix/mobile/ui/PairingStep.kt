package com.privinix.mobile.ui

/** The pairing flow's step, under the package its Kotlin callers name. */
typealias PairingStep = unnamed.PairingStep
