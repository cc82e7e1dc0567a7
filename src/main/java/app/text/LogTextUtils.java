/*
 * Static helpers that build log and exception text by joining labels, numbers, URIs, fragments and
 * parser positions, and some of them write to Android's log. Methods that take a StringBuilder
 * append to the caller's builder and change it, and several return its whole content afterwards,
 * not just the part they added. The other methods make new strings or builders. No state is kept
 * between calls.
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class LogTextUtils {
    public static void appendValues(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * Shifts value by shift, scales by scale and offsets by offset, e.g. (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleValue(float value, float shift, float scale, float offset) {
        return (value - shift) * scale + offset;
    }

    public static String appendRecyclerLabel(RecyclerView recyclerView, StringBuilder output) {
        // Returns the builder's whole text, including anything the caller appended before this
        // call.
        output.append(recyclerView.exceptionLabel());
        return output.toString();
    }

    public static StringBuilder newBuilder(String name) {
        return new StringBuilder().append(name);
    }

    public static StringBuilder concatWithInt(String name, int id, String msg) {
        return new StringBuilder().append(name).append(id).append(msg);
    }

    public static void warnWithInt(String name, int id, String msg) {
        // The third argument becomes the log tag, and name plus id becomes the message.
        Log.w(msg, name + id );
    }

    public static StringBuilder concatStrings(String name, String msg) {
        return new StringBuilder().append(name).append(msg);
    }

    public static void warnWithString(String name, String id, String msg) {
        Log.w(msg, name + id);
    }

    /**
     * Appends the fragment's string form, then logs the builder's whole content at debug level
     * under the given tag.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag){
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static String concatInt(String name, int id) {
        return name + id;
    }

    public static String concatLong(String name, long id, String msg) {
        return name + id + msg;
    }

    public static String concatUri(String name, Uri uri){
        return name + uri;
    }

    public static String concatText(String name, String msg) {
        return name + msg;
    }

    public static String concatFragment(String name, Fragment fragment, String msg) {
        return name + fragment + msg;
    }

    public static String concatThree(String name, String id, String msg) {
        return name + id + msg;
    }

    /**
     * Writes code and then suffix after any existing content; for example, code 404 and suffix ":
     * err" add "404: err".
     */
    public static String appendIntAndText(StringBuilder builder, int code, String suffix) {
        builder.append(code);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Adds the parser's current position description before str.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
}
