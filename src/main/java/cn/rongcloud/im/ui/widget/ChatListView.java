/*
 * A ListView for chat messages that counts items arriving while the user is scrolled away from the
 * bottom. Callers call scrollToBottomOrNot after adding an item: it either jumps to the last item
 * or bumps the unseen count and reports it through Callback. Reaching the bottom by scrolling, or
 * calling scrollToBottom, resets the count to zero.
 */
package cn.rongcloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class ChatListView extends ListView {
    public interface Callback {
        void onNewItemAdded(int newMsgCount);
        void onScrollToBottom();
    }

    private Callback mCallback;
    private int mNewMsgCount = 0;

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        init();
    }

    private void init() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checked only once scrolling stops; with 20 items, a last visible position of 19
                // counts as the bottom.
                if (scrollState == SCROLL_STATE_IDLE) {
                    int lastVisiblePos = getLastVisiblePosition();
                    if (lastVisiblePos >= getAdapter().getCount() - 1) {
                        if (mCallback != null) {
                            mCallback.onScrollToBottom();
                        }
                        mNewMsgCount = 0;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void scrollToBottom() {
        setSelection(getAdapter().getCount() - 1);
        mNewMsgCount = 0;
    }

    public void scrollToBottomOrNot() {
        int lastVisibleItem = getLastVisiblePosition();
        // Only follow new items when the list is already close to the bottom.
        if (lastVisibleItem >= getAdapter().getCount() - 1 - 2) {
            setSelection(getAdapter().getCount() - 1);
        } else {
            // Further from the bottom, such as last visible 15, the list stays put and the running
            // unseen count is reported instead.
            mNewMsgCount++;
            if (mCallback != null) {
                mCallback.onNewItemAdded(mNewMsgCount);
            }
        }
    }

}
