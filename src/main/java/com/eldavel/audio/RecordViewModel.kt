/*
 * Records a short voice note into the app's files directory, plays it back and publishes each
 * change as a RecordingState through uiState. The usual order is startRecording, then
 * stopRecording, which switches the mode to PLAYING, then playAudio or stopAudio;
 * deleteRecordedAudio removes the file and goes back to RECORDING. One fixed-rate timer serves
 * both modes: it moves duration by a second per tick and writes the mm:ss text, counting up while
 * recording and down through the clip during playback.
 */
package com.eldavel.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.time.Duration
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

class RecordViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(RecordingState())
    val uiState = _uiState.asStateFlow()

    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned by startTimer. stopTimer checks isInitialized because it can run before any timer
     * exists.
     */
    private lateinit var timer: Timer
    /**
     * Holds the elapsed or remaining time. It is reset to zero whenever a started timer is
     * cancelled, so each run starts from zero.
     */
    private var duration: Duration = Duration.ZERO
    private var audioDuration: Long = 0

    /**
     * In minutes. When the timer reaches this many minutes it stops instead of showing the time,
     * and a recording still running is stopped with it.
     */
    private val maxRecordingTime = 1

    companion object {}

    data class RecordingState(
        val mediaUiMode: MediaUiMode = MediaUiMode.RECORDING,
        val isRecording: Boolean = false,
        val isRecorded: Boolean = false,
        val isPlaying: Boolean = false,
        val filePath: String = "",
        val userComments: String = "",
        val timerUnit: String = "00:00",
        val audioDuration: Long = 0,
        val validated: Boolean = false,
    )

    enum class MediaUiMode {
        RECORDING,
        PLAYING,
    }

    private fun Int.pad(): String =
        this.toString().padStart(2, '0')

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startTimer() {
        // In playback the countdown starts from the clip length: a 5000 ms clip sets duration to 5
        // s, and the ticks then show 00:04, 00:03 and so on.
        if (_uiState.value.mediaUiMode == MediaUiMode.PLAYING) {
            duration = duration.plusMillis(audioDuration)
        }

        // The first tick comes one second after start. The block runs on the timer's own thread
        // and updates the flow from there.
        timer = fixedRateTimer(
            initialDelay = 1000,
            period = 1000,
        ) {
            // Counts up while recording, down while playing back
            duration = when (_uiState.value.mediaUiMode) {
                MediaUiMode.RECORDING -> duration.plusSeconds(1)
                else -> duration.minusSeconds(1)
            }
            updateTimeUnit()

        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun stopTimer() {
        if (::timer.isInitialized) {
            timer.cancel()
            duration = Duration.ZERO
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateTimeUnit() {
        // Rebuilds a Kotlin Duration so toComponents can split it into hours, minutes, seconds and
        // nanoseconds; hours are left out of the text.
        val timeMillSecond = duration.seconds.toDuration(DurationUnit.SECONDS) +
                duration.nano.toDuration(DurationUnit.NANOSECONDS)

        timeMillSecond.toComponents { _, minute, seconds, _ ->
            if (minute == maxRecordingTime) {
                // On the 60th recording tick duration is 60 s and minutes is 1, so the timer stops
                // and the display stays at 00:59.
                stopTimer()
                if (_uiState.value.mediaUiMode == MediaUiMode.RECORDING) stopRecording()
            } else {
                val timeUnit = "${minute.pad()}:${seconds.pad()}"
                _uiState.update { it.copy(timerUnit = timeUnit) }
            }
        }
    }

    /**
     * A non-empty comment is enough to mark the state valid, and an empty one clears validated
     * even after a recording.
     */
    fun updateUserComments(comment: String) {
        _uiState.update {
            it.copy(
                userComments = comment,
                validated = comment.isNotEmpty()
            )
        }
    }

    fun deleteRecordedAudio() {
        _uiState.update {
            File(it.filePath).delete()
            it.copy(
                mediaUiMode = MediaUiMode.RECORDING,
                isRecorded = false,
                isPlaying = false,
                filePath = "",
                timerUnit = "",
                validated = false
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun playAudio() {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            setDataSource(_uiState.value.filePath)

            // Reads the playing flag back from the player instead of forcing false, and cancels
            // the timer so duration returns to zero.
            setOnCompletionListener { player ->
                stopTimer()
                _uiState.update { it.copy(isPlaying = player.isPlaying) }
            }
            // audioDuration is set before startTimer because startTimer reads it for the
            // countdown.
            setOnPreparedListener {
                audioDuration = it.duration.toLong()
                it.start()
                startTimer()
                _uiState.update { state -> state.copy(isPlaying = true) }
            }
            mediaPlayer = this
            prepare()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun startRecording(context: Context) {
        val recordingPath = "${context.filesDir.absolutePath}/temp_review_audio.mp3"

        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            // API 29 and up record AAC in MPEG-4 at 44.1 kHz and 96 kbps, while older devices
            // record AMR narrowband in 3GPP at 8 kHz. The source is set before the format, and the
            // format before the encoder, as MediaRecorder requires.
            if (Build. VERSION.SDK_INT >= Build. VERSION_CODES.Q) {
                setAudioSamplingRate(44100)
                setAudioEncodingBitRate(96000)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            } else {
                setAudioSamplingRate(8000)
                setAudioEncodingBitRate(12200)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            }
            setOutputFile(recordingPath)
        }

        try {
            // isRecording and filePath are published only after start succeeds, and then the timer
            // counts up from zero.
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            _uiState.update { it.copy(isRecording = true, filePath = recordingPath) }
            startTimer()
        } catch (e: Exception) {
            Timber.e("Masuk sini : ${e.message}")
            _uiState.update { it.copy(isRecording = false) }
            stopTimer()
        }
    }

    fun stopAudio() {
        // Does nothing unless the state says audio is playing, so a call after completion skips
        // both stop and release.
        if (_uiState.value.isPlaying) {
            mediaPlayer?.stop()
            stopTimer()
            _uiState.update { it.copy(isPlaying = false) }
            mediaPlayer?.release()
        }
    }

    fun stopRecording() {
        // Stays true when there is no recorder or recording never started, so only a failed stop
        // leads to the delete.
        var captured = true
        mediaRecorder?.apply {
            // stop() runs only once recording has started, since stopping a recorder that never
            // started throws IllegalStateException. Stopped before any audio was captured, it
            // throws RuntimeException and the recorder is still reset and released.
            if (_uiState.value.isRecording) {
                captured = try { stop(); true } catch (e: RuntimeException) { false }
                reset()
                release()
                stopTimer()
            }
            // Runs whenever a recorder exists, even one that never started, and switches the UI to
            // playback with validated set.
            _uiState.update {
                it.copy(
                    isRecording = false,
                    mediaUiMode = MediaUiMode.PLAYING,
                    isRecorded = true,
                    validated = true
                )
            }
        }
        mediaRecorder = null
        // A file with no audio in it is deleted and the bar goes back to recording mode.
        if (!captured) deleteRecordedAudio()
    }
}
