/*
 * Compares char sequences of any type by content. The same reference, including both null, counts
 * as equal; one null or different lengths do not. Two Strings use String.equals, and other types
 * are compared char by char.
 */
package app.utils;

public class CharSequenceUtils {
    public static boolean equalsCharSequence(CharSequence s1, CharSequence s2) {
        if (s1 == s2) {
            return true;
        }

        if (s1 == null || s2 == null) {
            return false;
        }
        final int length = s1.length();
        if (length != s2.length()) {
            return false;
        }
        if (s1 instanceof String && s2 instanceof String) {
            return s1.equals(s2);
        }

        for (int i = 0; i < length; i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

}
