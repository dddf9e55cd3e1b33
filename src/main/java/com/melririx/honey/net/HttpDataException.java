/*
 * An HttpException that also carries an HttpData object, so catch sites can read it through the
 * httpData field or getHttpData.
 */
package com.melririx.honey.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.exception.HttpException;
import com.melririx.honey.model.HttpData;

public final class HttpDataException extends HttpException {

    public final HttpData<?> httpData;

    public HttpDataException(@Nullable String message, HttpData<?> httpData) {
        super(message);
        this.httpData = httpData;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        // Returns the object passed to the constructor, unchanged.
        return httpData;
    }
}
