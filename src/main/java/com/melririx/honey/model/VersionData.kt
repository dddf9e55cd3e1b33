package com.melririx.honey.model

/**
 * Answer of version/index: [isupdate] and [forcedupdate] are 1 when set.
 */
data class VersionData(
    var isupdate: Int? = null,
    var forcedupdate: Int? = null,
    var download: String? = null,
    var ver: String? = null,
) {
    /** True when an update is out; with [onlyForced], only when it is a forced one. */
    fun needUpdateShow(onlyForced: Boolean): Boolean {
        return isupdate == 1 && (!onlyForced || forcedupdate == 1)
    }
}
