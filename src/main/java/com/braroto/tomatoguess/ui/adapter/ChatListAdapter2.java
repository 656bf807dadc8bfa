/*
 * Feeds a chat list with two kinds of row. Hint messages become a plain text row; all others
 * become a chat row with a level icon, a VIP icon, a coloured nickname and emoji-parsed content.
 * getItemViewType decides the kind from the item at a position. onCreateViewHolder and
 * onBindViewHolder both call it for the same position, so the layout and the fill step agree.
 * addMsg and clearAllMsgs change the backing list under the adapter's lock.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rongcloud.im.utils.EmojiManager;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.model.ChatMsgInfo;

import java.util.ArrayList;

public class ChatListAdapter2 extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, ChatMsgInfo> {
    private static final String TAG = ChatListAdapter.class.getSimpleName();

    private static final int ITEM_VIEW_TYPE_MSG_FAKE = 0;
    private static final int ITEM_VIEW_TYPE_MSG_CHAT = 1;

    private static final int ITEM_VIEW_TYPE_COUNT = 2;

    /**
     * Must equal the number of distinct values getItemViewType returns, here 0 and 1, so a
     * recycled row is reused only for its own kind.
     */
    @Override
    public int getViewTypeCount() {
        return ITEM_VIEW_TYPE_COUNT;
    }

    /**
     * A null item counts as a chat row; only a non-null item with isHint set is a hint row.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMsgInfo item = mList.get(position);
        if (item != null && item.isHint) {
            return ITEM_VIEW_TYPE_MSG_FAKE;
        } else {
            return ITEM_VIEW_TYPE_MSG_CHAT;
        }
    }

    public ChatListAdapter2(Context context) {
        super(context, new ArrayList<ChatMsgInfo>());
    }

    /**
     * The position is used only to look up the row kind. An unexpected kind leaves the holder
     * null, which onBindViewHolder tolerates.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ViewHolder viewHolder = null;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_VIEW_TYPE_MSG_FAKE: {
                View rootView = inflate(R.layout.item_chat_list_fake, null, false);
                viewHolder = new FakeMsgViewHolder(rootView);
            } break;
            case ITEM_VIEW_TYPE_MSG_CHAT: {
                View rootView = inflate(R.layout.item_chat_list_chat, null, false);
                viewHolder = new ChatMsgViewHolder(rootView);
            } break;
            default:
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Returns early on a null item or holder. The instanceof checks below also skip a holder
        // whose class does not match the row kind.
        final ChatMsgInfo msgItem = mList.get(position);
        if (msgItem == null) {
            return;
        }
        if (viewHolder == null) {
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_VIEW_TYPE_MSG_FAKE: {
                if (viewHolder instanceof FakeMsgViewHolder) {
                    FakeMsgViewHolder holder = (FakeMsgViewHolder)viewHolder;
                    holder.mTvFakeMsg.setText(msgItem.content);
                }
            } break;
            case ITEM_VIEW_TYPE_MSG_CHAT: {
                if (viewHolder instanceof ChatMsgViewHolder) {
                    ChatMsgViewHolder holder = (ChatMsgViewHolder)viewHolder;

                    boolean sysMsg = false;
                    if (msgItem.extraInfo != null && msgItem.extraInfo.sendFrom == 1) {
                        sysMsg = true;
                    }
                    String name = msgItem.nickName;
                    // For a system message (sendFrom 1) with sender info, that sender's name
                    // replaces the nickname.
                    if ((msgItem.extraInfo != null && msgItem.extraInfo.sendFrom == 1) && msgItem.extraInfo.senderUserInfo != null) {
                        name = msgItem.extraInfo.senderUserInfo.name;
                    }
                    holder.mTvNickname.setText(name);

                    // The level defaults to 1, not 0, so a message without extra info still shows
                    // the lowest level icon and the green name colour.
                    int level = 1;
                    int vipLevel = 0;
                    if (msgItem.extraInfo != null) {
                        level = msgItem.extraInfo.userLevel;
                        vipLevel = msgItem.extraInfo.userVipLevel ;
                    }

                    if (level >= 1 && level <= 20) {
                        holder.mIvLevel.setVisibility(View.VISIBLE);
                        holder.mIvLevel.setImageLevel(level);
                    } else {
                        holder.mIvLevel.setVisibility(View.GONE);
                    }
                    // VIP levels 1 to 3 set the VIP icon's image level; any other value hides the
                    // icon.
                    if (vipLevel >= 1 && vipLevel <= 3) {
                        holder.mIvVipLevel.setVisibility(View.VISIBLE);
                        holder.mIvVipLevel.setImageLevel(vipLevel);
                    } else {
                        holder.mIvVipLevel.setVisibility(View.GONE);
                    }
                    // Colour changes every five levels, e.g. level 12 gets #c200e4. Only system
                    // messages carry it into the content text; other content is black.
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
                    holder.mTvNickname.setTextColor(color);

                    if (!TextUtils.isEmpty(msgItem.content)) {
                        SpannableString contentSpan = EmojiManager.parse(msgItem.content, holder.mTvContent.getTextSize() + 4);
                        holder.mTvContent.setText(contentSpan);
                        if (sysMsg) {
                            holder.mTvContent.setTextColor(color);
                        } else {
                            holder.mTvContent.setTextColor(Color.parseColor("#000000"));
                        }
                    } else {
                        // Empty content still resets the text, so a recycled row does not keep an
                        // earlier message.
                        holder.mTvContent.setText("");
                    }
                    // Only the last row shows the extra margin view, e.g. position 4 of a
                    // five-item list. Every other row hides it, because rows are recycled.
                    if (position == mList.size() -1) {
                        holder.mViewMargin.setVisibility(View.VISIBLE);
                    } else {
                        holder.mViewMargin.setVisibility(View.GONE);
                    }
                }
            } break;
        }

    }

    class FakeMsgViewHolder extends ViewHolder {
        TextView mTvFakeMsg;
        public FakeMsgViewHolder(View itemView) {
            super(itemView);
            mTvFakeMsg = (TextView) itemView.findViewById(R.id.tv_fake_msg);
        }
    }

    class ChatMsgViewHolder extends ViewHolder {
        ImageView mIvLevel;
        TextView mTvNickname;
        ImageView mIvVipLevel;
        TextView mTvContent;
        View mViewMargin;

        public ChatMsgViewHolder(View itemView) {
            super(itemView);
            mIvLevel = (ImageView) itemView.findViewById(R.id.iv_level);
            mTvNickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            mIvVipLevel = (ImageView) itemView.findViewById(R.id.iv_vip_level);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mViewMargin = itemView.findViewById(R.id.view_margin);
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
