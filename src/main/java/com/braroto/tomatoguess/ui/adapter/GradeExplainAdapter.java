/*
 * Supplies the rows of a grade explanation list from a list of GradeItem, building on
 * CommonBaseAdapter, which provides the stored list (mList) and the inflate helper.
 * onCreateViewHolder inflates the item_grade_explain layout into an ItemViewHolder whose image and
 * text views ButterKnife fills in. onBindViewHolder then reads the item at the position and fills
 * that holder. It alternates the row background, picks a level icon from the item's level id and
 * shows the item's points.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GradeItem;

import java.util.List;

/**
 * @description：等级说明适配器
 */
public class GradeExplainAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, GradeItem> {

    /**
     * The context and list go straight to the base adapter, and onBindViewHolder reads that list
     * by position, so every bound position must be within it.
     */
    public GradeExplainAdapter(Context context, List<GradeItem> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflate(R.layout.item_grade_explain, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever returns an ItemViewHolder; a
        // holder of any other type would throw ClassCastException.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        GradeItem gradeItem = mList.get(position);
        // Even positions get white and odd positions get the tint, so positions 0, 1, 2 come out
        // white, tinted, white. Both branches set a colour, so every bind writes one.
        if (position % 2 == 0) {
            viewHolder.view.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.view.setBackgroundColor(Color.parseColor("#faf9f5"));
        }
        // Level ids 1 to 25 map one to one onto icons icon_grade_lv1 to icon_grade_lv25, so level
        // 7 shows icon_grade_lv7. Any other id, such as 0 or 26, matches no case and leaves the
        // image view as it was.
        switch (gradeItem.getLevelId()) {
            case 1:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv1);
                break;
            case 2:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv2);
                break;
            case 3:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv3);
                break;
            case 4:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv4);
                break;
            case 5:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv5);
                break;
            case 6:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv6);
                break;
            case 7:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv7);
                break;
            case 8:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv8);
                break;
            case 9:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv9);
                break;
            case 10:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv10);
                break;
            case 11:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv11);
                break;
            case 12:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv12);
                break;
            case 13:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv13);
                break;
            case 14:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv14);
                break;
            case 15:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv15);
                break;
            case 16:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv16);
                break;
            case 17:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv17);
                break;
            case 18:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv18);
                break;
            case 19:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv19);
                break;
            case 20:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv20);
                break;
            case 21:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv21);
                break;
            case 22:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv22);
                break;
            case 23:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv23);
                break;
            case 24:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv24);
                break;
            case 25:
                viewHolder.mCdvGrade.setImageResource(R.mipmap.icon_grade_lv25);
                break;
        }
        // Concatenating with an empty string turns points into text, so the CharSequence overload
        // of setText is used rather than one that would read a number as a resource id.
        viewHolder.mTvExp.setText("" + gradeItem.points);
    }

    /**
     * The fields are package-visible because the generated ViewBinder assigns them directly;
     * ButterKnife.bind fills them in the constructor, so they are ready before the first
     * onBindViewHolder.
     */
    class ItemViewHolder extends ViewHolder {
        @Bind(R.id.cdv_grade)
        ImageView mCdvGrade;
        @Bind(R.id.tv_exp)
        TextView mTvExp;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
