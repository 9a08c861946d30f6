/*
 * Lets callers flag list positions as sticky headers and prepare or undo setup on a header's view.
 */
package com.caltania.library.widget.sticky_header;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    public interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);
        void teardownStickyHeaderView(View stickyHeader);
    }
}
