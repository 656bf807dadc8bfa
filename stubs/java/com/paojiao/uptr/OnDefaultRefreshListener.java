// Stand-in for uptr's OnDefaultRefreshListener (com.paojiao.uptr), not served: what a
// PtrFrameLayout calls when a refresh starts.
package com.paojiao.uptr;

public interface OnDefaultRefreshListener {

    void onRefreshBegin(PtrFrameLayout frame);
}
