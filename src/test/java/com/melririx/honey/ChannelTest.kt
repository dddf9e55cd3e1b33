package com.melririx.honey

import org.robolectric.RuntimeEnvironment
import com.melririx.honey.utils.ChannelUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channel the start reports to statistics comes from the manifest's CHANNEL meta-data. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @Test
    fun channelIsReadFromTheManifest() {
        ChannelUtils.channel = null
        assertEquals("official", ChannelUtils.resolveChannel(RuntimeEnvironment.getApplication()))
    }
}
