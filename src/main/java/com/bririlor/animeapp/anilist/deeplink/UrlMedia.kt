package com.bririlor.animeapp.anilist.deeplink

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import app.anilist.media.AppLog

class UrlMedia : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        var showMediaPage = false

        // A missing extra and an explicit 0 both read as 0, so either one takes the link path
        // below.
        var mediaId: Int? = intent?.extras?.getInt("media", 0) ?: 0

        var shouldContinue = true

        if (mediaId == 0) {
            // Opened from a link: any host other than anilist.co is treated as MAL,
            // and the id is the second path segment.
            val data = intent?.data
            showMediaPage = data?.host != "anilist.co"
            // Null when the segment is absent or not numeric; null is still forwarded as mediaId.
            mediaId = data?.pathSegments?.getOrNull(1)?.toIntOrNull()

            // Link launches always pass "continue" as false.
            shouldContinue = false
        }

        AppLog.startActivity(this, bundleOf(
            "mediaId" to mediaId,
            "mal" to showMediaPage,
            "continue" to shouldContinue
        ))
    }
}
