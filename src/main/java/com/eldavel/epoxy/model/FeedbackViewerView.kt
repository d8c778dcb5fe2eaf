/*
 * Binds one feedback entry into a row: avatar letter, title, date, user name, a history link, and
 * either the text notes or an audio button. Tapping the idle audio button creates a MediaPlayer
 * that prepares asynchronously, starts on prepare, and starts a one-second Timer that counts the
 * remaining time down and posts mm:ss text to the button on the UI thread. A second tap, natural
 * completion or unbind releases the player and cancels the timer. The click handler, player
 * listeners and timer task share the playing, mediaPlayer, timer and duration fields on the model
 * instance.
 */
package com.eldavel.epoxy.model

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelFeedbackViewerBinding
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.time.Duration
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@EpoxyModelClass
abstract class FeedbackViewerView : ViewBindingEpoxyModelWithHolder<ModelFeedbackViewerBinding>() {

    /**
     * Picks which of the notes text and the audio button is shown; a value other than "text" or
     * "audio" hides both.
     */
    @EpoxyAttribute
    var feedbackType = "text"           //text | audio

    @EpoxyAttribute
    var audioFile: String? = null

    @EpoxyAttribute
    var feedback: String? = null

    /**
     * Milliseconds since the epoch, as Date(Long) takes them.
     */
    @EpoxyAttribute
    var feedbackDate: Long = 0L

    @EpoxyAttribute
    var user: String? = null

    @EpoxyAttribute
    var viewAction: (() -> Unit) = {}

    @EpoxyAttribute
    var hasHistory = false

    /**
     * Set true only once the player has prepared and started, so it stays false while a player is
     * still preparing.
     */
    private var playing = false

    private var timer: Timer? = null
    /**
     * Remaining playback time that the timer counts down; startTimer adds to it, so stopTimer must
     * zero it between plays.
     */
    private var duration: Duration = Duration.ZERO

    /**
     * Player length in milliseconds, read when playback starts.
     */
    private var audiDuration = 0L
    private var mediaPlayer: MediaPlayer? = null

    override fun getDefaultLayout() = R.layout.model_feedback_viewer

    override fun bind(binding: ModelFeedbackViewerBinding): Unit = with(binding) {

        val context = root.context
        val feedbackText = context.getString(R.string.text_feedback)

        ratingImageView.apply {
            letter = this@FeedbackViewerView.user
            setLetterTypeface(
                Typeface.createFromAsset(
                    root.context.assets,
                    "fonts/Roboto-Bold.ttf"
                )
            )
        }

        titleTextView.text = feedbackText

        dateTextView.text = Util.fullFormattedMonth(Date(feedbackDate))

        ratingNotes.apply {
            text = feedback

            visibility = if (feedbackType == "text") View.VISIBLE else View.GONE

        }

        audioButton.apply {

            text = context.getString(R.string.text_audio_message)

            visibility = if (feedbackType == "audio") View.VISIBLE else View.GONE

            setOnClickListener {

                // A new player is created only when none exists; a tap while one is preparing or
                // playing goes to the stop branch instead.
                if (!playing && mediaPlayer == null) {

                    audioPlayer(context,
                        audioFile,
                        onAudioStop = {
                            audioButton.setIconResource((R.drawable.ic_play_record))
                        },
                        onAudioPlaying = { media ->

                            mediaPlayer = media

                            audiDuration = media.duration.toLong()

                            startTimer { timerText ->

                                (context as Activity).runOnUiThread(Runnable {
                                    audioButton.text = timerText
                                })
                            }
                        }
                    )

                    // audioPlayer has already stored the player unless setDataSource threw, in
                    // which case the icon stays on play.
                    if (mediaPlayer != null) audioButton.setIconResource((R.drawable.ic_stop_record))

                } else {

                    stopAudio()

                    playing = false

                    audioButton.setIconResource((R.drawable.ic_play_record))

                }

            }
        }

        userNameTextView.text = user

        viewHistory.apply {
            visibility = if (hasHistory) View.VISIBLE else View.GONE

            setOnClickListener {
                viewAction()
            }
        }
    }

    private fun audioPlayer(
        context: Context,
        source: String?,
        onAudioStop: () -> Unit,
        onAudioPlaying: (mediaPlayer: MediaPlayer) -> Unit
    ) {
        // The player is stored before its source is set so that a tap during preparation can find
        // and release it.
        MediaPlayer().apply {

            mediaPlayer = this

            this.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            // A null or unreadable source throws here; the player is released and dropped so the
            // next tap can try again.
            try {
                this.setDataSource(context, Uri.parse(source))
            } catch (e: Exception) {
                release()
                mediaPlayer = null
                return
            }

            this.setOnPreparedListener {
                it.start()
                onAudioPlaying(it)
                playing = true
            }

            // On natural end the player frees itself and clears shared state, so the next tap
            // starts a fresh player and timer.
            this.setOnCompletionListener {
                it.apply {
                    reset()
                    release()
                }
                playing = false
                mediaPlayer = null
                onAudioStop()
                stopTimer()
            }

            this.prepareAsync()
        }
    }

    /**
     * Two-digit field, e.g. 7 becomes "07" and 12 stays "12".
     */
    private fun pad(number: Int) = number.toString().padStart(2, '0')

    private fun startTimer(onTimerChange: (time: String) -> Unit) {

        duration = duration.plusMillis(audiDuration)

        // counts the remaining playback time down once per second
        timer = Timer(false).apply {

            // The first tick comes after 1000 ms, so a 65,400 ms clip first shows "01:04"; ticks
            // run on the timer thread, which is why bind posts the text with runOnUiThread.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    duration = duration.minusSeconds(1)
                    updateTimeUnit(onTimerChange = onTimerChange)
                }
            }, 1000, 1000)
        }

    }


    private fun stopAudio() {
        mediaPlayer?.apply {

            // The playing guard skips stop for a player that is still preparing; completion
            // clears the reference to a player it has already released.
            if (playing) {
                stop()

                stopTimer()

                reset()
                release()
            } else {
                release()
            }
        }

        mediaPlayer = null

    }


    /**
     * Does nothing when no timer was ever started.
     */
    private fun stopTimer() {
        timer?.apply {
            cancel()
            duration = Duration.ZERO
        }
    }


    private fun updateTimeUnit(onTimerChange: (time: String) -> Unit) {
        // Rebuilds the Java Duration as a Kotlin Duration so toComponents can split it; hours are
        // dropped, so 3,725 s shows "02:05".
        val seconds = duration.seconds.toDuration(DurationUnit.SECONDS) +
                duration.nano.toDuration(DurationUnit.NANOSECONDS)

        seconds.toComponents { _, minutes, secs, _ ->
            onTimerChange("${pad(minutes)}:${pad(secs)}")
        }
    }


    /**
     * Releasing audio here keeps playback and the timer from outliving a recycled row.
     */
    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        stopAudio()
    }
}
