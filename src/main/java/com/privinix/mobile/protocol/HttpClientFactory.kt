package com.privinix.mobile.protocol

import okhttp3.OkHttpClient

/** Creates the HTTP client for a host, pinned to its certificate fingerprint. */
fun interface HttpClientFactory {
    fun create(fingerprint: String): OkHttpClient

    companion object {
        /** Factory whose clients come from [PinnedTls]. */
        val pinned: HttpClientFactory = HttpClientFactory { fp -> PinnedTls.client(fp) }
    }
}
