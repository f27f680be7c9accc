// Stand-in for Firebase's app object (not served): r() tells whether it is the default app, q()
// whether its data collection is on by default.
package com.google.firebase;

public class a_2 {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private final String name;
    private final boolean dataCollectionDefaultEnabled;

    public a_2(String name, boolean dataCollectionDefaultEnabled) {
        this.name = name;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean r() {
        return DEFAULT_APP_NAME.equals(name);
    }

    public boolean q() {
        return dataCollectionDefaultEnabled;
    }
}
