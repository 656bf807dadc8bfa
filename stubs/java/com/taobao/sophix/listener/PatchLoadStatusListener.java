// Plain stand-in for the Sophix hot-fix SDK's PatchLoadStatusListener (com.aliyun.ams:alicloud-android-hotfix,
// not served): the callback the app hands to SophixManager.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
