/*
 * Draws one dot per page of a sibling ViewPager's adapter, the selected dot larger and darker;
 * unlike the library it has no animations, and its count, selection and pager setters are private,
 * so only that pager drives it.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview): a small View with one dot
 * per page, the selected one larger and darker. It follows the first ViewPager beside it in its
 * parent once attached.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both dot colours are fixed, whereas the library lets them be set through its piv_ attributes
     * and setters.
     */
    private final int unselectedColor = Color.LTGRAY;
    private final int selectedColor = Color.DKGRAY;
    private int count;
    private int selection;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            followAdapter();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            followAdapter();
        }
    };

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // Only base View attributes apply; the library's own piv_ attributes, such as radius or
        // count, are not read.
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setCount(int count) {
        int c = Math.max(0, count);
        if (c != this.count) {
            this.count = c;
            if (selection >= c) {
                selection = Math.max(0, c - 1);
            }
            requestLayout();
            invalidate();
        }
    }

    private void setSelection(int position) {
        int p = Math.max(0, Math.min(position, count - 1));
        if (p != selection) {
            selection = p;
            invalidate();
        }
    }

    /** Follows this pager's page count and selected page (null: none). */
    private void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        followAdapter();
    }

    private void followAdapter() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(adapterObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(adapterObserver);
            }
        }
        setCount(adapter != null ? adapter.getCount() : 0);
        if (viewPager != null) {
            setSelection(viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null) {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof ViewPager) {
                        setViewPager((ViewPager) group.getChildAt(i));
                        break;
                    }
                }
            }
        }
    }

    private float radius() {
        return 4f * getResources().getDisplayMetrics().density;
    }

    private float gap() {
        return 8f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        float selectedR = r * 1.5f;
        int w = (int) Math.ceil(count * 2 * r + Math.max(0, count - 1) * gap() + 2 * (selectedR - r))
                + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * selectedR) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float r = radius();
        float selectedR = r * 1.5f;
        float step = 2 * r + gap();
        float total = count * 2 * r + (count - 1) * gap();
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x0 = getPaddingLeft() + (innerWidth - total) / 2f + r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selection;
            paint.setColor(selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x0 + i * step, cy, selected ? selectedR : r, paint);
        }
    }
}
