package data.remote.api

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerUrlTest {

    @After
    fun clear() {
        System.clearProperty("dorrelin.server")
    }

    @Test
    fun namedRootIsKeptWithoutTheSettingAndMovedToTheServerWithIt() {
        assertEquals("https://api.shop.example/api/v1/", serverUrl("https://api.shop.example/api/v1/"))
        System.setProperty("dorrelin.server", "http://127.0.0.1:8123/")
        assertEquals("http://127.0.0.1:8123/api/v1/", serverUrl("https://api.shop.example/api/v1/"))
        assertEquals("http://127.0.0.1:8123", serverUrl("https://api.shop.example"))
    }
}
