/*
 * Empty class with no fields, methods or behavior.
 */
package app.utils;

public class Placeholder {
}
