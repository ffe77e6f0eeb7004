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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CloudServer {

    /** The result code of a call made without a valid session. */
    public static final int SESSION_INVALID = 99997;
    /** The result code of a sign-in with a wrong name or password. */
    public static final int LOGIN_FAILED = 101014;
    /** The result code of a call about a device the account does not hold. */
    public static final int DEVICE_NOT_EXIST = 120002;
    /** The result code of a cloud-storage call about a device that has no cloud storage. */
    public static final int CLOUD_NOT_SUPPORT = 60020;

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
                    || !account.getString("password").equals(form.get("password"))) {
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
        // web and account calls

        // add-device calls

        // device settings calls

        // playback calls

        // live view calls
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

    private JSONObject findDevice(String deviceSerial) throws JSONException {
        for (int i = 0; i < data.getJSONArray("devices").length(); i++) {
            if (data.getJSONArray("devices").getJSONObject(i).getString("deviceSerial").equals(deviceSerial)) {
                return data.getJSONArray("devices").getJSONObject(i);
            }
        }
        return null;
    }
}
