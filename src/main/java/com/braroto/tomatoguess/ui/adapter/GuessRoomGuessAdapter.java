/*
 * Renders a list of guesses for a list view, each as a card whose layout depends on how many
 * betting options the guess has. The constructor walks the supplied list once: it records an
 * expanded flag per position in isOpen and pads every option's rate text in place to at least two
 * decimals. getItemViewType maps an option count of 2 to 12 onto one of eleven layouts and any
 * other count onto an error layout. getView inflates a row, or reuses one with its holder, and
 * hands it to onBindViewHolder. Binding fills the card header, then for each option calls
 * setGuessIetmColor for badges, colours and sizes, writes the name and rate, and attaches an
 * ExpandClickListener that forwards taps to OnItemModuleClickListener only while the guess state
 * is 1.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessBaseHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessEightHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessElevenHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessFiveHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessFourHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessNineHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessSevenHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessSixHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTenHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessThreeHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTwelveHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTwoeHolder;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 竞猜的布局
 */
public class GuessRoomGuessAdapter extends BaseAdapter {

    /**
     * The adapter keeps a reference to the caller's list rather than its own copy, so the
     * ItemsInfo objects whose rates the constructor rewrites are the caller's objects. Later
     * changes to the list are seen by getCount, getItemViewType and binding. Entries added after
     * construction never get the rate padding or an isOpen entry, because that work runs only in
     * the constructor.
     */
    private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mList;
    /**
     * Used to inflate each row layout in getView and to convert dp sizes to pixels in
     * setGuessIetmColor. The adapter holds it for its whole life.
     */
    private Context mContext;

    /**
     * View type ids run from 0 to 11 with no gaps, because the list view expects every value from
     * getItemViewType to lie between 0 and getViewTypeCount() minus one. The constant for N
     * options has the value N minus 2, so VIEW_TYPE_GUESS_2 is 0, VIEW_TYPE_GUESS_7 is 5 and
     * VIEW_TYPE_GUESS_12 is 10.
     */
    public static final int VIEW_TYPE_GUESS_2 = 0;
    public static final int VIEW_TYPE_GUESS_3 = 1;
    public static final int VIEW_TYPE_GUESS_4 = 2;
    public static final int VIEW_TYPE_GUESS_5 = 3;
    public static final int VIEW_TYPE_GUESS_6 = 4;
    public static final int VIEW_TYPE_GUESS_7 = 5;
    public static final int VIEW_TYPE_GUESS_8 = 6;
    public static final int VIEW_TYPE_GUESS_9 = 7;
    public static final int VIEW_TYPE_GUESS_10 = 8;
    public static final int VIEW_TYPE_GUESS_11 = 9;
    public static final int VIEW_TYPE_GUESS_12 = 10;
    /**
     * Catch-all id for an option count outside 2 to 12, such as 0, 1 or 13. That row gets the
     * error layout and a plain GuessRoomGuessBaseHolder, and onBindViewHolder binds no option
     * tiles for it.
     */
    public static final int VIEW_TYPE_GUESS_ERROR = 11;
    /**
     * Must equal the number of distinct type ids declared above, which is twelve. A new layout
     * needs a new constant below this value and a matching increase here; otherwise its id falls
     * outside the range the list view was told about.
     */
    public static final int VIEW_TYPE_COUNT = 12;

    /**
     * 保存每个位置是否展开的状态
     */
    public HashMap<Integer, Boolean> isOpen = new HashMap<>();
    /**
     * Receives the guess title and the tapped option from ExpandClickListener, and only when the
     * guess state captured at bind time is 1. It must be set through setOnItemModuleClickListener
     * before such a tap arrives, because onClick calls it directly.
     */
    private OnItemModuleClickListener mOnItemModuleClickListener;
    private OnItemListClickListener mOnItemListClickListener;

    /**
     * Prepares the shared list once. The list must be non-null, each entry's items list must be
     * non-null, and each option's rate must be a non-null string, because all of them are
     * dereferenced here. The work happens in two nested passes: one per guess for isOpen, and one
     * per option for the rate text.
     */
    public GuessRoomGuessAdapter(Context context, ArrayList<GuessRoomGuessLisInfo.GuessListInfo> list) {
        this.mContext = context;
        this.mList = list;
        // One pass over the guesses in list order. The key i stored in isOpen is therefore the
        // same position later passed to getView and onBindViewHolder.
        for (int i = 0; i < mList.size(); i++) {
            GuessRoomGuessLisInfo.GuessListInfo guessListInfo = mList.get(i);
            // 判断是否展开隐藏
            int guessListInfoSTate = guessListInfo.getState();

            //设置状态为展开
            if (guessListInfoSTate == 1) {
                // State 1 marks the guess as expanded. That is the value the header shows as open
                // for betting and the only value the click handler accepts. Every other state,
                // including -1, 0, 2 and 3, is marked collapsed, so the map ends with exactly one
                // entry for each position from 0 to size minus 1.
                isOpen.put(i, true);
            } else {
                isOpen.put(i, false);
            }

            //遍历小item
            ArrayList<GuessRoomGuessLisInfo.ItemsInfo> items = guessListInfo.getItems();
            // Every option of the guess is visited, whatever the option count. Rates are padded
            // even for guesses that will later use the error layout and never show their options.
            for (int j = 0; j < items.size(); j++) {
                // The object fetched here is the same instance that later binds read, not a copy,
                // so setting its rate below changes what the tile shows.
                GuessRoomGuessLisInfo.ItemsInfo itemsInfo = items.get(j);

                //处理赔率点后的位数
                String itemRate = itemsInfo.getItemRate();

                // The buffer starts as the raw rate text, and the code only ever appends zeros to
                // it. Digits already present are never changed, rounded or removed.
                StringBuffer sb = new StringBuffer(itemRate);

                // Only the first dot counts. Its index p splits the text into the integer part and
                // the fraction that follows it.
                int p = itemRate.indexOf(".");
                // With no dot the rate is a whole number and gets a full two-place fraction: 2
                // becomes 2.00 and 15 becomes 15.00.
                if (p == -1) {
                    sb.append(".00");
                } else {
                    // The fraction is read from the original text, starting one character after
                    // the dot. For 1.5 that gives 5; for 3. it gives the empty string.
                    String str = sb.toString();
                    str = str.substring(p + 1);
                    if (str != null) {
                        // A trailing dot with nothing after it gets two zeros, so 3. becomes 3.00.
                        if (str.length() == 0) {
                            sb.append("00");
                        } else if (str.length() == 1) {
                            sb.append("0");
                        }
                    } else {
                        sb.append("00");
                    }
                }

                // The padded text replaces the rate on the same ItemsInfo object. Every later bind
                // reads the formatted value, and so does the caller, which shares that object.
                itemsInfo.setItemRate(sb.toString());
            }
        }

    }

    @Override
    public int getCount() {
        // Reports zero rows for a null or empty list and the list size otherwise. Every position
        // the list view later passes in therefore lies between 0 and size minus 1.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Tells the list view to keep twelve separate pools of recycled rows, one for each id from
        // 0 to 11. A row inflated for one option count is only handed back for a position with the
        // same id.
        return VIEW_TYPE_COUNT;
    }

    /**
     * The type depends only on how many options a guess has, not on their content or the guess
     * state. A guess whose option count changes between binds moves to a different layout and
     * holder class.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        GuessRoomGuessLisInfo.GuessListInfo guessListInfo = mList.get(position);
        // Worked example: a guess with 5 options gives modelType 5, which maps to
        // VIEW_TYPE_GUESS_5 with value 3. A guess with 1 option falls through to the default. The
        // options list must be non-null here, because size() is called on it directly.
        int modelType = guessListInfo.getItems().size();
        switch (modelType) {
            case 2:
                itemViewType = VIEW_TYPE_GUESS_2;
                break;
            case 3:
                itemViewType = VIEW_TYPE_GUESS_3;
                break;
            case 4:
                itemViewType = VIEW_TYPE_GUESS_4;
                break;
            case 5:
                itemViewType = VIEW_TYPE_GUESS_5;
                break;
            case 6:
                itemViewType = VIEW_TYPE_GUESS_6;
                break;
            case 7:
                itemViewType = VIEW_TYPE_GUESS_7;
                break;
            case 8:
                itemViewType = VIEW_TYPE_GUESS_8;
                break;
            case 9:
                itemViewType = VIEW_TYPE_GUESS_9;
                break;
            case 10:
                itemViewType = VIEW_TYPE_GUESS_10;
                break;
            case 11:
                itemViewType = VIEW_TYPE_GUESS_11;
                break;
            case 12:
                itemViewType = VIEW_TYPE_GUESS_12;
                break;
            // Any count without its own layout, meaning 0, 1 or more than 12, shares the error id
            // 11, so such guesses all reuse one pool of error rows.
            default:
                itemViewType = VIEW_TYPE_GUESS_ERROR;
        }
        return itemViewType;
    }

    @Override
    public Object getItem(int position) {
        // Returns the GuessListInfo at that position, which must lie between 0 and size minus 1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows its position rather than its guess
        // when entries are inserted or removed.
        return position;
    }

    /**
     * A new row is inflated only when the list view has no recycled view to offer. In both cases
     * the current data is bound through onBindViewHolder before the view is returned.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuessRoomGuessBaseHolder holder = null;
        // The type is worked out first, so a new row gets the layout that fits this position. For
        // a recycled row, the per-type pools already make sure the view was built for this same
        // type.
        int itemViewType = getItemViewType(position);
        if (convertView == null) {
            switch (itemViewType) {
                // Each case pairs one layout with the holder class that looks up that layout's
                // views. The pairing must stay consistent, because onBindViewHolder casts the
                // holder to the class chosen here for the same type id.
                case VIEW_TYPE_GUESS_2:
                    // Inflated without a parent view; the list view attaches the returned row
                    // itself.
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_2, null);
                    holder = new GuessRoomGuessTwoeHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_3:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_3, null);
                    holder = new GuessRoomGuessThreeHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_4:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_4, null);
                    holder = new GuessRoomGuessFourHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_5:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_5, null);
                    holder = new GuessRoomGuessFiveHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_6:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_6, null);
                    holder = new GuessRoomGuessSixHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_7:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_7, null);
                    holder = new GuessRoomGuessSevenHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_8:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_8, null);
                    holder = new GuessRoomGuessEightHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_9:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_9, null);
                    holder = new GuessRoomGuessNineHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_10:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_10, null);
                    holder = new GuessRoomGuessTenHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_11:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_11, null);
                    holder = new GuessRoomGuessElevenHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_12:
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_12, null);
                    holder = new GuessRoomGuessTwelveHolder(convertView);
                    break;
                case VIEW_TYPE_GUESS_ERROR:
                    // The error row gets only the base holder. Its header fields (title, credit,
                    // state icon and result text) are the only views bound for this type.
                    convertView = View.inflate(mContext, R.layout.itme_guess_room_guess_error, null);
                    holder = new GuessRoomGuessBaseHolder(convertView);
                    break;
                default:
                    break;
            }
            // The holder is stored as the view's tag, so a recycled view hands back the same
            // holder and its child views are not looked up again.
            convertView.setTag(holder);
        } else {
            // For a reused view, the tag set at inflation is read back. Its holder class matches
            // this position's type because rows are pooled per type.
            holder = (GuessRoomGuessBaseHolder) convertView.getTag();
        }
        // Binding runs for new and reused rows alike. Every visual property that binding touches
        // has to be set on each path through it, or a reused row keeps values from the position it
        // showed before.
        onBindViewHolder(holder, position);
        return convertView;
    }


    /**
     * @param position:集合内的索引
     */
    public void onBindViewHolder(final GuessRoomGuessBaseHolder viewHolder, int position) {
        // Recomputing the type from the position gives the same id that getView used. That is what
        // keeps each cast in the switch below matched to the holder class created for this row.
        int viewType = getItemViewType(position);
        //判断是否为第一个
        boolean isFistItem = false;
        // Position 0 is the featured row. setGuessIetmColor gives its tiles the 3px background
        // variants, a 97dp height and larger text, while every other row gets 48dp tiles.
        if (position == 0) {
            isFistItem = true;
        }
        // With a null entry the whole bind is skipped, and the row keeps the title, credit, icon
        // and tiles it showed before.
        GuessRoomGuessLisInfo.GuessListInfo guessListInfo = mList.get(position);
        if (guessListInfo != null) {
            final String guessTitle = guessListInfo.getGuessTitle();
            // Appending an empty string turns the title into a String for setText.
            viewHolder.mTvGuessDesc.setText(guessTitle + "");
            // The same concatenation turns the total credit into its text form, whatever numeric
            // type the getter returns.
            viewHolder.mTvGuessCurrency.setText(guessListInfo.getTotalCredit() + "");
            // State 1 picks the current-guess icon. Every other state shows the past-guess icon.
            if (guessListInfo.getState() == 1) {
                viewHolder.mIvGuessState.setImageResource(R.mipmap.ic_guess_room_guess_now);
            } else {
                viewHolder.mIvGuessState.setImageResource(R.mipmap.ic_guess_room_guess_past);
            }

            ArrayList<GuessRoomGuessLisInfo.ItemsInfo> items = guessListInfo.getItems();
            //竞猜的状态
            int STATE_GUESS_TERM = guessListInfo.getState();

            // States -1, 0 and 2 show the closed label in red #df3031. State 1 shows the open
            // label in gold #d1a656, and state 3 shows the drawn label in red. A state outside
            // these five sets neither the text nor the colour.
            switch (STATE_GUESS_TERM) {
                case -1:  //已封盘
                    viewHolder.mTvGuessResult.setTextColor(Color.parseColor("#df3031"));
                    viewHolder.mTvGuessResult.setText("已封盘");
                    break;
                case 0:   //已封盘
                    viewHolder.mTvGuessResult.setTextColor(Color.parseColor("#df3031"));
                    viewHolder.mTvGuessResult.setText("已封盘");
                    break;
                case 1:  //可下注
                    viewHolder.mTvGuessResult.setTextColor(Color.parseColor("#d1a656"));
                    viewHolder.mTvGuessResult.setText("可下注");
                    break;
                case 2:  //已封盘
                    viewHolder.mTvGuessResult.setTextColor(Color.parseColor("#df3031"));
                    viewHolder.mTvGuessResult.setText("已封盘");
                    break;
                case 3:  //已开奖
                    viewHolder.mTvGuessResult.setTextColor(Color.parseColor("#df3031"));
                    viewHolder.mTvGuessResult.setText("已开奖");
                    break;
            }

            // With a null options list the tiles are left unbound, while the header above has
            // already been filled.
            if (items != null) {
                // The switch uses the same type id as getView. Each case's option count therefore
                // equals items.size(), and every items.get index inside that case lies within
                // range.
                switch (viewType) {
                    case VIEW_TYPE_GUESS_2:
                        // Two-option row. The holder was created as GuessRoomGuessTwoeHolder for
                        // this type. List index 0 fills slot 1 and index 1 fills slot 2.
                        GuessRoomGuessTwoeHolder viewHolderTwo = (GuessRoomGuessTwoeHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo10 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo11 = items.get(1);
                        //是否加入
                        int joinState10 = itemsInfo10.getHasJoin();
                        // The join flags passed on here decide whether any badge may appear on a
                        // tile. The option states passed next decide which badge appears and, for
                        // a drawn guess, which background the tile gets.
                        int joinState11 = itemsInfo11.getHasJoin();
                        //状态
                        int geussItemState10 = itemsInfo10.getState();
                        int geussItemState11 = itemsInfo11.getState();
                        // Each tile is styled before its text is set. The arguments are the guess
                        // state, the option's join flag and state, the name and rate views, the
                        // tile container, the bet, win and fail badge images, and the first-row
                        // flag. Several of these share a type, so the order must match the
                        // parameter list exactly.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState10, geussItemState10, viewHolderTwo.mTvGueeTwo1, viewHolderTwo.mTvOddsTwo1, viewHolderTwo.mRlModuleTwo1, viewHolderTwo.mRlGuessBetTwo1, viewHolderTwo.mRlGuessWinTwo1, viewHolderTwo.mRlGuessFailTwo1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState11, geussItemState11, viewHolderTwo.mTvGueeTwo2, viewHolderTwo.mTvOddsTwo2, viewHolderTwo.mRlModuleTwo2, viewHolderTwo.mRlGuessBetTwo2, viewHolderTwo.mRlGuessWinTwo2, viewHolderTwo.mRlGuessFailTwo2, isFistItem);

                        // Names come straight from the options. The rates shown are the strings
                        // the constructor padded, so a raw 1.5 appears as 1.50.
                        viewHolderTwo.mTvGueeTwo1.setText(itemsInfo10.getItemName());
                        viewHolderTwo.mTvGueeTwo2.setText(itemsInfo11.getItemName());
                        viewHolderTwo.mTvOddsTwo1.setText(itemsInfo10.getItemRate());
                        viewHolderTwo.mTvOddsTwo2.setText(itemsInfo11.getItemRate());
                        // A new listener is built for each tile on every bind. It captures the
                        // title, the option and the guess state as they are now, so a tile only
                        // reflects a later state change after its row is bound again.
                        viewHolderTwo.mRlModuleTwo1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo10, STATE_GUESS_TERM));
                        viewHolderTwo.mRlModuleTwo2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo11, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_3:
                        // Three-option row, filled in the same order: styling, then names and
                        // rates, then listeners. List index i goes to slot i plus one, so
                        // items.get(2) fills the third slot.
                        GuessRoomGuessThreeHolder viewHolderThree = (GuessRoomGuessThreeHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo20 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo21 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo22 = items.get(2);
                        //是否加入
                        int joinState20 = itemsInfo20.getHasJoin();
                        int joinState21 = itemsInfo21.getHasJoin();
                        int joinState22 = itemsInfo22.getHasJoin();
                        //状态
                        int geussItemState20 = itemsInfo20.getState();
                        int geussItemState21 = itemsInfo21.getState();
                        int geussItemState22 = itemsInfo22.getState();

                        // All three tiles share one guess state and one first-row flag. Only each
                        // option's own join flag and state make tiles in the same row look
                        // different.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState20, geussItemState20, viewHolderThree.mTvGueeThree1, viewHolderThree.mTvOddsThree1, viewHolderThree.mRlModuleThree1, viewHolderThree.mRlGuessBetThree1, viewHolderThree.mRlGuessWinThree1, viewHolderThree.mRlGuessFailThree1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState21, geussItemState21, viewHolderThree.mTvGueeThree2, viewHolderThree.mTvOddsThree2, viewHolderThree.mRlModuleThree2, viewHolderThree.mRlGuessBetThree2, viewHolderThree.mRlGuessWinThree2, viewHolderThree.mRlGuessFailThree2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState22, geussItemState22, viewHolderThree.mTvGueeThree3, viewHolderThree.mTvOddsThree3, viewHolderThree.mRlModuleThree3, viewHolderThree.mRlGuessBetThree3, viewHolderThree.mRlGuessWinThree3, viewHolderThree.mRlGuessFailThree3, isFistItem);

                        // Text is written after styling. The styling call changes only colours,
                        // sizes and the rate view's margin, so the order of these two steps does
                        // not affect what the text shows.
                        viewHolderThree.mTvGueeThree1.setText(itemsInfo20.getItemName());
                        viewHolderThree.mTvGueeThree2.setText(itemsInfo21.getItemName());
                        viewHolderThree.mTvGueeThree3.setText(itemsInfo22.getItemName());
                        viewHolderThree.mTvOddsThree1.setText(itemsInfo20.getItemRate());
                        viewHolderThree.mTvOddsThree2.setText(itemsInfo21.getItemRate());
                        viewHolderThree.mTvOddsThree3.setText(itemsInfo22.getItemRate());
                        // Each of the three tiles gets its own listener bound to its own option. A
                        // tap on the third tile reports itemsInfo22 together with the guess title.
                        viewHolderThree.mRlModuleThree1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo20, STATE_GUESS_TERM));
                        viewHolderThree.mRlModuleThree2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo21, STATE_GUESS_TERM));
                        viewHolderThree.mRlModuleThree3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo22, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_4:
                        // Four-option row. Indices 0 to 3 go to slots 1 to 4 of
                        // GuessRoomGuessFourHolder, and the locals are named from 30 to 33.
                        GuessRoomGuessFourHolder viewHolderFour = (GuessRoomGuessFourHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo30 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo31 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo32 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo33 = items.get(3);
                        //是否加入
                        int joinState30 = itemsInfo30.getHasJoin();
                        int joinState31 = itemsInfo31.getHasJoin();
                        int joinState32 = itemsInfo32.getHasJoin();
                        int joinState33 = itemsInfo33.getHasJoin();
                        //状态
                        int geussItemState30 = itemsInfo30.getState();
                        int geussItemState31 = itemsInfo31.getState();
                        int geussItemState32 = itemsInfo32.getState();
                        int geussItemState33 = itemsInfo33.getState();

                        // Same styling pass as the smaller rows. On the featured first row all
                        // four tiles become 97dp tall, and on any other row 48dp.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState30, geussItemState30, viewHolderFour.mTvGueeFour1, viewHolderFour.mTvOddsFour1, viewHolderFour.mRlModuleFour1, viewHolderFour.mRlGuessBetFour1, viewHolderFour.mRlGuessWinFour1, viewHolderFour.mRlGuessFailFour1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState31, geussItemState31, viewHolderFour.mTvGueeFour2, viewHolderFour.mTvOddsFour2, viewHolderFour.mRlModuleFour2, viewHolderFour.mRlGuessBetFour2, viewHolderFour.mRlGuessWinFour2, viewHolderFour.mRlGuessFailFour2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState32, geussItemState32, viewHolderFour.mTvGueeFour3, viewHolderFour.mTvOddsFour3, viewHolderFour.mRlModuleFour3, viewHolderFour.mRlGuessBetFour3, viewHolderFour.mRlGuessWinFour3, viewHolderFour.mRlGuessFailFour3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState33, geussItemState33, viewHolderFour.mTvGueeFour4, viewHolderFour.mTvOddsFour4, viewHolderFour.mRlModuleFour4, viewHolderFour.mRlGuessBetFour4, viewHolderFour.mRlGuessWinFour4, viewHolderFour.mRlGuessFailFour4, isFistItem);

                        viewHolderFour.mTvGueeFour1.setText(itemsInfo30.getItemName());
                        viewHolderFour.mTvGueeFour2.setText(itemsInfo31.getItemName());
                        viewHolderFour.mTvGueeFour3.setText(itemsInfo32.getItemName());
                        viewHolderFour.mTvGueeFour4.setText(itemsInfo33.getItemName());
                        viewHolderFour.mTvOddsFour1.setText(itemsInfo30.getItemRate());
                        viewHolderFour.mTvOddsFour2.setText(itemsInfo31.getItemRate());
                        viewHolderFour.mTvOddsFour3.setText(itemsInfo32.getItemRate());
                        viewHolderFour.mTvOddsFour4.setText(itemsInfo33.getItemRate());
                        // Four listeners, each carrying its own option plus the shared title and
                        // guess state.
                        viewHolderFour.mRlModuleFour1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo30, STATE_GUESS_TERM));
                        viewHolderFour.mRlModuleFour2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo31, STATE_GUESS_TERM));
                        viewHolderFour.mRlModuleFour3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo32, STATE_GUESS_TERM));
                        viewHolderFour.mRlModuleFour4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo33, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_5:
                        // Five-option row. Indices 0 to 4 fill slots 1 to 5 of
                        // GuessRoomGuessFiveHolder.
                        GuessRoomGuessFiveHolder viewHolderFive = (GuessRoomGuessFiveHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo40 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo41 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo42 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo43 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo44 = items.get(4);
                        //是否加入
                        int joinState40 = itemsInfo40.getHasJoin();
                        int joinState41 = itemsInfo41.getHasJoin();
                        int joinState42 = itemsInfo42.getHasJoin();
                        int joinState43 = itemsInfo43.getHasJoin();
                        int joinState44 = itemsInfo44.getHasJoin();
                        //状态
                        int geussItemState40 = itemsInfo40.getState();
                        int geussItemState41 = itemsInfo41.getState();
                        int geussItemState42 = itemsInfo42.getState();
                        int geussItemState43 = itemsInfo43.getState();
                        int geussItemState44 = itemsInfo44.getState();

                        // In this holder the fail badges are the fields named mRlGuessFailFile1 to
                        // mRlGuessFailFile5. They go into the fail-badge argument position just
                        // like the fail fields of the other holders.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState40, geussItemState40, viewHolderFive.mTvGueeFive1, viewHolderFive.mTvOddsFive1, viewHolderFive.mRlModuleFive1, viewHolderFive.mRlGuessBetFive1, viewHolderFive.mRlGuessWinFive1, viewHolderFive.mRlGuessFailFile1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState41, geussItemState41, viewHolderFive.mTvGueeFive2, viewHolderFive.mTvOddsFive2, viewHolderFive.mRlModuleFive2, viewHolderFive.mRlGuessBetFive2, viewHolderFive.mRlGuessWinFive2, viewHolderFive.mRlGuessFailFile2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState42, geussItemState42, viewHolderFive.mTvGueeFive3, viewHolderFive.mTvOddsFive3, viewHolderFive.mRlModuleFive3, viewHolderFive.mRlGuessBetFive3, viewHolderFive.mRlGuessWinFive3, viewHolderFive.mRlGuessFailFile3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState43, geussItemState43, viewHolderFive.mTvGueeFive4, viewHolderFive.mTvOddsFive4, viewHolderFive.mRlModuleFive4, viewHolderFive.mRlGuessBetFive4, viewHolderFive.mRlGuessWinFive4, viewHolderFive.mRlGuessFailFile4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState44, geussItemState44, viewHolderFive.mTvGueeFive5, viewHolderFive.mTvOddsFive5, viewHolderFive.mRlModuleFive5, viewHolderFive.mRlGuessBetFive5, viewHolderFive.mRlGuessWinFive5, viewHolderFive.mRlGuessFailFile5, isFistItem);

                        // Names and padded rates for all five slots, written in slot order.
                        viewHolderFive.mTvGueeFive1.setText(itemsInfo40.getItemName());
                        viewHolderFive.mTvGueeFive2.setText(itemsInfo41.getItemName());
                        viewHolderFive.mTvGueeFive3.setText(itemsInfo42.getItemName());
                        viewHolderFive.mTvGueeFive4.setText(itemsInfo43.getItemName());
                        viewHolderFive.mTvGueeFive5.setText(itemsInfo44.getItemName());
                        viewHolderFive.mTvOddsFive1.setText(itemsInfo40.getItemRate());
                        viewHolderFive.mTvOddsFive2.setText(itemsInfo41.getItemRate());
                        viewHolderFive.mTvOddsFive3.setText(itemsInfo42.getItemRate());
                        viewHolderFive.mTvOddsFive4.setText(itemsInfo43.getItemRate());
                        viewHolderFive.mTvOddsFive5.setText(itemsInfo44.getItemRate());
                        // Listeners for the five tiles. With the guess state at anything other
                        // than 1, each one only shows the closed toast when tapped.
                        viewHolderFive.mRlModuleFive1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo40, STATE_GUESS_TERM));
                        viewHolderFive.mRlModuleFive2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo41, STATE_GUESS_TERM));
                        viewHolderFive.mRlModuleFive3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo42, STATE_GUESS_TERM));
                        viewHolderFive.mRlModuleFive4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo43, STATE_GUESS_TERM));
                        viewHolderFive.mRlModuleFive5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo44, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_6:
                        // Six-option row. Here the locals are numbered from 51, so items.get(0)
                        // lands in itemsInfo51 and fills slot Six1, through items.get(5) in
                        // itemsInfo56 for slot Six6.
                        GuessRoomGuessSixHolder viewHolderSix = (GuessRoomGuessSixHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo51 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo52 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo53 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo54 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo55 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo56 = items.get(5);
                        //是否加入
                        int joinState51 = itemsInfo51.getHasJoin();
                        int joinState52 = itemsInfo52.getHasJoin();
                        int joinState53 = itemsInfo53.getHasJoin();
                        int joinState54 = itemsInfo54.getHasJoin();
                        int joinState55 = itemsInfo55.getHasJoin();
                        int joinState56 = itemsInfo56.getHasJoin();
                        //状态
                        int geussItemState51 = itemsInfo51.getState();
                        int geussItemState52 = itemsInfo52.getState();
                        int geussItemState53 = itemsInfo53.getState();
                        int geussItemState54 = itemsInfo54.getState();
                        int geussItemState55 = itemsInfo55.getState();
                        int geussItemState56 = itemsInfo56.getState();


                        // Six styling calls, one per tile, using the same argument order as every
                        // other case.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState51, geussItemState51, viewHolderSix.mTvGueeSix1, viewHolderSix.mTvOddsSix1, viewHolderSix.mRlModuleSix1, viewHolderSix.mRlGuessBetSix1, viewHolderSix.mRlGuessWinSix1, viewHolderSix.mRlGuessFailSix1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState52, geussItemState52, viewHolderSix.mTvGueeSix2, viewHolderSix.mTvOddsSix2, viewHolderSix.mRlModuleSix2, viewHolderSix.mRlGuessBetSix2, viewHolderSix.mRlGuessWinSix2, viewHolderSix.mRlGuessFailSix2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState53, geussItemState53, viewHolderSix.mTvGueeSix3, viewHolderSix.mTvOddsSix3, viewHolderSix.mRlModuleSix3, viewHolderSix.mRlGuessBetSix3, viewHolderSix.mRlGuessWinSix3, viewHolderSix.mRlGuessFailSix3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState54, geussItemState54, viewHolderSix.mTvGueeSix4, viewHolderSix.mTvOddsSix4, viewHolderSix.mRlModuleSix4, viewHolderSix.mRlGuessBetSix4, viewHolderSix.mRlGuessWinSix4, viewHolderSix.mRlGuessFailSix4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState55, geussItemState55, viewHolderSix.mTvGueeSix5, viewHolderSix.mTvOddsSix5, viewHolderSix.mRlModuleSix5, viewHolderSix.mRlGuessBetSix5, viewHolderSix.mRlGuessWinSix5, viewHolderSix.mRlGuessFailSix5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState56, geussItemState56, viewHolderSix.mTvGueeSix6, viewHolderSix.mTvOddsSix6, viewHolderSix.mRlModuleSix6, viewHolderSix.mRlGuessBetSix6, viewHolderSix.mRlGuessWinSix6, viewHolderSix.mRlGuessFailSix6, isFistItem);

                        // Names and padded rates for the six slots.
                        viewHolderSix.mTvGueeSix1.setText(itemsInfo51.getItemName());
                        viewHolderSix.mTvGueeSix2.setText(itemsInfo52.getItemName());
                        viewHolderSix.mTvGueeSix3.setText(itemsInfo53.getItemName());
                        viewHolderSix.mTvGueeSix4.setText(itemsInfo54.getItemName());
                        viewHolderSix.mTvGueeSix5.setText(itemsInfo55.getItemName());
                        viewHolderSix.mTvGueeSix6.setText(itemsInfo56.getItemName());
                        viewHolderSix.mTvOddsSix1.setText(itemsInfo51.getItemRate());
                        viewHolderSix.mTvOddsSix2.setText(itemsInfo52.getItemRate());
                        viewHolderSix.mTvOddsSix3.setText(itemsInfo53.getItemRate());
                        viewHolderSix.mTvOddsSix4.setText(itemsInfo54.getItemRate());
                        viewHolderSix.mTvOddsSix5.setText(itemsInfo55.getItemRate());
                        viewHolderSix.mTvOddsSix6.setText(itemsInfo56.getItemRate());

                        // Six listeners, each built fresh on this bind and replacing whatever
                        // listener the tile had before.
                        viewHolderSix.mRlModuleSix1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo51, STATE_GUESS_TERM));
                        viewHolderSix.mRlModuleSix2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo52, STATE_GUESS_TERM));
                        viewHolderSix.mRlModuleSix3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo53, STATE_GUESS_TERM));
                        viewHolderSix.mRlModuleSix4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo54, STATE_GUESS_TERM));
                        viewHolderSix.mRlModuleSix5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo55, STATE_GUESS_TERM));
                        viewHolderSix.mRlModuleSix6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo56, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_7:
                        // Seven-option row. items.get(0) to items.get(6) go into itemsInfo61 to
                        // itemsInfo67 and fill slots Seven1 to Seven7.
                        GuessRoomGuessSevenHolder viewHolderSeven = (GuessRoomGuessSevenHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo61 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo62 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo63 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo64 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo65 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo66 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo67 = items.get(6);

                        //是否加入
                        int joinState61 = itemsInfo61.getHasJoin();
                        int joinState62 = itemsInfo62.getHasJoin();
                        int joinState63 = itemsInfo63.getHasJoin();
                        int joinState64 = itemsInfo64.getHasJoin();
                        int joinState65 = itemsInfo65.getHasJoin();
                        int joinState66 = itemsInfo66.getHasJoin();
                        int joinState67 = itemsInfo67.getHasJoin();
                        //状态
                        int geussItemState61 = itemsInfo61.getState();
                        int geussItemState62 = itemsInfo62.getState();
                        int geussItemState63 = itemsInfo63.getState();
                        int geussItemState64 = itemsInfo64.getState();
                        int geussItemState65 = itemsInfo65.getState();
                        int geussItemState66 = itemsInfo66.getState();
                        int geussItemState67 = itemsInfo67.getState();

                        // Styling for the seven tiles. When the guess state is 3, only the options
                        // whose own state is 1 get the win background.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState61, geussItemState61, viewHolderSeven.mTvGueeSeven1, viewHolderSeven.mTvOddsSeven1, viewHolderSeven.mRlModuleSeven1, viewHolderSeven.mRlGuessBetSeven1, viewHolderSeven.mRlGuessWinSeven1, viewHolderSeven.mRlGuessFailSeven1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState62, geussItemState62, viewHolderSeven.mTvGueeSeven2, viewHolderSeven.mTvOddsSeven2, viewHolderSeven.mRlModuleSeven2, viewHolderSeven.mRlGuessBetSeven2, viewHolderSeven.mRlGuessWinSeven2, viewHolderSeven.mRlGuessFailSeven2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState63, geussItemState63, viewHolderSeven.mTvGueeSeven3, viewHolderSeven.mTvOddsSeven3, viewHolderSeven.mRlModuleSeven3, viewHolderSeven.mRlGuessBetSeven3, viewHolderSeven.mRlGuessWinSeven3, viewHolderSeven.mRlGuessFailSeven3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState64, geussItemState64, viewHolderSeven.mTvGueeSeven4, viewHolderSeven.mTvOddsSeven4, viewHolderSeven.mRlModuleSeven4, viewHolderSeven.mRlGuessBetSeven4, viewHolderSeven.mRlGuessWinSeven4, viewHolderSeven.mRlGuessFailSeven4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState65, geussItemState65, viewHolderSeven.mTvGueeSeven5, viewHolderSeven.mTvOddsSeven5, viewHolderSeven.mRlModuleSeven5, viewHolderSeven.mRlGuessBetSeven5, viewHolderSeven.mRlGuessWinSeven5, viewHolderSeven.mRlGuessFailSeven5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState66, geussItemState66, viewHolderSeven.mTvGueeSeven6, viewHolderSeven.mTvOddsSeven6, viewHolderSeven.mRlModuleSeven6, viewHolderSeven.mRlGuessBetSeven6, viewHolderSeven.mRlGuessWinSeven6, viewHolderSeven.mRlGuessFailSeven6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState67, geussItemState67, viewHolderSeven.mTvGueeSeven7, viewHolderSeven.mTvOddsSeven7, viewHolderSeven.mRlModuleSeven7, viewHolderSeven.mRlGuessBetSeven7, viewHolderSeven.mRlGuessWinSeven7, viewHolderSeven.mRlGuessFailSeven7, isFistItem);

                        // Names and padded rates for the seven slots.
                        viewHolderSeven.mTvGueeSeven1.setText(itemsInfo61.getItemName());
                        viewHolderSeven.mTvGueeSeven2.setText(itemsInfo62.getItemName());
                        viewHolderSeven.mTvGueeSeven3.setText(itemsInfo63.getItemName());
                        viewHolderSeven.mTvGueeSeven4.setText(itemsInfo64.getItemName());
                        viewHolderSeven.mTvGueeSeven5.setText(itemsInfo65.getItemName());
                        viewHolderSeven.mTvGueeSeven6.setText(itemsInfo66.getItemName());
                        viewHolderSeven.mTvGueeSeven7.setText(itemsInfo67.getItemName());
                        viewHolderSeven.mTvOddsSeven1.setText(itemsInfo61.getItemRate());
                        viewHolderSeven.mTvOddsSeven2.setText(itemsInfo62.getItemRate());
                        viewHolderSeven.mTvOddsSeven3.setText(itemsInfo63.getItemRate());
                        viewHolderSeven.mTvOddsSeven4.setText(itemsInfo64.getItemRate());
                        viewHolderSeven.mTvOddsSeven5.setText(itemsInfo65.getItemRate());
                        viewHolderSeven.mTvOddsSeven6.setText(itemsInfo66.getItemRate());
                        viewHolderSeven.mTvOddsSeven7.setText(itemsInfo67.getItemRate());
                        // Seven listeners. Each forwards its own option only while the captured
                        // guess state is 1.
                        viewHolderSeven.mRlModuleSeven1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo61, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo62, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo63, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo64, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo65, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo66, STATE_GUESS_TERM));
                        viewHolderSeven.mRlModuleSeven7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo67, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_8:
                        // Eight-option row, held as GuessRoomGuessEightHolder. items.get(0) to
                        // items.get(7) fill slots Eight1 to Eight8 by way of itemsInfo71 to
                        // itemsInfo78.
                        GuessRoomGuessEightHolder viewHolderEigh = (GuessRoomGuessEightHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo71 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo72 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo73 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo74 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo75 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo76 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo77 = items.get(6);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo78 = items.get(7);

                        //是否加入
                        int joinState71 = itemsInfo71.getHasJoin();
                        int joinState72 = itemsInfo72.getHasJoin();
                        int joinState73 = itemsInfo73.getHasJoin();
                        int joinState74 = itemsInfo74.getHasJoin();
                        int joinState75 = itemsInfo75.getHasJoin();
                        int joinState76 = itemsInfo76.getHasJoin();
                        int joinState77 = itemsInfo77.getHasJoin();
                        int joinState78 = itemsInfo78.getHasJoin();
                        //状态
                        int geussItemState71 = itemsInfo71.getState();
                        int geussItemState72 = itemsInfo72.getState();
                        int geussItemState73 = itemsInfo73.getState();
                        int geussItemState74 = itemsInfo74.getState();
                        int geussItemState75 = itemsInfo75.getState();
                        int geussItemState76 = itemsInfo76.getState();
                        int geussItemState77 = itemsInfo77.getState();
                        int geussItemState78 = itemsInfo78.getState();

                        // Styling for the eight tiles. On the featured first row every tile is
                        // 97dp tall with 18sp names, so the card grows in proportion to its option
                        // count and layout.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState71, geussItemState71, viewHolderEigh.mTvGueeEight1, viewHolderEigh.mTvOddsEight1, viewHolderEigh.mRlModuleEight1, viewHolderEigh.mRlGuessBetEight1, viewHolderEigh.mRlGuessWinEight1, viewHolderEigh.mRlGuessFailEight1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState72, geussItemState72, viewHolderEigh.mTvGueeEight2, viewHolderEigh.mTvOddsEight2, viewHolderEigh.mRlModuleEight2, viewHolderEigh.mRlGuessBetEight2, viewHolderEigh.mRlGuessWinEight2, viewHolderEigh.mRlGuessFailEight2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState73, geussItemState73, viewHolderEigh.mTvGueeEight3, viewHolderEigh.mTvOddsEight3, viewHolderEigh.mRlModuleEight3, viewHolderEigh.mRlGuessBetEight3, viewHolderEigh.mRlGuessWinEight3, viewHolderEigh.mRlGuessFailEight3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState74, geussItemState74, viewHolderEigh.mTvGueeEight4, viewHolderEigh.mTvOddsEight4, viewHolderEigh.mRlModuleEight4, viewHolderEigh.mRlGuessBetEight4, viewHolderEigh.mRlGuessWinEight4, viewHolderEigh.mRlGuessFailEight4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState75, geussItemState75, viewHolderEigh.mTvGueeEight5, viewHolderEigh.mTvOddsEight5, viewHolderEigh.mRlModuleEight5, viewHolderEigh.mRlGuessBetEight5, viewHolderEigh.mRlGuessWinEight5, viewHolderEigh.mRlGuessFailEight5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState76, geussItemState76, viewHolderEigh.mTvGueeEight6, viewHolderEigh.mTvOddsEight6, viewHolderEigh.mRlModuleEight6, viewHolderEigh.mRlGuessBetEight6, viewHolderEigh.mRlGuessWinEight6, viewHolderEigh.mRlGuessFailEight6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState77, geussItemState77, viewHolderEigh.mTvGueeEight7, viewHolderEigh.mTvOddsEight7, viewHolderEigh.mRlModuleEight7, viewHolderEigh.mRlGuessBetEight7, viewHolderEigh.mRlGuessWinEight7, viewHolderEigh.mRlGuessFailEight7, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState78, geussItemState78, viewHolderEigh.mTvGueeEight8, viewHolderEigh.mTvOddsEight8, viewHolderEigh.mRlModuleEight8, viewHolderEigh.mRlGuessBetEight8, viewHolderEigh.mRlGuessWinEight8, viewHolderEigh.mRlGuessFailEight8, isFistItem);

                        // Names and padded rates for the eight slots.
                        viewHolderEigh.mTvGueeEight1.setText(itemsInfo71.getItemName());
                        viewHolderEigh.mTvGueeEight2.setText(itemsInfo72.getItemName());
                        viewHolderEigh.mTvGueeEight3.setText(itemsInfo73.getItemName());
                        viewHolderEigh.mTvGueeEight4.setText(itemsInfo74.getItemName());
                        viewHolderEigh.mTvGueeEight5.setText(itemsInfo75.getItemName());
                        viewHolderEigh.mTvGueeEight6.setText(itemsInfo76.getItemName());
                        viewHolderEigh.mTvGueeEight7.setText(itemsInfo77.getItemName());
                        viewHolderEigh.mTvGueeEight8.setText(itemsInfo78.getItemName());
                        viewHolderEigh.mTvOddsEight1.setText(itemsInfo71.getItemRate());
                        viewHolderEigh.mTvOddsEight2.setText(itemsInfo72.getItemRate());
                        viewHolderEigh.mTvOddsEight3.setText(itemsInfo73.getItemRate());
                        viewHolderEigh.mTvOddsEight4.setText(itemsInfo74.getItemRate());
                        viewHolderEigh.mTvOddsEight5.setText(itemsInfo75.getItemRate());
                        viewHolderEigh.mTvOddsEight6.setText(itemsInfo76.getItemRate());
                        viewHolderEigh.mTvOddsEight7.setText(itemsInfo77.getItemRate());
                        viewHolderEigh.mTvOddsEight8.setText(itemsInfo78.getItemRate());
                        // Eight listeners, one per tile.
                        viewHolderEigh.mRlModuleEight1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo71, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo72, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo73, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo74, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo75, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo76, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo77, STATE_GUESS_TERM));
                        viewHolderEigh.mRlModuleEight8.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo78, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_9:
                        // Nine-option row. items.get(0) to items.get(8) go into itemsInfo81 to
                        // itemsInfo89 and fill slots Nine1 to Nine9.
                        GuessRoomGuessNineHolder viewHolderNine = (GuessRoomGuessNineHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo81 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo82 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo83 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo84 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo85 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo86 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo87 = items.get(6);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo88 = items.get(7);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo89 = items.get(8);

                        //是否加入
                        int joinState81 = itemsInfo81.getHasJoin();
                        int joinState82 = itemsInfo82.getHasJoin();
                        int joinState83 = itemsInfo83.getHasJoin();
                        int joinState84 = itemsInfo84.getHasJoin();
                        int joinState85 = itemsInfo85.getHasJoin();
                        int joinState86 = itemsInfo86.getHasJoin();
                        int joinState87 = itemsInfo87.getHasJoin();
                        int joinState88 = itemsInfo88.getHasJoin();
                        int joinState89 = itemsInfo89.getHasJoin();
                        //状态
                        int geussItemState81 = itemsInfo81.getState();
                        int geussItemState82 = itemsInfo82.getState();
                        int geussItemState83 = itemsInfo83.getState();
                        int geussItemState84 = itemsInfo84.getState();
                        int geussItemState85 = itemsInfo85.getState();
                        int geussItemState86 = itemsInfo86.getState();
                        int geussItemState87 = itemsInfo87.getState();
                        int geussItemState88 = itemsInfo88.getState();
                        int geussItemState89 = itemsInfo89.getState();

                        // Styling for the nine tiles, in the same argument order as every other
                        // case.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState81, geussItemState81, viewHolderNine.mTvGueeNine1, viewHolderNine.mTvOddsNine1, viewHolderNine.mRlModuleNine1, viewHolderNine.mRlGuessBetNine1, viewHolderNine.mRlGuessWinNine1, viewHolderNine.mRlGuessFailNine1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState82, geussItemState82, viewHolderNine.mTvGueeNine2, viewHolderNine.mTvOddsNine2, viewHolderNine.mRlModuleNine2, viewHolderNine.mRlGuessBetNine2, viewHolderNine.mRlGuessWinNine2, viewHolderNine.mRlGuessFailNine2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState83, geussItemState83, viewHolderNine.mTvGueeNine3, viewHolderNine.mTvOddsNine3, viewHolderNine.mRlModuleNine3, viewHolderNine.mRlGuessBetNine3, viewHolderNine.mRlGuessWinNine3, viewHolderNine.mRlGuessFailNine3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState84, geussItemState84, viewHolderNine.mTvGueeNine4, viewHolderNine.mTvOddsNine4, viewHolderNine.mRlModuleNine4, viewHolderNine.mRlGuessBetNine4, viewHolderNine.mRlGuessWinNine4, viewHolderNine.mRlGuessFailNine4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState85, geussItemState85, viewHolderNine.mTvGueeNine5, viewHolderNine.mTvOddsNine5, viewHolderNine.mRlModuleNine5, viewHolderNine.mRlGuessBetNine5, viewHolderNine.mRlGuessWinNine5, viewHolderNine.mRlGuessFailNine5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState86, geussItemState86, viewHolderNine.mTvGueeNine6, viewHolderNine.mTvOddsNine6, viewHolderNine.mRlModuleNine6, viewHolderNine.mRlGuessBetNine6, viewHolderNine.mRlGuessWinNine6, viewHolderNine.mRlGuessFailNine6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState87, geussItemState87, viewHolderNine.mTvGueeNine7, viewHolderNine.mTvOddsNine7, viewHolderNine.mRlModuleNine7, viewHolderNine.mRlGuessBetNine7, viewHolderNine.mRlGuessWinNine7, viewHolderNine.mRlGuessFailNine7, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState88, geussItemState88, viewHolderNine.mTvGueeNine8, viewHolderNine.mTvOddsNine8, viewHolderNine.mRlModuleNine8, viewHolderNine.mRlGuessBetNine8, viewHolderNine.mRlGuessWinNine8, viewHolderNine.mRlGuessFailNine8, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState89, geussItemState89, viewHolderNine.mTvGueeNine9, viewHolderNine.mTvOddsNine9, viewHolderNine.mRlModuleNine9, viewHolderNine.mRlGuessBetNine9, viewHolderNine.mRlGuessWinNine9, viewHolderNine.mRlGuessFailNine9, isFistItem);

                        // Names and padded rates for the nine slots.
                        viewHolderNine.mTvGueeNine1.setText(itemsInfo81.getItemName());
                        viewHolderNine.mTvGueeNine2.setText(itemsInfo82.getItemName());
                        viewHolderNine.mTvGueeNine3.setText(itemsInfo83.getItemName());
                        viewHolderNine.mTvGueeNine4.setText(itemsInfo84.getItemName());
                        viewHolderNine.mTvGueeNine5.setText(itemsInfo85.getItemName());
                        viewHolderNine.mTvGueeNine6.setText(itemsInfo86.getItemName());
                        viewHolderNine.mTvGueeNine7.setText(itemsInfo87.getItemName());
                        viewHolderNine.mTvGueeNine8.setText(itemsInfo88.getItemName());
                        viewHolderNine.mTvGueeNine9.setText(itemsInfo89.getItemName());
                        viewHolderNine.mTvOddsNine1.setText(itemsInfo81.getItemRate());
                        viewHolderNine.mTvOddsNine2.setText(itemsInfo82.getItemRate());
                        viewHolderNine.mTvOddsNine3.setText(itemsInfo83.getItemRate());
                        viewHolderNine.mTvOddsNine4.setText(itemsInfo84.getItemRate());
                        viewHolderNine.mTvOddsNine5.setText(itemsInfo85.getItemRate());
                        viewHolderNine.mTvOddsNine6.setText(itemsInfo86.getItemRate());
                        viewHolderNine.mTvOddsNine7.setText(itemsInfo87.getItemRate());
                        viewHolderNine.mTvOddsNine8.setText(itemsInfo88.getItemRate());
                        viewHolderNine.mTvOddsNine9.setText(itemsInfo89.getItemRate());

                        // Nine listeners, each capturing its own option.
                        viewHolderNine.mRlModuleNine1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo81, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo82, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo83, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo84, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo85, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo86, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo87, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine8.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo88, STATE_GUESS_TERM));
                        viewHolderNine.mRlModuleNine9.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo89, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_10:
                        // Ten-option row. items.get(9) goes into itemsInfo910, which fills slot
                        // Ten10, and the lower indices follow the same pattern from itemsInfo91
                        // onward.
                        GuessRoomGuessTenHolder viewHolderTen = (GuessRoomGuessTenHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo91 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo92 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo93 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo94 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo95 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo96 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo97 = items.get(6);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo98 = items.get(7);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo99 = items.get(8);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo910 = items.get(9);

                        //是否加入
                        int joinState91 = itemsInfo91.getHasJoin();
                        int joinState92 = itemsInfo92.getHasJoin();
                        int joinState93 = itemsInfo93.getHasJoin();
                        int joinState94 = itemsInfo94.getHasJoin();
                        int joinState95 = itemsInfo95.getHasJoin();
                        int joinState96 = itemsInfo96.getHasJoin();
                        int joinState97 = itemsInfo97.getHasJoin();
                        int joinState98 = itemsInfo98.getHasJoin();
                        int joinState99 = itemsInfo99.getHasJoin();
                        int joinState910 = itemsInfo910.getHasJoin();
                        //状态
                        int geussItemState91 = itemsInfo91.getState();
                        int geussItemState92 = itemsInfo92.getState();
                        int geussItemState93 = itemsInfo93.getState();
                        int geussItemState94 = itemsInfo94.getState();
                        int geussItemState95 = itemsInfo95.getState();
                        int geussItemState96 = itemsInfo96.getState();
                        int geussItemState97 = itemsInfo97.getState();
                        int geussItemState98 = itemsInfo98.getState();
                        int geussItemState99 = itemsInfo99.getState();
                        int geussItemState910 = itemsInfo910.getState();
                        // Styling for the ten tiles. The tenth call uses joinState910 and
                        // geussItemState910, the values read from list index 9.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState91, geussItemState91, viewHolderTen.mTvGueeTen1, viewHolderTen.mTvOddsTen1, viewHolderTen.mRlModuleTen1, viewHolderTen.mRlGuessBetTen1, viewHolderTen.mRlGuessWinTen1, viewHolderTen.mRlGuessFailTen1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState92, geussItemState92, viewHolderTen.mTvGueeTen2, viewHolderTen.mTvOddsTen2, viewHolderTen.mRlModuleTen2, viewHolderTen.mRlGuessBetTen2, viewHolderTen.mRlGuessWinTen2, viewHolderTen.mRlGuessFailTen2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState93, geussItemState93, viewHolderTen.mTvGueeTen3, viewHolderTen.mTvOddsTen3, viewHolderTen.mRlModuleTen3, viewHolderTen.mRlGuessBetTen3, viewHolderTen.mRlGuessWinTen3, viewHolderTen.mRlGuessFailTen3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState94, geussItemState94, viewHolderTen.mTvGueeTen4, viewHolderTen.mTvOddsTen4, viewHolderTen.mRlModuleTen4, viewHolderTen.mRlGuessBetTen4, viewHolderTen.mRlGuessWinTen4, viewHolderTen.mRlGuessFailTen4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState95, geussItemState95, viewHolderTen.mTvGueeTen5, viewHolderTen.mTvOddsTen5, viewHolderTen.mRlModuleTen5, viewHolderTen.mRlGuessBetTen5, viewHolderTen.mRlGuessWinTen5, viewHolderTen.mRlGuessFailTen5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState96, geussItemState96, viewHolderTen.mTvGueeTen6, viewHolderTen.mTvOddsTen6, viewHolderTen.mRlModuleTen6, viewHolderTen.mRlGuessBetTen6, viewHolderTen.mRlGuessWinTen6, viewHolderTen.mRlGuessFailTen6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState97, geussItemState97, viewHolderTen.mTvGueeTen7, viewHolderTen.mTvOddsTen7, viewHolderTen.mRlModuleTen7, viewHolderTen.mRlGuessBetTen7, viewHolderTen.mRlGuessWinTen7, viewHolderTen.mRlGuessFailTen7, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState98, geussItemState98, viewHolderTen.mTvGueeTen8, viewHolderTen.mTvOddsTen8, viewHolderTen.mRlModuleTen8, viewHolderTen.mRlGuessBetTen8, viewHolderTen.mRlGuessWinTen8, viewHolderTen.mRlGuessFailTen8, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState99, geussItemState99, viewHolderTen.mTvGueeTen9, viewHolderTen.mTvOddsTen9, viewHolderTen.mRlModuleTen9, viewHolderTen.mRlGuessBetTen9, viewHolderTen.mRlGuessWinTen9, viewHolderTen.mRlGuessFailTen9, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState910, geussItemState910, viewHolderTen.mTvGueeTen10, viewHolderTen.mTvOddsTen10, viewHolderTen.mRlModuleTen10, viewHolderTen.mRlGuessBetTen10, viewHolderTen.mRlGuessWinTen10, viewHolderTen.mRlGuessFailTen10, isFistItem);

                        // Names and padded rates for the ten slots.
                        viewHolderTen.mTvGueeTen1.setText(itemsInfo91.getItemName());
                        viewHolderTen.mTvGueeTen2.setText(itemsInfo92.getItemName());
                        viewHolderTen.mTvGueeTen3.setText(itemsInfo93.getItemName());
                        viewHolderTen.mTvGueeTen4.setText(itemsInfo94.getItemName());
                        viewHolderTen.mTvGueeTen5.setText(itemsInfo95.getItemName());
                        viewHolderTen.mTvGueeTen6.setText(itemsInfo96.getItemName());
                        viewHolderTen.mTvGueeTen7.setText(itemsInfo97.getItemName());
                        viewHolderTen.mTvGueeTen8.setText(itemsInfo98.getItemName());
                        viewHolderTen.mTvGueeTen9.setText(itemsInfo99.getItemName());
                        viewHolderTen.mTvGueeTen10.setText(itemsInfo910.getItemName());
                        viewHolderTen.mTvOddsTen1.setText(itemsInfo91.getItemRate());
                        viewHolderTen.mTvOddsTen2.setText(itemsInfo92.getItemRate());
                        viewHolderTen.mTvOddsTen3.setText(itemsInfo93.getItemRate());
                        viewHolderTen.mTvOddsTen4.setText(itemsInfo94.getItemRate());
                        viewHolderTen.mTvOddsTen5.setText(itemsInfo95.getItemRate());
                        viewHolderTen.mTvOddsTen6.setText(itemsInfo96.getItemRate());
                        viewHolderTen.mTvOddsTen7.setText(itemsInfo97.getItemRate());
                        viewHolderTen.mTvOddsTen8.setText(itemsInfo98.getItemRate());
                        viewHolderTen.mTvOddsTen9.setText(itemsInfo99.getItemRate());
                        viewHolderTen.mTvOddsTen10.setText(itemsInfo910.getItemRate());

                        // Ten listeners. The last one carries itemsInfo910, the option at list
                        // index 9.
                        viewHolderTen.mRlModuleTen1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo91, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo92, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo93, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo94, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo95, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo96, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo97, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen8.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo98, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen9.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo99, STATE_GUESS_TERM));
                        viewHolderTen.mRlModuleTen10.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo910, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_11:
                        // Eleven-option row. Indices 9 and 10 go into itemsInfo1010 and
                        // itemsInfo1011 and fill slots Eleven10 and Eleven11.
                        GuessRoomGuessElevenHolder viewHolderEleven = (GuessRoomGuessElevenHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo101 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo102 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo103 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo104 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo105 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo106 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo107 = items.get(6);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo108 = items.get(7);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo109 = items.get(8);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo1010 = items.get(9);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo1011 = items.get(10);

                        //是否加入
                        int joinState101 = itemsInfo101.getHasJoin();
                        int joinState102 = itemsInfo102.getHasJoin();
                        int joinState103 = itemsInfo103.getHasJoin();
                        int joinState104 = itemsInfo104.getHasJoin();
                        int joinState105 = itemsInfo105.getHasJoin();
                        int joinState106 = itemsInfo106.getHasJoin();
                        int joinState107 = itemsInfo107.getHasJoin();
                        int joinState108 = itemsInfo108.getHasJoin();
                        int joinState109 = itemsInfo109.getHasJoin();
                        int joinState1010 = itemsInfo1010.getHasJoin();
                        int joinState1011 = itemsInfo1011.getHasJoin();
                        //状态
                        int geussItemState101 = itemsInfo101.getState();
                        int geussItemState102 = itemsInfo102.getState();
                        int geussItemState103 = itemsInfo103.getState();
                        int geussItemState104 = itemsInfo104.getState();
                        int geussItemState105 = itemsInfo105.getState();
                        int geussItemState106 = itemsInfo106.getState();
                        int geussItemState107 = itemsInfo107.getState();
                        int geussItemState108 = itemsInfo108.getState();
                        int geussItemState109 = itemsInfo109.getState();
                        int geussItemState1010 = itemsInfo1010.getState();
                        int geussItemState1011 = itemsInfo1011.getState();

                        // Styling for the eleven tiles. Each tile's badge is picked from its own
                        // join flag and state.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState101, geussItemState101, viewHolderEleven.mTvGueeEleven1, viewHolderEleven.mTvOddsEleven1, viewHolderEleven.mRlModuleEleven1, viewHolderEleven.mRlGuessBetEleven1, viewHolderEleven.mRlGuessWinEleven1, viewHolderEleven.mRlGuessFailEleven1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState102, geussItemState102, viewHolderEleven.mTvGueeEleven2, viewHolderEleven.mTvOddsEleven2, viewHolderEleven.mRlModuleEleven2, viewHolderEleven.mRlGuessBetEleven2, viewHolderEleven.mRlGuessWinEleven2, viewHolderEleven.mRlGuessFailEleven2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState103, geussItemState103, viewHolderEleven.mTvGueeEleven3, viewHolderEleven.mTvOddsEleven3, viewHolderEleven.mRlModuleEleven3, viewHolderEleven.mRlGuessBetEleven3, viewHolderEleven.mRlGuessWinEleven3, viewHolderEleven.mRlGuessFailEleven3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState104, geussItemState104, viewHolderEleven.mTvGueeEleven4, viewHolderEleven.mTvOddsEleven4, viewHolderEleven.mRlModuleEleven4, viewHolderEleven.mRlGuessBetEleven4, viewHolderEleven.mRlGuessWinEleven4, viewHolderEleven.mRlGuessFailEleven4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState105, geussItemState105, viewHolderEleven.mTvGueeEleven5, viewHolderEleven.mTvOddsEleven5, viewHolderEleven.mRlModuleEleven5, viewHolderEleven.mRlGuessBetEleven5, viewHolderEleven.mRlGuessWinEleven5, viewHolderEleven.mRlGuessFailEleven5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState106, geussItemState106, viewHolderEleven.mTvGueeEleven6, viewHolderEleven.mTvOddsEleven6, viewHolderEleven.mRlModuleEleven6, viewHolderEleven.mRlGuessBetEleven6, viewHolderEleven.mRlGuessWinEleven6, viewHolderEleven.mRlGuessFailEleven6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState107, geussItemState107, viewHolderEleven.mTvGueeEleven7, viewHolderEleven.mTvOddsEleven7, viewHolderEleven.mRlModuleEleven7, viewHolderEleven.mRlGuessBetEleven7, viewHolderEleven.mRlGuessWinEleven7, viewHolderEleven.mRlGuessFailEleven7, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState108, geussItemState108, viewHolderEleven.mTvGueeEleven8, viewHolderEleven.mTvOddsEleven8, viewHolderEleven.mRlModuleEleven8, viewHolderEleven.mRlGuessBetEleven8, viewHolderEleven.mRlGuessWinEleven8, viewHolderEleven.mRlGuessFailEleven8, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState109, geussItemState109, viewHolderEleven.mTvGueeEleven9, viewHolderEleven.mTvOddsEleven9, viewHolderEleven.mRlModuleEleven9, viewHolderEleven.mRlGuessBetEleven9, viewHolderEleven.mRlGuessWinEleven9, viewHolderEleven.mRlGuessFailEleven9, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState1010, geussItemState1010, viewHolderEleven.mTvGueeEleven10, viewHolderEleven.mTvOddsEleven10, viewHolderEleven.mRlModuleEleven10, viewHolderEleven.mRlGuessBetEleven10, viewHolderEleven.mRlGuessWinEleven10, viewHolderEleven.mRlGuessFailEleven10, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState1011, geussItemState1011, viewHolderEleven.mTvGueeEleven11, viewHolderEleven.mTvOddsEleven11, viewHolderEleven.mRlModuleEleven11, viewHolderEleven.mRlGuessBetEleven11, viewHolderEleven.mRlGuessWinEleven11, viewHolderEleven.mRlGuessFailEleven11, isFistItem);

                        // Names and padded rates for the eleven slots.
                        viewHolderEleven.mTvGueeEleven1.setText(itemsInfo101.getItemName());
                        viewHolderEleven.mTvGueeEleven2.setText(itemsInfo102.getItemName());
                        viewHolderEleven.mTvGueeEleven3.setText(itemsInfo103.getItemName());
                        viewHolderEleven.mTvGueeEleven4.setText(itemsInfo104.getItemName());
                        viewHolderEleven.mTvGueeEleven5.setText(itemsInfo105.getItemName());
                        viewHolderEleven.mTvGueeEleven6.setText(itemsInfo106.getItemName());
                        viewHolderEleven.mTvGueeEleven7.setText(itemsInfo107.getItemName());
                        viewHolderEleven.mTvGueeEleven8.setText(itemsInfo108.getItemName());
                        viewHolderEleven.mTvGueeEleven9.setText(itemsInfo109.getItemName());
                        viewHolderEleven.mTvGueeEleven10.setText(itemsInfo1010.getItemName());
                        viewHolderEleven.mTvGueeEleven11.setText(itemsInfo1011.getItemName());
                        viewHolderEleven.mTvOddsEleven1.setText(itemsInfo101.getItemRate());
                        viewHolderEleven.mTvOddsEleven2.setText(itemsInfo102.getItemRate());
                        viewHolderEleven.mTvOddsEleven3.setText(itemsInfo103.getItemRate());
                        viewHolderEleven.mTvOddsEleven4.setText(itemsInfo104.getItemRate());
                        viewHolderEleven.mTvOddsEleven5.setText(itemsInfo105.getItemRate());
                        viewHolderEleven.mTvOddsEleven6.setText(itemsInfo106.getItemRate());
                        viewHolderEleven.mTvOddsEleven7.setText(itemsInfo107.getItemRate());
                        viewHolderEleven.mTvOddsEleven8.setText(itemsInfo108.getItemRate());
                        viewHolderEleven.mTvOddsEleven9.setText(itemsInfo109.getItemRate());
                        viewHolderEleven.mTvOddsEleven10.setText(itemsInfo1010.getItemRate());
                        viewHolderEleven.mTvOddsEleven11.setText(itemsInfo1011.getItemRate());

                        // Eleven listeners, one per tile.
                        viewHolderEleven.mRlModuleEleven1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo101, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo102, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo103, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo104, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo105, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo106, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo107, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven8.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo108, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven9.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo109, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven10.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo1010, STATE_GUESS_TERM));
                        viewHolderEleven.mRlModuleEleven11.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo1011, STATE_GUESS_TERM));
                        break;
                    case VIEW_TYPE_GUESS_12:
                        // Twelve-option row, the largest count with its own layout. items.get(0)
                        // to items.get(11) go into itemsInfo111 to itemsInfo1112 and fill slots
                        // Twelve1 to Twelve12.
                        GuessRoomGuessTwelveHolder viewHolderTwelve = (GuessRoomGuessTwelveHolder) viewHolder;
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo111 = items.get(0);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo112 = items.get(1);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo113 = items.get(2);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo114 = items.get(3);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo115 = items.get(4);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo116 = items.get(5);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo117 = items.get(6);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo118 = items.get(7);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo119 = items.get(8);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo1110 = items.get(9);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo1111 = items.get(10);
                        GuessRoomGuessLisInfo.ItemsInfo itemsInfo1112 = items.get(11);

                        //是否加入
                        int joinState111 = itemsInfo111.getHasJoin();
                        int joinState112 = itemsInfo112.getHasJoin();
                        int joinState113 = itemsInfo113.getHasJoin();
                        int joinState114 = itemsInfo114.getHasJoin();
                        int joinState115 = itemsInfo115.getHasJoin();
                        int joinState116 = itemsInfo116.getHasJoin();
                        int joinState117 = itemsInfo117.getHasJoin();
                        int joinState118 = itemsInfo118.getHasJoin();
                        int joinState119 = itemsInfo119.getHasJoin();
                        int joinState1110 = itemsInfo1110.getHasJoin();
                        int joinState1111 = itemsInfo1111.getHasJoin();
                        int joinState1112 = itemsInfo1112.getHasJoin();
                        //状态
                        int geussItemState111 = itemsInfo111.getState();
                        int geussItemState112 = itemsInfo112.getState();
                        int geussItemState113 = itemsInfo113.getState();
                        int geussItemState114 = itemsInfo114.getState();
                        int geussItemState115 = itemsInfo115.getState();
                        int geussItemState116 = itemsInfo116.getState();
                        int geussItemState117 = itemsInfo117.getState();
                        int geussItemState118 = itemsInfo118.getState();
                        int geussItemState119 = itemsInfo119.getState();
                        int geussItemState1110 = itemsInfo1110.getState();
                        int geussItemState1111 = itemsInfo1111.getState();
                        int geussItemState1112 = itemsInfo1112.getState();

                        // Styling for the twelve tiles, in the same argument order as the smaller
                        // rows.
                        setGuessIetmColor(STATE_GUESS_TERM, joinState111, geussItemState111, viewHolderTwelve.mTvGueeTwelve1, viewHolderTwelve.mTvOddsTwelve1, viewHolderTwelve.mRlModuleTwelve1, viewHolderTwelve.mRlGuessBetTwelve1, viewHolderTwelve.mRlGuessWinTwelve1, viewHolderTwelve.mRlGuessFailTwelve1, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState112, geussItemState112, viewHolderTwelve.mTvGueeTwelve2, viewHolderTwelve.mTvOddsTwelve2, viewHolderTwelve.mRlModuleTwelve2, viewHolderTwelve.mRlGuessBetTwelve2, viewHolderTwelve.mRlGuessWinTwelve2, viewHolderTwelve.mRlGuessFailTwelve2, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState113, geussItemState113, viewHolderTwelve.mTvGueeTwelve3, viewHolderTwelve.mTvOddsTwelve3, viewHolderTwelve.mRlModuleTwelve3, viewHolderTwelve.mRlGuessBetTwelve3, viewHolderTwelve.mRlGuessWinTwelve3, viewHolderTwelve.mRlGuessFailTwelve3, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState114, geussItemState114, viewHolderTwelve.mTvGueeTwelve4, viewHolderTwelve.mTvOddsTwelve4, viewHolderTwelve.mRlModuleTwelve4, viewHolderTwelve.mRlGuessBetTwelve4, viewHolderTwelve.mRlGuessWinTwelve4, viewHolderTwelve.mRlGuessFailTwelve4, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState115, geussItemState115, viewHolderTwelve.mTvGueeTwelve5, viewHolderTwelve.mTvOddsTwelve5, viewHolderTwelve.mRlModuleTwelve5, viewHolderTwelve.mRlGuessBetTwelve5, viewHolderTwelve.mRlGuessWinTwelve5, viewHolderTwelve.mRlGuessFailTwelve5, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState116, geussItemState116, viewHolderTwelve.mTvGueeTwelve6, viewHolderTwelve.mTvOddsTwelve6, viewHolderTwelve.mRlModuleTwelve6, viewHolderTwelve.mRlGuessBetTwelve6, viewHolderTwelve.mRlGuessWinTwelve6, viewHolderTwelve.mRlGuessFailTwelve6, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState117, geussItemState117, viewHolderTwelve.mTvGueeTwelve7, viewHolderTwelve.mTvOddsTwelve7, viewHolderTwelve.mRlModuleTwelve7, viewHolderTwelve.mRlGuessBetTwelve7, viewHolderTwelve.mRlGuessWinTwelve7, viewHolderTwelve.mRlGuessFailTwelve7, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState118, geussItemState118, viewHolderTwelve.mTvGueeTwelve8, viewHolderTwelve.mTvOddsTwelve8, viewHolderTwelve.mRlModuleTwelve8, viewHolderTwelve.mRlGuessBetTwelve8, viewHolderTwelve.mRlGuessWinTwelve8, viewHolderTwelve.mRlGuessFailTwelve8, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState119, geussItemState119, viewHolderTwelve.mTvGueeTwelve9, viewHolderTwelve.mTvOddsTwelve9, viewHolderTwelve.mRlModuleTwelve9, viewHolderTwelve.mRlGuessBetTwelve9, viewHolderTwelve.mRlGuessWinTwelve9, viewHolderTwelve.mRlGuessFailTwelve9, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState1110, geussItemState1110, viewHolderTwelve.mTvGueeTwelve10, viewHolderTwelve.mTvOddsTwelve10, viewHolderTwelve.mRlModuleTwelve10, viewHolderTwelve.mRlGuessBetTwelve10, viewHolderTwelve.mRlGuessWinTwelve10, viewHolderTwelve.mRlGuessFailTwelve10, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState1111, geussItemState1111, viewHolderTwelve.mTvGueeTwelve11, viewHolderTwelve.mTvOddsTwelve11, viewHolderTwelve.mRlModuleTwelve11, viewHolderTwelve.mRlGuessBetTwelve11, viewHolderTwelve.mRlGuessWinTwelve11, viewHolderTwelve.mRlGuessFailTwelve11, isFistItem);
                        setGuessIetmColor(STATE_GUESS_TERM, joinState1112, geussItemState1112, viewHolderTwelve.mTvGueeTwelve12, viewHolderTwelve.mTvOddsTwelve12, viewHolderTwelve.mRlModuleTwelve12, viewHolderTwelve.mRlGuessBetTwelve12, viewHolderTwelve.mRlGuessWinTwelve12, viewHolderTwelve.mRlGuessFailTwelve12, isFistItem);

                        // Names and padded rates for the twelve slots.
                        viewHolderTwelve.mTvGueeTwelve1.setText(itemsInfo111.getItemName());
                        viewHolderTwelve.mTvGueeTwelve2.setText(itemsInfo112.getItemName());
                        viewHolderTwelve.mTvGueeTwelve3.setText(itemsInfo113.getItemName());
                        viewHolderTwelve.mTvGueeTwelve4.setText(itemsInfo114.getItemName());
                        viewHolderTwelve.mTvGueeTwelve5.setText(itemsInfo115.getItemName());
                        viewHolderTwelve.mTvGueeTwelve6.setText(itemsInfo116.getItemName());
                        viewHolderTwelve.mTvGueeTwelve7.setText(itemsInfo117.getItemName());
                        viewHolderTwelve.mTvGueeTwelve8.setText(itemsInfo118.getItemName());
                        viewHolderTwelve.mTvGueeTwelve9.setText(itemsInfo119.getItemName());
                        viewHolderTwelve.mTvGueeTwelve10.setText(itemsInfo1110.getItemName());
                        viewHolderTwelve.mTvGueeTwelve11.setText(itemsInfo1111.getItemName());
                        viewHolderTwelve.mTvGueeTwelve12.setText(itemsInfo1112.getItemName());
                        viewHolderTwelve.mTvOddsTwelve1.setText(itemsInfo111.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve2.setText(itemsInfo112.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve3.setText(itemsInfo113.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve4.setText(itemsInfo114.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve5.setText(itemsInfo115.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve6.setText(itemsInfo116.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve7.setText(itemsInfo117.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve8.setText(itemsInfo118.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve9.setText(itemsInfo119.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve10.setText(itemsInfo1110.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve11.setText(itemsInfo1111.getItemRate());
                        viewHolderTwelve.mTvOddsTwelve12.setText(itemsInfo1112.getItemRate());
                        // Twelve listeners, each capturing its own option and the shared guess
                        // state.
                        viewHolderTwelve.mRlModuleTwelve1.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo111, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve2.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo112, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve3.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo113, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve4.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo114, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve5.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo115, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve6.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo116, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve7.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo117, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve8.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo118, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve9.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo119, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve10.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo1110, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve11.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo1111, STATE_GUESS_TERM));
                        viewHolderTwelve.mRlModuleTwelve12.setOnClickListener(new ExpandClickListener(guessTitle, itemsInfo1112, STATE_GUESS_TERM));
                        break;
                    // An unsupported option count gets no tile binding. The header fields set
                    // above are the only content of this row.
                    case VIEW_TYPE_GUESS_ERROR://竞猜类型异常
                        break;
                }
            }
        }
    }

    /**
     * 设置竞猜显示元素的颜色
     *
     * @param termState：期数状态
     * @param guessItemState：用户是否下注过 1表示下注
     * @param itemState：用户猜对没有       1表示猜对
     * @param tvGuessContent：竞猜内容
     * @param tvGuessRate：竞猜赔率
     * @param rlModule：底层颜色背景
     */
    private void setGuessIetmColor(int termState, int guessItemState, int itemState, TextView tvGuessContent, TextView tvGuessRate, RelativeLayout rlModule, ImageView ivJoinBet, ImageView ivJoinWin, ImageView ivJoinFail, boolean isFistItem) {
        //判断用户是否有投注
        ivJoinBet.setVisibility(View.GONE);
        // All three badges are hidden first, on every call. Afterwards at most one is visible, and
        // a reused tile never keeps a badge left over from an earlier option.
        ivJoinWin.setVisibility(View.GONE);
        ivJoinFail.setVisibility(View.GONE);
        // Badges appear only when the join flag is exactly 1. Any other flag leaves the tile with
        // no badge, whatever the option's result.
        if (guessItemState == 1) {
            // The result is checked in order. State 1 shows the win badge, -1 or -2 shows the fail
            // badge, and anything else, such as 0, shows the bet-placed badge. For example, join 1
            // with state -2 shows only the fail badge.
            if (itemState == 1) {  //赢了
                ivJoinWin.setVisibility(View.VISIBLE);
            } else if (itemState == -1 || itemState == -2) {  //未中
                ivJoinFail.setVisibility(View.VISIBLE);
            } else {
                ivJoinBet.setVisibility(View.VISIBLE);
            }
        }

        // Background and text colours depend on the guess state. States 0, 1 and 2 share one
        // identical bet style, 3 splits on the option's own result, and any other value, -1
        // included, takes the grey default. Worked example: state 2 on a non-first row gives
        // shape_game_guess_bg_bet, a #d1a656 name and a #999999 rate.
        switch (termState) {
            case 0:
                // Each style has a 3px drawable variant that only the featured first row gets. All
                // other rows use the plain drawable of the same style.
                if (isFistItem) {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet_3px);
                } else {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet);
                }
                // In the bet style the name is gold and the rate grey, the same as for states 1
                // and 2 below.
                tvGuessContent.setTextColor(Color.parseColor("#d1a656"));
                tvGuessRate.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                if (isFistItem) {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet_3px);
                } else {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet);
                }
                tvGuessContent.setTextColor(Color.parseColor("#d1a656"));
                tvGuessRate.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                if (isFistItem) {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet_3px);
                } else {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_bet);
                }
                tvGuessContent.setTextColor(Color.parseColor("#d1a656"));
                tvGuessRate.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                // A drawn guess highlights options by their own result, not by the join flag. An
                // option with state 1 gets the win background and a red #df3031 name even if the
                // user never bet on it.
                if (itemState == 1) { //赢了
                    if (isFistItem) {
                        rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_win_3px);
                    } else {
                        rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_win);
                    }
                    tvGuessContent.setTextColor(Color.parseColor("#df3031"));
                    tvGuessRate.setTextColor(Color.parseColor("#999999"));
                } else {  //猜错
                    // Every other option of a drawn guess, lost or not yet resolved, uses the grey
                    // background with both texts in #999999.
                    if (isFistItem) {
                        rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_3px);
                    } else {
                        rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg);
                    }
                    tvGuessContent.setTextColor(Color.parseColor("#999999"));
                    tvGuessRate.setTextColor(Color.parseColor("#999999"));
                }
                break;
            default:
                // Covers -1 and any state not listed above, with the grey background and grey
                // texts, the same look as a losing option of a drawn guess.
                if (isFistItem) {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg_3px);
                } else {
                    rlModule.setBackgroundResource(R.drawable.shape_game_guess_bg);
                }
                tvGuessContent.setTextColor(Color.parseColor("#999999"));
                tvGuessRate.setTextColor(Color.parseColor("#999999"));
        }
        // The existing layout params of the tile and of the rate view are edited in place. The
        // rate view's params are cast to RelativeLayout.LayoutParams, so in every row layout its
        // parent has to be a RelativeLayout.
        ViewGroup.LayoutParams lpModule = rlModule.getLayoutParams();
        RelativeLayout.LayoutParams lpOdds = (RelativeLayout.LayoutParams) tvGuessRate.getLayoutParams();

        // Sizes depend only on whether this is the first row, never on the guess state. They are
        // set on every call, so a view reused between position 0 and another position switches
        // size correctly.
        if (isFistItem) {
            // Featured row: a 97dp tile, a 6dp gap above the rate, an 18sp name and a 15sp rate.
            // The dp values go through DensityUtil.dip2px, while the text sizes are given to
            // setTextSize directly in sp units.
            lpModule.height = DensityUtil.dip2px(mContext, 97);
            lpOdds.topMargin = DensityUtil.dip2px(6f);
            tvGuessContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tvGuessRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        } else {
            // Regular row: a 48dp tile, a 2dp gap, a 15sp name and a 12sp rate. That is about half
            // the featured tile's height, with each text 3sp smaller.
            lpModule.height = DensityUtil.dip2px(mContext, 48);
            lpOdds.topMargin = DensityUtil.dip2px(2f);
            tvGuessContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            tvGuessRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        }
        // Setting the edited params back makes the views request a new layout, so the changed
        // height and margin take effect. Editing the param objects alone does not trigger that.
        rlModule.setLayoutParams(lpModule);
        tvGuessRate.setLayoutParams(lpOdds);
    }

    /**
     * 竞猜点击元素监听器
     */
    private class ExpandClickListener implements View.OnClickListener {
        /**
         * Title of the guess this tile belongs to. It is handed to the module listener along with
         * the option.
         */
        private String mGuessTitle;
        /**
         * The option bound to this tile when the listener was built. It is the same ItemsInfo
         * object held in mList, carrying the padded rate.
         */
        private GuessRoomGuessLisInfo.ItemsInfo mItemsInfo;
        /**
         * Guess state captured at bind time. onClick checks this copy, not the entry's current
         * state.
         */
        private int mState;

        /**
         * Constructed once per tile on every bind. Setting it on the tile replaces the listener
         * from the previous bind, so a tile never holds two.
         */
        public ExpandClickListener(String guessTitle, GuessRoomGuessLisInfo.ItemsInfo guessInfo, int state) {
            this.mGuessTitle = guessTitle;
            this.mItemsInfo = guessInfo;
            this.mState = state;
        }

        @Override
        public void onClick(View v) {
            // Only state 1 forwards the tap. States -1, 0, 2, 3 and any other value show the
            // closed toast instead, in line with the header, which labels only state 1 as open.
            if (mState == 1) {
                // Reads the adapter's listener field when the tap happens, not when the listener
                // was built. That field must be non-null by then.
                mOnItemModuleClickListener.onItemModuleClickListener(mGuessTitle, mItemsInfo);
            } else {
                // Every state other than 1 gives the same closed message, whether the guess has
                // been drawn or only closed.
                ToastUtil.toast("下注已关闭");
            }
        }
    }

    /**
     * Replaces any earlier listener. Existing ExpandClickListener instances read the field at
     * click time, so rows bound before this call also report to the new listener.
     */
    public void setOnItemModuleClickListener(OnItemModuleClickListener onItemModuleClickListener) {
        this.mOnItemModuleClickListener = onItemModuleClickListener;
    }

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.mOnItemListClickListener = onItemListClickListener;
    }

    /**
     * 点击竞猜元素的接口
     */
    public interface OnItemModuleClickListener {
        /**
         * Receives the guess title and the tapped option, whose name, rate and state the receiver
         * can read. The adapter calls it from a tile's click handler only when that guess's state
         * was 1 at bind time.
         */
        void onItemModuleClickListener(String mGuessTitle, GuessRoomGuessLisInfo.ItemsInfo mItemsInfo);
    }

    /**
     * 点击列表
     */
    public interface OnItemListClickListener {
        void onItemModuleClickListener(int position);
    }


}
