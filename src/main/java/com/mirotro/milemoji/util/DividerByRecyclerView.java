/*
 * Abstract item decoration that leaves drawing to the base class and sets each item's offsets
 * through a subclass-supplied setOutRect. RecyclerView calls getItemOffsets per child; the view is
 * turned into its adapter position and passed on, so spacing rules depend only on position.
 */
package com.mirotro.milemoji.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项装饰基类（RecyclerView.ItemDecoration）。
 *
 * 为列表项留出分隔边距；子类实现 setOutRect(outRect, position)，
 * 决定某一项四周的边距。本类是抽象基类，必须由子类实现。
 */
public abstract class DividerByRecyclerView extends RecyclerView.ItemDecoration {

    // onDraw：本类对此回调不做额外工作，只交给父类
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    // onDrawOver：本类对此回调不做额外工作，只交给父类
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    // getItemOffsets：取每一项的边距时由列表调用，自身不做运算，
    // 只把该项在适配器中的位置转发给 setOutRect 配置边距
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for example for a view
        // being removed, so setOutRect implementations receive -1 in that case.
        setOutRect(outRect, parent.getChildAdapterPosition(view));
    }

    // setOutRect：由子类向 outRect 写入第 position 项的边距
    protected abstract void setOutRect(Rect outRect, int position);
}
