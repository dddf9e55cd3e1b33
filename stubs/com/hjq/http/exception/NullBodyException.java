// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.exception;

/** The response carried no body. */
public final class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
