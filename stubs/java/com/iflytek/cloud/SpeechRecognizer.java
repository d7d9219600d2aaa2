// Stand-in for the iflytek SpeechRecognizer: no speech engine in-process; a session reports its begin and end and recognises no words.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private int sn;

    private SpeechRecognizer() {
    }

    /**
     * The context is ignored, and start-up never fails in this stub: the listener always hears
     * SUCCESS on the main thread, whereas the iflytek SDK reports a non-zero code when it cannot
     * initialise.
     */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (initListener != null) {
            post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public boolean isListening() {
        return listener != null;
    }

    /** onBeginOfSpeech follows on the main thread. */
    public int startListening(final RecognizerListener l) {
        // Nothing records from the microphone here. So onVolumeChanged is never called, and the
        // VAD_BOS/VAD_EOS timeouts never end a session by themselves as they do in the SDK. Only
        // stopListening, cancel or destroy end it.
        if (listener != null) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        listener = l;
        post(() -> {
            if (listener == l) {
                l.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    /** Entry point for words heard during the session (tests): a result that is not the last one, holding them. */
    public void deliverWords(String words) {
        final RecognizerListener l = listener;
        if (l == null) {
            return;
        }
        final String result;
        try {
            JSONObject word = new JSONObject().put("w", words);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            result = new JSONObject().put("sn", ++sn).put("ls", false).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        post(() -> {
            if (listener == l) {
                l.onResult(new RecognizerResult(result), false);
            }
        });
    }

    /** Ends the session: onEndOfSpeech, then the last result, which holds no words. */
    public void stopListening() {
        final RecognizerListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        final String result = "{\"sn\":" + (++sn) + ",\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[]}";
        post(() -> {
            l.onEndOfSpeech();
            l.onResult(new RecognizerResult(result), true);
        });
    }

    /** Ends the session with no further callbacks. */
    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) {
                recognizer = null;
            }
        }
        return true;
    }
}
