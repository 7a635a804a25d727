package com.privinix.mobile.protocol

import okhttp3.OkHttpClient

/** Creates the HTTP client for a host URL. */
fun interface HttpClientFactory {
    /**
     * Result is nullable, so callers must handle having no client for url.
     */
    fun createPinnedClient(url: String): OkHttpClient?

    companion object {
        /** Factory whose clients come from [PinnedTls]. */
        val pinned: HttpClientFactory = HttpClientFactory { url -> PinnedTls.client(url) }
    }
}
