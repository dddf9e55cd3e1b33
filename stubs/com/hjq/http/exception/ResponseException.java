// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.exception;

import okhttp3.Response;

/** The server answered with a status outside 200-299; the response is kept for the caller. */
public final class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
