package com.selneno.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches a set of fragments in one container: the chosen one is shown, the others hidden, so
 * each keeps its state. A fragment is added the first time it is chosen. The first fragment is
 * shown at once.
 */
public class FragmentTabAdapter {
    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    private final List<Fragment> added = new ArrayList<>();

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        setCurrentFragment(0);
    }

    public void setCurrentFragment(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment target = fragments.get(index);
        if (!added.contains(target)) {
            transaction.add(containerId, target);
            added.add(target);
        }
        for (Fragment fragment : added) {
            if (fragment == target) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
