// Stand-in for NiceHttp's Requests (com.github.Blatzar:NiceHttp is not served here): the cached
// HTTP client the app builds at start-up over its OkHttp client. The app makes no request through
// it, so it only holds its configuration.
package com.lagradost.nicehttp

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class Requests(
    val client: OkHttpClient,
    val headers: Map<String, String> = emptyMap(),
    val expires: Int = 0,
    val expiresTimeUnit: TimeUnit = TimeUnit.MINUTES,
    val decoder: ResponseParser? = null,
)
