/*
 * Shows one of three stacked state panels (empty, loading, error) inside this RelativeLayout.
 * Panels come from the setters or, on the first state change, from default layouts. They are put
 * into one centred inner RelativeLayout that is attached only once. Each later state change
 * toggles visibility and starts or stops the LoadingView animation in the loading panel. The show
 * methods make the whole layout visible, set the type and redraw; hide only makes the layout gone.
 * Panel views and button settings must be set before the first state change, since panels are
 * attached once and buttons are wired only on default panels.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

public class EmptyLayout extends RelativeLayout{
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_LOADING = 2;
    public static final int TYPE_ERROR = 3;

    private Context mContext;
    private LayoutInflater mInflater;

    private ViewGroup mLoadingView;
    private ViewGroup mEmptyView;
    private ViewGroup mErrorView;
    /**
     * Loading is the starting type, but nothing is attached or shown until setEmptyType or a show
     * method runs changeEmptyType.
     */
    private int mEmptyType = TYPE_LOADING;
    /**
     * Set once the inner container has been added, so later state changes only toggle visibility
     * instead of adding the panels again.
     */
    private boolean mViewsAdded;

    private View.OnClickListener mLoadingButtonClickListener;
    private View.OnClickListener mEmptyButtonClickListener;
    private View.OnClickListener mErrorButtonClickListener;
    /**
     * These literal defaults are replaced in init by string resources before any panel is shown.
     */
    private String mErrorMessage = "Oops! Something wrong happened";
    /**
     * A message view id of zero or less means refreshMessages skips that panel. setDefaultValues
     * sets the empty and error ids to R.id.textViewMessage when it inflates the default panels.
     */
    private int mErrorMessageViewId;
    private String mEmptyMessage = "No items yet";
    private int mEmptyMessageViewId;
    private String mLoadingMessage = "Please wait";
    private int mLoadingMessageViewId;
    /**
     * Button ids are looked up only inside default panels inflated by setDefaultValues; a custom
     * panel's buttons are not touched.
     */
    private int mErrorViewButtonId = R.id.buttonError;
    private int mEmptyViewButtonId = R.id.buttonEmpty;
    private int mLoadingAnimationViewId;
    private boolean mShowEmptyButton = false;
    private boolean mShowLoadingButton = true;
    private boolean mShowErrorButton = true;

    public EmptyLayout(Context context) {
        super(context);
        mContext = context;
        // The inflater must exist before init and before any set*ViewRes call or first state
        // change, because those inflate panels with it.
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init();
    }

    public ViewGroup getLoadingView() {
        return mLoadingView;
    }

    public void setLoadingView(ViewGroup mLoadingView) {
        this.mLoadingView = mLoadingView;
    }

    public void setLoadingViewRes(int layoutResID) {
        // Inflated with no parent, so the panel stays detached until the first state change adds
        // it to the inner container.
        this.mLoadingView = (ViewGroup) mInflater.inflate(layoutResID, null);
    }

    public ViewGroup getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(ViewGroup mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    public void setEmptyViewRes(int layoutResID) {
        this.mEmptyView = (ViewGroup) mInflater.inflate(layoutResID, null);
    }

    public ViewGroup getErrorView() {
        return mErrorView;
    }

    public void setErrorView(ViewGroup mErrorView) {
        this.mErrorView = mErrorView;
    }

    public void setErrorViewRes(int layoutResID) {
        this.mErrorView = (ViewGroup) mInflater.inflate(layoutResID, null);
    }

    public int getEmptyType() {
        return mEmptyType;
    }

    /**
     * Redraws at once with the new type but, unlike the show methods, does not make this layout
     * visible.
     */
    public void setEmptyType(int mEmptyType) {
        this.mEmptyType = mEmptyType;
        changeEmptyType();
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * The text view id is kept; the text is written into the error panel only when refreshMessages
     * runs on the next state change.
     */
    public void setErrorMessage(String mErrorMessage, int textViewId) {
        this.mErrorMessage = mErrorMessage;
        this.mErrorMessageViewId = textViewId;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public String getEmptyMessage() {
        return mEmptyMessage;
    }

    public void setEmptyMessage(String mEmptyMessage, int textViewId) {
        this.mEmptyMessage = mEmptyMessage;
        this.mEmptyMessageViewId = textViewId;
    }

    public void setEmptyMessage(String mEmptyMessage) {
        this.mEmptyMessage = mEmptyMessage;
    }

    public String getLoadingMessage() {
        return mLoadingMessage;
    }

    public void setLoadingMessage(String mLoadingMessage, int textViewId) {
        this.mLoadingMessage = mLoadingMessage;
        this.mLoadingMessageViewId = textViewId;
    }

    public void setLoadingMessage(String mLoadingMessage) {
        this.mLoadingMessage = mLoadingMessage;
    }

    public int getLoadingAnimationViewId() {
        return mLoadingAnimationViewId;
    }

    public void setLoadingAnimationViewId(int mLoadingAnimationViewId) {
        this.mLoadingAnimationViewId = mLoadingAnimationViewId;
    }

    public OnClickListener getLoadingButtonClickListener() {
        return mLoadingButtonClickListener;
    }

    public void setLoadingButtonClickListener(
            OnClickListener mLoadingButtonClickListener) {
        this.mLoadingButtonClickListener = mLoadingButtonClickListener;
    }

    public OnClickListener getEmptyButtonClickListener() {
        return mEmptyButtonClickListener;
    }

    public void setEmptyButtonClickListener(
            OnClickListener mEmptyButtonClickListener) {
        this.mEmptyButtonClickListener = mEmptyButtonClickListener;
    }

    public OnClickListener getErrorButtonClickListener() {
        return mErrorButtonClickListener;
    }

    public void setErrorButtonClickListener(
            OnClickListener mErrorButtonClickListener) {
        this.mErrorButtonClickListener = mErrorButtonClickListener;
    }

    public boolean isEmptyButtonShown() {
        return mShowEmptyButton;
    }

    public void setShowEmptyButton(boolean mShowEmptyButton) {
        this.mShowEmptyButton = mShowEmptyButton;
    }

    public boolean isLoadingButtonShown() {
        return mShowLoadingButton;
    }

    public void setShowLoadingButton(boolean mShowLoadingButton) {
        this.mShowLoadingButton = mShowLoadingButton;
    }

    public boolean isErrorButtonShown() {
        return mShowErrorButton;
    }

    public void setShowErrorButton(boolean mShowErrorButton) {
        this.mShowErrorButton = mShowErrorButton;
    }

    public int getErrorViewButtonId() {
        return mErrorViewButtonId;
    }

    public void setErrorViewButtonId(int mErrorViewButtonId) {
        this.mErrorViewButtonId = mErrorViewButtonId;
    }

    public int getEmptyViewButtonId() {
        return mEmptyViewButtonId;
    }

    public void setEmptyViewButtonId(int mEmptyViewButtonId) {
        this.mEmptyViewButtonId = mEmptyViewButtonId;
    }

    /**
     * setDefaultValues runs first so every panel exists before refreshMessages searches it and
     * before the container is built. Example: a first showLoading with no custom panels inflates
     * all three defaults and sets the empty and error message ids to textViewMessage. The loading
     * id stays 0, so only the empty and error texts are written. The container then receives the
     * empty, loading and error panels in that order, and the loading case shows only the loading
     * panel.
     */
    private void changeEmptyType(){
        setDefaultValues();
        refreshMessages();
        if (!mViewsAdded){
            // The inner container fills this layout and centres its content, so whichever panel is
            // visible sits in the middle.
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            RelativeLayout rl = new RelativeLayout(mContext);
            rl.setGravity(Gravity.CENTER);
            rl.setLayoutParams(lp);
            if (mEmptyView != null){
                rl.addView(mEmptyView);
            }
            if (mLoadingView != null){
                rl.addView(mLoadingView);
            }
            if (mErrorView != null){
                rl.addView(mErrorView);
            }
            // The flag is set before addView; it is never reset, so panels set after this point
            // are not attached.
            mViewsAdded = true;
            this.addView(rl);

        }
        // A type other than the three constants matches no case, so panel visibility stays as it
        // was.
        switch (mEmptyType){
            case TYPE_EMPTY:
                if (mEmptyView != null){
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                if (mErrorView != null){
                    mErrorView.setVisibility(View.GONE);
                }
                if (mLoadingView != null) {
                    // The loading panel, default or custom, has to hold a LoadingView with id
                    // imageViewLoading, since the result is used directly to stop the animation.
                    LoadingView loadingView = mLoadingView.findViewById(R.id.imageViewLoading);
                    loadingView.stopLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                break;
            case TYPE_LOADING:
                if (mEmptyView != null){
                    mEmptyView.setVisibility(View.GONE);
                }
                if (mErrorView != null){
                    mErrorView.setVisibility(View.GONE);
                }
                if (mLoadingView != null){
                    LoadingView loadingView = (LoadingView) mLoadingView.findViewById(R.id.imageViewLoading);
                    loadingView.startLoading();
                    // Searched from mLoadingView only. The fixed text here replaces whatever
                    // refreshMessages wrote.
                    TextView msgView = (TextView)mLoadingView.findViewById(R.id.textViewMessage);
                    if (msgView != null){
                        msgView.setVisibility(View.VISIBLE);
                        msgView.setText("加载中...");
                    }
                    mLoadingView.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_ERROR:
                if (mEmptyView!= null){
                    mEmptyView.setVisibility(View.GONE);
                }
                if (mErrorView != null){
                    mErrorView.setVisibility(View.VISIBLE);
                }
                if (mLoadingView != null) {
                    LoadingView loadingView = mLoadingView.findViewById(R.id.imageViewLoading);
                    loadingView.stopLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Writes each stored message into its panel when that panel's text view id is above zero and
     * the message is non-null. showEmpty(String) depends on this to display its new text.
     */
    private void refreshMessages(){
        if (mEmptyMessageViewId > 0 && mEmptyMessage != null){

            TextView tx = mEmptyView.findViewById(mEmptyMessageViewId);
            tx.setText(mEmptyMessage);
        }
        if (mLoadingMessageViewId > 0 && mLoadingMessage != null){
            TextView tx = mLoadingView.findViewById(mLoadingMessageViewId);
            tx.setText(mLoadingMessage);
        }
        if (mErrorMessageViewId > 0 && mErrorMessage != null){
            TextView tx = mErrorView.findViewById(mErrorMessageViewId);
            tx.setText(mErrorMessage);
        }
    }

    /**
     * Inflates only the panels that are still null, so a panel supplied through a setter is used
     * as given. The empty and error buttons are configured only on a freshly inflated default.
     * With the defaults, mShowEmptyButton is false, so the empty panel's button is hidden. The
     * error button is shown only if a listener was set beforehand; otherwise it is hidden.
     */
    private void setDefaultValues() {
        if (mEmptyView == null){
            this.mEmptyView = (ViewGroup) mInflater.inflate(
                    R.layout.widget_emptylayout_empty, null);

            if (mEmptyMessageViewId <= 0){
                mEmptyMessageViewId = R.id.textViewMessage;
            }
            // All three conditions must hold for the button to be shown and wired; otherwise the
            // branch below hides it when the id is positive.
            if (mShowEmptyButton && mEmptyViewButtonId > 0 && mEmptyButtonClickListener != null){
                View emptyViewButton = mEmptyView.findViewById(mEmptyViewButtonId);
                if (emptyViewButton != null){
                    emptyViewButton.setOnClickListener(mEmptyButtonClickListener);
                    emptyViewButton.setVisibility(View.VISIBLE);
                }
            } else if (mEmptyViewButtonId > 0){
                View emptyViewButton = mEmptyView.findViewById(mEmptyViewButtonId);
                emptyViewButton.setVisibility(View.GONE);
            }
        }
        if (mLoadingView == null){
            this.mLoadingView = (ViewGroup) mInflater.inflate(
                    R.layout.widget_emptylayout_loading, null);

            // Records the default panel's LoadingView id; changeEmptyType itself looks up
            // R.id.imageViewLoading.
            mLoadingAnimationViewId = R.id.imageViewLoading;
        }
        if (mErrorView == null){
            this.mErrorView = (ViewGroup) mInflater.inflate(
                    R.layout.widget_emptylayout_error, null);

            if (mErrorMessageViewId <= 0){
                mErrorMessageViewId = R.id.textViewMessage;
            }
            if (mShowErrorButton && mErrorViewButtonId > 0 && mErrorButtonClickListener != null){
                View errorViewButton = mErrorView.findViewById(mErrorViewButtonId);
                if (errorViewButton != null){
                    errorViewButton.setOnClickListener(mErrorButtonClickListener);
                    errorViewButton.setVisibility(View.VISIBLE);
                }
            } else if (mErrorViewButtonId > 0){
                View errorViewButton = mErrorView.findViewById(mErrorViewButtonId);
                errorViewButton.setVisibility(View.GONE);
            }
        }

    }

    private static Animation getRotateAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        return rotateAnimation;
    }

    private void init(){
        // Called by both constructors after the inflater is set, so the messages come from
        // resources rather than the literal field defaults.
        mErrorMessage = mContext.getString(R.string.net_error);
        mEmptyMessage = mContext.getString(R.string.empty_message);
        mLoadingMessage = mContext.getString(R.string.waiting);
    }

    public void showEmpty() {
        // Making the layout visible first undoes an earlier hide().
        setVisibility(VISIBLE);
        mEmptyType = EmptyLayout.TYPE_EMPTY;
        changeEmptyType();
    }

    public void showEmpty(String strEmpty){
        setVisibility(VISIBLE);
        // The new text takes effect through refreshMessages in changeEmptyType. With a custom
        // empty panel and no message view id set, it is stored but not shown.
        mEmptyMessage = strEmpty;
        mEmptyType = EmptyLayout.TYPE_EMPTY;
        changeEmptyType();
    }

    public void showLoading(){
        setVisibility(VISIBLE);
        mEmptyType = EmptyLayout.TYPE_LOADING;
        changeEmptyType();
    }

    public void showError(){
        setVisibility(VISIBLE);
        mEmptyType = EmptyLayout.TYPE_ERROR;
        changeEmptyType();
    }

    /**
     * Only hides the whole layout; the current type and the loading animation are left as they
     * are.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
