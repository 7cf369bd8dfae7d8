/*
 * Runs VersionCleaner in its two modes, deleting local paths and sending a POST to each address.
 * Both tests put a null in the middle of the list to check that it is passed over and the entries
 * after it are still handled.
 */
package com.talberel.device.runnable;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class VersionCleanerTest {
    @TempDir
    Path dir;

    @Test
    void deletesNestedFoldersAndFilesSkippingNulls() throws Exception {
        Path version = Files.createDirectories(dir.resolve("v1/lib"));
        Files.writeString(version.resolve("app.apk"), "apk");
        Path image = Files.writeString(dir.resolve("os.img"), "img");

        // The v1 folder holds a lib subfolder with a file, so its removal shows that folders are
        // deleted together with their contents.
        new VersionCleaner(Arrays.asList(dir.resolve("v1").toString(), null, image.toString()), VersionCleaner.path).run();

        assertFalse(Files.exists(dir.resolve("v1")));
        assertFalse(Files.exists(image));
    }

    @Test
    void postsToEachAddress() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port; the handler records each request and answers
        // 200 with length -1, meaning no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            new VersionCleaner(Arrays.asList(base + "/files/a.apk", null, base + "/files/b.img"), VersionCleaner.url).run();
        } finally {
            // Stopping in finally frees the port even when run throws.
            server.stop(0);
        }

        assertEquals(List.of("POST /files/a.apk", "POST /files/b.img"), calls);
    }
}
