/*
 * Lint annotation that limits annotated values to 0 or 1.
 */
package unnamed;

import android.support.annotation.IntDef;

@IntDef({0L, 1L})
public @interface ModeFlag {
}
