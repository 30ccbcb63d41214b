/*
 * Supplies AboutCategoryAct's view pager with one CategoryDetailsFragment per page, titled from
 * AppConstants.categoryNames. Each fragment learns its page index through a Bundle argument. The
 * state-saving base adapter may destroy and recreate fragments as pages scroll away and back.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyrenia.tamilplayback.AboutCategoryAct;
import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.CategoryDetailsFragment;

public class AboutCategoryPagerAdapter extends FragmentStatePagerAdapter {

    final AboutCategoryAct activity;
    DownloadCallbacks pageListener;

    public AboutCategoryPagerAdapter(AboutCategoryAct activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    public void attachActivity(BaseAct songsAct) {
    }

    public void setPageListener(DownloadCallbacks pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public int getCount() {
        // The last name in categoryNames gets no page; with five names, pages 0 to 3 exist and
        // page titles use names 0 to 3.
        return AppConstants.categoryNames.length - 1;
    }

    @Override
    public Fragment getItem(int position) {

        CategoryDetailsFragment fragmentInstance = new CategoryDetailsFragment();
        Bundle args = new Bundle();
        // Passed as an argument rather than through a constructor, so the value survives the
        // fragment being recreated from saved state.
        args.putInt("fragmentPosition", position);
        fragmentInstance.setArguments(args);

        return fragmentInstance;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppConstants.categoryNames[position];
    }

}
