package app.network;

import oi.b0_2;

public final class HttpException extends RuntimeException {
    public HttpException(b0_2 response) {
        // The message carries only the response fields n and m.
        super("HTTP " + response.n + ": " + response.m);
    }
}
