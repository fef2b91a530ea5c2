package data.remote.api

/**
 * With the system property `dorrelin.server` set (e.g. "http://127.0.0.1:8123"), a named root
 * becomes that server plus the root's path; otherwise the named root is used as it is.
 */
fun serverUrl(namedUrl: String): String {
    val server = System.getProperty("dorrelin.server")?.takeIf { it.isNotBlank() } ?: return namedUrl
    return server.trimEnd('/') + java.net.URI(namedUrl).rawPath
}
