/*
 * Starts a JDK HttpServer on a free local port, records each request's path, query and
 * personalised header, and answers every request with a ud-personalisation token. Two interceptors
 * share an in-memory TokenStorage: the header interceptor stores the token from responses, and the
 * query interceptor adds it as p to marked requests. Three calls show the pattern. The first
 * marked request goes out without a token, the second carries tok1, and the unmarked one gets no
 * query. The marker header never reaches the server.
 */
package app.di.factories;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import app.checktoken.TokenStorage;

/** The personalisation round trip: the token a response hands out goes back as ?p= on a marked request. */
public class PersonalisationInterceptorsTest {

    @Test
    public void tokenFromResponseIsSentOnMarkedRequestsOnly() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, read back when building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI() + " personalised=" + exchange.getRequestHeaders().getFirst("personalised"));
            // Every response hands out the same token, so the stored value after any call is tok1.
            exchange.getResponseHeaders().add("ud-personalisation", "tok1");
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A one-element array lets the anonymous storage below write the value it holds.
        String[] stored = {""};
        TokenStorage store = new TokenStorage() {
            @Override public void setToken(String token) { stored[0] = token; }
            @Override public String getToken() { return stored[0]; }
        };
        // The query interceptor is added first, so on a request it runs before the header
        // interceptor, and on a response it sees the result after the token was stored.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new PersonalisedQueryInterceptor(store))
                .addInterceptor(new PersonalisationHeaderInterceptor(store))
                .build();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The first marked call finds no tok1 stored yet, so it is sent without p; its
            // response stores tok1.
            call(client, new Request.Builder().url(base + "/feed").header("personalised", "true").build());
            call(client, new Request.Builder().url(base + "/feed").header("personalised", "true").build());
            call(client, new Request.Builder().url(base + "/other").build());
        } finally {
            server.stop(0);
        }
        assertEquals("tok1", stored[0]);
        // personalised=null shows the marker header is removed even when no token is added.
        assertEquals("/feed personalised=null", seen.get(0));
        assertEquals("/feed?p=tok1 personalised=null", seen.get(1));
        // The unmarked request gets no p, even though a token is stored by then.
        assertEquals("/other personalised=null", seen.get(2));
    }

    private static void call(OkHttpClient client, Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            // Reading the body fully before try-with-resources closes the response completes the
            // exchange.
            response.body().string();
        }
    }
}
