/*
 * Stand-in for the cloud server the app talks to: a small HTTP server on 127.0.0.1 that keeps one
 * account with its devices and cameras in memory, seeded from a JSON data file (seed.json beside
 * this file), and answers the app's calls from that state. Sign-in with the account's name and
 * password issues a session; every other call needs it.
 * Run: CloudServer [port [data file]]; port 0 takes a free port.
 */
package cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CloudServer {

    /** The result code of a call made without a valid session. */
    public static final int SESSION_INVALID = 99997;
    /** The result code of a sign-in with a wrong name or password. */
    public static final int LOGIN_FAILED = 101014;
    /** The result code of a call for a device the account does not hold. */
    public static final int DEVICE_NOT_EXIST = 120002;
    /** The result code of a call on a recording that is not (or no longer) there. */
    public static final int RECORD_NOT_EXIST = 120005;
    /** The result code of a cloud-storage call about a device that has no cloud storage. */
    public static final int CLOUD_NOT_SUPPORT = 60020;
    /** The result code for a value outside its rule. */
    public static final int PARAM_ERROR = 10001;

    /**
     * The whole state is this JSON tree, read once from the data file and changed only in memory.
     * Nothing is written back, so changes are lost when the server stops, unlike the real service,
     * which keeps its accounts.
     */
    private final JSONObject data;
    private final Set<String> sessions = new HashSet<String>();
    private HttpServer server;

    public CloudServer(String dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), "UTF-8"));
    }

    public static void main(String[] args) throws Exception {
        CloudServer cloud = new CloudServer(args.length > 1 ? args[1] : "stubs/cloud/seed.json");
        int port = cloud.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Cloud stand-in at http://127.0.0.1:" + port);
    }

    /** Starts serving; returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] reply;
                try {
                    JSONObject answer = answer(exchange.getRequestURI().getPath(), readForm(exchange.getRequestBody()));
                    reply = answer == null ? null : answer.toString().getBytes("UTF-8");
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : reply.length);
                OutputStream out = exchange.getResponseBody();
                if (reply != null) {
                    out.write(reply);
                }
                out.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized JSONObject answer(String path, Map<String, String> form) throws JSONException {
        JSONObject account = data.getJSONObject("account");
        if (path.equals("/api/user/login")) {
            if (!account.getString("username").equals(form.get("account"))
                    || !account.getString("password").equals(form.get("password")) || account.optBoolean("deleted")) {
                return result(LOGIN_FAILED, "wrong account or password");
            }
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.add(session);
            return result(0, "ok").put("sessionId", session);
        }
        if (!sessions.contains(form.get("sessionId"))) {
            return result(SESSION_INVALID, "session invalid");
        }
        if (path.equals("/api/user/info")) {
            JSONObject userInfo = new JSONObject(account.toString());
            userInfo.remove("password");
            return result(0, "ok").put("userInfo", userInfo);
        } else if (path.equals("/api/device/list")) {
            return result(0, "ok").put("deviceInfos", data.getJSONArray("devices"));
        } else if (path.equals("/api/camera/list")) {
            return result(0, "ok").put("cameraInfos", data.getJSONArray("cameras"));
        }
        JSONObject web = data.optJSONObject("webAccount");
        if (path.equals("/api/user/notice")) {
            // the important notice is due once
            boolean due = web.getBoolean("noticeDue");
            web.put("noticeDue", false);
            return result(0, "ok").put("noticeDue", due);
        } else if (path.equals("/api/user/config")) {
            return result(0, "ok").put("userConfig", new JSONObject().put("questionnaireEnable", web.getInt("questionnaireEnable")));
        } else if (path.equals("/api/version/check")) {
            String latest = web.getString("latestVersionName");
            return result(0, "ok").put("versionInfo", new JSONObject().put("latestVersionName", latest)
                    .put("updateType", isNewer(latest, form.get("versionName")) ? 1 : 0));
        } else if (path.equals("/api/v3/user/delete/check")) {
            if (data.getJSONArray("devices").length() > 0) {
                return result(20000001, "the account still has devices");
            }
            if (web.getBoolean("cloudPlanInForce")) {
                return result(20000002, "a cloud storage plan is in force");
            }
            return result(0, "ok");
        } else if (path.equals("/api/user/verifycode/send")) {
            String contact = codeContact(account, form.get("bizType"), form.get("contact"));
            if (contact == null) {
                return result(CONTACT_REFUSED, "no code for this contact");
            }
            // The code is only kept for sentCode() to return and never reaches the email address
            // or phone, unlike the real service, which delivers it to the contact.
            sentCode = String.format("%06d", new java.util.Random().nextInt(1000000));
            codeBiz = form.get("bizType");
            codeContact = contact;
            return result(0, "ok");
        } else if (path.equals("/api/user/verifycode/check")) {
            if (sentCode == null || !sentCode.equals(form.get("code")) || !codeBiz.equals(form.get("bizType"))) {
                return result(VERIFY_CODE_WRONG, "wrong verification code");
            }
            sentCode = null;
            if (codeBiz.startsWith("UPDATE_VALIDATE_OLD_")) {
                oldVerified = true;
            } else if (codeBiz.equals("UPDATE_VALIDATE_NEW_EMAIL")) {
                oldVerified = false;
                account.put("email", codeContact).put("confusedEmail", codeContact.charAt(0) + "***" + codeContact.substring(codeContact.indexOf('@')));
            } else if (codeBiz.equals("UPDATE_VALIDATE_NEW_PHONE")) {
                oldVerified = false;
                account.put("phone", codeContact).put("confusedPhone", codeContact.substring(0, 3) + "***" + codeContact.substring(codeContact.length() - 2));
            } else if (codeBiz.equals("USER_DELETE")) {
                account.put("deleted", true);
                sessions.clear();
            }
            return result(0, "ok");
        }

        if (path.equals("/api/device/chime/get") || path.equals("/api/device/chime/set")) {
            String serial = form.get("deviceSerial");
            if (findDevice(serial) == null) {
                return result(DEVICE_NOT_EXIST, "device not exist");
            }
            JSONObject chimes = data.has("chime") ? data.getJSONObject("chime") : new JSONObject();
            data.put("chime", chimes);
            if (path.endsWith("/get")) {
                JSONObject chime = chimes.optJSONObject(serial);
                return result(0, "ok").put("chimeInfo", chime == null ? new JSONObject().put("type", 0).put("duration", 0) : chime);
            }
            int type = Integer.parseInt(form.get("type"));
            if (type < 1 || type > 3) {
                return result(PARAM_ERROR, "chime type must be 1 to 3");
            }
            chimes.put(serial, new JSONObject().put("type", type).put("duration", Integer.parseInt(form.get("duration"))));
            return result(0, "ok");
        }

        if (path.matches("/api/device/(status|settings|algorithm|whistle|alarmarea|callrecord)/.*|/api/device/delete")
                && settingsOf(form.get("deviceSerial")) == null) {
            return result(DEVICE_NOT_EXIST, "device not exist");
        }
        if (path.equals("/api/device/status/get")) {
            JSONObject device = findDevice(form.get("deviceSerial"));
            return result(0, "ok").put("status", device.has("status") ? device.getJSONObject("status") : new JSONObject());
        } else if (path.equals("/api/device/settings/get")) {
            return result(0, "ok").put("settings", settingsOf(form.get("deviceSerial")).getJSONObject("settings"));
        } else if (path.equals("/api/device/settings/set")) {
            JSONObject settings = settingsOf(form.get("deviceSerial")).getJSONObject("settings");
            String name = form.get("name");
            String value = form.get("value");
            Object old = settings.opt(name);
            if (old == null || (old instanceof Integer && !value.matches("[01]"))
                    || ("videoMode".equals(name) && !value.matches("PAL|NTSC"))) {
                return result(PARAM_ERROR, "setting not supported or value refused");
            }
            settings.put(name, old instanceof Integer ? (Object) Integer.valueOf(value) : value);
            return result(0, "ok");
        } else if (path.equals("/api/device/algorithm/get")) {
            return result(0, "ok").put("algorithmConfig", settingsOf(form.get("deviceSerial")).getJSONArray("algorithm"));
        } else if (path.equals("/api/device/algorithm/set")) {
            org.json.JSONArray algorithm = settingsOf(form.get("deviceSerial")).getJSONArray("algorithm");
            if (!form.get("value").matches("[1-6]")) {
                return result(PARAM_ERROR, "sensitivity must be 1 to 6");
            }
            for (int i = 0; i < algorithm.length(); i++) {
                JSONObject info = algorithm.getJSONObject(i);
                if (info.getInt("channel") == Integer.parseInt(form.get("channel")) && info.getString("type").equals(form.get("type"))) {
                    info.put("value", form.get("value"));
                    return result(0, "ok");
                }
            }
            return result(PARAM_ERROR, "no such channel");
        } else if (path.equals("/api/device/whistle/get")) {
            return result(0, "ok").put("whistle", settingsOf(form.get("deviceSerial")).getJSONObject("whistle"));
        } else if (path.equals("/api/device/whistle/set")) {
            int duration = Integer.parseInt(form.get("duration"));
            if (!form.get("status").matches("[01]") || duration < 60 || duration > 600) {
                return result(PARAM_ERROR, "whistle status 0 or 1, duration 60 to 600 s");
            }
            settingsOf(form.get("deviceSerial")).put("whistle", new JSONObject().put("status", Integer.parseInt(form.get("status")))
                    .put("duration", duration).put("volume", Integer.parseInt(form.get("volume"))));
            return result(0, "ok");
        } else if (path.equals("/api/device/whistle/channel/get")) {
            return result(0, "ok").put("channelWhistles", settingsOf(form.get("deviceSerial")).getJSONArray("channelWhistles"));
        } else if (path.equals("/api/device/whistle/channel/set")) {
            org.json.JSONArray channels = settingsOf(form.get("deviceSerial")).getJSONArray("channelWhistles");
            for (int i = 0; i < channels.length(); i++) {
                if (channels.getJSONObject(i).getInt("channelNo") == Integer.parseInt(form.get("channelNo"))) {
                    channels.getJSONObject(i).put("status", Integer.parseInt(form.get("status")));
                    return result(0, "ok");
                }
            }
            return result(PARAM_ERROR, "no such channel");
        } else if (path.equals("/api/device/alarmarea/get")) {
            JSONObject areas = settingsOf(form.get("deviceSerial")).getJSONObject("alarmArea");
            return result(0, "ok").put("alarmArea", new JSONObject().put("area", areas.optString(form.get("channelNo"), "")));
        } else if (path.equals("/api/device/alarmarea/set")) {
            if (!form.get("area").matches("[01]{396}")) {
                return result(PARAM_ERROR, "the area is 18 rows of 22 cells");
            }
            settingsOf(form.get("deviceSerial")).getJSONObject("alarmArea").put(form.get("channelNo"), form.get("area"));
            return result(0, "ok");
        } else if (path.equals("/api/device/callrecord/get")) {
            return result(0, "ok").put("callRecords", settingsOf(form.get("deviceSerial")).getJSONArray("callRecords"));
        } else if (path.equals("/api/device/delete")) {
            String serial = form.get("deviceSerial");
            for (String list : new String[]{"devices", "cameras"}) {
                org.json.JSONArray items = data.getJSONArray(list);
                for (int i = items.length() - 1; i >= 0; i--) {
                    if (items.getJSONObject(i).getString("deviceSerial").equals(serial)) {
                        items.remove(i);
                    }
                }
            }
            data.getJSONObject("deviceSettings").remove(serial);
            return result(0, "ok");
        }

        if (path.startsWith("/api/playback/")) {
            JSONObject camera = data.optJSONObject("playback") == null ? null : data.getJSONObject("playback").optJSONObject(form.get("deviceSerial"));
            if (camera == null) {
                return result(DEVICE_NOT_EXIST, "device not exist");
            }
            JSONArray records = camera.getJSONArray("records");
            if (path.equals("/api/playback/records")) {
                long from = Long.parseLong(form.get("startTime"));
                long to = Long.parseLong(form.get("endTime"));
                JSONArray day = new JSONArray();
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    long start = seededTime(record, "start");
                    long end = seededTime(record, "end");
                    if (record.getInt("channelNo") == Integer.parseInt(form.get("channelNo"))
                            && record.getBoolean("cloud") == Boolean.parseBoolean(form.get("cloud")) && start < to && end > from) {
                        day.put(new JSONObject().put("id", record.getString("id")).put("startTime", start)
                                .put("endTime", end).put("collected", record.optBoolean("collected")));
                    }
                }
                return result(0, "ok").put("records", day).put("cloudExpired", camera.optBoolean("cloudExpired"));
            }
            int index = -1;
            for (int i = 0; i < records.length(); i++) {
                if (records.getJSONObject(i).getString("id").equals(form.get("id"))) {
                    index = i;
                }
            }
            if (index < 0) {
                return result(RECORD_NOT_EXIST, "record not exist");
            } else if (path.equals("/api/playback/delete")) {
                records.remove(index);
                return result(0, "ok");
            } else if (path.equals("/api/playback/collect")) {
                records.getJSONObject(index).put("collected", Boolean.parseBoolean(form.get("collected")));
                return result(0, "ok");
            }
        }

        if (path.equals("/api/cloud/info")) {
            if (findDevice(form.get("deviceSerial")) == null) {
                return result(DEVICE_NOT_EXIST, "device not exist");
            }
            JSONObject cloud = data.getJSONObject("cloudStorage").optJSONObject(form.get("deviceSerial"));
            return cloud == null ? result(CLOUD_NOT_SUPPORT, "cloud storage not supported")
                    : result(0, "ok").put("cloudInfo", cloud);
        }

        return null;
    }

    private static JSONObject result(int code, String description) throws JSONException {
        return new JSONObject().put("resultCode", code).put("resultDes", description);
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** A seeded recording time: "daysAgo" days before today at the "HH:mm:ss" under the key, in ms. */
    private static long seededTime(JSONObject record, String key) throws JSONException {
        String[] hms = record.getString(key).split(":");
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, -record.getInt("daysAgo"));
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        time.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        time.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }

    private JSONObject findDevice(String deviceSerial) throws JSONException {
        for (int i = 0; i < data.getJSONArray("devices").length(); i++) {
            if (data.getJSONArray("devices").getJSONObject(i).getString("deviceSerial").equals(deviceSerial)) {
                return data.getJSONArray("devices").getJSONObject(i);
            }
        }
        return null;
    }

    /** Result codes of the verification-code calls. */
    public static final int VERIFY_CODE_WRONG = 101011;
    public static final int CONTACT_REFUSED = 101012;

    private String sentCode;
    private String codeBiz;
    private String codeContact;
    private boolean oldVerified;

    /** The verification code last "sent", null once used. */
    public synchronized String sentCode() {
        return sentCode;
    }

    /** The account as it now stands. */
    public synchronized JSONObject account() throws JSONException {
        return data.getJSONObject("account");
    }

    /**
     * Where a code for the business type goes: the account's own email or phone (given plain or
     * masked) for the old contact and for deleting, a well-formed new one after the old is checked.
     */
    private String codeContact(JSONObject account, String bizType, String contact) throws JSONException {
        String email = account.getString("email");
        String phone = account.getString("phone");
        if ("UPDATE_VALIDATE_OLD_EMAIL".equals(bizType)) {
            return contact != null && (contact.equals(email) || contact.equals(account.getString("confusedEmail"))) ? email : null;
        } else if ("UPDATE_VALIDATE_OLD_PHONE".equals(bizType)) {
            return contact != null && (contact.equals(phone) || contact.equals(account.getString("confusedPhone"))) ? phone : null;
        } else if ("USER_DELETE".equals(bizType)) {
            return email.equals(contact) || phone.equals(contact) ? contact : null;
        } else if ("UPDATE_VALIDATE_NEW_EMAIL".equals(bizType)) {
            return oldVerified && contact != null && contact.matches("[^@\\s]+@[^@\\s]+") ? contact : null;
        } else if ("UPDATE_VALIDATE_NEW_PHONE".equals(bizType)) {
            return oldVerified && contact != null && contact.matches("\\d{5,15}") ? contact : null;
        }
        return null;
    }

    /** Whether dotted version a is after b (b missing counts as older). */
    private static boolean isNewer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** The settings of the account's device (its "deviceSettings" entry, made empty at first use), else null. */
    private JSONObject settingsOf(String serial) throws JSONException {
        if (findDevice(serial) == null) {
            return null;
        }
        if (!data.has("deviceSettings")) {
            data.put("deviceSettings", new JSONObject());
        }
        JSONObject all = data.getJSONObject("deviceSettings");
        if (!all.has(serial)) {
            all.put(serial, new JSONObject().put("settings", new JSONObject()).put("algorithm", new org.json.JSONArray())
                    .put("whistle", new JSONObject()).put("channelWhistles", new org.json.JSONArray())
                    .put("alarmArea", new JSONObject()).put("callRecords", new org.json.JSONArray()));
        }
        return all.getJSONObject(serial);
    }
}
