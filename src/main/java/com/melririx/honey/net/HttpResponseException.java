/*
 * An HttpException carrying only a message, which may be null.
 */
package com.melririx.honey.net;

import androidx.annotation.Nullable;

import com.hjq.http.exception.HttpException;

public final class HttpResponseException extends HttpException {

    public HttpResponseException(@Nullable String message) {
        super(message);
    }
}
