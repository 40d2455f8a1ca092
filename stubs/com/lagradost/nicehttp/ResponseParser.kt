// Stand-in for NiceHttp's ResponseParser (com.github.Blatzar:NiceHttp is not served here): the
// interface a JSON decoder implements so the HTTP client can turn response text into objects.
package com.lagradost.nicehttp

import kotlin.reflect.KClass

interface ResponseParser {
    fun <T : Any> parse(text: String, kClass: KClass<T>): T
}
