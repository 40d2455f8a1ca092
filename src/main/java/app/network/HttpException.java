package app.network;

import okhttp3.Response;

public final class HttpException extends RuntimeException {
    public HttpException(Response response) {
        // The message carries only the response code and message.
        super("HTTP " + response.code() + ": " + response.message());
    }
}
