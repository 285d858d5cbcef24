// Stand-in for com.amirarcane.lockscreen.activity.EnterPinActivity (the "lockscreen" PIN library, not served by
// Maven Central): the PIN entry screen EnterPinCustom extends. It only carries the activity base and the intent
// keys the app sets; the PIN pad itself is not part of the stand-in.
package com.amirarcane.lockscreen.activity;

import androidx.appcompat.app.AppCompatActivity;

public class EnterPinActivity extends AppCompatActivity {
    public static final String EXTRA_SET_PIN = "set_pin";
    public static final String EXTRA_FONT_TEXT = "textFont";
    public static final String EXTRA_FONT_NUM = "numFont";
}
