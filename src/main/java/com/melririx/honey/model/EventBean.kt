/*
 * Holds an event id, an action and extra text, all nullable and defaulting to null, so it can be
 * built with no arguments.
 */
package com.melririx.honey.model

data class EventBean(
        var event_id: String? = null,
        var action: String? = null,
        var ext: String? = null
)
