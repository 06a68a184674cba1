// Stand-in for the SDK's back end, which can't be had here: a small HTTP server on 127.0.0.1
// (the JDK's com.sun.net.httpserver). It answers the SDK's posts to /config with the
// configuration it was given and those to /events and /errors with the status it is set to,
// keeps every body it receives and prints it.
package com.ironsource.adqualitysdk.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class BackEndServer implements AutoCloseable {

    /** One request that the back end received. */
    public static final class Received {
        public final String path;
        public final String body;

        Received(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return "POST " + path + " " + body;
        }
    }

    private final HttpServer server;
    private final String config;
    private final List<Received> received = new ArrayList<>();
    private volatile int status = 200;

    /** Starts the server on a free port of 127.0.0.1, serving {@code config} at /config. */
    public BackEndServer(String config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The status that /events and /errors answer with from now on. */
    public void setStatus(int status) {
        this.status = status;
    }

    public synchronized List<Received> received(String path) {
        List<Received> matching = new ArrayList<>();
        for (Received request : received) {
            if (request.path.equals(path)) {
                matching.add(request);
            }
        }
        return matching;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Received request = new Received(path, body);
        synchronized (this) {
            received.add(request);
        }
        System.out.println("back end received: " + request);
        boolean isConfig = path.equals("/config");
        byte[] answer = (isConfig ? config : "{}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(isConfig ? 200 : status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
