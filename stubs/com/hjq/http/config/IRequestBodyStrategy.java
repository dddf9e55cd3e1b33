// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.config;

/** How a request's parameters are put into its body (see model.RequestBodyType). */
public interface IRequestBodyStrategy {
}
