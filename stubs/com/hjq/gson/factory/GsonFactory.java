// Stand-in for GsonFactory (com.hjq.gson.factory), which no registry serves; written from the app's callers.
package com.hjq.gson.factory;

import com.google.gson.Gson;

/** One Gson shared by the whole app. */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
