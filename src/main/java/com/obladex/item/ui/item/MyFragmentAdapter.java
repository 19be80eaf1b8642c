package com.obladex.item.ui.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragments and titles are matched by index. Both lists are kept by reference, not copied, so
 * changes made by the caller show up after notifyDataSetChanged.
 */
public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentInfos;

    private List<String> titles;

    /**
     *
     * @param fm
     * @param fragmentInfos
     * @param titles 标题
     */
    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentInfos, List<String> titles) {
        super(fm);
        this.fragmentInfos = fragmentInfos;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentInfos.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list shows as an empty pager instead of throwing.
        return fragmentInfos == null? 0 : fragmentInfos.size();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // A null title list, or one shorter than the fragment list, gives an empty title instead
        // of throwing.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }

    /**
     * 按位置删除一个fragment及其标题
     * @param position
     */
    public void removeFragment(int position) {
        // The fragment list needs an entry at position. The title is removed only if the title
        // list has one, matching how getPageTitle treats a short title list.
        fragmentInfos.remove(position);
        if (titles != null && position < titles.size()) {
            titles.remove(position);
        }
        notifyDataSetChanged();
    }


    public void removeTitle(int position) {
        // This drops only the title and does not notify, so later titles shift by one against
        // their fragments.
        titles.remove(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on each
        // notifyDataSetChanged, so removed fragments actually disappear.
        return POSITION_NONE;//自动加载新的adapter
    }
}
