// Stand-in for the NetEase NIM SDK AudioRecorder: no microphone in-process, the file written holds the recorded duration.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private File file;
    private long startTime;
    private boolean recording;

    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                callback.onRecordReachedMaxTime(maxDuration);
                finish(false);
            }
        }
    };

    /** maxDuration in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
        try {
            if (!file.createNewFile() && !file.exists()) {
                callback.onRecordFail();
                return;
            }
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        callback.onRecordStart(file, recordType);
        handler.postDelayed(maxTimeReached, maxDuration * 1000L);
    }

    /** cancel: drop the file; else write it and report its duration (ms). */
    public void completeRecord(boolean cancel) {
        if (recording) {
            finish(cancel);
        }
    }

    private void finish(boolean cancel) {
        recording = false;
        handler.removeCallbacks(maxTimeReached);
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
            return;
        }
        long duration = Math.min(System.currentTimeMillis() - startTime, maxDuration * 1000L);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file gets only the UTF-8 text duration=<ms>, not encoded sound as the SDK
            // recorder writes, so players cannot open it; e.g. with maxDuration 60 and 61500 ms
            // elapsed, duration is capped at 60000 and the file reads duration=60000.
            out.write(("duration=" + duration).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        callback.onRecordSuccess(file, duration, recordType);
    }

    public void destroyAudioRecorder() {
        completeRecord(true);
    }
}
