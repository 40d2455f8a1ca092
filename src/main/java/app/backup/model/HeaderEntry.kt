package app.backup.model

import kotlin.reflect.KType

/** One entry of the header list built by DefaultHeaders.createHeaders. */
class HeaderEntry(val type: KType, val name: String)
