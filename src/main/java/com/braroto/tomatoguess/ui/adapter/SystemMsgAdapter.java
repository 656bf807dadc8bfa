/*
 * Shows a list of Rong IM Message objects as rows of send time and text. Creating holders,
 * inflating views and storing the list in mList are left to CommonBaseAdapter. This class only
 * builds ItemViewHolder rows and fills them in onBindViewHolder.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SystemMsgAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, Message> {

    private static final String TAG = SystemMsgAdapter.class.getSimpleName();

    public SystemMsgAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    @Override
    public CommonBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row comes from item_system_msg and is wrapped in an ItemViewHolder, which
        // onBindViewHolder casts back.
        View view = inflate(R.layout.item_system_msg,parent,false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonBaseAdapter.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Message message = mList.get(position);
        // A null message leaves the row showing whatever it was bound to before.
        if(message != null){
            long time = message.getSentTime();
            Date date = new Date(time);
            // getSentTime is in epoch milliseconds. The pattern prints month-day and a 24-hour
            // time in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            holder.mTvTime.setText(""+sdf.format(date));
            String content = "";
            // Only TextMessage content is shown; any other message type leaves the content empty.
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                content = textMessage.getContent();//文本消息
                String extra = textMessage.getExtra();//获取用户扩展字段
            }
            holder.mTvContent.setText(""+content);
        }
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    class ItemViewHolder extends CommonBaseAdapter.ViewHolder{

        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_content)
        TextView mTvContent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
