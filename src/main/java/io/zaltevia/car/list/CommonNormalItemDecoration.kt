/*
 * Spaces grid items: adapter positions below spanCount get topDistance above them, later ones get
 * verInterval, and every item gets rightDistance on its right.
 */
package io.zaltevia.car.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonNormalItemDecoration(
    var topDistance: Int = 20,
    var spanCount:Int =5,
    var verInterval:Int = 0,
    var rightDistance:Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
      // With spanCount 6, positions 0 to 5 get topDistance; if position 0 fills a whole row,
      // positions 1 to 5 sit in the second row yet still get it.
      if(parent.getChildAdapterPosition(view)< spanCount){
          outRect.top = topDistance
      }else{
          outRect.top = verInterval
      }
        outRect.right = rightDistance
        // Set on each offset pass so items can draw into the parent's padding.
        parent.clipToPadding = false
    }
}
