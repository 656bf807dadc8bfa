/*
 * Lets the user view and edit a single receiving address. onCreate fetches the stored address from
 * the server and fills the form, and Save posts the edited fields back and closes the screen when
 * the reply has a message. A shared dirty flag, mUpdated, is raised by any text change and lowered
 * only after the form is filled from the server, so pressing Save with no edits just closes. The
 * area is picked from a bottom popup rather than typed, and picking it empties the
 * detailed-address field.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.ReceivingAddr;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.AddressChoosePopwindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class EditAddressActivity extends BaseActivity {

    @Bind(R.id.edit_address_et_name) EditText mEditAddressEtName;
    @Bind(R.id.edit_address_et_phone) EditText mEditAddressEtPhone;
    @Bind(R.id.edit_address_et_area) TextView mEditAddressEtArea;
    @Bind(R.id.edit_address_rl_area) RelativeLayout mEditAddressRlArea;
    @Bind(R.id.edit_address_et_detailed) EditText mEditAddressEtDetailed;
    @Bind(R.id.edit_address_tv_detailed) TextView mEditAddressTvDetailed;
    @Bind(R.id.edit_address_layout) LinearLayout mEditAddressLayout;
    @Bind(R.id.ib_navi) ImageButton mIbNavi;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.tv_save) TextView mTvSave;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.edit_address_tv_name) TextView mEditAddressTvName;
    @Bind(R.id.edit_address_tv_phone) TextView mEditAddressTvPhone;
    @Bind(R.id.edit_address_tv_area) TextView mEditAddressTvArea;
    private AddressChoosePopwindow mPopwindow;
    /**
     * Dirty flag: true once any of the four fields changes after the last fill from the server.
     */
    private boolean mUpdated = false;
    /**
     * Address loaded from the server. It stays null until that reply arrives with data; after
     * that, its addrId is sent on save.
     */
    private ReceivingAddr mAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        mTvTitle.setText("收货地址");
        // One watcher is shared by the name, phone and detailed fields; only afterTextChanged does
        // anything.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUpdated = true;
            }
        };
        mEditAddressEtName.addTextChangedListener(watcher);
        mEditAddressEtPhone.addTextChangedListener(watcher);
        mEditAddressEtDetailed.addTextChangedListener(watcher);
        // The area gets its own watcher because a new area also invalidates the detailed address.
        // For example, picking a new area wipes the street text, so Save then stops at the
        // detailed-address check until it is retyped.
        mEditAddressEtArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUpdated = true;
                mEditAddressEtDetailed.setText("");
            }
        });
        // The fetch runs last, after the watchers exist, so the fill from the server fires them
        // and setData must reset the flag.
        getAddressInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * A new popup is built on each tap. The area it returns goes into the area field, which fires
     * the area watcher.
     */
    private void showAddressPop (){
        mPopwindow = new AddressChoosePopwindow(this, new AddressChoosePopwindow.PopWheelViewSelectListener() {
            @Override
            public void onSelect(String area) {
                mEditAddressEtArea.setText(area);
            }

            @Override
            public void onTimeSelect(String beginTime, String endTime) {

            }
        });
        // Anchored at the bottom of the root layout with no offset.
        mPopwindow.showAtLocation(findViewById(R.id.edit_address_layout), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.ib_navi, R.id.tv_save, R.id.edit_address_rl_area}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                finish();
                break;
            case R.id.tv_save:
                // Without edits there is nothing to send, so Save only closes.
                if (!mUpdated) {
                    finish();
                    return;
                }
                // Required fields are checked in order: name, phone, detailed. The first one that
                // is empty after trim gets a toast and stops the save; the area is not checked
                // here.
                if (TextUtils.isEmpty(mEditAddressEtName.getText().toString().trim())) {
                    toast("请填写联系人。");
                    return;
                }
                if (TextUtils.isEmpty(mEditAddressEtPhone.getText().toString().trim())) {
                    toast("请填写联系电话。");
                    return;
                }
                if (TextUtils.isEmpty(mEditAddressEtDetailed.getText().toString().trim())) {
                    toast("请填写详细收货地址。");
                    return;
                }
                updateAddressInfo();
                break;
            case R.id.edit_address_rl_area:
                showAddressPop();
                break;
        }
    }

    private void setData() {
        if (mAddr != null) {
            mEditAddressEtName.setText("" + mAddr.contact);
            mEditAddressEtPhone.setText("" + mAddr.mobile);
            // The area first: setting it empties the detailed field (the area's watcher).
            mEditAddressEtArea.setText("" + mAddr.area);
            mEditAddressEtDetailed.setText("" + mAddr.address);
            // The setText calls above fired the watchers and set mUpdated, so it is lowered again
            // to mark the form as matching the server.
            mUpdated = false;
        }
    }

    private void getAddressInfo() {
        PostRequest request = OkGo.post(Urls.GET_RECEIVING_ADDR).tag(this);
        request.execute(new JsonCallback<BaseResponse<ReceivingAddr>>() {
            @Override
            public void onSuccess(BaseResponse<ReceivingAddr> data, Call call,
                                  Response response) {
                // If the reply or its data is null, the form stays empty and mAddr stays null.
                if (data != null && data.data != null) {
                    mAddr = data.data;
                    setData();
                }
            }
        });
    }

    private void updateAddressInfo() {
        String name = mEditAddressEtName.getText().toString().trim();
        // "area" carries the picked area, "address" the detailed field.
        String area = mEditAddressEtArea.getText().toString().trim();
        String address = mEditAddressEtDetailed.getText().toString().trim();
        String phone = mEditAddressEtPhone.getText().toString().trim();
        PostRequest request = OkGo.post(Urls.MODIFY_RECEIVING_ADDR).tag(EditAddressActivity.this);
        // Without a loaded address no addrId is sent, for example when the fetch returned no data.
        if (mAddr != null) {
            request.params("addrId", mAddr.addrId);
        }
        request.params("contact", name);
        request.params("mobile", phone);
        request.params("area", area);
        request.params("address", address);
        request.execute(new JsonCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data, Call call, Response response) {
                // The screen closes only when the reply carries a message; a reply with a null msg
                // leaves the form open with no toast.
                if (data != null && data.msg != null) {
                    ToastUtil.toast(data.msg);
                    finish();
                }
            }
        });
    }
}
