package com.zentevio.qdmetro.view;

import com.zentevio.qdmetro.app.MetroApplication;

/**
 * The older version's application for its screens' tests: it is the running MetroApplication the
 * screens read, without starting the push, analytics and crash-report SDKs.
 */
public class OldScreensApp extends MetroApplication {
    @Override
    public void onCreate() {
        metroApplication = this;
    }
}
