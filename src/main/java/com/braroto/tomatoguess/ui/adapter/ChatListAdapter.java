/*
 * Builds the rows of a live chat list. Each message is one TextView line made of an optional VIP
 * badge, a name coloured by the sender's level and the emoji-parsed text, with a separate level
 * icon beside it. The constructor reads the VIP badge drawable ids once into an int array.
 * onBindViewHolder then picks the name, level, badge and colours from the message's extra info.
 * addMsg and clearAllMsgs change the backing list under the adapter's own lock.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rongcloud.im.ui.widget.CenteredImageSpan;
import cn.rongcloud.im.utils.CustomClickableSpan;
import cn.rongcloud.im.utils.EmojiManager;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.model.ChatMsgInfo;

import java.util.ArrayList;

public class ChatListAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, ChatMsgInfo> {
    private static final String TAG = ChatListAdapter.class.getSimpleName();
    private TypedArray mLevelResArray;
    private TypedArray mVipLevelResArray;
    private int[] mVipLevelResIds;

    public ChatListAdapter(Context context) {
        super(context, new ArrayList<ChatMsgInfo>());
        mLevelResArray = getContext().getResources().obtainTypedArray(R.array.level_icon_res_array);
        mLevelResArray.recycle();
        // The badge ids are copied out because a TypedArray must not be read after recycle().
        // getResourceId yields -1 for an entry that is not a resource reference, and the bind step
        // skips those through its resId > 0 check.
        mVipLevelResArray = getContext().getResources().obtainTypedArray(R.array.vip_level_icon_res_array);
        mVipLevelResIds = new int[mVipLevelResArray.length()];
        for (int i = 0; i < mVipLevelResIds.length; i++) {
            mVipLevelResIds[i] = mVipLevelResArray.getResourceId(i, -1);
        }
        mVipLevelResArray.recycle();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View rootView = inflate(R.layout.item_live_chat_list, null, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        ChatMsgInfo msgItem = mList.get(position);
        boolean sysMsg = false;
        // sendFrom 1 marks a system message: its name comes from the attached sender info when
        // present, and its text takes the level colour.
        if (msgItem.extraInfo != null && msgItem.extraInfo.sendFrom == 1) {
            sysMsg = true;
        }
        String name = msgItem.nickName;
        if ((msgItem.extraInfo != null && msgItem.extraInfo.sendFrom == 1) && msgItem.extraInfo.senderUserInfo != null) {
            name = msgItem.extraInfo.senderUserInfo.name;
        }

        int level = 0;
        int vipLevel = 0;
        if (msgItem.extraInfo != null) {
            level = msgItem.extraInfo.userLevel;
            vipLevel = msgItem.extraInfo.userVipLevel ;
        }

        // Levels 1 to 20 pick a frame of a level-list drawable through setImageLevel. Any other
        // level, including the 0 kept when extra info is absent, hides the icon.
        if (level >= 1 && level <= 20) {
            holder.mIvLevel.setVisibility(View.VISIBLE);
            holder.mIvLevel.setImageResource(R.drawable.level_list_grade_icon);
            holder.mIvLevel.setImageLevel(level);
        } else {
            holder.mIvLevel.setVisibility(View.GONE);
        }
        SpannableStringBuilder finalBuilder = new SpannableStringBuilder();
        // VIP levels 1 to 3 index the badge array from zero, e.g. vipLevel 2 reads
        // mVipLevelResIds[1]. An image span covers the whole placeholder text, so only the badge
        // shows, followed by a space.
        if (vipLevel >= 1 && vipLevel <= 3) {
            int resId = mVipLevelResIds[vipLevel -1];
            if (resId > 0) {
                SpannableString spannableString = new SpannableString("[viplevel]");
                spannableString.setSpan(new CenteredImageSpan(this.getContext(), resId), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                finalBuilder.append(spannableString);
                finalBuilder.append(" ");
            }
        }
        // Name colour changes every five levels, e.g. level 7 falls in 6 to 10 and gets #0466d3;
        // levels outside 1 to 20 stay black.
        int color = Color.parseColor("#000000");
        if (level >= 1 && level <= 5) {
            color = Color.parseColor("#2ba34b");
        } else if (level >= 6 && level <= 10) {
            color = Color.parseColor("#0466d3");
        } else if (level >= 11 && level <= 15) {
            color = Color.parseColor("#c200e4");
        } else if (level >= 16 && level <= 20) {
            color = Color.parseColor("#ed1e00");
        }
        // The name plus a full-width colon is wrapped in a clickable span that carries the level
        // colour.
        if (name != null && name.length() > 0) {
            SpannableString nameStyleSpan = new SpannableString(name + "：");
            nameStyleSpan.setSpan(new CustomClickableSpan(color, new CustomClickableSpan.Callback() {
                @Override
                public void onClick(View view) {

                }
            }), 0, nameStyleSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            finalBuilder.append(nameStyleSpan);
        }

        if (!TextUtils.isEmpty(msgItem.content)) {
            // Emoji are sized from the text view's size plus 4. System messages are tinted with
            // the level colour and hint messages with #df3031, each span covering the whole
            // content.
            SpannableString contentSpan = EmojiManager.parse(msgItem.content, holder.mMsgText.getTextSize() + 4);
            if (sysMsg) {
                contentSpan.setSpan(new ForegroundColorSpan(color), 0, contentSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (msgItem.isHint) {
                contentSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#df3031")), 0, contentSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            finalBuilder.append(contentSpan);

        }
        holder.mMsgText.setText(finalBuilder);
        // LinkMovementMethod lets the clickable name span receive taps.
        holder.mMsgText.setMovementMethod(new LinkMovementMethod());
    }

    class ItemViewHolder extends ViewHolder {
        ImageView mIvLevel;
        TextView mMsgText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIvLevel = (ImageView) itemView.findViewById(R.id.iv_level);
            mMsgText = (TextView) itemView.findViewById(R.id.msg_text);
        }
    }

    /**
     * Appends without refreshing the view; while the list is null the message is dropped.
     */
    public void addMsg(ChatMsgInfo msgItem) {
        synchronized (this) {
            if (mList != null) {
                mList.add(msgItem);
            }
        }

    }

    public void clearAllMsgs() {
        synchronized (this) {
            if (mList != null) {
                mList.clear();
            }
        }
    }
}
