// Stand-in for Android-PickerView 4.x: written from this project's calls, not the library's source.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each level (0 for a level without data); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
