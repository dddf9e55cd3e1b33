// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.exception;

public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
