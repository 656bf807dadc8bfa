/*
 * Builds the emoji picker as an eight-column GridView inside this LinearLayout. EmojiAdapter lists
 * EmojiManager's emoji in index order and adds one delete cell at the end. A tap asks the grid for
 * the item at that position, which goes through the adapter, and passes the string to the listener
 * set through setItemClickListener. Taps are dropped while no listener is set.
 */
package cn.rongcloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rongcloud.im.utils.DimensionUtil;
import cn.rongcloud.im.utils.EmojiManager;

/**
 * Board of the input panel: a scrolling grid of EmojiManager's emoji followed by a delete key.
 * A tap hands the listener the emoji's text, or "/DEL" for the delete key.
 */
public class EmojiBoard extends LinearLayout {

    /**
     * The adapter returns this sentinel for the last cell, and the listener receives it in place
     * of an emoji.
     */
    private static final String DELETE_CODE = "/DEL";

    private OnEmojiItemClickListener mItemClickListener;

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        GridView gridView = new GridView(getContext());
        // The 80 emoji (0x1F600 to 0x1F64F) plus the delete key make 81 cells, which fill 11 rows,
        // the last with a single cell.
        gridView.setNumColumns(8);
        gridView.setAdapter(new EmojiAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemClickListener != null) {
                    // getItemAtPosition ends up in EmojiAdapter.getItem, so the String cast holds
                    // for every cell.
                    mItemClickListener.onClick((String) parent.getItemAtPosition(position));
                }
            }
        });
        // The height is fixed at 200dp, converted to pixels. With 44dp rows about four and a half
        // rows are visible, and the rest scroll.
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtil.dip2px(getContext(), 200)));
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnEmojiItemClickListener {
        void onClick(String emojiCode);
    }

    private class EmojiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The extra one is the trailing delete cell.
            return EmojiManager.getEmojiCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Positions 0 to 79 map to U+1F600 to U+1F64F, and position 80 gives DELETE_CODE.
            return position < EmojiManager.getEmojiCount() ? EmojiManager.getEmoji(position) : DELETE_CODE;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a new TextView gets its gravity, size and 44dp height, because recycled cells
            // already have them. The cast holds because this method only creates TextViews.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionUtil.dip2px(getContext(), 44)));
            }
            String code = (String) getItem(position);
            // The delete key shows the erase-to-the-left sign.
            textView.setText(DELETE_CODE.equals(code) ? "⌫" : code);
            return textView;
        }
    }
}
