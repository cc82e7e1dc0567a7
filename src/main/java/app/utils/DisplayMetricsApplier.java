/*
 * Copies the system display's horizontal density onto the app's resources and onto every
 * DisplayMetrics object reachable through fields of the system Resources object. The first run
 * walks the Resources class and its superclasses by reflection. It stores each field that holds a
 * non-null DisplayMetrics in the shared AppContextHolder list, and later runs reuse that list
 * instead of scanning again.
 */
package app.utils;

import core.context.AppContextHolder;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DisplayMetricsApplier implements Runnable {
    @Override
    public void run() {
        Resources system = Resources.getSystem();
        DisplayMetrics systemMetrics = system.getDisplayMetrics();
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        systemMetrics.xdpi = xdpi;
        AppContextHolder.getApp()
                .getResources()
                .getDisplayMetrics().xdpi = xdpi;
        List<Field> fields = AppContextHolder.metricsFields;
        // A null list means no scan has run yet; an empty list still counts as scanned.
        if (fields == null) {
            // First run: collect every DisplayMetrics field of the Resources class hierarchy
            AppContextHolder.metricsFields = new ArrayList<>();
            Class<?> c = system.getClass();
            Field[] declaredFields = c.getDeclaredFields();
            while (declaredFields != null && declaredFields.length > 0) {
                for (Field field : declaredFields) {
                    // Matches fields typed as DisplayMetrics or any of its supertypes; a value
                    // that is not a DisplayMetrics fails the cast and is skipped by the catch.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = null;
                        try {
                            metrics = (DisplayMetrics) field.get(system);
                        } catch (Exception ignored) {
                        }
                        if (metrics != null) {
                            AppContextHolder.metricsFields.add(field);
                            metrics.xdpi = xdpi;
                        }
                    }
                }
                c = c.getSuperclass();
                // Going past Object ends the scan, and a class with no declared fields ends the
                // loop early.
                if (c == null) {
                    return;
                }
                declaredFields = c.getDeclaredFields();
            }
        } else {
            for (final Field field : fields) {
                try {
                    DisplayMetrics metrics = (DisplayMetrics) field.get(system);
                    if (metrics != null) {
                        metrics.xdpi = xdpi;
                    }
                } catch (Exception e) {
                    Log.e("AdaptScreenUtils", "applyMetricsFields: " + e);
                }
            }
        }
    }
}
