// Stand-in for NiceHttp's DNS-over-HTTPS helper (com.github.Blatzar:NiceHttp is not served here),
// handing on to OkHttp's okhttp-dnsoverhttps.
package com.lagradost.nicehttp

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress

/** Resolves host names through the DNS-over-HTTPS server [url], reached at [ips]. */
fun OkHttpClient.Builder.addGenericDns(url: String, ips: List<String>): OkHttpClient.Builder = dns(
    DnsOverHttps.Builder()
        .client(build())
        .url(url.toHttpUrl())
        .bootstrapDnsHosts(ips.map { InetAddress.getByName(it) })
        .build()
)
