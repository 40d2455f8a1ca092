package com.bririlor.animeapp.ui.extras

import app.anime.parsers.HentaiMama
import app.model.Source
import app.model.SourceDt
import app.model.SourceType

/** The sources the sources page offers, by kind: the sites the app's parsers read. */
object SourceExtras {
    val sources: List<SourceDt> = listOf(
        // SourceDt keeps its kind as the enum's ordinal + 1 (0 stands for none).
        SourceDt(SourceType.ANIME.ordinal + 1, arrayListOf(Source("HentaiMama", HentaiMama().baseUrl)))
    )
}
