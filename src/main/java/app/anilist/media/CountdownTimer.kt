package app.anilist.media

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bririlor.animeapp.R

/**
 * Counts down to the next episode in a countdown row (item_count_down): "1 day 4 hrs 12 mins 3 secs"
 * each second, the row hidden when the time is up.
 */
class CountdownTimer(private val binding: ViewBinding, millis: Long) : CountDownTimer(millis, 1000) {
    private val text: TextView? = binding.root.findViewById(R.id.mediaCountdown)

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        text?.text = "${seconds / 86400} days ${seconds % 86400 / 3600} hrs ${seconds % 3600 / 60} mins ${seconds % 60} secs"
    }

    override fun onFinish() {
        binding.root.visibility = View.GONE
    }
}
