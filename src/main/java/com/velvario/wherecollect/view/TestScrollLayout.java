/*
 * A horizontal paging container. onMeasure and onLayout place the children in one row, each one
 * layout-width apart. Touch moves drag the content between the first and last child. A snap to the
 * nearest page, or a fast fling, goes through scrollToPage, whose Scroller animation computeScroll
 * applies frame by frame. onInterceptTouchEvent takes horizontal drags past the paging slop away
 * from the children, and onTouchEvent feeds every event to a GestureDetector whose onFling sets
 * isScrolling for onTouchEvent to check and clear. currentPage is shared by scrollToPage and
 * showNextPage, which a CountDownTimer started by startAutoScroll calls until stopAutoScroll
 * cancels it.
 */
package com.velvario.wherecollect.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

/**
 * The class extends ViewGroup directly, so all sizing and placement are done in onMeasure and
 * onLayout. Every method runs a while loop that switches on CipherUtil.hashOf(state) XORed with a
 * constant; each case assigns the next state, the default case repeats with the same state, and
 * the loop is left only through a return.
 */
public class TestScrollLayout extends ViewGroup{
    /**
     * Animates page snaps. startScroll is called only in scrollToPage, and the positions it
     * produces are applied to the view in computeScroll.
     */
    private Scroller scroller;
    /**
     * Index of the page last chosen by scrollToPage. showNextPage reads it to pick the following
     * page and may reset it to 0 to wrap around.
     */
    int currentPage;
    /**
     * Receives every event passed into onTouchEvent, so that flings are reported to
     * gestureListener. What its onTouchEvent returns is ignored.
     */
    GestureDetector gestureDetector;
    GestureDetector.OnGestureListener gestureListener;
    /**
     * Raw X of the ACTION_DOWN seen in onInterceptTouchEvent. The drift compared against touchSlop
     * is measured from this point, not from the previous move.
     */
    private float startX;
    /**
     * Latest raw X seen during a move. It is written in both touch methods and copied into prevX
     * after each step.
     */
    private float lastX;
    /**
     * Raw X of the previous move step. onTouchEvent subtracts the current X from it to get each
     * scroll step, and onInterceptTouchEvent seeds it with the down position.
     */
    private float prevX;
    /**
     * Left edge of child 0 after layout. It is the lowest scroll X a drag in onTouchEvent may
     * reach.
     */
    private int firstChildLeft;
    /**
     * Right edge of the last child after layout. A drag may not scroll the view's right edge past
     * it.
     */
    private int lastChildRight;
    /**
     * Paging touch slop in pixels, scaled by ViewConfiguration for this display. A horizontal
     * drift must exceed it before this layout intercepts.
     */
    private int touchSlop;
    /**
     * Set by onFling when a fast swipe picks a page. onTouchEvent checks it and clears it.
     */
    boolean isScrolling;
    /**
     * Calls showNextPage on its ticks once startAutoScroll has started it. stopAutoScroll cancels
     * it.
     */
    CountDownTimer autoScrollTimer;

    /**
     * Creates the Scroller, reads the paging slop, resets the page and fling state, and builds the
     * gesture listener, the GestureDetector and the autoscroll timer. Nothing moves until a touch
     * arrives or startAutoScroll is called.
     */
    public TestScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Start state of the setup loop. Each case below does one setup step and picks the next
        // state; the case that returns ends construction.
        String state = "\u06e2\u06e6\u06e6";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aba40) {
                case 63:
                    // A null interpolator makes Scroller use its default curve. The third argument
                    // turns on flywheel behaviour.
                    scroller = new Scroller(context, null, true);
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e3\u06e7";
                    continue;
                case 2247:
                    // Uses the paging slop, which is larger than the plain touch slop, so short
                    // horizontal jitters stay with the children instead of turning into a page
                    // drag.
                    touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06e5\u06e6";
                    }
                    continue;
                case 2402:
                    // No fling is pending when the view is created.
                    isScrolling = false;
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                case 2428:
                    {
                        // Only onFling does any work. The other callbacks return false or nothing,
                        // and none of their results matter because onTouchEvent ignores what
                        // gestureDetector.onTouchEvent returns.
                        gestureListener = new GestureDetector.OnGestureListener(){
                            @Override
                            public boolean onDown(MotionEvent e) {
                                String state = "\u06e1\u06e5\u06e3";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1ab323) {
                                        case 7196:
                                            // GestureDetector keeps tracking the gesture after a
                                            // false onDown, because onTouchEvent hands it every
                                            // event anyway, so onFling is still reached.
                                            return false;
                                        case 30428:
                                            if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                                                XorStringDecoderAlt.computeMask();
                                            }
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onShowPress(MotionEvent e) {
                                String state = "\u06e1\u06e7\u06e5";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1abe85) {
                                        // The branch here only calls static helpers; no layout
                                        // state changes on show-press.
                                        case 226:
                                            if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                                                StringDecoderB.flagValue();
                                            }
                                            continue;
                                        case 4602:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public boolean onSingleTapUp(MotionEvent e) {
                                String state = "\u06e3\u06e4\u06e2";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1abe29) {
                                        case 2184:
                                            // Taps do not change the page; the return value is
                                            // unused.
                                            return false;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                                String state = "\u06e2\u06e7\u06e4";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1aa7e0) {
                                        case 5343:
                                            // Drag scrolling is done by hand in onTouchEvent, so
                                            // this callback does nothing.
                                            return false;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onLongPress(MotionEvent e) {
                                String state = "\u06e1\u06e5\u06e5";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0xdc9b) {
                                        // Long presses change no layout state.
                                        case 1733592:
                                            StringDecoder.computeSeed();
                                            continue;
                                        case 1733594:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                                // offset is added to the scroll X before dividing by the page
                                // width. 0 keeps the page whose left edge is at or before scrollX,
                                // and one page width moves to the page after it.
                                int offset = 0;
                                int pageWidth = 0;
                                int targetPage = 0;
                                int scrollX = 0;
                                String state = "\u06e5\u06e5\u06e0";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1ac96c) {
                                        case 2058:
                                        case 29889:
                                            state = "\u06e5\u06e2\u06e6";
                                            continue;
                                        case 2894:
                                            state = TextDecoder.computeValue() <= 0 ? "\u06e3\u06e2\u06e5" : "\u06e5\u06e0\u06e8";
                                            continue;
                                        case 3146:
                                            break;
                                        case 3247:
                                            // The sign of velocityX gives the swipe direction; a
                                            // positive value means the finger moved to the right.
                                            if (velocityX > 0.0F) {
                                                state = StringDecoderA.flagValue() >= 0 ? "\u06e4\u06e1\u06e2" : "\u06df\u06e8\u06e8";
                                                continue;
                                            }
                                        case 32688:
                                            if (XorStringDecoderAlt.computeMask() <= 0) {
                                                XorStringDecoderAlt.computeMask();
                                                continue;
                                            }
                                            state = "\u06e2\u06e1";
                                            continue;
                                        case 24947:
                                            if (StringDecoderA.flagValue() < 0) {
                                                state = "\u06e4\u06e0";
                                            }
                                            continue;
                                        case 28342:
                                            // Scroll position at the moment of the fling, before
                                            // any snap starts.
                                            scrollX = getScrollX();
                                            if (StringDecoderD.flagValue() < 0) {
                                                state = "\u06e7\u06e5\u06e1";
                                            }
                                            continue;
                                        case 28403:
                                            state = "\u06e5\u06e5\u06e0";
                                            continue;
                                        case 29483:
                                            // The page goes to scrollToPage, which maps an index
                                            // equal to the child count onto the last child and a
                                            // negative index onto 0.
                                            scrollToPage(targetPage);
                                            state = XorStringDecoder.getMask() >= 0 ? "\u06e7\u06e0\u06e2" : "\u06e0\u06e2";
                                            continue;
                                        case 29829:
                                            // With width 1080 and scrollX 1500, offset 0 gives
                                            // 1500 / 1080 = page 1, and offset 1080 gives 2580 /
                                            // 1080 = page 2. A width of 0 here would throw
                                            // ArithmeticException.
                                            targetPage = (scrollX + offset) / getWidth();
                                            if (XorStringDecoder.getMask() >= 0) {
                                                XorStringDecoderAlt.computeMask();
                                                continue;
                                            }
                                            state = "\u06e4\u06e3\u06e6";
                                            continue;
                                        case 30508:
                                            // Only swipes faster than 1000 pixels per second, in
                                            // either direction, count as page-changing flings
                                            // here. Slower swipes leave the page choice to
                                            // onTouchEvent.
                                            if (Math.abs(velocityX) > 1000.0F) {
                                                state = "\u06df\u06e6\u06e1";
                                                continue;
                                            }
                                            break;
                                        case 30574:
                                            // The false result does not end the gesture, because
                                            // onTouchEvent ignores it and returns true itself.
                                            return false;
                                        case 1709328:
                                            if (TextDecoderLegacy.computeValue() <= 0) {
                                                offset = 0;
                                                continue;
                                            }
                                            state = "\u06e6\u06e6\u06e2";
                                            offset = 0;
                                            continue;
                                        case 1709395:
                                            // The page step is the view's own width, the same step
                                            // onLayout uses between children.
                                            pageWidth = getWidth();
                                            if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                                                StringDecoder.computeSeed();
                                                continue;
                                            }
                                            state = "\u06e8\u06e4";
                                            continue;
                                        case 1709422:
                                            // Tells onTouchEvent that a fling has already picked a
                                            // page; onTouchEvent clears the flag when it sees it.
                                            isScrolling = true;
                                            if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                                                state = "\u06e5\u06e3\u06e0";
                                            }
                                            continue;
                                        case 1709456:
                                            state = "\u06e5\u06e2\u06e6";
                                            // Moves the target one page width further before the
                                            // division below.
                                            offset = pageWidth;
                                            continue;
                                        default:
                                            continue;
                                    }
                                    if (TextDecoderLegacy.computeValue() > 0) {
                                        state = "\u06e5\u06e3\u06e0";
                                    }
                                }
                            }
                        };
                        state = "\u06e4\u06e5\u06e0";
                        continue;
                    }
                case 4383:
                    // Paging starts at the first child.
                    currentPage = 0;
                    state = "\u06e6\u06df\u06e6";
                    continue;
                case 31501:
                    {
                        // The total is Integer.MAX_VALUE milliseconds, about 24.8 days, with a
                        // 6000 ms interval. In practice it simply ticks every six seconds until
                        // cancelled, and onFinish does nothing.
                        autoScrollTimer = new CountDownTimer(Integer.MAX_VALUE, 6000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String state = "\u06e6\u06e4\u06e0";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1ab71a) {
                                        case 452:
                                            break;
                                        case 4282:
                                            state = "\u06e6\u06e4\u06e0";
                                            continue;
                                        case 7196:
                                            return;
                                        case 7366:
                                            // Moves to the following page; showNextPage wraps back
                                            // to the first page after the last one.
                                            showNextPage();
                                            if (StringDecoder.computeSeed() >= 0) {
                                                StringDecoderA.flagValue();
                                                continue;
                                            }
                                            state = "\u06e0\u06e1\u06e7";
                                            continue;
                                        case 30456:
                                            // CountDownTimer delivers its first tick right after
                                            // start, when Integer.MAX_VALUE minus
                                            // millisUntilFinished is close to 0. This test skips
                                            // that tick, so the current page stays up for a full
                                            // interval; an elapsed value of 12000 passes.
                                            if (Integer.MAX_VALUE - millisUntilFinished > 6000) {
                                                if (StringDecoderB.flagValue() >= 0) {
                                                    com.velvario.wherecollect.view.XorStringDecoderAlt.check();
                                                    state = "\u06e3\u06df\u06e1";
                                                    continue;
                                                }
                                                state = "\u06e0\u06e8\u06e4";
                                                continue;
                                            }
                                            break;
                                        default:
                                            continue;
                                    }
                                    if (XorStringDecoderAlt.computeMask() <= 0) {
                                        HexXorDecoderC.computeSeed();
                                        continue;
                                    }
                                    state = "\u06e0\u06e1\u06e7";
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            StringDecoderA.flagValue();
                            state = "\u06e3\u06e8\u06e0";
                            continue;
                        }
                        state = "\u06e2\u06e7\u06e1";
                        continue;
                    }
                case 31684:
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e6";
                    continue;
                case 32715:
                    // GestureDetector throws on a null listener, so gestureListener must already
                    // be assigned when this step runs.
                    gestureDetector = new GestureDetector(context, gestureListener);
                    state = "\u06e2\u06e1\u06e6";
                    continue;
                case 1730273:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Brings the requested page into range, stores it in currentPage and starts a 500 ms Scroller
     * animation from the current scroll to page times width. The view only moves as computeScroll
     * applies the Scroller's positions.
     */
    private void scrollToPage(int page) {
        int scrollX = 0;
        int pageWidth = 0;
        int targetPage = 0;
        int previousPage = 0;
        int clampedPage = 0;
        String state = "\u06e5\u06e4\u06e7";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1abd8d) {
                case 933:
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        state = "\u06e2\u06e4\u06df";
                        // clampedPage starts as the requested page and is replaced only by the
                        // range checks below.
                        clampedPage = page;
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e6";
                    clampedPage = page;
                    continue;
                case 1964:
                    // invalidate schedules a redraw. The draw pass calls computeScroll, which
                    // starts applying the animation that was just set up.
                    invalidate();
                    if (HexXorDecoder.getCode() <= 0) {
                        StringDecoderB.flagValue();
                        continue;
                    }
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 2031:
                    // The page step equals the view width, matching how onLayout places the
                    // children.
                    pageWidth = getWidth();
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        continue;
                    }
                    state = "\u06e6\u06e0\u06e8";
                    continue;
                case 3912:
                    return;
                case 4814:
                    state = "\u06e0\u06e1\u06e6";
                    // previousPage is page minus 1, so a request one past the last child lands on
                    // the last child: with 3 children, page 3 becomes 2.
                    clampedPage = previousPage;
                    continue;
                case 4972:
                    // currentPage changes when the animation starts, not when it ends, so
                    // showNextPage counts from the target even mid-animation.
                    currentPage = targetPage;
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e3";
                    continue;
                case 5709:
                    state = "\u06e5\u06e4\u06e7";
                    continue;
                case 5768:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        TextDecoderLegacy.computeValue();
                        targetPage = clampedPage;
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e3";
                    targetPage = clampedPage;
                    continue;
                case 5995:
                    // An index equal to the child count is one past the last child.
                    if (page == getChildCount()) {
                        if (StringDecoderB.flagValue() >= 0) {
                            HexXorDecoder.getCode();
                            continue;
                        }
                        state = "\u06e7\u06e2\u06e2";
                        continue;
                    }
                    break;
                case 6774:
                    // dx runs from the current scroll to the target's left edge. With width 1080,
                    // target 2 and scrollX 1500, dx is 2160 - 1500 = 660 pixels over 500 ms; a
                    // negative dx scrolls left. The vertical start and distance are 0.
                    scroller.startScroll(getScrollX(), 0, pageWidth * targetPage - scrollX, 0, 500);
                    if (XorStringDecoder.getMask() < 0) {
                        state = "\u06e4\u06e2\u06df";
                    }
                    continue;
                case 6793:
                    if (StringDecoder.computeSeed() >= 0) {
                        HexXorDecoderD.computeSeed();
                        state = "\u06e6\u06e3\u06e0";
                        // A negative page becomes 0, the first child.
                        targetPage = 0;
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e2";
                    targetPage = 0;
                    continue;
                case 29736:
                    // Catches negative requests, such as one step before page 0.
                    if (clampedPage < 0) {
                        state = "\u06e7\u06e4\u06e2";
                        continue;
                    }
                case 32684:
                    if (StringDecoderB.flagValue() >= 0) {
                        CipherUtil.computeFlag();
                        state = "\u06e1\u06e0\u06e7";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e2";
                    continue;
                case 30760:
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06df\u06df\u06e4";
                    }
                    continue;
                case 30954:
                    state = "\u06e1\u06e5\u06e7";
                    // The index just below the request, used when the request is one past the end.
                    previousPage = page - 1;
                    continue;
                case 31971:
                    // Starting scroll X, subtracted from the target's left edge to get the
                    // animation distance.
                    scrollX = getScrollX();
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        state = "\u06e1\u06e2\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e2";
                    continue;
                case 32745:
                    break;
                default:
                    continue;
            }
            state = StringDecoderD.flagValue() >= 0 ? "\u06e5\u06e3\u06e6" : "\u06e0\u06e1\u06e6";
        }
    }

    /**
     * Advances currentPage by one, wrapping to 0 when the result would equal the child count, and
     * then asks scrollToPage to animate there. The autoscroll timer calls it on each tick after
     * the first.
     */
    public void showNextPage() {
        int nextPage = 0;
        String state = "\u06e2\u06df\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac1cb) {
                case 27091:
                    // Wraps to the first page: with 3 children, going on from page 2 lands on page
                    // 0.
                    currentPage = 0;
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e0\u06e5\u06e2";
                    }
                    continue;
                case 27242:
                    // Otherwise the next index is used as it is.
                    currentPage = nextPage;
                    state = "\u06e7\u06e5";
                    continue;
                case 27318:
                    // scrollToPage sets currentPage again to the index it settles on and starts
                    // the animation.
                    scrollToPage(currentPage);
                    if (StringDecoderB.flagValue() >= 0) {
                        StringDecoderB.flagValue();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e5";
                    continue;
                case 29571:
                    // For example, currentPage 2 with 3 children gives nextPage 3, which equals
                    // getChildCount().
                    nextPage = currentPage + 1;
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e7";
                    continue;
                case 31659:
                    state = StringDecoderD.flagValue() >= 0 ? "\u06e4\u06e6\u06e6" : "\u06e2\u06df\u06e5";
                    continue;
                case 31841:
                    return;
                case 1711381:
                    // Reaching the child count means the last page was showing.
                    if (nextPage == getChildCount()) {
                        if (StringDecoderD.flagValue() >= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06df\u06e8\u06e1";
                        continue;
                    }
                    break;
                case 1711440:
                    break;
                default:
                    continue;
            }
            state = StringDecoderB.flagValue() >= 0 ? "\u06e6\u06e5\u06e4" : "\u06e0\u06e5\u06e2";
        }
    }
//通过Scroller来实现滑动的动画效果
    @Override
    public void computeScroll() {
        String state = "\u06df\u06e6\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aabe0) {
                case 1188:
                    // Applies the Scroller's current position. Y stays 0 because startScroll is
                    // only given a zero vertical distance.
                    scrollTo(scroller.getCurrX(), scroller.getCurrY());
                    if (HexXorDecoderVariant.computeKey() < 0) {
                        state = "\u06e6\u06e5\u06e0";
                    }
                    continue;
                case 3134:
                    // computeScrollOffset advances the animation to the current time and returns
                    // false once it has finished, after which nothing more is scrolled or
                    // invalidated.
                    if (scroller.computeScrollOffset()) {
                        state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e2\u06e8\u06e7" : "\u06e1\u06e5\u06e8";
                        continue;
                    }
                    break;
                case 4420:
                    state = "\u06df\u06e6\u06e5";
                    continue;
                case 6496:
                    return;
                case 27105:
                    // Requesting another draw makes the system call computeScroll again on the
                    // next frame, which keeps the animation stepping until computeScrollOffset
                    // returns false.
                    invalidate();
                    if (StringDecoderB.flagValue() >= 0) {
                        XorStringDecoder.getMask();
                        state = "\u06e3\u06e8\u06e7";
                        continue;
                    }
                    state = "\u06e2\u06e1\u06df";
                    continue;
                case 1732639:
                    break;
                default:
                    continue;
            }
            if (XorStringDecoderAlt.computeMask() <= 0) {
                TextDecoderLegacy.computeValue();
                state = "\u06e8\u06e5\u06e4";
                continue;
            }
            state = "\u06e2\u06e1\u06df";
        }
    }

    /**
     * Decides whether to take a gesture from the children. A down records the start position. A
     * move that has drifted more than touchSlop pixels horizontally from it makes this view claim
     * the stream and stops the parent from intercepting. Anything else goes to ViewGroup's default
     * handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float downX = 0;
        float currentX = 0;
        int action = 0;
        float moveDistance = 0;
        String state = "\u06e0\u06e8\u06e7";
        while (true) {
            l2: {
                l3: {
                    switch (CipherUtil.hashOf(state) ^ 0x1ac9c3) {
                        case 4:
                            break l2;
                        case 303:
                            // prevX starts at the down position, so the first scroll step in
                            // onTouchEvent is measured from where the finger landed.
                            prevX = downX;
                            state = "\u06e5\u06e6\u06e1";
                            continue;
                        case 2055:
                            break l3;
                        case 3309:
                            // getAction() is not masked, so secondary-pointer events carry index
                            // bits and match none of these.
                            if (action != MotionEvent.ACTION_MOVE) {
                                if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                                    StringDecoderD.flagValue();
                                    continue;
                                }
                                state = "\u06df\u06e8\u06e6";
                                continue;
                            }
                            break l3;
                        case 25054:
                            state = "\u06df\u06e6\u06e7";
                            continue;
                        case 25108:
                            // startX is kept across move events, so moveDistance is the total
                            // drift since the down, not the last step.
                            startX = downX;
                            if (HexXorDecoderD.computeSeed() <= 0) {
                                XorStringDecoderAlt.computeMask();
                                continue;
                            }
                            state = "\u06e8\u06e0\u06e4";
                            continue;
                        case 25116:
                            // Stops ancestors, such as an enclosing scrolling view, from taking
                            // the rest of this gesture once it is known to be a horizontal page
                            // drag.
                            getParent().requestDisallowInterceptTouchEvent(true);
                            state = "\u06e0\u06e4\u06e5";
                            continue;
                        case 25250:
                            action = ev.getAction();
                            if (HexXorDecoderVariant.computeKey() < 0) {
                                state = "\u06e3\u06e0\u06e4";
                            }
                            continue;
                        case 26310:
                            state = StringDecoderC.flagValue() <= 0 ? "\u06e1\u06df\u06df" : "\u06e0\u06e8\u06e7";
                            continue;
                        case 28188:
                            // Raw X is in screen coordinates, the same frame as startX and downX.
                            currentX = ev.getRawX();
                            state = "\u06df\u06e4\u06e8";
                            continue;
                        case 28195:
                        case 29802:
                            break;
                        case 28255:
                            // With a slop of 16 px, a drift of 20 px is intercepted and a drift of
                            // 10 px is not.
                            if (moveDistance > touchSlop) {
                                state = XorStringDecoder.getMask() >= 0 ? "\u06e2\u06df" : "\u06e4\u06e7\u06e5";
                                continue;
                            }
                            break;
                        case 28256:
                            // lastX and then prevX take the current X, so when interception
                            // happens onTouchEvent continues from this point.
                            lastX = currentX;
                            state = "\u06e5\u06df\u06df";
                            continue;
                        case 29441:
                            // Returning true sends the rest of the gesture to onTouchEvent, and
                            // the child that held it receives ACTION_CANCEL.
                            return true;
                        case 29766:
                            moveDistance = Math.abs(currentX - startX);
                            if (StringDecoder.computeSeed() >= 0) {
                                HexXorDecoderD.computeSeed();
                                continue;
                            }
                            state = "\u06e5\u06e7\u06e2";
                            continue;
                        case 30531:
                            prevX = lastX;
                            if (StringDecoderC.flagValue() <= 0) {
                                com.velvario.wherecollect.view.XorStringDecoderAlt.check();
                                state = "\u06e8\u06e6\u06e0";
                                continue;
                            }
                            state = "\u06df\u06e4\u06e1";
                            continue;
                        case 30627:
                            // ViewGroup's default, which normally leaves the event with the
                            // children.
                            return super.onInterceptTouchEvent(ev);
                        case 31555:
                            downX = ev.getRawX();
                            state = "\u06e0\u06e8\u06df";
                            continue;
                        case 32740:
                            if (action != MotionEvent.ACTION_DOWN) {
                                state = "\u06e7\u06e0\u06e7";
                                continue;
                            }
                            break l2;
                        default:
                            continue;
                    }
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e5\u06e6\u06e1";
                    }
                    continue;
                }
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                    state = "\u06df\u06e6\u06e6";
                }
                continue;
            }
            state = "\u06e2\u06e1\u06df";
        }
    }

    /**
     * Places the children in one row, each as wide as this layout and as tall as its measured
     * height. It then records the outer edges that bound dragging in onTouchEvent. The children's
     * own measured widths are not used.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = 0;
        int i = 0;
        View child = null;
        int childWidth = 0;
        int next = 0;
        int counter = 0;
        String state = "\u06e3\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac1ca) {
                case 111:
                    state = "\u06e3\u06e5\u06e8";
                    counter = 0;
                    continue;
                case 975:
                    return;
                case 26313:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        StringDecoderD.flagValue();
                        continue;
                    }
                    state = "\u06e3\u06e1";
                    continue;
                case 27341:
                    break;
                case 27405:
                    // With three 1080-wide pages, lastChildRight is 3240. getChildAt returns null
                    // for a missing index, so this read and the child 0 read need childCount to be
                    // non-zero.
                    lastChildRight = getChildAt(getChildCount() - 1).getRight();
                    state = com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0 ? "\u06e0\u06e1\u06e6" : "\u06e6\u06e5\u06e4";
                    continue;
                case 29332:
                    // firstChildLeft is 0 here, since child 0 is placed at the left edge.
                    firstChildLeft = getChildAt(0).getLeft();
                    state = StringDecoderB.flagValue() >= 0 ? "\u06e1\u06e4\u06e3" : "\u06e0\u06df\u06e6";
                    continue;
                case 29487:
                    child = getChildAt(i);
                    state = "\u06e3\u06e6\u06df";
                    continue;
                case 30410:
                    next = i + 1;
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 30476:
                    state = "\u06e5\u06e6";
                    // i advances through counter, which takes next each round, giving the usual
                    // walk from 0 to childCount - 1 that the i < childCount test ends.
                    i = counter;
                    continue;
                case 30486:
                    // This is the layout's own measured width, not the child's, so every page is
                    // exactly one layout wide whatever the child measured.
                    childWidth = getMeasuredWidth();
                    state = HexXorDecoderD.computeSeed() <= 0 ? "\u06e1\u06e2\u06e2" : "\u06e3\u06e7\u06e4";
                    continue;
                case 30510:
                    // Child i spans from width times i to width times (i + 1). With width 1080,
                    // the children land at 0 to 1080, 1080 to 2160 and 2160 to 3240, and all use
                    // the layout's measured height.
                    child.layout(childWidth * i, 0, getMeasuredWidth() * next, getMeasuredHeight());
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e4";
                    continue;
                case 30518:
                    if (childCount != 0) {
                        if (StringDecoderA.flagValue() < 0) {
                            state = "\u06e2\u06e8\u06e4";
                        }
                        continue;
                    }
                case 31682:
                    state = "\u06e6\u06e5\u06e4";
                    continue;
                case 30536:
                    state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e2\u06e4\u06e4" : "\u06e6\u06e2\u06e1";
                    continue;
                case 30542:
                case 1711508:
                    if (XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06e3\u06e5\u06e8";
                    }
                    continue;
                case 31592:
                    state = "\u06df\u06df\u06e3";
                    counter = next;
                    continue;
                case 31662:
                    if (TextDecoder.computeValue() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06e3\u06e4";
                    continue;
                case 1711467:
                    if (i < childCount) {
                        state = "\u06e2\u06e4\u06e7";
                        continue;
                    }
                    break;
                case 1711531:
                    // Read once; the loop bound and the edge reads below depend on it.
                    childCount = getChildCount();
                    state = "\u06e3\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06e7\u06e0";
        }
    }

    /**
     * Measures the children with the parent's specs and uses the first child's measured height as
     * this layout's height, or 0 when there are no children. The width is whatever ViewGroup's
     * default onMeasure settled on.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = 0;
        String state = "\u06e1\u06e1\u06e2";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac946) {
                case 2057:
                    if (childCount != 0) {
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            TextDecoder.computeValue();
                            continue;
                        }
                        state = "\u06e2\u06e5\u06e4";
                        continue;
                    }
                    break;
                case 2091:
                    // With no children, getChildAt(0) would be null, so a height of 0 is set
                    // instead.
                    setMeasuredDimension(getMeasuredWidth(), 0);
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        XorStringDecoderAlt.computeMask();
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e6";
                    continue;
                case 3296:
                    childCount = getChildCount();
                    state = XorStringDecoder.getMask() >= 0 ? "\u06e3\u06e2\u06e6" : "\u06e2\u06e5\u06df";
                    continue;
                case 25304:
                case 1709496:
                    state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e6\u06e7\u06e0" : "\u06e4\u06e3\u06e6";
                    continue;
                case 26500:
                    // super.onMeasure sets the measured width that both setMeasuredDimension calls
                    // read back through getMeasuredWidth, so it has to run before them.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e7\u06e4\u06e3";
                    }
                    continue;
                case 29441:
                    return;
                case 29639:
                    break;
                case 31303:
                    // The height follows child 0 only. onLayout lays out every child, taller ones
                    // included, to this same height.
                    setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight());
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        com.velvario.wherecollect.view.XorStringDecoderAlt.check();
                        continue;
                    }
                    state = "\u06e4\u06e6";
                    continue;
                case 31356:
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e1\u06e1\u06e2";
                    }
                    continue;
                case 31674:
                    // The children must be measured before child 0's measured height is read.
                    measureChildren(widthMeasureSpec, heightMeasureSpec);
                    state = "\u06e6\u06df\u06e8";
                    continue;
                case 1709508:
                    state = "\u06e0\u06e6\u06e4";
                    continue;
                default:
                    continue;
            }
            if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                TextDecoderLegacy.computeValue();
                state = "\u06e2\u06e4\u06e5";
                continue;
            }
            state = "\u06e6\u06e0\u06e7";
        }
    }

    /**
     * Handles the gesture once it belongs to this view. Every event goes to gestureDetector for
     * flings, and a move scrolls the content by the finger's step within firstChildLeft and
     * lastChildRight. Other paths either clear the fling flag or snap to the nearest page. It
     * always returns true, so it keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int leftBound = 0;
        float currentX = 0;
        int rightBound = 0;
        int action = 0;
        int distanceX = 0;
        int currentScrollX = 0;
        int scrollX = 0;
        int pageWidth = 0;
        String state = "\u06e0\u06e4\u06e3";
        while (true) {
            l2: {
                l3: {
                    switch (CipherUtil.hashOf(state) ^ 0x1aaee1) {
                        case 101:
                            rightBound = lastChildRight;
                            // With width 1080, lastChildRight 3240, scrollX 2100 and a step of
                            // 100, the sum is 3280, which exceeds 3240, so the view is pinned
                            // instead of scrolled.
                            if (scrollX + pageWidth + distanceX > rightBound) {
                                if (HexXorDecoder.getCode() > 0) {
                                    state = "\u06df\u06e5\u06e6";
                                }
                                continue;
                            }
                            break l2;
                        case 1312:
                        case 5182:
                        case 28590:
                            return true;
                        case 1470:
                            {
                                // Passed before anything else so the detector sees the whole event
                                // stream, including the up that triggers onFling; its result is
                                // not used.
                                gestureDetector.onTouchEvent(event);
                                // getAction is not masked here either, so pointer-indexed actions
                                // do not equal UP or MOVE.
                                action = event.getAction();
                                state = "\u06e0\u06e1\u06e2";
                                continue;
                            }
                        case 1503:
                        case 7272:
                        case 27532:
                        case 27813:
                            state = "\u06e0\u06e7\u06e8";
                            continue;
                        case 1504:
                            if (action != MotionEvent.ACTION_UP) {
                                if (action != MotionEvent.ACTION_MOVE) {
                                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                                        state = "\u06e8\u06e2\u06e5";
                                    }
                                    continue;
                                }
                                break;
                            }
                            break l3;
                        case 2337:
                            // rightBound minus the width is the scroll X at which the last page
                            // exactly fills the view: 3240 - 1080 = 2160.
                            scrollTo(rightBound - getWidth(), 0);
                            if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                                HexXorDecoderC.computeSeed();
                                continue;
                            }
                            state = "\u06e4\u06e8\u06e3";
                            continue;
                        case 4905:
                            break l2;
                        case 5213:
                            break;
                        case 5250:
                            // A fling already picked a page in onFling; the flag is cleared here
                            // so that each fling is consumed once.
                            if (isScrolling) {
                                isScrolling = false;
                                state = "\u06e7\u06e2\u06e4";
                                continue;
                            }
                        case 26400:
                            if (TextDecoder.computeValue() <= 0) {
                                StringDecoderD.flagValue();
                                state = "\u06e4\u06e2\u06e3";
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e3";
                            continue;
                        case 5897:
                            scrollX = getScrollX();
                            pageWidth = getWidth();
                            state = "\u06e1\u06df\u06e2";
                            continue;
                        case 6180:
                            state = StringDecoder.computeSeed() >= 0 ? "\u06e1\u06e7\u06e2" : "\u06e0\u06e4\u06e3";
                            continue;
                        case 6274:
                            // Pins the content at the first child's left edge instead of letting
                            // it drag past.
                            scrollTo(leftBound, 0);
                            state = StringDecoderA.flagValue() >= 0 ? "\u06df\u06e2\u06df" : "\u06e6\u06df\u06e8";
                            continue;
                        case 6624:
                            if (HexXorDecoderVariant.computeKey() >= 0) {
                                com.velvario.wherecollect.view.XorStringDecoder.check();
                                continue;
                            }
                            state = "\u06e7\u06e2\u06e8";
                            continue;
                        case 7234:
                            // Adding half a width before the integer division rounds to the page
                            // whose left edge is closest. scrollX 1700 and width 1080 give (1700 +
                            // 540) / 1080 = page 2.
                            scrollToPage((getScrollX() + getWidth() / 2) / getWidth());
                            state = "\u06e0\u06e7\u06e8";
                            continue;
                        case 26503:
                            // Within the bounds the content follows the finger directly. prevX
                            // then takes the current X, so the next step is measured from here.
                            scrollBy(distanceX, 0);
                            prevX = lastX;
                            state = com.velvario.wherecollect.view.XorStringDecoder.check() >= 0 ? "\u06e0\u06e3\u06e3" : "\u06e3\u06e7\u06e5";
                            continue;
                        case 28421:
                            leftBound = firstChildLeft;
                            // With firstChildLeft 0, scrollX 30 and a step of -50, the result is
                            // -20, which is past the left edge, so the view is pinned at
                            // leftBound.
                            if (currentScrollX + distanceX < leftBound) {
                                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                                    TextDecoderLegacy.computeValue();
                                    state = "\u06e7\u06e8\u06e2";
                                    continue;
                                }
                                state = "\u06e3\u06e2\u06e2";
                                continue;
                            }
                        case 26538:
                            state = "\u06e4\u06e0\u06e4";
                            continue;
                        case 26568:
                            break l3;
                        case 26570:
                            state = StringDecoderA.flagValue() >= 0 ? "\u06e1\u06e1\u06df" : "\u06e6\u06e7\u06e5";
                            continue;
                        case 27528:
                            state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e5\u06e4\u06e3" : "\u06e2\u06e1\u06e8";
                            continue;
                        case 27836:
                            // Raw screen X, the same frame as prevX, which onInterceptTouchEvent
                            // set.
                            currentX = event.getRawX();
                            lastX = currentX;
                            if (CipherUtil.computeFlag() <= 0) {
                                com.velvario.wherecollect.view.XorStringDecoder.check();
                                continue;
                            }
                            state = "\u06e7\u06e7";
                            continue;
                        case 1733121:
                            // The step is positive when the finger moves left: prevX 500 and
                            // currentX 440 give 60, and scrolling by +60 moves the content left
                            // with the finger. The cast drops the fractional part.
                            distanceX = (int) (prevX - currentX);
                            currentScrollX = getScrollX();
                            state = com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0 ? "\u06e0\u06e6\u06e1" : "\u06e6\u06e4\u06e2";
                            continue;
                        default:
                            continue;
                    }
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        StringDecoderD.flagValue();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06df";
                    continue;
                }
                if (TextDecoderLegacy.computeValue() <= 0) {
                    CipherUtil.computeFlag();
                    continue;
                }
                state = "\u06e4\u06e4\u06e3";
                continue;
            }
            state = "\u06e8\u06e4\u06e2";
        }
    }

    /**
     * Starts the tick timer only when there is at least one child. showNextPage then advances the
     * page on each tick after the first.
     */
    public void startAutoScroll() {
        String state = "\u06e1\u06e8\u06e6";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac9e8) {
                case 26231:
                    // With no children there is no page to show, so the timer is not started.
                    if (getChildCount() != 0) {
                        state = "\u06e4\u06df\u06df";
                        continue;
                    }
                    break;
                case 28716:
                    {
                        // start measures the countdown from now, so onTick's elapsed check skips
                        // the first tick again after every start.
                        autoScrollTimer.start();
                        state = "\u06e3\u06e5\u06e7";
                        continue;
                    }
                case 29517:
                    break;
                case 32557:
                    return;
                case 1709329:
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e1\u06e8\u06e6";
                    }
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06e5\u06e7";
        }
    }

    /**
     * Stops automatic paging. A later startAutoScroll begins a new full countdown.
     */
    public void stopAutoScroll() {
        String state = "\u06e1\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaf44) {
                case 5572:
                    return;
                case 26318:
                    if (XorStringDecoder.getMask() < 0) {
                        state = "\u06e1\u06e0";
                    }
                    continue;
                case 1733467:
                    // Pending ticks are dropped, so showNextPage is not called again until the
                    // timer is restarted.
                    autoScrollTimer.cancel();
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e4\u06e5\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}
