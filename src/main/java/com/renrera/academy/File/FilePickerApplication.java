/*
 * Application subclass whose onCreate does nothing beyond the platform's own startup.
 */
package com.renrera.academy.File;

import android.app.Application;

public class FilePickerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
