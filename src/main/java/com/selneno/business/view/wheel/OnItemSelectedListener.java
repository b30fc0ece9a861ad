package com.selneno.business.view.wheel;

/**
 * Told the index of the item a LoopView settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
