// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.config;

import com.hjq.http.EasyConfig;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import okhttp3.OkHttpClient;

/** The server requests go to: its host, and defaults for body type, cache and client. */
public interface IRequestServer {

    String getHost();

    default IRequestBodyStrategy getBodyType() {
        return RequestBodyType.FORM;
    }

    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    /** How long a cached response stays valid, in milliseconds: by default for ever. */
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }

    /** The client set up with EasyConfig.with(..).into(). */
    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
