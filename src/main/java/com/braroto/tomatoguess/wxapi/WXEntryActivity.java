package com.braroto.tomatoguess.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.braroto.tomatoguess.event.WxLoginEvent;
import com.braroto.tomatoguess.model.WxUserInfo;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat starts this screen with its answer to the app's request. An accepted sign-in
 * (SendAuth.Resp, ERR_OK) is posted as WxLoginEvent, which LoginActivity turns into a log-in and
 * AccountInfoActivity into a binding; the screen closes after any answer.
 * The answer carries the user's open id only; the nickname and avatar stay empty (the user fills
 * them in afterwards, CompleteInfoActivity).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, Constants.WX_APPID);
        // The SDK calls onResp (or onReq) from within handleIntent, before the screen closes.
        mIWXAPI.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxUserInfo wxUserInfo = new WxUserInfo();
            wxUserInfo.openid = baseResp.openId;
            wxUserInfo.nickname = "";
            wxUserInfo.headimgurl = "";
            BusProvider.getInstance().post(new WxLoginEvent(wxUserInfo));
        }
    }
}
