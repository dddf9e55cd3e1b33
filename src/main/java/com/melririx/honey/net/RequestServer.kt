/*
 * Supplies the HTTP library's server host, which is taken from BaseUrlConstants.getHost called
 * with 1.
 */
package com.melririx.honey.net

import com.hjq.http.config.IRequestServer
import com.melririx.common.net.BaseUrlConstants

/**
 *    desc   : 请求服务器配置
 */
class RequestServer : IRequestServer {
    /**
     * 域名
     */
    override fun getHost(): String {
        return BaseUrlConstants.getHost(1)
    }

}
