/*
 * A chat input bar that switches between the soft keyboard and an emoji board below one text
 * editor. The editor, emoji button, send button and board come from the inflated layout and are
 * wired together in initView. Text changes and send clicks are forwarded to the single
 * InputPanelListener set by setPanelListener. Emoji picks are inserted into the editor, and a
 * delete pick acts as a backspace. The emoji button's selected flag stands for whether the board
 * is shown, so every path that opens or closes the board also updates it.
 */
package cn.rongcloud.im.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rongcloud.im.R;
import cn.rongcloud.im.utils.EmojiManager;

public class InputPanel extends LinearLayout{
    private static final boolean DEBUG = true;
    private static final String TAG = "InputPanel";

    private EditText textEditor;
    private ImageView emojiBtn;
    private TextView sendBtn;
    private EmojiBoard emojiBoard;

    private InputPanelListener listener;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_input_menu, this);

        textEditor = (EditText) findViewById(R.id.input_editor);
        emojiBtn = (ImageView) findViewById(R.id.input_emoji_btn);
        sendBtn = (TextView) findViewById(R.id.input_send);

        emojiBoard = (EmojiBoard) findViewById(R.id.input_emoji_board);

        // Touching the editor always returns to keyboard mode. Returning false lets the EditText
        // still handle the touch, for cursor placement and focus.
        textEditor.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emojiBoard.setVisibility(GONE);
                // The board was just hidden, so this always clears the selected flag and keeps
                // isEmojiBoardShown in step.
                emojiBtn.setSelected(emojiBoard.getVisibility() == VISIBLE);

                showSoftInput();
                return false;
            }
        });

        textEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus hides the keyboard; gaining focus leaves showing it to the
                // touch handler.
                if(!hasFocus) {
                    hideSoftInput();
                }
            }
        });

        // Each callback is logged and then passed to the listener, if one is set, with the same
        // arguments.
        textEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "before: s=" + s + ", start=" + start + ", count=" + count + ", after=" + after);
                if(listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "on: s=" + s + ", start=" + start + ", before=" + before + ", count=" + count);
                if(listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "after: s=" + s);
                if(listener != null) {
                    listener.afterTextChanged(s);
                }

                // update send button enable status.
                sendBtn.setEnabled(!s.toString().isEmpty());
            }
        });

        // Toggles the board. The selected flag changes at once, but the board appears 100 ms
        // later, after the keyboard hide request.
        emojiBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiBoard.getVisibility() == VISIBLE) {
                    emojiBtn.setSelected(false);
                    emojiBoard.setVisibility(GONE);

                    showSoftInput();
                } else {
                    emojiBtn.setSelected(true);

                    hideSoftInput();

                    // Show the emoji board shortly after hiding the keyboard.
                    emojiBoard.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emojiBoard.setVisibility(VISIBLE);
                        }
                    }, 100);
                }
            }
        });

        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Sends the whole editor text as it stands, empty or not, and leaves it in
                    // place; homingPanel is what clears it.
                    listener.onSendClick(textEditor.getText().toString());
                }
            }
        });

        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String emojiCode) {
                // The delete code becomes a synthetic key-down event, so the editor deletes before
                // the cursor as the keyboard's delete key would.
                if (emojiCode.equals("/DEL")) {
                    textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // The emoji is rendered 5 px larger than the editor text: for a text size of
                    // 40 it uses 45. It is inserted at the selection start.
                    CharSequence cs = EmojiManager.parse(emojiCode, textEditor.getTextSize() + 5);
                    textEditor.getText().insert(textEditor.getSelectionStart(), cs);
                }
            }
        });
    }

    public void setPanelListener(InputPanelListener l) {
        listener = l;
    }

    /**
     * Returns true only when a back press was used to close the emoji board, so the caller can
     * skip its own back handling.
     */
    public boolean onBackAction() {
        boolean used = false;
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            emojiBtn.setSelected(false);
            used = true;
        }

        return used;
    }

    /**
     * Reads the button's selected flag, not the board's visibility, so it reports true during the
     * 100 ms before the board appears.
     */
    public boolean isEmojiBoardShown() {
        return emojiBtn.isSelected();
    }

    @Override
    public void clearFocus() {
        hideSoftInput();
        super.clearFocus();
    }

    /**
     * Resets to idle: board closed, keyboard hidden, focus cleared and text emptied. Clearing the
     * text fires afterTextChanged, which disables the send button.
     */
    public void homingPanel() {
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            emojiBtn.setSelected(false);
        }
        clearFocus();
        textEditor.getText().clear();
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(textEditor, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the panel's window token, which belongs to the same window as the editor.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public EditText getTextEditor() {
        return textEditor;
    }

    public TextView getSendBtn() {
        return sendBtn;
    }

    /**
     * The three text callbacks match TextWatcher's arguments; onSendClick receives the editor's
     * full text.
     */
    public interface InputPanelListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
        void afterTextChanged(Editable s);
        void onSendClick(String text);
    }
}
