/*
 * Bundles the id providers, transport, endpoint, auth token, app name, debug flag and integration
 * info that FingerprintJsClient reads for each visitor request.
 */
package fingerprint.client

import deviceid.AndroidIdProvider
import deviceid.GsfIdProvider
import deviceid.MediaDrmIdProvider
import app.binary.Transport

public class VisitorRequestConfig internal constructor(
    public val androidIdProvider: AndroidIdProvider,
    public val gsfIdProvider: GsfIdProvider,
    public val mediaDrmIdProvider: MediaDrmIdProvider,
    public val httpClient: Transport,
    public val endpointUrl: String,
    public val authToken: String,
    public val appname: String,
    public val debugEnabled: Boolean,
    public val integrationInfo: List<Pair<String, String>>
) : FingerprintInteractor {
    /**
     * Passed as RequestParams.version on every visitor lookup.
     */
    public val version: String = "2.1.0"
}
