// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.request;

/**
 * A request on its way through EasyHttp. The app only hands it on (to the request handler and to
 * EasyLog), so it carries nothing here.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {
}
