// Stand-in for Play services' parcelable of the package a certificate check is about (not served).
package com.google.android.gms.common;

public final class q_2 extends StringParcelable {
    public static final Creator<q_2> CREATOR = creator(q_2::new, q_2[]::new);

    public q_2(String a) {
        super(a);
    }
}
