/*
 * Shows one review with its date, status icon and background, notes or warning count, reviewer,
 * title and, for audio reviews, a play button. A tap either builds a MediaPlayer that prepares
 * asynchronously or stops the current one. The click handler, the player listeners and unbind
 * share the fields mediaPlayer, playing, timer and duration. Once the player is prepared it
 * starts, and a one-second timer counts the clip length down as mm:ss on the button. Completion or
 * stop releases the player and cancels the timer.
 */
package com.eldavel.epoxy.model

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelRatingViewerBinding
import com.eldavel.entity.Rate
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.time.Duration
import java.util.Date
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinDuration

@EpoxyModelClass(layout = R.layout.model_rating_viewer)
abstract class RatingViewerView : ViewBindingEpoxyModelWithHolder<ModelRatingViewerBinding>() {

    @EpoxyAttribute
    var rating: Rate? = null

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var buttonAction: (() -> Unit) = {}

    /**
     * Becomes true only in the prepared listener, after playback has started. It becomes false on
     * completion or when playback is stopped.
     */
    private var playing = false

    /**
     * A new Timer is made on each start; stopTimer cancels it but leaves this reference set.
     */
    private var timer: Timer? = null

    /**
     * Remaining playback time: startTimer adds the clip length, each tick subtracts one second,
     * and stopTimer sets it back to zero.
     */
    private var duration: Duration = Duration.ZERO

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Clip length in milliseconds from MediaPlayer.duration, read once the player is prepared.
     */
    private var audiDuration: Long = 0

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)


        stopAudio()
    }

    override fun bind(binding: ModelRatingViewerBinding) {
        val context = binding.root.context
        rating?.let { rate ->
            binding.apply {
                dateTextView.text = Util.fullFormattedMonth(Date(rate.reviewDate))

                ratingImageView.apply {
                    val bitmapImage = if (rate.status == "good") R.drawable.ic_checked
                    else R.drawable.ic_notif_warning
                    setImageResource(bitmapImage)
                }

                ratingViewContainer.apply {
                    val background = if (rate.status == "good") R.drawable.shape_good_review_section_bg
                    else R.drawable.shape_bad_review_section_bg

                    setBackgroundResource(background)
                }

                amaranButton.apply {
                    setOnClickListener { buttonAction.invoke() }

                    isVisible = rate.status == "bad" && rate.status != null
                }

                ratingNotes.apply {
                    val details = if (rate.status == "good") {
                        "\"${rate.notes}\""
                    } else {
                        // For a bad review the checklist size fills the format string, so three
                        // entries put 3 into its placeholder; this text, like the quoted notes of
                        // a good review, is parsed as HTML.
                        context.getString(R.string.text_total_number_of_warning_format).format(rate.checklist.size)
                    }

                    text = HtmlCompat.fromHtml(details, HtmlCompat.FROM_HTML_MODE_COMPACT)

                    isVisible = rate.formatType == "text"
                }

                userNameTextView.text = rate.user

                titleTextView.text = title

                audioButton.apply {
                    isVisible = rate.formatType == "audio"

                    setOnClickListener {
                        // audioPlayer sets mediaPlayer before preparation finishes, so a second
                        // tap while it is still preparing takes the stop branch.
                        if (mediaPlayer == null) {
                            // onAudioPlaying runs in the prepared listener after start(). The
                            // timer callback runs on a Timer thread, so the button text is posted
                            // through runOnUiThread, which requires the context to be an Activity.
                            audioPlayer(context, rate.audioFile.orEmpty(), onAudioStop = {
                                audioButton.setIconResource(R.drawable.ic_play_record)
                            }, onAudioPlaying = {
                                mediaPlayer = it
                                audiDuration = it.duration.toLong()
                                startTimer {
                                    (context as Activity)
                                            .runOnUiThread { audioButton.text = it }
                                }
                            })

                            audioButton.setIconResource(R.drawable.ic_stop_record)
                        } else {
                            stopAudio()
                            playing = false
                            audioButton.setIconResource(R.drawable.ic_play_record)
                        }
                    }
                }
            }
        }
    }

    private fun audioPlayer(context: Context, audioFile: String, onAudioStop: () -> Unit, onAudioPlaying: (MediaPlayer) -> Unit) {
        MediaPlayer().apply {

            setAudioAttributes(
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build())

            setDataSource(context, audioFile.toUri())

            setOnPreparedListener {
                it.start()
                onAudioPlaying(it)
                playing = true
            }

            setOnCompletionListener {
                it.apply {
                    // The player is reset and released here. Because the reference is cleared, a
                    // later stopAudio skips this released instance.
                    reset()
                    release()

                }

                playing = false
                // With the reference cleared, the next tap creates a fresh player.
                mediaPlayer = null
                onAudioStop()
                stopTimer()
            }

            mediaPlayer = this
            // prepareAsync returns at once and start() follows in the prepared listener, so
            // playing stays false until then.
            prepareAsync()
        }
    }

    /**
     * Two-digit zero padding: 5 becomes "05" and 12 stays "12".
     */
    private fun pad(i: Int): String = i.toString().padStart(2, '0')

    private fun startTimer(onTimerChange: (String) -> Unit) {
        // With duration at zero and a 95000 ms clip, duration becomes 95 s; the first tick one
        // second later leaves 94 s, shown as 01:34.
        val timeCount = duration.plusMillis(audiDuration)
        duration = timeCount

        timer = fixedRateTimer(initialDelay = 1000, period = 1000) {
            duration = duration.minusSeconds(1)
            updateTimeUnit(onTimerChange)
        }
    }

    // reports the remaining time as mm:ss
    @OptIn(ExperimentalTime::class)
    private fun updateTimeUnit(onTimerChange: (String) -> Unit) {
        // toComponents splits the time into hours, minutes, seconds and nanoseconds; hours and
        // nanoseconds are dropped, so the minutes shown stay within 0 to 59.
        val timerStr = duration.toKotlinDuration().toComponents { _, minutes, seconds, _ ->
            "${pad(minutes)}:${pad(seconds)}"
        }

        onTimerChange(timerStr)
    }

    private fun stopAudio() {
        mediaPlayer?.let {
            // Only an active player is stopped. Any player, even one still preparing, is reset
            // and released.
            if (playing) {
                it.stop()
            }
            stopTimer()
            it.reset()
            it.release()
        }

        mediaPlayer = null
        playing = false
    }

    private fun stopTimer() {
        // Only an existing timer causes the reset; without one, duration keeps its value.
        timer?.let {
            it.cancel()

            duration = Duration.ZERO
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_rating_viewer
}
