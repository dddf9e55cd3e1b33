package com.melririx.honey.model

/** One line of a package's description; [type] 1 shows [value] as a price. */
data class PackageDescBean(
    var type: Int? = null,
    var value: String? = null,
    var name: String? = null,
)
