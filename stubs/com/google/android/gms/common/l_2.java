// Stand-in for Play services' parcelable of a certificate cache key (not served).
package com.google.android.gms.common;

public final class l_2 extends StringParcelable {
    public static final Creator<l_2> CREATOR = creator(l_2::new, l_2[]::new);

    public l_2(String a) {
        super(a);
    }
}
