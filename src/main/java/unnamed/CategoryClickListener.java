/*
 * Handles a tap on a home-screen category: it sends a tracking event naming the category, then
 * opens BaseAct with the shared category-to-songs map and the tapped position so that screen can
 * open on that category.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.HomeAct;

public class CategoryClickListener implements AdapterView.OnItemClickListener {
	final HomeAct activity;

	public CategoryClickListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes AppConstants.categoryNames, so the list must show categories
		// in that array's order; a position past its end throws.
		HomeAct.sendTrackingEvent(activity, "Home Screen Category Clicked", "Category Choosed : " + AppConstants.categoryNames[position], "Category : " + AppConstants.categoryNames[position], null);
		Intent i = new Intent(activity.context, BaseAct.class);
		i.putExtra("hashmap", HomeAct.categorySongs);
		// These flags bring an existing BaseAct to the front instead of stacking another copy on
		// top of it.
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		i.putExtra("pagePosition", position);
		activity.startActivity(i);
	}
}
