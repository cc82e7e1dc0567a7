/*
 * Wraps a single mutable Boolean flag, exposed as a plain Java field.
 */
package app.device.model

class Flag(@JvmField var enabled: Boolean)
