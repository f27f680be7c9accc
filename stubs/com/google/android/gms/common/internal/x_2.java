// Stand-in for Play services' parcelable of a connection's info (not served).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.StringParcelable;

public final class x_2 extends StringParcelable {
    public static final Creator<x_2> CREATOR = creator(x_2::new, x_2[]::new);

    public x_2(String a) {
        super(a);
    }
}
