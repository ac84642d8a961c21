/*
 * Draws a circular progress gauge: a background ring, a progress arc, a fixed caption, the integer
 * percentage and a "%" sign. onMeasure records only the width, and onDraw places everything in a
 * width-by-width square from the top-left corner, with the center at (width/2, width/2). One Paint
 * is shared by every drawing step, so each step resets style, stroke width, color and text size
 * before use. Call SetMax before SetCurrent, because only SetCurrent triggers a redraw.
 */
package com.mirotro.milemoji.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.mirotro.milemoji.R;

/**
 * 自定义圆形进度控件。
 *
 * SetCurrent 设置当前进度，SetMax 设置最大值；onMeasure 记录控件宽度；
 * onDraw 依次绘制背景环、进度弧、中心文字"土壤相对湿度"、百分比数值与"%"符号。
 */
public class MyCircleProgress extends View {

    // 日志标签
    private static final String TAG = "MyCircleProgress";

    // 进度
    private int _current = 1;

    // 最大值
    private int _max = 100;

    // 圆弧宽度（像素值，非dp值）
    private float _arcWidth = 30;

    // 画笔
    private Paint _paint = new Paint();

    // 进度圆弧的外接矩形
    private RectF _rectF;

    // 文字包围盒
    private Rect _rect;

    // 控件总宽度（像素值，非dp值）
    private float _width;

    // 代码创建控件时使用的构造
    public MyCircleProgress(Context context) {
        this(context,null);
    }

    // XML 布局使用的构造，转交给 3 参数构造
    public MyCircleProgress(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    // 3 参数构造：完成画笔与矩形缓存的初始化
    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint.setAntiAlias(true);// 开启画笔抗锯齿，让圆弧/文字边缘更平滑
        _rectF = new RectF();// 进度圆弧的外接矩形
        _rect = new Rect();// 中心文字的包围盒（用于居中测量）
    }

    /**
     * 设置当前进度，并请求重绘。
     */
    public void SetCurrent(int current){
        // Logs the new value with the current maximum on every call.
        Log.i(TAG, "当前值：" + current + "，最大值：" + _max);
        _current=current;

        invalidate();
    }

    /**
     * 设置最大值，仅更新比例基准值，不触发重绘。
     */
    public void SetMax(int max){
        // The new maximum is used on the next draw, for example after SetCurrent or a layout pass.
        _max=max;
    }

    /**
     * 测量控件尺寸，记录控件总宽度用于后续绘制。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept; the height passed to onMeasure does not affect drawing.
        _width=getMeasuredWidth();
    }

    /**
     * 绘制控件：依次绘制背景环、进度圆弧、中心文字标题、百分比数值与"%"符号。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke style is set first because the circle and arc are outlines; the text steps later
        // switch to FILL.
        _paint.setStyle(Paint.Style.STROKE);// 圆环与圆弧用描边

        _paint.setStrokeWidth(_arcWidth);//设置圆弧的宽度
        _paint.setColor(getContext().getColor(R.color.circle_bg));//设置背景圆的颜色
        // The stroke is centered on the path, so with width 600 and arc width 30 the radius is 270
        // around center 300 and the ring spans 255 to 285 from the center.
        canvas.drawCircle(_width/2,_width/2, _width/2-_arcWidth, _paint); // 画背景圆

        _paint.setColor(getContext().getColor(R.color.main_color));//进度圆弧颜色
        _rectF.set(_arcWidth,
                _arcWidth,
                _width-_arcWidth,
                _width-_arcWidth); // 圆弧的外接矩形
        // The division is done in int before widening to float: current 37, max 100 gives
        // 13320/100 = 133 degrees, not 133.2; the default current of 1 gives 3 degrees.
        float percent = 360*_current/_max;// 进度对应的扫过角度（整数运算）
        canvas.drawArc(_rectF, 90,percent, false, _paint); // 从 90 度开始画进度圆弧

        // Text size and color are set before getTextBounds, because the measured bounds depend on
        // the paint's current text size.
        _paint.setStrokeWidth(0);//文字不需要线宽
        _paint.setTextSize(40);
        _paint.getTextBounds("土壤相对湿度", 0, "土壤相对湿度".length(), _rect);// 测量文字尺寸用于居中
        _paint.setColor(getContext().getColor(R.color.content4_text_color));
        _paint.setStyle(Paint.Style.FILL);
        canvas.drawText("土壤相对湿度", _width/2-_rect.width()/2,_width/2+_rect.height()/2-90,_paint); // 标题文字

        // Integer percent, truncated: current 1 with max 3 gives "33".
        String percentText = ""+_current*100/_max;// 百分比数值
        _paint.setStrokeWidth(0);
        _paint.setTextSize(160);
        _paint.getTextBounds(percentText, 0, percentText.length(), _rect);// 测量数值尺寸用于居中
        _paint.setColor(Color.BLACK);// 黑色字
        _paint.setStyle(Paint.Style.FILL);
        _paint.setLetterSpacing(0.001F);// 字间距（字号的倍数）
        // The number is centered horizontally, then shifted 40 px left to make room for the "%"
        // placed to its right.
        canvas.drawText(percentText, _width/2-_rect.width()/2-40,_width/2+50+_rect.height()/2,_paint); // 百分比数值

        _paint.setStrokeWidth(0);
        _paint.setTextSize(80);
        // Only the first character of the number is measured, at the "%" text size of 80, so the
        // sign's position depends on that digit and not on the full number.
        _paint.getTextBounds(percentText, 0, 1, _rect);// 以数值首个字符的尺寸定位"%"
        _paint.setColor(Color.BLACK);// 黑色字
        _paint.setStyle(Paint.Style.FILL);
        canvas.drawText("%", _width/2-_rect.width()/2+80,_width/2+75+_rect.height()/2,_paint); // 百分号
    }
}
