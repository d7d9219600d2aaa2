// Stand-in for the NetEase NERtc engine: in-process channel state, no media; remote users enter through deliverUserJoined/Leave.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcConstants.ErrorCode;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * These are fixed values, not the SDK's real version and build number.
     */
    public static NERtcVersion version() {
        return new NERtcVersion("0.0.0-local", 0);
    }

    private Context context;
    private NERtcCallback callback;
    private NERtcOption option;
    private NERtcParameters parameters;
    private NERtcVideoConfig videoConfig = new NERtcVideoConfig();
    private int audioProfile;
    private int audioScenario;
    private int channelProfile;
    private int clientRole;

    private String channelName;
    private long uid;
    private long joinTime;
    private final Set<Long> remoteUsers = new LinkedHashSet<>();
    private final Map<Long, NERtcRemoteVideoStreamType> subscribedVideo = new HashMap<>();

    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean previewing;
    private IVideoRender localCanvas;
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();

    private NERtcMediaRelayParam.ChannelMediaRelayConfiguration relay;
    private final Map<String, NERtcLiveStreamTaskInfo> liveTasks = new HashMap<>();

    private int cameraZoom = 1;
    private boolean beautyStarted;
    private boolean beautyEnabled;
    private final Map<NERtcBeautyEffectType, Float> beautyEffects = new EnumMap<>(NERtcBeautyEffectType.class);
    private float beautyFilterLevel;

    private NERtcEx() {
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The appKey is ignored and option is only stored, so no key is checked here, whereas the SDK
     * validates the key during init.
     */
    public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (context == null || callback == null) {
            throw new IllegalArgumentException("context and callback are required");
        }
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.option = option;
    }

    /** Leaves any channel without reporting it and drops all settings. */
    public synchronized void release() {
        callback = null;
        context = null;
        resetChannel();
        videoConfig = new NERtcVideoConfig();
        parameters = null;
        localAudioEnabled = true;
        localVideoEnabled = false;
        localAudioMuted = false;
        localVideoMuted = false;
        previewing = false;
        localCanvas = null;
        remoteCanvases.clear();
        beautyStarted = false;
        beautyEnabled = false;
        beautyEffects.clear();
        cameraZoom = 1;
    }

    private void resetChannel() {
        channelName = null;
        uid = 0;
        remoteUsers.clear();
        subscribedVideo.clear();
        relay = null;
        liveTasks.clear();
    }

    public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
        if (config == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        videoConfig = config;
        return ErrorCode.OK;
    }

    /**
     * The audio profile and scenario, channel profile, client role and parameters are only stored.
     * No later call in this stub reads them, unlike the SDK, which applies them to capture and to
     * the channel.
     */
    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return ErrorCode.OK;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return ErrorCode.OK;
    }

    public synchronized int setClientRole(int role) {
        clientRole = role;
        return ErrorCode.OK;
    }

    public synchronized void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    /** uid 0 lets the engine pick one. onJoinChannel follows on the main thread. */
    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (TextUtils.isEmpty(channelName)) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        if (this.channelName != null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        this.channelName = channelName;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinTime = System.currentTimeMillis();
        final long joinedUid = this.uid;
        // The token is never checked. The channel id is the name's hashCode read as an unsigned
        // 32-bit value: a hashCode of -1 gives 4294967295. The SDK instead verifies the token and
        // takes the id from its server.
        final long channelId = channelName.hashCode() & 0xffffffffL;
        final NERtcCallback cb = callback;
        if (cb != null) {
            post(() -> cb.onJoinChannel(ErrorCode.OK, channelId, System.currentTimeMillis() - joinTime, joinedUid));
        }
        return ErrorCode.OK;
    }

    /** onLeaveChannel follows on the main thread. */
    public synchronized int leaveChannel() {
        if (channelName == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        resetChannel();
        final NERtcCallback cb = callback;
        if (cb != null) {
            post(() -> cb.onLeaveChannel(ErrorCode.OK));
        }
        return ErrorCode.OK;
    }

    public synchronized String getChannelName() {
        return channelName;
    }

    public synchronized long getUid() {
        return uid;
    }

    /**
     * These only set flags: no microphone or camera is opened, stopped or muted, and the canvases
     * set below are stored but never drawn on, unlike the SDK.
     */
    public synchronized int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return ErrorCode.OK;
    }

    public synchronized int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return ErrorCode.OK;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return ErrorCode.OK;
    }

    public synchronized int muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
        return ErrorCode.OK;
    }

    public synchronized boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public synchronized boolean isLocalAudioStreamMuted() {
        return localAudioMuted;
    }

    public synchronized boolean isLocalVideoStreamMuted() {
        return localVideoMuted;
    }

    public synchronized int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return ErrorCode.OK;
    }

    public synchronized int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return ErrorCode.OK;
    }

    /** The view the local video is drawn in, as last set by setupLocalVideoCanvas. */
    public synchronized IVideoRender getLocalCanvas() {
        return localCanvas;
    }

    /** The view the remote user's video is drawn in, as last set by setupRemoteVideoCanvas. */
    public synchronized IVideoRender getRemoteCanvas(long uid) {
        return remoteCanvases.get(uid);
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public synchronized int startVideoPreview() {
        previewing = true;
        return ErrorCode.OK;
    }

    public synchronized int stopVideoPreview() {
        previewing = false;
        return ErrorCode.OK;
    }

    /**
     * This only flips the config's frontCamera; no capture device changes.
     */
    public synchronized int switchCamera() {
        videoConfig.frontCamera = !videoConfig.frontCamera;
        return ErrorCode.OK;
    }

    public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        if (!remoteUsers.contains(uid)) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        if (subscribe) {
            subscribedVideo.put(uid, streamType);
        } else {
            subscribedVideo.remove(uid);
        }
        return ErrorCode.OK;
    }

    public synchronized boolean isRemoteVideoSubscribed(long uid) {
        return subscribedVideo.containsKey(uid);
    }

    /**
     * Only the configuration is kept. No relay starts and no relay state events follow, whereas
     * the SDK reports them through its callback.
     */
    public synchronized int startChannelMediaRelay(NERtcMediaRelayParam.ChannelMediaRelayConfiguration config) {
        if (channelName == null || config == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        if (relay != null) {
            return ErrorCode.ENGINE_ERROR_MEDIA_RELAY_STARTED;
        }
        relay = config;
        return ErrorCode.OK;
    }

    public synchronized int updateChannelMediaRelay(NERtcMediaRelayParam.ChannelMediaRelayConfiguration config) {
        if (relay == null || config == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        relay = config;
        return ErrorCode.OK;
    }

    public synchronized int stopChannelMediaRelay() {
        if (relay == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        relay = null;
        return ErrorCode.OK;
    }

    /** Digital zoom of the stand-in camera: 1..getCameraMaxZoom(). */
    public boolean isCameraZoomSupported() {
        // These values are fixed: zoom is always reported as supported, with a maximum of 10,
        // whatever the device, whereas the SDK asks the active camera.
        return true;
    }

    public int getCameraMaxZoom() {
        return 10;
    }

    public synchronized int setCameraZoomFactor(int zoom) {
        if (zoom < 1 || zoom > getCameraMaxZoom()) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        cameraZoom = zoom;
        return ErrorCode.OK;
    }

    public synchronized int getCameraCurrentZoom() {
        return cameraZoom;
    }

    /**
     * Each accepted task is reported OK at once on the main thread and nothing is pushed to
     * info.url, whereas the SDK reports the server's result code.
     */
    public synchronized int addLiveStreamTask(final NERtcLiveStreamTaskInfo info, final AddLiveTaskCallback cb) {
        if (channelName == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_STATE;
        }
        if (info == null || TextUtils.isEmpty(info.taskId) || TextUtils.isEmpty(info.url) || liveTasks.containsKey(info.taskId)) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        liveTasks.put(info.taskId, info);
        if (cb != null) {
            post(() -> cb.onAddLiveStreamTask(info.taskId, info.url, ErrorCode.OK));
        }
        return ErrorCode.OK;
    }

    public synchronized int updateLiveStreamTask(final NERtcLiveStreamTaskInfo info, final UpdateLiveTaskCallback cb) {
        if (info == null || !liveTasks.containsKey(info.taskId)) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        liveTasks.put(info.taskId, info);
        if (cb != null) {
            post(() -> cb.onUpdateLiveStreamTask(info.taskId, info.url, ErrorCode.OK));
        }
        return ErrorCode.OK;
    }

    public synchronized int removeLiveStreamTask(final String taskId, final DeleteLiveTaskCallback cb) {
        if (liveTasks.remove(taskId) == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        if (cb != null) {
            post(() -> cb.onDeleteLiveStreamTask(taskId, ErrorCode.OK));
        }
        return ErrorCode.OK;
    }

    public synchronized NERtcLiveStreamTaskInfo getLiveStreamTask(String taskId) {
        return liveTasks.get(taskId);
    }

    /**
     * Only flags and levels are kept; no beauty processing is applied to any video.
     */
    public synchronized int startBeauty() {
        beautyStarted = true;
        beautyEnabled = true;
        return ErrorCode.OK;
    }

    public synchronized void stopBeauty() {
        beautyStarted = false;
        beautyEnabled = false;
    }

    public synchronized void enableBeauty(boolean enable) {
        beautyEnabled = beautyStarted && enable;
    }

    public synchronized int setBeautyEffect(NERtcBeautyEffectType type, float level) {
        if (type == null || level < 0f || level > 1f) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        beautyEffects.put(type, level);
        return ErrorCode.OK;
    }

    public synchronized int setBeautyFilterLevel(float level) {
        if (level < 0f || level > 1f) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        beautyFilterLevel = level;
        return ErrorCode.OK;
    }

    /** Entry point for the server ending this client's channel (tests): the client leaves it and hears onDisconnect. */
    public void deliverDisconnect(final int reason) {
        final NERtcCallback cb;
        synchronized (this) {
            if (channelName == null) {
                return;
            }
            channelName = null;
            remoteUsers.clear();
            cb = callback;
        }
        if (cb != null) {
            post(() -> cb.onDisconnect(reason));
        }
    }

    public synchronized float getBeautyEffect(NERtcBeautyEffectType type) {
        Float level = beautyEffects.get(type);
        return level == null ? 0f : level;
    }

    /** The camera in use: the config's frontCamera as last set or switched. */
    public synchronized boolean isFrontCamera() {
        return videoConfig.frontCamera;
    }

    /** Entry point for another member joining this client's channel (tests): onUserJoined, onUserAudioStart, and onUserVideoStart when withVideo. */
    public void deliverUserJoined(final long uid, final boolean withVideo) {
        final NERtcCallback cb;
        synchronized (this) {
            if (channelName == null || !remoteUsers.add(uid)) {
                return;
            }
            cb = callback;
        }
        if (cb != null) {
            post(() -> {
                cb.onUserJoined(uid);
                cb.onUserAudioStart(uid);
                if (withVideo) {
                    cb.onUserVideoStart(uid, 0);
                }
            });
        }
    }

    /** Entry point for another member leaving this client's channel (tests): onUserVideoStop, then onUserLeave. */
    public void deliverUserLeave(final long uid, final int reason) {
        final NERtcCallback cb;
        synchronized (this) {
            if (!remoteUsers.remove(uid)) {
                return;
            }
            subscribedVideo.remove(uid);
            cb = callback;
        }
        if (cb != null) {
            post(() -> {
                cb.onUserVideoStop(uid);
                cb.onUserLeave(uid, reason);
            });
        }
    }
}
