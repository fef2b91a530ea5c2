package data.remote.api

/**
 * With the system property `dorrelin.server` set (e.g. "http://127.0.0.1:8123"), a named root
 * becomes that server plus the root's path; otherwise the named root is used as it is.
 */
fun serverUrl(namedUrl: String): String {
    val server = settingServer() ?: return namedUrl
    return server.trimEnd('/') + java.net.URI(namedUrl).rawPath
}

/** The server that the system property `dorrelin.server` names, or null where it is not set. */
fun settingServer(): String? = System.getProperty("dorrelin.server")?.takeIf { it.isNotBlank() }
