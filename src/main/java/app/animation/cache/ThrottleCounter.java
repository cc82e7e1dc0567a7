/*
 * consume lowers the shared static remaining count, stopping at zero, and always returns 0f.
 */
package app.animation.cache;

public class ThrottleCounter {
    public static int remaining;

    public static float consume(String drawableName) {
        if (remaining > 0) {
            remaining--;
        }
        return 0f;
    }
}
