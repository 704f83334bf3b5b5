// Stand-in for the HTTP client: b makes a real GET of the URL before it returns and hands a JSON
// body to the handler's u; a failed request reaches no u. The system property
// "idioms.content.server" (such as http://127.0.0.1:8080) points every host at that server.
package a.g.a.a;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import e.a.a.a.e_2;

public class p {
    public static String resolve(String url) {
        String server = System.getProperty("idioms.content.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    public static byte[] get(String url, List<e_2> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.add(new e_2(header.getKey(), String.join(",", header.getValue())));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    public void b(Context context, String url, h_2 handler) {
        try {
            List<e_2> headers = new ArrayList<>();
            JSONObject json = new JSONObject(new String(get(url, headers), StandardCharsets.UTF_8));
            handler.u(200, headers.toArray(new e_2[0]), json);
        } catch (Exception e) {
            Log.e("HttpClient", "GET " + url + " failed", e);
        }
    }
}
