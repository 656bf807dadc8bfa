package com.braroto.tomatoguess.ui.activity;

/**
 * Base of the room screens that play a live stream or a recorded battle (GuessRoomActivity,
 * MeGuessRoomActivity). Each of them builds and drives its own players; what they share with the
 * other screens comes from BaseActivity.
 */
public class VideoPlayerBaseActivity extends BaseActivity {
}
