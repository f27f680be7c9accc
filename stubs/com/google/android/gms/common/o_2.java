// Stand-in for Play services' parcelable of a certificate check's result (not served).
package com.google.android.gms.common;

public final class o_2 extends StringParcelable {
    public static final Creator<o_2> CREATOR = creator(o_2::new, o_2[]::new);

    public o_2(String a) {
        super(a);
    }
}
