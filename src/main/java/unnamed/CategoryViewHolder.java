/*
 * Keeps a row's thumbnail ImageView so recycled CategoryAdapter rows skip findViewById.
 */
package unnamed;

import android.widget.ImageView;

class CategoryViewHolder {
	final CategoryAdapter adapter;
	CategoryViewHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView thumbView;
}
