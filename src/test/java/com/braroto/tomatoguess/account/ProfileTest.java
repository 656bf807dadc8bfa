/*
 * Robolectric tests that take a logged-in user from the main screen through settings to the
 * personal-data screen, change the profile and the receiving address there, and check the results.
 * The profile change is checked on screen and through the server's user-centre answer; the address
 * is checked by reopening its screen. Each test logs in its own phone number, so the accounts they
 * change do not overlap. Steps that depend on the network go through waitUntil or waitForToast
 * rather than plain assertions, because the screens fill in asynchronously.
 */
package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.EditAddressActivity;
import com.braroto.tomatoguess.ui.activity.GradeExplainActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.PersonalDataActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** The profile (personal data, avatar, level, grade list) and the receiving address. */
public class ProfileTest extends AccountTestBase {

    /**
     * Opens personal data from settings and returns it only once the loaded user shows: the id
     * must match Global.USERID and the mobile must be non-empty, so callers can read fields
     * without racing the load.
     */
    private PersonalDataActivity personalData(MainActivity main) {
        SettingActivity settings = settings(main);
        tap(settings.findViewById(R.id.ll_personal_data));
        PersonalDataActivity data = next(settings, PersonalDataActivity.class);
        waitUntil("the user", () -> text(data, R.id.tv_id).equals(Global.USERID)
                && text(data, R.id.tv_mobile).length() > 0);
        return data;
    }

    @Test
    public void personalData() throws Exception {
        MainActivity main = loggedIn("13800000201", "secret1");
        PersonalDataActivity data = personalData(main);
        // A new user gets the default nickname built from the prefix and the user id, male
        // selected, grade level 1, and 0 of the 500 points shown for the next level.
        assertEquals("番茄" + Global.USERID, text(data, R.id.et_nickname));
        assertEquals("13800000201", text(data, R.id.tv_mobile));
        assertTrue(data.findViewById(R.id.iv_male).isSelected());
        ImageView grade = (ImageView) data.findViewById(R.id.iv_grade);
        assertTrue(grade.getDrawable() instanceof LevelListDrawable);
        assertEquals(1, grade.getDrawable().getLevel());
        assertEquals("0", text(data, R.id.tv_current));
        assertEquals("/500", text(data, R.id.tv_total));

        tap(data.findViewById(R.id.ll_grade));
        GradeExplainActivity levels = next(data, GradeExplainActivity.class);
        // The wait is on the last threshold, 10000, so the whole list has loaded before the two
        // column headings and the thresholds 0, 500, 2000, 5000 and 10000 are compared.
        waitUntil("the levels", () -> shownTexts(levels.findViewById(R.id.listView)).contains("10000"));
        assertEquals("[等级, 经验值, 0, 500, 2000, 5000, 10000]",
                shownTexts(levels.findViewById(R.id.listView)).toString());

        type(data, R.id.et_nickname, "小番茄");
        type(data, R.id.et_sign, "猜得准");
        tap(data.findViewById(R.id.tv_female));
        tap(data.findViewById(R.id.ll_head_portrait));
        PhotoPickActivity pick = next(data, PhotoPickActivity.class);
        // A blank 640 by 480 PNG is written into the app's files directory and given back as the
        // answer to the content picker the photo screen starts, which supplies an avatar without a
        // real gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent picker = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult delivers RESULT_OK with the file's Uri to the picker activity, as if the
        // user had chosen the photo.
        shadowOf(pick).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(data.findViewById(R.id.ll_save));
        waitForToast("保存成功");
        assertTrue(data.isFinishing());

        // The user centre must now report the new nickname, the signature in remark, and sex 0
        // after female was tapped.
        String user = post(Urls.USER_CENTER, "token", Global.TOKEN);
        assertTrue(user, user.contains("\"nickName\":\"小番茄\"") && user.contains("\"remark\":\"猜得准\"")
                && user.contains("\"sex\":0"));
        // The avatar URL must point under a /files/ path; the file is then fetched over HTTP to
        // show the upload reached the server.
        Matcher avatar = Pattern.compile("\"avatar\":\"([^\"]+/files/[^\"]+)\"").matcher(user);
        assertTrue(user, avatar.find());
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(avatar.group(1)).build())
                .execute().body().bytes();
        assertTrue(uploaded.length > 0);
        // The uploaded bytes must differ from the picked PNG, so the app sends a processed image
        // rather than the file as picked, and the temp_avatar.jpeg it leaves in the cache must be
        // gone afterwards.
        assertFalse(Arrays.equals(Files.readAllBytes(photo.toPath()), uploaded));
        assertFalse(new File(data.getCacheDir(), "temp_avatar.jpeg").exists());
        // The me tab on the main screen refreshes to the new nickname without being reopened.
        waitUntil("the me tab", () -> shownTexts(main.findViewById(R.id.tv_setting).getRootView()).contains("小番茄"));
    }

    @Test
    public void receivingAddress() throws Exception {
        MainActivity main = loggedIn("13800000202", "secret1");
        PersonalDataActivity data = personalData(main);
        tap(data.findViewById(R.id.ll_address));
        EditAddressActivity address = next(data, EditAddressActivity.class);
        // A fresh account starts with an empty address form.
        assertEquals("", text(address, R.id.edit_address_et_name));
        type(address, R.id.edit_address_et_name, "张三");
        type(address, R.id.edit_address_et_phone, "13800000299");
        type(address, R.id.edit_address_et_detailed, "人民路1号");

        tap(address.findViewById(R.id.edit_address_rl_area));
        // The area row opens a PopupWindow whose content has a button bar at child 0 and the
        // wheels at child 1; setting the third wheel to 3 and tapping the bar's third child gives
        // "北京市 北京市 海淀区" while the first two wheels stay as they were.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup content = (ViewGroup) popup.getContentView();
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(3);
        tap(((ViewGroup) content.getChildAt(0)).getChildAt(2));
        assertFalse(popup.isShowing());
        assertEquals("北京市 北京市 海淀区", text(address, R.id.edit_address_et_area));
        // a new area clears the detailed address, which must be filled again
        assertEquals("", text(address, R.id.edit_address_et_detailed));
        // Saving with the cleared detail field is refused with a toast asking for the detailed
        // address.
        tap(address.findViewById(R.id.tv_save));
        waitForToast("请填写详细收货地址。");
        type(address, R.id.edit_address_et_detailed, "中关村大街2号");
        tap(address.findViewById(R.id.tv_save));
        waitForToast("保存成功");
        assertTrue(address.isFinishing());

        // Reopening the address screen must bring back every saved field, including the area
        // picked from the wheels.
        tap(data.findViewById(R.id.ll_address));
        EditAddressActivity again = next(data, EditAddressActivity.class);
        waitUntil("the address", () -> text(again, R.id.edit_address_et_name).equals("张三"));
        assertEquals("13800000299", text(again, R.id.edit_address_et_phone));
        assertEquals("北京市 北京市 海淀区", text(again, R.id.edit_address_et_area));
        assertEquals("中关村大街2号", text(again, R.id.edit_address_et_detailed));
    }
}
