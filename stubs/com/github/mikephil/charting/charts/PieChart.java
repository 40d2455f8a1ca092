// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart is not served here): a
// plain view that draws each slice of its data as an arc of its share, in the data set's colours,
// around a hole of the hole colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws each data set as filled arcs starting at twelve o'clock, then a hole of half the radius
 * over the centre; unlike MPAndroidChart, it draws no entry labels, values, legend or description,
 * so setDrawEntryLabels does nothing and the returned Legend and Description are never read.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private int holeColor = 0xFFFFFFFF;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawEntryLabels(boolean draw) {
    }

    public void setTouchEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        for (PieDataSet set : data.getDataSets()) {
            List<PieEntry> entries = set.getEntries();
            float total = 0;
            for (PieEntry entry : entries) total += entry.getValue();
            if (total <= 0) continue;
            float start = -90;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = 360 * entries.get(i).getValue() / total;
                List<Integer> colors = set.getColors();
                paint.setColor(colors.isEmpty() ? 0xFF888888 : colors.get(i % colors.size()));
                canvas.drawArc(bounds, start, sweep, true, paint);
                start += sweep;
            }
        }
        paint.setColor(holeColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 4, paint);
    }
}
