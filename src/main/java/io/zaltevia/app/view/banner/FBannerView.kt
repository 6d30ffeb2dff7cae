/*
 * Hosts a ViewPager2 that fills the view and a bar indicator pinned to its bottom. A page-change
 * callback keeps the two in step by folding each selected adapter position back to a real page
 * index. Pages come from a BaseBannerAdapter, and the calls must come in this order: setAdapter,
 * then setCanLoop, then create with the data. Auto-play is a single Runnable on the main-thread
 * Handler, and every start removes it before posting it again, so at most one advance is pending.
 * Dragging, touches and detaching stop it; idle, finger-up and attaching restart it.
 */
package io.zaltevia.app.view.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import io.zaltevia.app.view.banner.annotation.AIndicatorGravity
import io.zaltevia.app.view.banner.annotation.Visibility
import io.zaltevia.app.view.banner.utils.BannerUtils

/**
 * Banner: a ViewPager2 of pages from a BaseBannerAdapter, optionally looping and auto-playing,
 * with a slider indicator (one bar per page) at the bottom.
 */
class FBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private val indicator = SliderIndicator(context)
    /**
     * Main-looper handler, so the auto-play task changes the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var adapter: BaseBannerAdapter<*>? = null
    /**
     * Click listeners given before an adapter exists; setAdapter hands them over and empties the
     * list.
     */
    private val pendingClickListeners = ArrayList<OnPageClickListener<*>>()
    private var autoPlay = false
    private var canLoop = false
    /**
     * Delay in milliseconds before the first auto-play advance and between later ones.
     */
    private var interval = 3000L
    private var disallowParentIntercept = false
    private var revealLeft = 0
    private var revealRight = 0

    /**
     * Setting this re-applies the page transformer and also the RecyclerView padding, because the
     * reveal padding adds the margin to each side.
     */
    var pageMargin: Int = 0
        set(value) {
            field = value
            viewPager.setPageTransformer(MarginPageTransformer(value))
            updateReveal()
        }

    /**
     * Advances one page and then posts itself again, so it keeps running until removed; with one
     * page or none it only re-posts.
     */
    private val autoPlayTask = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                val next = viewPager.currentItem + 1
                // Past the adapter's last position it jumps back to 0 instead of stepping off the
                // end.
                viewPager.currentItem = if (next < count) next else 0
            }
            handler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // indicator.pageCount holds the real list size set in create, so a looping
                // position is folded back; with 3 pages, position 301 lights bar 1.
                indicator.setCurrent(BannerUtils.getRealPosition(position, indicator.pageCount))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A drag cancels the pending advance so it can't fight the finger; settling leaves
                // the timer alone, and it restarts once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop()
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop()
                }
            }
        })
    }

    /**
     * Queued listeners are attached before the pager gets the adapter; the cast is unchecked, so
     * they must share this adapter's T.
     */
    fun <T> setAdapter(adapter: BaseBannerAdapter<T>) {
        this.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        for (listener in pendingClickListeners) {
            adapter.addPageClickListener(listener as OnPageClickListener<T>)
        }
        pendingClickListeners.clear()
        viewPager.adapter = adapter
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setOnPageClickListener(listener: OnPageClickListener<T>) {
        val current = adapter
        if (current != null) {
            (current as BaseBannerAdapter<T>).addPageClickListener(listener)
        } else {
            pendingClickListeners.add(listener)
        }
    }

    /**
     * Shows the pages: with looping, starts in the middle of the virtual strip on the first page.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(data: List<T>?) {
        // Returns without doing anything if no adapter has been set yet.
        val bannerAdapter = adapter as? BaseBannerAdapter<T> ?: return
        val list = data ?: emptyList()
        // canLoop is copied only here, so setCanLoop has to come before create to take effect; a
        // null list counts as empty.
        bannerAdapter.isCanLoop = canLoop
        indicator.pageCount = list.size
        bannerAdapter.submitList(list) {
            // Starts on a multiple of the page count near the middle, so the first page shows with
            // room to swipe both ways; if middle were 1000 with 3 pages, start = 1000 - 1 = 999,
            // and 999 % 3 = 0.
            val start = if (canLoop && list.size > 1) {
                val middle = BaseBannerAdapter.MAX_VALUE / 2
                middle - middle % list.size
            } else 0
            // Jumps without animation so no pages in between flash past.
            viewPager.setCurrentItem(start, false)
            indicator.setCurrent(0)
            startLoop()
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay) startLoop() else stopLoop()
    }

    fun setCanLoop(canLoop: Boolean) {
        this.canLoop = canLoop
    }

    /**
     * The outline is computed from the pager's current size each time it is asked for, so it
     * follows resizes; a radius of 0 or less turns clipping off.
     */
    fun setRoundCorner(radius: Int) {
        viewPager.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        viewPager.clipToOutline = radius > 0
    }

    /**
     * Bar width in pixels; onDraw uses it on the next draw.
     */
    fun setIndicatorSliderWidth(width: Int) {
        indicator.sliderWidth = width
        indicator.requestLayout()
    }

    fun setIndicatorGravity(@AIndicatorGravity gravity: Int) {
        indicator.gravity = gravity
        indicator.invalidate()
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int) {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        indicator.invalidate()
    }

    fun setIndicatorVisibility(@Visibility visibility: Int) {
        indicator.visibility = visibility
    }

    /**
     * How far the previous (left) and next (right) pages show beside the current one.
     */
    fun setRevealWidth(left: Int, right: Int) {
        // Values are pixels; if one plus the page margin is negative, updateReveal clamps it to 0.
        revealLeft = left
        revealRight = right
        updateReveal()
    }

    fun disallowParentInterceptDownEvent(disallow: Boolean) {
        disallowParentIntercept = disallow
    }

    private fun updateReveal() {
        // The pager's first child is expected to be its RecyclerView; if it is not, no padding is
        // set.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        recyclerView.setPadding(
            maxOf(0, revealLeft + pageMargin), 0,
            maxOf(0, revealRight + pageMargin), 0
        )
        // Lets neighbouring pages draw inside the padding, which is what makes them peek in; left
        // 20, right 20 and margin 10 give 30 px of padding on each side.
        recyclerView.clipToPadding = false
    }

    private fun startLoop() {
        handler.removeCallbacks(autoPlayTask)
        // Posts again only when auto-play is on, the view is attached and there are at least two
        // items.
        if (autoPlay && isAttachedToWindow && (adapter?.itemCount ?: 0) > 1) {
            handler.postDelayed(autoPlayTask, interval)
        }
    }

    private fun stopLoop() {
        handler.removeCallbacks(autoPlayTask)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (disallowParentIntercept) {
                    // Asked on each down, so a scrolling parent cannot take over the swipe.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                stopLoop()
            }
            // Every touch pauses auto-play until the finger lifts or the gesture is cancelled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        // Stops first, so the handler holds no task that would move a detached pager.
        stopLoop()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Indicator alignment values; SliderIndicator treats any value other than START or END as
         * centred.
         */
        const val INDICATOR_GRAVITY_CENTER = 0
        const val INDICATOR_GRAVITY_START = 2
        const val INDICATOR_GRAVITY_END = 4
    }

    /**
     * One bar per page; the current page's bar has the checked colour.
     */
    private class SliderIndicator(context: Context) : View(context) {
        private val density = context.resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()
        var pageCount = 0
            set(value) {
                field = value
                invalidate()
            }
        private var current = 0
        /**
         * Whole pixels, 8 dp by default; height, gap and margin stay in floating point.
         */
        var sliderWidth = (8 * density).toInt()
        private val sliderHeight = 4 * density
        private val sliderGap = 4 * density
        private val margin = 12 * density
        var normalColor = Color.parseColor("#66000000")
        var checkedColor = Color.WHITE
        var gravity = INDICATOR_GRAVITY_CENTER

        fun setCurrent(position: Int) {
            current = position
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Takes whatever width the parent offers and a fixed height: the bar plus a margin
            // above and below, 4 + 2 × 12 = 28 dp.
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                (sliderHeight + margin * 2).toInt()
            )
        }

        override fun onDraw(canvas: Canvas) {
            // One page or none draws no bars.
            if (pageCount <= 1) {
                return
            }
            // Row width: with 3 pages, 8 dp bars and 4 dp gaps, 3 × 8 + 2 × 4 = 32 dp, so centring
            // starts it at (width − 32 dp) / 2.
            val total = pageCount * sliderWidth + (pageCount - 1) * sliderGap
            var left = when (gravity) {
                INDICATOR_GRAVITY_START -> margin
                INDICATOR_GRAVITY_END -> width - margin - total
                else -> (width - total) / 2
            }
            val top = margin
            for (i in 0 until pageCount) {
                // current must be a real index below pageCount; any other value leaves every bar
                // in the normal colour.
                paint.color = if (i == current) checkedColor else normalColor
                rect.set(left, top, left + sliderWidth, top + sliderHeight)
                canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint)
                left += sliderWidth + sliderGap
            }
        }
    }
}
