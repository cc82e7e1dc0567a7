/*
 * Declares an empty class with no state or behaviour.
 */
package app.device.model

class DeviceTag {
}
