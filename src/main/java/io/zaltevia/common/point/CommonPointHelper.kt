/*
 * Singleton that takes all its behaviour from SensorBaseHelper and adds no members.
 */
package io.zaltevia.common.point

import io.zaltevia.sensors.SensorBaseHelper

object CommonPointHelper :SensorBaseHelper() {
}
