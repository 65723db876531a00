// Stand-in for the app's backend (feedback form and "more apps" list), which can't be had here.
// A plain HTTP server on this machine's loopback address: POST /feedback records the form it
// receives and answers 200 (FeedbackResponseListener takes any answer as success); POST /moreapps
// answers the list of other apps as {"data":[...]} in the fields MoreAppsResponseListener reads;
// GET /icon/N serves a solid-colour PNG for entry N. The app finds it through the string resources
// feedback_url and more_apps_url; the start and the tests start it on the port they name.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StandInServer {
    /** The feedback forms received, in order. */
    public static final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    /** The apps served on /moreapps: package, title, description, icon colour. */
    static final String[][] APPS = {
            {"com.example.musicbox", "Music Box", "Plays the songs on your phone.", "E53935"},
            {"com.example.photoframe", "Photo Frame", "Your pictures as a slide show.", "43A047"},
            {"com.example.notepad", "Quick Notes", "Notes and lists, offline.", "1E88E5"},
            {"com.example.torch", "Torch", "A bright light in one tap.", "FDD835"},
            {"com.example.recorder", "Voice Recorder", "Records memos and meetings.", "8E24AA"},
    };

    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server on 127.0.0.1:port once; waits up to ten minutes while another run holds the port. */
    public static synchronized void start(int port) throws IOException, InterruptedException {
        if (server != null) return;
        for (int tries = 0; ; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                break;
            } catch (BindException e) {
                if (tries >= 3000) throw e;
                Thread.sleep(200);
            }
        }
        server.createContext("/feedback", StandInServer::feedback);
        server.createContext("/moreapps", StandInServer::moreApps);
        server.createContext("/icon/", StandInServer::icon);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        feedback.add(form);
        System.out.println("stand-in server: feedback received " + form);
        answer(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
    }

    private static void moreApps(HttpExchange exchange) throws IOException {
        form(exchange);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 0; i < APPS.length; i++) {
            String link = "https://play.google.com/store/apps/details?id=" + APPS[i][0];
            json.append(i == 0 ? "" : ",").append("{\"package_name\":\"").append(APPS[i][0])
                    .append("\",\"app_link\":\"").append(link)
                    .append("\",\"native_banner\":\"").append(base).append("/icon/").append(i)
                    .append("\",\"native_icon\":\"").append(base).append("/icon/").append(i)
                    .append("\",\"native_title\":\"").append(APPS[i][1])
                    .append("\",\"native_desc\":\"").append(APPS[i][2]).append("\"}");
        }
        answer(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void icon(HttpExchange exchange) throws IOException {
        int n;
        try {
            n = Integer.parseInt(exchange.getRequestURI().getPath().substring("/icon/".length()));
        } catch (NumberFormatException e) {
            n = -1;
        }
        if (n < 0 || n >= APPS.length) {
            answer(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int colour = Integer.parseInt(APPS[n][3], 16);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        answer(exchange, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
