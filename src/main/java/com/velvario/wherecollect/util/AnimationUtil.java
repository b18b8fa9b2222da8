/*
 * Provides three view animations: an image copy that flies from one view to another, a horizontal
 * shake, and a shrink from double size. Each method is a loop over a state string. Each pass
 * hashes the state with CipherUtil.hashOf, runs one case, and may choose the next state. A method
 * leaves the loop only through its return case. For the flight, the constructor stores the context
 * and two views. move then builds a transparent full-window layer with createAnimLayout, places an
 * ImageView at the start view's window position through addViewToAnimLayout, and animates it
 * toward the end view. animyaohuang and bigToSmall are static and work on any view passed in.
 */
package com.velvario.wherecollect.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;

/**
 * 动画工具
 */
public class AnimationUtil {

    /**
     * Used to create the flying ImageView and cast to Activity in move, so move needs an Activity
     * here or the cast throws ClassCastException.
     */
    private Context context;

    /**
     * Give the flight's start and target; move reads their window locations and endView's size, so
     * both should be laid out first, or sizes read as 0.
     */
    private View startView, endView;

    /**
     * Stores the three arguments in the fields without checking them; nothing is animated until
     * move is called.
     */
    public AnimationUtil(Context context, View startView, View endView) {
        String state = "\u06e3\u06e8";
        // Each pass runs the state string through CipherUtil.hashOf and executes the matching
        // case. Values with no case fall to default and loop again, so the method leaves only
        // through its return case.
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaf7a) {
                case 24:
                    return;
                case 411:
                    {
                        // When the check fails the state is left unchanged, so the next pass
                        // re-enters this same case.
                        if (CipherUtil.computeFlag() <= 0) {
                            HexXorDecoder.computeKey();
                            continue;
                        }
                        state = "\u06e3\u06e8";
                        continue;
                    }
                case 1145:
                    {
                        this.endView = endView;
                        // If the seed check fails the state stays as is and this case runs again,
                        // reassigning the same value to endView.
                        if (HexXorDecoderD.computeSeed() > 0) {
                            state = "\u06e1\u06e6\u06e7";
                        }
                        continue;
                    }
                case 1733407:
                    {
                        // context is set here and startView and endView in their own cases; move
                        // depends on all three.
                        this.context = context;
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            HexXorDecoderVariant.computeKey();
                            state = "\u06e6\u06e7\u06e0";
                            continue;
                        } else {
                            state = "\u06e7\u06e7\u06e2";
                            continue;
                        }
                    }
                case 27000:
                    {
                        this.startView = startView;
                        if (HexXorDecoderC.computeSeed() < 0) {
                            state = "\u06e0\u06e1\u06e4";
                        }
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * 创建移动的View
     *
     * @return 设置好位置的View
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view,
                                     int[] location) {
        // Stays null until the case that creates it runs; the margin cases dereference it, so that
        // case must come first.
        LinearLayout.LayoutParams params = null;
        String state = "\u06e4\u06e4\u06e4";
        int x = 0;
        int y = 0;
        // The order in which the cases run is fixed by the state value each case assigns, not by
        // their order in the switch.
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab2c0) {
                case 2053:
                    {
                        // Hands the configured params to the view so the next layout pass
                        // positions it by the margins.
                        view.setLayoutParams(params);
                        if (CipherUtil.computeFlag() > 0) {
                            state = "\u06e5\u06e3";
                        }
                        continue;
                    }
                case 2212:
                    {
                        // location is expected to hold window x at index 0 and y at index 1, as
                        // filled by getLocationInWindow in move; an array shorter than 2 throws
                        // ArrayIndexOutOfBoundsException.
                        x = location[0];
                        state = "\u06e4\u06e0\u06e5";
                        continue;
                    }
                case 2857:
                    {
                        y = location[1];
                        state = "\u06e7\u06e1\u06e7";
                        continue;
                    }
                case 3137:
                    {
                        // The top margin moves the copy down by the start view's window y inside
                        // the full-window layer.
                        params.topMargin = y;
                        state = "\u06e4\u06e7\u06e8";
                        continue;
                    }
                case 7552:
                    {
                        // With location {120, 340}, the copy's top-left corner ends up 120 px from
                        // the layer's left edge and 340 px from its top.
                        params.leftMargin = x;
                        if (HexXorDecoder.computeKey() < 0) {
                            state = "\u06e5\u06e7\u06e3";
                        }
                        continue;
                    }
                case 30605:
                    {
                        // WRAP_CONTENT keeps the copy at the image's own size; only the margins
                        // set its position, since the layer is a LinearLayout covering the decor
                        // view.
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (StringDecoderC.flagValue() > 0) {
                            state = "\u06e1\u06e5\u06e4";
                        }
                        continue;
                    }
                case 1730857:
                    if (StringDecoder.computeSeed() < 0) {
                        state = "\u06e4\u06e4\u06e4";
                    }
                    continue;
                case 1732190:
                    // Returns the same view object that was passed in, now carrying the new layout
                    // params.
                    return view;
                default:
                    continue;
            }
        }

    }

    /**
     * 左右摇晃的动画
     */
    public static void animyaohuang(View v, int distance) {
        // The shake swings between offset = distance and opposite = -distance.
        float offset = 0;
        float opposite = 0;
        // Each of the ten animators is one translationX move on v; separate cases build them and
        // playSequentially later chains them.
        ObjectAnimator animator = null;
        ObjectAnimator animator1 = null;
        ObjectAnimator animator2 = null;
        ObjectAnimator animator3 = null;
        ObjectAnimator animator4 = null;
        ObjectAnimator animator5 = null;
        ObjectAnimator animator6 = null;
        ObjectAnimator animator7 = null;
        ObjectAnimator animator8 = null;
        ObjectAnimator animator9 = null;
        // Created in its own case before the duration and the sequence are set on it.
        AnimatorSet set = null;
        String state = "\u06e7\u06e6\u06e3";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aab25) {
                case 1147:
                    {
                        animator4 = ObjectAnimator.ofFloat(v, "translationX", new float[]{opposite, offset});
                        state = "\u06e5\u06e7\u06e2";
                        continue;
                    }
                case 1446:
                    {
                        animator6 = ObjectAnimator.ofFloat(v, "translationX", new float[]{opposite, offset});
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                            HexXorDecoder.computeKey();
                        } else {
                            state = "\u06e8\u06e0";
                        }
                        continue;
                    }
                case 4367:
                    {
                        animator8 = ObjectAnimator.ofFloat(v, "translationX", new float[]{opposite, offset});
                        if (XorStringDecoder.getMask() < 0) {
                            state = "\u06e5\u06e3\u06e6";
                        }
                        continue;
                    }
                case 4398:
                    {
                        // start returns at once and the moves run on later animation frames; the
                        // method does not wait for the shake to end.
                        set.start();
                        state = "\u06e5\u06e6\u06df";
                        continue;
                    }
                case 5421:
                    {
                        // The first move starts at 0 and this last one ends at 0, so any
                        // translationX the view had before the shake is 0 afterward.
                        animator9 = ObjectAnimator.ofFloat(v, "translationX", new float[]{offset, 0});
                        if (XorStringDecoderAlt.computeMask() > 0) {
                            state = "\u06e2\u06e6\u06e4";
                        }
                        continue;
                    }
                case 5499:
                    return;
                case 5541:
                    {
                        animator5 = ObjectAnimator.ofFloat(v, "translationX", new float[]{offset, opposite});
                        if (XorStringDecoder.getMask() < 0) {
                            state = "\u06e1\u06df\u06e1";
                        }
                        continue;
                    }
                case 6149:
                    {
                        set = new AnimatorSet();
                        if (CipherUtil.computeFlag() <= 0) {
                            HexXorDecoder.computeKey();
                        } else {
                            state = "\u06e7\u06e2\u06e3";
                        }
                        continue;
                    }
                case 7621:
                    {
                        animator2 = ObjectAnimator.ofFloat(v, "translationX", new float[]{opposite, offset});
                        if (XorStringDecoderAlt.computeMask() <= 0) {
                            StringDecoderC.flagValue();
                            state = "\u06e8\u06e2\u06e6";
                        } else {
                            state = "\u06e6\u06e8\u06e4";
                        }
                        continue;
                    }
                case 25197:
                    {
                        // opposite mirrors distance. A negative distance swaps the sides, so the
                        // first swing goes left, and distance 0 makes every move 0 to 0 with no
                        // visible motion.
                        opposite = -distance;
                        if (StringDecoderA.flagValue() >= 0) {
                            state = "\u06e5\u06df\u06e0";
                        } else {
                            state = "\u06e7\u06e0\u06e5";
                        }
                        continue;
                    }
                case 25583:
                    if (TextDecoderLegacy.computeValue() > 0) {
                        state = "\u06e7\u06e6\u06e3";
                    }
                    continue;
                case 26951:
                    {
                        animator3 = ObjectAnimator.ofFloat(v, "translationX", new float[]{offset, opposite});
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                            StringDecoder.computeSeed();
                        } else {
                            state = "\u06e1\u06e6\u06e3";
                        }
                        continue;
                    }
                case 28169:
                    {
                        // Odd-numbered animators swing from offset to opposite; even-numbered ones
                        // from animator2 to animator8 swing back from opposite to offset.
                        animator1 = ObjectAnimator.ofFloat(v, "translationX", new float[]{offset, opposite});
                        state = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                case 28237:
                    {
                        // The ten moves play in this argument order: 0 to offset, then alternating
                        // offset to opposite and back, and finally offset to 0, so the view ends
                        // where it started. For distance 20 that is 0, 20, -20, 20, and so on, then
                        // 20 back to 0.
                        set.playSequentially(animator, animator1, animator2, animator3, animator4,
                                animator5, animator6, animator7, animator8, animator9);
                        state = "\u06e6\u06e7";
                        continue;
                    }
                case 28353:
                    // distance is widened from int to float; translationX is a pixel offset, so
                    // distance is in pixels.
                    offset = distance;
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e6\u06e6";
                    }
                    continue;
                case 1734621:
                    {
                        animator7 = ObjectAnimator.ofFloat(v, "translationX", new float[]{offset, opposite});
                        if (HexXorDecoder.computeKey() < 0) {
                            state = "\u06e4\u06e2\u06e8";
                        }
                        continue;
                    }
                case 1734628:
                    {
                        // AnimatorSet.setDuration applies to every child, so each of the ten moves
                        // lasts 30 ms and the whole shake about 300 ms.
                        set.setDuration(30);

                        if (TextDecoder.computeValue() <= 0) {
                            StringDecoder.computeSeed();
                            state = "\u06e0\u06e5\u06e4";
                        } else {
                            state = "\u06e4\u06e1\u06e8";
                        }
                        continue;
                    }
                case 1734629:
                    {
                        // First move, from rest at 0 out to offset.
                        animator = ObjectAnimator.ofFloat(v, "translationX", new float[]{0, offset});
                        state = "\u06e8\u06e3\u06e3";
                        continue;
                    }
                default:
                    continue;
            }
        }

    }

    /**
     * 从两倍大小缩小到原大小的动画
     */
    public static void bigToSmall(View view) {
        ScaleAnimation scaleAnimation = null;
        String state = "\u06e2\u06df\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab6c5) {
                case 198:
                    {
                        // The shrink runs for 1000 ms.
                        scaleAnimation.setDuration(1000);
                        state = "\u06e3\u06e7\u06e4";
                        continue;
                    }
                case 453:
                    {
                        // A view animation changes only how the view is drawn, not its layout
                        // bounds or where it receives touches.
                        view.startAnimation(scaleAnimation);
                        if (CipherUtil.computeFlag() <= 0) {
                            HexXorDecoderB.computeSeed();
                            state = "\u06e6\u06e8\u06e3";
                        } else {
                            state = "\u06df\u06e1\u06e0";
                        }
                        continue;
                    }
                case 486:
                    {
                        // Keeps the final 1.0 scale applied after the end; since that equals
                        // normal size, the view looks unchanged afterward.
                        scaleAnimation.setFillAfter(true);
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                            state = "\u06e3\u06df\u06df";
                        }
                        continue;
                    }
                case 1154:
                    {
                        // Both axes scale from 2.0 to 1.0, with the pivot at 0 of the width and
                        // 0.5 of the height. A 100x40 view starts drawn 200x80: it spreads right
                        // from its fixed left edge and 20 px above and below its bounds.
                        scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF,
                                0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

                        if (StringDecoderB.flagValue() >= 0) {
                            HexXorDecoderVariant.computeKey();
                            state = "\u06e2\u06e3\u06e0";
                        } else {
                            state = "\u06e3\u06e8\u06e8";
                        }
                        continue;
                    }
                case 1434:
                    {
                        if (HexXorDecoderB.computeSeed() >= 0) {
                            StringDecoderA.flagValue();
                        } else {
                            state = "\u06e2\u06df\u06e4";
                        }
                        continue;
                    }
                case 4603:
                    return;
                default:
                    continue;
            }
        }

    }

    /**
     * @param activity the activity, where the animation should happen
     * @return the Anim Layout
     */
    private ViewGroup createAnimLayout(Activity activity) {
        // Each call builds and attaches a new layer; none is reused between calls.
        String state = "\u06e8\u06e2\u06e3";
        LinearLayout animLayout = null;
        ViewGroup rootView = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaac3) {
                case 5318:
                    {
                        // The layer is created with the application context rather than the
                        // activity itself.
                        animLayout = new LinearLayout(activity.getApplication());
                        if (HexXorDecoderB.computeSeed() >= 0) {
                            HexXorDecoderVariant.computeKey();
                        } else {
                            state = "\u06e3\u06e3\u06e3";
                        }
                        continue;
                    }
                case 7232:
                    {
                        // MATCH_PARENT on both axes makes the layer cover the whole decor view, so
                        // window coordinates can serve directly as child margins.
                        animLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        if (StringDecoderC.flagValue() <= 0) {
                            HexXorDecoderD.computeSeed();
                            state = "\u06e0\u06e7\u06e0";
                        } else {
                            state = "\u06e8\u06e4";
                        }
                        continue;
                    }
                case 25409:
                    return animLayout;
                case 25578:
                    {
                        // The decor view is the window's top-level view; it is cast to ViewGroup
                        // so the layer can be added over the activity's content.
                        rootView = (ViewGroup) activity.getWindow().getDecorView();
                        state = "\u06e5\u06e3\u06e3";
                        continue;
                    }
                case 27531:
                    {
                        if (StringDecoderD.flagValue() >= 0) {
                            state = "\u06e8\u06df\u06e4";
                        } else {
                            state = "\u06e8\u06e2\u06e3";
                        }
                        continue;
                    }
                case 28516:
                    {
                        // Transparent, so only the flying copy is visible and not the layer behind
                        // it.
                        animLayout.setBackgroundResource(android.R.color.transparent);
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                            state = "\u06e7\u06e7";
                        }
                        continue;
                    }
                case 1734179:
                    {
                        // Added last, so the layer is drawn above the content already in the decor
                        // view.
                        rootView.addView(animLayout);
                        state = "\u06e8\u06e5\u06df";
                        continue;
                    }
                case 1734207:
                    {
                        // With NO_ID, findViewById cannot find this layer.
                        animLayout.setId(View.NO_ID);

                        if (CipherUtil.computeFlag() > 0) {
                            state = "\u06e7\u06e4\u06e4";
                        }
                        continue;
                    }
                default:
                    continue;
            }
        }

    }

    /**
     * Flies an ImageView showing drawableId from startView's position so that its top-left corner
     * lands on the center of endView. The copy is removed when the flight ends. Requires context
     * to be an Activity and both views to be laid out.
     */
    public void move(int drawableId) {
        // imageView and moveView refer to the same object once addViewToAnimLayout has run.
        ImageView imageView = null;
        ViewGroup animLayout = null;
        int[] startViewLoc = null;
        View moveView = null;
        int[] endViewLoc = null;
        // Window coordinates in pixels, copied from getLocationInWindow results.
        int startX = 0;
        int endX = 0;
        int halfEndWidth = 0;
        int endY = 0;
        int startY = 0;
        int halfEndHeight = 0;
        TranslateAnimation translateAnimationX = null;
        TranslateAnimation translateAnimationY = null;
        AnimationSet set = null;
        String state = "\u06e5\u06e8\u06e6";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaba2) {
                case 1218:
                    {
                        // Places the copy at startView's window position inside the new layer.
                        moveView = addViewToAnimLayout(animLayout, imageView, startViewLoc);
                        // Two slots because getLocationInWindow writes x at index 0 and y at index
                        // 1.
                        endViewLoc = new int[2];
                        state = "\u06e2\u06e1\u06e3";
                        continue;
                    }
                case 1240:
                    {
                        translateAnimationX.setFillAfter(true);
                        // false means children keep their own interpolators instead of sharing
                        // one, so X moves linearly while Y accelerates and the path is a curve,
                        // not a straight line.
                        set = new AnimationSet(false);
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                case 1246:
                    {
                        translateAnimationX.setFillAfter(true);
                        // Y delta = (endY - startY) + halfEndHeight. With startY 800, endY 150 and
                        // a 60 px tall endView, that is -650 + 30 = -620, so the copy ends at y
                        // 180, endView's vertical center.
                        translateAnimationY = new TranslateAnimation(0f, 0f, 0F,
                                (endY - startY) + halfEndHeight);

                        state = "\u06e2\u06e0\u06e1";
                        continue;
                    }
                case 1344:
                    {
                        set.addAnimation(translateAnimationX);
                        // AnimationSet.setDuration pushes 500 ms down to both translations, so X
                        // and Y start and finish together.
                        set.setDuration(500);
                        if (CipherUtil.computeFlag() <= 0) {
                            state = "\u06e2\u06e5\u06df";
                        } else {
                            state = "\u06e8\u06e0";
                        }
                        continue;
                    }
                case 4710:
                    {
                        // endY and startY are the two views' top edges in window coordinates.
                        endY = endViewLoc[1];
                        startY = startViewLoc[1];
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            XorStringDecoder.getMask();
                        } else {
                            state = "\u06e7\u06e0";
                        }
                        continue;
                    }
                case 5377:
                    {
                        // The copy only shows drawableId; it does not copy startView's actual
                        // pixels.
                        imageView = new ImageView(context);
                        imageView.setImageResource(drawableId);

                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                            HexXorDecoderVariant.computeKey();
                            state = "\u06e0\u06e3\u06e8";
                        } else {
                            state = "\u06e7\u06e7\u06e3";
                        }
                        continue;
                    }
                case 5697:
                    if (HexXorDecoder.computeKey() < 0) {
                        state = "\u06e5\u06e8\u06e6";
                    }
                    continue;
                case 6310:
                    {
                        // Linear interpolation gives a constant horizontal speed.
                        translateAnimationX.setInterpolator(new LinearInterpolator());
                        // A repeat count of 0 makes the flight play once.
                        translateAnimationX.setRepeatCount(0);
                        state = "\u06e1\u06e7\u06e2";
                        continue;
                    }
                case 6438:
                    {
                        endView.getLocationInWindow(endViewLoc);
                        startX = startViewLoc[0];
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            HexXorDecoder.computeKey();
                        } else {
                            state = "\u06e3\u06e1\u06e4";
                        }
                        continue;
                    }
                case 6593:
                    {
                        // Accelerating Y starts slow and speeds up, bending the path against the
                        // linear X motion.
                        translateAnimationY.setInterpolator(new AccelerateInterpolator());
                        translateAnimationY.setRepeatCount(0);
                        state = "\u06e1\u06e7\u06e0";
                        continue;
                    }
                case 6602:
                    {
                        // Keeps the end offset drawn until the copy is removed by the end
                        // listener.
                        set.setFillAfter(true);
                        set.addAnimation(translateAnimationY);
                        if (HexXorDecoderC.computeSeed() >= 0) {
                            state = "\u06e7\u06e1\u06e6";
                        } else {
                            state = "\u06e1\u06e2\u06e3";
                        }
                        continue;
                    }
                case 7652:
                    {
                        endX = endViewLoc[0];
                        // Integer division, so an 81 px wide endView gives 40.
                        halfEndWidth = endView.getWidth() / 2;
                        if (StringDecoderC.flagValue() > 0) {
                            state = "\u06e4\u06df\u06df";
                        }
                        continue;
                    }
                case 25287:
                    return;
                case 25448:
                    {
                        startViewLoc = new int[2];
                        // Needs startViewLoc allocated in the line above; getLocationInWindow
                        // fills it in place.
                        startView.getLocationInWindow(startViewLoc);
                        if (XorStringDecoder.getMask() < 0) {
                            state = "\u06e1\u06e6\u06e5";
                        }
                        continue;
                    }
                case 28065:
                    {
                        // A new layer is created on every move call; the cast throws
                        // ClassCastException if context is not an Activity.
                        animLayout = createAnimLayout((Activity) context);
                        // Added with default params here; addViewToAnimLayout replaces them with
                        // the positioning margins.
                        animLayout.addView(imageView);

                        if (StringDecoder.computeSeed() >= 0) {
                            state = "\u06e5\u06e2\u06df";
                        } else {
                            state = "\u06e8\u06df\u06e1";
                        }
                        continue;
                    }
                case 1734490:
                    {
                        // The listener is attached right after starting, within the same UI-thread
                        // call and before any frame runs, so onAnimationEnd still fires.
                        moveView.startAnimation(set);
                        // Copied into a final local so the anonymous listener can refer to it.
                        final View view = moveView;
                        set.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Removes the copy from its parent; the parent is cast to
                                // ViewGroup, so the copy must still be attached when this fires.
                                String state = "\u06e0\u06e0\u06e7";
                                while (true) {
                                    switch (CipherUtil.hashOf(state) ^ 0x1aba44) {
                                        case 4259:
                                            {
                                                // 动画结束后移除移动的View
                                                ((ViewGroup) view.getParent()).removeView(view);
                                                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                                                    state = "\u06e6\u06e5\u06e8";
                                                }
                                                continue;
                                            }
                                        case 30797:
                                            return;
                                        case 31820:
                                            {
                                                if (HexXorDecoderC.computeSeed() >= 0) {
                                                    HexXorDecoderD.computeSeed();
                                                    state = "\u06e7\u06e3\u06e2";
                                                } else {
                                                    state = "\u06e0\u06e0\u06e7";
                                                }
                                                continue;
                                            }
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                // Does nothing but leave its loop; with a repeat count of 0 no
                                // repeat is expected.
                                while (true) {
                                    switch (CipherUtil.hashOf("\u06df\u06e8") ^ 0x1ac90a) {
                                        case 1708771:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                // Does nothing but leave its loop.
                                while (true) {
                                    switch (CipherUtil.hashOf("\u06e1\u06e1\u06e5") ^ 0x1ab6dc) {
                                        case 6169:
                                            return;
                                        case 29909:
                                            if (HexXorDecoder.computeKey() > 0) {
                                            }
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                        });
                        if (HexXorDecoder.computeKey() >= 0) {
                            StringDecoder.computeSeed();
                            state = "\u06e7\u06e3\u06e3";
                        } else {
                            state = "\u06e8\u06e4\u06e1";
                        }
                        continue;
                    }
                case 1734523:
                    {
                        // Integer division, as with halfEndWidth.
                        halfEndHeight = endView.getHeight() / 2;
                        // X delta = endX - startX + halfEndWidth. With startX 100, endX 300 and an
                        // 80 px wide endView, that is 240, so the copy ends at x 340, endView's
                        // horizontal center.
                        translateAnimationX = new TranslateAnimation(0, 0 - startX + endX + halfEndWidth, 0,
                                0f);

                        if (StringDecoderB.flagValue() >= 0) {
                            HexXorDecoder.computeKey();
                            state = "\u06e8\u06e2\u06e7";
                        } else {
                            state = "\u06e2\u06e5\u06e7";
                        }
                        continue;
                    }
                default:
                    continue;
            }
        }

    }

}
