/*
 * Horizontal tab row that draws, beneath its child tab views, a colored indicator that follows the
 * pager, plus a bottom border. setScrollPosition stores the selected index and the fractional
 * offset toward the next tab and requests a redraw; onDraw then interpolates the indicator's edges
 * and color between the selected and next child. Colors come from a custom ColorProvider when one
 * is set, or otherwise from the built-in SimpleTabColorizer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrenia.tamilplayback.R;

public class SlidingTabStrip extends LinearLayout {

	private static final int defaultSelectedIndicatorThickness = 3;
	private static final int defaultSelectedIndicatorColor = 16703304;
	private static final int defaultBottomBorderThicknessDips = 0;
	private static final byte defaultBottomBorderColorAlpha = 38;

	private final int selectedIndicatorThickness;
	private final Paint selectedIndicatorPaint;

	private final Paint bottomBorderPaint;

	private final int bottomBorderColor;
	private final int bottomBorderThickness;

	private final SimpleTabColorizer defaultTabColorizer;

	private ColorProvider customTabColorizer;
	private int selectedPosition;
	private float selectionOffset;

	public SlidingTabStrip(Context context) {
		this(context, null);
	}

	SlidingTabStrip(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Layouts skip onDraw by default; without this the indicator and border would never be
		// painted.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		TypedValue outValue = new TypedValue();
		context.getTheme()
				.resolveAttribute(R.attr.theme_color, outValue, true);

		// The border is white at alpha 38 out of 255.
		bottomBorderColor = SlidingTabStrip.withAlpha(Color.WHITE,
				defaultBottomBorderColorAlpha);

		defaultTabColorizer = new SimpleTabColorizer();
		defaultTabColorizer.setColors(SlidingTabStrip.defaultSelectedIndicatorColor);

		// With 0 dips this is 0 px, so onDraw draws a zero-height border.
		bottomBorderThickness = (int) (SlidingTabStrip.defaultBottomBorderThicknessDips * density);
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(bottomBorderColor);

		// Dips times density, truncated: 3 dips at density 1.5 give (int) 4.5 = 4 px.
		selectedIndicatorThickness = (int) (SlidingTabStrip.defaultSelectedIndicatorThickness * density);
		selectedIndicatorPaint = new Paint();
	}

	private static int withAlpha(int color, byte alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color),
				Color.blue(color));
	}

	/**
	 * Mixes each RGB channel as color1 * ratio + color2 * (1 - ratio), truncated; alpha is
	 * dropped, so the result is opaque. E.g. red channels 200 and 100 at ratio 0.25 give 0.25 *
	 * 200 + 0.75 * 100 = 125.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		return Color.rgb((int) r, (int) g, (int) b);
	}

	/**
	 * positionOffset is the 0..1 fraction of the way toward tab position + 1; invalidate schedules
	 * onDraw to repaint with it.
	 */
	void setScrollPosition(int position, float positionOffset) {
		selectedPosition = position;
		selectionOffset = positionOffset;
		invalidate();
	}

	/**
	 * Set the {@link ColorProvider} which is used to return the colors used
	 * in the tab layout.
	 */
	public void setCustomTabColorizer(ColorProvider colorProvider) {
		customTabColorizer = colorProvider;
		invalidate();
	}

	/**
	 * Clearing the custom colorizer is needed because onDraw prefers it; the given colors then
	 * repeat across tabs by index modulo their count.
	 */
	public void setSelectedIndicatorColors(int... colors) {
		customTabColorizer = null;

		defaultTabColorizer.setColors(colors);

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();

		ColorProvider tc;

		if (customTabColorizer != null) {
			tc = customTabColorizer;
		} else {
			tc = defaultTabColorizer;
		}

		// The indicator is drawn only when there is at least one tab, and selectedPosition must
		// index an existing child; the border is drawn either way.
		if (childCount > 0) {

			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tc.getColor(selectedPosition);

			// Interpolates only while moving toward a tab that exists. E.g. offset 0.25, left 0
			// and next left 100 give (int) (0.25 * 100 + 0.75 * 0) = 25; the color shifts fully to
			// the next tab's at offset 1.
			if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {

				int nextColor = tc.getColor(selectedPosition + 1);
				if (color != nextColor) {
					color = blendColors(nextColor, color, selectionOffset);
				}

				View nextTitle = getChildAt(selectedPosition + 1);
				left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset)
						* left);
				right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset)
						* right);
			}

			selectedIndicatorPaint.setColor(color);

			// The indicator fills the bottom selectedIndicatorThickness pixels under the tab span;
			// the border drawn after it paints over any overlap.
			canvas.drawRect(left, height - selectedIndicatorThickness, right,
					height, selectedIndicatorPaint);
		}
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
				bottomBorderPaint);
	}
}
