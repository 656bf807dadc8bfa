/*
 * Builds the editing block for one guess item: an editable title, a number label and a growing
 * list of result rows. Each row has a name field and an optional rate field. Every added row
 * creates a GuessTerm, which text watchers keep updated; it is reported to the add listener on
 * creation and to the delete listener on removal. In delete mode, tapping the background overlay
 * toggles the top and bottom markers and tells the delete-term listener to add or cancel the item,
 * keyed by mMarkLong. mResultTeams holds the row labels, bounding rows between 2 and 12 and
 * driving renumbering. mAllResultView holds the rate views toggled by setResultShowAndHide.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessTerm;
import com.braroto.tomatoguess.utils.CheckEmojiUtils;
import com.braroto.tomatoguess.utils.NumberFormatUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GuessItemView extends LinearLayout{


    public LinearLayout mAddGuessTerm;
    public EditText mTermTitle;
    public TextView mTermNumber;

    private LinearLayout mAddTermResult;
    private View mBgView;
    public View mDeleteTopView;
    public View mDeleteBottomView;
    /**
     * Read by the background click handler; it is public and is set by callers. setBgView has a
     * parameter of the same name and does not change this field.
     */
    public boolean isDeleteView = false;
    private Context mContext;
    private OnAddResultListener mResultListener;
    private OnDeleteResultListener mDeleteListener;
    /**
     * Identifies this item to the OnDeleteTermListener when it is selected or deselected for
     * deletion.
     */
    public long mMarkLong;
    private OnDeleteTermListener mDeleteTermListener;
    /**
     * Holds two views per row, the rate container and its divider line, added and removed in pairs
     * with the row.
     */
    private List<View> mAllResultView = new ArrayList<>();
    public String mOddsType;//竞猜赔率更新类型
    private List<TextView> mResultTeams = new ArrayList<>();//存放所有结果队


    /**
     * The XML constructors leave mOddsType and mMarkLong unset. Only the three-argument
     * constructor sets them, and addResultMode reads mOddsType.
     */
    public GuessItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public GuessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    public GuessItemView(Context context,String  oddsType, long markLong) {
        super(context);
        mContext = context;
        mMarkLong = markLong;
        mOddsType = oddsType;
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        View addTermView = View.inflate(mContext, R.layout.view_guess_item, this);
        mBgView = addTermView.findViewById(R.id.bg_view);
        mAddTermResult = (LinearLayout) addTermView.findViewById(R.id.ll_add_term_result);
        mAddGuessTerm = (LinearLayout) addTermView.findViewById(R.id.ll_add_guess_term);
        mTermNumber = (TextView) addTermView.findViewById(R.id.tv_term_number);
        mTermTitle = (EditText) addTermView.findViewById(R.id.tv_term_title);
        mDeleteTopView = addTermView.findViewById(R.id.view_delete_top);
        mDeleteBottomView = addTermView.findViewById(R.id.view_delete_bottom);
        // Taps do nothing unless isDeleteView is true. The top marker's visibility serves as the
        // selection state, so each tap flips it and notifies the listener accordingly.
        mBgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeleteView){
                    if (mDeleteTopView.getVisibility() == View.VISIBLE){
                        mDeleteTopView.setVisibility(View.INVISIBLE);
                        mDeleteBottomView.setVisibility(View.INVISIBLE);
                        if (mDeleteTermListener != null){//取消删除项
                            mDeleteTermListener.cancelDeleteTerm(mMarkLong);
                        }
                    }else{//选中删除项
                        mDeleteTopView.setVisibility(View.VISIBLE);
                        mDeleteBottomView.setVisibility(View.VISIBLE);
                        if (mDeleteTermListener != null){
                            mDeleteTermListener.addDeleteTerm(mMarkLong);
                        }
                    }
                }
            }
        });
        mAddGuessTerm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row count is taken from mResultTeams, so at most 12 rows can be added by
                // tapping. Passing null leaves the new row's name empty.
                if (mResultTeams.size()>=12){
                    ToastUtil.toast("结果项不能大于12项");
                }
                else{
                    addResultMode(null);
                }

            }
        });
    }

    /**
     * Inflates one result row and registers its views and GuessTerm. It wires the delete button
     * and the two text watchers, appends the row, and only then notifies the add listener. A
     * non-empty argument prefills the name.
     */
    public void addResultMode(String resule){
        final GuessTerm term = new GuessTerm();
        final View resultView = View.inflate(mContext, R.layout.item_term_result, null);
        final ImageView mDeleteResult = (ImageView) resultView.findViewById(R.id.tv_delete_result);
        final TextView mResultNum = (TextView) resultView.findViewById(R.id.tv_result_num);
        final EditText mResule = (EditText) resultView.findViewById(R.id.et_resule);
        final EditText mRateNum = (EditText) resultView.findViewById(R.id.et_rate_num);
        final View mRlRate = resultView.findViewById(R.id.rl_rate);
        final View mLine = resultView.findViewById(R.id.view_line);
        mAllResultView.add(mRlRate);
        mAllResultView.add(mLine);
        // Only the exact value "ADDS_TYPE_1" shows the rate input. Rows added later follow
        // mOddsType, not the last call to setResultShowAndHide.
        if (mOddsType.equals("ADDS_TYPE_1")){//显示 修改赔率类型
            mRlRate.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }else{//隐藏 修改赔率类型
            mRlRate.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
        mResultTeams.add(mResultNum);
        // The label uses the row's 1-based position after it is added; for example, the third row
        // gets index 3.
        mResultNum.setText("结果" +mResultTeams.size());
        if (!StringUtils.isEmpty(resule)){
            mResule.setText(resule);
            // The name is stored here as trimmed text so a prefilled row has a name before any
            // edit.
            term.setItemName(mResule.getText().toString().trim());
        }

        mDeleteResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row can be deleted only while more than two remain, so an item always keeps at
                // least two results once it has that many.
                if (mResultTeams.size()<=2){
                    ToastUtil.toast("竞猜结果项不能低于两项");
                }else{
                    mAddTermResult.removeView(resultView);
                    mResultTeams.remove(mResultNum);
                    if (mDeleteListener != null){
                        mDeleteListener.deleteResult(term);
                    }
                    // Renumbers the remaining labels by position. For example, with rows 1, 2 and
                    // 3, deleting row 2 leaves labels 1 and 2.
                    for (int i = 0;i< mResultTeams.size();i++){
                        mResultTeams.get(i).setText("结果" +(i+1));
                    }
                    mAllResultView.remove(mRlRate);
                    mAllResultView.remove(mLine);
                }

            }
        });
        mResule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断是否有emoji表情
                if (CheckEmojiUtils.containsEmoji(s.toString())){
                    // Restores the last accepted name and puts the cursor at its end. The restored
                    // text triggers this watcher again, and since it has no emoji, it is stored
                    // normally.
                    mResule.setText(term.getItemName());
                    mResule.setSelection(term.getItemName().length());
                }
                else{
                    term.setItemName(mResule.getText().toString().trim());
                }
            }
        });
        mRateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The rate is kept as trimmed text with no numeric check.
                term.setItemRate(mRateNum.getText().toString().trim());

            }
        });
        // The row is appended below the existing rows before the listener receives its GuessTerm.
        mAddTermResult.addView(resultView);
        if (mResultListener != null){
            mResultListener.addResult(term);
        }
    }




    /**
     * Shows or hides the tappable background overlay used for delete selection; the isDeleteView
     * field is left unchanged.
     */
    public void setBgView(boolean isDeleteView){
        if (isDeleteView){
            mBgView.setVisibility(View.VISIBLE);
        }else{
            mBgView.setVisibility(View.GONE);
        }
    }

    public void setTermNumber(int number){
        // The number is formatted by NumberFormatUtils.formatInteger and prefixed with the label
        // text.
        mTermNumber.setText("竞猜项" + NumberFormatUtils.formatInteger(number));
    }

    /**
     * Applies to the rate containers and lines of the rows that currently exist; rows added later
     * use mOddsType instead.
     */
    public void setResultShowAndHide(boolean isShow){
        for (int i = 0; i< mAllResultView.size(); i++){
            if (isShow){
                mAllResultView.get(i).setVisibility(View.VISIBLE);
            }else{
                mAllResultView.get(i).setVisibility(View.GONE);

            }
        }
    }

    /**
     * Sets the selection markers directly without calling the delete-term listener, unlike a tap
     * on the background.
     */
    public void setSelect(boolean isSelect){
        if (isSelect){
            mDeleteTopView.setVisibility(VISIBLE);
            mDeleteBottomView.setVisibility(VISIBLE);
        }else{
            mDeleteTopView.setVisibility(View.INVISIBLE);
            mDeleteBottomView.setVisibility(View.INVISIBLE);
        }
    }



    public void setAddResultListener(OnAddResultListener listener) {
        this.mResultListener = listener;
    }


    public void setDeleteResultListener(OnDeleteResultListener listener) {
        this.mDeleteListener = listener;
    }


    /**
     * 删除结果项
     */
    public interface  OnDeleteResultListener{
        void deleteResult(GuessTerm guessTerm);
    }

    public interface OnAddResultListener{
        void addResult(GuessTerm guessTerm);
    }


    public void setDeleteTermListener(OnDeleteTermListener listener) {
        this.mDeleteTermListener = listener;
    }


    /**
     * 添加删除竞猜项
     */
    public interface OnDeleteTermListener{
        void addDeleteTerm(long ts);//选中删除项

        void cancelDeleteTerm(long ts); //取消删除项

    }
}
