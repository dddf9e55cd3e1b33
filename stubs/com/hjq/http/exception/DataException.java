// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.exception;

public final class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
