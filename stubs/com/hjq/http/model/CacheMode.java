// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.model;

/** How a request uses the response cache; the app keeps the default. */
public enum CacheMode {
    DEFAULT
}
