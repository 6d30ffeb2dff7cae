package io.zaltevia.view.list

import android.view.View

/**
 * The same footer for horizontal lists (foot_horizontal_header_view).
 */
class MyHorizontalFooter(wrapped: View) : MyRefreshFooterWrapper(wrapped)
