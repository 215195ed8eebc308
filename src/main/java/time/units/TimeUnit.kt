package time.units

import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

/**
 * Returns the short English name for the time unit: "ns", "us", "ms", "s",
 * "m", "h" and "d" representing nanoseconds, microseconds, milliseconds,
 * seconds, minutes, hours, and days respectively. The when covers all seven TimeUnit constants,
 * so it needs no else branch.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public fun TimeUnit.shortName(): String = when (this) {
    TimeUnit.NANOSECONDS -> "ns"
    TimeUnit.MICROSECONDS -> "us"
    TimeUnit.MILLISECONDS -> "ms"
    TimeUnit.SECONDS -> "s"
    TimeUnit.MINUTES -> "m"
    TimeUnit.HOURS -> "h"
    TimeUnit.DAYS -> "d"
}
