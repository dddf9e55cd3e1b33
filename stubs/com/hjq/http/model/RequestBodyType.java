// Stand-in for EasyHttp (com.hjq.http), which no registry serves; written from the app's callers.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

/** Body encodings; the app keeps the default, a form body. */
public enum RequestBodyType implements IRequestBodyStrategy {
    FORM
}
