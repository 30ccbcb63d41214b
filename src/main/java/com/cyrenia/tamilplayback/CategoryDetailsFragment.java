/*
 * Builds one page of the category pager: onCreateView inflates the item layout and fills its image
 * and text from the AppConstants arrays at the index held in the "fragmentPosition" argument.
 */
package com.cyrenia.tamilplayback;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppConstants;

/**
 * One category's picture and description, for the page its "fragmentPosition" argument names.
 */
public class CategoryDetailsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.about_category_fragment_item, container, false);
		// The fragment needs an arguments bundle; a missing key reads as 0 and shows the first
		// category, and the index must fit both arrays.
		int position = getArguments().getInt("fragmentPosition");
		((ImageView) view.findViewById(R.id.ximgvwDetailsThumb)).setImageResource(AppConstants.categoryThumbs[position]);
		((TextView) view.findViewById(R.id.xtxtvwDetailsDesc)).setText(AppConstants.categoryDescriptions[position]);
		return view;
	}
}
