// Stand-in for uptr's PtrClassicFrameLayout (com.paojiao.uptr), not served: the PtrFrameLayout the
// app's layouts use.
package com.paojiao.uptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
