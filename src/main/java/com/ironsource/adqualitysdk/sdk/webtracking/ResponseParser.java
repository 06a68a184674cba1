/*
 * Sends one JSON object as a UTF-8 POST body to a URL and wraps the answer's status code, status
 * message, body text and receive time in a Response. Any I/O failure is logged under the
 * reporter's tag and yields null. The connection is disconnected on every path.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Posts a JSON body to the back end and reads its answer into a {@link Response}. */
final class ResponseParser {
    /**
     * This limit applies separately to connecting and to each read, and the call blocks its thread
     * for that long.
     */
    private static final int TIMEOUT_MS = 15000;

    private ResponseParser() {
    }

    static Response parse(JSONObject json, String postUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(postUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream for statuses of 400 and above. So a 404
            // still gives a Response with code 404 and the error body.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new Response(read(in), code, connection.getResponseMessage(), System.currentTimeMillis());
        } catch (IOException e) {
            Logger.logException(EventReporter.tag, postUrl, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins the info's code and text and the payload with single spaces; a null response throws.
     */
    static String toText(Response response) {
        return response.getInfo().getCode() + " " + response.getInfo().getText() + " " + response.getPayload();
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can be null when there is no body, and that reads as no text.
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are gathered until read returns -1 and are decoded as UTF-8 only at the end.
            // That way a multi-byte character split across two reads stays whole.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
