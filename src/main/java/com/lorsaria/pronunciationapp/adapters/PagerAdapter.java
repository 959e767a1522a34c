/*
 * Supplies the two pages of a tabbed pager: a spell-check page at index 0 and a dictionary page at
 * index 1, titled from tabTitles. Each fragment is created on first request and cached in a field.
 * Later calls for the same index return the same instance.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorsaria.pronunciationapp.fragments.DictionaryFragment;
import com.lorsaria.pronunciationapp.fragments.SpellCheckFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and getPageTitle indexes it directly, so a position outside
     * 0..1 throws.
     */
    private String[] tabTitles = new String[]{"Spell Check", "Dictionary"};
    SpellCheckFragment spellCheckFragment;
    DictionaryFragment dictionaryFragment;


    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {

        switch (i) {

            case 0:

                if (spellCheckFragment == null) {

                    spellCheckFragment = SpellCheckFragment.newInstance(i);
                }
                return spellCheckFragment;


            case 1:

                if (dictionaryFragment == null) {
                    dictionaryFragment = DictionaryFragment.newInstance(i);
                }
                return dictionaryFragment;


            // Any other index falls back to the spell-check page and shares the instance cached
            // for index 0.
            default:

                if (spellCheckFragment == null) {
                    spellCheckFragment = SpellCheckFragment.newInstance(0);
                }
                return spellCheckFragment;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
