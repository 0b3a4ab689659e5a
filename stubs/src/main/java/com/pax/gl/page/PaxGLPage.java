// Stand-in for the PAX page SDK's entry point (com.pax.gl.page.PaxGLPage, a vendor library not on Maven Central):
// hands out the one instance; nothing is drawn or printed.
package com.pax.gl.page;

import android.content.Context;

public class PaxGLPage {
    private static final PaxGLPage INSTANCE = new PaxGLPage();

    public static PaxGLPage getInstance(Context context) {
        return INSTANCE;
    }
}
