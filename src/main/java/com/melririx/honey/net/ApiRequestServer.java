/*
 * Supplies HTTP request server settings. The host comes from
 * BaseUrlConstants.Companion.getHost(1), while body type, cache time, cache mode and OkHttpClient
 * each defer to the IRequestServer defaults.
 */
package com.melririx.honey.net;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.melririx.common.net.BaseUrlConstants;

import okhttp3.OkHttpClient;

public final class ApiRequestServer implements IRequestServer {

    @Override
    public IRequestBodyStrategy getBodyType() {
        return IRequestServer.super.getBodyType();
    }

    @NonNull
    @Override
    public String getHost() {
        // The host is looked up on every call and is not stored in this class.
        return BaseUrlConstants.Companion.getHost(1);
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }
}
