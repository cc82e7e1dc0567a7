/*
 * Empty public class with no fields, methods or state.
 */
package app.animation.cache;

public class AnimationBase {
}
