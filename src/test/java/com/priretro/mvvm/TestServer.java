package com.priretro.mvvm;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;

import stubserver.AppServer;

/** Starts the app server's stand-in in this JVM on the manifest's API_DOMAIN port, once. */
public final class TestServer {
    public static final int PORT = 8866;
    private static AppServer server;

    private TestServer() {
    }

    /** The running stand-in; null when another process already serves the port. */
    public static synchronized AppServer start() throws IOException {
        if (server == null && !portInUse()) {
            server = new AppServer(Paths.get("stubs/server/products.tsv"));
            server.start(PORT);
        }
        return server;
    }

    private static boolean portInUse() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
