/*
 * Wraps the cloud's form-over-HTTP API in blocking calls, so callers run them off the main thread,
 * as CloudStateHelper does in a background task. Every cloud call goes through post. post sends
 * the shared session id plus name/value pairs, parses the JSON reply, and throws
 * VideoGoNetSDKException for a non-zero resultCode or for a network or parse failure.
 * Single-object replies are copied into a new bean through fill, and arrays through getList, both
 * via ReflectionUtils. login stores the session id in a static field that post, RetrofitFactory
 * and DeviceManager read.
 */
package com.videogo.restful;

import com.oblatix.playback.Recording;
import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.restful.bean.resp.CallRecord;
import com.videogo.restful.bean.resp.CloudDeviceInfo;
import com.videogo.restful.bean.resp.RemoteVersion;
import com.videogo.restful.bean.resp.UserConfig;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.util.LocalInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's calls to the cloud server at LocalInfo's address, made with the session that sign-in
 * gave.
 */
public class VideoGoNetSDK {

    private static final VideoGoNetSDK INSTANCE = new VideoGoNetSDK();

    /**
     * Shared by all callers; post sends it as an empty value while it is null.
     */
    private static String sSessionId;

    public static VideoGoNetSDK getInstance() {
        return INSTANCE;
    }

    /**
     * The session id of the signed-in account, null before sign-in.
     */
    public static String getSessionId() {
        return sSessionId;
    }

    public void login(String account, String password) throws VideoGoNetSDKException {
        // optString returns "" when the reply lacks sessionId, so after any login that does not
        // throw the field is non-null.
        sSessionId = post("/api/user/login", "account", account, "password", password).optString("sessionId");
    }

    public UserInfo getUserInfo() throws VideoGoNetSDKException {
        UserInfo userInfo = new UserInfo();
        // Keys absent from the nested object leave the new bean's fields at their Java defaults.
        fill(post("/api/user/info").optJSONObject("userInfo"), userInfo);
        return userInfo;
    }

    public List<DeviceInfoEx> getDeviceList() throws VideoGoNetSDKException {
        // Each element of "deviceInfos" becomes one DeviceInfoEx; DeviceManager indexes the list
        // by serial.
        return getList("/api/device/list", "deviceInfos", DeviceInfoEx.class);
    }

    public List<CameraInfoEx> getCameraList() throws VideoGoNetSDKException {
        return getList("/api/camera/list", "cameraInfos", CameraInfoEx.class);
    }

    /** Whether the important notice is due to be shown to the account. */
    public boolean isNoticeDue() throws VideoGoNetSDKException {
        // optBoolean yields false for a missing key, so an absent flag means no notice is due.
        return post("/api/user/notice").optBoolean("noticeDue");
    }

    public UserConfig getUserConfig() throws VideoGoNetSDKException {
        UserConfig userConfig = new UserConfig();
        fill(post("/api/user/config").optJSONObject("userConfig"), userConfig);
        return userConfig;
    }

    public RemoteVersion checkVersion(String versionName) throws VideoGoNetSDKException {
        RemoteVersion remoteVersion = new RemoteVersion();
        fill(post("/api/version/check", "versionName", versionName).optJSONObject("versionInfo"), remoteVersion);
        return remoteVersion;
    }

    /** Has the cloud send a verification code for the business type to the contact. */
    public void sendVerifyCode(String bizType, String contact) throws VideoGoNetSDKException {
        post("/api/user/verifycode/send", "bizType", bizType, "contact", contact);
    }

    /** Checks the code; the cloud then does what the business type is for. */
    public void checkVerifyCode(String bizType, String contact, String code) throws VideoGoNetSDKException {
        post("/api/user/verifycode/check", "bizType", bizType, "contact", contact, "code", code);
    }

    public ChimeInfo getChimeInfo(String deviceSerial) throws VideoGoNetSDKException {
        ChimeInfo chimeInfo = new ChimeInfo();
        fill(post("/api/device/chime/get", "deviceSerial", deviceSerial).optJSONObject("chimeInfo"), chimeInfo);
        return chimeInfo;
    }

    public void setChimeInfo(String deviceSerial, int type, int duration) throws VideoGoNetSDKException {
        // post takes only string pairs, so the ints go as decimal text; e.g. type 2 and duration
        // 10 send type=2&duration=10.
        post("/api/device/chime/set", "deviceSerial", deviceSerial, "type", String.valueOf(type),
                "duration", String.valueOf(duration));
    }

    /** The device's detection settings of every channel (type "0": alert sensitivity 1 to 6). */
    public List<AlgorithmInfo> getAlgorithmConfig(String deviceSerial) throws VideoGoNetSDKException {
        return getList("/api/device/algorithm/get", "algorithmConfig", AlgorithmInfo.class, "deviceSerial", deviceSerial);
    }

    /** Sets the channel's alert sensitivity; true once the device took it. */
    public boolean setAlgorithmConfig(String deviceSerial, int channelNo, String value) throws VideoGoNetSDKException {
        post("/api/device/algorithm/set", "deviceSerial", deviceSerial, "channel", String.valueOf(channelNo), "type", "0", "value", value);
        // Any failure arrives as an exception from post, so control reaches this line only on
        // success.
        return true;
    }

    /** The device's power state. */
    public DeviceStatus getDeviceStatus(String deviceSerial) throws VideoGoNetSDKException {
        DeviceStatus status = new DeviceStatus();
        fill(post("/api/device/status/get", "deviceSerial", deviceSerial).optJSONObject("status"), status);
        return status;
    }

    /** The device's settings by name (on/off settings "1" or "0"). */
    public Map<String, String> getDeviceSettings(String deviceSerial) throws VideoGoNetSDKException {
        // Every key of "settings" is copied as text; optString turns a number such as 1 into "1".
        JSONObject settings = post("/api/device/settings/get", "deviceSerial", deviceSerial).optJSONObject("settings");
        Map<String, String> map = new HashMap<String, String>();
        for (Iterator<String> names = settings.keys(); names.hasNext(); ) {
            String name = names.next();
            map.put(name, settings.optString(name));
        }
        return map;
    }

    public void setDeviceSetting(String deviceSerial, String name, String value) throws VideoGoNetSDKException {
        post("/api/device/settings/set", "deviceSerial", deviceSerial, "name", name, "value", value);
    }

    public DeviceWhistle getDeviceWhistle(String deviceSerial) throws VideoGoNetSDKException {
        DeviceWhistle whistle = new DeviceWhistle();
        fill(post("/api/device/whistle/get", "deviceSerial", deviceSerial).optJSONObject("whistle"), whistle);
        // Set after fill so the bean carries the serial that was asked for, which setDeviceWhistle
        // later needs to address the device.
        whistle.setDeviceSerial(deviceSerial);
        return whistle;
    }

    public void setDeviceWhistle(DeviceWhistle whistle) throws VideoGoNetSDKException {
        post("/api/device/whistle/set", "deviceSerial", whistle.getDeviceSerial(), "status", String.valueOf(whistle.getStatus()),
                "duration", String.valueOf(whistle.getDuration()), "volume", String.valueOf(whistle.getVolume()));
    }

    public List<ChannelWhistle> getChannelWhistles(String deviceSerial) throws VideoGoNetSDKException {
        return getList("/api/device/whistle/channel/get", "channelWhistles", ChannelWhistle.class, "deviceSerial", deviceSerial);
    }

    public void setChannelWhistle(String deviceSerial, int channelNo, int status) throws VideoGoNetSDKException {
        post("/api/device/whistle/channel/set", "deviceSerial", deviceSerial, "channelNo", String.valueOf(channelNo),
                "status", String.valueOf(status));
    }

    public AlarmMotionDetectAreaInfo getAlarmArea(String deviceSerial, int channelNo) throws VideoGoNetSDKException {
        AlarmMotionDetectAreaInfo info = new AlarmMotionDetectAreaInfo();
        fill(post("/api/device/alarmarea/get", "deviceSerial", deviceSerial, "channelNo", String.valueOf(channelNo))
                .optJSONObject("alarmArea"), info);
        return info;
    }

    public void setAlarmArea(String deviceSerial, int channelNo, AlarmMotionDetectAreaInfo info) throws VideoGoNetSDKException {
        // The area goes as the single string value getArea gives, URL-encoded by post.
        post("/api/device/alarmarea/set", "deviceSerial", deviceSerial, "channelNo", String.valueOf(channelNo), "area", info.getArea());
    }

    public List<CallRecord> getCallRecords(String deviceSerial) throws VideoGoNetSDKException {
        return getList("/api/device/callrecord/get", "callRecords", CallRecord.class, "deviceSerial", deviceSerial);
    }

    public void deleteDevice(String deviceSerial) throws VideoGoNetSDKException {
        post("/api/device/delete", "deviceSerial", deviceSerial);
    }

    /** The camera's clips (cloud or device-stored) that overlap the given time span (ms). */
    public Recording.Day getRecordings(String deviceSerial, int channelNo, boolean cloud, long from, long to)
            throws VideoGoNetSDKException {
        // The boolean and longs go as their text, e.g. cloud=true and startTime in milliseconds.
        JSONObject json = post("/api/playback/records", "deviceSerial", deviceSerial, "channelNo", String.valueOf(channelNo),
                "cloud", String.valueOf(cloud), "startTime", String.valueOf(from), "endTime", String.valueOf(to));
        Recording.Day day = new Recording.Day();
        // optBoolean gives false when the key is missing.
        day.cloudExpired = json.optBoolean("cloudExpired");
        JSONArray array = json.optJSONArray("records");
        // The null check sits in the loop condition, so a reply without "records" leaves the day
        // with no records added.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            Recording recording = new Recording();
            recording.id = item.optString("id");
            recording.startTime = item.optLong("startTime");
            recording.endTime = item.optLong("endTime");
            recording.collected = item.optBoolean("collected");
            day.records.add(recording);
        }
        return day;
    }

    public void deleteRecording(String deviceSerial, String id) throws VideoGoNetSDKException {
        post("/api/playback/delete", "deviceSerial", deviceSerial, "id", id);
    }

    public void collectRecording(String deviceSerial, String id, boolean collected) throws VideoGoNetSDKException {
        post("/api/playback/collect", "deviceSerial", deviceSerial, "id", id, "collected", String.valueOf(collected));
    }

    public CloudDeviceInfo getCloudDeviceInfo(String deviceSerial, int channelNo) throws VideoGoNetSDKException {
        CloudDeviceInfo info = new CloudDeviceInfo();
        JSONObject json = post("/api/cloud/info", "deviceSerial", deviceSerial, "channelNo", String.valueOf(channelNo)).optJSONObject("cloudInfo");
        // Checked so that a reply without "cloudInfo" still returns a new, unfilled
        // CloudDeviceInfo, which CloudStateHelper then caches and reports.
        if (json != null) {
            fill(json, info);
        }
        return info;
    }

    /**
     * Posts with params, then builds one instance of type per array element through its no-arg
     * constructor; a missing array gives an empty list, not null.
     */
    private <T> List<T> getList(String path, String key, Class<T> type, String... params) throws VideoGoNetSDKException {
        JSONArray array = post(path, params).optJSONArray(key);
        List<T> list = new ArrayList<T>();
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                T item = type.newInstance();
                fill(array.optJSONObject(i), item);
                list.add(item);
            } catch (ReflectiveOperationException e) {
                // Reflection fails only when the bean class cannot be built this way, so it is
                // rethrown unchecked rather than as a cloud error code.
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    /**
     * Turns a JSON type mismatch during the reflective copy into NETWORK_ERROR, so callers handle
     * a malformed reply the same way as an unreachable server.
     */
    private static void fill(JSONObject json, Object target) throws VideoGoNetSDKException {
        try {
            ReflectionUtils.fill(json, target);
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.NETWORK_ERROR);
        }
    }

    /**
     * Posts the session id and the given name/value pairs as a form; returns the reply when its
     * resultCode is 0 and throws with that code otherwise.
     */
    private JSONObject post(String path, String... params) throws VideoGoNetSDKException {
        try {
            // The session id always leads the body; e.g. session "abc" and the pair
            // ("deviceSerial", "X 1") give sessionId=abc&deviceSerial=X+1, since only values are
            // URL-encoded.
            StringBuilder body = new StringBuilder("sessionId=").append(sSessionId == null ? "" : sSessionId);
            // The bound stops at the last full pair, so a trailing name without a value is
            // dropped.
            for (int i = 0; i + 1 < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(LocalInfo.getInstance().getServAddr() + path).openConnection();
            // A connect or read taking over ten seconds ends in an IOException, which becomes
            // NETWORK_ERROR below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // With output enabled, HttpURLConnection sends the request as a POST carrying the body
            // written below.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // getInputStream throws IOException for HTTP statuses of 400 and up, so those also end
            // as NETWORK_ERROR without any resultCode being read.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole reply; read returns -1 at the end of the stream, which ends the
            // loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            // Decoded only after all bytes are in, so a multi-byte UTF-8 character split across
            // two buffer reads stays intact.
            JSONObject json = new JSONObject(reply.toString("UTF-8"));
            // getInt throws JSONException when resultCode is missing, which the catch below turns
            // into NETWORK_ERROR.
            int code = json.getInt("resultCode");
            if (code != 0) {
                // The server's own code is kept; e.g. 60020 lets CloudStateHelper tell an
                // unsupported device apart from other failures.
                throw new VideoGoNetSDKException(path + " " + json.optString("resultDes"), code);
            }
            return json;
        } catch (IOException e) {
            throw new VideoGoNetSDKException(path + " " + e, VideoGoNetSDKException.NETWORK_ERROR);
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(path + " " + e, VideoGoNetSDKException.NETWORK_ERROR);
        }
    }
}
