// Stand-in for Android-PickerView 4.x: written from this project's calls, not the library's source.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
