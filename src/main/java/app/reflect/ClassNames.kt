/*
 * Holds the canonical class names of PrimaryTarget and SecondaryTarget, computed once when the
 * object is first accessed.
 */
package app.reflect

import app.targets.PrimaryTarget
import app.targets.SecondaryTarget

object ClassNames {
    val firstClassName: String = PrimaryTarget::class.java.canonicalName as String
    val secondClassName: String = SecondaryTarget::class.java.canonicalName as String
}
