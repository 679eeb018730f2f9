package backend

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The stand-in's moment [id] starts a day from now, so the moments screen shows it as an upcoming drop. */
fun BackendRule.momentStartsTomorrow(id: String) {
    server.data.byId("moments", id).addProperty("startTime", Instant.now().plus(Duration.ofDays(1)).truncatedTo(ChronoUnit.SECONDS).toString())
}
