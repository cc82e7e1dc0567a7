/*
 * Keeps one SharedPreferences wrapper per name in a shared concurrent map, so repeated lookups of
 * a name return the same instance.
 */
package app.utils;

import core.context.AppContextHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint({"ApplySharedPref"})
public final class SpUtils {
    public static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();

    public SharedPreferences preferences;

    // Opens the named preferences file through the application context from AppContextHolder.
    public SpUtils(String name, int mode) {
        preferences = AppContextHolder.getApp()
                .getSharedPreferences(name, mode);
    }

    // An empty or whitespace-only tag maps to the default name; a null tag throws
    // NullPointerException at the length call.
    public static SpUtils getInstance(String tag) {
        boolean isSpace = true;
        for (int index = 0, length = tag.length();
             index < length; index++) {
            if (!Character.isWhitespace(tag.charAt(index))) {
                isSpace = false;
                break;
            }
        }
        // 如果设置的空字符串则把spName置为默认值
        if (isSpace) {
            tag = "spUtils";
        }

        SpUtils sp = instances.get(tag);
        // Checked again under the class lock so two threads asking for a new name create only one
        // instance.
        if (sp == null) {
            synchronized (SpUtils.class) {
                sp = instances.get(tag);
                if (sp == null) {
                    sp = new SpUtils(tag, Context.MODE_PRIVATE);
                    instances.put(tag, sp);
                }
            }
        }
        return sp;
    }

}
