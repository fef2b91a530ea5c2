/*
 * Keeps one process-wide session id, created on first request and replaced by
 * checkForegroundSession once it is missing or more than thirty minutes past its start.
 * lastSessionTime is set only when an id is generated, so the timeout counts from session start,
 * not from last use.
 */
package sessionmanager

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object SessionManager {

  private var lastSessionTime: Instant? = null
  private var sessionId: String? = null

  private val SESSION_TIMEOUT: Duration = 30.toDuration(DurationUnit.MINUTES)

  fun getSessionId(): String{
    if (sessionId == null){
      generateNewSession()
    }
    return sessionId!!
  }

  fun checkForegroundSession() {
    val now = Clock.System.now()

    if (sessionId == null || lastSessionTime == null || now - lastSessionTime!! > SESSION_TIMEOUT) {
      generateNewSession()
    }
  }

  private fun generateNewSession() {
    sessionId = generateUniqueId()
    lastSessionTime = Clock.System.now()
  }

  private fun generateUniqueId(): String {
    // Produces four random 32-bit values in unpadded hex joined by dashes, so the parts can differ
    // in length, as in "9f3a01c2-7-ab12-ffffffff".
    return List(4) { Random.nextUInt().toString(16) }.joinToString("-")
  }
}
