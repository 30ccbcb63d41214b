/*
 * Adapter that shows the first nine categories as image rows. Each row is an inflated
 * category_list_item whose ImageView background is the matching drawable from
 * AppConstants.categoryThumbs, stretched with FIT_XY.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrenia.tamilplayback.R;

public class CategoryAdapter extends BaseAdapter {

	CategoryViewHolder holder;
	Context context;
	LayoutInflater inflater;

	public CategoryAdapter(Context context) {

		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	public int getCount() {
		// Leaves out the last name, Favourites, which gives 9 rows and keeps position inside the
		// nine-entry categoryThumbs array.
		return AppConstants.categoryNames.length-1;
	}

	public Object getItem(int position) {
		return AppConstants.categoryNames[position];
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated and its ImageView is cached in the view tag. A recycled row gets
		// its holder back from that tag, so the background must be reset on every call.
		if (convertView == null) {
			// if it's not recycled, initialize some attributes

			holder = new CategoryViewHolder(this);

			convertView = inflater.inflate(R.layout.category_list_item, parent,
					false);

			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.ximgvwCategoryThumb);
			convertView.setTag(holder);
		} else {
			holder = (CategoryViewHolder) convertView.getTag();
		}
		holder.thumbView.setScaleType(ImageView.ScaleType.FIT_XY);
		holder.thumbView.setBackgroundResource(AppConstants.categoryThumbs[position]);
		return convertView;
	}
}
