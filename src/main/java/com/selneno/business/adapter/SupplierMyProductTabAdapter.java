/*
 * Turns a list of tab titles into product pages, one new fragment per position carrying that
 * position's title. The count and the titles read the same held list, so they always agree.
 */
package com.selneno.business.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selneno.business.mvp.supplier.SupplierMyProductFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One SupplierMyProductFragment per tab title; the fragment gets its title as argument "tab".
 * Empty until setList.
 */
public class SupplierMyProductTabAdapter extends FragmentPagerAdapter {
    /**
     * Filled only by setList, which copies the entries, so the adapter never sees later edits to
     * the caller's list.
     */
    private final List<String> list = new ArrayList<>();

    public SupplierMyProductTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        // Without this call the pager would keep showing the old number of tabs.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        SupplierMyProductFragment fragment = new SupplierMyProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", list.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
