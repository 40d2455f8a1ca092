/*
 * Plays one episode's video full screen and lets the user move through the other episodes of the
 * same media. onCreate reads the companion's media, fills the episode spinner, wires the controls,
 * gestures, sliders and speed dialog, then hands the selected episode to the episode observer.
 * initPlayer asks its one-time dialogs, then builds a fresh ExoPlayer over a cached HTTP source,
 * plus a MediaSession. A repeating one-second controls timer and a 2.5 s progress task run beside
 * playback; the progress task preloads the next episode once past the watched share. The methods
 * here check isInitialized before using the lateinit exoPlayer, and onDestroy releases the player,
 * cache, session, timers and audio focus.
 */
package com.bririlor.animeapp.ui.view

import android.app.AlertDialog
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import anilist.response.Episode
import app.anilist.media.AppLog
import app.anime.parsers.EpisodeItem
import app.source.SourceHolder
import app.source.SourceRegistry
import app.backup.model.DefaultHeaders
import app.ui.binding.ExoplayerBinding
import app.ui.callbacks.CallbackRouter
import app.ui.exoplayer.AudioFocusListener
import app.ui.exoplayer.BrightnessFadeOut
import app.ui.exoplayer.ControlClickListener
import app.ui.exoplayer.ExoplayerDialogCancelListener
import app.ui.exoplayer.ExoplayerTouchListener
import app.ui.exoplayer.HttpDataSourceFactory
import app.ui.exoplayer.InjectableActivity
import app.ui.exoplayer.LockClickListener
import app.ui.exoplayer.PlayPauseClickListener
import app.ui.exoplayer.PlaybackEventListener
import app.ui.exoplayer.PlayerActionRunnable
import app.ui.exoplayer.PostRunnableTask
import app.ui.exoplayer.ProgressDialogClickListener
import app.ui.exoplayer.ResetPositionDialogListener
import app.ui.exoplayer.ResetProgressDialogListener
import app.ui.exoplayer.SeekBackClickListener
import app.ui.exoplayer.SeekClickListener
import app.ui.exoplayer.SeekForwardClickListener
import app.ui.exoplayer.SeekForwardRunnable
import app.ui.exoplayer.SeekPositionHandler
import app.ui.exoplayer.SpeedChoiceListener
import app.ui.exoplayer.TouchTimerListener
import app.ui.exoplayer.ViewPostTask
import app.ui.exoplayer.VisibilityListener
import app.ui.exoplayer.VolumeFadeRunnable
import app.ui.extras.Debouncer
import app.ui.extras.GestureTouchListener
import app.ui.main.LongClickHandler
import app.anilist.media.ClickDispatcher
import cache.VideoCache
import com.bririlor.animeapp.R
import com.bririlor.animeapp.app.ui.extras.SkipTimes
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl
import com.google.android.material.slider.Slider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r7.ToggleClickListener
import settings.PlayerSettings
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The video player: plays the episode chosen in the server selector (the companion's [media] and
 * its selected episode) with media3 over the app's OkHttp client, the episode's video headers and
 * the shared [VideoCache], behind a MediaSession. Its controls, gestures, dialogs and observers are
 * the listeners of app.ui.exoplayer and this package; playback positions, durations, the current
 * episode and the speed are kept in AppLog under the keys the episode list reads.
 */
class ExoplayerView : InjectableActivity() {

    /**
     * Static state and handlers: the listener classes call these with the activity passed in, so
     * they need no reference of their own.
     */
    companion object {
        // Read by the listeners only; any of the three names forces this class to be loaded.
        @JvmField
        val initialized = true

        @JvmField
        val DEFAULT_FLAG = initialized

        @JvmField
        val autoLock = initialized

        /** The media to play, with its anime part, episodes and selected episode. */
        lateinit var media: Media

        /**
         * Checks the lateinit backing field, so onCreate can test for a missing media without an
         * UninitializedPropertyAccessException.
         */
        private fun hasMedia() = ::media.isInitialized

        /**
         * Saves the current position, then has the view model load the videos of the episode at
         * [index] (its saved server, else every server of the selected source) and hand it over.
         */
        @JvmStatic
        fun changeEpisode(view: ExoplayerView, index: Int) {
            // Nothing happens for an index outside the list, for the episode already playing, or
            // before a player exists. The spinner may report its current selection to its
            // listener; that index equals currentEpisodeIndex and is dropped here.
            if (!view.isInitialized || index !in view.episodeArr.indices || index == view.currentEpisodeIndex) return
            val anime = media.anime ?: return
            // episodeArr maps a spinner position to an episode key, and episodes maps that key to
            // the Episode.
            val next = view.episodes[view.episodeArr[index]] ?: return
            val selected = media.selectedOptions ?: return
            // It runs before seekTo(0), so anything it reads from the player still sees the old
            // position.
            ControlClickListener(view, 1).onClick(view.playerView)
            view.exoPlayer.seekTo(0)
            // Cleared so the new episode's intervals and duration are taken afresh;
            // onPlaybackStateChanged fills episodeLength again once the new video is ready.
            view.timeStampsLoaded = false
            view.episodeLength = 0f
            // Set before loading, so initPlayer saves this key as the current episode when the new
            // video starts.
            anime.selectedEpisode = view.episodeArr[index]
            // The load runs off the main thread; its result arrives through
            // detailsViewModel.episodeState, which onCreate observes.
            view.lifecycleScope.launch(Dispatchers.IO) {
                // The saved server is tried first. With no saved server, or when loadServerVideo
                // returns false, every server of the selected source is loaded instead.
                if (selected.server == null || !view.detailsViewModel.loadServerVideo(next, selected, true)) {
                    view.detailsViewModel.loadSourceVideos(next, selected.source, true)
                }
            }
        }

        /** A seek button: counts the taps of one direction, seeks and shows the total on its overlay. */
        @JvmStatic
        fun handleSeek(
            forwardText: TextView, view: ExoplayerView, forwardTimes: Ref.IntRef, forwardIcon: View,
            backText: TextView, backTimes: Ref.IntRef, backIcon: View,
            backDebouncer: Debouncer, forwardDebouncer: Debouncer, forward: Boolean
        ) {
            // The counter is a shared Ref, so taps add up until updateOverlay clears them. With
            // seekTime 10, three forward taps show "+30s".
            val times = if (forward) forwardTimes else backTimes
            times.element++
            if (forward) view.showSeek(true, forwardText, forwardIcon, times.element, forwardDebouncer)
            else view.showSeek(false, backText, backIcon, times.element, backDebouncer)
        }

        /** The skip button: seeks by [ms] and bounces the button with [interpolator]. */
        @JvmStatic
        fun onSeekClick(view: ExoplayerView, ms: Long, interpolator: Interpolator) {
            // The skip is relative to the current position, so a 85000 ms skip from 60 s lands at
            // 145 s.
            if (!view.isInitialized) return
            view.exoPlayer.seekTo(view.exoPlayer.currentPosition + ms)
            // The button shrinks to 80% and springs back to full size over 300 ms with the
            // caller's interpolator.
            view.exoSkip.scaleX = 0.8f
            view.exoSkip.scaleY = 0.8f
            view.exoSkip.animate().scaleX(1f).scaleY(1f).setInterpolator(interpolator).setDuration(300).start()
        }

        /** A double tap on one half of the screen; ignored while locked. */
        @JvmStatic
        fun doubleTapSeek(
            locked: Ref.BooleanRef, view: ExoplayerView,
            firstText: TextView, firstRef: Ref.ObjectRef<*>, firstOverlay: View,
            secondText: TextView, secondRef: Ref.ObjectRef<*>, secondOverlay: View,
            firstDebouncer: Debouncer, secondDebouncer: Debouncer, right: Boolean, e: MotionEvent
        ) {
            // Ignored while the screen is locked, before a player exists, or when double-tap
            // seeking is off in the settings.
            if (locked.element || !view.isInitialized || !view.settings.doubleTap) return
            seekWithOverlay(firstText, view, firstRef, firstOverlay, secondText, secondRef, secondOverlay, firstDebouncer, secondDebouncer, right)
        }

        /**
         * The double-tap form of [handleSeek]: first* are the forward views, second* the backward
         * ones, and each ref holds its direction's tap count.
         */
        @JvmStatic
        fun seekWithOverlay(
            firstText: TextView, view: ExoplayerView, firstRef: Ref.ObjectRef<*>, firstOverlay: View,
            secondText: TextView, secondRef: Ref.ObjectRef<*>, secondOverlay: View,
            firstDebouncer: Debouncer, secondDebouncer: Debouncer, forward: Boolean
        ) {
            // The refs arrive as ObjectRef<*>, so one is cast to write an Int into it.
            @Suppress("UNCHECKED_CAST")
            val ref = (if (forward) firstRef else secondRef) as Ref.ObjectRef<Any?>
            // A ref starts with a null element, which counts as 0, so the first tap makes the
            // count 1.
            val times = ((ref.element as? Int) ?: 0) + 1
            ref.element = times
            if (forward) view.showSeek(true, firstText, firstOverlay, times, secondDebouncer)
            else view.showSeek(false, secondText, secondOverlay, times, firstDebouncer)
        }

        /** A single tap: hides the controls when shown, else shows them fading in. */
        @JvmStatic
        fun toggleControls(view: ExoplayerView, duration: Long, interpolator: Interpolator) {
            // A fully shown controller is hidden by the runnable; otherwise it is shown and faded
            // in from transparent.
            if (view.playerView.isControllerFullyVisible) {
                PlayerActionRunnable(view, 0).run()
            } else {
                view.playerView.showController()
                view.exoControllerCont.alpha = 0f
                view.exoControllerCont.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
            }
        }
    }

    /** The seek bar of the controls; locking forces it off whatever the player says. */
    class ExtendedTimeBar(context: Context, attrs: AttributeSet?) : DefaultTimeBar(context, attrs) {
        /**
         * requested remembers the state the player last asked for, so lifting the lock restores
         * it.
         */
        private var requested = false
        /**
         * While forceDisabled is true the bar stays disabled whatever setEnabled receives.
         */
        private var forceDisabled = false

        override fun setEnabled(enabled: Boolean) {
            requested = enabled
            // For example, the player enabling the bar while locked stores requested = true but
            // keeps it disabled; a later setForceDisabled(false) enables it from requested.
            super.setEnabled(!forceDisabled && enabled)
        }

        fun setForceDisabled(forceDisabled: Boolean) {
            this.forceDisabled = forceDisabled
            super.setEnabled(!forceDisabled && requested)
        }
    }

    /**
     * Scoped to this activity, so every call of getModel or getDetailsModel returns the same
     * instance.
     */
    val detailsViewModel: DetailsViewModelImpl by viewModels()

    fun getModel(): DetailsViewModelImpl = detailsViewModel

    fun getDetailsModel(): DetailsViewModelImpl = detailsViewModel

    lateinit var exoPlayer: ExoPlayer

    /**
     * False from the start of initPlayer until a player is built, including while its dialogs wait
     * for an answer.
     */
    @JvmField
    var isInitialized = false

    @JvmField
    @Volatile
    var isTouching = false

    @JvmField
    var isPlayerPlaying = false

    /**
     * Replaced in onCreate by the saved settings when there are any.
     */
    @JvmField
    var settings = PlayerSettings()

    /** The key the player settings are saved under (also written as a literal by the controls). */
    @JvmField
    val myPreference = "player_settings"

    lateinit var playerView: PlayerView
    lateinit var exoPlay: ImageButton
    lateinit var exoSkipOpEd: View
    lateinit var exoBrightnessCont: View
    lateinit var exoVolumeCont: View
    lateinit var exoBrightness: Slider
    lateinit var exoVolume: Slider
    lateinit var episodeTitle: Spinner
    /**
     * Both episode fields are set in onCreate before the spinner and its listener are wired.
     */
    lateinit var episodeArr: List<String>
    lateinit var episodes: Map<String, Episode>

    /**
     * Position in episodeArr; indexOf gives -1 when the selected episode is not among the keys.
     */
    @JvmField
    var currentEpisodeIndex = 0

    /** The episode being played, as the view model delivers it. */
    @JvmField
    var episode: Episode? = null

    /** The video (one quality of one server) of [episode] that is playing. */
    @JvmField
    var currentEpisode: EpisodeItem? = null

    @JvmField
    var episodeChanging = false

    /** Duration of the episode in ms, 0 until known. */
    @JvmField
    var episodeLength = 0f

    /**
     * Milliseconds at which initPlayer starts the video; any value above 0 makes it offer to
     * continue.
     */
    @JvmField
    var playbackPosition = 0L

    /**
     * Kept here so each new player built by initPlayer starts at the chosen speed.
     */
    @JvmField
    var playbackParameters = PlaybackParameters(1f)

    @JvmField
    var mediaSession: MediaSession? = null

    /**
     * Runs the progress task on the main thread; onDestroy removes everything still posted to it.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var timeStampsLoaded = false

    /**
     * Once true, updateProgress stops posting itself, so the next episode is preloaded at most
     * once while it stays set.
     */
    @JvmField
    var preloading = false

    lateinit var exoControllerCont: View
    lateinit var exoSkip: View
    private lateinit var exoSkipTime: TextView
    private lateinit var gestureOverlay: View
    private lateinit var skipTimestamp: View
    private lateinit var fastForward: View
    private lateinit var fastRewind: View
    private lateinit var speedListener: SpeedChoiceListener
    /**
     * Kept so onDestroy abandons focus with the same listener it was requested with.
     */
    private var audioFocusListener: AudioFocusListener? = null

    // Tap counters of the seek buttons and of the double taps; updateOverlay() clears them.
    private val seekForwardTimes = Ref.IntRef()
    private val seekBackTimes = Ref.IntRef()
    private val tapForwardTimes = Ref.ObjectRef<Int>()
    private val tapBackTimes = Ref.ObjectRef<Int>()

    /**
     * Shared by the lock and unlock buttons and the gesture listeners; double taps do nothing
     * while it is true.
     */
    private val locked = Ref.BooleanRef()
    /**
     * Held in an ObjectRef so the touch listener can swap the Timer; onDestroy cancels whichever
     * one is current.
     */
    private val touchTimer = Ref.ObjectRef<Timer>().apply { element = Timer() }
    private val controlsTimer = Timer()

    // The skip intervals of the episode (null: none shown), and whether episodes may be taken.
    private val timeStamps = MutableLiveData<List<SkipTimes.Stamp>?>()
    /**
     * Set to true in onCreate, after its observer is attached.
     */
    private val episodeReady = MutableLiveData(false)

    /**
     * One Runnable instance, so removeCallbacks in updateProgress finds the copy already posted.
     */
    private val progressTask = Runnable { updateProgress() }
    /**
     * Set once and never cleared, so the AniList question comes up at most once for this activity.
     */
    private var progressAsked = false
    /**
     * Cleared after initPlayer gets past its dialogs, so the next episode asks again.
     */
    private var resumeAsked = false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The duration is saved under "<media id>_<episode number>_max", for example
            // "21_3_max"; a null episode gives "21_null_max".
            if (playbackState == Player.STATE_READY && exoPlayer.duration > 0) {
                episodeLength = exoPlayer.duration.toFloat()
                AppLog.saveData(this@ExoplayerView, exoPlayer.duration, "${media.id}_${episode?.number}_max")
            }
            // At the end of a video with autoPlay on, the next episode follows with no toast when
            // there is none.
            if (playbackState == Player.STATE_ENDED && settings.autoPlay) {
                nextEpisode(false) { SeekPositionHandler(this@ExoplayerView).invoke(it) }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayerPlaying = isPlaying
        }

        override fun onPlayerError(error: PlaybackException) {
            AppLog.toast(error.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ExoplayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppLog.hideSystemBars(this)
        // The selector sets the media before starting this activity; a recreated process has none.
        val anime = if (hasMedia()) media.anime else null
        val allEpisodes = anime?.episodes
        if (allEpisodes == null) {
            finish()
            return
        }
        // Falls back to the default settings when none were saved.
        settings = AppLog.loadData<PlayerSettings>(myPreference) ?: PlayerSettings()
        // The same source list as the Episodes tab, for loading other episodes' videos.
        detailsViewModel.watchSources = if (media.isCustom) SourceRegistry.INSTANCE else SourceHolder
        playerView = binding.playerView as PlayerView
        // The overlay is attached to the player's overlay frame, which is why the ids below are
        // found through playerView.
        layoutInflater.inflate(R.layout.player_overlay, playerView.overlayFrameLayout, true)

        exoControllerCont = playerView.findViewById(R.id.exo_controller_cont)
        gestureOverlay = playerView.findViewById(R.id.exo_gesture_overlay)
        exoPlay = playerView.findViewById(R.id.exo_play)
        exoSkipOpEd = playerView.findViewById(R.id.exo_skip_op_ed)
        exoSkip = playerView.findViewById(R.id.exo_skip)
        exoSkipTime = playerView.findViewById(R.id.exo_skip_time)
        exoBrightnessCont = playerView.findViewById(R.id.exo_brightness_cont)
        exoVolumeCont = playerView.findViewById(R.id.exo_volume_cont)
        exoBrightness = playerView.findViewById(R.id.exo_brightness)
        exoVolume = playerView.findViewById(R.id.exo_volume)
        episodeTitle = playerView.findViewById(R.id.exo_ep_sel)
        skipTimestamp = playerView.findViewById(R.id.exo_skip_timestamp)
        fastForward = playerView.findViewById(R.id.exo_fast_forward)
        fastRewind = playerView.findViewById(R.id.exo_fast_rewind)
        val fastForwardText = playerView.findViewById<TextView>(R.id.exo_fast_forward_text)
        val fastRewindText = playerView.findViewById<TextView>(R.id.exo_fast_rewind_text)
        val timeBar = playerView.findViewById<ExtendedTimeBar>(R.id.exo_progress)
        val unlock = playerView.findViewById<ImageButton>(R.id.exo_unlock)

        // Episodes, in the order of the map, with the selected one in the spinner.
        episodes = allEpisodes
        // Spinner order is the map's iteration order.
        episodeArr = allEpisodes.keys.toList()
        currentEpisodeIndex = episodeArr.indexOf(anime.selectedEpisode)
        // Labels read "Episode 3: Title", or just "Episode 3" when the episode has no title.
        episodeTitle.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            episodeArr.map { key -> allEpisodes[key]?.title?.let { "Episode $key: $it" } ?: "Episode $key" }
        )
        // Selected before the listener is attached, so this call does not go through
        // changeEpisode.
        episodeTitle.setSelection(currentEpisodeIndex)
        episodeTitle.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                changeEpisode(this@ExoplayerView, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // Controls.
        exoPlay.setImageResource(R.drawable.anim_play_to_pause)
        exoPlay.setOnClickListener(PlayPauseClickListener(this, 1))
        playerView.findViewById<View>(R.id.exo_back).setOnClickListener(PlayPauseClickListener(this, 0))
        playerView.findViewById<View>(R.id.exo_prev_ep).setOnClickListener(ControlClickListener(this, 0))
        playerView.findViewById<View>(R.id.exo_next_ep).setOnClickListener {
            // The next-episode button passes toast = true, so pressing it on the last episode
            // shows a toast.
            nextEpisode(true) { SeekPositionHandler(this).invoke(it) }
        }
        playerView.findViewById<View>(R.id.exo_player_settings).setOnClickListener(ControlClickListener(this, 4))
        // Dimmed to 0.3 when auto skip is off, so the button's opacity shows the setting.
        exoSkipOpEd.alpha = if (settings.autoSkipOPED) 1f else 0.3f
        exoSkipOpEd.setOnClickListener(ControlClickListener(this, 2))
        exoSkipTime.text = settings.skipTime.toString()
        exoSkip.setOnClickListener {
            // skipTime is in seconds, so a skipTime of 85 seeks 85000 ms ahead.
            SeekClickListener(this, settings.skipTime * 1000L, AnticipateOvershootInterpolator()).onClick(it)
        }
        exoSkip.setOnLongClickListener(LongClickHandler(1, this))
        playerView.findViewById<View>(R.id.exo_lock)
            .setOnClickListener(LockClickListener(locked, exoControllerCont, gestureOverlay, unlock, timeBar))
        unlock.setOnClickListener(ToggleClickListener(locked, exoControllerCont, gestureOverlay, timeBar, 1))

        // Seek buttons and double taps share the overlays; the debounced task hides them again.
        val forwardDebouncer = Debouncer()
        val backDebouncer = Debouncer()
        playerView.findViewById<View>(R.id.exo_seek_back).setOnClickListener(
            SeekBackClickListener(fastForward, fastRewind, fastForwardText, fastRewindText, backDebouncer, forwardDebouncer, this, seekForwardTimes, seekBackTimes)
        )
        playerView.findViewById<View>(R.id.exo_seek_forward).setOnClickListener(
            SeekForwardClickListener(fastForward, fastRewind, fastForwardText, fastRewindText, backDebouncer, forwardDebouncer, this, seekForwardTimes, seekBackTimes)
        )
        val fadeInterpolator = OvershootInterpolator()
        // Both detectors get the same views, counters and debouncers; only the areas they watch
        // and their touch listeners differ.
        val rewindDetector = GestureDetector(this, BrightnessGestureListener(
            locked, this, fastForwardText, tapForwardTimes, fastForward, fastRewindText, tapBackTimes, fastRewind,
            backDebouncer, forwardDebouncer, 300L, fadeInterpolator
        ))
        val forwardDetector = GestureDetector(this, VolumeGestureListener(
            locked, this, fastForwardText, tapForwardTimes, fastForward, fastRewindText, tapBackTimes, fastRewind,
            backDebouncer, forwardDebouncer, 300L, fadeInterpolator
        ))
        playerView.findViewById<View>(R.id.exo_rewind_area).setOnTouchListener(GestureTouchListener(rewindDetector, 1))
        playerView.findViewById<View>(R.id.exo_forward_area).setOnTouchListener(ExoplayerTouchListener(0, forwardDetector))
        playerView.setOnTouchListener(TouchTimerListener(this, touchTimer))

        // Brightness and volume panels; they fade out when the controls hide.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The slider runs from 0 to 10; a stream volume of 6 out of 15 starts it at 4.
        exoVolume.value = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 10f / maxVolume).coerceIn(0f, 10f)
        // Slider values map back to stream steps, rounded down: 5 with a maximum of 15 gives 7.
        exoVolume.addOnChangeListener { _, value, _ ->
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (value / 10 * maxVolume).toInt(), 0)
        }
        // A negative screenBrightness means no override is set, so the slider starts at 5, the
        // middle.
        exoBrightness.value = (window.attributes.screenBrightness.takeIf { it >= 0 } ?: 0.5f) * 10
        exoBrightness.addOnChangeListener { _, value, _ ->
            window.attributes = window.attributes.apply { screenBrightness = (value / 10).coerceAtLeast(0.01f) }
        }
        val brightnessFade = Runnable {
            // Only a fully shown panel is faded, so a hidden one is not animated again.
            if (exoBrightnessCont.alpha == 1f) {
                lifecycleScope.launch { BrightnessFadeOut(this@ExoplayerView, 300L).fadeOut() }
            }
        }
        playerView.setControllerVisibilityListener(VisibilityListener(this, brightnessFade, VolumeFadeRunnable(this, 300L)))
        // Focus is only requested when pausing on focus loss is enabled, and the listener is kept
        // for onDestroy.
        if (settings.focusPause) {
            val focusListener = AudioFocusListener(this)
            audioFocusListener = focusListener
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }

        // Speed: the saved choice of this media, else the default of the settings.
        val speeds = if (settings.cursedSpeeds) arrayOf(1f, 1.25f, 1.5f, 1.75f, 2f, 2.5f, 3f, 4f, 5f, 10f, 25f, 50f)
        else arrayOf(0.25f, 0.33f, 0.5f, 0.66f, 0.75f, 1f, 1.25f, 1.33f, 1.5f, 1.66f, 1.75f, 2f)
        val curSpeed = Ref.IntRef()
        // The index saved for this media wins over the default, and coerceIn keeps it inside the
        // 12 entries: a saved 15 becomes 11. With the normal list, index 5 is 1x.
        curSpeed.element = (AppLog.loadData<Int>("${media.id}_speed") ?: settings.defaultSpeed).coerceIn(speeds.indices)
        val speed = Ref.FloatRef()
        speed.element = speeds[curSpeed.element]
        // Applied to the player when initPlayer builds it.
        playbackParameters = PlaybackParameters(speed.element)
        val speedDialog = AlertDialog.Builder(this, R.style.DialogTheme).setTitle("Playback speed")
            .setOnCancelListener(ExoplayerDialogCancelListener(this, 0))
        // Choices are labelled from the same array, for example "1.25x".
        speedListener = SpeedChoiceListener(speedDialog, speeds.map { "${it}x" }.toTypedArray(), curSpeed, this, speed, speeds)

        // Skip intervals: none are loaded here, so the list stays empty (or null when disabled).
        timeStamps.observe(this, CallbackRouter(0, this))
        // An empty list means no interval matches in updateControls, and null is treated the same
        // way there.
        timeStamps.value = if (settings.timeStampsEnabled) emptyList() else null

        // Episodes: the one chosen in the selector now, later ones from the view model.
        episodeReady.observe(this, PlaybackEventListener(this, 0))
        // Both observers are attached before any value is set, so none are missed.
        detailsViewModel.episodeState.observe(this, PlaybackEventListener(this, 1))
        episodeReady.value = true
        // The first episode comes from the media, not the view model, so it is fed to the episode
        // observer directly.
        PlaybackEventListener(this, 1).onChanged(allEpisodes[anime.selectedEpisode])
        // The first run is after one second, then it repeats every second until onDestroy cancels
        // the timer.
        controlsTimer.schedule(PostRunnableTask(this, PlayerActionRunnable(this, 2)), 1000L, 1000L)
    }

    /**
     * Starts the video of [episode]: asks once per media whether to update AniList progress, then
     * whether to continue from the saved position, and plays the selected server and quality.
     */
    fun initPlayer() {
        // With no episode delivered yet there is nothing to play.
        val episode = episode ?: return
        // Called with no player running: the episode observer has released the previous one.
        isInitialized = false
        // Asked only when logged in, with individual asking on, not yet asked, and this media's
        // saved answer not false; a missing answer counts as ask.
        if (AccountSettings.token != null && settings.askIndividual && !progressAsked &&
            AppLog.loadData<Boolean>("${media.id}_progressDialog") != false
        ) {
            progressAsked = true
            AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle("Auto update progress on AniList?")
                .setCancelable(false)
                .setPositiveButton("Yes", ResetProgressDialogListener(this))
                .setNegativeButton("No", ProgressDialogClickListener(this, 0))
                .show()
            // initPlayer stops here; the player is built only when it runs again with
            // progressAsked already true.
            return
        }
        // Only when there is a saved position, continuing is not automatic, and this episode has
        // not been asked yet.
        if (playbackPosition > 0 && !settings.alwaysContinue && !resumeAsked) {
            resumeAsked = true
            // For example 125000 ms is 125 s, shown as "2:05".
            val seconds = playbackPosition / 1000
            AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle("Continue from %d:%02d?".format(seconds / 60, seconds % 60))
                .setCancelable(false)
                .setPositiveButton("Yes", ProgressDialogClickListener(this, 1))
                .setNegativeButton("No", ResetPositionDialogListener(this))
                .show()
            return
        }
        // Cleared so the next episode offers to continue again.
        resumeAsked = false
        AppLog.saveData(this, media.anime?.selectedEpisode, "${media.mediaId}_current_ep")
        val extractors = episode.extractors ?: return
        // The episode's own server wins over the one chosen in the selector.
        val server = episode.server ?: media.selectedOptions?.server
        // Falls back to the first extractor when none matches, and gives up when the episode has
        // none.
        val extractor = extractors.find { it.getSelection().server == server } ?: extractors.firstOrNull() ?: return
        // An out-of-range quality falls back to the first video: quality 2 with two videos plays
        // index 0.
        val video = extractor.items.getOrNull(episode.quality) ?: extractor.items.firstOrNull() ?: return
        currentEpisode = video
        lifecycleScope.launch(Dispatchers.IO) { PlayerInitCoroutine(extractor, this@ExoplayerView).SanitizeInput() }
        val url = video.video.url

        // Reads go through the shared video cache first, and misses go over the app's shared
        // OkHttp client.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCache.obtain(this))
            .setUpstreamDataSourceFactory(HttpDataSourceFactory(DefaultHeaders.sharedClient, this))
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setSeekBackIncrementMs(settings.seekTime * 1000L)
            .setSeekForwardIncrementMs(settings.seekTime * 1000L)
            .build()
        exoPlayer = player
        player.addListener(playerListener)
        val item = MediaItem.Builder().setUri(url)
        // m3u8 videos are marked as HLS explicitly rather than left to be inferred from the URL.
        if (video.format == "m3u8") item.setMimeType(MimeTypes.APPLICATION_M3U8)
        player.setMediaItem(item.build())
        player.setPlaybackParameters(playbackParameters)
        // Seeking and setting play-when-ready before prepare makes the video start at the saved
        // position on its own.
        player.seekTo(playbackPosition)
        player.playWhenReady = true
        player.prepare()
        playerView.player = player
        // The time in the id keeps it unique; media3 refuses to build two live sessions with the
        // same id.
        mediaSession = MediaSession.Builder(this, player).setId("${media.id}_${System.currentTimeMillis()}").build()
        isInitialized = true
    }

    /** Every 2.5 s: once past the watched share, loads the next episode's videos in advance. */
    fun updateProgress() {
        // For example, 1200000 ms played of 1440000 is 0.83, past a watchPercentage of 0.8.
        if (isInitialized && exoPlayer.duration > 0 &&
            exoPlayer.currentPosition.toFloat() / exoPlayer.duration > settings.watchPercentage
        ) {
            preloading = true
            nextEpisode(false) { offset ->
                val next = episodes[episodeArr[currentEpisodeIndex + offset]]
                val selected = media.selected
                if (next != null && selected != null) {
                    lifecycleScope.launch(Dispatchers.IO) { ProgressUpdateCoroutine(this@ExoplayerView, next, selected).SanitizeInput() }
                }
            }
        }
        // Removed before posting, so at most one run is pending; once preloading is set the loop
        // ends.
        handler.removeCallbacks(progressTask)
        if (!preloading) handler.postDelayed(progressTask, 2500L)
    }

    /** Every second: skips, or offers to skip, the interval being played. */
    fun updateControls() {
        if (!isInitialized) return
        // In seconds, to compare with the intervals' start and end times.
        val position = exoPlayer.currentPosition / 1000.0
        val stamp = timeStamps.value?.find {
            position >= it.interval.startTime.toDouble() && position < it.interval.endTime.toDouble()
        }
        when {
            stamp == null -> skipTimestamp.visibility = View.GONE
            settings.autoSkipOPED -> {
                // End times are in seconds, so an end of 90 seeks to 90000 ms.
                exoPlayer.seekTo((stamp.interval.endTime.toDouble() * 1000).toLong())
                skipTimestamp.visibility = View.GONE
            }
            else -> {
                skipTimestamp.setOnClickListener(ClickDispatcher(7, this, stamp))
                skipTimestamp.visibility = View.VISIBLE
            }
        }
    }

    /** Hides the seek overlays and clears their tap counters. */
    fun updateOverlay() {
        seekForwardTimes.element = 0
        seekBackTimes.element = 0
        tapForwardTimes.element = 0
        tapBackTimes.element = 0
        fastForward.visibility = View.GONE
        fastRewind.visibility = View.GONE
    }

    /** The settings button: video quality, playback speed or skip time. */
    fun openSettings() {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle("Player")
            .setItems(arrayOf("Video quality", "Playback speed", "Skip time")) { _, which ->
                when (which) {
                    0 -> ControlClickListener(this, 5).onClick(playerView)
                    1 -> speedListener.onClick(playerView)
                    else -> LongClickHandler(1, this).onLongClick(exoSkip)
                }
            }
            .setOnCancelListener(ExoplayerDialogCancelListener(this, 0))
            .show()
    }

    /** Called when the brightness or volume panel has faded out. */
    fun onFadeOutFinished() {
        AppLog.hideSystemBars(this)
    }

    fun showSeek(forward: Boolean, text: TextView, overlay: View, times: Int, debouncer: Debouncer) {
        // The text shows the total of the taps: three backward taps with seekTime 10 read "-30s".
        if (forward) SeekForwardRunnable(this, 0).run() else PlayerActionRunnable(this, 1).run()
        text.text = "${if (forward) "+" else "-"}${times * settings.seekTime}s"
        overlay.visibility = View.VISIBLE
        // Each tap restarts the debounced task that hides the overlay.
        debouncer.debounce(ViewPostTask(this, SeekForwardRunnable(this, 1)))
    }

    /** Finds the next episode (past fillers when the settings say so) and hands its offset on. */
    private fun nextEpisode(toast: Boolean, action: (Int) -> Unit) {
        // Fillers are skipped only with autoSkipFiller on. For example, at index 4 with episodes 5
        // and 6 fillers the offset ends at 3, index 7, if that exists.
        var offset = 1
        while (settings.autoSkipFiller && currentEpisodeIndex + offset < episodeArr.size &&
            episodes[episodeArr[currentEpisodeIndex + offset]]?.isFiller == true
        ) offset++
        if (currentEpisodeIndex + offset < episodeArr.size) action(offset)
        else if (toast) AppLog.toast("No next Episode Found!")
    }

    override fun onResume() {
        super.onResume()
        AppLog.hideSystemBars(this)
    }

    override fun onPause() {
        super.onPause()
        if (isInitialized) {
            ControlClickListener(this, 3).onClick(playerView)
            // Leaving past the watched share records the progress (offset 0: no episode change).
            if (isFinishing) SeekPositionHandler(this).invoke(0)
            exoPlayer.pause()
        }
    }

    override fun onDestroy() {
        // The timers and posted tasks stop first, so none of them runs against a released player.
        handler.removeCallbacksAndMessages(null)
        controlsTimer.cancel()
        touchTimer.element.cancel()
        if (isInitialized) {
            exoPlayer.release()
            // The shared cache is released and cleared together with the player that read from it.
            VideoCache.simpleCache?.release()
            VideoCache.simpleCache = null
        }
        mediaSession?.release()
        mediaSession = null
        // Focus is abandoned only when it was requested in onCreate.
        audioFocusListener?.let {
            @Suppress("DEPRECATION")
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(it)
        }
        audioFocusListener = null
        super.onDestroy()
    }
}
