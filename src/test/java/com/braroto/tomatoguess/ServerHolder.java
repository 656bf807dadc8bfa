package com.braroto.tomatoguess;

import java.net.URI;

import standin.server.StandInServer;

/** Starts the server stand-in once, on the address the build gives in tomatoguess.server. */
public final class ServerHolder {

    private static StandInServer server;

    private ServerHolder() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(URI.create(System.getProperty("tomatoguess.server")).getPort());
        }
        return server;
    }
}
